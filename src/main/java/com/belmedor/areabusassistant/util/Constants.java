/*
 * Holds process-wide static settings: a feature switch, screen size slots, Intent action strings
 * for in-app broadcasts, map layer names, a lookup from place category label to POI symbol name,
 * and the app download address. All members are static and most are not final, so a value changed
 * at run time is seen by every caller in the process.
 */
package com.belmedor.areabusassistant.util;

import java.util.HashMap;
import java.util.Map;

public class Constants {
    
    public static Boolean openCustom = true;      //true：开启 false：关闭
    /**
     * Both stay 0 until some code stores the screen size, so read them only after that.
     */
    public static int screenwidth;
    public static int screenhight;
    /**
     * Used as an Intent action: LocationUtil broadcasts this string after each successful fix, so
     * receivers must register for the exact same text.
     */
    public static String locationBroadcast="broadcast_locationbroadcast";//定位广播
    public static String updateBroadcast="broadcast_update_broadcast";//请求升级广播
    public static String setCommonAddressBroadcast="broadcast_setcommonaddress";//设置常用站点广播
    public static String busstateupdateBroadcast="busstateupdate_broadcast";//请求公交信息更新广播
    
    public static final String CITYCODE = "";
    public static final String COVERAGENAME = ""; // 固定的渲染图层名
    public static final String DATANAME = "TrafficAnalystPOI:TM150500";

    /**
     * Keys are category label text, one of them a comma-joined pair of labels; values name a map
     * symbol in the form Name_pt@POI_Other, a few with a numeric suffix.
     */
    public static Map<String, String> map; // 图片
    static {
        map = new HashMap<String, String>();
        map.put("","Food_China_pt@POI_Other"); // food
        map.put("","Food_Fast_pt@POI_Other");
        map.put("","Food_West_pt@POI_Other");
        map.put("","Bread_pt@POI_Other");
        map.put("","Food_Bar_pt@POI_Other");
        map.put("","Coffee_pt@POI_Other.2");
        map.put("","");
        map.put("","Park_A_pt@POI_Other");
        map.put("","Square_pt@POI_Other");
        map.put("","Stadium_A_pt@POI_Other");
        map.put("","Museum_B_pt@POI_Other");
        map.put("","Travel_pt@POI_Other");
        map.put("","Garden_pt@POI_Other");
        map.put("","");
        map.put("","Sight_A_pt@POI_Other");
        map.put("","Ticket_pt@POI_Other");
        map.put("","Carstation_pt@POI_Other");
        map.put("","TraStation_pt@POI_Other");
        map.put("","LotteryStation_pt@POI_Other");
        map.put("","Mobile_pt@POI_Other.1");
        map.put("","Hospital_A_pt@POI_Other");
        map.put("","Community_hospital_pt@POI_Other");
        map.put("","Epidemic_pt@POI_Other");
        map.put("","Paper_pt@POI_Other");
        map.put("","Police_pt@POI_Other");
        map.put("","School_pt@POI_Other.1");
        map.put("","Hotel_A_pt@POI_Other");
        map.put("星级宾馆,公寓","Hotel_B_pt@POI_Other");
        map.put("","Hotel_C_pt@POI_Other");
        map.put("","Pill_pt@POI_Other");
        map.put("","Supermarket_pt@POI_Other");
        map.put("","Convenience_pt@POI_Other");
        map.put("","Retail_pt@POI_Other");
        map.put("","Bank_pt@POI_Other.1");
        map.put("","Baby_pt@POI_Other");
        map.put("","Barber_pt@POI_Other");
        
        
        map.put("","");
        map.put("","");
    }

    
    /**
     * Built once when Constants is first loaded, by appending the download path to
     * ServerURL.IP_MAIN.
     */
    public static final String DOWN_URL=ServerURL.IP_MAIN + "/WifiMobileLbs/index/downloadApp/";//下载链接
    
    
}
