// Stand-in for AMap navi SDK (com.amap.api.navi.enums.TravelStrategy): walk/ride route strategies.
package com.amap.api.navi.enums;

public enum TravelStrategy {
    SINGLE, MULTIPLE
}
