/*
 * Handles the JPush callbacks for tag, tag-check, alias and mobile-number operations through one
 * lazily created shared instance. Each callback first refreshes the stored application context,
 * then logs success or failure according to the message's error code, where 0 means success. Only
 * the alias callback does more than log. On success it sets Contects.is_setjpush_tag and calls
 * AppCacheUtil.setJpushTag; on failure it schedules the same call again after a delay.
 */
package com.belmedor.tmbus.utils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;

public class TagAliasOperatorHelper {

    private static final String TAG = "JIGUANG-TagAliasHelper";

    private Context context;
    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    /**
     * The instance is checked without the lock and again inside it, so calls made after creation
     * take no lock.
     */
    public static TagAliasOperatorHelper getInstance() {
    	if (mInstance == null) {
    		synchronized (TagAliasOperatorHelper.class) {
				if (mInstance == null) {
					mInstance = new TagAliasOperatorHelper();
				}
			}
    	}
        return mInstance;
    }

    /**
     * Only the application context is kept, and a null argument leaves the earlier value in place.
     */
    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        Log.i(TAG, "action - onTagOperatorResult, sequence:" + sequence + ",tags:" + jPushMessage.getTags());
        Log.i(TAG, "tags size:" + jPushMessage.getTags().size());

        init(context);

        // 根据errorCode判断结果是走成功还是失败
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "action - modify tag Success,sequence:" + sequence);
        } else {
            String logs = "Failed to modify tags";
            // Error code 6018 gets an extra note in the log about the tag limit; any other code is
            // logged with the code alone.
            if (jPushMessage.getErrorCode() == 6018) {
                logs += ", tags is exceed limit need to clean";
            }
            logs += ", errorCode:" + jPushMessage.getErrorCode();
            Log.e(TAG, logs);
        }
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "action - onCheckTagOperatorResult, sequence:" + jPushMessage.getSequence() + ",checktag:" + jPushMessage.getCheckTag());

        init(context);

        // 根据errorCode判断结果是走成功还是失败
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "modify tag " + jPushMessage.getCheckTag() + " bind state success,state:" + jPushMessage.getTagCheckStateResult());
        } else {
            Log.e(TAG, "Failed to modify tags" + ", errorCode:" + jPushMessage.getErrorCode());
        }
    }

    public void onAliasOperatorResult(final Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        Log.i(TAG, "action - onAliasOperatorResult, sequence:" + sequence + ",alias:" + jPushMessage.getAlias());

        init(context);

        // 根据errorCode判断结果是走成功还是失败
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "action - modify alias Success,sequence:" + sequence);
            // On success the Contects flag is set before setJpushTag is called with the callback's
            // context.
            Contects.is_setjpush_tag = true;
            AppCacheUtil.setJpushTag(context);
        } else {
            String logs = "Failed to modify alias";
            logs += ", errorCode:" + jPushMessage.getErrorCode();
            Log.e(TAG, logs);

            // 失败后延迟重试
            final Handler handler = new Handler(context.getMainLooper());
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    AppCacheUtil.setJpushTag(context);
                }
            }, 20 * 1000);
        }
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        Log.i(TAG, "action - onMobileNumberOperatorResult, sequence:" + sequence + ",mobileNumber:" + jPushMessage.getMobileNumber());

        init(context);

        // 根据errorCode判断结果是走成功还是失败
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "action - set mobile number Success,sequence:" + sequence);
        } else {
            String logs = "Failed to set mobile number";
            logs += ", errorCode:" + jPushMessage.getErrorCode();
            Log.e(TAG, logs);
        }
    }
}
