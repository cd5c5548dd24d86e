/*
 * Builds the xUtils RequestParams for each server call the app makes, one static factory per
 * endpoint, each starting from a BaseRequestParams on an HttpUrl constant. Calls that carry JSON
 * put their fields into a map, or serialize a model, with Gson and attach the text as a UTF-8
 * StringBody. Form and file calls add body parameters and switch to multipart when a file is
 * attached. Lookups fill placeholders in the URL template with MessageFormat or add named
 * parameters. Credentials and identity numbers are RSA-encrypted with Contects.publicKey, and the
 * login, registration and reset passwords are MD5-hashed twice first. No state is shared between
 * calls, and each call returns a fresh object for the caller to send.
 */
package com.belmedor.tmbus.utils;

import com.google.gson.Gson;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.model.TravelSurveySaveModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

public class ServerAppURL {

	/**
	 * 登录参数
	 * 
	 * @param userCode
	 * @param password
	 * @return
	 */
	public static RequestParams getLoginParams(String userCode, String password) {
		RequestParams params = new BaseRequestParams(HttpUrl.url_login);

		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();
		// Username and password are each RSA-encrypted with the shared public key. The password is
		// first hashed twice, taking the MD5 of its MD5 text, so the plain password never enters
		// the map. If an encryption step throws, the exception is only printed and the map keeps
		// whatever was put before it. For example, a failure on the username leaves the map empty
		// and the body becomes {}.
		try {
			// RSA加密
			String userCoderesult = RSAUtil.encryptByPubKey(userCode,
					Contects.publicKey);
			map.put("username", userCoderesult);
			String passwordresult = RSAUtil.encryptByPubKey(
					MD5Util.string2MD5(MD5Util.string2MD5(password)),
					Contects.publicKey);
			map.put("password", passwordresult);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Gson turns the flat string map into a JSON object such as
		// {"username":"…","password":"…"}; the key order in the text follows HashMap iteration and
		// is not fixed.
		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The JSON text is the whole request body; if the StringBody constructor had thrown, body
		// is still null at this point and null is what gets set.
		params.setRequestBody(body);

		return params;
	}

	/**
	 * 注册参数
	 * 
	 * @param userName
	 * @param password
	 * @param code
	 * @return
	 */
	public static RequestParams getRegisteredParams(String userName,
			String password, String code) {
		RequestParams params = new BaseRequestParams(HttpUrl.url_registered);

		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();

		// Uses the same encryption and double MD5 as getLoginParams, and the same
		// print-and-continue handling when a step fails.
		try {
			// RSA加密
			String userNameresult = RSAUtil.encryptByPubKey(userName,
					Contects.publicKey);
			map.put("username", userNameresult);
			String passwordresult = RSAUtil.encryptByPubKey(
					MD5Util.string2MD5(MD5Util.string2MD5(password)),
					Contects.publicKey);
			map.put("password", passwordresult);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The verification code is put outside the try, so it is sent in plain text and is present
		// even when encryption failed.
		map.put("safeCode", code);

		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);

		return params;
	}

	/**
	 * 修改密码
	 * 
	 * @param userName
	 * @param password
	 * @param code
	 * @return
	 */
	public static RequestParams getchangePassParams(String userName,
			String password, String code, String idNo) {
		RequestParams params = new BaseRequestParams(HttpUrl.url_forgetpass);
		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();

		// Username, double-MD5 password and identity number are encrypted in that order, and a
		// failure stops at that step. For example, a throw while encrypting the password leaves
		// only the username plus the safeCode added below.
		try {
			// RSA加密
			String userNameresult = RSAUtil.encryptByPubKey(userName,
					Contects.publicKey);
			map.put("username", userNameresult);
			String passwordresult = RSAUtil.encryptByPubKey(
					MD5Util.string2MD5(MD5Util.string2MD5(password)),
					Contects.publicKey);
			map.put("password", passwordresult);
			String idNoResult = RSAUtil.encryptByPubKey(idNo,
					Contects.publicKey);
			map.put("idNo", idNoResult);
		} catch (Exception e) {
			e.printStackTrace();
		}
		map.put("safeCode", code);

		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);

		return params;
	}

