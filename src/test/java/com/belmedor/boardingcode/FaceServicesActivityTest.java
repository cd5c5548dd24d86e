/*
 * Applies for a face card end to end against StubServer as a logged-in user. The user picks a card
 * type from the wheel, takes both ID sides with the camera and picks a face photo through the
 * example dialog. Each photo is uploaded, and its server path lands in one of the urlPath1 to
 * urlPath3 fields. Saving shows the review notice, whose positive button opens the record list.
 * That list, built from the started intent, shows the new application unreviewed.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static com.belmedor.boardingcode.BoardingCodeTestSupport.JPEG;
import static com.belmedor.boardingcode.BoardingCodeTestSupport.camera;
import static com.belmedor.boardingcode.BoardingCodeTestSupport.uploaded;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.boardingcode.activity.FaceServicesActivity;
import com.belmedor.boardingcode.activity.FaceServicesRecordingListActivity;
import com.belmedor.stubserver.StubServer;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/**
 * A face card applied for with both ID sides (camera) and a face photo (picker, after the
 * example dialog); the review notice is shown and the record list shows it unreviewed.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceServicesActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class, before any request is made.
        StubServer.start();
    }

    @Test
    public void faceCardAppliedWithPhotosAndListedUnreviewed() throws Exception {
        // Logging in caches the token and the user, so requests are authorized and the phone field
        // can be filled.
        BoardingCodeTestSupport.login("13900000033", "Face#3333");
        FaceServicesActivity face = Robolectric.buildActivity(FaceServicesActivity.class).setup().get();
        // The card-type click is repeated each round because the wheel picker, and its tv_finish
        // button, appears only once the screen can show it. A click made too early does nothing.
        BoardingCodeTestSupport.idleUntil(() -> {
            face.findViewById(R.id.tv_card_type).performClick();
            return face.findViewById(R.id.tv_finish) != null;
        });
        ((WheelView) face.findViewById(R.id.options1)).setCurrentItem(1);
        face.findViewById(R.id.tv_finish).performClick();
        // Wheel index 1 must map to this card-type label.
        assertEquals("老年卡", ((TextView) face.findViewById(R.id.tv_card_type)).getText().toString());
        ((EditText) face.findViewById(R.id.ed_user_card)).setText("150502198812120088");
        // The two shots run in order because the camera shares one save file, and camera() waits
        // for each upload before the next shot overwrites it.
        camera(face, R.id.face_layout, "urlPath2");
        camera(face, R.id.national_emblem_layout, "urlPath3");

        // Robolectric does not lay out views by itself. Without this measure and layout the
        // RecyclerView has no view holder at position 0, and findViewHolderForAdapterPosition
        // would return null.
        RecyclerView photos = face.findViewById(R.id.recycler);
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 400);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(com.belmedor.base.R.id.fiv).performClick();
        // Confirming the example dialog is what starts the picker activity that is read on the
        // next line.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(face).getNextStartedActivityForResult();
        File photo = new File(face.getFilesDir(), "face.jpg");
        Files.write(photo.toPath(), JPEG);
        LocalMedia media = new LocalMedia(photo.getPath());
        media.setOriginalPath(photo.getPath());
        // The picker's result is built with PictureSelector's own helper, holding one LocalMedia
        // whose path and original path both point at the JPEG written above.
        shadowOf(face).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));

        ((EditText) face.findViewById(R.id.ed_user_name)).setText("郑十");
        // The phone field is pre-filled with the logged-in mobile, not typed by the test.
        assertEquals("13900000033", ((EditText) face.findViewById(R.id.ed_user_phone)).getText().toString());
        ((CheckBox) face.findViewById(R.id.ckb_ok)).setChecked(true);
        // Waits until the face photo's server path is in urlPath1, so the save runs with all three
        // photo paths set.
        BoardingCodeTestSupport.idleUntil(() -> uploaded(face, "urlPath1"));
        face.findViewById(R.id.save_btn).performClick();
        // Waits for a showing dialog that has a txt_msg view, which tells the review notice apart
        // from the loading bar.
        BoardingCodeTestSupport.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(com.belmedor.base.R.id.txt_msg) != null;
        });
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) tips.findViewById(com.belmedor.base.R.id.txt_msg)).getText().toString()
                .startsWith("1、电子卡人脸申请需要后台审核。"));
        // The positive button starts the record list and finishes the application screen.
        tips.findViewById(com.belmedor.base.R.id.btn_pos).performClick();
        Intent next = shadowOf(face).getNextStartedActivity();
        assertEquals(FaceServicesRecordingListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(face.isFinishing());

        FaceServicesRecordingListActivity records = Robolectric.buildActivity(FaceServicesRecordingListActivity.class, next).setup().get();
        ListView list = records.findViewById(R.id.pull_refresh_listView);
        // Rows are counted without header and footer views, which the pull-to-refresh list adds to
        // the adapter.
        BoardingCodeTestSupport.idleUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 1);
        // only this user's own application (the seeded ones are another user's)
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Data rows start after the headers, so the first application sits at index
        // getHeaderViewsCount().
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("老年卡", ((TextView) row.findViewById(R.id.tv_apply_card_type)).getText().toString());
        assertEquals("郑十", ((TextView) row.findViewById(R.id.tv_apply_card_name)).getText().toString());
        assertEquals("未审核", ((TextView) row.findViewById(R.id.tv_apply_status)).getText().toString());
        assertEquals("未启用", ((TextView) row.findViewById(R.id.tv_start_status)).getText().toString());
    }
}
