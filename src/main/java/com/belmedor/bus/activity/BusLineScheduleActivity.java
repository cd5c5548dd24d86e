/*
 * Shows one bus line's stations together with the live number and speed of one bus, reading the
 * line, direction, station and bus from the launching intent. initView fills the header and
 * attaches an initially empty adapter. Sending message 0 to mainHandler, from onCreate or the
 * refresh icon, runs getBusScheduleInfo, whose successful response replaces the adapter's station
 * list and the bus labels. Tapping a row only moves the adapter's current station; it does not
 * fetch again.
 */
package com.belmedor.bus.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.BusScheduleAdapter;
import com.belmedor.bus.databinding.ActivityBusLineScheduleLayoutBinding;
import com.belmedor.bus.model.BusScheduleMainModel;
import com.belmedor.bus.model.BusScheduleModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

public class BusLineScheduleActivity extends BaseViewBindingActivity<ActivityBusLineScheduleLayoutBinding> implements
        View.OnClickListener {

    private ImageView back_view, image_refresh;
    private TextView title_view, start_end_station_name_view;
    private TextView bus_no_view, bus_speed_view;
    private MyListView schedule_listView;
    private BusScheduleAdapter scheduleListAdapter;
    /**
     * All of these come from intent extras in initView: lineNo, isUpDown and busNo build the
     * request, stationId seeds the highlighted station, and busNoChar decides which bus label is
     * shown.
     */
    private String lineNo, lineName, stationId, startStationName, endStationName, busNo, busNoChar;
    private int isUpDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        // Removing any pending message 0 before sending keeps at most one queued fetch, so
        // repeated triggers do not stack requests.
        mainHandler.removeMessages(0);
        mainHandler.sendEmptyMessage(0);
    }

    private void initView() {
        lineNo = getIntent().getStringExtra("lineNo");
        lineName = getIntent().getStringExtra("lineName");
        // A missing "isUpDown" extra falls back to direction 0.
        isUpDown = getIntent().getIntExtra("isUpDown", 0);
        stationId = getIntent().getStringExtra("stationId");
        startStationName = getIntent().getStringExtra("startStationName");
        endStationName = getIntent().getStringExtra("endStationName");
        busNo = getIntent().getStringExtra("busNo");
        busNoChar = getIntent().getStringExtra("busNoChar");

        back_view = findViewById(R.id.back_view);
        title_view = mViewBind.titleView;
        image_refresh = findViewById(R.id.image_refresh);
        back_view.setOnClickListener(this);
        title_view.setText(lineName);

        image_refresh.setOnClickListener(this);
        start_end_station_name_view = findViewById(R.id.start_end_station_name_view);
        bus_no_view = findViewById(R.id.bus_no_view);
        bus_speed_view = findViewById(R.id.bus_speed_view);
        schedule_listView = findViewById(R.id.schedule_listView);
        scheduleListAdapter = new BusScheduleAdapter(this);
        schedule_listView.setAdapter(scheduleListAdapter);
        // The current station is set before any data arrives, so the intent's station is already
        // marked when the first list is loaded.
        scheduleListAdapter.setCurrendStation(stationId);
        ViewUtil.setListViewHeightBasedOnChildren(schedule_listView);
        //更新数据即可
        scheduleListAdapter.notifyDataSetChanged();
        schedule_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BusScheduleModel item = (BusScheduleModel) parent.getItemAtPosition(position);
                //更新数据即可
                scheduleListAdapter.setCurrendStation(item.getStationId());
            }
        });
        // Java string concatenation prints "null" in place of a missing start or end station
        // extra.
        start_end_station_name_view.setText(startStationName + "→" + endStationName);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_view) {
            finish();
        } else if (id == R.id.image_refresh) {
            mainHandler.removeMessages(0);
            mainHandler.sendEmptyMessage(0);
        }

    }

    /**
     * Built with the no-argument constructor, this handler uses the looper of the thread that
     * creates the activity, so fetches start on the UI thread. Only what == 0 does anything.
     */
    protected Handler mainHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Reads the fields set in initView, so a message handled before initView would
                    // send null values.
                    getBusScheduleInfo(lineNo, isUpDown, busNo);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a queued fetch so none starts after the activity is gone; a request already sent
        // still runs its callbacks.
        mainHandler.removeMessages(0);
    }

    private void getBusScheduleInfo(final String lineNo, final int isUpDown, final String vehicleNo) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerBusURL.getBusScheduleInfo(lineNo, isUpDown, vehicleNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // The raw body goes through RSAUtil.getDecryptStr before Gson parses it. Only
                // status 1 updates the screen; any other status, or a null parse, leaves the old
                // list and labels without a message.
                BusScheduleMainModel result = new Gson().fromJson(RSAUtil.getDecryptStr(data), BusScheduleMainModel.class);
                if (result != null && result.getStatus() == 1) {
                    scheduleListAdapter.setList(result.getStationList());
                    // A non-empty busNoChar from the intent wins: with busNoChar "A123" the label
                    // shows that plate, and with null or "" it shows the server's bus number under
                    // a different prefix.
                    if (busNoChar != null && !busNoChar.equals("")) {
                        bus_no_view.setText("车牌号：" + busNoChar);
                    } else {
                        bus_no_view.setText("编号：" + result.getBusNo());
                    }
                    // Velocity is shown as returned, followed by "km/h", with no rounding or unit
                    // conversion.
                    bus_speed_view.setText("实时速度：" + result.getVelocity() + "km/h");
                }
            }

            @Override
            public void onFinished() {
                // The progress bar opened in getBusScheduleInfo is closed only here. The error
                // callbacks show a short notice; the cancel callback changes nothing on screen.
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onCommonError(ErrorResultModel result) {
                ToastUtils.showCSToast("刷新失败，当前显示的可能不是最新数据");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("刷新失败，当前显示的可能不是最新数据");
            }
        });
    }
}
