package com.belmedor.tmbus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tmbus screen tests share: the stand-in server, waiting for its answers, typing. */
public final class TmbusTests {
    private TmbusTests() {
    }

    static StubServer server() {
        return StubServer.start();
    }

    /** Runs the main looper (and its clock) until shown holds, at most about 5 s. */
    static void until(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 500 && !shown.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * ARouter initialises once a process, with the first Application; each Robolectric test has its own
     * Application: routes then start their screens from this test's.
     */
    public static void routeFromThisApp() throws ReflectiveOperationException {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** No login left from another test (the app's cache outlives a test). */
    static void logout() {
        AppCacheUtil.saveLoginToken("");
        AppCacheUtil.saveUserPhone("");
        CacheUtils.get(RuntimeEnvironment.getApplication()).remove("user");
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next screen the activity (or anything in the app) started, or null. */
    static Intent started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next != null ? next : shadowOf(a.getApplication()).getNextStartedActivity();
    }
}
