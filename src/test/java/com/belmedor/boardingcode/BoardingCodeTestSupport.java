package com.belmedor.boardingcode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belmedor.base.util.ViewUtil;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Login, waiting and photos, for the boarding-code screens' tests against the stand-in server. */
public final class BoardingCodeTestSupport {

    /** A small JPEG, as a camera or the gallery hands it. */
    static final byte[] JPEG = jpeg();

    private static byte[] jpeg() {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes an ID side: the camera writes the shared save file and names the side it holds; the
     * upload into field (behind the loading bar) ends before the next shot rewrites that file.
     */
    static void camera(Activity screen, int layout, String field) throws Exception {
        screen.findViewById(layout).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
        String side = shot.intent.getStringExtra("contentType");
        Files.write(ViewUtil.getSaveFile(screen).toPath(), JPEG);
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", side));
        idleUntil(() -> uploaded(screen, field));
    }

    /** Whether the screen holds the server path of an uploaded photo in field. */
    static boolean uploaded(Activity screen, String field) {
        String path = ReflectionHelpers.getField(screen, field);
        return path != null && !path.isEmpty();
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Holds an ISO-DEP card with this id to the phone: the screen gets the NFC intent with its tag. */
    static void holdCard(org.robolectric.android.controller.ActivityController<?> screen, byte[] id) {
        android.nfc.Tag tag = ReflectionHelpers.callStaticMethod(android.nfc.Tag.class, "createMockTag",
                ReflectionHelpers.ClassParameter.from(byte[].class, id),
                ReflectionHelpers.ClassParameter.from(int[].class, new int[] {3}),
                ReflectionHelpers.ClassParameter.from(android.os.Bundle[].class, new android.os.Bundle[] {new android.os.Bundle()}),
                ReflectionHelpers.ClassParameter.from(long.class, 0L));
        screen.newIntent(new Intent().putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag));
    }

    /** Logs in as the app does and caches the token and the user. */
    public static void login(String mobile, String password) throws Exception {
        com.belmedor.charge.ChargeTestSupport.login(mobile, password);
    }
}
