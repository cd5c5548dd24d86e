package com.belmedor.boardingcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.xutil.http.HttpUtils;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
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

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, d));
    }

    /** Logs in as the app does and caches the token. */
    public static void login(String mobile, String password) throws Exception {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("username", RSAUtil.encryptByPubKey("1:" + mobile, Contects.publicKey));
        body.put("password", RSAUtil.encryptByPubKey(md5(md5(password)), Contects.publicKey));
        RequestParams params = new BaseRequestParams(UrlApi.user_base + UrlApi.user + "/login");
        params.setRequestBody(new StringBody(new Gson().toJson(body), "UTF-8"));
        final String[] answer = new String[1];
        HttpUtils.getSington().post(params, new BaseHttpCallBack() {
            @Override
            public void onResult(boolean isOk, String result) {
                answer[0] = isOk ? result : "";
            }
        });
        idleUntil(() -> answer[0] != null);
        assertEquals(true, answer[0] != null && !answer[0].isEmpty());
        AppCacheUtil.saveLoginToken(answer[0]);
        UserModel user = new UserModel();
        user.setUsername(mobile);
        user.setMobile(mobile);
        AppCacheUtil.setUserModel(user);
    }
}
