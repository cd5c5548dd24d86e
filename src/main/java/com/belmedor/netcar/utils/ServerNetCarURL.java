/*
 * Builds the xUtils request objects for the carpool, trip, order and business-car endpoints. Each
 * static method creates a fresh BaseRequestParams on a URL from HttpUrl and attaches its input in
 * one of three ways. It adds named parameters, fills placeholders in the URL with MessageFormat,
 * or serializes a model or a HashMap with Gson into a UTF-8 StringBody set as the request body.
 * The class has no fields, so the methods share no state and can be called in any order; the
 * caller sends the returned object.
 */
package com.belmedor.netcar.utils;

import com.google.gson.Gson;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.model.JoinCarpoolRequestModel;
import com.belmedor.netcar.model.ResponseTravelCountTransferModel;
import com.belmedor.netcar.model.SaveBusinessCarTypeModel;
import com.belmedor.netcar.model.StationIdBean;
import com.belmedor.netcar.model.TravelCountTransferModel;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

/**
 * 网约车接口请求参数封装
 */
public class ServerNetCarURL {

    /**
     * @Description: 获取POi列表参数
     */
    public static RequestParams getPoiListParams(String city,String address,String address_url) {
        BaseRequestParams params;
        // An empty address_url, as judged by StringUtils.isEmpty, falls back to the default
        // POI-list URL; either way the same two body parameters follow.
        if (StringUtils.isEmpty(address_url)){
            params = new BaseRequestParams(HttpUrl.url_get_poi_list);
        }else{
            params = new BaseRequestParams(address_url);
        }
        params.addBodyParameter("cityCode", city);  //城市code
        params.addBodyParameter("keyword", address);
        return params;
    }

