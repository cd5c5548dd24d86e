// Stand-in for AMap 3D map SDK (com.amap.api.maps.MapView): a plain view (no map tiles: the
// renderer is Arm-only native code) that owns its AMap, shows the info windows of markers over their
// positions and hands taps to the AMap (marker or map click).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Map<Marker, View> infoWindows = new LinkedHashMap<>();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        setClickable(true);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty in this stub, unlike AMap's MapView, which needs onCreate to create its map and the
     * other lifecycle calls to pause and resume it.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Every finger lift counts as a tap, even after a drag, because this stub has no panning
        // or zooming by gesture as AMap's map does.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.onTap(event.getX(), event.getY(), 24 * getResources().getDisplayMetrics().density);
            return true;
        }
        return super.onTouchEvent(event);
    }

    void showInfoWindow(Marker marker, boolean shown) {
        View old = infoWindows.remove(marker);
        if (old != null) {
            removeView(old);
        }
        if (!shown) {
            return;
        }
        View v = map.infoWindowView(marker);
        if (v == null) {
            return;
        }
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        v.setOnClickListener(x -> map.onInfoWindowClick(marker));
        infoWindows.put(marker, v);
        addView(v, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutInfoWindows();
    }

    /** Puts each info window just above its marker. */
    void layoutInfoWindows() {
        for (Map.Entry<Marker, View> e : infoWindows.entrySet()) {
            double[] s = map.toScreen(e.getKey().getPosition());
            View v = e.getValue();
            v.setTranslationX((float) s[0] - v.getMeasuredWidth() / 2f);
            v.setTranslationY((float) s[1] - v.getMeasuredHeight() - 24 * getResources().getDisplayMetrics().density);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutInfoWindows();
    }
}
