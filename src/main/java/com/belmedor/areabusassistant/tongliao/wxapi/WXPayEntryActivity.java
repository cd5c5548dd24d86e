/*
 * Receives the WeChat SDK's payment result and turns it into app-side reactions. Success is
 * announced by a broadcast with the Contects.WECHATPAYTYPE action. Cancel or failure shows a toast
 * and, when AppManager reports an AppLetPayActivity, sends code 500 through UniappContext and
 * finishes that activity. onCreate and onNewIntent both hand the incoming intent to the IWXAPI
 * built from app_id, which then calls back onResp here. The activity finishes itself after any
 * pay-type response; other response types leave it open.
 */
package com.belmedor.areabusassistant.tongliao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.tmbus.UniappContext;
import com.belmedor.tmbus.activity.AppLetPayActivity;

public  class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private static final String TAG = "WXPayEntryActivity";
	private IWXAPI api;
	//微信 AppID 包名  签名三者要与微信开放平台保持一致
	private String app_id="YOUR_WECHAT_APP_ID";
	    	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	// The IWXAPI is built with the app id registered with WeChat; handleIntent then dispatches
    	// the intent's payload to onReq or onResp on this handler.
    	api = WXAPIFactory.createWXAPI(this, app_id);
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest delivery, so later reads see this
		// result rather than the one that first created the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	/**
	 * Requests from WeChat are ignored; only responses are acted on.
	 */
	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

		// Only payment responses are handled, and finish sits inside this branch, so any other
		// response type leaves the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

			switch (resp.errCode) {
				// errCode 0 is success: no toast here, only a broadcast to receivers registered
				// for the WECHATPAYTYPE action.
				case 0:
					Intent intent=new Intent();
					intent.setAction(Contects.WECHATPAYTYPE);
					sendBroadcast(intent);
					break;
				// errCode -2 means the user cancelled in WeChat.
				case -2:
					ToastUtils.showCSToast("支付已取消！");

					Log.d(TAG, "onResp: resp.errCode = "+"-2"+"  "+"用户取消");
					// The mini-program payment page is told about the outcome and closed only when
					// AppManager reports one open; otherwise the toast alone remains.
					if(AppManager.getAppManager(this).ifHaveClassActivity(AppLetPayActivity.class)){
						UniappContext.getInstance(WXPayEntryActivity.this).callBack(500, "取消支付", "");
						AppManager.getAppManager(this).finishActivity(AppLetPayActivity.class);
					}
					break;
				// errCode -1 is a payment error; it is handled like a cancel, with a different
				// message.
				case -1:
					ToastUtils.showCSToast("支付失败");
					if(AppManager.getAppManager(this).ifHaveClassActivity(AppLetPayActivity.class)){
						UniappContext.getInstance(WXPayEntryActivity.this).callBack(500, "支付失败", "");
						AppManager.getAppManager(this).finishActivity(AppLetPayActivity.class);

					}
					Log.d(TAG, "onResp: resp.errCode = "+"-1"+"  "+"支付错误");
					break;
				// Any other code skips straight to finish below.
				default:
					break;
			}
			// Runs for every pay response, whatever the code, so this activity does not stay on
			// screen after delivering a result.
			finish();
		}
	}
}
