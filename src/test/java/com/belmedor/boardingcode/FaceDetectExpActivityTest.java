/*
 * Drives the face-detection screen through one timeout and its retry, then hands it a completion
 * carrying two scored source images and follows the started intent into the success screen. The
 * test checks which image is kept in Const.BitmapStr and that the success screen's return button
 * finishes it with RESULT_OK.
 */
package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.belmedor.boardingcode.face.CollectionSuccessExpActivity;
import com.belmedor.boardingcode.face.FaceDetectExpActivity;
import com.belmedor.boardingcode.face.model.Const;
import com.belmedor.boardingcode.face.widget.TimeoutDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/** Face detection times out (retry), then succeeds with the best-scored source image. */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectExpActivityTest {

    @Test
    public void timeoutOffersRetryThenTheBestImageIsCollected() throws Exception {
        ActivityController<FaceDetectExpActivity> controller = Robolectric.buildActivity(FaceDetectExpActivity.class).setup();
        FaceDetectExpActivity detect = controller.get();
        // idleUntil gives up after 500 rounds of 10 ms without failing, so if no TimeoutDialog
        // appears, the cast or the click below is what fails.
        BoardingCodeTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimeoutDialog);
        TimeoutDialog dialog = (TimeoutDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_dialog_recollect).performClick();
        // Retrying must close the dialog yet keep the detection activity running, since the
        // completion below is delivered to this same instance.
        assertTrue(!dialog.isShowing() && !detect.isFinishing());

        // Each key ends in a score, and the entry ending 0.92 beats the one ending 0.85, so its
        // value must be the one copied into Const.BitmapStr.
        HashMap<String, ImageInfo> src = new HashMap<>();
        src.put("Eye_0_0.85", new ImageInfo("bG93"));
        src.put("Eye_1_0.92", new ImageInfo("aGlnaA=="));
        detect.onDetectCompletion(FaceStatusNewEnum.OK, "", new HashMap<>(src), src);
        assertEquals("aGlnaA==", Const.BitmapStr);
        Intent next = shadowOf(detect).getNextStartedActivity();
        assertEquals(CollectionSuccessExpActivity.class.getName(), next.getComponent().getClassName());

        // The success screen is built from the intent the detection screen started, so it gets
        // whatever extras that screen put in.
        CollectionSuccessExpActivity success = Robolectric.buildActivity(CollectionSuccessExpActivity.class, next).setup().get();
        success.findViewById(R.id.btn_return_home).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
        assertTrue(success.isFinishing());
        // Runs the detection activity through pause, stop and destroy once the flow is checked.
        controller.pause().stop().destroy();
    }
}
