/*
 * Supplies a guide bubble for the guideview library that sits below the highlighted target. It
 * inflates the friends layer layout and fills its top text view with the tip. The caller picks how
 * it lines up along the target by passing one of the Component.FIT_* values.
 */
package com.belmedor.base.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.belmedor.base.databinding.LayerFrendsBinding;
import com.binioter.guideview.Component;

/**
 * 引导气泡（箭头朝上）：显示在高亮目标的下方，fitPosition为沿目标的对齐方式（Component.FIT_*）。
 */
public class ShowGradleUpComponent implements Component {
    private final String tips;
    /**
     * Passed straight through by getFitPosition without checking, so any value other than a FIT_*
     * constant reaches the library unchanged.
     */
    private final int fitPosition;

    public ShowGradleUpComponent(String tips, int fitPosition) {
        this.tips = tips;
        this.fitPosition = fitPosition;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LayerFrendsBinding binding = LayerFrendsBinding.inflate(inflater);
        binding.tvTopTips.setText(tips);
        return binding.getRoot();
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return fitPosition;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // Positive, the opposite sign to the downward-arrow bubble's offset, so this bubble is
        // pushed the other way from the target.
        return 10;
    }
}
