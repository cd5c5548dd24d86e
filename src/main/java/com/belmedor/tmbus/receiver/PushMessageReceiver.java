/*
 * Turns JPush callbacks into app actions, reading each payload's extras as JSON and branching on
 * its "serviceType" field. A custom message of account type 10 logs the user out and restarts at
 * LoadingActivity. An opened notification or a clicked notification button opens a charge order
 * screen or a mini-program module. An arriving waitbus notification refreshes the boarding state
 * and may raise a reminder dialog. Each charge or feedback screen opens only when AppCacheUtil
 * holds a non-empty login token, and the module branch depends on Contects.fastModel, which
 * InitService fills asynchronously; registration ids are rebroadcast, and tag, alias and
 * mobile-number results go to TagAliasOperatorHelper.
 */
package com.belmedor.tmbus.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.belmedor.base.model.HomeGvModelNew;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.BeanUtils;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.dialog.UpDownRemindActicityDialog;
import com.belmedor.charge.activity.ChargeOrderDetailActivity;
import com.belmedor.charge.activity.ChargePlaceholderOrderDetailActivity;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.tmbus.UniappContext;
import com.belmedor.tmbus.activity.LoadingActivity;
import com.belmedor.tmbus.activity.MyFeedBackListActivity;
import com.belmedor.tmbus.utils.TagAliasOperatorHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * Tag shared by every log line here; all of them log at error level.
     */
    private static final String TAG = "PushMessageReceiver";

    /**
     * Acts only on a forced logout, where serviceType equals Contects.account and type is 10;
     * every other custom message is only logged.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        try {
            JSONObject jsob = new JSONObject(customMessage.extra);
            if (jsob.has("serviceType") && jsob.getString("serviceType").equals(Contects.account)) {//登陆失效
                // getInt also accepts a numeric string such as "10"; a missing or non-numeric type
                // throws JSONException, which the catch below turns into a log line.
                if (jsob.has("type") && jsob.getInt("type") == 10) {
                    // The toast text is the message text of the push.
                    if (!StringUtils.isEmpty(customMessage.message))
                        ToastUtils.showCSToast(customMessage.message);
                    // Push is stopped and the token, phone and cached "user" entry are cleared
                    // before LoadingActivity starts, so the new screen already sees a logged-out
                    // state.
                    JPushInterface.stopPush(context);
                    AppCacheUtil.saveLoginToken("");
                    AppCacheUtil.saveUserPhone("");
                    CacheUtils.get(context).remove("user");
                    AppManager.getAppManager(context).finishAllActivity(LoadingActivity.class);
                    Intent intent = new Intent(context, LoadingActivity.class);
                    // NEW_TASK is required because the receiver's context is not an Activity;
                    // CLEAR_TOP drops anything above an existing LoadingActivity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//关键的一步，设置启动模式
                    context.startActivity(intent);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Get message extra JSON error!");
        }

    }

    /**
     * Routes a tapped notification. Charge payloads open an order screen chosen by "type", with
     * "orderId" passed as the "orderNo" extra; cruise, specialcar, carpooling and fastline
     * payloads open the mini-program module named by "moduleMark". The broad catch also absorbs a
     * missing "type" or "orderId" and the RuntimeException thrown while copying a module, so a
     * malformed payload only logs and opens nothing.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        try {
            String notificationExtras = notificationMessage.notificationExtras;
            JSONObject jsonObject = new JSONObject(notificationExtras);
            if (jsonObject.has("serviceType")) {
                if (jsonObject.getString("serviceType").equals(Contects.charge)) {//充电
                    // Type is compared as a string: "1" opens the order detail, "2" the
                    // placeholder order, and any other value does nothing. Without a login token
                    // neither screen opens.
                    if (jsonObject.getString("type").equals("1")) {//跳转订单详情
                        if (!TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                            Intent intent = new Intent(context, ChargeOrderDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//关键的一步，设置启动模式
                            intent.putExtra("orderNo", jsonObject.getString("orderId"));
                            context.startActivity(intent);
                        }
                    } else if (jsonObject.getString("type").equals("2")) {//跳转占位订单
                        if (!TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                            Intent intent = new Intent(context, ChargePlaceholderOrderDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//关键的一步，设置启动模式
                            intent.putExtra("orderNo", jsonObject.getString("orderId"));
                            context.startActivity(intent);
                        }
                    }
                } else if (jsonObject.getString("serviceType").equals(Contects.cruise) || jsonObject.getString("serviceType").equals(Contects.specialcar) || jsonObject.getString("serviceType").equals(Contects.carpooling)
                        || jsonObject.getString("serviceType").equals(Contects.fastline)) {
                    // An absent or empty moduleMark makes the tap do nothing, not even a toast.
                    if (jsonObject.has("moduleMark") && !TextUtils.isEmpty(jsonObject.getString("moduleMark"))) {
                        String moduleMark = jsonObject.getString("moduleMark");

                        // Contects.fastModel stays null until InitService's fast-model request
                        // succeeds, so a tap before that shows the placeholder toast below.
                        if (Contects.fastModel != null && Contects.fastModel.getList() != null) {
                            HomeGvModelNew homeGvModelNew = new HomeGvModelNew();
                            // Only entries whose module type is "applet" and whose mark matches
                            // are copied; the loop does not stop at a match, so with duplicates
                            // the last matching entry's properties end up in homeGvModelNew.
                            for (HomeGvModelNew homeGvModel : Contects.fastModel.getList()) {
                                if (homeGvModel.getModuleType().equals("applet") && homeGvModel.getModuleMark().equals(moduleMark)) {
                                    try {
                                        BeanUtils.copyProperties(homeGvModel, homeGvModelNew);
                                    } catch (IllegalAccessException e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                            // The applet version decides between launching the module and the
                            // placeholder toast; the page override below happens only on the
                            // launch path.
                            if (homeGvModelNew.getVersionApplet() != null) {
                                if(jsonObject.has("page")&&!TextUtils.isEmpty(jsonObject.getString("page"))){
                                    // A non-empty "page" from the push replaces the module's
                                    // links, so the mini program opens at that page instead of its
                                    // configured link.
                                    homeGvModelNew.setModuleLinks(jsonObject.getString("page"));
                                }
                                UniappContext.getInstance(context).appLetOnClick(homeGvModelNew);
                            } else {
                                ToastUtils.showCSToast("敬请期待");
                            }
                        } else {
                            ToastUtils.showCSToast("敬请期待");
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Open notification error!", e);
        }

    }

    /**
     * Handles a tap on a notification button, reading the payload from the intent's extras rather
     * than from a NotificationMessage. Besides the same charge routing as onNotifyMessageOpened,
     * it opens the feedback list for serviceType "myfeedback"; module payloads are not handled
     * here.
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        try {
            Bundle bundle = intent.getExtras();
            // A null bundle or a missing extras key throws, and the catch below logs it.
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            JSONObject jsonObject = new JSONObject(extras);

            if (jsonObject.has("serviceType")) {
                if (jsonObject.getString("serviceType").equals("myfeedback")) {//我的反馈
                    if (!TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                        Intent intente = new Intent(context, MyFeedBackListActivity.class);
                        intente.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//关键的一步，设置启动模式
                        context.startActivity(intente);
                    }
                } else if (jsonObject.getString("serviceType").equals(Contects.charge)) {//充电
                    if (jsonObject.getString("type").equals("1")) {//跳转订单详情
                        if (!TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                            Intent intente = new Intent(context, ChargeOrderDetailActivity.class);
                            intente.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//关键的一步，设置启动模式
                            intente.putExtra("orderNo", jsonObject.getString("orderId"));
                            context.startActivity(intente);
                        }
                    } else if (jsonObject.getString("type").equals("2")) {//跳转占位订单
                        if (!TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                            Intent intente = new Intent(context, ChargePlaceholderOrderDetailActivity.class);
                            intente.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//关键的一步，设置启动模式
                            intente.putExtra("orderNo", jsonObject.getString("orderId"));
                            context.startActivity(intente);
                        }
                    }
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "Click notification action error!", e);
        }

    }

    /**
     * Acts only on waitbus notifications. It broadcasts REFRESHUPDOWNTYPE with type 2, the same
     * signal HorizonService sends near a station, removes the notification from the tray by its
     * id, and, when ViewUtil.isApplicationBroughtToBackground reports true, shows the notification
     * text in a boarding reminder dialog. Only JSONException is caught here, unlike the open
     * handler.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        try {
            JSONObject jsob = new JSONObject(notificationMessage.notificationExtras);
            if (jsob.has("serviceType") && jsob.getString("serviceType").equals(Contects.waitbus)) {//等公交推送
                //通知刷新上下车状态
                Intent intent1 = new Intent();
                intent1.setAction(Contects.REFRESHUPDOWNTYPE);
                intent1.putExtra("type", 2);
                context.sendBroadcast(intent1);
                // The content is read before the notification is cleared and becomes the dialog
                // message.
                String content = notificationMessage.notificationContent;
                JPushInterface.clearNotificationById(context, notificationMessage.notificationId);
                if (ViewUtil.isApplicationBroughtToBackground(context)) {
                    Intent intent = new Intent(context, UpDownRemindActicityDialog.class);
                    intent.putExtra("title", "上车提醒");
                    intent.putExtra("msg", content);
                    // NEW_TASK alone, without CLEAR_TOP, is what lets the dialog activity start
                    // from this non-Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Get message extra JSON error!");
        }

    }


    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    /**
     * Rebroadcasts the new registration id in the "rid" extra under the "com.jiguang.demo.message"
     * action, for any receiver registered for that action.
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("rid", registrationId);
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * The operator result goes to TagAliasOperatorHelper first and then to the base class; the
     * three handlers below keep the same order.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Here the base class runs first and the result is only logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
