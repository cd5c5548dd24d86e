/*
 * Builds xUtils RequestParams objects for the app's server endpoints, each wrapped in
 * BaseRequestParams. Callers send the returned objects themselves; no method here makes a request.
 * Endpoints come from HttpUrl constants, filled in by MessageFormat where the URL carries
 * placeholders. Arguments then travel as form body fields, as a parameter or as a JSON string
 * body.
 */
package com.belmedor.base.util;

import com.google.gson.Gson;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.url.HttpUrl;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

public class ServerBaseURL {
	public ServerBaseURL() {
	}
	/**
	 * 获取配置类表
	 */
	public static RequestParams getConFigList(String type){
		// addParameter, unlike the body-only calls below, lets xUtils place the value by request
		// method.
		RequestParams params = new BaseRequestParams(HttpUrl.url_config_list_bytype);
		params.addParameter("type", type);
		return params;
	}

	public static RequestParams getLogOffInfo(){
		RequestParams params = new BaseRequestParams(HttpUrl.url_log_off_info);
		return  params;
	}

	/**
	 * 注销用户
	 */
	public static RequestParams userLogOff(){
		RequestParams params = new BaseRequestParams(HttpUrl.url_user_log_off);
		return  params;
	}

	/**
	 * 获取支付宝充值参数
	 */
	public static RequestParams getAliPay(String userId,String rechargeMoney) {
		// MessageFormat puts userId into {0} and rechargeMoney into {1}; as Strings they are
		// inserted unchanged, whereas a numeric argument would be locale-formatted, 1234 becoming
		// "1,234".
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_alipay,userId,rechargeMoney));
		return params;
	}

	/**
	 * 获取支微信充值参数
	 */
	public static RequestParams getWeChatPay(String userId,String rechargeMoney) {
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_wechatpay,userId,rechargeMoney));
		return params;
	}

	/**
	 * 获取账户支付充值参数
	 */
	public static RequestParams getAccountPay(String userId,String rechargeMoney) {
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_accountpay,userId,rechargeMoney));
		return params;
	}

	/**
	 * 获取个人中心钱包余额
	 */
	public static RequestParams getUserAccountAmount() {
		RequestParams params = new BaseRequestParams(HttpUrl.url_accounto_amount);
		return params;
	}

	/**
	 * 获取用户长沙类型
	 */
	public static RequestParams getUserChangShaType(String userId) {
		RequestParams params = new BaseRequestParams(HttpUrl.url_get_open_type);
		params.addBodyParameter("userId",userId);
		return params;
	}

	/**
	 * 获取获取h5接口
	 */
	public static RequestParams getOpenH5(String bussinessCode, String userId) {
		// The "bussinessCode" key spelling is what gets sent, so changing it changes the field
		// name the server receives.
		RequestParams params = new BaseRequestParams(HttpUrl.url_get_user_open_url);
		params.addBodyParameter("bussinessCode",bussinessCode);
		params.addBodyParameter("userId",userId);
		return params;
	}

	/**
	 * 获取获取轮播图片列表
	 */
	public static RequestParams getBannerListParams(String type, String module, String moduleLevel, String count) {
		RequestParams params = new BaseRequestParams(HttpUrl.url_get_home_banner_list);
		params.addBodyParameter("type",type);//类型
		params.addBodyParameter("module",module);//所属模块
		params.addBodyParameter("moduleLevel",moduleLevel);//所属模块级别
		params.addBodyParameter("count",count);//数量
		return params;
	}

	/**
	 * 点击 轮播图片
	 */
	public static RequestParams clickBannerParams(String id) {
		RequestParams params = new BaseRequestParams(HttpUrl.url_click_home_banner);
		params.addBodyParameter("id",id);
		return params;
	}
	/**
	 * 获取getPromotionList
	 */
	public static RequestParams getPromotionList() {
		RequestParams params = new BaseRequestParams(HttpUrl.url_get_promotion_list);
		// Produces the JSON body {"activityType":"2","useType":"1"} (HashMap order may vary)
		// instead of form fields.
		Map<String,String> map = new HashMap<String,String>();
		map.put("activityType","2");
		map.put("useType","1");
		Gson gson = new Gson();
		String json = gson.toJson(map);
		StringBody bodyJson = null;
		try {
			// StringBody declares UnsupportedEncodingException; if it were thrown, bodyJson stays
			// null and that null is set as the body.
			bodyJson = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(bodyJson);
		return params;
	}
	/**
	 * 获取getActivityList
	 */
	public static RequestParams getActivityList() {
		// The int 1 fills the URL's {0}; MessageFormat renders it as "1", but a value of 1000 or
		// more would get grouping separators.
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_activity_list, 1));
		// An empty map serialises to "{}", so the request still carries a JSON body with no
		// fields.
		Map<String,String> map = new HashMap<String,String>();
		Gson gson = new Gson();
		String json = gson.toJson(map);
		StringBody bodyJson = null;
		try {
			bodyJson = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(bodyJson);
		return params;
	}
	/**
	 * 轮播图点击数接口
	 */
	public static RequestParams saveBannerOnClickNum(String id,String url) {
		// The caller supplies the URL pattern, which must hold {0} for the banner id.
		RequestParams params = new BaseRequestParams(MessageFormat.format(url,id));
		return params;
	}

	/**
	 * 绑定极光推送ID
	 */
	public static RequestParams getBindJpushParams(String jpushToken) {
		RequestParams params = new BaseRequestParams(HttpUrl.url_bind_jpush_param);
		params.addBodyParameter("jpushToken",jpushToken);
		return params;
	}


	/**
	 * 获取配置类表
	 */
	public static RequestParams getCarpoolSystem(String type){
		RequestParams params = new BaseRequestParams(HttpUrl.url_get_carpool_system);
		params.addBodyParameter("type", type);
		return params;
	}

	/**
	 * 获取小程序二维码
	 */
	public static RequestParams getUniappCode(String appId){
		RequestParams params = new BaseRequestParams(HttpUrl.url_getapplet_code);
		params.addBodyParameter("appId", appId);
		return params;
	}
}
