/*
 * Lets a WebView page trigger a native logout: logOff reads the stored uid through CollectRms and,
 * when one exists, posts it to the logout URL while a progress dialog shows. A reply whose state
 * is the string "true" clears the stored uid, stops JPush, clears its alias and finishes the host
 * Activity.
 */
package com.belmedor.areabusassistant.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.belmedor.areabusassistant.tongliao.R;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class JsOperator {
	private Activity mContext;
	private Dialog dialog;
	public CollectRms crm;

	public JsOperator(Activity context) {
		mContext = context;
	}

	@JavascriptInterface
	public void logOff() {
		crm = new CollectRms(mContext);
		if (!TextUtils.isEmpty(crm.loadData("uid"))) {
			userLogOff(crm.loadData("uid"));
		} else {
			Toast.makeText(mContext, "", Toast.LENGTH_LONG).show();
		}
	}
	
	
	private void userLogOff(final String uid){
		
		AjaxParams params = new AjaxParams();
		params.put("", uid);
		HttpUtils.getSington(mContext).post(ServerURL.url_login_off, params,
				new HttpUtils.ResultCallBack() {
			@Override
			public void onSuccess(Object t) {
				// dialog is created in onStart, which HttpUtils.post calls before sending, so it
				// is not null here or in onFailure.
				dialog.dismiss();
				try {
					JSONObject object = new JSONObject(t.toString());
					String status = object.optString("state");
					String msg = object.optString("message");
					Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
					// optString gives an empty string for a missing state, so such a reply shows
					// its message but keeps the user logged in.
					if (status.equals("true")) {
						crm.removeData("uid");
						JPushInterface.stopPush(mContext);
						JPushInterface.setAlias(mContext, null, null);
						mContext.finish();
					}
					
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
				
				@Override
				public void onStart() {
					dialog = ProgressDialog.show( mContext, "",
							"");
					
				}
				
				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					dialog.dismiss();
					Toast.makeText(mContext, R.string.net_error, Toast.LENGTH_LONG).show();
				}
			});
	}
	
}
