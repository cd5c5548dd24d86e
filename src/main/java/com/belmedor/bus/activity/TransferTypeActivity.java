/*
 * Shows public-transport route plans between a start and an end place on four pages, one for each
 * ranking (time short, few transfers, little walking, distance short). Each page is a
 * FragmentTransferType built with a type number from 1 to 4. The start, end, preference and
 * departure time come in as intent extras. Later changes come from tapping a label to pick a new
 * place (the result returns through onActivityResult), from the swap button, or from the time
 * picker popup. Each change updates the shared fields, sets isChanged and pushes the ends and time
 * to the visible page through updateData; other pages refresh when they are selected. A newly
 * picked place also sends a server query whose decrypted answer either sends the user to the map
 * app to walk or refreshes the current page.
 */
package com.belmedor.bus.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.StoreSearchTransferHistory;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.base.widget.NetTimePicker.DateItem;
import com.belmedor.base.widget.NetTimePicker.HourItem;
import com.belmedor.base.widget.NetTimePicker.MinuteItem;
import com.belmedor.base.widget.NetTimePicker.TimePicker;
import com.belmedor.bus.R;
import com.belmedor.bus.databinding.ActivityTransferTypeBinding;
import com.belmedor.bus.frament.FragmentTransferType;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * description: 换乘方式
 */
public class TransferTypeActivity extends BaseViewBindingActivity<ActivityTransferTypeBinding> {

    /**
     * Pager adapter over fragmentsList, created once in initView.
     */
    private MyPagerAdapter mAdapter;
    /**
     * Holds four pages in the same order as mTitles; index i holds the fragment of type i + 1.
     */
    List<Fragment> fragmentsList = new ArrayList<>();
    /**
     * MyPagerAdapter reads a tab title from this array by page position, so it needs at least as
     * many entries as fragmentsList.
     */
    public static String[] mTitles = {"时间短", "换乘少", "步行少", "路程短"};
    private boolean is_start_to_end_flag = true;   //true为出发到终点，false为终点到出发
    /**
     * Current ends of the route. Either may be null, and then its label is blank. The switch
     * button swaps them and onActivityResult replaces them.
     */
    public SearchResultModel startStationModel = null;
    public SearchResultModel endStationModel = null;
    /**
     * Once set it is never cleared, so from then on every page selection pushes the current ends
     * and time to that page.
     */
    boolean isChanged = false;     //地址是否改变
    /**
     * The page type passed to updateData is always currentpage + 1.
     */
    private int currentpage = 0;    //当前viewpager页数
    ViewPager viewPager;
    SlidingTabLayout tl_3;
    TextView startPoiView;
    TextView endPoiView;
    ImageView switchBtn;  //起始点转换按钮
    /**
     * Passed unchanged to every page and to the server query.
     */
    String transferPreference;
    /**
     * Read from the "from" extra, with 0 as the default.
     */
    int from = 0;

