/*
 * FrameLayout that inflates the scan-frame layout into itself and passes colour and style setters
 * on to the four corner views and the scan line view. It keeps no state of its own beyond the
 * binding.
 */
package com.belmedor.base.widget.ScanView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.belmedor.base.databinding.ViewScanBinding;

/**
 * 扫码页的扫描框：四角和其中移动的扫描线，颜色与扫描线样式由QrConfig设置。
 */
public class ScanView extends FrameLayout {
    private final ViewScanBinding binding;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views directly to this FrameLayout.
        binding = ViewScanBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setCornerColor(int color) {
        // All four corners share one colour.
        binding.cnvLeftTop.setColor(color);
        binding.cnvRightTop.setColor(color);
        binding.cnvLeftBottom.setColor(color);
        binding.cnvRightBottom.setColor(color);
    }

    public void setLineColor(int color) {
        binding.ivScanLine.setScancolor(color);
    }

    public void setScanLineStyle(int style) {
        binding.ivScanLine.setScanStyle(style);
    }
}
