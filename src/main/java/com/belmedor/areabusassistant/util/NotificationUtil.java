/*
 * Posts a dismissible notification with title, text, vibration and a sound URI, or removes all of
 * the app's notifications.
 */
package com.belmedor.areabusassistant.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import com.belmedor.areabusassistant.tongliao.R;

import java.util.Random;

public class NotificationUtil {
    
    @SuppressLint("NewApi") 
    public static void addNotificaction(Context context, String titile, String content) {
        Notification.Builder builder = new Notification.Builder(context);  
        builder.setSmallIcon(R.drawable.notification_icon);   
        builder.setWhen(System.currentTimeMillis());   
        builder.setContentTitle(titile);   
        builder.setContentText(content);   
        builder.setTicker("");  
        builder.setOngoing(false);  
        
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);   
        Notification n = builder.build();
        // Pattern alternates off and on in milliseconds: wait 0, vibrate 100, pause 200, vibrate
        // 300.
        n.vibrate = new long[]{0,100,200,300};
        n.sound = Uri.parse("android.resource://"+context.getPackageName()+"");
        // A random id is used for each call, so new notifications appear beside earlier ones
        // instead of replacing them; cancel removes them all.
        notificationManager.notify(new Random().nextInt(), n);
    }
    
    public static void cancel(Context context) {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

}
