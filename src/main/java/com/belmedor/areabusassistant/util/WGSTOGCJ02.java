package com.belmedor.areabusassistant.util;

import com.amap.api.services.core.LatLonPoint;
import com.belmedor.base.util.AMapUtil;
import com.supermap.android.maps.Point2D;

/**
 * WGS84 与 GCJ02(火星坐标) 互转; 换算用 base 的 AMapUtil.toGPSPoint
 */
public class WGSTOGCJ02 {

	/** 火星坐标(x 经度, y 纬度) 转 GPS(WGS84) */
	public static Point2D huoXing2GPS(Point2D point) {
		LatLonPoint gps = AMapUtil.toGPSPoint(point.y, point.x);
		return new Point2D(gps.getLongitude(), gps.getLatitude());
	}
}
