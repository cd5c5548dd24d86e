/*
 * Produces a copy of a bitmap with the chosen corners rounded and the cut-away corner areas left
 * transparent.
 */
package com.belmedor.boardingcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * 图片工具类
 */
public class BitMapUtil {

    /**
     * Bit flags meant to be OR-ed together. Each one owns a separate bit, so they combine without
     * clashing.
     */
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_RIGHT = 4;
    public static final int CORNER_BOTTOM_LEFT = 8;

    /**
     * 给图片切圆角
     *
     * @param bitmap  原图
     * @param roundPx 圆角半径 (px)
     * @param corners 切哪几个角: CORNER_* 的组合, 15 为四个角
     */
    public static Bitmap fillet(Bitmap bitmap, int roundPx, int corners) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // ARGB_8888 keeps an alpha channel, so anything outside the rounded path stays
        // transparent.
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source image into whatever shape is drawn. Tiling never shows
        // because the output is the same size as the source.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = roundPx;
        // Path radii come as x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. For corners = 3 (top left | top right) and roundPx = 20, the array is
        // 20,20,20,20,0,0,0,0, so only the top edge is rounded.
        float[] radii = {
                (corners & CORNER_TOP_LEFT) != 0 ? r : 0, (corners & CORNER_TOP_LEFT) != 0 ? r : 0,
                (corners & CORNER_TOP_RIGHT) != 0 ? r : 0, (corners & CORNER_TOP_RIGHT) != 0 ? r : 0,
                (corners & CORNER_BOTTOM_RIGHT) != 0 ? r : 0, (corners & CORNER_BOTTOM_RIGHT) != 0 ? r : 0,
                (corners & CORNER_BOTTOM_LEFT) != 0 ? r : 0, (corners & CORNER_BOTTOM_LEFT) != 0 ? r : 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return out;
    }
}
