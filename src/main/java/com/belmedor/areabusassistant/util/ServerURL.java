/*
 * Holds the request URLs the app uses, each built once when the class is initialized by joining a
 * base address with a path. Two bases read the same system property belmedor.server and fall back
 * to built-in defaults when it is unset. IP_MAIN serves the WifiBusInterface and portal endpoints.
 * IP_MAP appends /iserver/services and serves the map and route-analysis services. IP_CUSTOMBUS
 * extends IP_MAIN for the custom-bus endpoints. The property is read only once, so it must be set
 * before any field here is first touched.
 */
package com.belmedor.areabusassistant.util;

public class ServerURL {
	//服务器ip: 系统属性 belmedor.server（如本机的替身服务器，与UrlApi相同）
	public static final String IP_MAIN = System.getProperty("belmedor.server", "http://203.0.113.10:10021");
	//地图服务器ip: 同上
	public static final String IP_MAP = System.getProperty("belmedor.server", "http://203.0.113.20:10521") + "/iserver/services";
	
	
	/**
	 * Every custom-bus URL below is this prefix plus an /interface path, so with a base B the
	 * login URL becomes B/dzgj/interface/login!login.php.
	 */
	public static final String IP_CUSTOMBUS = IP_MAIN + "/dzgj";
	public static final String IP_PORT_CUSTOMBUS = IP_MAIN;
	

	/*地图服务器地址*/
	public static String url_map = IP_MAP + "/map-mongodb"
			+ "/rest" + "/maps/China";
	/*地理编码*/
	public static String url_getpoilike = IP_MAP
			+ "/data-TrafficAnalystPOI/rest/data";
	/*通辽公交换乘*/
	public static String url_mapTraffic = IP_MAP
			+ "/traffictransferanalyst-TM150500"
			+ "/restjsr/traffictransferanalyst/transferNetwork-TM150500";
	/*到达公交站点线路路径规划*/
	public static String url_excutePath = IP_MAP + "/transportationanalyst-TM150500" + "/rest" + "/networkanalyst/RoadNetwork@TM150500";
	/*地图搜索*/
	public static String url_poisearch = IP_MAP+ "/map-China2014spr/rest/maps/China";

	/*获取poi的详细信息*/
	public static String url_poitoAddress=IP_MAP+"/map-TrafficAnalystPOI/rest/maps/TrafficAnalystPOI";



	/*提交反馈*/
	public static String url_feedBack =  IP_MAIN + "/WifiBusInterface/transfer/guest!sendMsg.action";
	
	/*查询车次信息*/
	public static String url_queryBusRunMsg =  IP_MAIN + "/WifiBusInterface/transfer/bus!queryBusRunMsg.action";
	
	/*获取即将到了的公交车*/
	public static String url_naoling =  IP_MAIN + "/WifiBusInterface/transfer/bus!getBusCome.action";
	
	/*获取运营线路*/
	public static String url_getComfortLine =  IP_MAIN + "/WifiBusInterface/transfer/line!getComfortLine.action";
	
	/*包括其他运营线路*/
	public static String url_getAllLines =  IP_MAIN + "/WifiBusInterface/transfer/line!getAllLines.action";
	
	/*根据线路编码/站点名称查询线路*/
	public static String url_getLineLike =  IP_MAIN + "/WifiBusInterface/transfer/line!getLineLike.action";
	/*根据站点名称查找站点*/
	public static String url_getStationLike =  IP_MAIN + "/WifiBusInterface/transfer/station!getStationLike.action";
	/*获取经过站点的线路*/
	public static String url_getpassLine =  IP_MAIN + "/WifiBusInterface/transfer/station!getPassLine.action";
	
	/*获取附近公交线路*/
	public static String url_getNearLine =  IP_MAIN + "/WifiBusInterface/transfer/line!getNearLine.action";
	
	/*获取附近站点*/
	public static String url_getNearStation =  IP_MAIN + "/WifiBusInterface/transfer/station!getNearStation.action";
	/*获取附近站点线*/
	public static String url_getLineAll =  IP_MAIN + "/WifiBusInterface/transfer/line!getLineAll.action";
	/*获取公交e路通推荐线路*/
	public static String url_getLine =  IP_MAIN + "/WifiBusInterface/transfer/line!getLine.action";
	
	/*获取临时候车信息*/
	public static String url_getBusWaiting =  IP_MAIN + "/WifiBusInterface/transfer/bus!WaitBusLine.action";
	
	/*获取周边线路站点信息*/
	public static String url_getAway =  IP_MAIN + "/WifiBusInterface/transfer/line!getAway.action";
	
	/*获取公交堵车、积水状况*/
	public static String url_queryRoadState =  IP_MAIN + "/WifiBusInterface/transfer/bus!queryRoadState.action";
	
	/*获取公交资讯信息*/
	public static String url_news =  IP_MAIN + "/WifiMobileLbs/lbs/portal!toNewsList.action";
	
	/*获取未读资讯信息*/
	public static String url_newcount =  IP_MAIN + "/WifiMobileLbs/lbs/portal!queryNewsCount.action";
	
	/*获取最新版本信息*/
	public static String url_update =  IP_MAIN + "/WifiMobileLbs/lbs/portal!getApp.action";
	
	/*获取最新版本站区线路*/
	public static String querySectionLine =  IP_MAIN + "/WifiBusInterface/transfer/line!querySectionLine.action";
	
	/*公交定制系统获取ticket*/
	public static String getTicket =  IP_MAIN + "/dzgj_back/interface/ticket!getTicket.php";
	
