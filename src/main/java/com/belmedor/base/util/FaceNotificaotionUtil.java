/*
 * Checks whether the app may post notifications. When asked, it shows a two-button dialog whose
 * confirm button opens the system screen where notifications can be turned on for this app.
 */
package com.belmedor.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.belmedor.base.R;
import com.belmedor.base.dialog.AlertDialog;

/**
 * 通知权限：是否开启，未开启时提示并跳到本应用的通知设置页。
 */
public class FaceNotificaotionUtil {

    public static boolean isEnabled(Activity activity) {
        // Returns the app-wide notification switch through the compat library, so it works on
        // every API level the library supports.
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    public static void showSettingNotification(String msg, final Activity activity) {
        // Builder calls must be chained in this order: builder() first, then the title, message
        // and buttons, and show() last.
        new AlertDialog(activity).builder().setTitle("通知权限").setMsg(msg)
                .setPositiveButton("去设置", activity.getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The intent is built when the button is tapped, not when the dialog is
                        // created.
                        activity.startActivity(getSettingIntent(activity));
                    }
                })
                .setNegativeButton("取消", activity.getResources().getColor(R.color.color_333333), new View.OnClickListener() {
                    // The cancel button has an empty listener, so choosing it starts nothing.
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    private static Intent getSettingIntent(Activity activity) {
        Intent intent = new Intent();
        // On Android 8.0 (O) and later, the notification settings page for the package is opened
        // directly. Earlier versions have no such action, so the app details page is opened
        // instead, using a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        // NEW_TASK lets the same intent be started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
