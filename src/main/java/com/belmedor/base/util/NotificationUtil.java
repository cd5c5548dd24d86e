/*
 * Posts alarm-style notifications with a bundled sound and vibration, and removes them through the
 * system notification manager. addNotificaction first calls createNotificationChannel to register
 * the channel and obtain its id, then builds the notification with the compat builder and posts it
 * under a random id. On Android 8.0 and later that id is "channelId"; below 8.0 it is null, which
 * the compat builder accepts there. cancel and cancelAll act on notifications already posted by
 * this app, and isNotificationEnabled reads the post-notification permission state through
 * reflection.
 */
package com.belmedor.base.util;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.belmedor.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public class NotificationUtil {

    /**
     * 添加通知
     * @param context
     * @param title
     * @param Subjects
     */
    public static void addNotificaction(Context context , String title, String Subjects) {
        Uri sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.alarm);//设置声音utils
        // A fresh random id on each call posts a separate notification instead of replacing an
        // earlier one; the id is not returned to the caller.
        int notificationId = new Random().nextInt();
        // 8.0以下渠道id为null
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                createNotificationChannel(context, "channelId"));

        builder.setSmallIcon(R.mipmap.share_gjx_logo_big)   //通知Icon
                .setTicker("闹铃提醒")  //显示的提示文字,提示信息
                .setContentTitle(title)  //通知标题
                .setContentText(Subjects)  //  通知内容
                .setVibrate(new long[] {  0, 50, 100, 200, 300, 400, 500})
                .setSound(sound)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setOngoing(false);

        Notification mNotification=builder.build();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.notify(notificationId, mNotification);
    }


    /**
     * 通知set
     * @param context
     * @param channelId
     * @return
     */
    public static String createNotificationChannel(Context context,String channelId) {
        String channelName = "channelName";
        String channelDescription = "channelDescription";
        // Notification channels exist only from API 26. On those versions the channel's sound and
        // vibration settings take the place of the ones set on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 声音开关，默认开启。
            Uri sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.alarm);//设置声音utils
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            // 配置通知渠道的属性
            channel.setDescription(channelDescription);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            channel.enableVibration(true);
            // Passing null audio attributes leaves them to the system default.
            channel.setSound(sound, null);
            // Public visibility shows the full content on the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // 最后在notificationmanager中创建该通知渠道
            manager.createNotificationChannel(channel);
            return channelId;
        }
        // Below API 26 there are no channels, so null is returned as the channel id.
        return null;
    }


// 取消通知消息
    public static void cancel(Context context, int id) {
        NotificationManager notificationManager = (NotificationManager)context. getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes only a notification posted with this exact id and no tag.
        notificationManager.cancel(id);
    }

    // 取消全部通知消息
    public static void cancelAll(Context context) {
        NotificationManager notificationManager = (NotificationManager)context. getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * 判断通知是否开启
     * @param context
     * @return
     */
    private boolean isNotificationEnabled(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the argument passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return (Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
