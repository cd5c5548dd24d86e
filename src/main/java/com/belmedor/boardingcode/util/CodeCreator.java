/*
 * Renders text as a black-on-white QR code bitmap using zxing.
 */
package com.belmedor.boardingcode.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片 (zxing)
 */
public class CodeCreator {

    /**
     * @param content 二维码内容
     * @param size    边长 (px); 0 时取屏幕宽度的 2/3
     * @param context 用来取屏幕宽度
     * @param margin  四周留白 (模块数)
     */
    public static Bitmap createQRCode(String content, int size, Context context, int margin) throws WriterException {
        // A size of 0 or less falls back to two thirds of the screen width. On a screen 1080 px
        // wide, that gives a 720 px square.
        if (size <= 0) {
            size = context.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII text such as Chinese encode correctly. Level M lets about 15% of
        // the code be damaged and still be read.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        // Width and height are taken from the matrix, because zxing makes it larger than requested
        // when the code cannot fit the asked size.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the array holds rows back to back.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
