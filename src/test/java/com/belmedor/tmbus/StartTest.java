/*
 * Checks how the start screens route, under Robolectric against the StubServer. LoadingActivity
 * asks for the agreement and then opens the server's advert, and leaving loading before it routes
 * starts nothing. AdvertisingActivity and MediationSplashActivity pick the next screen from cached
 * keys. Each test sets the cache keys it depends on first, because the cache outlives a test.
 * Started intents are read from Robolectric's shadows rather than launched, so each screen is
 * built on its own from the intent it was given.
 */
package com.belmedor.tmbus;

import static com.belmedor.tmbus.TmbusTests.click;
import static com.belmedor.tmbus.TmbusTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.AppUtil;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.tmbus.activity.AdvertisingActivity;
import com.belmedor.tmbus.activity.AuthorizationActivity;
import com.belmedor.tmbus.activity.IntroduceActivity;
import com.belmedor.tmbus.activity.LoadingActivity;
import com.belmedor.tmbus.activity.MainActivity;
import com.belmedor.tmbus.activity.MainOldAgeActivity;
import com.belmedor.tmbus.activity.MainWebActivity;
import com.belmedor.tmbus.activity.MediationSplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The start (agreement, the banner ad, then the introduction or the main screen). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        TmbusTests.server();
    }

    @Test
    public void firstStartAsksForTheAgreementThenShowsTheServersAdvert() throws Exception {
        // With no agreement stored, loading must ask for it.
        CacheUtils.get(RuntimeEnvironment.getApplication()).remove(Contects.IS_AGREEMENT);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(loading).getNextStartedActivityForResult();
        assertEquals(AuthorizationActivity.class.getName(), ask.intent.getComponent().getClassName());
        // 102 is the request code loading uses for the agreement.
        assertEquals(102, ask.requestCode);
        // Clears the next plain started intent, so the wait below sees only what loading starts
        // after the result.
        shadowOf(loading).getNextStartedActivity();

        AuthorizationActivity agreement = Robolectric.buildActivity(AuthorizationActivity.class, ask.intent).setup().get();
        click(agreement, R.id.ckb_ok);
        click(agreement, R.id.tv_again);
        shadowOf(loading).receiveResult(ask.intent, shadowOf(agreement).getResultCode(), null);

        // the banner list answers, then the 2 s splash routes to the advert the server lists
        Intent[] next = new Intent[1];
        // until returns as soon as loading has started something; the lambda keeps the intent
        // found, because reading it clears it.
        until(() -> (next[0] = shadowOf(loading).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(AdvertisingActivity.class.getName(), next[0].getComponent().getClassName());
        // The gray status is cached as the string "false" once the server has answered.
        assertEquals("false", CacheUtils.get(loading).getAsString("grayStatus"));

        // tapping the advert opens its page
        AdvertisingActivity advert = Robolectric.buildActivity(AdvertisingActivity.class, next[0]).setup().get();
        click(advert, R.id.iv_background);
        Intent page = shadowOf(advert).getNextStartedActivity();
        assertEquals(MainWebActivity.class.getName(), page.getComponent().getClassName());
        // Only the path's end is checked, because the host part comes from the server.
        assertTrue(page.getStringExtra("url").endsWith("/public/h5/index.html"));
    }

    @Test
    public void leavingTheStartScreenBeforeItRoutesOpensNothing() throws Exception {
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        // The agreement is stored and the cached version equals the running one, so loading starts
        // without the agreement prompt.
        cache.put(Contects.IS_AGREEMENT, "true");
        cache.put("appversion", AppUtil.getVersionName(RuntimeEnvironment.getApplication()));
        ActivityController<LoadingActivity> loading = Robolectric.buildActivity(LoadingActivity.class).setup();
        // idle() runs work that is due now but not work delayed by the 2 s wait.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // back within the 2 s wait
        loading.get().onBackPressed();
        loading.pause().stop().destroy();
        // 2.5 s of real time passes, beyond the 2 s wait, after the activity was destroyed.
        Thread.sleep(2500);
        assertNull(shadowOf(loading.get()).getNextStartedActivity());
    }

    @Test
    public void skippingTheAdvertRoutesByFirstLoadAndElderMode() {
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        // The cases build on each other: no first-load key leads to the introduction, "false"
        // leads to the main screen, and elder mode on top of that leads to the elder screen.
        cache.remove(Contects.ISFIRSTLOAD);
        cache.remove(Contects.OLD_AGE);
        assertEquals(IntroduceActivity.class.getName(), skipAdvert());
        cache.put(Contects.ISFIRSTLOAD, "false");
        assertEquals(MainActivity.class.getName(), skipAdvert());
        // Elder mode is stored as a boolean, while the first-load key is stored as a string.
        cache.put(Contects.OLD_AGE, true);
        assertEquals(MainOldAgeActivity.class.getName(), skipAdvert());
    }

    @Test
    public void theAdSplashWithNoAdGoesOnAsItsFailPathSays() {
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        // With no cached advert list, the splash screen has no ad to show and goes on.
        cache.remove("advertisingPng");
        cache.put(Contects.ISFIRSTLOAD, "false");
        MediationSplashActivity splash = Robolectric.buildActivity(MediationSplashActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCachedAdvertListWithNoAdvertGoesOnByItself() {
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        // A cached but empty JSON array, so the advert screen has nothing to show.
        cache.put("advertisingPng", "[ ]");
        cache.put(Contects.ISFIRSTLOAD, "false");
        cache.remove(Contects.OLD_AGE);
        AdvertisingActivity advert = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        Intent next = shadowOf(advert).getNextStartedActivity();
        // Removed before the asserts, so the cache is restored even when an assert fails.
        cache.remove("advertisingPng");
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Builds a fresh advert screen, taps the countdown view and returns the class name of the
     * screen it started.
     */
    private static String skipAdvert() {
        AdvertisingActivity advert = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        click(advert, R.id.tv_time);
        return shadowOf(advert).getNextStartedActivity().getComponent().getClassName();
    }
}
