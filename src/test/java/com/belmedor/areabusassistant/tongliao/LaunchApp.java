package com.belmedor.areabusassistant.tongliao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belmedor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the program: the stand-in server, then the activity that the manifest marks MAIN/LAUNCHER in the
 * Application that the manifest names. It follows the screens the app opens and prints each one (activity,
 * visible texts and ids). -Dlaunch.click=id1,id2 clicks those views (by id name) where a screen shows them,
 * as a user would (a pager is swiped to its last page and tapped); a screen that finishes with a result hands it back to the screen that asked for it.
 * A screen opened over another pauses it; a finished one is destroyed and the one under it resumes.
 * A screen that finishes its task (finishAffinity, e.g. 不同意并退出) ends the screens under it too, and the start.
 * -Dlaunch.data=uri opens that link instead, as a browser hands one to the app (VIEW, BROWSABLE).
 * Not a *Test class, so `mvn test` skips it:  mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaunchApp.TaskShadow.class)
public class LaunchApp {
    private static final int MAX_SCREENS = 12;

    @Test
    public void launch() throws Exception {
        StubServer.start();
        // frames come as the clock moves (settle), as on a device: an endless animation can't keep an idle running
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // a device's external storage and Wi-Fi: the update (更新) downloads there at once
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        String link = System.getProperty("launch.data", "");
        Intent intent = link.isEmpty() ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE); // a link opened from outside
        intent.setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) throw new AssertionError("no activity in the manifest for " + intent);
        System.out.println("application " + app.getClass().getName());
        List<String> clicks = new ArrayList<>(Arrays.asList(System.getProperty("launch.click", "").split(",")));
        clicks.removeIf(String::isEmpty);
        List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        List<Intent> askedBy = new ArrayList<>(); // the intent a screen was started for a result with, or null
        stack.add(start(info.activityInfo.name, intent));
        askedBy.add(null);
        for (int n = 1; n < MAX_SCREENS && !stack.isEmpty(); n++) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            settle();
            Activity a = top.get();
            clickWhereShown(a, clicks);
            ShadowActivity sa = shadowOf(a);
            // a screen may move on from a timer (a splash): wait a few seconds for it
            for (int i = 0; i < 14 && !a.isFinishing() && sa.peekNextStartedActivity() == null
                    && shadowOf(app).peekNextStartedActivity() == null; i++) {
                settle();
            }
            ShadowActivity.IntentForResult forResult = sa.getNextStartedActivityForResult();
            // startActivityForResult is also listed among the plain starts: take it off there too
            Intent next = sa.getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (forResult != null) next = forResult.intent;
            if (a.isFinishing()) top.pause().stop().destroy(); // as the device ends a finished screen
            if (((TaskShadow) Shadow.extract(a)).taskFinished) { // the app closes: the screens under it end too
                for (int i = stack.size() - 2; i >= 0; i--) stack.get(i).stop().destroy();
                System.out.println("== " + a.getClass().getName() + " finished the app's screens");
                break;
            }
            if (a.isFinishing() && stack.size() > 1) {
                Intent asked = askedBy.remove(stack.size() - 1);
                stack.remove(stack.size() - 1);
                System.out.println("== " + a.getClass().getName() + " finished, result " + sa.getResultCode());
                if (asked != null) {
                    shadowOf(stack.get(stack.size() - 1).get()).receiveResult(asked, sa.getResultCode(), sa.getResultIntent());
                }
                if (next == null) {
                    stack.get(stack.size() - 1).resume(); // the screen under it comes back
                    continue;
                }
            }
            if (next != null && next.getComponent() == null) System.out.println("== hands to the system: " + next); // e.g. the installer
            if (next == null || next.getComponent() == null) break;
            if (!a.isFinishing()) {
                top.pause(); // a screen opened over it
            } else if (stack.contains(top)) { // the last screen, finished: the next one replaces it
                askedBy.remove(stack.indexOf(top));
                stack.remove(top);
            }
            stack.add(start(next.getComponent().getClassName(), next));
            askedBy.add(forResult != null ? forResult.intent : null);
        }
    }

    private static ActivityController<? extends Activity> start(String name, Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        settle();
        System.out.println("== screen " + cls.getName());
        print(c.get().getWindow().getDecorView(), "");
        return c;
    }

    /** Lets the app's posted work and the stand-in server's answers arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the app's timers run too
            Thread.sleep(50);
        }
    }

    private static void clickWhereShown(Activity a, List<String> clicks) throws InterruptedException {
        while (!clicks.isEmpty()) {
            int id = a.getResources().getIdentifier(clicks.get(0), "id", a.getPackageName());
            View v = id == 0 ? null : a.findViewById(id);
            if (v == null || !v.isShown()) return;
            System.out.println("-- click " + clicks.remove(0));
            if (v instanceof ViewPager) { // a pager: swipe to its last page and tap it
                ViewPager pager = (ViewPager) v;
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                settle();
                pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            } else {
                v.performClick();
            }
            settle();
        }
    }

    static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                s.append(" id=").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                s.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            s.append(" text=\"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }

    /** Marks a screen that ends its task (all the app's screens, as they share its affinity) on a device. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        boolean taskFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            super.finishAffinity();
            taskFinished = true;
        }
    }

    /** Outside surefire: JUnit still drives Robolectric, but the user just runs a main. */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
