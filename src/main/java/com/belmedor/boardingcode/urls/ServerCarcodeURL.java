/*
 * Builds request parameters for the server's ride-code, card, recharge, inspection, face-service
 * and line endpoints. Each static method creates a new BaseRequestParams for one HttpUrl constant
 * and returns it without sending anything. Values reach the server in one of three ways: as form
 * fields added with addBodyParameter, switched to multipart when an image file is attached; filled
 * into URL placeholders with MessageFormat; or as a JSON string that Gson builds from a HashMap or
 * list and sets as a UTF-8 StringBody. The class has no fields and the methods never call one
 * another, so they share no state and need no call order.
 */
package com.belmedor.boardingcode.urls;

import android.util.Log;

import com.google.gson.Gson;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.model.LinesModel;
import com.belmedor.library.util.utils.StringUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

public class ServerCarcodeURL {

    /**
     * MessageFormat fills placeholder {0} with pageNo and {1} with pageSize. Because the ints are
     * formatted as numbers, a locale with digit grouping turns 1234 into "1,234" in the URL. type
     * is sent under the form key "scope" and pushType under "type", each turned into a string by
     * concatenating it with "".
     */
    public static RequestParams getAdvertisementsParams(int type, int pushType, int pageSize, int pageNo) {
        RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_zifama_home_zixun_list, pageNo, pageSize));
        params.addBodyParameter("scope", "" + type);
        params.addBodyParameter("type", "" + pushType);
        return params;
    }

    /**
     * The id fills placeholder {0} of the URL pattern; nothing is placed in the body.
     */
    public static RequestParams getDepositServiceDetail(String id) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_deposit_service_amount, id));
    }

    /**
     * Single form field; a null code is passed through to xUtils unchanged.
     */
    public static RequestParams getPubContent(String code) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_pubcontent);
        params.addBodyParameter("code", code);
        return params;
    }

    /**
     * type fills placeholder {0} of the URL pattern, for example "3" in place of {0}.
     */
    public static RequestParams getDepositServiceByType(String type) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_deposit_service_bt_type, type));
    }


    /**
     * The JSON body is {"serviceType": Contects.carcode}, the same as in getCloseDepositService;
     * only the endpoint differs.
     */
    public static RequestParams getOpenDepositService() {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_qrcode_open_service);
        Map<String, String> map = new HashMap<>();
        map.put("serviceType", Contects.carcode);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        StringBody body = null;
        try {
            // Java platforms must support UTF-8, so this catch is not expected to run; if it did,
            // body would stay null and setRequestBody would receive null.
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * Mirror of getOpenDepositService with the close URL. The one-key JSON body is built the same
     * way.
     */
    public static RequestParams getCloseDepositService() {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_qrcode_close_service);
        Map<String, String> map = new HashMap<>();
        map.put("serviceType", Contects.carcode);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * userId is the only form field.
     */
    public static RequestParams closeFaceServices(String userId) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_close_face_services);
        params.addBodyParameter("userId", userId);
        return params;
    }

    /**
     * No body or query values are added; the endpoint alone decides the response, with any headers
     * coming from BaseRequestParams.
     */
    public static RequestParams getQrcodeDataParams() {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_qrcode_data);
        return params;
    }

    /**
     * Same shape as getQrcodeDataParams, pointed at the offline QR data endpoint.
     */
    public static RequestParams getOffLineQrcodeDataParams() {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_off_line_qrcode_data);
        return params;
    }

    /**
     * All four values go into one JSON object. Gson leaves null map values out by default, so a
     * null apdu removes the "apdu" key rather than sending null. getMonthCertValidateParams and
     * getCardInspectionParams build the identical body for other URLs.
     */
    public static RequestParams getCertValidateParams(String appSid, String cityNo, String apdu, String apduData) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_cert_validate);
        Map<String, String> map = new HashMap<>();
        map.put("appSid", appSid);
        map.put("cityNo", cityNo);
        map.put("apdu", apdu);
        map.put("apduData", apduData);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * Sent as form fields, not JSON, unlike the cert-validate request whose result usually
     * supplies the card data.
     */
    public static RequestParams queryRechargableMoneyParams(String cardNo, String apduData) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_query_rechargable_money);
        params.addBodyParameter("cardNo", cardNo);
        params.addBodyParameter("apduData", apduData);
        return params;
    }

    /**
     * payType and tradeType go into a Map<String, Object> as Integers, so Gson writes them as JSON
     * numbers, for example "payType":2, while amount stays a JSON string such as "amount":"10".
     * HashMap gives no key order, so the JSON field order is unspecified.
     */
    public static RequestParams rechargeParams(String amount, String areaNo, String cardNo, String orderId, int payType, String serviceType,
                                               int tradeType, String yktOrderNo, String apduData) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_carcode_recharge);
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("areaNo", areaNo);
        map.put("cardNo", cardNo);
        map.put("orderId", orderId);
        map.put("payType", payType);
        map.put("serviceType", serviceType);
        map.put("tradeType", tradeType);
        map.put("yktOrderNo", yktOrderNo);
        map.put("apduData", apduData);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * currentAmount and amount are longs and serialize as JSON numbers. chargeType is fixed to the
     * string "1" and serviceType to "nfc", so callers cannot choose them. The JSON is also printed
     * to standard output before being wrapped.
     */
    public static RequestParams rechargeParamsNew(long currentAmount, String cardNo,
                                               long amount, int payType, int tradeType) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_carcode_recharge_new);
        Map<String, Object> map = new HashMap<>();
        map.put("currentAmount", currentAmount);//当前余额
        map.put("cardNo", cardNo);
        map.put("amount", amount);
        map.put("payType", payType);
        map.put("chargeType", "1");//充值类型 0线下  1线上
        map.put("tradeType", tradeType);
        map.put("serviceType","nfc");
        Gson gson = new Gson();
        String json = gson.toJson(map);
        System.out.println("NFC支付参数"+json);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**NFC账户充值接口*/
    public static RequestParams nfcAccRechargeParams(String amount, String areaNo, String cardNo,
                                                     String isTypingIn, String serviceType, String tradeType, String checkYear, String yktOrderNo, String apduData){
        // Every argument is a String, so each value, including tradeType and isTypingIn, is
        // written as a JSON string such as "isTypingIn":"0". Null arguments drop their keys
        // because Gson skips nulls. The finished JSON is logged at error level before it is
        // wrapped.
        RequestParams params = new BaseRequestParams(HttpUrl.url_carcode_nfc_acc_recharge);
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);//充值金额
        map.put("areaNo", areaNo);//地区代码
        map.put("cardNo", cardNo);//卡片物理卡号
        map.put("isTypingIn", isTypingIn);//是否预充值，0不预充，1预充
        map.put("serviceType", serviceType);//业务支付类型，三个（qrcode，nfc，bus）
        map.put("tradeType", tradeType);//储值卡支付类型：0 – 账户储值
        map.put("checkYear",checkYear);
        map.put("yktOrderNo", yktOrderNo);//订单号 yyyyMMddHHmmss+6位数随机数，共20位
        map.put("apduData", apduData);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.e("---json---",json);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }
    /**
     * Overload whose isRepair is a String, so Gson writes "isRepair":"1". The int overload below
     * writes "isRepair":1 to the same URL. The inTypingTran argument is stored under the key
     * "isTypingIn".
     */
    public static RequestParams allRechargeParams(String isRepair, String amount, String areaNo, String cardNo, String orderId, int payType, String serviceType,
                                                  int tradeType, String yktOrderNo, String inTypingTran, String checkYear, String apduData) {

        RequestParams params = new BaseRequestParams(HttpUrl.url_card_recharge);
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("areaNo", areaNo);
        map.put("cardNo", cardNo);
        map.put("orderId", orderId);
        map.put("payType", payType);
        map.put("serviceType", serviceType);
        map.put("tradeType", tradeType);
        map.put("yktOrderNo", yktOrderNo);
        // The key is "isTypingIn" even though the parameter is named inTypingTran; the server sees
        // only the key.
        map.put("isTypingIn", inTypingTran);//是否离线充值。1离线充值，0在线充值
        map.put("checkYear", checkYear);//检票年
        map.put("apduData", apduData);
        map.put("isRepair",isRepair);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.d("---json----",json);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }
    /**
     * Same body as the String overload except isRepair serializes as a JSON number. Java picks
     * this overload when the first argument is an int literal such as 0.
     */
    public static RequestParams allRechargeParams(int isRepair, String amount, String areaNo, String cardNo, String orderId, int payType, String serviceType,
                                                  int tradeType, String yktOrderNo, String inTypingTran, String checkYear, String apduData) {

        RequestParams params = new BaseRequestParams(HttpUrl.url_card_recharge);
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("areaNo", areaNo);
        map.put("cardNo", cardNo);
        map.put("orderId", orderId);
        map.put("payType", payType);
        map.put("serviceType", serviceType);
        map.put("tradeType", tradeType);
        map.put("yktOrderNo", yktOrderNo);
        map.put("isTypingIn", inTypingTran);//是否离线充值。1离线充值，0在线充值
        map.put("checkYear", checkYear);//检票年
        map.put("apduData", apduData);
        map.put("isRepair",isRepair);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.d("---json----",json);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * 检查未完成订单
     *
     * @return
     */
    public static RequestParams checkNoPayOrder() {
        // No parameters; the server works out unfinished orders from whatever identifies the
        // caller in BaseRequestParams.
        RequestParams params = new BaseRequestParams(HttpUrl.url_check_no_order_pay);
        return params;
    }

    /**
     * 二维码功能是否可用
     *
     * @return
     */
    public static RequestParams getQrcodeAvailable() {
        // Parameterless check request; the answer comes entirely from the server response.
        RequestParams params = new BaseRequestParams(HttpUrl.url_qrcode_available);
        return params;
    }

    /**
     * command is used as the whole body, verbatim. It is not wrapped in JSON here, so the caller
     * must pass text already in the format the endpoint expects.
     */
    public static RequestParams nfcRechargeParams(String command) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_nfc_recharge_command);
        StringBody body = null;
        try {
            body = new StringBody(command, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * payType is turned into a String before it goes into the Map<String, String>, so Gson writes
     * "payType":"2", unlike rechargeParams where it is a number. serviceType is fixed to
     * Contects.carcode.
     */
    public static RequestParams getOrderPayParams(String orderId, int payType) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_order_pay_url);
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payType", String.valueOf(payType));
        map.put("serviceType", Contects.carcode);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * No-argument overload: same URL as getCardList(String) but with no appPhone field.
     */
    public static RequestParams getCardList(){
        return new BaseRequestParams(HttpUrl.url_get_card_type_list);
    }

    public static RequestParams getCardList(String appPhone){
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_card_type_list);
        params.addBodyParameter("appPhone",appPhone);
        return params;
    }

    /**
     * Same shape as getCardList(String) against the face-card type list URL.
     */
    public static RequestParams getFaceCardList(String appPhone){
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_face_card_type_list);
        params.addBodyParameter("appPhone",appPhone);
        return params;
    }

    /**
     *
     * @param cardType  申请卡类型 128为老人卡
     * @param imgPath 图片路径
     * @param type 11头像,21身份证正，31身份证反
     * @param phone 申请人手机号
     * @return
     */
    public static RequestParams upImage(String cardType, String imgPath, String type, String phone){
        // The phone value is sent under the key "sid", and the type argument under "picType".
        RequestParams params = new BaseRequestParams(HttpUrl.url_up_image);
        params.addBodyParameter("cardType",cardType);
        params.addBodyParameter("picType",type);
        params.addBodyParameter("sid",phone);
        // The file part and multipart mode are added only when imgPath is not empty by
        // StringUtils.isEmpty. With an empty path the request carries just the three form fields.
        // The file name argument is null and the content type is fixed to "image/jpg".
        if(!StringUtils.isEmpty(imgPath)) {
            params.setMultipart(true);
            params.addBodyParameter("file", new File(imgPath), "image/jpg", null);
        }
        return params;
    }

    /**
     * 寻亲服务上传图片
     * @param cardType  申请卡类型 1 申请卡 2.专注服务
     * @param imgPath 图片路径
     * @param type 11头像,21身份证正，31身份证反
     * @param phone 申请人手机号
     * @return
     */
    public static RequestParams faceServicesUpImage(String cardType, String imgPath, String type, String phone){
        // Identical to upImage apart from the URL: "sid" carries the phone, and multipart is
        // enabled only when a non-empty image path is given.
        RequestParams params = new BaseRequestParams(HttpUrl.url_face_services_up_image);
        params.addBodyParameter("cardType",cardType);
        params.addBodyParameter("picType",type);
        params.addBodyParameter("sid",phone);
        if(!StringUtils.isEmpty(imgPath)) {
            params.setMultipart(true);
            params.addBodyParameter("file", new File(imgPath), "image/jpg", null);
        }
        return params;
    }

    /**
     *
     * @param headPic 头像
     * @param picPos 身份证正面
     * @param picNeg 身份证反面
     * @param sname 名字
     * @param sphone 手机号
     * @param sidNo 身份证号
     * @param cardtype 卡类型
     */
    public static RequestParams urlSaveApplyCard(String phone, String cardtype, String headPic, String picPos, String picNeg, String sidNo, String sname, String sphone) {
        // registerDate and saddRess are always sent as empty strings, which Gson keeps, and
        // sidType is fixed to "00". The negative side image goes under "idCardImageFrontBack", a
        // different key from the "idCardImageBack" used by urlSaveFaceServices. The JSON is
        // printed to standard output.
        RequestParams params = new BaseRequestParams(HttpUrl.url_save_apply_card);
        Map<String, String> map = new HashMap<>();
        map.put("appPhone", phone);
        map.put("cardType", cardtype);
        map.put("headPic", headPic);
        map.put("idCardImageFront", picPos);
        map.put("idCardImageFrontBack", picNeg);
        map.put("registerDate", "");
        map.put("saddRess", "");
        map.put("sidNo", sidNo);
        map.put("sidType", "00");
        map.put("sname", sname);
        map.put("sphone", sphone);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        System.out.println("json======"+json);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * 寻亲服务申请
     * @param appPhone 申请人手机号
     * @param cardType 申请卡类型 1 申请卡 2. 专注服务
     * @param cardTypeName 卡品名称
     * @param headPic 头像地址
     * @param idCardImageFront 身份证正面
     * @param idCardImageBack 身份证背面
     * @param idCardNo 身份证号
     * @param applyName 申请人名字 (写实体卡快递地址中的收件人)
     * @param mobile 手机号
     * @return
     */
    public static RequestParams urlSaveFaceServices(String appPhone, String cardType, String cardTypeName, String headPic, String idCardImageFront, String idCardImageBack,
                                                    String idCardNo, String applyName, String mobile,String specialImageFront,String specialImageBack) {
        // Fixed values match urlSaveApplyCard: empty registerDate and saddRess and sidType "00".
        // Identity fields use the keys idCardNo, applyName and mobile.
        RequestParams params = new BaseRequestParams(HttpUrl.url_save_face_services);
        Map<String, String> map = new HashMap<>();
        map.put("appPhone", appPhone);
        map.put("cardType", cardType);
        map.put("cardTypeName", cardTypeName);
        map.put("headPic", headPic);
        map.put("idCardImageFront", idCardImageFront);
        map.put("idCardImageBack", idCardImageBack);
        map.put("registerDate", "");
        map.put("saddRess", "");
        map.put("idCardNo", idCardNo);
        map.put("sidType", "00");
        map.put("applyName", applyName);
        map.put("mobile", mobile);
        // The special images are optional. When a path is empty by StringUtils.isEmpty its key is
        // left out of the JSON entirely, rather than sent as an empty string.
        if(!StringUtils.isEmpty(specialImageFront)){
            map.put("specialImageFront", specialImageFront);
        }
        if(!StringUtils.isEmpty(specialImageBack)){
            map.put("specialImageBack", specialImageBack);
        }
        Gson gson = new Gson();
        String json = gson.toJson(map);
        System.out.println("json======"+json);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * phone is sent under "appPhone".
     */
    public static RequestParams getApplyCardList(String phone) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_apply_card_list);
        params.addBodyParameter("appPhone",phone);
        return params;
    }

    /**
     * 寻亲服务列表
     * @param number 当前页
     * @param pageSize 每页条数
     * @param appPhone 手机号码
     * @return
     */
    public static RequestParams getFaceServicesList(int number, int pageSize, String appPhone) {
        // number, the page to fetch, and pageSize become strings by concatenation with "", for
        // example 2 becomes "2".
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_face_services_list);
        params.addBodyParameter("number", "" + number);
        params.addBodyParameter("pageSize", "" + pageSize);
        params.addBodyParameter("appPhone",appPhone);
        return params;
    }

    /**
     * 寻亲服务 开通失效服务
     * @param id
     * @return
     */
    public static RequestParams getFaceServicesOpen(String id) {
        // Only the record id is sent; the open and close variants differ just in URL.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_face_services_open);
        params.addBodyParameter("id",id);
        return  params;
    }

    /**
     * 寻亲服务 关闭生效服务
     * @param id
     * @return
     */
    public static RequestParams getFaceServicesClose(String id) {
        // Counterpart of getFaceServicesOpen with the close URL.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_face_services_close);
        params.addBodyParameter("id",id);
        return  params;
    }

    /**
     * 检票检票
     */
    public static RequestParams getCardInspection(String cardNo, String year){
        // year is sent under "checkYear".
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_card_inspection);
        params.addBodyParameter("cardNo",cardNo);
        params.addBodyParameter("checkYear",year);
        return params;
    }

    /**
     * The card number is sent under the form key "params", not "cardNo".
     */
    public static RequestParams cardInspection(String cardNo){
        RequestParams params = new BaseRequestParams(HttpUrl.url_card_do_inspection);
        params.addBodyParameter("params",cardNo);
        return  params;
    }

    /**
     * yuanOrderNo is sent under "orderNo".
     */
    public static RequestParams cardInspectionResult(String cardNo, String yuanOrderNo) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_card_inspection_result);
        params.addBodyParameter("cardNo", cardNo);
        params.addBodyParameter("orderNo", yuanOrderNo);
        return params;
    }

    //获取城市指令
    public static RequestParams getCardApdus() {
        // No body; the city APDU list is returned by the endpoint.
        RequestParams params = new BaseRequestParams(HttpUrl.url_city_card_apdus);
        return params;
    }

    //获取卡信息指令
    public static RequestParams getReadCardApdus(int step, List<String> cardCmds) {
        // step is stored as a String, so it serializes as "step":"1", while cardCmds becomes a
        // JSON array of strings. A null list removes the "cardCmds" key because Gson skips nulls.
        RequestParams params = new BaseRequestParams(HttpUrl.url_city_card_apdus_read_card);
        Map<String, Object> map = new HashMap<>();
        map.put("step", String.valueOf(step));
        map.put("cardCmds", cardCmds);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        System.out.println("json======"+json);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    //获取卡充值指令
    public static RequestParams getRechargeCardApdus(int step, String cardNo, String tradeno, String planid, List<String> cardCmds) {
        // Like getReadCardApdus with cardNo, tradeno and planid added. step is again sent as a
        // string and cardCmds as a JSON array; the body is printed to standard output.
        RequestParams params = new BaseRequestParams(HttpUrl.url_city_card_apdus_recharge);
        Map<String, Object> map = new HashMap<>();

        map.put("step", String.valueOf(step));
        map.put("cardNo", cardNo);
        map.put("tradeno", tradeno);
        map.put("planid", planid);
        map.put("cardCmds", cardCmds);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        System.out.println("json======"+json);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * 获取未存数据
     *
     * @param cardNo
     * @return
     */
    public static RequestParams getUnsaved(String cardNo) {
        // Single form field cardNo.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_nfc_unsaved);
        params.addBodyParameter("cardNo", cardNo);
        return params;
    }

    /**
     * 第三方客户自动登录（URL拼接）
     *
     * @param businessCode
     * @param userId
     * @return
     */
    public static RequestParams getLoginParams(String businessCode, String userId) {
        // businessCode is sent under the key "bussinessCode", spelled as written here, so a rename
        // must match what the server reads.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_user_open_url);
        params.addBodyParameter("bussinessCode", businessCode);
        params.addBodyParameter("userId", userId);
        return params;
    }

    /**
     * @param userId
     * @param pageIndex
     * @param pageSize
     * @param ticketState 0未使用，1已使用
     * @return
     */
    public static RequestParams getMyCouponList(String userId, String pageIndex, String pageSize, String ticketState) {
        // pageIndex and pageSize are Strings, so MessageFormat inserts them as given, with no
        // number grouping, into placeholders {0} and {1}. userId is sent as "accId".
        RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_my_coupon_list, pageIndex, pageSize));
        params.addBodyParameter("accId", userId);
        params.addBodyParameter("ticketState", ticketState);
        return params;
    }

    /**
     * 获取充值记录
     *
     * @param cardNo
     * @return
     */
    public static RequestParams getCardRecord(String cardNo) {
        // Single form field cardNo.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_card_record);
        params.addBodyParameter("cardNo", cardNo);
        return params;
    }

    /**
     * 查询乘车码订单列表
     *
     * @param pageSize
     * @param pageIndex
     */
    public static RequestParams getCarcodeOrderList(int pageIndex, int pageSize) {
        // Uses addParameter with int values instead of addBodyParameter with strings; xUtils
        // decides where they go, for example query or body, according to the request method.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_carcode_order_list);
        params.addParameter("pageIndex", pageIndex);
        params.addParameter("pageSize", pageSize);
        return params;
    }

    /**
     * 查询待支付(充值)订单
     *
     * @return
     */
    public static RequestParams getNoPayOrderByType(String serviceType) {
        // serviceType fills placeholder {0} of the URL pattern.
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_no_pay_order_by_type, serviceType));
    }

    /**
     * 用户行为记录
     *
     * @param moduleId 模块Id
     * @param tradeId  交易ID
     * @return
     */
    public static RequestParams getUserBehavior(String moduleId, String tradeId) {
        // Both ids are sent as plain form fields.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_user_behavior);
        params.addBodyParameter("moduleId", moduleId);
        params.addBodyParameter("tradeId", tradeId);
        return params;
    }

    /**
     * 上传免费证件图片匹配
     *
     * @param file
     * @return
     */
    public static RequestParams uploadFaceMatch(File file, String name) {
        // Multipart is always on here because file is required, unlike the upload methods that
        // check for a path. name is sent under "cardNo".
        RequestParams params = new BaseRequestParams(HttpUrl.url_face_match);
        params.setMultipart(true);
        params.addBodyParameter("file", file, "image/jpg", null);
        params.addBodyParameter("cardNo", name);
        return params;
    }

    /**
     * 获取领取免费卡类型 城市卡种类品牌 baseid为空，则传0
     *
     * @return
     * @params cardGroup 0未申请，1已申请，2补卡，3换卡
     */
    public static RequestParams getUserCardList(String cardGroup) {
        // cardGroup is sent as a form field; the same value goes into the URL in getUserCardType.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_change_card_list);
        params.addBodyParameter("cardGroup", cardGroup);
        return params;
    }

    /**
     * 免费申请补卡及换卡提交接口
     *
     * @return
     */
    public static RequestParams saveApplyChangeCard(String cardType, String cardTypeName, String headPic, String picPos, String picNeg, String phone) {
        // cardType, cardTypeName and both ID images are replaced with "" when empty, so their keys
        // are always present. headPic and phone are passed as they are, so a null there removes
        // the key because Gson skips nulls.
        RequestParams params = new BaseRequestParams(HttpUrl.url_save_change_card_msg);
        Map<String, String> map = new HashMap<>();
        map.put("cardType", StringUtils.isEmpty(cardType) ? "" : cardType);
        map.put("cardTypeName", StringUtils.isEmpty(cardTypeName) ? "" : cardTypeName);
        map.put("headPic", headPic);
        map.put("idCardImageFront", StringUtils.isEmpty(picPos) ? "" : picPos);
        map.put("idCardImageBack", StringUtils.isEmpty(picNeg) ? "" : picNeg);
        map.put("mobile", phone);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * 上传图片
     *
     * @param picPath
     * @param picType 当前图片类型 name:姓名（写实体卡快递地址中的收件人） 1姓名/头像 2身份证正面 3身份证反面
     * @param cardType 1申请卡，2专注卡，3补卡，5换卡
     * @return
     */
    public static RequestParams upChangeCardImage(String picPath, String picType, String cardType) {
        // Multipart with the file part is enabled only when picPath is not empty; otherwise just
        // picType and cardType are sent.
        RequestParams params = new BaseRequestParams(HttpUrl.url_upload_change_card_img);
        params.addBodyParameter("picType", picType);
        params.addBodyParameter("cardType", cardType);
        if (!StringUtils.isEmpty(picPath)) {
            params.setMultipart(true);
            params.addBodyParameter("file", new File(picPath), "image/jpg", null);
        }
        return params;
    }

    /**
     * 查询申请卡历史列表
     * @param np
     * @param size
     * @return
     */
    public static RequestParams getCardTypeRecord(int np,int size) {
        // np is sent as "number" and size as "pageSize", both stringified by concatenation.
        RequestParams params = new BaseRequestParams(HttpUrl.url_search_card_record);
        params.addBodyParameter("pageSize","" +size);
        params.addBodyParameter("number","" +np);
        return params;
    }

    /**
     * 首页申请卡服务关闭
     * @param id
     * @return
     */
    public static RequestParams getCardTypesClose(String id) {
        // Only the id is sent.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_apply_card_services_close);
        params.addBodyParameter("id",id);
        return  params;
    }

    /**
     * 用户获取申请卡类型（是否申请）
     * @param cardGroup 0未申请，1已申请，2补卡，3换卡
     * @return
     */
    public static RequestParams getUserCardType(String cardGroup){
        // cardGroup fills placeholder {0} in the URL, unlike getUserCardList, which posts it as a
        // form field.
        RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_user_card_type,cardGroup));
        return params;
    }

    /**
     * Same four-key JSON body as getCertValidateParams, sent to the monthly-ticket validation URL.
     */
    public static RequestParams getMonthCertValidateParams(String appSid, String cityNo, String apdu, String apduData) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_month_cert_validate);
        Map<String, String> map = new HashMap<>();
        map.put("appSid", appSid);
        map.put("cityNo", cityNo);
        map.put("apdu", apdu);
        map.put("apduData", apduData);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * Monthly counterpart of queryRechargableMoneyParams: the same two form fields, different URL.
     */
    public static RequestParams queryRechargableMonthParams(String cardNo, String apduData) {
        RequestParams params = new BaseRequestParams(HttpUrl.url_month_query_recharge);
        params.addBodyParameter("cardNo", cardNo);
        params.addBodyParameter("apduData", apduData);
        return params;
    }

    public static RequestParams allRechargeMonthParams(String amount, String areaNo, String cardNo, String orderId, int payType, String serviceType,
                                                       int tradeType, String yktOrderNo, String inTypingTran, String checkYear, String apduData,String startMonth,String endMonth) {

        // Body matches allRechargeParams without isRepair, plus startMonth and endMonth strings.
        // payType and tradeType are JSON numbers; the rest are strings.
        RequestParams params = new BaseRequestParams(HttpUrl.url_month_recharge);
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("areaNo", areaNo);
        map.put("cardNo", cardNo);
        map.put("orderId", orderId);
        map.put("payType", payType);
        map.put("serviceType", serviceType);
        map.put("tradeType", tradeType);
        map.put("yktOrderNo", yktOrderNo);
        map.put("isTypingIn", inTypingTran);//是否离线充值。1离线充值，0在线充值
        map.put("checkYear", checkYear);//检票年
        map.put("apduData", apduData);
        map.put("startMonth", startMonth);
        map.put("endMonth", endMonth);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.d("---json----",json);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    public static RequestParams allRechargeMonthParams(int isRepair, String amount, String areaNo, String cardNo, String orderId, int payType, String serviceType,
                                                       int tradeType, String yktOrderNo, String inTypingTran, String checkYear, String apduData,String startMonth,String endMonth,String qmtSourceDate,String qmtEndDate) {

        // The isRepair == 1 branch reads the first six characters of qmtSourceDate and qmtEndDate.
        // Both must then be non-null and at least six characters long, or substring throws. For
        // example "12345678" is sent as "123456". For any other isRepair value the two dates are
        // never read and may be null.
        RequestParams params = new BaseRequestParams(HttpUrl.url_month_recharge);
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("areaNo", areaNo);
        map.put("cardNo", cardNo);
        map.put("orderId", orderId);
        map.put("payType", payType);
        map.put("serviceType", serviceType);
        map.put("tradeType", tradeType);
        map.put("yktOrderNo", yktOrderNo);
        map.put("isTypingIn", inTypingTran);//是否离线充值。1离线充值，0在线充值
        map.put("checkYear", checkYear);//检票年
        map.put("apduData", apduData);
        map.put("startMonth", startMonth);
        map.put("endMonth", endMonth);
        if(isRepair == 1){
            map.put("qmtSDate",qmtSourceDate.substring(0,6));//补票前开始有效期
            map.put("qmtEDate",qmtEndDate.substring(0,6));//补票前结束有效期
        }
        // isRepair is written as a JSON number in every case, even when the qmt keys are left out.
        map.put("isRepair",isRepair);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.d("---json----",json);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    public static RequestParams nfcMonthRechargeParams(String command) {
        // Posts the raw command text to the same monthly recharge URL that allRechargeMonthParams
        // uses, so the caller chooses between this and the map-built JSON.
        RequestParams params = new BaseRequestParams(HttpUrl.url_month_recharge);
        StringBody body = null;
        try {
            body = new StringBody(command, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * 获取充值交易记录接口
     * @return
     */
    public static RequestParams getCardRechargeRecord(int pageIndex,int pageSize , String serviceType) {
        // pageIndex fills {0} and pageSize {1}. As ints they are number-formatted by
        // MessageFormat, so 1000 would appear as "1,000" under a grouping locale.
        RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_card_recharge_record, pageIndex,pageSize));
        return params;
    }

    public static RequestParams rechargableMonthReturn(String cardNo) {
        // Single form field cardNo.
        RequestParams params = new BaseRequestParams(HttpUrl.url_month_recharge_return);
        params.addBodyParameter("cardNo", cardNo);
        return params;
    }

    /**
     * 获取轻松付乘车码网点列表
     *
     * @return
     */
    public static RequestParams getCardOutletList(int np, int size) {
        // np fills placeholder {0} and size {1} of the outlet list URL.
        RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_card_outlets_list, np, size));
        return params;
    }

    /**
     * 获取所有线路
     * @return
     */
    public static RequestParams getAllLines(){
        // No parameters; the endpoint returns every line.
        return new BaseRequestParams(HttpUrl.url_get_all_lines);
    }

    /**
     * 设置常用线路
     * @return
     */
    public static RequestParams setCommonLines(String userId, List<LinesModel> data){
        // userId fills {0} of the URL. The body is the list itself serialized as a JSON array of
        // LinesModel objects, with no wrapper object.
        RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_set_common_lines,userId));
        Gson gson = new Gson();
        String json = gson.toJson(data);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * 获取常用线路
     * @return
     */
    public static RequestParams getCommonLines(String userId){
        // userId fills placeholder {0}; no body is set.
        return new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_common_lines,userId));
    }

    /**
     * 查询乘车码订单详情
     * @param orderId
     * @return
     */
    public static RequestParams getCarCodeOrderDetail(String orderId){
        // orderId fills placeholder {0}; nothing else is sent.
        RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_carcode_order_detail, orderId));
        return params;
    }
    /**
     * 申请年检、获取年检交易凭据
     * @param appSid 账户标识
     * @param cityNo 地区代码
     * @param apdu 市民卡apdu
     * @param apduData 市民卡apdu集合
     */
    public static RequestParams getCardInspectionParams(String appSid, String cityNo, String apdu, String apduData) {
        // Same four-key JSON body as the other cert-validate builders, sent to the yearly
        // inspection validation URL.
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_certCardYearValidate);
        Map<String, String> map = new HashMap<>();
        map.put("appSid", appSid);
        map.put("cityNo", cityNo);
        map.put("apdu", apdu);
        map.put("apduData", apduData);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    public static RequestParams certCardYearTransference(String appSid,String preOrder, String tradNo) {
        // The arguments are renamed on the way out: appSid goes under "cardNo", preOrder under
        // "cardYear" and tradNo under "checkMoney".
        RequestParams params = new BaseRequestParams(HttpUrl.url_get_certCardYearTransference);
        params.addBodyParameter("cardNo", appSid);
        params.addBodyParameter("cardYear", preOrder);
        params.addBodyParameter("checkMoney",tradNo);
        return params;
    }
}