    /**
     * Departure label. Text containing 现在出发 marks leave-now mode, which getTransferTypeData and
     * the swap branch check.
     */
    TextView tvDepartureTime;
    /**
     * A single DateItem of 24 hours × 60 minutes, built by setData and fed to the time picker.
     */
    List<DateItem> dateItemList;
    /**
     * Hour and minute of the current clock or of the last confirmed pick; the picker opens at this
     * position.
     */
    int hourceTime;
    int minuteTime;
    /**
     * Departure time sent to the pages. It is H:mm or HH:mm depending on where it was last set.
     */
    String startTime;
    /**
     * 0 while the swap icon rests at 0°, 1 while it rests at 180°; flipped when each rotation
     * ends.
     */
    int btntag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before clicks are attached and before tvDepartureTime is written
        // below.
        __bindViews();
        __bindClicks();
        startStationModel = (SearchResultModel) getIntent().getSerializableExtra("startStationModel");
        endStationModel = (SearchResultModel) getIntent().getSerializableExtra("endStationModel");
        transferPreference = getIntent().getStringExtra("transferPreference");
        from = getIntent().getIntExtra("from", 0);
        startTime = getIntent().getStringExtra("startTime");
        // Clock time split into hour and minute, e.g. 08:05 gives 8 and 5. The rebuilt string pads
        // only the minute, so it becomes 8:05.
        String[] split = DateTimeUitl.getCurrentDate("HH:mm").split(":");
        hourceTime = Integer.parseInt(split[0]);
        minuteTime = Integer.parseInt(split[1]);
        String currentDate = "";
        if (minuteTime <= 9) {
            currentDate = hourceTime + ":" + "0" + minuteTime;
        } else {
            currentDate = hourceTime + ":" + minuteTime;
        }
        // In leave-now mode the label stays as it is and startTime takes the clock time; a chosen
        // time is written to the label instead.
        if (startTime.equals("现在出发")) {
            startTime = currentDate;
        } else {
            tvDepartureTime.setText(startTime);
        }
        // startTime must be settled before initView, because each page is built with it. setData
        // only prepares the picker data.
        initView();
        setData();
    }

    protected void initView() {
        // Every page gets the same ends, time and preference; only the type number from 1 to 4
        // differs, matching the tab order.
        fragmentsList.add(FragmentTransferType.getIntent(startStationModel, endStationModel, startTime, transferPreference, 1));
        fragmentsList.add(FragmentTransferType.getIntent(startStationModel, endStationModel, startTime, transferPreference, 2));
        fragmentsList.add(FragmentTransferType.getIntent(startStationModel, endStationModel, startTime, transferPreference, 3));
        fragmentsList.add(FragmentTransferType.getIntent(startStationModel, endStationModel, startTime, transferPreference, 4));

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // Pages built before a change still hold the old query, so a newly selected page is
        // refreshed only after some change has set isChanged.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                currentpage = position;
                if (isChanged) {
                    Fragment fragment = fragmentsList.get(position);
                    if (fragment instanceof FragmentTransferType) {
                        FragmentTransferType fragmentTransferType = (FragmentTransferType) fragment;
                        fragmentTransferType.updateData(startStationModel, endStationModel, startTime, position + 1);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // The tab count is capped at 4. For example, a 1080 px wide screen gives (1080 − 290) / 4
        // = 197 px per tab. That width is converted to dp for the tab layout, and the indicator is
        // set 40 dp narrower.
        int tabNums = 4;
        if (mTitles.length < 4) {
            tabNums = mTitles.length;
        }
        int tabWidth = (ScreenUtils.getScreenWidth(this) - 290) / tabNums;
        tl_3.setTabWidth(ScreenUtils.px2dp(this, tabWidth));
        tl_3.setIndicatorWidth(ScreenUtils.px2dp(this, tabWidth) - 40);
        // Bound after the adapter is set, so the tab layout can read the page titles from it.
        tl_3.setViewPager(viewPager);

        if (startStationModel != null) {
            // The label shows the name alone, or name(nickName) when a nickname is present.
            startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
        } else {
            startPoiView.setText("");
        }

        if (endStationModel != null) {
            endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
        } else {
            endPoiView.setText("");
        }
    }

    /**
     * Builds picker data for time of day only: one date item whose 24 hours (0–23, text such as
     * 7时) each hold 60 minutes (0–59, text such as 5分). The values are unpadded numbers; the
     * confirm handler in showSelectTimePopWindow pads them for display.
     */
    void setData() {
        List<HourItem> hourItemList = new ArrayList<>();
        HourItem hourItem = null;
        MinuteItem minuteItem = null;
        List<MinuteItem> minuteItemList = null;
        for (int i = 0; i < 24; i++) {
            //设置小时数
            hourItem = new HourItem();
            hourItem.setHour(String.valueOf(i));
            hourItem.setContent(i + "时");
            // A fresh minute list is made for each hour, so no two hours share one list.
            minuteItemList = new ArrayList<>();
            //设置分钟
            for (int j = 0; j < 60; j++) {
                minuteItem = new MinuteItem();
                minuteItem.setMinute(String.valueOf(j));
                minuteItem.setContent(j + "分");
                minuteItemList.add(minuteItem);
            }
            hourItem.setList(minuteItemList);
            hourItemList.add(hourItem);
        }
        DateItem dateItem = new DateItem();
        dateItem.setList(hourItemList);
        dateItemList = new ArrayList<>();
        dateItemList.add(dateItem);
    }

    private void __bindViews() {
        viewPager = findViewById(R.id.car_viewPager);
        tl_3 = findViewById(R.id.tl_3);

        tvDepartureTime = findViewById(R.id.tv_departure_time);
        startPoiView = findViewById(R.id.start_poi_view);
        endPoiView = findViewById(R.id.end_poi_view);
        switchBtn = findViewById(R.id.switch_btn);
    }

    private void __bindClicks() {
        startPoiView.setOnClickListener(this);
        endPoiView.setOnClickListener(this);
        switchBtn.setOnClickListener(this);
        tvDepartureTime.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.tv_departure_time) {
            showSelectTimePopWindow();

        } else if (i == R.id.start_poi_view) {
            Bundle args = new Bundle();
            args.putString("flag", Contects.CHOOSE_TRANSFER_START_STATION_FLAG);
            args.putSerializable("start", startStationModel);
            args.putSerializable("end", endStationModel);
            // Opens the address picker with both current ends. The chosen place returns to
            // onActivityResult under this request code.
            ArouterJumpUtil.jump("/netcar/SelectAddressActivity", this, args, Contects.REQUEST_CHOOSE_START_STATION);

        } else if (i == R.id.end_poi_view) {
            Bundle args = new Bundle();
            args.putString("flag", Contects.CHOOSE_TRANSFER_END_STATION_FLAG);
            args.putSerializable("start", startStationModel);
            args.putSerializable("end", endStationModel);
            ArouterJumpUtil.jump("/netcar/SelectAddressActivity", this, args, Contects.REQUEST_CHOOSE_END_STATION);

        } else if (i == R.id.switch_btn) {
            // The rotation runs alongside the swap; the labels and the page update at once,
            // without waiting for it.
            startSwitchAnimation(switchBtn);
            is_start_to_end_flag = !is_start_to_end_flag;
            //交换起始位置
            SearchResultModel temStartStationModel = startStationModel;
            SearchResultModel temEndStationModel = endStationModel;
            startStationModel = temEndStationModel;
            endStationModel = temStartStationModel;

            if (startStationModel != null) {
                startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
            } else {
                startPoiView.setText("");
            }

            if (endStationModel != null) {
                endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
            } else {
                endPoiView.setText("");
            }

            // Marks the other pages stale, so each refreshes when selected.
            isChanged = true;
            // Leave-now takes the clock at the swap, as getTransferTypeData does.
            if (tvDepartureTime.getText().toString().contains("现在出发")) {
                startTime = DateTimeUitl.getCurrentDate("HH:mm");
            }

            // Only the visible page is refreshed now, with type currentpage + 1. A swap sends no
            // server query.
            Fragment fragment = fragmentsList.get(currentpage);
            if (fragment instanceof FragmentTransferType) {
                FragmentTransferType fragmentTransferType = (FragmentTransferType) fragment;
                fragmentTransferType.updateData(startStationModel, endStationModel, startTime, currentpage + 1);
            }
        }
    }

    public void showSelectTimePopWindow() {
        // The arrow switches to the open icon while the popup shows. The dismiss listener restores
        // the icon and the background alpha, so every way of closing undoes both.
        Drawable drawable_des = getResources().getDrawable(R.mipmap.icon_open);
        tvDepartureTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_des, null);

        View popview = LayoutInflater.from(this).inflate(R.layout.pop_set_off_time_layout, null);
        MyPopupWindow timeWindow = new MyPopupWindow(this, popview);
        //设置阴影
        ViewUtil.setBackgroundAlpha(this, 0.2f);
        timeWindow.showAtLocation(popview, Gravity.NO_GRAVITY, 0, 0);
        timeWindow.update();
        timeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable_des = getResources().getDrawable(R.mipmap.icon_folk);
                tvDepartureTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_des, null);
                ViewUtil.setBackgroundAlpha(TransferTypeActivity.this, 1);
            }
        });

        ImageView diss_btn = popview.findViewById(R.id.popview_diss_btn);
        diss_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeWindow != null)
                    timeWindow.dismiss();
            }
        });

        TimePicker timePicker = popview.findViewById(R.id.time_picker);
        timePicker.setIfShowData(false);
        // The picker opens at the current clock or the last confirmed pick. setIfShowData(false),
        // together with the single date item, limits it to hour and minute.
        timePicker.setHourcePosition(hourceTime);
        timePicker.setMinutePosition(minuteTime);
        timePicker.setData(dateItemList);

        TextView sure_btn = popview.findViewById(R.id.sure_btn);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMLogUtil.i("TimePickerLog", timePicker.getSelectedString());
                // The selected text is split on ':' into hour and minute.
                String[] time = timePicker.getSelectedString().split(":");
                hourceTime = Integer.parseInt(time[0]);
                minuteTime = Integer.parseInt(time[1]);
                // Each part that is 9 or less gets a leading zero: 7:5 → 07:05, 7:30 → 07:30, 14:5
                // → 14:05, and 14:30 stays as it is.
                if (Integer.parseInt(time[1]) <= 9) {
                    if (Integer.parseInt(time[0]) <= 9) {
                        tvDepartureTime.setText("0" + time[0] + ":" + "0" + time[1]);
                    } else {
                        tvDepartureTime.setText(time[0] + ":" + "0" + time[1]);
                    }
                } else {
                    if (Integer.parseInt(time[0]) <= 9) {
                        tvDepartureTime.setText("0" + timePicker.getSelectedString());
                    } else {
                        tvDepartureTime.setText(timePicker.getSelectedString());
                    }
                }
                // startTime is read back from the label, so the time sent to the page matches what
                // is shown, in HH:mm.
                startTime = tvDepartureTime.getText().toString();
                Fragment fragment = fragmentsList.get(currentpage);
                if (fragment instanceof FragmentTransferType) {
                    FragmentTransferType fragmentTransferType = (FragmentTransferType) fragment;
                    fragmentTransferType.updateData(startStationModel, endStationModel, startTime, currentpage + 1);
                }
                // Other pages pick up the new time when they are selected. A time change sends no
                // server query.
                isChanged = true;
                if (timeWindow != null)
                    timeWindow.dismiss();
            }
        });
    }

    /**
     * State-saving pager: fragments of pages out of view may be destroyed with their state saved.
     * getItem always hands back the instance held in fragmentsList.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentsList.get(position);
        }

    }

    /**
     * 给view开启旋转动画
     *
     * @param v
     */
    private void startSwitchAnimation(View v) {
        // With btntag 0 the icon turns 0°→180°; with btntag 1 it turns 180°→0°, around the view's
        // centre.
        float degree = btntag == 0 ? 0f : 180f;
        float tagerDegree = btntag == 0 ? 180f : 0f;
        RotateAnimation animation = new RotateAnimation(degree, tagerDegree, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setRepeatCount(0);
        // Keeps the icon at its end angle after the 500 ms run, so the next swap starts from
        // there.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Flipped only at the end of the run, so a second tap within the 500 ms starts
                // from the same angle as the first.
                btntag = btntag == 0 ? 1 : 0;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(animation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with this code are handled. The request code says which end was picked, and
        // the other end is kept.
        if (resultCode == Contects.RESULT_CHOOSE_START_AND_END_STATION) {
            //接收选址界面回传的数据
            if (requestCode == Contects.REQUEST_CHOOSE_START_STATION) {
                startStationModel = (SearchResultModel) data.getSerializableExtra("model");
            } else if (requestCode == Contects.REQUEST_CHOOSE_END_STATION) {
                endStationModel = (SearchResultModel) data.getSerializableExtra("model");
            }
            isChanged = true;

            // With both ends known, the pair is saved to history and a query is sent. With one end
            // missing, only isChanged is set and the labels are left as they were.
            if (startStationModel != null && endStationModel != null) {
                Map<String, SearchResultModel> stationMap = new HashMap<>();
                stationMap.put("start", startStationModel);
                stationMap.put("end", endStationModel);
                StoreSearchTransferHistory.getInstance().saveSearchPoiModel(this, stationMap);
                getTransferTypeData(startStationModel, endStationModel);
            }
        }
    }

    /**
     * Writes both labels from the current fields, in the same name or name(nickName) format used
     * elsewhere.
     */
    private void showEndLabels() {
        if (startStationModel != null) {
            startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
        } else {
            startPoiView.setText("");
        }
        if (endStationModel != null) {
            endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
        } else {
            endPoiView.setText("");
        }
    }

    /**
     * Queries routes for the given ends at the departure time, then refreshes the labels and the
     * visible page when the answer arrives. The loading indicator opened here is closed in
     * onFinished.
     */
    private void getTransferTypeData(SearchResultModel start, SearchResultModel end) {
        showLoadingProgressBar("加载中...");
        String currentDate="";
        // Leave-now mode uses the clock at query time with the hour unpadded (e.g. 8:05) and
        // stores it in startTime. Otherwise the label text is the time, and it already equals
        // startTime.
        if (tvDepartureTime.getText().toString().contains("现在出发")) {
            String[] split = DateTimeUitl.getCurrentDate("HH:mm").split(":");
            hourceTime = Integer.parseInt(split[0]);
            minuteTime = Integer.parseInt(split[1]);
            if (minuteTime <= 9) {
                currentDate = hourceTime + ":" + "0" + minuteTime;
            } else {
                currentDate = hourceTime + ":" + minuteTime;
            }
            startTime = currentDate;
        } else {
            currentDate = tvDepartureTime.getText().toString();
        }

        // The request combines the centre points of both ends, the time, two constants and the
        // preference from the intent.
        HttpUtils.getSington().get(ServerBusURL.getTransferTypeParams(start.getCenter(), end.getCenter(),
                currentDate, Contects.LESS_COUNT, Contects.LESS_TIME, transferPreference), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The answer is decrypted before parsing. An empty decrypted result takes the else
                // branch, which refreshes the same way as the non-walking case.
                if (!StringUtils.isEmpty(RSAUtil.getDecryptStr(result))) {
                    Gson gson = new Gson();
                    TransferModel transferModel = gson.fromJson(RSAUtil.getDecryptStr(result), TransferModel.class);
                    // When the server suggests walking, the route is handed to the map app and the
                    // pages are not refreshed.
                    if (transferModel.isSuggestWalking()) {
                        showEndLabels();
                        // The map app receives both ends' coordinates and names, with a hint
                        // message.
                        AMapUtil.jumpToAMapTransferPage(TransferTypeActivity.this, "距离过近，建议步行导航前往", start.getCenter().getLat(), start.getCenter().getLng(), start.getName(),
                                end.getCenter().getLat(), end.getCenter().getLng(), end.getName());
                    } else {
                        if (startStationModel != null) {
                            startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
                        } else {
                            startPoiView.setText("");
                        }

                        if (endStationModel != null) {
                            endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
                        } else {
                            endPoiView.setText("");
                        }

                        Fragment fragment = fragmentsList.get(currentpage);
                        if (fragment instanceof FragmentTransferType) {
                            FragmentTransferType fragmentTransferType = (FragmentTransferType) fragment;
                            // Passes the ends captured for this request together with the
                            // startTime field, which holds the query time computed above.
                            fragmentTransferType.updateData(start, end, startTime, currentpage + 1);
                        }

                        // MyPagerAdapter does not override getItemPosition, so this call keeps the
                        // existing page fragments and only lets the pager refresh.
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (startStationModel != null) {
                        startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
                    } else {
                        startPoiView.setText("");
                    }

                    if (endStationModel != null) {
                        endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
                    } else {
                        endPoiView.setText("");
                    }

                    Fragment fragment = fragmentsList.get(currentpage);
                    if (fragment instanceof FragmentTransferType) {
                        FragmentTransferType fragmentTransferType = (FragmentTransferType) fragment;
                        fragmentTransferType.updateData(start, end, startTime, currentpage + 1);
                    }

                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the labels and the visible page are still refreshed with the new
                // ends, but the adapter is not notified.
                showEndLabels();
                Fragment fragment = fragmentsList.get(currentpage);
                if (fragment instanceof FragmentTransferType) {
                    ((FragmentTransferType) fragment).updateData(start, end, startTime, currentpage + 1);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                showEndLabels();
                Fragment fragment = fragmentsList.get(currentpage);
                if (fragment instanceof FragmentTransferType) {
                    ((FragmentTransferType) fragment).updateData(start, end, startTime, currentpage + 1);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after the request ends, closing the indicator opened at the start of
                // getTransferTypeData.
                closeLoadingProgressBar();
            }
        });
    }
}
