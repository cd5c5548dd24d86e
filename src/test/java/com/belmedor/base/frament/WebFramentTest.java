/*
 * Checks how WebFrament handles URLs when hosted in the NoTitle container. Once LocationUtil has a
 * located position, opening the real-time bus page loads that URL with lat and lng query
 * parameters converted from the located point. Any other page loads its URL unchanged. open builds
 * the fragment arguments with WebFrament.getIntent, starts the container with them and returns the
 * fragment's WebView.
 */
package com.belmedor.base.frament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.belmedor.base.R;
import com.belmedor.base.activity.PuppetFragmentContainerActivityNoTitle;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.LocationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The real-time-bus H5 page in WebFrament gets the located position (as GPS) appended.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFramentTest {

    private WebView open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        PuppetFragmentContainerActivityNoTitle.start(app, WebFrament.class.getName(),
                WebFrament.getIntent(url).getArguments());
        PuppetFragmentContainerActivityNoTitle activity = Robolectric.buildActivity(
                PuppetFragmentContainerActivityNoTitle.class, shadowOf(app).getNextStartedActivity()).setup().get();
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void busPageCarriesLocatedPosition() {
        // The position must be located before the page opens, because the URL is built from
        // LocationUtil's model. The activity is only created, to serve as a context.
        LocationUtil.getInstance(Robolectric.buildActivity(android.app.Activity.class).get()).startLoction();
        // Idling the main looper lets any posted location callback run before the model is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(43.652784, LocationUtil.getLocationModel().getLat(), 1e-6);

        Uri loaded = Uri.parse(shadowOf(open(HttpUrl.url_bus_chelaile_h5)).getLastLoadedUrl());
        // The parameters are appended with "&lat=", so the bus page URL is expected to carry a
        // query already.
        assertTrue(loaded.toString().startsWith(HttpUrl.url_bus_chelaile_h5 + "&lat="));
        // GCJ-02 to GPS moves the point a few hundred metres, not more
        assertEquals(43.652784, Double.parseDouble(loaded.getQueryParameter("lat")), 0.01);
        assertEquals(122.24337, Double.parseDouble(loaded.getQueryParameter("lng")), 0.01);
        // A longitude exactly equal to the located one would mean no conversion was applied.
        assertTrue(Double.parseDouble(loaded.getQueryParameter("lng")) != 122.24337);
    }

    @Test
    public void otherPageLoadsAsGiven() {
        assertEquals(HttpUrl.url_help_service, shadowOf(open(HttpUrl.url_help_service)).getLastLoadedUrl());
    }
}
