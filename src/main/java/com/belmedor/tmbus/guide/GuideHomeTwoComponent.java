/*
 * Describes one guide overlay step for the guideview library: it inflates guide_home_two and
 * places it like GuideHomeOneComponent, below the target, centred, shifted 10 units down.
 */
package com.belmedor.tmbus.guide;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.belmedor.tmbus.R;

public class GuideHomeTwoComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.guide_home_two,null);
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
