/*
 * Loads the user's reservation history once when the screen opens and shows it in a plain list, or
 * shows the shared error layout with a reservation-specific image. Every request shows a loading
 * dialog that onFinished closes. Each outcome, whether data, an empty result, a server error or a
 * network failure, toggles the list and the error layout in opposite directions. The refresh
 * button in the error layout repeats the same request.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.adapter.HistoryReservationListNewAdapter;
import com.belmedor.charge.model.ReservationNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityHistoryReservationNewBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 历史预约页面
 */
public class HistoryReservationNewActivity extends BaseViewBindingActivity<ActivityHistoryReservationNewBinding> {

    ListView pullRefreshListView;
    LinearLayout noResultDataView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    TextView titleView;

    /**
     * Replaced wholesale by each successful parse; the initial empty list is never shown.
     */
    List<ReservationNewModel> reservationList = new ArrayList<>();
    HistoryReservationListNewAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("历史预约");
        adapter = new HistoryReservationListNewAdapter(this);
        pullRefreshListView.setAdapter(adapter);
        getMyReservationList();

    }


    private void __bindClicks() {
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        pullRefreshListView = findViewById(R.id.pull_refresh_listView);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
        titleView = mViewBind.mainTitleLayout.titleView;
    }

    private void getMyReservationList() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeNewURL.getReservationList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // An empty body and an empty JSON array lead to the same no-reservation tip.
                if (!StringUtils.isEmpty(s)) {
                    reservationList = new Gson().fromJson(s, new TypeToken<ArrayList<ReservationNewModel>>() {
                    }.getType());
                    if (reservationList.size() > 0) {
                        // Each load hands the whole new list to the adapter, so a reload replaces
                        // rows and does not append them.
                        adapter.setList(reservationList);
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else {
                        tipsImageView.setImageResource(R.mipmap.image_no_reservation);
                        tipsView.setText("暂无历史预约");
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                    }
                } else {
                    tipsImageView.setImageResource(R.mipmap.image_no_reservation);
                    tipsView.setText("暂无历史预约");
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                // A server-reported error shows its own message, while onError below uses a fixed
                // retry text.
                tipsImageView.setImageResource(R.mipmap.image_no_reservation);
                tipsView.setText(errorResult.getMessage());
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                tipsImageView.setImageResource(R.mipmap.image_no_reservation);
                tipsView.setText("加载失败，请重试");
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the refresh button is wired, and it reloads with the loading dialog just as the
        // first load does.
        if (v.getId() == R.id.refresh_btn) {
            getMyReservationList();
        }

    }
}
