/*
 * Extends Dialog and inflates its layout in the constructor, so the setters can change the
 * message, colours and background before the first show. The inflated view becomes the window
 * content only in onCreate. The indicator is styled by replacing its background drawable.
 */
package com.belmedor.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.belmedor.base.databinding.LoadingLayoutBinding;

/**
 * 加载中对话框：指示器与提示文字，背景、文字颜色与指示器颜色可设置。
 */
public class LoadingDialog extends Dialog {
    private final LoadingLayoutBinding binding;
    private String indicatorName;

    public LoadingDialog(Activity context, String msg, int theme, boolean cancelOutside) {
        super(context, theme);
        binding = LoadingLayoutBinding.inflate(LayoutInflater.from(context));
        binding.loadingPic.setVisibility(View.GONE);
        setMessage(msg);
        // One flag controls both back-key cancel and cancel on an outside touch, so true lets the
        // user close the dialog either way.
        setCancelable(cancelOutside);
        setCanceledOnTouchOutside(cancelOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching the root here rather than in the constructor puts the already-configured views
        // on screen at the first show.
        setContentView(binding.getRoot());
    }

    /**
     * 提示文字；为空时隐藏文字
     */
    public void setMessage(String msg) {
        binding.loadingMsg.setText(msg);
        binding.loadingMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    /**
     * @param color 颜色串，如 "#ffffff"
     */
    public void setTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        binding.loadingMsg.setTextColor(Color.parseColor(color));
    }

    /**
     * 指示器样式名（如 BallSpinFadeLoaderIndicator）
     */
    public void setIndicatorName(String name) {
        this.indicatorName = name;
        // The name is stored and copied into the indicator view's content description; this method
        // changes nothing about how the indicator draws.
        binding.loadingIndicatorView.setContentDescription(name);
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    /**
     * 指示器颜色：画成该颜色的圆点
     */
    public void setIndicatorColor(String color) {
        // Each call builds a new oval drawable and replaces the indicator's background, so the
        // last colour set wins.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor(color));
        binding.loadingIndicatorView.setBackground(dot);
    }

    public void setMainLayoutBg(GradientDrawable background) {
        binding.loadingMainLayout.setBackground(background);
    }
}
