/*
 * Exercises WebActivity through its "url" and "title" intent extras and the Robolectric shadow of
 * its WebView. The tests cover: the first load, title text, JavaScript setting and the bridge
 * registered as "JsInteraction"; the back key stepping back in page history instead of closing; a
 * tel: link that is intercepted, confirmed in a dialog and turned into a dial intent; and a
 * weixin: link handed to the system as a view intent. Each test opens a fresh activity through
 * open.
 */
package com.belmedor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.belmedor.base.R;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.JsOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web page opened in WebActivity, with the JsInteraction bridge, and its tel: links.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private WebActivity open(String url, String title) {
        Intent intent = new Intent().putExtra("url", url).putExtra("title", title);
        // setup runs create, start and resume, so the page load and WebView client setup have
        // happened before any test reads them.
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void pageLoadsWithTitleAndJsBridge() {
        WebActivity activity = open(HttpUrl.url_help_service, "帮助中心");
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(HttpUrl.url_help_service, shadow.getLastLoadedUrl());
        assertEquals("帮助中心", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        assertTrue(shadow.getJavascriptInterface("JsInteraction") instanceof JsOperator);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backKeyGoesBackInThePageHistory() {
        WebActivity activity = open(HttpUrl.url_help_service, "帮助中心");
        WebView webView = activity.findViewById(R.id.webView);
        // Robolectric's WebView keeps its own history list, so two entries are pushed to give the
        // back key a previous page. The "#2" entry is the current one.
        shadowOf(webView).pushEntryToHistory(HttpUrl.url_help_service);
        shadowOf(webView).pushEntryToHistory(HttpUrl.url_help_service + "#2");
        // Down and up are both sent, as a real back press would be. The test passes only if the
        // activity uses the press to go back in history and does not finish.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(HttpUrl.url_help_service, webView.getUrl());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void telLinkAsksThenDials() {
        WebActivity activity = open(HttpUrl.url_help_service, "帮助中心");
        WebView webView = activity.findViewById(R.id.webView);
        // A true return means the WebView itself does not load the tel: URL and the activity
        // handles it instead.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:04758888888"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the number with the tel: scheme stripped.
        assertEquals("04758888888", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        // Confirming both dismisses the dialog and starts ACTION_DIAL. That action only opens the
        // dialer with the number filled in and needs no call permission.
        dialog.findViewById(R.id.btn_pos).performClick();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:04758888888", dial.getDataString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void wechatPayLinkGoesToTheSystem() {
        WebActivity activity = open(HttpUrl.url_help_service, "");
        WebView webView = activity.findViewById(R.id.webView);
        // The return value is not checked here; only the view intent carrying the weixin: URL is
        // asserted.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=1");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://wap/pay?prepayid=1", view.getDataString());
    }
}
