// Stand-in for SuperMap iMobile (com.supermap.android.maps.Point2D): a plain x/y point.
package com.supermap.android.maps;

public class Point2D {
    public double x;
    public double y;

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
