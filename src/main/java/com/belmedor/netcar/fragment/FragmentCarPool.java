/*
 * A carpool home screen: the user picks start and end stations, swaps them, browses recommended
 * lines near the cached location, and opens order, trip, message and notice screens. initView
 * binds views and listeners once. initHomeView is the shared refresh path, run from
 * pull-to-refresh, CutScreenRefresh, and onResume while isSelectStartAndEnd is false. It reloads
 * system parameters into static Contects fields, requests recommended lines, and resets the start
 * station to the current location with the end station cleared. Picks made in
 * SelectAddressActivity come back through onActivityResult. On a first visit, CutScreenRefresh
 * chains two guide overlays and records completion under the cache key "carpoolguide".
 */
package com.belmedor.netcar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.NewbieGuideManager;
import com.belmedor.library.util.utils.DisplayUtils;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.activity.CarPoolJoinActivity;
import com.belmedor.netcar.activity.MyTripListActivity;
import com.belmedor.netcar.activity.SelectAddressActivity;
import com.belmedor.netcar.adapter.RecommendedLineListAdapter;
import com.belmedor.netcar.databinding.FragmentCarpoolLayoutBinding;
import com.belmedor.netcar.guide.GuideCarpoolTwoComponent;
import com.belmedor.netcar.model.CarpoolSystemModel;
import com.belmedor.netcar.model.PersionBuyNoticeModel;
import com.belmedor.netcar.model.RecommendedLineNewModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class FragmentCarPool extends BaseViewBindingFragment<FragmentCarpoolLayoutBinding> implements View.OnClickListener {
    /**
     * Notice fetched by getNoticeStr. Once it is non-null, the notice button opens the dialog from
     * this copy without a new request.
     */
    PersionBuyNoticeModel persionBuyNoticeModel;

    private RecommendedLineListAdapter recommendedLineListAdapter;
    private PullToRefreshScrollView scrollview;
    private RelativeLayout start_end_layout;
    private TextView start_poi_view;
    private TextView end_poi_view;
    private ImageView switch_btn;
    private MyListView recommended_line_listView;
    ImageView bannerView;

    /**
     * First guide overlay, created only in CutScreenRefresh when the guide has not yet been marked
     * as done.
     */
    private NewbieGuideManager mNewbieGuideManager;
    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        // Delegates to the private no-argument overload, which does all view binding.
        initView();

    }
    private int mBannerHeight = 0;
    /**
     * The adapter is re-pointed at this field in the 1003 handler, because onSuccess replaces the
     * field with a freshly parsed list instead of filling it.
     */
    private List<RecommendedLineNewModel> recommendedLineModels = new ArrayList<>();

    /**
     * True while the stations are in their original order. Each swap tap flips it, and
     * initHomeView rotates the arrow back and resets it to true.
     */
    private boolean is_start_to_end_flag = true;;

    /**
     * 当前起点、终点站点
     */
    private SearchResultModel startStationModel = null;
    private SearchResultModel endStationModel = null;
    /**
     * Set to true by onActivityResult after a station is picked. While true, onResume skips
     * initHomeView, so the picked stations are not overwritten by the location defaults.
     */
    private boolean isSelectStartAndEnd = false;

    /**
     * The default constructor ties this handler to the looper of the thread creating the fragment,
     * so list updates run there whatever thread the HTTP callback uses.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent only from the recommended-line onSuccess, after recommendedLineModels has
                // been replaced.
                case 1003: // 获取线路列表
                    recommendedLineListAdapter.setList(recommendedLineModels);
                    // Runs after setList so the height helper sees the new rows, and before
                    // notifyDataSetChanged redraws them.
                    ViewUtil.setListViewHeightBasedOnChildren(recommended_line_listView);
                    recommendedLineListAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    private void initView() {
        // Derived from 180dp minus the action bar and status bar heights. For example, 540px minus
        // 168px minus 72px gives 300px.
        mBannerHeight = DisplayUtils.dp2px(getActivity(), 180) - ImmersionBar.getActionBarHeight(getActivity()) - ImmersionBar.getStatusBarHeight(getActivity());
        scrollview = mViewBind.scrollview;
        // Only pull-down is enabled, so the pull-up callback below stays empty.
        scrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The refresh indicator is closed at once, before initHomeView's requests finish;
                // their results arrive later through the callbacks.
                scrollview.onRefreshComplete();
                initHomeView();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
        });
        start_end_layout = mViewBind.startEndLayout;
        bannerView = mViewBind.banner;
        start_poi_view = mViewBind.startPoiView;
        start_poi_view.setOnClickListener(this);
        end_poi_view = mViewBind.endPoiView;
        end_poi_view.setOnClickListener(this);
        switch_btn = mViewBind.switchBtn;
        switch_btn.setOnClickListener(this);
        // The list is emptied before the adapter is bound, so the list view starts with no rows
        // until the first request succeeds.
        recommendedLineModels.clear();
        recommended_line_listView = mViewBind.recommendedLineListView;
        recommendedLineListAdapter = new RecommendedLineListAdapter(getActivity());
        recommended_line_listView.setAdapter(recommendedLineListAdapter);
        recommendedLineListAdapter.setList(recommendedLineModels);
        ViewUtil.setListViewHeightBasedOnChildren(recommended_line_listView);
        recommendedLineListAdapter.notifyDataSetChanged();
        recommended_line_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on every adapter item being a RecommendedLineNewModel.
                RecommendedLineNewModel model = (RecommendedLineNewModel)parent.getItemAtPosition(position);
                Intent intent=new Intent();
                // The join screen receives only the line id, under the key "lineId".
                intent.putExtra("lineId", model.getId());
                intent.setClass(getActivity(),CarPoolJoinActivity.class);
                startActivity(intent);
            }
        });


        mViewBind.tvMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for both null and "", so a missing token also sends
                // the user to login.
                String token = AppCacheUtil.getLoginTokan();
                if (TextUtils.isEmpty(token)) {
                    AppHelp.ToLogin(0);
                } else {
                    ArouterJumpUtil.jump("/main/MyOrderNewListActivity");
                }
            }
        });

        mViewBind.tvMyTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = AppCacheUtil.getLoginTokan();
                if (TextUtils.isEmpty(token)) {
                    AppHelp.ToLogin(0);
                } else {
                    startActivity(new Intent(getActivity(), MyTripListActivity.class));
                }
            }
        });

        mViewBind.tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no cached notice, getNoticeStr fetches it and opens the dialog itself on
                // success.
                if (persionBuyNoticeModel != null) {
                    showPersionNoticeDialog();
                } else {
                    getNoticeStr();
                }
            }
        });

        mViewBind.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = AppCacheUtil.getLoginTokan();
                if (TextUtils.isEmpty(token)) {
                    AppHelp.ToLogin(0);
                } else {
                    ArouterJumpUtil.jump("/main/MyNewsListActivity");
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The result is awaited when a start station exists, or when neither station exists. When
        // only the end is set, the picker is started without a request code, so onActivityResult
        // never receives that pick.
        if (id == R.id.start_poi_view) { // 选择起点
            Intent intent2 = new Intent();
            intent2.putExtra("flag", Contects.CHOOSE_HOME_START_STATION_FLAG);
            intent2.putExtra("start", startStationModel);
            intent2.putExtra("end", endStationModel);
            intent2.putExtra("showMap", true);
            intent2.setClass(getActivity(), SelectAddressActivity.class);

            if (startStationModel != null) {
                startActivityForResult(intent2, Contects.REQUEST_CHOOSE_START_STATION);
            } else {
                if (endStationModel != null) {
                    startActivity(intent2);
                } else {
                    startActivityForResult(intent2, Contects.REQUEST_CHOOSE_START_STATION);
                }
            }
        } else if (id == R.id.end_poi_view) { // 选择终点
            // Mirrors the start case. If only the start is set, the picker is started without a
            // result, so this fragment ignores the pick.
            Intent intent1 = new Intent();
            intent1.putExtra("flag", Contects.CHOOSE_HOME_END_STATION_FLAG);
            intent1.putExtra("start", startStationModel);
            intent1.putExtra("end", endStationModel);
            intent1.putExtra("showMap", true);
            intent1.setClass(getActivity(), SelectAddressActivity.class);

            if (endStationModel != null) {
                startActivityForResult(intent1, Contects.REQUEST_CHOOSE_END_STATION);
            } else {
                if (startStationModel != null) {
                    startActivity(intent1);
                } else {
                    startActivityForResult(intent1, Contects.REQUEST_CHOOSE_END_STATION);
                }
            }
        } else if (id == R.id.switch_btn) { // 站点切换动画
            // A swap animates the arrow, flips the orientation flag, exchanges the two models, and
            // re-renders both labels. Example: start A and end null become start null and end A.
            startSwitchAnimation(switch_btn);
            is_start_to_end_flag = !is_start_to_end_flag;
            SearchResultModel start = this.startStationModel;
            SearchResultModel end = this.endStationModel;
            this.startStationModel = end;
            this.endStationModel = start;
            if (this.startStationModel != null) {
                // A label shows the name alone, or "name(nickName)" when a nickname exists. For
                // example, name X with nickname Y shows as X(Y).
                this.start_poi_view.setText(TextUtils.isEmpty(this.startStationModel.getNickName()) ? this.startStationModel.getName() : this.startStationModel.getName() + "(" + this.startStationModel.getNickName() + ")");
            } else {
                this.start_poi_view.setText("");
            }
            if (this.endStationModel != null) {
                this.end_poi_view.setText(TextUtils.isEmpty(this.endStationModel.getNickName()) ? this.endStationModel.getName() : this.endStationModel.getName() + "(" + this.endStationModel.getNickName() + ")");
            } else {
                this.end_poi_view.setText("");
            }
        }
    }


    private void getCarPoolSet() {
        // Fetches system parameters with argument "1" and copies the known codes into static
        // Contects fields, where other screens read them. Unknown codes fall through the switch
        // untouched.
        RequestParams strUrl = ServerBaseURL.getCarpoolSystem("1");
        HttpUtils.getSington().get(strUrl, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {

                Gson gson = new Gson();
                List<CarpoolSystemModel> list = gson.fromJson(result, new TypeToken<List<CarpoolSystemModel>>(){}.getType());
                // Gson yields null for an empty body, in which case every Contects value keeps its
                // previous setting.
                if (list == null) {
                    return;
                }
                for (CarpoolSystemModel model: list) {
                    switch (model.getParameterCode()) {
                        case "LINE_TIME_DISPATCH":
                            // Integer.parseInt needs a decimal integer string and throws
                            // NumberFormatException otherwise, which ends the loop at that entry.
                            Contects.LINE_TIME_DISPATCH = Integer.parseInt(model.getParameterVal());
                            break;

                        case "LINE_TIME_BEFORE_START":
                            Contects.LINE_TIME_BEFORE_START = Integer.parseInt(model.getParameterVal());
                            break;
                        case "LINE_TIME_TOSTART":
                            Contects.LINE_TIME_TOSTART = Integer.parseInt(model.getParameterVal());
                            break;
                        case "LINE_COUNT_MIN":
                            Contects.LINE_COUNT_MIN = Integer.parseInt(model.getParameterVal());
                            break;
                        case "ORDER_TICKET_MAX_ONCE":
                            Contects.ORDER_TICKET_MAX_ONCE = Integer.parseInt(model.getParameterVal());
                            break;
                    }
                }
            }

            // Failures are silent here, so the Contects fields keep whatever values they held
            // before.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel error) {

            }
        });
    }

    /**
     * 推荐线路列表
     */
    private void getRecommendedLineList(double lat, double lon) {
        // The coordinates come from LocationUtil's cached model; initHomeView calls this only when
        // that model is non-null.
        RequestParams strUrl = ServerNetCarURL.getRecommendedLineListParams(lat, lon);
        HttpUtils.getSington().get(strUrl, new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // Leaves the list the adapter still holds untouched and points the field at the
                // newly parsed one; an empty body gives an empty list.
                Gson gson = new Gson();
                List<RecommendedLineNewModel> parsed = gson.fromJson(result, new TypeToken<ArrayList<RecommendedLineNewModel>>() {
                }.getType());
                recommendedLineModels = parsed != null ? parsed : new ArrayList<RecommendedLineNewModel>();
                mHandler.sendEmptyMessage(1003); // 推荐线路列表更新
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // Prefixing with "" turns a null message into the text "null" instead of passing
                // null to the toast.
                ToastUtils.showCSToast("" + error.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * Records the arrow's resting angle: 0 means 0°, and 1 means 180°. It is flipped only when an
     * animation ends.
     */
    int btntag = 0; // start == 0, end == 1

    /***
     * 开始和结束切换动画
     * @param view
     */
    private void startSwitchAnimation(View view) {
        // 构造旋转动画对象RotateAnimation(float fromDegrees, float toDegrees,
        // int pivotXType, float pivotXValue, int pivotYType, float pivotYValue)
        // fromDegrees为动画起始时的旋转角度
        // pivotXType为动画在X轴相对于物件位置类型
        // pivotXValue为动画相对于物件的X坐标的开始位置
        // pivotYType为动画在Y轴相对于物件位置类型
        // pivotYValue为动画相对于物件的Y坐标的开始位置
        float fromDegrees = btntag == 0 ? 0 : 180;
        // With btntag 0 the arrow turns 0→180, and with btntag 1 it turns 180→0. A second tap
        // within the 500ms run still reads the old btntag and repeats the same direction.
        float toDegrees = btntag == 0 ? 180 : 0;
        // A pivot of 0.5 relative to the view itself rotates the arrow around its own centre.
        Animation animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // 设置动画持续时间
        animation.setDuration(500);
        // 设置动画播放次数
        animation.setRepeatCount(0);
        // 动画终止时停留在最后一帧，不然会回到没有执行前的状态
        animation.setFillAfter(true);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Toggling at the end, not at the start, keeps btntag matching the angle the
                // fill-after frame leaves on screen.
                btntag = (btntag == 0 ? 1 : 0);
            }
        });
        // 给ImageView控件添加动画
        view.startAnimation(animation);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending station pick suppresses the refresh, so the chosen stations survive the return
        // from SelectAddressActivity.
        if (!isSelectStartAndEnd) {
            isSelectStartAndEnd = false;
            initHomeView();
        }
    }

    /**
     * 刷新主界面
     */
    private void initHomeView() {
        // Sizes the banner from the screen width using a 1125:434 ratio.
        ViewUtil.setWidthHeightWithRatio(bannerView, ScreenUtils.getScreenWidth(getActivity()), 1125, 434);
        // Both requests are reissued on every refresh. The line request is skipped when no
        // location is cached.
        getCarPoolSet();
        if (LocationUtil.getLocationModel() != null) {
            getRecommendedLineList(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng());
        }

        // With a cached location, the start becomes "我的位置" at those coordinates and the end is
        // cleared. Without one, both stations are cleared.
        if (LocationUtil.getLocationModel() != null) {
            startStationModel = null;
            startStationModel = new SearchResultModel();
            CenterBean centerView = new CenterBean();
            startStationModel.setName("" + LocationUtil.getLocationModel().getPoiName());
            startStationModel.setNickName("我的位置");
            startStationModel.setAddress(LocationUtil.getLocationModel().getAoiName());
            centerView.setLat(LocationUtil.getLocationModel().getLat());
            centerView.setLng(LocationUtil.getLocationModel().getLng());
            startStationModel.setCenter(centerView);

            endStationModel = null;
        } else {
            startStationModel = null;
            endStationModel = null;
        }

        // If the stations were left swapped, btntag is forced to 1 so the animation runs 180→0 and
        // puts the arrow back. Its end handler then sets btntag to 0.
        if (!is_start_to_end_flag) {
            btntag = 1; // start == 0, end == 1
            startSwitchAnimation(switch_btn);
        }
        is_start_to_end_flag = true;

        if (startStationModel != null) {
            start_poi_view.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
        } else {
            start_poi_view.setText("");
        }
        // The end label is always cleared here, matching endStationModel being null on both
        // branches above.
        end_poi_view.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this result code is handled. data is read without a null check, and the chosen
        // station comes back under "model".
        if (resultCode == Contects.RESULT_CHOOSE_START_AND_END_STATION) {
            isSelectStartAndEnd = true;
            // The request code decides which station the returned model replaces. The other
            // station is kept as it was.
            if (requestCode == Contects.REQUEST_CHOOSE_START_STATION) {
                startStationModel = (SearchResultModel) data.getSerializableExtra("model");
            } else if (requestCode == Contects.REQUEST_CHOOSE_END_STATION) {
                endStationModel = (SearchResultModel) data.getSerializableExtra("model");
            }

            if (startStationModel != null) {
                start_poi_view.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
            } else {
                start_poi_view.setText("");
            }

            if (endStationModel != null) {
                end_poi_view.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
            } else {
                end_poi_view.setText("");
            }
        }
    }

    @Override
    public void CutScreenRefresh() {
        super.CutScreenRefresh();
        initHomeView();

        // The guide runs only while the cache has no "carpoolguide" value; dismissing the second
        // guide stores it.
        if (StringUtils.isEmpty(mCache.getAsString("carpoolguide"))) {
            // Building the second guide waits for layout so start_end_layout has a real height.
            // The listener removes itself so it fires once, and post defers the build one more
            // frame.
            start_end_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    start_end_layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    start_end_layout.post(new Runnable() {
                        @Override
                        public void run() {
                            showGuideView2(start_end_layout.getHeight());
                        }
                    });
                }
            });

            // The first guide is inflated at full screen width and shown at once, and a tap
            // dismisses it.
            LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.guide_carpool_one, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()), LinearLayout.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
            mNewbieGuideManager = new NewbieGuideManager(view, getActivity());
            mNewbieGuideManager.setClickAutoMissing(true);
            mNewbieGuideManager.setOnMissingListener(new NewbieGuideManager.OnMissingListener() {
                @Override
                public void onMissing() {
                    // guide2 is assigned only by showGuideView2 from the posted runnable. It must
                    // exist by the time the first guide is dismissed.
                    guide2.show(getActivity());
                }
            });
            mNewbieGuideManager.show();
        }
    }

    /**
     * Second guide, built by showGuideView2 and shown when the first guide disappears.
     */
    Guide guide2;

    /**
     * Builds the second guide but does not show it. It highlights start_end_layout over a
     * half-transparent overlay (alpha 128) with a bottom padding of -(height + 80); for example,
     * height 120 gives -200.
     */
    public void showGuideView2(int height) {
        GuideBuilder builder2 = new GuideBuilder();
        builder2.setTargetView(start_end_layout)
                .setAlpha(128)
                .setOverlayTarget(true)
                .setHighTargetCorner(0)
                .setHighTargetPaddingBottom(-(height + 80))
                .setHighTargetGraphStyle(0);

        builder2.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {}

            @Override
            public void onDismiss() {
                // Dismissal stores the flag that stops both guides from appearing again.
                mCache.put("carpoolguide", true);
            }
        });
        builder2.addComponent(new GuideCarpoolTwoComponent());
        guide2 = builder2.createGuide();
    }

    /**
     * 获取客服信息
     */
    private void getNoticeStr() {
        // The progress bar is closed in onSuccess and again in onFinished, so it also closes when
        // the request fails.
        showLoadingProgressBar("请稍后...");
        RequestParams url = ServerNetCarURL.getNoticeStr("carpool_notice");
        HttpUtils.getSington().get(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                closeLoadingProgressBar();
                Gson gson = new Gson();
                // Caching the parsed notice makes later taps on the notice button skip the
                // request.
                persionBuyNoticeModel = gson.fromJson(result, PersionBuyNoticeModel.class);
                showPersionNoticeDialog();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                ToastUtils.showCSToast("" + error.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /***
     * 显示拼车须知对话框
     */
    private void showPersionNoticeDialog() {
        // The title comes from docDesc and the HTML body from content. The button uses
        // title_bar_color, and its click handler does nothing extra.
        new AlertDialog(getActivity()).builder().setTitle(persionBuyNoticeModel.getDocDesc()).setHtmlMsg(persionBuyNoticeModel.getContent()).setPositiveButton("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).show();
    }
}
