/*
 * Shows three ways to travel between two chosen stations: a public-transit recommendation from the
 * bus server, plus cycling and walking estimates from AMap RouteSearch. Stations arrive either as
 * fragment arguments (written by getIntent, read in onAttach and used in initView) or later
 * through setStartAndEndStation; both paths start the transit request and the two asynchronous
 * route searches. The transit response is decrypted with RSAUtil and parsed by Gson into
 * TransferModel, and its first solution fills the line-name flow, the duration and the boarding
 * stop. The ride and walk callbacks each fill or hide their own card on their own. Taps open
 * TransferDetailActivity or hand off to AMap navigation.
 */
package com.belmedor.tmbus.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.widget.flow.FlowView;
import com.belmedor.base.widget.flow.adapter.SimpleFlowAdapter;
import com.belmedor.bus.activity.TransferDetailActivity;
import com.belmedor.bus.model.TransferDetailModel;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.FramentBusSearchIntelligentRecommendationLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 站站查乘搜索智能推荐Fragment
 */
public class BusSearchIntelligentRecommendationFragment extends BaseViewBindingFragment<FramentBusSearchIntelligentRecommendationLayoutBinding> implements RouteSearch.OnRouteSearchListener {

    /**
     * Created in initView; if construction throws it stays null and searchRouteResult returns
     * without searching.
     */
    private RouteSearch mRouteSearch;
    FlowView flowVi;
    TextView tvGgjtTime;
    TextView tvQxTime;
    TextView tvQxDistance;
    TextView tvBxTime;
    TextView tvBxDistance;
    //搜索类型
    String transferPreference = "NONE";
    private SearchResultModel startStationModel = null;
    private SearchResultModel endStationModel = null;
    /**
     * Last parsed transit response; onClick passes it to the detail screen, so it is null if
     * tapped before a response arrives.
     */
    TransferModel transferModel;

    /**
     * Current clock time parsed in getTransferTypeData; the minuteTime locals inside its callback
     * are separate variables.
     */
    int hourceTime;
    int minuteTime;

    /**
     * Internal codes compared only in searchRouteResult to pick a ride or walk query.
     */
    private final int ROUTE_TYPE_RIDE = 4;
    private final int ROUTE_TYPE_WALK = 3;

    /**
     * Stores both stations in the arguments under the keys onAttach reads back.
     */
    public static BusSearchIntelligentRecommendationFragment getIntent(SearchResultModel pre, SearchResultModel next) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("startStation", pre);
        bundle.putSerializable("endStation", next);
        BusSearchIntelligentRecommendationFragment fragment = new BusSearchIntelligentRecommendationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reading arguments in onAttach sets the station fields before initView checks them.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            startStationModel = (SearchResultModel) bundle.getSerializable("startStation");
            endStationModel = (SearchResultModel) bundle.getSerializable("endStation");
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        flowVi=mViewBind.transferNameLayout;
        tvGgjtTime=mViewBind.tvGgjtTime;
        tvQxTime=mViewBind.tvQxTime;
        tvQxDistance=mViewBind.tvQxDistance;
        tvBxTime=mViewBind.tvBxTime;
        tvBxDistance=mViewBind.tvBxDistance;
        mViewBind.ggjgLayout.setOnClickListener(this);
        mViewBind.tvQxNavigation.setOnClickListener(this);
        mViewBind.tvBxNavigation.setOnClickListener(this);


        // The RouteSearch constructor declares AMapException; on failure the error is printed and
        // the ride and walk cards are never filled.
        try {
            mRouteSearch = new RouteSearch(getActivity());
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        //如果传入的值不为空，则直接进行搜索
        if (startStationModel != null && endStationModel != null) {
            // The three requests run in parallel and each callback updates only its own card, so
            // they may finish in any order.
            getTransferTypeData(startStationModel, endStationModel);
            searchRouteResult(ROUTE_TYPE_RIDE, 0);
            searchRouteResult(ROUTE_TYPE_WALK, 0);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ggjg_layout) {
            Intent intent = new Intent(getActivity(), TransferDetailActivity.class);
            intent.putExtra("startStationModel", startStationModel);
            intent.putExtra("endStationModel", endStationModel);
            intent.putExtra("bean", transferModel);
            // Position 0 because the card always shows the first solution.
            intent.putExtra("position", 0);
            startActivity(intent);
        } else if (id == R.id.tv_bx_navigation) {
            // Both navigation taps pass the same start and end coordinates and names; they differ
            // only in which AMapUtil method is called.
            AMapUtil.jumpToAMapTransferPage(getActivity(),
                    startStationModel.getCenter().getLat(), startStationModel.getCenter().getLng(), startStationModel.getName(),
                    endStationModel.getCenter().getLat(), endStationModel.getCenter().getLng(), endStationModel.getName());
        } else if (id == R.id.tv_qx_navigation) {
            AMapUtil.jumpToAMapTransferPageByQx(getActivity(),
                    startStationModel.getCenter().getLat(), startStationModel.getCenter().getLng(), startStationModel.getName(),
                    endStationModel.getCenter().getLat(), endStationModel.getCenter().getLng(), endStationModel.getName());
        }
    }