	/**
	 * 修改密码
	 * 
	 * @param mobile
	 * @param oldPassword
	 * @param password
	 * @return
	 */
	public static RequestParams updatePassword(String mobile,
			String oldPassword, String password) {
		RequestParams params = new BaseRequestParams(HttpUrl.url_update_pass);
		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();

		// Unlike the login, registration and reset builders, both passwords are RSA-encrypted as
		// given, without the double MD5 step. The mobile number is encrypted too, and the keys are
		// mobile, oldPassWord and password.
		try {
			// RSA加密
			String mobileresult = RSAUtil.encryptByPubKey(mobile,
					Contects.publicKey);
			map.put("mobile", mobileresult);
			String oldPasswordresult = RSAUtil.encryptByPubKey(oldPassword,
					Contects.publicKey);
			map.put("oldPassWord", oldPasswordresult);
			String passwordresult = RSAUtil.encryptByPubKey(password,
					Contects.publicKey);
			map.put("password", passwordresult);
		} catch (Exception e) {
			e.printStackTrace();
		}

		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);

		return params;
	}

	/**
	 * 获取验证码
	 * 
	 * @param userName
	 * @param type
	 * @return
	 */
	public static RequestParams getCodeParams(String userName, int type) {
		// MessageFormat fills the template placeholders with the user name and then the type.
		// Numbers are formatted for the default locale, so a type of 1234 would appear as 1,234,
		// while small codes such as 1 appear unchanged.
		RequestParams params = new BaseRequestParams(MessageFormat.format(
				HttpUrl.url_get_code, userName, type));
		return params;
	}

	/**
	 * 获取验证码
	 * 
	 * @param userName
	 * @param type
	 * @return
	 */
	public static RequestParams getCodeParamsNew(String userName, int type) {
		RequestParams params = null;
		// Any failure, whether building the request or encrypting the name, is rethrown as a
		// RuntimeException. So this builder never returns a request without the encrypted cid,
		// unlike the login builders, which carry on.
		try {
			params = new BaseRequestParams(HttpUrl.url_get_code_new);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		StringBody body = null;
		// The map holds Object values, so bid stays an Integer and Gson writes it as a JSON
		// number: a type of 2 gives "bid":2, while cid is an encrypted string.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// RSA加密
			String userNameresult = RSAUtil.encryptByPubKey(userName,
					Contects.publicKey);
			map.put("cid", userNameresult);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		map.put("bid", type);

		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);

		return params;
	}

	/**
	 * 刷新Token
	 * 
	 * @return
	 */
	public static RequestParams getRefreshTokenParams(String accessToken,
			String refreshToken) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_refresh_token);

		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();

		// Both tokens are sent as given, without encryption.
		map.put("accessToken", accessToken);
		map.put("refreshToken", refreshToken);

		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);

		return params;
	}

	/**
	 * 获取版本信息
	 * 
	 * @param versionCode
	 *            版本号
	 * @return
	 */
	public static RequestParams getVersionInfoParams(int versionCode) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_get_version_info);
		params.addParameter("versionCode", versionCode);
		return params;
	}

	/**
	 * 获取意见类型列表
	 * 
	 * @return
	 */
	public static RequestParams getFeedBackTypeListParams() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_get_feedback_type_list);
		return params;
	}

	/**
	 * 获取城市参数设置信息
	 * 
	 * @return
	 */
	public static RequestParams getCitiesConfig() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_cities_config);
		return params;
	}

	/* 资讯 */
	/**
	 * 获取资讯列表
	 * 
	 * @param number
	 * @param pageSize
	 * @return
	 */
	public static RequestParams getNoticeList(int number, int pageSize) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_notice_list);
		// The page index is sent as number with the count per page as pageSize; getMessageList and
		// getHomeNewListByType use the same pair of keys.
		params.addParameter("number", number);
		params.addParameter("pageSize", pageSize);
		return params;
	}

	/**
	 * 资讯详情
	 * 
	 * @param newsId
	 * @return
	 */
	public static RequestParams getNoticeDetail(String newsId) {
		// The news id is substituted into the URL template rather than sent as a parameter.
		RequestParams params = new BaseRequestParams(MessageFormat.format(
				HttpUrl.url_notice_detail, newsId));
		return params;
	}

	/**
	 * 获取用户信息
	 */
	public static RequestParams getUserInfo() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_user_info);
		return params;
	}

	/**
	 * 上传用户头像
	 * 
	 * @param file
	 * @return
	 */
	public static RequestParams upUserImage(File file) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_up_user_img);
		// Multipart is switched on before the file part is added so the image goes as a file
		// upload. The part is named file and labelled image/jpg whatever the file's real format.
		params.setMultipart(true);
		params.addBodyParameter("file", file, "image/jpg", null);
		return params;
	}

	/**
	 * 修改用户昵称
	 * 
	 * @param userNickname
	 * @return
	 */
	public static RequestParams changeNickName(String userNickname) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_change_user_nickname);
		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();
		map.put("nickname", userNickname);
		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);
		return params;
	}
    /**
     * 调查问卷
     *
     * @param model
     * @return
     */
    public static RequestParams getTravelSurvey(TravelSurveySaveModel model) {
        RequestParams params = new BaseRequestParams(
                HttpUrl.url_get_travelsurvey);
        StringBody body = null;
        String json;
        // The whole survey model is serialized, so the JSON keys follow the field names of
        // TravelSurveySaveModel; renaming a field changes what the server receives.
        json = new Gson().toJson(model);
        try {
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);

        return params;
    }


	/**
	 * 修改用户生日
	 * 
	 * @param userBirthday
	 * @return
	 */
	public static RequestParams changeBirthday(String userBirthday) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_change_user_birthday);
		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();
		// The birthday string is passed through unchanged, so any date format is set by the
		// caller.
		map.put("birthday", userBirthday);
		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);
		return params;
	}

	/**
	 * 修改用户手机号
	 * 
	 * @param phone
	 * @param code
	 * @return
	 */
	public static RequestParams changeUserPone(String phone, String code) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_change_user_phone);
		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();
		// The new mobile number and its verification code go in plain text, unlike the encrypted
		// fields of the login builders.
		map.put("mobile", phone);
		map.put("safeCode", code);
		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);
		return params;
	}

	/**
	 * 修改用户城市信息
	 * 
	 * @param province
	 * @param city
	 * @param district
	 * @return
	 */
	public static RequestParams changeUserCityArea(String province,
			String city, String district) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_change_user_area);
		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();
		map.put("province", province);
		map.put("city", city);
		// The district argument is sent under the key area.
		map.put("area", district);
		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);
		return params;
	}

	/**
	 * 获取地区
	 * @return
	 */
	public static RequestParams getCityList() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_get_city);
		return params;
	}

	/**
	 * 实名认证
	 * @return
	 */
	public static RequestParams verified(String idNo, String realName, int sex,
			String idFrontUrl, String idBackUrl) {
		RequestParams params = new BaseRequestParams(HttpUrl.url_user_verified);
		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();
		
		// idType is fixed to "0" and only idNo is encrypted; realName and sex go as plain strings,
		// so a sex of 1 becomes "1". Because idType is put before the encryption, a failure there
		// leaves a body holding idType alone, since every put after the throw is skipped.
		try {
			map.put("idType", "0");
			String idNoData = RSAUtil.encryptByPubKey(idNo,Contects.publicKey);
			map.put("idNo",idNoData);
			map.put("realName", realName);
			map.put("sex", String.valueOf(sex));
			
			// Image URLs are optional: a null or empty one is left out of the JSON rather than
			// sent blank.
			if (!StringUtils.isEmpty(idFrontUrl)) {
				map.put("idCardFront", idFrontUrl);
			}
			if (!StringUtils.isEmpty(idBackUrl)) {
				map.put("idCardBehind", idBackUrl);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		

		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);
		return params;
	}

	/*
	 * 消息
	 */
	public static RequestParams getMessageList(String userId, int page,
			int pageSize) {
		// The user id goes into the URL template, while page and pageSize are added as the number
		// and pageSize parameters.
		RequestParams params = new BaseRequestParams(MessageFormat.format(
				HttpUrl.url_get_message_list, userId));
		params.addParameter("number", page);
		params.addParameter("pageSize", pageSize);
		return params;
	}

	/**
	 * 获取资费新闻详情
	 * 
	 * @param id
	 * @return
	 */
	public static RequestParams getChargeNewsDetail(String id) {
		RequestParams params = new BaseRequestParams(MessageFormat.format(
				HttpUrl.url_get_charge_news_detail, id));
		return params;
	}
	/**
	 * 发送意见反馈信息
	 * 
	 * @return
	 */
	public static RequestParams getSendFeedBackInfoParams(String type,
			String content, String picPath) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_get_send_feedback_info);
		// type and content are always sent. Multipart and the file part are turned on only when a
		// picture path is given, so feedback without a picture is sent as plain body parameters.
		params.addBodyParameter("type", type);
		params.addBodyParameter("content", content);
		if (!StringUtils.isEmpty(picPath)) {
			params.setMultipart(true);
			params.addBodyParameter("file", new File(picPath), "image/jpg",
					null);
		}
		return params;
	}

	/**
	 * 获取交易记录类型列表
	 * 
	 * @return
	 */
	public static RequestParams getRecordTypeList() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_get_record_type_list);
		return params;
	}

	/**
	 * 获取交易记录资金详情
	 * 
	 * @return
	 */
	public static RequestParams getRecordAmountInfo(String start, String end,
			String type) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_get_record_amount_info);
		// All three filters are body parameters here, while getRecordList below sends the same
		// keys through addParameter.
		params.addBodyParameter("start", start);
		params.addBodyParameter("end", end);
		params.addBodyParameter("type", type);
		return params;
	}

	/**
	 * 获取交易记录列表
	 * 
	 * @return
	 */
	public static RequestParams getRecordList(String start, String end,
			String type, int number, int pageSize) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_get_record_list);
		params.addParameter("start", start);
		params.addParameter("end", end);
		params.addParameter("type", type);
		params.addParameter("number", number);
		params.addParameter("pageSize", pageSize);
		return params;
	}

	/**
	 * 获取用户充值扣费列表
	 * 
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public static RequestParams getUserAccountList(String startTime,
			String endTime, int pageNo, int pageSize) {
		// pageNo and pageSize fill the URL template in that order. Because they are ints,
		// MessageFormat applies locale grouping, so a page size of 1000 would be written 1,000.
		// The time range is added separately as queryStartTime and queryEndTime.
		RequestParams params = new BaseRequestParams(MessageFormat.format(
				HttpUrl.url_get_user_hengtong_con, pageNo, pageSize));
		params.addParameter("queryStartTime", startTime);
		params.addParameter("queryEndTime", endTime);

		return params;
	}

	/**
	 * 充值服务详情
	 * 
	 * @return
	 */
	public static RequestParams getDepositServiceDetail(String depositId) {
		// The deposit id is placed in the URL template; no body is sent.
		RequestParams params = new BaseRequestParams(
				MessageFormat.format(HttpUrl.url_get_deposit_service_detail,
						depositId));
		return params;
	}

	/**
	 * 获取返还保证金信息
	 * 
	 * @param serviceType
	 * @return
	 */
	public static RequestParams getReturnMargin(String serviceType) {
		RequestParams params = new BaseRequestParams(MessageFormat.format(
				HttpUrl.url_get_return_margin, serviceType));
		return params;
	}

	/**
	 * 获取充值规则
	 * 
	 * @return
	 */
	public static RequestParams getRechargeRule() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_recharge_rule);
		return params;
	}

	/**
	 * 获取服务信息
	 * 
	 * @return
	 */

	public static RequestParams getEnabledDisMoney(String depositId) {
		RequestParams params = new BaseRequestParams(MessageFormat.format(
				HttpUrl.url_get_enableddis_money, depositId));
		return params;
	}

	/**
	 * 获取账号提现信息
	 * 
	 * @return
	 */
	public static RequestParams getAccountCashout() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_account_cashout);
		return params;
	}

	/**
	 * 获取充值订单号
	 * 
	 * @return
	 */
	public static RequestParams getRechargeOrderId(String ruleId, String amount) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_get_recharge_orderid);
		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();
		// Both values are strings, so the amount reaches the JSON quoted, for example
		// "amount":"50".
		map.put("ruleId", ruleId);
		map.put("amount", amount);
		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);
		return params;
	}

	/**
	 * 获取支付保证金服务订单号
	 * 
	 * @param serviceType
	 * @return
	 */
	public static RequestParams getMarginOrderId(String serviceType) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_get_margin_orderid);
		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();
		// The service type is sent as a one-field JSON object.
		map.put("serviceType", serviceType);
		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);
		return params;
	}

	/**
	 * 获取我的包车服务信息
	 * 
	 * @return
	 */
	public static RequestParams getMyBusinessCharterOrderListParams(
			int page, int rows) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_get_my_business_charter_order_list_params);
		// These list calls name the page index pageNum, not number as the news and message lists
		// do.
		params.addParameter("pageNum", page);
		params.addParameter("pageSize", rows);
		return params;
	}

	/**
	 * 获取电子管家订单支付记录
	 * 
	 * @param page
	 * @param rows
	 * @return
	 */
	public static RequestParams getDzgjOrderList(String userId, int page,
			int rows) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_get_dzgj_order_list);
		// The user id is sent under the key id, alongside the page keys.
		params.addParameter("id", userId);
		params.addParameter("pageNum", page);
		params.addParameter("pageSize", rows);
		return params;
	}

	/**
	 * 获取用户包月是否到期
	 * 
	 * @param userId
	 * @return
	 */
	public static RequestParams getDzgjOrderNoPay(String userId) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_get_dzgj_order_check_no_pay);
		params.addParameter("id", userId);
		return params;
	}

	/**
	 * 获取用户服务列表
	 * 
	 * @param serviceType
	 * @return
	 */
	public static RequestParams getNoPayOrderByType(String serviceType) {
		// The service type is substituted into the URL template.
		RequestParams params = new BaseRequestParams(
				MessageFormat
						.format(HttpUrl.url_get_no_pay_order_by_type,
								serviceType));
		return params;
	}

	/**
	 * 开通服务
	 * 
	 * @param file
	 * @return
	 */
	public static RequestParams openServices(File file) {
		// This overload posts only the image to url_open_services; the overload that also takes a
		// phone number targets the face-service URL instead.
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_open_services);
		params.setMultipart(true);
		params.addBodyParameter("file", file, "image/jpg", null);
		return params;
	}

	/**
	 * 关闭服务
	 * 
	 * @return
	 */
	public static RequestParams closeServices() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_close_services);
		return params;
	}

	/**
	 * 账户余额支付到期订单
	 * 
	 * @return
	 */
	public static RequestParams getAccountPayParams(String orderId,
			String serviceType, int payType, int rechargeType) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_account_pay);
		// orderId is sent as orderNo and rechargeType as tradeType; the other two keep their own
		// names.
		params.addParameter("orderNo", orderId);
		params.addParameter("serviceType", serviceType);
		params.addParameter("payType", payType);
		params.addParameter("tradeType", rechargeType);
		return params;
	}

	/**
	 * 不文明行为
	 * 
	 * @param busImgs
	 * @param type
	 * @param lineName
	 * @param time
	 * @param area
	 * @param busNo
	 * @param busBehavior
	 * @param userName
	 * @param userPhone
	 * @return
	 */
	public static RequestParams saveCivilization(List<String> busImgs,
			int type, String lineName, String time, String area, String busNo,
			String busBehavior, String userName, String userPhone) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_civilization);
		// Each image path becomes its own part under the shared name files, so three paths give
		// three files parts. A null or empty list skips multipart and sends only the text fields.
		if (busImgs != null && busImgs.size() > 0) {
			params.setMultipart(true);
			for (int i = 0; i < busImgs.size(); i++) {
				String url = busImgs.get(i);
				params.addBodyParameter("files", new File(url), "image/jpg",
						null);
			}
		}
		// type is turned into a string because these fields are added as string body parameters.
		// Several keys differ from the argument names: busNo goes as carNumber, busBehavior as
		// content, time as travelTime and area as travelAddress.
		params.addBodyParameter("type", String.valueOf(type));
		params.addBodyParameter("line", lineName);
		params.addBodyParameter("carNumber", busNo);
		params.addBodyParameter("content", busBehavior);
		params.addBodyParameter("name", userName);
		params.addBodyParameter("mobile", userPhone);
		params.addBodyParameter("travelTime", time);
		params.addBodyParameter("travelAddress", area);
		return params;
	}

	/**
	 * 文明乘车榜单
	 * 
	 * @return
	 */
	public static RequestParams getCivilizedData() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_civilied_data);
		return params;
	}

	/**
	 * 洗车榜单
	 * 
	 * @return
	 */
	public static RequestParams getWashCarData() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_wash_car_data);
		return params;
	}

	/**
	 * 首页资讯列表，地址模板依次填入 pageSize 和 pageNumber
	 */
	public static RequestParams getAdvertisementsParams(int typeId, int infoId, int pageNumber, int pageSize) {
		// typeId is sent as scope and infoId as type, both concatenated into strings. The ints
		// placed in the URL pass through MessageFormat, so values of 1000 or more get locale
		// grouping such as 1,000.
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_zifama_home_zixun_list, pageSize, pageNumber));
		params.addBodyParameter("scope", typeId + "");
		params.addBodyParameter("type", infoId + "");
		return params;
	}

	/**
	 * 资讯新闻列表
	 *
	 * @param pageNumber
	 * @param pageSize
	 * @return
	 */
	public static RequestParams getHomeNewListByType(int pageNumber, int pageSize, String props) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_home_news_list_by_type);
		// The page ints are concatenated into strings for the string body parameters, and props is
		// sent under the key type.
		params.addBodyParameter("number", pageNumber + "");
		params.addBodyParameter("pageSize", pageSize + "");
		params.addBodyParameter("type", props);
		return params;
	}

	/**
	 * 获取资讯详情
	 *
	 * @param id
	 * @return
	 */
	public static RequestParams getHomeBusNewsDetail(String id) {
		RequestParams params = new BaseRequestParams(
				MessageFormat.format(HttpUrl.url_home_news_detail, id));
		return params;

	}

	/**
	 * 获取投诉须知
	 *
	 * @return
	 */
	public static RequestParams getQuestion() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_question_list);
		return params;
	}

	/**
	 * 获取电话列表
	 *
	 * @return
	 */
	public static RequestParams getPhoneList() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_phone_list);
		return params;
	}

	/**
	 * 获取语音搜索答案
	 *
	 * @param key
	 * @return
	 */
	public static RequestParams getAnswerList(String key) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_answer_list);
		// The search key is a body parameter, not part of the URL.
		params.addBodyParameter("key", key);
		return params;
	}

	/**
	 * 开通服务
	 *
	 * @param file
	 * @return
	 */
	public static RequestParams openServices(File file, String userPhone) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_open_face_services);
		// Sends the same image part as the other openServices, plus the phone number under the key
		// userId.
		params.setMultipart(true);
		params.addBodyParameter("file", file, "image/jpg", null);
		params.addBodyParameter("userId", userPhone);
		return params;
	}

	/**
	 * 关闭服务
	 *
	 * @param userPhone
	 * @return
	 */
	public static RequestParams closeServices(String userPhone) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_close_face_services);
		// The phone number is sent as userId, matching openServices(File, String).
		params.addBodyParameter("userId", userPhone);
		return params;
	}

	/**
	 * 获取意见列表
	 *
	 * @return
	 */
	public static RequestParams getFeedBackList() {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_feedback_list);
		return params;
	}

	/**
	 * 意见详情
	 *
	 * @param id
	 * @return
	 */
	public static RequestParams getFeedBackDetail(String id) {
		RequestParams params = new BaseRequestParams(
				MessageFormat.format(HttpUrl.url_feedback_detail, id));
		return params;
	}

	/**
	 * 回复意见详情
	 *
	 * @param content
	 * @param feedBackId
	 * @return
	 */
	public static RequestParams getFeedBackReply(String content, String feedBackId) {
		RequestParams params = new BaseRequestParams(
				HttpUrl.url_feedback_reply);
		StringBody body = null;
		Map<String, String> map = new HashMap<String, String>();
		// The reply text and the id of the feedback it answers go together in one JSON object.
		map.put("content", content);
		map.put("feedBackId", feedBackId);
		String json = new Gson().toJson(map);

		try {
			body = new StringBody(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(body);
		return params;
	}

	/**
	 * 定制回家车
	 *
	 * @return
	 */
	public static RequestParams getCustomHomeLines(String flag) {
		RequestParams params = new BaseRequestParams(HttpUrl.url_bus_line_all_bus_lines_list);
		// The flag is passed through as given to select the line list.
		params.addParameter("flag", flag);
		return params;
	}

	/**
	 * 获取可使用积分
	 *
	 * @return
	 */
	public static RequestParams checkUserLevle() {
		RequestParams params = new BaseRequestParams(HttpUrl.url_checkUserLevle);
		// The user name is read from AppCacheUtil when this builder runs, so the request carries
		// whatever phone number is cached at that moment.
		params.addParameter("userName", AppCacheUtil.getUserPhone());
		return params;
	}
	/**
	 * 获取灰度状态
	 *
	 * @return
	 */
	public static RequestParams getGrayStatus(String id) {
		// The id is substituted into the URL template; no parameters are added.
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_gray_status,id));
		return params;
	}

    /**
     *   消息详情
     * @return
     */
    public static RequestParams getMessageNewDetail(String id) {
		// The message id fills the URL template, as in getGrayStatus.
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.url_get_message_new_detail,id));
		return params;
	}

}
