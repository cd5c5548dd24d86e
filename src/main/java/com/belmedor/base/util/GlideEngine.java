/*
 * Image loader for the picture selector library. It passes each load request to Glide and is
 * shared as one lazily created instance.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片选择器的图片加载引擎：用Glide把图片加载到控件上。
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and is checked
     * again inside so two threads cannot both create one.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to the lifecycle of that context.
        Glide.with(context).load(url).into(imageView);
    }
}
