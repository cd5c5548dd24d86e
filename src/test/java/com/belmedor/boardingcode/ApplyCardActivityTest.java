/*
 * Drives ApplyCardActivity against StubServer in three tests. The first files a card with camera
 * ID sides and a picked photo, then follows its record through review to a wallet payment. The
 * second checks that a picked photo with no original path is still uploaded. The third checks that
 * CameraActivity releases its camera when stopped and reopens it on return. Login, main-looper
 * polling and camera shots come from BoardingCodeTestSupport; ChargeTestSupport starts and resumes
 * the follow-on screens. applyWithCardTypeAndId repeats the opening steps of the first test.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static com.belmedor.boardingcode.BoardingCodeTestSupport.JPEG;
import static com.belmedor.boardingcode.BoardingCodeTestSupport.camera;
import static com.belmedor.boardingcode.BoardingCodeTestSupport.uploaded;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.boardingcode.activity.ApplyCardActivity;
import com.belmedor.boardingcode.activity.ApplyCardRecordingListActivity;
import com.belmedor.charge.ChargeTestSupport;
import com.belmedor.ocr.ui.camera.CameraActivity;
import com.belmedor.stubserver.StubServer;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/**
 * An elder card applied for with both ID sides (camera) and a one-inch photo (picker); the
 * fee is announced and the record list shows it under review. Once the server has reviewed it, its
 * record asks for the fee, which the pay screen fills in and is paid from the wallet (¥50.00): the
 * screen closes and the card is being made.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyCardActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started once per class, before any screen sends a request.
        StubServer.start();
    }

    @Test
    public void elderCardAppliedWithPhotosReviewedThenItsFeePaidFromTheWallet() throws Exception {
        // The cached token and user let the login-gated requests on these screens go through.
        BoardingCodeTestSupport.login("13900000006", "Apply#8642");
        ApplyCardActivity apply = Robolectric.buildActivity(ApplyCardActivity.class).setup().get();
        // Clicking is repeated until tv_finish exists because the card-type wheel appears only
        // after the types arrive from the server.
        BoardingCodeTestSupport.idleUntil(() -> {
            apply.findViewById(R.id.tv_card_type).performClick();
            return apply.findViewById(R.id.tv_finish) != null;
        });
        ((WheelView) apply.findViewById(R.id.options1)).setCurrentItem(0);
        // Confirms wheel index 0; the records later show this type as 老年卡.
        apply.findViewById(R.id.tv_finish).performClick();
        ((EditText) apply.findViewById(R.id.ed_user_card)).setText("15050219500101001X");
        // Each camera call waits for its own upload before the next shot, because both shots write
        // the same save file.
        camera(apply, R.id.face_layout, "urlPath2");
        camera(apply, R.id.national_emblem_layout, "urlPath3");

        RecyclerView photos = apply.findViewById(R.id.recycler);
        // The RecyclerView creates view holders only after it is measured and laid out; without
        // this, findViewHolderForAdapterPosition returns null.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 400);
        // The fiv view of item 0 starts the photo picker for a result, and the next line captures
        // that result.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(com.belmedor.base.R.id.fiv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        File photo = new File(apply.getFilesDir(), "head.jpg");
        Files.write(photo.toPath(), JPEG);
        LocalMedia media = new LocalMedia(photo.getPath());
        // Setting the original path here differs from
        // photoPickedWithoutTheOriginalOptionIsUploaded, which leaves it unset.
        media.setOriginalPath(photo.getPath());
        // Delivers the picker's result to the screen as if this one photo had been chosen.
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));

        ((EditText) apply.findViewById(R.id.ed_user_name)).setText("孙七");
        ((EditText) apply.findViewById(R.id.ed_user_phone)).setText("13900000006");
        ((CheckBox) apply.findViewById(R.id.ckb_ok)).setChecked(true);
        // Saving waits until urlPath1, urlPath2 and urlPath3 all hold server paths.
        BoardingCodeTestSupport.idleUntil(() -> uploaded(apply, "urlPath1") && uploaded(apply, "urlPath2") && uploaded(apply, "urlPath3"));
        apply.findViewById(R.id.save_btn).performClick();
        // Polls until the fee-tips dialog is showing with its txt_msg view.
        BoardingCodeTestSupport.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(com.belmedor.base.R.id.txt_msg) != null;
        });
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) tips.findViewById(com.belmedor.base.R.id.txt_msg)).getText().toString()
                .startsWith("1、申请老年卡需要缴纳工本费15.00元"));
        // Confirming the tips with btn_pos is what starts the record list.
        tips.findViewById(com.belmedor.base.R.id.btn_pos).performClick();
        Intent next = shadowOf(apply).getNextStartedActivity();
        assertEquals(ApplyCardRecordingListActivity.class.getName(), next.getComponent().getClassName());

        ApplyCardRecordingListActivity records = ChargeTestSupport.start(ApplyCardRecordingListActivity.class, next);
        ListView list = records.findViewById(R.id.listview);
        BoardingCodeTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // A null convertView makes the adapter build a fresh row from its current data.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("老年卡", ((TextView) row.findViewById(R.id.tv_apply_card_type)).getText().toString());
        // The status text keeps the trailing spaces the adapter sets.
        assertEquals("审核中    ", ((TextView) row.findViewById(R.id.tv_apply_status)).getText().toString());

        // Real time passes so the server's review takes effect; resuming the records screen then
        // reloads the list.
        Thread.sleep(2000); // the server's review
        ChargeTestSupport.resume(records);
        View approved = list.getAdapter().getView(0, null, list);
        assertEquals("审核通过", text(approved, R.id.tv_apply_status));
        assertEquals("，需缴纳15.00元工本费。", text(approved, R.id.tv_text));
        approved.findViewById(R.id.tv_to_recharge).performClick();
        // tv_to_recharge opens the pay screen for this record's fee.
        Activity pay = ChargeTestSupport.next(records);
        // Waits until the wallet balance has loaded into the label of the balance-pay option.
        BoardingCodeTestSupport.idleUntil(() -> text(pay.getWindow().getDecorView(), R.id.balance_pay_rb).contains("¥50.00"));
        assertEquals("15.00", text(pay.getWindow().getDecorView(), R.id.input_money_view));
        assertEquals(View.GONE, pay.findViewById(R.id.gridview).getVisibility());
        ((RadioButton) pay.findViewById(R.id.balance_pay_rb)).setChecked(true);
        pay.findViewById(R.id.pay_btn).performClick();
        // Each round moves the main-looper clock forward by 500 ms, so delayed posts such as the
        // screen finishing get to run.
        BoardingCodeTestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return pay.isFinishing();
        });
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // 3500 matches 50.00 minus 15.00, counted in fen.
        assertEquals(3500, ChargeTestSupport.balance());
        ChargeTestSupport.resume(records);
        assertEquals("制卡中", text(list.getAdapter().getView(0, null, list), R.id.tv_apply_status));
        // Tears down the screens started through ChargeTestSupport.
        ChargeTestSupport.destroyAll();
    }

    @Test
    public void photoPickedWithoutTheOriginalOptionIsUploaded() throws Exception {
        ApplyCardActivity apply = applyWithCardTypeAndId();
        RecyclerView photos = apply.findViewById(R.id.recycler);
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 400);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(com.belmedor.base.R.id.fiv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        File photo = new File(apply.getFilesDir(), "head.jpg");
        Files.write(photo.toPath(), JPEG);
        // This LocalMedia has no original path set, unlike the photo in the first test.
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath()))));
        BoardingCodeTestSupport.idleUntil(() -> uploaded(apply, "urlPath1"));
        assertTrue(uploaded(apply, "urlPath1"));
    }

    @Test
    public void idCameraLetsGoOfTheCameraWhileAwayAndTakesThePhotoOnReturn() throws Exception {
        ApplyCardActivity apply = applyWithCardTypeAndId();
        apply.findViewById(R.id.face_layout).performClick();
        // Registers camera 0 so that CameraActivity has a camera to open under Robolectric.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ActivityController<CameraActivity> shot = Robolectric.buildActivity(CameraActivity.class,
                shadowOf(apply).getNextStartedActivityForResult().intent).setup();
        // The camera is held in a private field, so it is read by reflection before and after the
        // trip away.
        Camera before = ReflectionHelpers.getField(shot.get(), "camera");
        // Pause then stop, as when the user leaves for the home screen.
        shot.pause().stop(); // home
        assertTrue(shadowOf(before).isReleased());
        // Coming back must open a new camera, which is not released.
        shot.restart().start().resume();
        Camera after = ReflectionHelpers.getField(shot.get(), "camera");
        assertFalse(shadowOf(after).isReleased());
        ViewGroup screen = (ViewGroup) ((ViewGroup) shot.get().findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 of the content root takes the photo.
        screen.getChildAt(1).performClick(); // 拍照
        assertEquals(Activity.RESULT_OK, shadowOf(shot.get()).getResultCode());
        // The result names the front ID side because the shot was started from face_layout.
        assertEquals("IDCardFront", shadowOf(shot.get()).getResultIntent().getStringExtra("contentType"));
    }

    /** The apply screen of 13900000006 with the first card type picked and an ID number typed. */
    private static ApplyCardActivity applyWithCardTypeAndId() throws Exception {
        // Uses the same login and card-type steps as the first test, minus the wheel choice, so
        // the first type loaded stays selected.
        BoardingCodeTestSupport.login("13900000006", "Apply#8642");
        ApplyCardActivity apply = Robolectric.buildActivity(ApplyCardActivity.class).setup().get();
        BoardingCodeTestSupport.idleUntil(() -> {
            apply.findViewById(R.id.tv_card_type).performClick();
            return apply.findViewById(R.id.tv_finish) != null;
        });
        apply.findViewById(R.id.tv_finish).performClick();
        ((EditText) apply.findViewById(R.id.ed_user_card)).setText("15050219500101001X");
        return apply;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