	/**
	 * These fields, unlike the final bases, can be reassigned at runtime; each was computed once
	 * at class load and does not follow later changes to other fields. All are .php actions, while
	 * the WifiBusInterface endpoints end in .action.
	 */
	public static String url_login =  IP_CUSTOMBUS + "/interface/login!login.php";
	public static String url_login_off =  IP_CUSTOMBUS + "/interface/login!cancelCustomer.php";
	public static String url_regist =  IP_CUSTOMBUS + "/interface/login!register.php";
	public static String url_getRecruitLines =  IP_CUSTOMBUS + "/interface/shuttleBus!queryZMZopenLine.php";//招募中定制公交
	public static String url_getTempLines =  IP_CUSTOMBUS + "/interface/shuttleBus!lineTempQuery.php";//查询暂停定制公交
	public static String url_getTempLinesDetail =  IP_CUSTOMBUS + "/interface/shuttleBus!queryLineTempById.php";//查询暂停定制公交详情
	/**
	 * These are separate actions from url_getOpenLines and url_getRecruitLines; the strings differ
	 * only in the action name after the '!'.
	 */
	public static String url_getOpenedLines_tuijian =  IP_CUSTOMBUS + "/interface/shuttleBus!queryYkOpenLine.php";
	public static String url_getRecruitLines_tuijian =  IP_CUSTOMBUS + "/interface/shuttleBus!queryZMOpenLine.php";
	
	public static String url_getLineDetail =  IP_CUSTOMBUS + "/interface/shuttleBus!lxDetailList.php";//定制线路详情
	public static String url_getOpenLines =  IP_CUSTOMBUS + "/interface/shuttleBus!queryYKTopenLine.php";
	/**
	 * Reads the customer record through queryCustomer, while url_updateUser goes to editCustomer
	 * on the same login controller.
	 */
	public static String url_getUserByUserInfo =  IP_CUSTOMBUS + "/interface/login!queryCustomer.php";
	
	public static String url_updateUser =  IP_CUSTOMBUS + "/interface/login!editCustomer.php";

	public static String url_updatePassword =  IP_CUSTOMBUS + "/interface/login!updatePassword.php";
	public static String url_resetpsw = IP_CUSTOMBUS + "/interface/login!retrievePassword.php";
	
	public static String url_merge = IP_CUSTOMBUS + "/interface/shuttleBus!merge.php";
	
	public static String url_queryOrders = IP_CUSTOMBUS + "/interface/personalCenter!toOrder.php";
	
	public static String url_getGrouporderOrder = IP_CUSTOMBUS + "/interface/charteredBus!getGrouporderOrder.php";//获取用户包车订单列表
	public static String url_getGrouporderOrderInfo = IP_CUSTOMBUS + "/interface/charteredBus!getGrouporderOrderInfo.php"; //获取用户包车订单详情
	
	
	/**
	 * Both notice lists use the notices controller and differ only in the query action.
	 */
	public static String url_announcement = IP_CUSTOMBUS + "/interface/notices!mobileFwzzQuery.php";
	public static String url_notice = IP_CUSTOMBUS + "/interface/notices!mobileTzggQuery.php";
	/**
	 * The charteredBus controller backs several URLs here: to, get, add, the order list, order
	 * info and image path.
	 */
	public static String url_toCharteredBus = IP_CUSTOMBUS + "/interface/charteredBus!toCharteredBus.php";
	/**
	 * This is the only URL in the class on the linePay controller.
	 */
	public static String url_order = IP_CUSTOMBUS + "/interface/linePay!toMobile.php";
	public static String url_myorders = IP_CUSTOMBUS + "/interface/shuttleBus!toMobileOrder.php";
	/**
	 * The SMS actions smsyzm here and retrieveSysYzm in url_findpswSms are distinct endpoints on
	 * the login controller.
	 */
	public static String url_chinaSms = IP_CUSTOMBUS + "/interface/login!smsyzm.php";
	public static String url_findpswSms = IP_CUSTOMBUS + "/interface/login!retrieveSysYzm.php";

	/**
	 * This is the second personalCenter action beside url_queryOrders; it takes an order number
	 * rather than listing orders.
	 */
	public static String url_queryOrderByCorderNo = IP_CUSTOMBUS + "/interface/personalCenter!queryOrderByCorderNo.php";
	public static String url_getCharteredBus = IP_CUSTOMBUS + "/interface/charteredBus!getCharteredBus.php";
	public static String url_addGrouporder = IP_CUSTOMBUS + "/interface/charteredBus!addGrouporder.php";
	public static String url_getImgPathById = IP_CUSTOMBUS + "/interface/charteredBus!getImgPathById.php";//获取包车视频
	
	/**
	 * url_lineSearch and url_listStreet both use the shuttleBus controller, one with the search
	 * action and one with listStreet.
	 */
	public static String url_lineSearch = IP_CUSTOMBUS + "/interface/shuttleBus!search.php";
	
	public static String url_listStreet = IP_CUSTOMBUS + "/interface/shuttleBus!listStreet.php";//根据名称查询站点
	
	
	/*手机收集*/
	
	/*用户当前搜寻位置信息上传*/
	public static String url_sendLocation = IP_MAIN + "/WifiBusInterface/ana/sendLocation.action";
	/*用户当前所查看的线路代码以及站码详情*/
	public static String url_sendLineStation = IP_MAIN + "/WifiBusInterface/ana/sendLineStation.action";
	/*用户等待附近信息关注情况*/
	public static String url_sendWaitAttention = IP_MAIN + "/WifiBusInterface/ana/sendWaitAttention.action";
	/*在线换乘查询的数据记录*/
	public static String url_sendTransfer = IP_MAIN + "/WifiBusInterface/ana/sendTransfer.action";
	
}
