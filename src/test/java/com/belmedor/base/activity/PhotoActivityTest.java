/*
 * Drives PhotoActivity through Robolectric in three cases. With the image permissions granted,
 * tapping the album entry starts the picture selector for a result, and feeding a selector result
 * back makes the activity finish with RESULT_OK and the picked LocalMedia under the "path" extra.
 * Without permissions, tapping the camera entry shows an explaining dialog instead of starting
 * anything, and a denial delivered after the dialog's confirm button still starts nothing.
 * Robolectric gives each test a fresh application, so the grants in the first test do not carry
 * over.
 */
package com.belmedor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.belmedor.base.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * The shared picture screen: with the permission held, the album pick goes to the picker and the
 * picked picture comes back as the "path" result; without it, the reason is shown first.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    @Test
    public void albumPickReturnsPickedPicture() {
        // All three read and write grants are given, so the album path does not depend on which of
        // them PhotoActivity checks on the emulated API level.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        activity.findViewById(R.id.tv_photoalbum).performClick();

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(PictureConfig.CHOOSE_REQUEST, pick.requestCode);

        LocalMedia media = new LocalMedia("/sdcard/DCIM/a.jpg");
        // putIntentResult packs the list the way the selector returns it, so this reads as the
        // selector finishing with one picked picture. Only that picture's path is checked below.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("/sdcard/DCIM/a.jpg", ((LocalMedia) result.getParcelableExtra("path")).getPath());
    }

    @Test
    public void cameraWithoutPermissionExplainsFirst() {
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        activity.findViewById(R.id.tv_camera).performClick();
        // With no grant, the camera tap must start no activity. The dialog check that follows
        // reads the latest dialog, so no other dialog may be shown in between.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString().contains("相机"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cameraDeniedInThePromptOpensNothing() {
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        activity.findViewById(R.id.tv_camera).performClick();
        // The dialog's confirm button issues the system permission request, and the first
        // permission it asks for must be the camera.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // This read drains any activity already recorded as started, so the next check sees only
        // what the denied result itself starts.
        shadowOf(activity).getNextStartedActivity();
        // Robolectric never answers a permission request by itself, so the denial is delivered by
        // calling the callback directly.
        activity.onRequestPermissionsResult(10001, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
