/*
 * Runs as an unbound background service that turns in-app "ACTIVE" broadcasts into launches of
 * ActiveDialogActivity. The receiver is registered in onCreate and unregistered in onDestroy, so
 * it lives only as long as the service. Each broadcast's image URL and content extras are copied
 * into two fields and passed on under the keys "imageUrl" and "content". A broadcast whose values
 * are both empty stops the service instead.
 */
package com.belmedor.boardingcode.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.belmedor.boardingcode.activity.ActiveDialogActivity;

public class ShowDialogService extends Service {

    /**
     * Hold the values from the last broadcast; a null intent reuses whatever was stored before.
     */
    private String imageUrl = "";
    private String content = "";

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("ACTIVE");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below API 33 not exported means a signature permission of this app's own (declared in the
            // manifest), so foreign apps' "ACTIVE" broadcasts do not reach the receiver either.
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                imageUrl = intent.getStringExtra("activeImageUrl");
                content = intent.getStringExtra("activeContent");

            }
            // Either value being non-empty is enough, e.g. an empty URL with content "x" still
            // launches the activity.
            if(!"".equals(imageUrl)||!"".equals(content)) {
                Intent showIntent = new Intent(ShowDialogService.this, ActiveDialogActivity.class);
                showIntent.putExtra("imageUrl", imageUrl);
                showIntent.putExtra("content", content);
                // NEW_TASK is required because the activity is started from a service context
                // rather than from an activity.
                showIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(showIntent);
            }else{
                ShowDialogService.this.stopSelf();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would leak once the
        // service is destroyed.
        unregisterReceiver(receiver);

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);

    }

    @Override
    @Deprecated
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
