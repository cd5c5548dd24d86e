// Stand-in for AMap navi SDK (com.amap.api.navi.model.AimLessModeCongestionInfo): a navigation-guidance event's data,
// passed to AMapNaviListener. The stand-in navigator sends none of these events.
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
