/*
 * Drives FaceservicesActivity under Robolectric against StubServer. Each test logs in through
 * BoardingCodeTestSupport and sets or removes the cached user before building the screen. It then
 * polls the main looper with idleUntil until the expected status label or dialog appears. The
 * first test closes an opened service through the confirm dialog, then feeds a fresh screen a
 * photo result and waits for a new message dialog. The second test expects a failure toast
 * instead, because the cached user was removed.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.stubserver.StubServer;
import com.belmedor.tmbus.R;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A user whose ride deposit is paid closes face pay, then opens it again with a face photo;
 * the photo is taken and the result is to come by notice (开通中).
 */
@RunWith(RobolectricTestRunner.class)
public class FaceservicesActivityTest {

    /**
     * Runs once before any test in this class, so every screen built here has the server to call.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Polls at most 500 rounds of a 10 ms sleep, so it waits about 5 seconds plus idle time. It
     * returns quietly on timeout and leaves the assertion that follows to report the failure.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // idle() runs only tasks already due on the paused main looper. The sleep before it
            // gives background work time to post its results.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void closesThenOpensWithAFacePhoto() throws Exception {
        com.belmedor.boardingcode.BoardingCodeTestSupport.login("13900000005", "Face#9753");
        UserModel user = AppCacheUtil.getUserModel();
        // The change is written back with setUserModel, so the cache holds state 1 before the
        // screen below is built and reads it.
        user.setFaceState(1);
        AppCacheUtil.setUserModel(user);
        FaceservicesActivity opened = Robolectric.buildActivity(FaceservicesActivity.class).setup().get();
        idleUntil(() -> text(opened, R.id.tv_services_type).equals("服务已开通"));
        assertEquals("关闭服务", text(opened, R.id.start_serivices_btn));
        // The click shows a confirm dialog. getLatestDialog on the next line is that dialog, and
        // its positive button confirms the close.
        opened.findViewById(R.id.start_serivices_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.btn_pos).performClick();
        // Closing ends by finishing the screen. The toast is checked only after that, so it is the
        // close's own toast.
        idleUntil(opened::isFinishing);
        assertEquals("关闭服务成功", ShadowToast.getTextOfLatestToast());

        // The same user object is reused with state 0, and a new screen is built, so the
        // not-opened label shows.
        user.setFaceState(0);
        AppCacheUtil.setUserModel(user);
        FaceservicesActivity closed = Robolectric.buildActivity(FaceservicesActivity.class).setup().get();
        idleUntil(() -> text(closed, R.id.tv_services_type).equals("服务未开通"));
        closed.findViewById(R.id.start_serivices_btn).performClick();
        // Takes the intent the click started, so that receiveResult can hand the picked photo back
        // as that request's answer.
        Intent photo = shadowOf(closed).getNextStartedActivity();
        // Writes a few bytes so the path names an existing, non-empty file for the upload.
        File face = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(face)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16});
        }
        shadowOf(closed).receiveResult(photo, Activity.RESULT_OK, new Intent().putExtra("path", new LocalMedia(face.getPath())));
        // The dialog in place before the result is remembered, so the wait below needs a different
        // dialog that also has a txt_msg view.
        Dialog before = ShadowDialog.getLatestDialog();
        idleUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.txt_msg) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(com.belmedor.base.R.id.txt_msg))
                .getText().toString().startsWith("图片上传成功"));
    }

    /** Logged in, but the user is not cached yet (the boarding-code tab lets that through): a picked photo says the open failed. */
    @Test
    public void aPhotoPickedWithoutTheCachedUserSaysTheOpenFailed() throws Exception {
        com.belmedor.boardingcode.BoardingCodeTestSupport.login("13900000005", "Face#9753");
        // Removes only the cached user under the key "user". The login made on the line before
        // stays in place.
        com.belmedor.library.util.utils.CacheUtils.get(RuntimeEnvironment.getApplication()).remove("user");
        FaceservicesActivity screen = Robolectric.buildActivity(FaceservicesActivity.class).setup().get();
        idleUntil(() -> text(screen, R.id.tv_services_type).equals("服务未开通"));
        screen.findViewById(R.id.start_serivices_btn).performClick();
        Intent photo = shadowOf(screen).getNextStartedActivity();
        File face = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(face)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16});
        }
        shadowOf(screen).receiveResult(photo, Activity.RESULT_OK, new Intent().putExtra("path", new LocalMedia(face.getPath())));
        // Checked straight after receiveResult with no idle in between.
        assertEquals("开通服务失败", ShadowToast.getTextOfLatestToast());
    }
}
