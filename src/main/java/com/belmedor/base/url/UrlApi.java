package com.belmedor.base.url;

public class UrlApi {

	public static String url_base;// 接口基地址
	public static String mobile_url_base;// 接口基地址
	public static String bus_url_base;// 接口基地址
	public static String user_base;// 接口基地址
	public static String account_base;// 接口基地址
	public static String charge_url_base;
	public static String carcode_url_base;
	public static String photo_base;
	public static String user;
	public static String account;
	public static String waitbus;
	public static String appApi;
	public static String dingzhi;//定制
	public static String appApiNew;
	public static String url_base_dingzhi;//定制基地址
	public static String api;
	public static String changShaBankAccount;//长沙银行
	static {
		setUrls();
	}

	/**
	 * Base addresses carry no trailing "/" and every path starts with one, so base + path joins
	 * with a single slash. Calling this again resets all fields.
	 */
	public static void setUrls() {
		url_base = "http://api.example:22228";
		mobile_url_base = "http://api.example:22228";
		bus_url_base = "http://api.example:22228";
		user_base = "http://api.example:22228";
		account_base = "http://api.example:22228";
		charge_url_base = "http://api.example:22228";
		carcode_url_base = "http://api.example:22228";
		url_base_dingzhi= "http://api.example:22228";

		user = "/usercenter";
		account = "/account";
		waitbus = "/waitbus";
		appApi = "/appApi";
		appApiNew = "/appapi";
		dingzhi="/dzgj";
		api="/api";
		changShaBankAccount="/changShaBankAccount";
	}
}
