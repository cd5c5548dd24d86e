/*
 * Serializable set of three scan-screen settings, written through Builder and read through
 * getters. create returns the builder's single instance, so Builder calls made after create still
 * change the config already returned.
 */
package com.belmedor.base.widget.ScanView;

import android.graphics.Color;

import java.io.Serializable;

/**
 * 扫码页的样式设置（扫描框四角颜色、扫描线颜色和样式），随Intent传给扫码页。
 */
public class QrConfig implements Serializable {
    private int CORNER_COLOR = Color.parseColor("#ff5f00");
    private int LINE_COLOR = Color.parseColor("#ff5f00");
    /**
     * Holds a ScanLineView style_ constant. Nothing here checks the range.
     */
    private int line_style = ScanLineView.style_radar;

    public int getCORNER_COLOR() {
        return CORNER_COLOR;
    }

    public int getLINE_COLOR() {
        return LINE_COLOR;
    }

    public int getLine_style() {
        return line_style;
    }

    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setCornerColor(int color) {
            config.CORNER_COLOR = color;
            return this;
        }

        public Builder setLineColor(int color) {
            config.LINE_COLOR = color;
            return this;
        }

        public Builder setScanLineStyle(int style) {
            config.line_style = style;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
