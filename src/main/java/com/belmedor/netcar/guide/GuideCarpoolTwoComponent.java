/*
 * Supplies the guide_carpool_two layout to the guideview library as one overlay component. It is
 * placed with a vertical offset of 10 and no horizontal offset.
 */
package com.belmedor.netcar.guide;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.belmedor.netcar.R;

/**
 * Guide overlay for guide_carpool_two, below its target and centred on it.
 */
public class GuideCarpoolTwoComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with a null parent, so the layout's root layout parameters are not resolved
        // against any container here.
        return inflater.inflate(R.layout.guide_carpool_two, null);
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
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
        return 10;
    }
}
