/*
 * Holds app-wide cache keys, request and result codes, limits and mutable shared state as public
 * static fields, plus helpers that read CacheUtils entries under those keys. Most fields are
 * non-final, so any class can reassign them at run time. AppCacheUtil reads the login keys,
 * ACCEPT_NOTICE_NEW and is_setjpush_tag from here. Loading the class decodes two Base64 key
 * strings through AesBase64Utils. The helpers cover the current city, default coordinates, payment
 * result toasts, city service configuration parsed with Gson, zero padding and order status
 * labels.
 */
package com.belmedor.base.util;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.aes.AesKey;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.model.FastModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.tmkj.library_application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class Contects {
    // ====================分享app地址====================
    public static final String DOWN_URL = UrlApi.url_base+ "/public/shareapp/index.html";

    public static String IS_AGREEMENT="is_agreement";//是否同意服务协议
    public static String IS_AUTHORIZATION="is_authorization";//是否同意方便快捷授权
    public static String AUTHORIZATION_TIME="authorization_time";//授权使用时间

    public static String BUS_DETAIL_SENSOR="bus_detail_sensor";//公交车详情传感器 默认为关  1 开启  0 关闭

    public static String UP_PAY="00";//银联支付环境

    /*** 加密相关 **/
    public static FastModel fastModel;
    //绑定用户关系uri
    public static Uri uri;
    /**
     * AppCacheUtil.setJpushTag only reads this flag: false selects alias registration, and true
     * selects the HTTP bind.
     */
    public static boolean is_setjpush_tag=false;//极光推送别名是否设置别名与设备绑定关系成功
    public static boolean is_bind_jpush=false;//是否绑定rl与设备关系成功
    /**
     * This key and the next are decoded once at class load. A malformed Base64 source leaves the
     * field null, because the decoder returns null instead of throwing.
     */
    public static String publicKey = AesBase64Utils.getDecryptFromBASE64(AesKey.getLoginPublicKey());
    public static String bus_interface_decrypt_publicKey = AesBase64Utils.getDecryptFromBASE64(AesKey.getBusDetailRsaPass());
    public static int LINE_COUNT_MIN = 10;
    public static int ORDER_TICKET_MAX_ONCE = 10;  //公交精灵一次性最大购票数
    public static int LINE_COUNT_MAX_NOTDISPATCH = 40;
    public static int LINE_TIME_BEFORE_START = 60;
    public static int LINE_TIME_DISPATCH = 60;
    public static int LINE_TIME_TOSTART = 30;

    public static String COMPANY_ID = "10001";
    public static String SERVICE_CITY_LIST_KEY = "service_city_list_key";
    public static String SHARE_NAME_KAY = "share_name_kay";//分享名
    public static String SELECT_CITY_CODE_KEY = "select_city_code_key";
    public static String SELECT_CITY_NAME_KEY = "select_city_name_key";

    public static String SHOW_IFLYTEK = "show_iflytek";//是否显示语音识别

    public static String SHARE_WECHAT_ID = "share_wechat_id";//第三方分享

    public static String DEFAULT_LNG = "default_lng";
    public static String DEFAULT_LAT = "default_lat";

    public static String BUSLINE_DETAIL_SHOW_GRADLE = "busline_detail_show_gradle";//路线详情显示提示动画
    public static String TRANSFER_SHOW_GRADLE = "transfer_show_gradle";//公交换乘显示提示动画
    public static String SEARCH_LINE_SHOW_GRADLE = "search_line_show_gradle";//查线路显示提示动画

    public static String ISFIRSTLOAD = "isfirstload";//是否已经初次加载

    //登录
    public static String LOGIN_PHONE_KEY = "login_phone_key";//登录手机号
    /**
     * saveLoginToken writes the token under this key and the date it was saved under the next key,
     * so the two stay paired.
     */
    public static String LOGIN_ACCESSTOKEN_REFRESH_TOKEN_KEY = "login_access_token_refresh_token_key";//登录accessTokan refreshToken key
    public static String GET_ACCESSTOKEN_REFRESH_TOKEN_DATA_KEY = "get_accesstoken_refresh_token_data_key";//获取accessTokan refreshToken 的时间 key

    public static String LOCATION_MODEL = "location_model";//定位实体

    //地图相关标记
    public static String CHOOSE_ON_STATION_FLAG = "choose_on_station_flag";//选择上车点
    public static String CHOOSE_OFF_STATION_FLAG = "choose_off_station_flag";//选择下车点

    /**
     * These request and result codes are distinct values between 60002 and 60022, so a new code
     * must avoid all of them.
     */
    public static int RESULT_SET_HOMEA_AND_COMPANY = 60002;
    public static int REQUEST_SET_HOME_ADDRESS = 60003;
    public static String SET_HOME_ADDRESS_FLAG = "set_home_address_flag";//设置家地址
    public static String SET_COMPANY_ADDRESS_FLAG = "set_company_address_flag";//设置公司地址
    public static int REQUEST_SET_COMPANY_ADDRESS = 60004;


    public static String CHOOSE_TRANSFER_START_STATION_FLAG = "choose_transfer_start_station_flag";//选择换乘出发地
    public static String CHOOSE_TRANSFER_END_STATION_FLAG = "choose_transfer_end_station_flag";//选择换乘目的地

    public static String CHOOSE_HOME_START_STATION_FLAG = "choose_home_start_station_flag";//选择回家出发地
    public static String CHOOSE_HOME_END_STATION_FLAG = "choose_home_end_station_flag";//选择回家目的地

    public static String CHOOSE_CARPOOL_START_STATION_FLAG = "choose_carpool_start_station_flag";//选择拼车出发地
    public static String CHOOSE_CARPOOL_END_STATION_FLAG = "choose_carpool_end_station_flag";//选择拼车目的地

    public static String CHOOSE_BUSINESS_START_STATION_FLAG = "choose_business_start_station_flag";//选择跨城出发地
    public static String CHOOSE_BUSINESS_END_STATION_FLAG = "choose_business_end_station_flag";//选择跨城目的地

    public static int RESULT_CHOOSE_START_AND_END_STATION = 60005;
    public static int REQUEST_CHOOSE_START_STATION = 60006;
    public static int REQUEST_CHOOSE_END_STATION = 60007;

    public static int RESULT_UPDATE_START_AND_END_STATION = 60008;
    public static int REQUEST_UPDATE_START_STATION = 60009;
    public static int REQUEST_UPDATE_END_STATION = 60010;

    public static String NAVIGATION_ON_STATION_FLAG = "navigation_on_station_flag";//设置导航上车点
    public static String NAVIGATION_OFF_STATION_FLAG = "navigation_off_station_flag";//设置导航下车点

    public static int REQUEST_SELECT_COUPON_FROM_CONFIRM_FLAG = 60011;//从促销页面打车订单确认页
    public static int REQUEST_SELECT_COUPON_FROM_DAZHANKUAICHE_FLAG = 60013;//从约车页面打车订单确认页
    public static int RESULT_SELECT_COUPON_FLAG = 60014;//选择优惠券

    public static String CLEARSTARTPOSITION="clearStartPosition";//清空起点地址
    public static String REFRESHUPDOWNTYPE="refreshupdowntype";//刷新上下车点
    public static String DZGJGOBACKCLOSE="dzgjgobackclose";//返回不检测定制是否有未支付订单
    public static String WECHATPAYTYPE="weChatPayType";//微信支付
    public static String MAINACTIVITY="mainactivity";//MainActivity

//===================换乘==================================
    public static int LESS_COUNT = 3;
    public static String LESS_TIME="LESS_TIME";//少用时间
    public static String LESS_TRANSFER="LESS_TRANSFER";//少换乘
    public static String LESS_WALK="LESS_WALK";//少走路
    public static String MIN_DISTANCE="MIN_DISTANCE";//最近距离



//===================忘记密码相关参数==================================
    public static int LOGINCODETYPE=1;//登录验证码
    public static int REGISTEREDCODETYPE=2;//注册验证码
    public static int CHANGEPASSCODETYPE=3;//重置密码验证码
    public static int CHANGEPHONECODETYPE=4;//修改手机验证码
    /**
     * Shares the value 3 with CHANGEPASSCODETYPE, so a check against either name matches both.
     */
    public static int FORGETPASSCODETYPE=3;//忘记密码验证码

    public static String waitbus="waitbus";//尤米候车
    public static String carpooling="carpooling";//拼车
    public static String charge="charge";//充值
    public static String carcode="carcode";//乘车码
    public static String CARCODE_NFC="nfc";//Nfc乘车码
    public static String account="account";//钱包明细
    public static String service="service";//服务专线


    public static String specialcar="specialcar";// 首页五个图标
    public static String cruise="cruise";// 首页五个图标
    public static String fastline="fastline";// 首页五个图标
    public static String campusline="campusline";// 首页五个图标
    public static String tourline="tourline";// 首页五个图标

    //===================支付相关参数==================================

    public static  int QRCODELAPSETIME=60;//二维码乘车码 过期时间  默认60s
    public static  int weChatPayType= 0;//微信支付
    public static  int aliminipayType= -1;//阿里小程序支付
    //===================充值押金相关参数==================================

    public static  int REQUEST_TO_OPERATE_BAOZHENGJIN_ZIFAMA= 60018;
    public static  int RESULT_TO_OPERATE_BAOZHENGJIN_ZIFAMA= 60019;
    /**
     * The only final request or result code here, so it alone is a compile-time constant usable as
     * a switch case label.
     */
    public static final int REQUEST_TO_RECHARGE_CARCODE= 60020;
    public static  int RESULT_TO_RECHARGE_CARCODE= 60021;
    public static  int RESULT_TO_RECHARGE_CARDINSPECTION= 60022;

    //===================nfc小程序参数==================================
    public static String NFC_SIGN_SCODE = "nfc_sign_scode";//数字签名
    public static String NFC_OPNO = "nfc_opno";//编号
    public static String NFC_CITYNO = "nfc_cityno";//城市编号
    public static String LICENSECODE = "c20578bc2206744c922eb69791d39bd61825b69ec72fc662a6bf3e912df14fd054bb67b2defdd266bc66063acef1644945c11771d0c9968e85f098a7fc08bdacc6529be693889d7e92c9f032a2480703fdc3d6ffb369279be443466f742866b8ea6aa1305b4140e52924f3dfc358db824b0a3f841b7d6177396ddcfbbb105073";//运营证
    //-----------------------------------------------------------------------------------------
    // 表单验证 至少6位，须同时包含数字、字母和特殊字符
    public static final String PW_PATTERN3 = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~!@#$%^&*()_+?])[0-9a-zA-Z~!@#$%^&*()_+?]{6,}$";
    public static List<String> refundTicketModel;//拉取退票时间

    /**
     * getServeList and getServeByType read the city service JSON array from this key, not from
     * SERVICE_CITY_LIST_KEY.
     */
    public static String CITY_MODEL_KEY = "city_model_key";
    public static String CHARGOTYPE = "app_user";//日志上报类型
    public static String OLD_AGE = "old_age";//老龄版

    /**
     * AppCacheUtil.setJpushTag reads this key with getAsInt and skips all push setup when it
     * yields 0.
     */
    public static String ACCEPT_NOTICE_NEW = "accept_notice_new";//接收消息

    public static int HOME_CACHE_TIME = 60*60*6;//首页缓存时间

    public static String BUS_LINE_DETAIL_RUN = "bus_line_detail_run";//是否弹出公交线路详情打开界面

    public static String getCurrentCityCode() {
        // City code and name live under separate keys, so a caller changing city must write both
        // for these getters to agree.
        return CacheUtils.get(BaseApplication.getInstance()).getAsString(SELECT_CITY_CODE_KEY);
    }

    public static String getCurrentCityName() {
        return CacheUtils.get(BaseApplication.getInstance()).getAsString(SELECT_CITY_NAME_KEY);
    }

    //获取分享名
    public static String getShareName() {
        return CacheUtils.get(BaseApplication.getInstance()).getAsString(SHARE_NAME_KAY);
    }

    public static double getDefaultLng() {
        CacheUtils cache = CacheUtils.get(BaseApplication.getInstance());
        // An empty value reads as "0", giving 0.0. A non-numeric stored value makes parseDouble
        // throw NumberFormatException.
        return Double.parseDouble(StringUtils.isEmpty(cache.getAsString(DEFAULT_LNG)) ? "0" : cache.getAsString(
                DEFAULT_LNG));
    }

    public static double getDefaultLat() {
        CacheUtils cache = CacheUtils.get(BaseApplication.getInstance());
        return Double.parseDouble(StringUtils.isEmpty(cache.getAsString(DEFAULT_LAT)) ? "0" : cache.getAsString(DEFAULT_LAT));
    }

    /**
     * 支付宝支付结果提示
     *
     * @param resultStatus
     */
    public static void alipayResultTips(String resultStatus) {
        String msg = "";
        // Only these six status codes get specific messages; any other code, including null, shows
        // the unknown-error text.
        if ("9000".equals(resultStatus)) {
            msg = "支付成功";
        } else if ("8000".equals(resultStatus)) {
            msg = "正在处理中,请稍后重试！";
        } else if ("4000".equals(resultStatus)) {
            msg = "订单支付失败,请稍后重试！";
        } else if ("5000".equals(resultStatus)) {
            msg = "订单重复请求,请稍后重试！";
        } else if ("6001".equals(resultStatus)) {
            msg = "支付已取消！";
        } else if ("6002".equals(resultStatus)) {
            msg = "网络连接出错,请稍后重试！";
        } else {
            msg = "未知错误,请稍后重试！";
        }
        // The toast is shown for every status, success included.
        ToastUtils.showCSToast(msg);
    }
    /**
     *
     * @Title: getServeList
     * @Description: 获取城市服务配置
     * @return
     * @return_type: List<CityConfigModel>
     */
    public static List<CityConfigModel> getServeList() {
        // Parses the cached JSON array into a fresh list on each call. When nothing is cached, an
        // empty list is returned rather than null.
        List<CityConfigModel> configModels;
        String servicesJson = CacheUtils.get(BaseApplication.getInstance()).getAsString(Contects.CITY_MODEL_KEY);
        if (!StringUtils.isEmpty(servicesJson)) {
            // The anonymous TypeToken subclass keeps the ArrayList<CityConfigModel> element type,
            // which a plain class literal would lose, so Gson builds CityConfigModel objects.
            configModels = new Gson().fromJson(servicesJson, new TypeToken<ArrayList<CityConfigModel>>() {
            }.getType());
        } else
            configModels = new ArrayList<>();
        return configModels;
    }
    /**
     *
     * @Title: getServeByType
     * @Description: 按类型获取城市服务配置
     * @return
     * @return_type: CityConfigModel
     */
    public static CityConfigModel getServeByType(String type) {
        CityConfigModel configModel=null;
        List<CityConfigModel> configModels;
        String servicesJson = CacheUtils.get(BaseApplication.getInstance()).getAsString(Contects.CITY_MODEL_KEY);
        if (!StringUtils.isEmpty(servicesJson)) {
            configModels = new Gson().fromJson(servicesJson, new TypeToken<ArrayList<CityConfigModel>>() {
            }.getType());
            // The loop has no break, so if several entries share the type the last one wins. No
            // match returns null, while an empty cache returns a blank CityConfigModel instead.
            for (CityConfigModel cityConfigModel : configModels) {
                if (cityConfigModel.getType().equals(type)) {
                    configModel=cityConfigModel;
                }
            }
        } else
            configModel = new CityConfigModel();
        return configModel;
    }

    public static String timeAdd(int time) {
        // Pads to two digits for time display: 5 becomes "05", and 12 stays "12".
        if (time < 10) {
            return "0" + time;
        }
        return time +"";
    }

    //获取旅程状态信息
    public static String getItineraryStatusInfo(int orderStatus,int ticketType) {
        String statusInfo = "";
        // Ticket type 5 or 10 decides the label before order status is looked at. Types 3 and 4
        // map order statuses 1 and 10, 20 to 40, 50 and 99. Any other type only labels 94 and 95
        // to 98.
        if (ticketType == 5) {
            statusInfo = "已退票";
        } else if (ticketType == 10) {
            statusInfo = "已退出";
        } else if (ticketType == 3 || ticketType == 4) {
            if (orderStatus == 1 || orderStatus == 10) {
                statusInfo = "拼车中";
            } else if (orderStatus == 20 || orderStatus == 30 || orderStatus == 40) {
                statusInfo = "待验票";
            } else if (orderStatus == 50) {
                statusInfo = "行程中";
            } else if (orderStatus == 99) {
                statusInfo = "已完成";
            } else {
                // Unlike getOrderStatusInfo, an unrecognized status for ticket types 3 and 4 gets
                // a label here instead of staying empty.
                statusInfo = "异常订单";
            }
        } else {
            if (orderStatus == 94) {
                statusInfo = "未拼成";
            } else if (orderStatus == 95 || orderStatus == 96 || orderStatus == 97 || orderStatus == 98) {
                statusInfo = "已取消";
            }
        }
        // Any other ticket type with a status outside 94 to 98 returns the empty string.
        return statusInfo;
    }
    //获取订单状态信息
    public static String getOrderStatusInfo(int orderStatus,int ticketType) {
        String statusInfo = "";
        if (ticketType == 5) {
            statusInfo = "已退票";
        } else if (ticketType == 10) {
            statusInfo = "已退出";
        } else if (ticketType == 3 || ticketType == 4) {
            if (orderStatus == 1 || orderStatus == 10) {
                statusInfo = "拼车中";
            } else if (orderStatus == 20 || orderStatus == 30 || orderStatus == 40) {
                statusInfo = "待验票";
            } else if (orderStatus == 50) {
                statusInfo = "行程中";
            } else if (orderStatus == 99) {
                statusInfo = "已完成";
            }
        } else {
            if (orderStatus == 94) {
                statusInfo = "未拼成";
            } else if (orderStatus == 95 || orderStatus == 96 || orderStatus == 97 || orderStatus == 98) {
                statusInfo = "已取消";
            }
        }
        // Combinations not matched above return the empty string, including unknown statuses for
        // ticket types 3 and 4.
        return statusInfo;
    }

}
