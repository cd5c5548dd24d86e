/*
 * Walks the first start by synthetic taps: LoadingActivity, the agreement, the advert, the
 * introduction, the main screen, sign-in and the card services. The cache is first cleared of the
 * agreement, first-load and elder-mode keys and any login, so the run takes the first-start path.
 * Each screen is built with open, which waits with settle and then runs controlsOnScreen. next
 * picks up the following intent from the activity or the application. touch finds the view's place
 * in the window and sends down and up events to the decor view. A tap therefore lands on whatever
 * view is on top at that point, and a covered or off-screen control fails.
 */
package com.belmedor.tmbus;

import static com.belmedor.tmbus.TmbusTests.started;
import static com.belmedor.tmbus.TmbusTests.type;
import static com.belmedor.tmbus.TmbusTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.activity.NFCMainActivity;
import com.belmedor.bus.activity.SearchPoiAndLineActivity;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.tmbus.activity.AdvertisingActivity;
import com.belmedor.tmbus.activity.AuthorizationActivity;
import com.belmedor.tmbus.activity.IntroduceActivity;
import com.belmedor.tmbus.activity.LoadingActivity;
import com.belmedor.tmbus.activity.LoginByPassActivity;
import com.belmedor.tmbus.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * The first start on a phone of 360 by 740 dp, by touch: each control is tapped at its centre, so it has to
 * have a size, lie on the screen and not be covered; on each screen the controls that code listens to have a
 * size and lie on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest {

    /**
     * The server is running before LoadingActivity is built, since the start path waits on server
     * answers.
     */
    @BeforeClass
    public static void startServer() {
        TmbusTests.server();
    }

    @Test
    public void theFirstStartAndTheSignInWorkByTouch() throws Exception {
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        cache.remove(Contects.IS_AGREEMENT);
        cache.remove(Contects.ISFIRSTLOAD);
        cache.remove(Contects.OLD_AGE);
        TmbusTests.logout();
        // Points ARouter at this test's Application, so screens started through routes are
        // recorded on it.
        TmbusTests.routeFromThisApp();
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Loading asks for the agreement with a result first; the following getNextStartedActivity
        // clears the next started intent, so next(loading) later returns what loading starts after
        // the result.
        ShadowActivity.IntentForResult ask = shadowOf(loading).getNextStartedActivityForResult();
        shadowOf(loading).getNextStartedActivity();

        AuthorizationActivity agreement = open(AuthorizationActivity.class, ask.intent).get();
        touch(agreement, agreement.findViewById(R.id.ckb_ok));
        assertTrue(((CompoundButton) agreement.findViewById(R.id.ckb_ok)).isChecked());
        touch(agreement, agreement.findViewById(R.id.tv_again));
        assertTrue(agreement.isFinishing());
        // Hands the agreement's result code back to loading as if the agreement had returned, with
        // no data.
        shadowOf(loading).receiveResult(ask.intent, shadowOf(agreement).getResultCode(), null);

        AdvertisingActivity advert = open(AdvertisingActivity.class, next(loading)).get();
        IntroduceActivity intro = open(IntroduceActivity.class, next(advert)).get();
        ViewPager pages = intro.findViewById(R.id.guidePages);
        // Jumps straight to the last page, so the tap on the pager's centre is what leaves the
        // introduction.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false); // swiped to the last page
        touch(intro, pages);

        // The controller is kept so the main screen can be paused while login is in front and
        // resumed after it.
        ActivityController<MainActivity> mainScreen = open(MainActivity.class, next(intro));
        MainActivity main = mainScreen.get();
        touch(main, main.findViewById(R.id.keyword_view));
        assertEquals(SearchPoiAndLineActivity.class.getName(), next(main).getComponent().getClassName());
        // text searches the tab layout for the view whose label matches, so the tab is reached by
        // what it shows.
        touch(main, text(main.findViewById(R.id.tl_3), "我的"));
        // The header exists only once the mine fragment is attached, so the test waits for it
        // before checking controls.
        until(() -> main.findViewById(R.id.head_user_layout) != null);
        controlsOnScreen(main);
        touch(main, main.findViewById(R.id.head_user_layout)); // a guest is asked to sign in

        Intent signIn = next(main);
        // Pausing main here and resuming it after the login lets main's resume run with the new
        // login in the cache.
        mainScreen.pause();
        LoginByPassActivity login = open(LoginByPassActivity.class, signIn).get();
        type(login, R.id.user_name, "13900000002");
        type(login, R.id.password, "Ride#5678");
        touch(login, login.findViewById(R.id.ckb_ok));
        touch(login, login.findViewById(R.id.login_btn));
        // Waits for both the login screen closing and the user model being cached, since the two
        // can happen in either order.
        until(() -> login.isFinishing() && AppCacheUtil.getUserModel() != null);
        assertEquals("实名用户", AppCacheUtil.getUserModel().getNickname());
        mainScreen.resume();

        // the card services: each entry a row that a touch reaches
        touch(main, text(main.findViewById(R.id.tl_3), "智能卡服务"));
        // Checks the controls again, now on the card services page.
        controlsOnScreen(main);
        touch(main, main.findViewById(R.id.nfc_recharge_layout));
        assertEquals(NFCMainActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /** Starts the screen for the intent, lets the server answer, and checks its controls. */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) throws InterruptedException {
        // The intent must name the expected screen before that screen is built from it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> a = Robolectric.buildActivity(screen, intent).setup();
        settle();
        controlsOnScreen(a.get());
        return a;
    }

    /** The next screen the activity or the app started, waiting for it (a timer, a server answer). */
    private static Intent next(Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Up to three rounds of until, each at most about 5 s; the assignment inside the lambda
        // keeps the intent found, because started clears it as it reads it.
        for (int i = 0; i < 3 && next[0] == null; i++) until(() -> (next[0] = started(a)) != null);
        assertNotNull(a.getClass().getSimpleName() + " opened nothing", next[0]);
        return next[0];
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null if no view in the tree matches.
     */
    private static View text(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger's tap at the centre of the view, through the window, as the screen shows it. */
    private static void touch(Activity a, View v) throws InterruptedException {
        assertNotNull(v);
        onScreen(a, v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Window coordinates of the view's centre; a view at 40,900 of size 200x100 is tapped at
        // 140,950.
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View window = a.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Down and then up 80 ms later at the same point, which reads as a tap rather than a long
        // press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Lets the screen draw and the stand-in server answer. */
    private static void settle() throws InterruptedException {
        // Forty rounds of 10 ms real sleep plus 10 ms of looper clock, about 400 ms of each, so
        // both network threads and delayed main-thread work move forward.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Every control that code listens to, outside a list or scrolled content, has a size and lies on the screen. */
    private static void controlsOnScreen(Activity a) {
        check(a, a.getWindow().getDecorView());
    }

    /**
     * Skips hidden views with their subtrees, and stops at lists, recyclers, scroll views and
     * pagers, whose children may lie outside the screen.
     */
    private static void check(Activity a, View v) {
        if (v.getVisibility() != View.VISIBLE || v instanceof AbsListView || v instanceof RecyclerView
                || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof ViewPager) return;
        // Only views with a click listener must pass onScreen; their children are still searched.
        if (v.hasOnClickListeners()) onScreen(a, v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) check(a, ((ViewGroup) v).getChildAt(i));
    }

    private static void onScreen(Activity a, View v) {
        // Names the view by its resource entry, or by its class when it has no id, for the failure
        // message.
        String name = a.getClass().getSimpleName() + " " + (v.getId() == View.NO_ID ? v.getClass().getSimpleName()
                : v.getResources().getResourceEntryName(v.getId()));
        assertTrue(name + " is shown", v.isShown());
        assertTrue(name + " is " + v.getWidth() + "x" + v.getHeight() + " px", v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = a.getWindow().getDecorView();
        // The view's box must fit inside the decor view; at w360dp and xxhdpi (3x) the window is
        // 1080 px wide, so a view 100 px wide at x 1000 fails.
        assertTrue(name + " lies off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
    }
}
