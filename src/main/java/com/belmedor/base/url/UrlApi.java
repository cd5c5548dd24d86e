/*
 * Holds the server base addresses and path segments as public mutable static strings. The static
 * block fills them once, when the class loads, by calling setUrls. setUrls copies a single server
 * address into eight of the base fields, so those bases all point at the same host. The path
 * fields get fixed segments, meant to be appended to a base by the code that uses them.
 */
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
	 * Can be called again after the system property changes. Each call overwrites every field it
	 * assigns, so values that callers set directly are lost.
	 */
	public static void setUrls() {
		// 服务器地址：系统属性 belmedor.server（如本机的替身服务器），默认 http://api.example:22228
		String server = System.getProperty("belmedor.server", "http://api.example:22228");
		url_base = server;
		mobile_url_base = server;
		bus_url_base = server;
		user_base = server;
		account_base = server;
		charge_url_base = server;
		carcode_url_base = server;
		url_base_dingzhi= server;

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
