/*
 * Static builders that turn search, station, line, vehicle, transfer and station type arguments
 * into xUtils RequestParams. Each one is aimed at a URL constant from HttpUrl and wrapped in
 * BaseRequestParams. None of them sends anything or keeps state; the caller takes the returned
 * params and performs the request. Most add named parameters with addParameter, a few use
 * addBodyParameter, and the search log and station type add and delete calls build a map, turn it
 * into JSON with Gson and set it as a UTF-8 string body. Parameter names are the wire names, so
 * renaming a key changes what the server receives.
 */
package com.belmedor.bus.util;

import com.google.gson.Gson;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.url.HttpUrl;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

public class ServerBusURL {

    /**
     * 站名搜索
     *
     * @param key
     * @param cityCode
     * @return
     */
    public static RequestParams getSearchParams(String key, String cityCode) {
        // Values go in unchanged, with no trimming or empty checks, so an empty key is sent as it
        // is.
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_search);
        params.addParameter("key", key);
        params.addParameter("cityCode", cityCode);
        return params;
    }

    /**
     * 存储搜索
     *
     * @param word
     * @param type
     * @return
     */
    public static RequestParams saveSearchParams(String word, int type) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_search_log);

        // Gson writes the map as a JSON object: for example, word "a" and type 2 give
        // {"word":"a","type":2}, with the int as a JSON number. Key order follows HashMap
        // iteration, not insertion order.
        Map<String, Object> maps = new HashMap<>();
        maps.put("word", word);
        maps.put("type", type);
        Gson gson = new Gson();
        String strEntity = gson.toJson(maps);
        StringBody body = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run; if it did, body would stay null and that null is what gets set.
            body = new StringBody(strEntity, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);

        return params;
    }

    /**
     * 模糊站名搜索
     *
     * @param stationName
     * @return
     */
    public static RequestParams getStationName(String stationName) {
        // Only the station name text is sent; no city code is added here, unlike getSearchParams.
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_station_name_list);
        params.addParameter("stationName", stationName);
        return params;
    }

    /**
     * 获取站牌信息
     *
     * @param stationId
     * @return
     */

    public static RequestParams getStationInfo(String stationId) {
        // stationId is a String here but an int in the station type builders below, so callers
        // convert between them.
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_station_info);
        params.addParameter("stationId", stationId);
        return params;
    }

    /**
     * 获取站点的共线线路
     *
     * @param stationId
     * @return
     */

    public static RequestParams getCommonLines(String stationId) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_common_lines);
        params.addParameter("stationId", stationId);
        return params;
    }

    /**
     * 获取附近公交线路
     *
     * @param lat
     * @param lng
     * @return
     */
    public static RequestParams getLineNear(double lat, double lng, String cityCode) {
        // encrypt is fixed at 1 on every call and can't be set by the caller; the same holds in
        // the other builders that add it.
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_near);
        params.addParameter("lng", lng);
        params.addParameter("lat", lat);
        params.addParameter("cityCode", cityCode);
        params.addParameter("encrypt", 1);
        return params;
    }

    /**
     * 获取附近公交线路
     *
     * @param lat       纬度
     * @param lng       经度
     * @param cityCode  城市编码
     * @param isSpecial
     * @return
     */
    public static RequestParams getLineNear(double lat, double lng, String cityCode, String isSpecial) {
        // Sends the same parameters in the same order as the three-argument overload, plus
        // isSpecial; a change to one overload should be mirrored in the other.
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_near);
        params.addParameter("lng", lng);
        params.addParameter("lat", lat);
        params.addParameter("cityCode", cityCode);
        params.addParameter("encrypt", 1);
        params.addParameter("isSpecial", isSpecial);
        return params;
    }

    /**
     * 获取公交线路静态信息
     *
     * @param lineNo
     * @return
     */
    public static RequestParams getLineInfo(String lineNo) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_static_info);
        params.addParameter("lineNo", lineNo);
        return params;
    }

    /**
     * 获取线路上运行车辆信息
     *
     * @param lineNo
     * @param isUpDown
     * @param labelNo
     * @return
     */
    public static RequestParams getBusRunTimeInfo(String lineNo, int isUpDown, int labelNo) {
        // getLastThreeCar sends these same three values and the fixed encrypt flag, and differs
        // only in its URL.
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_runtime_info);
        params.addParameter("lineNo", lineNo);
        params.addParameter("isUpDown", isUpDown);
        params.addParameter("labelNo", labelNo);
        params.addParameter("encrypt", 1);
        return params;
    }

    /**
     * 获取线路班车时间详情
     *
     * @param lineNo
     * @param isUpDown
     * @return
     */
    public static RequestParams getLineBusTimeDetail(String lineNo, int isUpDown) {
        // Unlike the runtime and last-three-car builders, this sends no labelNo and no encrypt
        // flag.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_bus_line_time_detail);
        params.addParameter("lineNo", lineNo);
        params.addParameter("isUpDown", isUpDown);
        return params;
    }


    /**
     * 获取最后三车信息
     *
     * @param lineNo
     * @param isUpDown
     * @param labelNo
     * @return
     */
    public static RequestParams getLastThreeCar(String lineNo, int isUpDown, int labelNo) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_get_last_three_car);
        params.addParameter("lineNo", lineNo);
        params.addParameter("isUpDown", isUpDown);
        params.addParameter("labelNo", labelNo);
        params.addParameter("encrypt", 1);
        return params;
    }
    /**
     * 查看车辆时刻表信息
     *
     * @param lineNo
     * @param isUpDown
     * @param busNo
     * @return
     */
    public static RequestParams getBusScheduleInfo(String lineNo, int isUpDown, String busNo) {
        // Sends busNo in place of labelNo and adds no encrypt flag.
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_schedule_info);
        params.addParameter("lineNo", lineNo);
        params.addParameter("isUpDown", isUpDown);
        params.addParameter("busNo", busNo);
        return params;
    }

    /**
     * 查看点亮类型
     *
     * @param lineNo
     * @param isUpDown
     * @param stationId
     * @param labelNo
     * @param deviceNo
     * @return
     */
    public static RequestParams checkStationType(String lineNo, int isUpDown, int stationId, int labelNo, String deviceNo) {
        // Sends the five values as named parameters, while addStationType and deleteStationType
        // send them plus type as a JSON body.
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_favor_list);
        params.addParameter("lineNo", lineNo);
        params.addParameter("isUpDown", isUpDown);
        params.addParameter("stationId", stationId);
        params.addParameter("deviceNo", deviceNo);
        params.addParameter("labelNo", labelNo);
        return params;
    }

    /**
     * 添加点亮
     *
     * @param lineNo
     * @param isUpDown
     * @param stationId
     * @param labelNo
     * @param deviceNo
     * @param type
     * @return
     */
    public static RequestParams addStationType(String lineNo, int isUpDown, int stationId, int labelNo, String deviceNo, int type) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_favor_insert);

        // Builds the same six-key map as deleteStationType; only the URL constant differs, so the
        // two must change together.
        Map<String, Object> maps = new HashMap<>();
        maps.put("lineNo", lineNo);
        maps.put("isUpDown", isUpDown);
        maps.put("stationId", stationId);
        maps.put("labelNo", labelNo);
        maps.put("deviceNo", deviceNo);
        maps.put("type", type);
        Gson gson = new Gson();
        String strEntity = gson.toJson(maps);
        StringBody body = null;
        try {
            body = new StringBody(strEntity, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);

        return params;
    }

    /**
     * 删除点亮
     *
     * @param lineNo
     * @param isUpDown
     * @param stationId
     * @param labelNo
     * @param deviceNo
     * @param type
     * @return
     */
    public static RequestParams deleteStationType(String lineNo, int isUpDown, int stationId, int labelNo, String deviceNo, int type) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_favor_delete);

        // Mirrors addStationType key for key; a renamed or added key must be applied to both.
        Map<String, Object> maps = new HashMap<>();
        maps.put("lineNo", lineNo);
        maps.put("isUpDown", isUpDown);
        maps.put("stationId", stationId);
        maps.put("labelNo", labelNo);
        maps.put("deviceNo", deviceNo);
        maps.put("type", type);
        Gson gson = new Gson();
        String strEntity = gson.toJson(maps);
        StringBody body = null;
        try {
            body = new StringBody(strEntity, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);

        return params;
    }

    /**
     * 获取家和公司地址
     *
     * @param type
     * @param userId
     */
    public static RequestParams getHomeAndCompanyAddressParams(String type, String userId) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_home_and_company_list);
        // type is a String here, unlike the int type used in the JSON builders.
        params.addBodyParameter("type", type);
        params.addBodyParameter("userId", userId);
        return params;
    }

    /**
     * 查看换乘方案
     *
     * @param start1
     * @param end1
     * @param start
     * @param count
     * @param type
     * @param transferPreference
     */
    public static RequestParams getTransferTypeParams(CenterBean start1, CenterBean end1, String start,
                                                      int count, String type, String transferPreference) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_solutions);
        // start1 is used before any null handling, so it must be non-null or a
        // NullPointerException ends the call.
        params.addParameter("lngStart", start1.getLng());
        params.addParameter("latStart", start1.getLat());

        try {
            // A missing destination is replaced by a fresh CenterBean at longitude and latitude
            // zero, so the request still carries lngEnd=0 and latEnd=0 instead of failing.
            if (end1 == null) {
                end1 = new CenterBean();
                end1.setLng(0);
                end1.setLat(0);
            }
            params.addParameter("lngEnd", end1.getLng());
            params.addParameter("latEnd", end1.getLat());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // start is passed as a String and count as an int, each without range checks.
        params.addParameter("start", start);
        params.addParameter("count", count);
        params.addParameter("type", type);
        params.addParameter("transferPreference", transferPreference);
        return params;
    }

    /**
     * 查看换乘方案
     *
     * @param start1
     * @param end1
     * @param start
     * @param count
     * @param type
     * @param transferPreference
     */
    public static RequestParams getTransferTypeParams(CenterBean start1, CenterBean end1, String start,
                                                      int count, String type, String transferPreference, String cityCode, String isSpecial) {
        // Adds cityCode and isSpecial ahead of the destination; otherwise it builds the same
        // parameters as the six-argument overload, including the zero fallback for a null end1.
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_solutions);
        params.addParameter("lngStart", start1.getLng());
        params.addParameter("latStart", start1.getLat());
        params.addParameter("cityCode", cityCode);
        params.addParameter("isSpecial", isSpecial);
        try {
            if (end1 == null) {
                end1 = new CenterBean();
                end1.setLng(0);
                end1.setLat(0);
            }
            params.addParameter("lngEnd", end1.getLng());
            params.addParameter("latEnd", end1.getLat());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        params.addParameter("start", start);
        params.addParameter("count", count);
        params.addParameter("type", type);
        params.addParameter("transferPreference", transferPreference);
        return params;
    }

    /**
     * 获取关注站点列表
     *
     * @param deviceNo
     * @param flag
     * @return
     */
    public static RequestParams getWaitingForAttentionParams(String deviceNo, String flag) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_station_list);
        // deviceNo and flag go in as body parameters, the same way getHomeAndCompanyAddressParams
        // sends its values.
        params.addBodyParameter("deviceNo", deviceNo);
        params.addBodyParameter("flag", flag);
        return params;
    }


    /**
     * 删除关注站点列表
     *
     * @param deviceNo
     * @param stationId
     * @return
     */
    public static RequestParams deleteWaitingForAttentionParams(String deviceNo, String stationId) {
        // MessageFormat.format puts stationId into argument 0 of the URL pattern, so the id
        // becomes part of the URL rather than a parameter; any single quote in the pattern would
        // be read as quoting by MessageFormat.
        RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_bus_line_delete_station, stationId));
        params.addBodyParameter("deviceNo", deviceNo);
        return params;
    }


    /**
     * 获取所有线路列表
     *
     * @return
     */
    public static RequestParams getAllBusLines() {
        // Takes no arguments and adds no parameters, so every call builds the same request.
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_all_bus_lines_list);
        return params;
    }


    /**
     * 获取所有线路列表
     *
     * @return
     */
    public static RequestParams getCustomHomeLines(String flag) {
        // Uses the same endpoint as getAllBusLines. Only the flag parameter tells the two requests
        // apart.
        RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_all_bus_lines_list);
        params.addParameter("flag", flag);
        return params;
    }

    /**
     * 获取自定义快速服务
     *
     * @param moduleTag
     * @return
     */
    public static RequestParams getFastModelList(String moduleTag) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_fast_model);
        // moduleTag is the only parameter added.
        params.addParameter("moduleTag", moduleTag);
        return params;
    }


}
