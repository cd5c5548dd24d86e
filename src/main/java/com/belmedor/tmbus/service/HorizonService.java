/*
 * Runs a check every 10 seconds that warns a rider nearing the stop saved in the cache under
 * "getOffRemindStation". Polling starts in onCreate and ends in onDestroy with the same Runnable.
 * Each tick needs a stored station and a location fix. Within 500 of the station it broadcasts the
 * boarding-state refresh, shows an alighting dialog when the app is in the background, and clears
 * the stored station.
 */
package com.belmedor.tmbus.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.google.gson.Gson;
import com.belmedor.base.model.LocationModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.dialog.UpDownRemindActicityDialog;
import com.belmedor.bus.model.LineInfoModel;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;

public class HorizonService extends Service {
    private int ID = 1;
    public CacheUtils mCache;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mCache = CacheUtils.get(this);
        // The handler is bound to the main looper, so each poll runs on the main thread.
        pollingUtil = new PollingUtil(new Handler(getMainLooper()));
        alarmUp();
    }

    Runnable powerRunnable;
    PollingUtil pollingUtil;


    /**
     * The Runnable is created once and reused so endPolling in onDestroy can stop exactly the one
     * that was started.
     */
    void alarmUp() {
        if (powerRunnable == null) {
            powerRunnable = new Runnable() {
                @Override
                public void run() {
                    getUpAndDownRemind();
                }
            };
        }
        // 10 * 1000L gives a 10000 ms interval between checks.
        pollingUtil.startPolling(powerRunnable, 10 * 1000L, true);
    }

    void getUpAndDownRemind() {
        String stationString = mCache.getAsString("getOffRemindStation");
        if (StringUtils.isEmpty(stationString)) {
            return;
        }
        LocationModel locationModel = LocationUtil.getLocationModel();
        // A latitude or longitude of exactly 0.0 is taken as no location fix yet, and the tick is
        // skipped.
        if (locationModel.getLat() == 0.0 || locationModel.getLng() == 0.0) {
            return;
        }
        System.out.println("开启下车闹铃定时器");
        LineInfoModel.StationListBean stationModel = new Gson().fromJson(stationString, LineInfoModel.StationListBean.class);
        if (stationModel == null) {
            return;
        }
        double distance = LocationUtil.getDistance(locationModel.getLat(), locationModel.getLng(), stationModel.getLat(), stationModel.getLng());
        if (distance <= 500) {
            Intent intent = new Intent();
            intent.setAction(Contects.REFRESHUPDOWNTYPE);
            intent.putExtra("type", 2);
            sendBroadcast(intent);
            if (ViewUtil.isApplicationBroughtToBackground(HorizonService.this)) {
                Intent intentDialog = new Intent(HorizonService.this, UpDownRemindActicityDialog.class);
                intentDialog.putExtra("title", "下车提醒");
                intentDialog.putExtra("msg", "您即将到达" + stationModel.getStationName() + "\n请做好下车准备");
                intentDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentDialog);
            }
            // Clearing the station makes later ticks return at the empty check, so each saved
            // station triggers the reminder once.
            mCache.put("getOffRemindStation", "");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pollingUtil != null && powerRunnable != null) {
            pollingUtil.endPolling(powerRunnable);
        }
    }

}
