/*
 * Supplies a guide bubble for the guideview library. It inflates the Lottie layer layout, puts the
 * tip text into its top text view, and asks the library to place the view above the highlighted
 * target, centred along it, with no horizontal shift.
 */
package com.belmedor.base.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.belmedor.base.databinding.LayerLottieBinding;
import com.binioter.guideview.Component;

/**
 * 引导气泡（箭头朝下）：显示在高亮目标的上方，居中对齐。
 */
public class ShowGradleDownComponent implements Component {
    private final String tips;

    public ShowGradleDownComponent(String tips) {
        this.tips = tips;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LayerLottieBinding binding = LayerLottieBinding.inflate(inflater);
        binding.tvTopTips.setText(tips);
        return binding.getRoot();
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // Negative, the opposite sign to the upward-arrow bubble's offset, so the two bubbles are
        // pulled toward the target from opposite sides.
        return -10;
    }
}
