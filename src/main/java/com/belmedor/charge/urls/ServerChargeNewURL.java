/*
 * Builds request descriptors for a charging-service backend, with one static factory per endpoint
 * and no state kept between calls. Each factory starts from a BaseRequestParams on an HttpUrl
 * constant. Ids are put into that constant's placeholders with MessageFormat, and simple fields
 * are attached as request or body parameters. Richer payloads are gathered in a HashMap, turned
 * into JSON by Gson and set as a UTF-8 StringBody. Every call returns a new RequestParams for the
 * caller to execute, and optional JSON keys are left out when their input is empty.
 */
package com.belmedor.charge.urls;

import com.google.gson.Gson;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.Contects;
import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.charge.model.BillSaveMessageModel;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.model.ChargeTypeBean;
import com.belmedor.charge.model.ParametersBean;
import com.belmedor.library.util.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

/**
 * 新交易服务参数类
 */
public class ServerChargeNewURL {

    /**
     * 车桩位置-我的预约详情
     */
    public static RequestParams getMyReservationDetail() {
        return new BaseRequestParams(HttpUrl.url_my_reservation_detail_new);
    }

    /**
     * 车桩位置-取消我的预约
     */
    public static RequestParams getCancleReservationDetail(String reservationId) {
        // MessageFormat puts reservationId into the {0} placeholder of the endpoint pattern; a
        // null id is written as the text "null".
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_cancle_reservation_new, reservationId));
    }

    /**
     * 车桩位置-我的预约列表
     */
    public static RequestParams getReservationList() {
        return new BaseRequestParams(HttpUrl.url_my_reservation_list_new);
    }

    /**
     * 车桩位置-充电站列表
     *
     * @param locaIds     位置ID集合
     * @param locaName    位置名称
     * @param stationName 站点名称
     * @param tags        标签
     */
    public static RequestParams getChargeStationList(List<String> locaIds, String locaName, String
            stationName, List<String> tags) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_charge_shation_list_new);
        HashMap<String, Object> map = new HashMap();
        map.put("isCollect", "2");
        // locaIds and tags must be non-null because their size() is read. Empty lists and empty
        // name strings are left out of the JSON, while isCollect is always sent as the string "2".
        if (locaIds.size() > 0) {
            map.put("locaIds", locaIds);
        }
        if (!StringUtils.isEmpty(locaName)) {
            map.put("locaName", locaName);
        }
        if (!StringUtils.isEmpty(stationName)) {
            map.put("stationName", stationName);
        }
        if (tags.size() > 0) {
            map.put("tags", tags);
        }
        // Gson writes the map as a JSON object, with lists becoming arrays, and key order follows
        // HashMap iteration rather than insertion. For example, locaIds ["a","b"] with empty other
        // filters gives an object holding only isCollect "2" and the locaIds array.
        String raw = new Gson().toJson(map);
        // Prints the raw JSON to standard output on every call.
        System.out.println("场站列表请求参数============" + raw);
        StringBody body = null;
        // UTF-8 is a charset every Java platform must support, so this catch is not expected to
        // run. If it did, body would stay null and a null request body would be set; the same
        // pattern repeats in each JSON builder below.
        try {
            body = new StringBody(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * 车桩位置-城市列表
     */
    public static RequestParams getCityList() {
        return new BaseRequestParams(HttpUrl.url_charge_city_list_new);
    }

    /**
     * 车桩位置-标签数据、具体位置标签集合、站点状态标签集合
     */
    public static RequestParams getSearchCondition() {
        return new BaseRequestParams(HttpUrl.url_get_search_condition);
    }

    /**
     * 车桩位置-我的收藏列表
     */
    public static RequestParams getMyFavoritelList() {
        return new BaseRequestParams(HttpUrl.url_favorites_list);
    }

    //收藏
    public static RequestParams getMyFavoritelBeanchList() {
        return new BaseRequestParams(HttpUrl.url_branchList_list);
    }

    /**
     * 车桩位置-充电站详情
     */
    public static RequestParams getChargeStationDetail(String stationId) {

        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_chargestation_detail_new, stationId));
    }

    /**
     * 车桩位置-收藏
     */
    public static RequestParams favoritesFavorites(String id, int favoriteType, int state) {

        // MessageFormat fills {0}, {1} and {2} in order with id, favoriteType and state. Int
        // arguments pass through a locale number format, so small values such as 1 appear as "1",
        // while 1234 would carry a grouping separator.
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_favorites_favorites_new, id, favoriteType, state));
    }

    /**
     * 车桩位置-站点详情获取
     */
    public static RequestParams getDetailById(String branchId) {

        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_branch_detail, branchId));
    }

    /**
     * 车桩位置-检测站点终端类型
     */
    public static RequestParams checkTerminalType(String branchId) {

        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_branch_reservation, branchId));
    }

    /**
     * 新车桩位置-添加预约
     */
    public static RequestParams addReservation(String bookTime, String branchId, String chargerId, String carNo) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_add_reservation_new);
        // bookTime, branchId and chargerId are put unconditionally. carNo is added only when
        // non-empty, so a reservation without a car has no carNo key.
        HashMap<String, String> map = new HashMap<>();
        map.put("bookTime", bookTime);
        map.put("branchId", branchId);
        map.put("chargerId", chargerId);
        if (!StringUtils.isEmpty(carNo)) {
            map.put("carNo", carNo);
        }
        String raw = new Gson().toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * 获取服务金额
     */
    public static RequestParams getDepositServiceDetail(String serviceId) {

        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_deposit_service_amount, serviceId));
    }

    /**
     * 校验是否存在未支付订单
     */
    public static RequestParams checkNoPayOrder() {

        return new BaseRequestParams(HttpUrl.url_check_no_order_pay);
    }

    /**
     * 校验车辆是否属于账户内车辆
     */
    public static RequestParams checkChargeType() {

        return new BaseRequestParams(HttpUrl.url_check_charge_type_new);
    }

    /**
     * 新扫码充电-开启充电
     */
    public static RequestParams scanCodeCharge(String carNo, String qrCode) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_scan_code_charge_new);
        HashMap<String, String> map = new HashMap<>();
        map.put("qrCode", qrCode);
        // An empty or null carNo omits the key, so only qrCode is sent. Past the check carNo is a
        // non-null String, which String.valueOf returns unchanged.
        if (!StringUtils.isEmpty(carNo)) {
            map.put("carNo", String.valueOf(carNo));
        }
        String raw = new Gson().toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * 新扫码充电-开始充电
     */
    public static RequestParams startCharge(String carNo, String branchSno, ChargeTypeBean chargeBean, ParametersBean parameterChargeBean) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_start_charge_new);
        // The map holds Object values so that type and value stay JSON numbers, while branchSno
        // and carNo stay strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("branchSno", branchSno);
        if (!StringUtils.isEmpty(carNo)) {
            map.put("carNo", String.valueOf(carNo));
        }
        // chargeBean must be non-null since getIndex() is called. For index 0, value is forced to
        // the number 0 and chargeBean's data is ignored; for any other index, value is getData().
        // For example, index 0 yields "type":0,"value":0.
        map.put("type", chargeBean.getIndex());
        if (chargeBean.getIndex() == 0) {
            map.put("value", 0);
        } else {
            map.put("value", chargeBean.getData());
        }
        // Gson serializes the ParametersBean as a nested object built from its fields. When it is
        // null the key is absent.
        if (parameterChargeBean != null) {
            map.put("parameters", parameterChargeBean);
        }
        String raw = new Gson().toJson(map);
        // Prints the start-charge JSON to standard output.
        System.out.println("==========" + raw);
        StringBody body = null;
        try {
            body = new StringBody(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }


    /**
     * 新车桩位置-桩状态校验
     *
     * @param orgNo 站点编码
     */
    public static RequestParams checkHostType(String orgNo) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_check_host_type_new, orgNo));
    }

    /**
     * 新订单-获取订单详情
     */
    public static RequestParams getOrderDetail(String orderNo) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_order_detail_new, orderNo));
    }

    /**
     * 新订单-代充电商城订单-获取订单详情
     */
    public static RequestParams getOrderDetail1(String orderNo) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_order_detail1_new, orderNo));
    }

    /**
     * 新订单-代充电商城订单-先充后付订单详情
     */
    public static RequestParams getOrderParkInfoDetail1(String orderNo) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_place_holder_order_detail1_new, orderNo));
    }


    /**
     * 新订单-获取服务列表
     */
    public static RequestParams getChargeDetailData(String orderNo) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_charge_detail_new, orderNo));
    }

    /**
     * 新订单-停止充电
     */
    public static RequestParams getStopCharge(String orderNo) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_stop_charge_new, orderNo));
    }


    /**
     * 新订单-获取支付参数
     * 0：微信1：支付宝2：爱车汇支付 4.美团
     */
    public static RequestParams getPayParams(String id, int type, String couponsNo, int isIntegral, int orderType) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_pay_detail_new);
        HashMap<String, Object> map = new HashMap<>();
        // orderId and couponsNo are put even when null. With a default Gson, a null map value is
        // dropped from the JSON rather than written as null, so a call without a coupon sends no
        // couponsNo key.
        map.put("orderId", id);
        // payType is converted to a string, so type 0 is sent as "0". integral and orderType stay
        // JSON numbers, and source is always the string "1".
        map.put("payType", String.valueOf(type));
        map.put("couponsNo", couponsNo);
        map.put("integral", isIntegral);
        map.put("source", "1");
        //(0=充电订单;1=充电商城)
        map.put("orderType", orderType);
        String raw = new Gson().toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * 新账单-获取账单数据
     */
    public static RequestParams getChargeOrderList() {
        return new BaseRequestParams(HttpUrl.url_change_order_list_new);
    }

    /**
     * 新订单-根据类型查询未支付参数
     */
    public static RequestParams getNoPayOrderByType(String orderNo) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_no_pay_order_by_type, orderNo));
    }

    /**
     * 新爱车-删除我的爱车
     */
    public static RequestParams deleteCar(String id) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_delete_car_by_id, id));
    }

    /**
     * 新账户-添加删除爱车
     */
    public static RequestParams saveCar(String carType, String carNo, String productDate, String life, CarBean car, boolean isDefault) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_add_car);
        HashMap<String, Object> map = new HashMap<>();
        // The key "defaul" carries 1 when isDefault is true and 0 otherwise.
        map.put("carNo", carNo);
        map.put("carType", carType);
        map.put("defaul", isDefault ? 1 : 0);
        map.put("life", life);
        // " 00:00:00" is appended to productDate, so a date-only string becomes a date-time at
        // midnight.
        map.put("productDate", productDate + " 00:00:00");
        // id is sent only when car is non-null and its id is non-empty; otherwise the JSON has no
        // id key.
        if (car != null && !StringUtils.isEmpty(car.getId())) {
            map.put("id", car.getId());
        }
        String raw = new Gson().toJson(map);
        // Prints the car JSON to standard output.
        System.out.println("添加爱车数据===" + raw);
        StringBody body = null;
        try {
            body = new StringBody(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * 根据类型获取客服消息列表
     */
    public static RequestParams getHomeNewListByType(int number, int size, String type) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_home_news_list_by_type);
        // Sent as separate body parameters rather than a JSON body. number and size are turned
        // into decimal strings, so 1 and 20 become "1" and "20".
        params.addBodyParameter("number", number + "");
        params.addBodyParameter("pageSize", size + "");
        params.addBodyParameter("type", type);
        return params;
    }

    /**
     * 新账户-我的爱车列表信息
     */
    public static RequestParams getCarList() {
        return new BaseRequestParams(HttpUrl.url_get_car_list);
    }

    /**
     * 新充电-优惠卷列表
     */
    public static RequestParams getMyCouponListParamsBySelect(int number, int size, String orderNo, int ticketState, int useType) {
        // number and size fill the first two placeholders of the URL pattern through
        // MessageFormat, with the same locale number formatting as other int arguments. The accId
        // parameter takes its value from the orderNo argument.
        RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_check_select_charge_coupon_list, number, size));
        params.addParameter("accId", orderNo);
        params.addParameter("ticketState", ticketState);
        //	1-充电桩（默认），2-充电站
        params.addParameter("useType", useType);
        return params;
    }

    /**
     * 新充电-优惠卷列表
     */
    public static RequestParams getMyCouponListParams(int useType, int ticketState) {
        // Both values are added as plain parameters; the listed ticketState codes are those
        // documented for ticketState, passed through unchanged.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_charge_coupon_list);
        //	-1 过期  0 未赠送 1 已赠送未使用  2 已使用 3 冻结中
        params.addParameter("useType", useType);
        params.addParameter("ticketState", ticketState);
        return params;
    }

    /**
     * 新账单-按月获取账单数据
     */
    public static RequestParams getDataByMonth(String date) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_bill_by_month);
        // The date string is passed through exactly as the caller formatted it.
        params.addParameter("date", date);
        return params;
    }

    /**
     * 新车汇-获取消息详情
     */
    public static RequestParams getChargeNewsDetail(String id) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_charge_news_detail, id));
    }

    /**
     * 新车汇-消息列表
     */
    public static RequestParams getMessageList(String id) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_message_list, id));
    }

    /**
     * 新车汇-获取终端类型
     */
    public static RequestParams getTermineType(String branchId, String branchSno, String chargeId) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_terminal_type);
        // The three ids are added as-is, so a null argument is handed to addParameter unchanged.
        params.addParameter("branchId", branchId);
        params.addParameter("branchSno", branchSno);
        params.addParameter("chargeId", chargeId);
        return params;
    }


    /**
     * 新车汇-我的积分
     */
    public static RequestParams getIntegral() {
        return new BaseRequestParams(HttpUrl.url_get_integral_list);
    }


    /**
     * 新车汇-配置
     */
    public static RequestParams getIntegralConfig() {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_integral_config);
        // serviceType comes from Contects.charge, and integralType is fixed, so this builder
        // always asks for the same kind of configuration.
        params.addParameter("serviceType", Contects.charge);
        // 1=我要用积分 0=车汇赚积分
        params.addParameter("integralType", 1);
        return params;
    }

    /**
     * 新发票-开票记录
     */
    public static RequestParams getBillOrderList(String start, String end) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_user_bill_order_list);
        params.addParameter("start", start);
        params.addParameter("end", end);
        return params;
    }


    /**
     * 获取发票抬头列表信息
     */
    public static RequestParams getBillHeaderList() {
        return new BaseRequestParams(HttpUrl.url_get_user_bill_header_list);
    }

    /**
     * 保存发票抬头信息
     */
    public static RequestParams saveBillHeader(BillHeadModel model) {
        // url_get_user_bill_header_list is also used by getBillHeaderList and deletsBillHeader.
        // The three requests differ only in payload: nothing, this JSON body, or an id parameter.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_user_bill_header_list);
        HashMap<String, Object> map = new HashMap<>();
        // The company fields, headerType and invoiceName are put unconditionally. id and insTime
        // are added only when non-empty, so a model without an id sends no id key.
        map.put("companyAddress", model.getCompanyAddress());
        map.put("companyBankCard", model.getCompanyBankCard());
        map.put("companyOpenBank", model.getCompanyOpenBank());
        map.put("companyTaxNum", model.getCompanyTaxNum());
        map.put("companyTel", model.getCompanyTel());
        map.put("headerType", model.getHeaderType());
        map.put("invoiceName", model.getInvoiceName());
        if (!StringUtils.isEmpty(model.getId())) {
            map.put("id", model.getId());
        }
        if (!StringUtils.isEmpty(model.getInsTime())) {
            map.put("insTime", model.getInsTime());
        }
        String raw = new Gson().toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * 删除发票抬头信息
     */
    public static RequestParams deletsBillHeader(String id) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_user_bill_header_list);
        // id is attached as a plain parameter, not as a JSON body.
        params.addParameter("id", id);
        return params;
    }

    /**
     * 新账单-获取代冲账单数据
     */
    public static RequestParams getChargePlaceholderOrderList() {
        return new BaseRequestParams(HttpUrl.url_change_placeholder_order_list_new);
    }

    /**
     * 提交信息-获取开票历史记录
     */
    public static RequestParams getBillIssueList() {
        return new BaseRequestParams(HttpUrl.url_change_billissue_history);
    }

    /**
     * 提交信息-提交开票信息
     */
    public static RequestParams saveBillIssue(BillSaveMessageModel model, List<String> list) {
        // Model getters map onto server keys whose names differ in places: getUserName goes to
        // companyContact, getUserEmail to invoiceMail, getBillType to invoiceType and
        // getUserAddress to mailingAddress.
        RequestParams params = new BaseRequestParams(HttpUrl.url_change_save_billissue);
        HashMap<String, Object> map = new HashMap<>();
        //单位地址
        map.put("companyAddress", model.getCompanyAddress());
        //单位开户账号
        map.put("companyBankCard", model.getCompanyBankCard());
        //单位联系人
        map.put("companyContact", model.getUserName());
        //单位开户银行
        map.put("companyOpenBank", model.getCompanyOpenBank());
        //单位纳税识别码
        map.put("companyTaxNum", model.getCompanyTaxNum());
        //单位联系电话
        map.put("companyTel", model.getCompanyTel());
        //联系方式
        map.put("contactPhone", model.getContactPhone());
        //发票类型--单位/个人
        map.put("headerType", model.getHeaderType());
        //用户邮箱
        map.put("invoiceMail", model.getUserEmail());
        //发票名称/或个人名称
        map.put("invoiceName", model.getInvoiceName());
        //发票明细(1=停车费，2=整体充电费，3=无感支付)
        map.put("invoiceType", model.getBillType());
        //开票日志ids
        map.put("logIds", list);
        //邮寄地址
        map.put("mailingAddress", model.getUserAddress());
        //手机号
        map.put("userPhone", model.getUserPhone());
        // Gson writes list as a JSON array under logIds. An empty list gives [], and a null list
        // drops the key.
        String raw = new Gson().toJson(map);
        // Prints the invoice JSON to standard output.
        System.out.println("提交发票信息" + raw);
        StringBody body = null;
        try {
            body = new StringBody(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }




}
