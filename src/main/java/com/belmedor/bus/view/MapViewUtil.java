/*
 * Builds the small views that the line map turns into marker icons. The station marker gives its
 * name and stem one shared colour. The bus marker writes the bus number into the first text view
 * its layout holds. Both inflate from the application context with no parent, and the root views
 * they return are not attached anywhere.
 */
package com.belmedor.bus.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmedor.bus.databinding.ItemWaitBusMapBusLayoutBinding;
import com.belmedor.bus.databinding.ItemWaitBusMapStationLayoutBinding;
import com.tmkj.library_application.BaseApplication;

/**
 * 线路地图上的标记视图 (站点、车辆), turned into marker icons with BitmapDescriptorFactory.fromView.
 */
public class MapViewUtil {

    /**
     * 站点标记: the station name above a stem; the selected station is drawn in the title colour.
     */
    public static View getStationBitmapView(String stationName, boolean isSelect) {
        // The application context lets these static helpers run without a caller-supplied Context.
        Context context = BaseApplication.getInstance();
        ItemWaitBusMapStationLayoutBinding binding = ItemWaitBusMapStationLayoutBinding.inflate(LayoutInflater.from(context));
        binding.stationNameView.setText(stationName);
        // One colour is chosen and applied to both the name and the stem below it, so a selected
        // station changes colour as a whole marker.
        int color = ContextCompat.getColor(context, isSelect ? com.belmedor.base.R.color.title_bar_color : com.belmedor.base.R.color.color_333333);
        binding.stationNameView.setTextColor(color);
        binding.lineView.setBackgroundColor(color);
        return binding.getRoot();
    }

    /**
     * 车辆标记: the bus icon, with the bus number in the layout's text (if it has one).
     */
    public static View getBusBitmapView(String busNo) {
        Context context = BaseApplication.getInstance();
        ItemWaitBusMapBusLayoutBinding binding = ItemWaitBusMapBusLayoutBinding.inflate(LayoutInflater.from(context));
        // The text view is found by walking the view tree instead of through a binding field. A
        // layout with no text view just yields the bare icon.
        TextView busNoView = findTextView(binding.getRoot());
        if (busNoView != null) {
            busNoView.setText(busNo);
        }
        return binding.getRoot();
    }

    /**
     * Depth-first search that returns the first TextView in child order, counting the root itself,
     * or null when there is none. Example: in a FrameLayout holding an ImageView and then a
     * TextView, the ImageView branch returns null and the TextView is returned.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
