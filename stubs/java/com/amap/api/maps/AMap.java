// Stand-in for AMap 3D map SDK (com.amap.api.maps.AMap): the map of a MapView. It draws nothing
// (the renderer is Arm-only native code), but keeps what the app sets: markers, polylines, the
// camera (target and zoom), map type, my-location style, traffic flag and listeners. Its MapView
// turns a tap into a marker click (with the info window from the InfoWindowAdapter) or a map click,
// using a Web Mercator projection of the camera.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap implements Marker.Owner, Polyline.Owner {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;
    /** The camera before anything moves it: the app's default city centre (see AMapLocationClient). */
    private static final LatLng DEFAULT_TARGET = new LatLng(43.652784, 122.24337);

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    LatLng target = DEFAULT_TARGET;
    float zoom = 10f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(this, options);
        markers.add(m);
        return m;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(this, options);
        polylines.add(p);
        return p;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        // Gives every added marker, on screen or not, where AMap gives only those inside the
        // visible screen.
        return new ArrayList<>(markers);
    }

    public void clear() {
        for (Marker m : new ArrayList<>(markers)) {
            m.hideInfoWindow();
        }
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        update.change.apply(this);
    }

    /**
     * Moves the camera at once with no animation, unlike AMap, which animates the change.
     */
    public void animateCamera(CameraUpdate update) {
        update.change.apply(this);
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    // ---- camera and projection (Web Mercator, 256 px tiles)

    void setCamera(LatLng target, float zoom) {
        if (target != null) {
            this.target = target;
        }
        this.zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        view.layoutInfoWindows();
    }

    private static double worldX(double lng, double scale) {
        return (lng + 180) / 360 * scale;
    }

    private static double worldY(double lat, double scale) {
        double s = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * scale;
    }

    /** The point's pixel position in the view: {x, y}. */
    double[] toScreen(LatLng p) {
        double scale = 256 * Math.pow(2, zoom);
        return new double[]{
                worldX(p.longitude, scale) - worldX(target.longitude, scale) + view.getWidth() / 2.0,
                worldY(p.latitude, scale) - worldY(target.latitude, scale) + view.getHeight() / 2.0};
    }

    LatLng fromScreen(float x, float y) {
        double scale = 256 * Math.pow(2, zoom);
        double wx = worldX(target.longitude, scale) + x - view.getWidth() / 2.0;
        double wy = worldY(target.latitude, scale) + y - view.getHeight() / 2.0;
        double lng = wx / scale * 360 - 180;
        double n = Math.PI - 2 * Math.PI * wy / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    void fitBounds(LatLngBounds b, int left, int right, int top, int bottom) {
        LatLng center = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2,
                (b.southwest.longitude + b.northeast.longitude) / 2);
        // With no laid-out size yet, a 1080 by 1920 view is assumed. The zoom is log2 of the view
        // span over the bounds' span on the 256 px zoom-0 world, so a 1 px span in 1080 px gives
        // about 10.08.
        int w = Math.max(1, (view.getWidth() > 0 ? view.getWidth() : 1080) - left - right);
        int h = Math.max(1, (view.getHeight() > 0 ? view.getHeight() : 1920) - top - bottom);
        double dx = worldX(b.northeast.longitude, 256) - worldX(b.southwest.longitude, 256);
        double dy = worldY(b.southwest.latitude, 256) - worldY(b.northeast.latitude, 256);
        double zx = dx > 0 ? Math.log(w / dx) / Math.log(2) : MAX_ZOOM;
        double zy = dy > 0 ? Math.log(h / dy) / Math.log(2) : MAX_ZOOM;
        setCamera(center, (float) Math.min(zx, zy));
    }

    // ---- taps from the MapView

    void onTap(float x, float y, float slop) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (!m.isVisible() || m.getPosition() == null) {
                continue;
            }
            double[] s = toScreen(m.getPosition());
            // A marker counts as hit when the tap lies within a square of plus or minus slop
            // pixels around its position point, last-added first, rather than on its icon's bounds
            // as in AMap.
            if (Math.abs(s[0] - x) <= slop && Math.abs(s[1] - y) <= slop) {
                boolean handled = markerClickListener != null && markerClickListener.onMarkerClick(m);
                if (!handled && (infoWindowAdapter != null || m.getTitle() != null)) {
                    m.showInfoWindow();
                }
                return;
            }
        }
        for (Marker m : new ArrayList<>(markers)) {
            m.hideInfoWindow();
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    void onInfoWindowClick(Marker marker) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    View infoWindowView(Marker marker) {
        if (infoWindowAdapter == null) {
            return null;
        }
        View v = infoWindowAdapter.getInfoWindow(marker);
        return v != null ? v : infoWindowAdapter.getInfoContents(marker);
    }

    @Override
    public void onRemove(Marker marker) {
        markers.remove(marker);
    }

    @Override
    public void onInfoWindow(Marker marker, boolean shown) {
        view.showInfoWindow(marker, shown);
    }

    @Override
    public void onRemove(Polyline polyline) {
        polylines.remove(polyline);
    }
}