    /**
     * @Description: 获取拼车推荐线路参数
     */
    public static RequestParams getRecommendedLineListParams(double lat,double lng) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_recommended_line_list);
        // Appending to "" uses Double.toString, so 39.9 becomes "39.9", but a value below 0.001
        // such as 0.0001 becomes "1.0E-4".
        params.addBodyParameter("lat", lat+"");
        params.addBodyParameter("lng", lng+"");
        return params;
    }

    /**
     * @Description: 获取拼车线路列表参数
     */
    public static RequestParams getlinesParams(SearchResultModel startModel,SearchResultModel endModel) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_lines_params);
        // Both models must have a non-null center, or getCenter().getLat() throws before any
        // request is returned.
        params.addParameter("startName", startModel.getName());
        params.addParameter("startLat", startModel.getCenter().getLat());
        params.addParameter("startLng", startModel.getCenter().getLng());
        params.addParameter("endName", endModel.getName());
        params.addParameter("endLat", endModel.getCenter().getLat());
        params.addParameter("endLng", endModel.getCenter().getLng());
        return params;
    }

    /**
     * @Description: 获取发起拼车预处理参数
     */
    public static RequestParams LaunchCarPoolParamsNew(TravelCountTransferModel countTransferModel) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_launch_carpool_preprocess_params);
        // Gson writes the model's fields as JSON; with its default settings null fields are left
        // out of the body.
        String jsonStr = new Gson().toJson(countTransferModel);
        StringBody body = null;
        try {
            // If the encoding were rejected, the catch only prints the trace, so body stays null
            // and null is passed to setRequestBody; the same pattern repeats in every JSON-body
            // method below.
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * @Description: 获取发起拼车参数
     */
    public static RequestParams LaunchCarPoolParams(ResponseTravelCountTransferModel countTransferModel) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_launch_carpool_params);
        String jsonStr = new Gson().toJson(countTransferModel);
        // Prints the outgoing JSON to standard output before it is wrapped.
        System.out.println("发起拼车入参==="+jsonStr);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * @param URLString  url
     * @param tripId     填入url的参数
     * @Description: 拼车详情参数
     */
    public static RequestParams getCarpoolDetail(String URLString, String tripId) {
        // URLString is a MessageFormat pattern whose {0} receives tripId; MessageFormat treats
        // single quotes as quoting, so a literal apostrophe in the pattern must be doubled.
        return new BaseRequestParams(MessageFormat.format(URLString, tripId));
    }

    /**
     * 企业订单-订做班车 待支付-订单详情
     */

    public static RequestParams getBizOrderContinuePayDetail(String orderId) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_biz_order_continue_pay_details);
        params.addParameter("orderId", orderId);
        return params;
    }

    /**
     * 拼车订单-去支付
     */

    public static RequestParams getCarpoolOrderContinuePayDetail(String orderId) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_carpool_order_continue_pay_details);
        params.addParameter("orderId", orderId);
        return params;
    }

    /**
     * @Description: 获取我的订单列表参数
     */
    public static RequestParams getMyOrderListParams(int pageNum, int pageSize, int status) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_my_order_list_params);
        // The page number goes out under the key "number", not "pageNum".
        params.addParameter("number", pageNum);
        params.addParameter("pageSize", pageSize);
        params.addParameter("status", status);
        return params;
    }

    /**
     * @Description: 加入拼车更新价格信息参数
     */
    public static RequestParams getUpdatePriceInfoParams(String tripId, int ticketCount, StationIdBean upStation, StationIdBean downStation, int countPrice, String buyType, List<String> selectDateList) {
        // The body is a JSON object with tripId, ticketCount, stations, buyMethod, buyType and
        // buyDates; a HashMap fixes no key order in that JSON.
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_update_price_info);
        Map<String, Object> objectMap = new HashMap<>();
        List<StationIdBean> stations = new ArrayList<>();
        // upStation becomes element 0 and downStation element 1 of the stations array, so swapping
        // these two adds reverses them in the body.
        stations.add(upStation);
        stations.add(downStation);
        objectMap.put("tripId", tripId);
        objectMap.put("ticketCount", ticketCount);
        objectMap.put("stations", stations);
        // countPrice is sent under the key "buyMethod".
        objectMap.put("buyMethod", countPrice);
        objectMap.put("buyType", buyType);
        // Worked example: [a, b c] prints as "[a, b c]"; dropping the brackets and every space
        // gives "a,bc", so spaces inside items are lost too. An empty list (the join screen's,
        // which prices every date of the line) yields "".
        String selecetTime = selectDateList.toString();
        // selectDateList must be non-null because toString is called on it; the substring relies
        // on List.toString wrapping the items in one pair of brackets.
        String timeStr = selecetTime.substring(1, selecetTime.length() - 1);
        String resultTimeStr = timeStr.replace(" ", "");
        // buyDates is a single comma-joined string, unlike refundDates in the refund methods,
        // which Gson writes as a JSON array.
        objectMap.put("buyDates", resultTimeStr);
        String jsonStr = new Gson().toJson(objectMap);
        System.out.println("加入拼车入参==="+jsonStr);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * @Description: 加入拼车更新价格信息 预约参数
     */
    public static RequestParams getUpdatePriceInfoParamsTemp(String tripId, int ticketCount, StationIdBean upStation, StationIdBean downStation, int countPrice) {
        // Same URL and same first four keys as getUpdatePriceInfoParams, but with no buyType or
        // buyDates keys and no console print.
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_update_price_info);
        Map<String, Object> objectMap = new HashMap<>();
        List<StationIdBean> stations = new ArrayList<>();
        stations.add(upStation);
        stations.add(downStation);
        objectMap.put("tripId", tripId);
        objectMap.put("ticketCount", ticketCount);
        objectMap.put("stations", stations);
        objectMap.put("buyMethod", countPrice);
        String jsonStr = new Gson().toJson(objectMap);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * @Description: 加入拼车参数
     */
    public static RequestParams carpoolJoin(JoinCarpoolRequestModel joinCarpoolRequestModel) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_carpool_join);
        // The whole JoinCarpoolRequestModel becomes the body, so any field added to that model is
        // sent too.
        String jsonStr = new Gson().toJson(joinCarpoolRequestModel);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * @Description: 退出拼车
     */
    public static RequestParams getQuitCarPoolParams(String tripId, String orderId) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_quit_carpool_info);
        Map<String, Object> objectMap = new HashMap<>();
        // Produces a body like {"tripId":"t1","orderId":"o1"}, in whatever key order the HashMap
        // yields.
        objectMap.put("tripId", tripId);
        objectMap.put("orderId", orderId);
        String jsonStr = new Gson().toJson(objectMap);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * @Description: 拼车退款-提交
     */
    public static RequestParams carpoolOrderFefund(String orderId, List<String> refundTime, String reason) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_cancle_order_refund);
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("orderId", orderId);
        // The list is serialized as a JSON array, for example ["a","b"]; an empty list gives [].
        objectMap.put("refundDates", refundTime);
        objectMap.put("reason", reason);
        String jsonStr = new Gson().toJson(objectMap);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        // Prints the map's toString form, not the JSON that is actually sent.
        System.out.println("请求参数=="+objectMap);
        return params;
    }

    /**
     * @Description: 获取拼车行程详情
     */
    public static RequestParams getTripDetailsParams(String tripId, String buyDate) {
        // tripId fills {0} and buyDate fills {1} of the URL pattern, in that order.
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_trip_details_info, tripId, buyDate));
    }

    /**
     * @Description: 我的行程-拼车订单详情
     */
    public static RequestParams getCarpoolOrderDetailsParams(String orderId) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_carpool_order_details_info, orderId));
    }

    /**
     * @Description: 企业用车，订包车-撤销订单
     */
    public static RequestParams getBusinessCancleOrderParams(String orderId) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_business_cancle_order);
        Map<String, Object> objectMap = new HashMap<>();
        // Unlike getCancleBizOrderParams and getCancleCarpoolOrderParams, this cancellation sends
        // orderId inside a JSON body.
        objectMap.put("orderId", orderId);
        String jsonStr = new Gson().toJson(objectMap);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        System.out.println("请求参数=="+objectMap);
        return params;
    }

    /**
     * @Description: 企业-订车-取消订单
     */
    public static RequestParams getCancleBizOrderParams(String orderId) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_cancle_biz_order);
        // orderId is a plain named parameter here, not JSON.
        params.addParameter("orderId", orderId);
        return params;
    }

    /**
     * @Description: 拼车-请求取消-取消订单
     */
    public static RequestParams getCancleCarpoolOrderParams(String orderId) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_cancle_carpool_order);
        params.addParameter("orderId", orderId);
        return params;
    }

    /**
     * @Description: 我的行程-拼车-退票详情
     */
    public static RequestParams getRefundTicketStatus(String orderId) {
        // orderId fills {0} of the refund-status URL pattern.
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_refundTicketStatus, orderId));
    }

    /**
     * @Description: 字典表
     */
    public static RequestParams getDictionariesDictinfo(String dictType, String fieldType, String dictInfoId, String fieldName, String enableState) {
        // All five arguments are passed through unchanged as named parameters.
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_dictionaries_dictinfo);
        params.addParameter("dictType", dictType);
        params.addParameter("fieldType", fieldType);
        params.addParameter("dictInfoId", dictInfoId);
        params.addParameter("fieldName", fieldName);
        params.addParameter("enableState", enableState);
        return params;
    }

    /**
     * @Description: 退票
     */
    public static RequestParams getRefundTicketDetail(String orderId, List<String> refundTime, String desc) {
        // The body has the same shape as in carpoolOrderFefund, with desc under "reason"; only the
        // target URL differs.
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_refundTicketDetails);
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("orderId", orderId);
        objectMap.put("refundDates", refundTime);
        objectMap.put("reason", desc);
        String jsonStr = new Gson().toJson(objectMap);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        System.out.println("请求参数=="+objectMap);
        return params;
    }

    /**
     * @Description: 获取分享详情参数
     */
    public static RequestParams getShareDetailsParams(int objectType, String tripId, int toChannel) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_share_details_info);
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("type", objectType);//分享类型
        // The trip id is sent under the key "objectId", next to the numeric type and channel.
        objectMap.put("objectId", tripId);
        objectMap.put("toChannel", toChannel);//分享渠道
        String jsonStr = new Gson().toJson(objectMap);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * @Description: 获取选择日期参数
     */
    public static RequestParams getSelectDateParams() {
        // The endpoint takes no input, so only the URL is set.
        return new BaseRequestParams(HttpUrl.url_get_select_date_info);
    }

    /**
     * @Description: 获取选择发车时间参数
     */
    public static RequestParams getSelectTimeParams(String firstDate) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_select_time_info);
        params.addParameter("firstDate", firstDate);
        return params;
    }

    /**
     * @Description: getFastlines（搜索）
     */
    public static RequestParams getFastlineRecommend(String search) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_fastlines_recommend);
        // The search text is sent as a body parameter rather than a plain parameter.
        params.addBodyParameter("search", search);
        return params;
    }

    /**
     * @Description: 获取我的行程列表参数
     */
    public static RequestParams getMyTripListParams(int type, int pageNum, int pageSize) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_my_trip_list_params);
        // Paging uses the same "number" and "pageSize" keys as getMyOrderListParams, with the list
        // type added.
        params.addParameter("type", type);
        params.addParameter("number", pageNum);
        params.addParameter("pageSize", pageSize);
        return params;
    }

    /**
     * 按日期返回拼车列表数据
     * @Description: 获取我的行程列表参数
     */
    public static RequestParams getMyTripListByDayeParams(int type, int pageNum, int pageSize,String orderId,String queryDate) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_my_trip_list_by_date);
        params.addParameter("type", type);
        params.addParameter("number", pageNum);
        params.addParameter("pageSize", pageSize);
        // Extends the trip-list paging with orderId and queryDate to ask for one order's entries
        // by date.
        params.addParameter("orderId", orderId);
        params.addParameter("queryDate", queryDate);
        return params;
    }


    /**
     * @Description: 获取包班车详情参数
     */
    public static RequestParams getMyBusinessCharterOrderDetailParams(String tripId) {
        // tripId fills {0} of the charter-detail URL pattern.
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_my_business_charter_order_detail_params, tripId));
    }

    /**
     * @Description: 获取企业订车订包车继续支付url参数
     */
    public static RequestParams getBusinessOrderPayParams(String orderId, int orderType) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_business_order_pay_url);
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("orderId", orderId);
        // The order type is sent as a JSON string, so orderType 2 gives "type":"2" rather than
        // "type":2.
        objectMap.put("type", String.valueOf(orderType));
        String jsonStr = new Gson().toJson(objectMap);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * @Description: 企业订车获取车型列表参数
     */
    public static RequestParams getBusinessCarTypeList() {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_business_car_type);
        params.addBodyParameter("companyId", Contects.COMPANY_ID);  //按默认公司ID获取车型List
        return params;
    }

    /**
     * @Description: 预计价格参数
     */
    public static RequestParams getBudgetMoney(SaveBusinessCarTypeModel saveBusinessCarTypeModel) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_budget_money);
        // Prints the outgoing JSON to standard output before wrapping it.
        String jsonStr = new Gson().toJson(saveBusinessCarTypeModel);
        System.out.println("==========="+jsonStr);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * @Description: 保存订单参数
     */
    public static RequestParams saveBusinessOrder(SaveBusinessCarTypeModel saveBusinessCarTypeModel) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_save_business_car_type);
        // Serializes the same model type as getBudgetMoney; only the URL differs between the price
        // estimate and the save.
        String jsonStr = new Gson().toJson(saveBusinessCarTypeModel);
        System.out.println("==========="+jsonStr);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * @Description: 获取出差开始日期列表
     */
    public static RequestParams getTicketSelectDateParams(String companyId) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_business_select_time);
        // companyId is passed as a plain named parameter.
        params.addParameter("companyId", companyId);
        return params;
    }

    /**
     * @Description: 获取异地用车城市列表
     */
    public static RequestParams getCompanyList(String companyId) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_business_company_list);
        // companyId is passed as a plain named parameter, as in getTicketSelectDateParams.
        params.addParameter("companyId", companyId);
        return params;
    }

    /**
     * @Description: 得到订单信息
     */
    public static RequestParams getTicketDetail(String orderId) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_trip_ticket_detail);
        // The order id goes out under the key "orderTripId".
        params.addParameter("orderTripId", orderId);
        return params;
    }

    /**
     * @Description: 通知列表
     */
    public static RequestParams getNoticeStr(String code) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_get_trip_notice_str);
        // The code argument is sent unchanged under the key "code".
        params.addParameter("code", code);
        return params;
    }

    /**
     * @Description: 设置公司，住址
     */
    public static RequestParams setHomeAndCompanyAddressParams(int type, SearchResultModel detailsModel,String customerId) {
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_set_home_and_company_list);
        Map<String, Object> objectMap = new HashMap<>();
        // Builds nested JSON such as
        // {"type":1,"userId":"u","name":"n","center":{"lat":..,"lng":..}}.
        objectMap.put("type", type);
        objectMap.put("userId", customerId);//用户id
        objectMap.put("name", detailsModel.getName());//区域Name
        Map<String, Object> centerMap = new HashMap<>();
        // detailsModel and its center must be non-null, or this line throws before a request is
        // returned.
        centerMap.put("lat", detailsModel.getCenter().getLat());
        centerMap.put("lng", detailsModel.getCenter().getLng());
        objectMap.put("center", centerMap);
        String jsonStr = new Gson().toJson(objectMap);
        StringBody body = null;
        try {
            body = new StringBody(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

}
