/*
 * Checks AuthorizationActivity's two buttons. Agreeing needs the box ticked; the screen then
 * finishes with RESULT_OK and stores the agreement flag and "appversion". Refusing finishes with
 * RESULT_CANCELED and stores nothing, and the @Before step clears both keys so each test starts
 * unagreed.
 */
package com.belmedor.tmbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.tmbus.activity.AuthorizationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The agreement screen that LoadingActivity opens for request 102. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationTest {

    /** The app's cache outlives a test: no agreement left from another one. */
    @Before
    public void notAgreedYet() {
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        cache.remove(Contects.IS_AGREEMENT);
        // Cleared as well, because a successful agreement writes it and the first test checks its
        // value.
        cache.remove("appversion");
    }

    @Test
    public void agreeingNeedsTheBoxAndStoresWhatLoadingActivityReads() {
        // setup() takes the activity through create, start and resume so its views answer clicks.
        ActivityController<AuthorizationActivity> c = Robolectric.buildActivity(AuthorizationActivity.class).setup();
        AuthorizationActivity a = c.get();
        CacheUtils cache = CacheUtils.get(a);

        // With the box unticked, agreeing must leave the screen open and store no flag.
        a.findViewById(R.id.tv_again).performClick();
        assertFalse(a.isFinishing());
        assertNull(cache.getAsString(Contects.IS_AGREEMENT));

        // Ticking the box first lets the same button finish the screen.
        a.findViewById(R.id.ckb_ok).performClick();
        a.findViewById(R.id.tv_again).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        assertEquals("true", cache.getAsString(Contects.IS_AGREEMENT));
        assertEquals("1.0.0", cache.getAsString("appversion"));
    }

    @Test
    public void refusingLeavesTheApp() {
        AuthorizationActivity a = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        // Refusing finishes at once, with nothing ticked.
        a.findViewById(R.id.tv_out).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(a).getResultCode());
        assertNull(CacheUtils.get(a).getAsString(Contects.IS_AGREEMENT));
    }
}
