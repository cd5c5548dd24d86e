package com.belmedor.netcar.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.belmedor.netcar.R;

/**
 * Guide overlay for guide_carpool_two. The anchor, fit, and offset values go to the guideview
 * library exactly as written.
 */
public class GuideCarpoolTwoComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        return (LinearLayout) inflater.inflate(R.layout.guide_carpool_two, null);
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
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