    /**
     * 获取交通方式
     */
    private void getTransferTypeData(SearchResultModel start, SearchResultModel end) {
        // Closed in onFinished, which runs whatever the outcome.
        showLoadingProgressBar("加载中...");

        // Builds the departure time: "08:05" splits into 8 and 5 and becomes "8:05"; minutes under
        // 10 get a leading zero, hours do not.
        String currentDate = DateTimeUitl.getCurrentDate("HH:mm");
        String[] split = currentDate.split(":");
        hourceTime = Integer.parseInt(split[0]);
        minuteTime = Integer.parseInt(split[1]);
        String time;
        if (minuteTime <= 9) {
            time = hourceTime + ":0" + minuteTime;
        } else {
            time = hourceTime + ":" + minuteTime;
        }

        HttpUtils.getSington().get(ServerBusURL.getTransferTypeParams(start.getCenter(), end.getCenter(), time, Contects.LESS_COUNT, Contects.LESS_TIME, transferPreference), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty decryption result leaves the card as it was; a non-empty one replaces
                // transferModel.
                if (!StringUtils.isEmpty(RSAUtil.getDecryptStr(result))) {
                    transferModel = new Gson().fromJson(RSAUtil.getDecryptStr(result), TransferModel.class);

                    // An empty solution list hides the transit card entirely.
                    if (transferModel.getSolutionItems().size() > 0) {
                        if (transferModel.isSuggestWalking() ?true:false) {
                            // When the server suggests walking, the card is not filled; the user
                            // is handed straight to AMap with a walking hint.
                            AMapUtil.jumpToAMapTransferPage(getActivity(), "距离过近，建议步行导航前往", start.getCenter().getLat(), start.getCenter().getLng(), start.getName(), end.getCenter().getLat(), end.getCenter().getLng(), end.getName());
                        } else {
                            if (transferModel.getSolutionItems().size() > 0) {
                                List<TransferModel.SolutionItemsBean> solutionItems = transferModel.getSolutionItems();

                                // Only the first solution is shown; the rest are reachable through
                                // the detail screen.
                                TransferModel.SolutionItemsBean solutionItemsBean = solutionItems.get(0);
                                List<String> lineNames = new ArrayList<>();
                                lineNames.clear();
                                lineNames.addAll(solutionItemsBean.getLineNames());
                                SimpleFlowAdapter<String> mFlowAdapter = new SimpleFlowAdapter(lineNames);
                                mFlowAdapter.setShowSj(true);
                                // Styles each line-name chip as it is bound: background, white
                                // bold 14sp text, centred, with 10dp by 4dp padding.
                                mFlowAdapter.setLoadData(new SimpleFlowAdapter.LoadData<String>() {
                                    @Override
                                    public void onLoadData(int position, String s, TextView textView) {
                                        textView.setBackgroundResource(R.drawable.sp_bus_search_busline_name_bg);
                                        textView.setTextColor(getContext().getResources().getColor(com.belmedor.chargenew.R.color.white));
                                        int horizontalvalue = ScreenUtils.dp2px(getActivity(), 10);
                                        int verticalValue = ScreenUtils.dp2px(getActivity(), 4);
                                        textView.getPaint().setFakeBoldText(true);
                                        textView.setTextSize(14);
                                        textView.setGravity(Gravity.CENTER);
                                        textView.setPadding(horizontalvalue, verticalValue, horizontalvalue, verticalValue);
                                        textView.setText(s);
                                    }
                                });
                                flowVi.setAdapter(mFlowAdapter);
                                // needTime is split as minutes: 135 gives 2 hours 15 minutes, 45
                                // gives 45 minutes, and 0 or less shows "--".
                                int needTime = solutionItemsBean.getNeedTime();
                                if (needTime > 0) {
                                    int hourTime = needTime / 60;
                                    if (hourTime > 0) {
                                        int minuteTime = needTime % 60;
                                        tvGgjtTime.setText(hourTime + "小时" + minuteTime + "分钟");
                                    } else {
                                        int minuteTime = needTime % 60;
                                        tvGgjtTime.setText(minuteTime + "分钟");
                                    }
                                } else {
                                    tvGgjtTime.setText("--");
                                }
                                //获取上车点名称
                                int passStopCount = 0;
                                // Walking legs are skipped. The first riding leg's start stop
                                // becomes the boarding name, and each riding leg adds its
                                // passStopCount minus one, e.g. legs of 5 and 3 give 4 + 2 = 6
                                // stops.
                                List<TransferDetailModel.ItemsBean> items = solutionItemsBean.getGuide().getItems();
                                String stationName = "";
                                for (TransferDetailModel.ItemsBean bean : items) {
                                    if (!bean.isIsWalking()) {
                                        if (StringUtils.isEmpty(stationName)) {
                                            stationName = bean.getStartStopName();
                                        }
                                        passStopCount += bean.getPassStopCount() - 1;
                                    }
                                }
                                mViewBind.tvStartStationName.setText(passStopCount + "站 · " + stationName + "上车");
                            }
                        }

                    } else {
                        mViewBind.ggjgLayout.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast(errorModel.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("网络连接失败，请检查您的网络重新尝试");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });

    }

    /**
     * 初始化数据
     */
    public void setStartAndEndStation(SearchResultModel first, SearchResultModel end) {
        // Replaces the stations and, when both are present, reruns all three searches; the route
        // searches are skipped until initView has created mRouteSearch.
        this.startStationModel = first;
        this.endStationModel = end;
        //如果传入的值不为空，则直接进行搜索
        if (startStationModel != null && endStationModel != null) {
            getTransferTypeData(startStationModel, endStationModel);
            searchRouteResult(ROUTE_TYPE_RIDE, 0);
            searchRouteResult(ROUTE_TYPE_WALK, 0);
        }


    }


    /**
     * Builds a from/to pair from the two station centres and starts an asynchronous query; results
     * arrive in onRideRouteSearched or onWalkRouteSearched. mode is passed straight through to the
     * AMap query.
     */
    public void searchRouteResult(int routeType, int mode) {
        if (mRouteSearch == null) {
            return;
        }
        // Reads both station models without a null check, so callers must set them first.
        RouteSearch.FromAndTo ft = new RouteSearch.FromAndTo(new LatLonPoint(startStationModel.getCenter().getLat(), startStationModel.getCenter().getLng()), new LatLonPoint(endStationModel.getCenter().getLat(), endStationModel.getCenter().getLng()));
        if (routeType == ROUTE_TYPE_RIDE) {
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(ft, mode);
            mRouteSearch.calculateRideRouteAsyn(query);
        }
        if (routeType == ROUTE_TYPE_WALK) {
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(ft, mode);
            mRouteSearch.calculateWalkRouteAsyn(query);
        }
    }


    /**
     * Bus and drive searches are never started here, so these callbacks stay empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int code) {
        // Only code 1000 with a non-empty path list fills the walking card; every other case hides
        // bxLayout. A null first path returns and leaves the card unchanged.
        if (code == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    WalkPath walkPath = result.getPaths().get(0);
                    if (walkPath == null) {
                        return;
                    }
                    // Distance and duration are truncated to int before AMapUtil formats them for
                    // display.
                    int dis = (int) walkPath.getDistance();
                    int dur = (int) walkPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur);
                    tvBxTime.setText(des);
                    tvBxDistance.setText(AMapUtil.getFriendlyLength(dis));
                } else {
                    mViewBind.bxLayout.setVisibility(View.GONE);

                }
            } else {
                mViewBind.bxLayout.setVisibility(View.GONE);

            }
        } else {
            mViewBind.bxLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int code) {
        // Same rule as the walking callback, applied to the cycling card and qxLayout.
        if (code == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    RidePath ridePath = result.getPaths().get(0);
                    if (ridePath == null) {
                        return;
                    }
                    // The first path is taken as the representative cycling route; its values are
                    // truncated to int before formatting.
                    int dis = (int) ridePath.getDistance();
                    int dur = (int) ridePath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur);
                    tvQxTime.setText(des);
                    tvQxDistance.setText(AMapUtil.getFriendlyLength(dis));
                } else {
                    mViewBind.qxLayout.setVisibility(View.GONE);

                }
            } else {
                mViewBind.qxLayout.setVisibility(View.GONE);

            }
        } else {
            mViewBind.qxLayout.setVisibility(View.GONE);

        }
    }

}
