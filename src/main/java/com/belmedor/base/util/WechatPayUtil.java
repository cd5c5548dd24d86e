/*
 * Starts a WeChat payment. The order JSON is parsed into a PayReq, the WeChat API is created with
 * the appid from that JSON, and the request is sent only if the WeChat app is installed. Each
 * failure path shows a toast and returns.
 */
package com.belmedor.base.util;

import android.app.Activity;

import com.belmedor.base.model.PayBean;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * 微信支付：PayBean.orderInfo为服务端返回的微信预支付参数JSON（appid、partnerid、prepayid、noncestr、timestamp、package、sign），
 * 组成PayReq交给微信；结果由WXPayEntryActivity收到。未安装微信时提示并不发起。
 */
public class WechatPayUtil {

    public static void startWechatPay(Activity activity, PayBean payBean) {
        // A null bean or empty order string stops here, before any JSON parsing.
        if (payBean == null || StringUtils.isEmpty(payBean.getOrderInfo())) {
            ToastUtils.showCSToast("获取支付信息失败");
            return;
        }
        PayReq req = new PayReq();
        try {
            // optString returns an empty string for a missing key, so only malformed JSON reaches
            // the catch block.
            JSONObject json = new JSONObject(payBean.getOrderInfo());
            req.appId = json.optString("appid");
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            // When the JSON has no package field, the fixed value Sign=WXPay is used.
            req.packageValue = json.optString("package", "Sign=WXPay");
            req.sign = json.optString("sign");
        } catch (Exception e) {
            ToastUtils.showCSToast("获取支付信息失败");
            return;
        }
        // The appid comes from the server JSON, so the API object and the request always use the
        // same id.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showCSToast("您还未安装微信客户端");
            return;
        }
        // The app is registered with WeChat before sendReq.
        api.registerApp(req.appId);
        api.sendReq(req);
    }
}
