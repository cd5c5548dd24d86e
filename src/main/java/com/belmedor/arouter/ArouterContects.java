package com.belmedor.arouter;

/***************************************
 * <p>
 * Path of ARouting 路由路径统一管理，同时防止Path冲突
 **************************************/


public class ArouterContects {
    /**
     * 登录页面 router address
     */
    public static final String ROUTE_LOGIN = "/main/LoginByPassActivity";

    /**
     * 个人信息页面 router address
     */
    public static final String ROUTE_PERSONALINFORMATIONACTIVITY = "/main/PersonalInformationActivity";
    /**
     * 我的保证金页面 router address
     */
    public static final String ROUTE_MYMARGINACTIVITY = "/main/MyMarginActivity";

    /**
     * 账户余额页面 router address
     */
    public static final String ROUTE_ACCOUNTBALANCEACTIVITY = "/main/AccountBalanceActivity";

    /**
     * 个人认证页面 router address
     */
    public static final String ROUTE_VERIFIEDACTIVITY = "/main/VerifiedActivity";
    /**
     * 选择住宅 公司地址页面 router address
     */
    public static final String ROUTE_SELECTHOMEANDCOMPANY = "/netcar/SelectHomeAndCompanyActivity";

    /**
     * 消息页面 router address
     */
    public static final String ROUTE_MESSAGE = "/main/MyNewsListActivity";

    /**
     * 搜索地址页面 router address
     */
    public static final String ROUTE_SELECTADDRESS = "/netcar/SelectAddressActivity";

    /**
     * 乘车码账单详情页面 router address
     */
    public static final String ROUTE_CARCODEODERDETAILNEWACTIVITY = "/carcode/CarcodeOderDetailNewActivity";

    /**
     * 活动AnnouncementDetail详情页面 router address
     */
    public static final String ROUTE_ACTIVITYANNOUNCEMENTDETAILACTIVITY = "/main/ActivityAnnouncementDetailActivity";


    /**
     * 我的订单网约车 router address
     */
    public static final String ROUTE_MYORDERNEWLISTACTIVITY = "/main/MyOrderNewListActivity";

    /**
     * 我的订单 router address
     */
    public static final String ROUTE_MYORDERLISTACTIVITY = "/main/MyOrderListActivity";

}
