// Stand-in for AMap 3D map SDK (com.amap.api.maps.model.Marker): a marker kept by its AMap.
package com.amap.api.maps.model;

/**
 * Position, title, visibility and icon live in the MarkerOptions it was built from; removal is
 * left to the Owner.
 */
public final class Marker {
    /** The map that holds the marker: told when it is removed or its info window changes. */
    public interface Owner {
        void onRemove(Marker marker);

        void onInfoWindow(Marker marker, boolean shown);
    }

    private final Owner owner;
    private final MarkerOptions options;
    private Object object;
    private boolean infoWindowShown;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public boolean isVisible() {
        return options.visible;
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
        if (!visible) {
            hideInfoWindow();
        }
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon = icon;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        owner.onInfoWindow(this, true);
    }

    public void hideInfoWindow() {
        if (infoWindowShown) {
            infoWindowShown = false;
            owner.onInfoWindow(this, false);
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        hideInfoWindow();
        owner.onRemove(this);
    }

    public void destroy() {
        remove();
    }
}
