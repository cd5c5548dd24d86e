/*
 * Shows the user's cars in a list and reloads them from the server on every onResume, so changes
 * made in CarAddActivity show up on return. When the "type" extra is 0, tapping a row returns that
 * CarBean to the caller as the "bean" result and closes the screen; for any other type, row taps
 * do nothing. The title-bar button opens CarAddActivity with no bean, which starts it in add mode.
 * A null or empty response and a server error both swap the list for the no-data view.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.adapter.CarListAdapter;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.ActivityCarListBinding;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class CarListActivity extends BaseViewBindingActivity<ActivityCarListBinding> {
    TextView titleView;
    ListView carListview;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;
    TextView rightBtn;
    CarListAdapter adapter;

    /**
     * Read from the "type" extra in onCreate and defaults to 0, which is the selection mode the
     * row click checks.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("车辆列表");
        type = getIntent().getIntExtra("type", 0);
        adapter = new CarListAdapter(this);
        carListview.setAdapter(adapter);
        // The error layout's retry button stays hidden, so after a failure the list only reloads
        // the next time the activity resumes.
        refreshBtn.setVisibility(View.GONE);
        rightBtn.setText("新增爱车");
        rightBtn.setVisibility(View.VISIBLE);
        carListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 0) {
                    Intent intent = new Intent();
                    // The row's CarBean is passed under the same "bean" key that CarAddActivity
                    // reads.
                    intent.putExtra("bean", adapter.getItem(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void __bindClicks() {
        findViewById(R.id.right_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        carListview = findViewById(com.belmedor.chargenew.R.id.car_listview);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
        rightBtn = findViewById(R.id.right_btn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up cars added, edited or deleted in
        // CarAddActivity.
        getCarList();
    }

    /**
     * 获取爱车列表
     */
    private void getCarList() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeNewURL.getCarList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String str) {
                List<CarBean> list = new Gson().fromJson(str, new TypeToken<ArrayList<CarBean>>() {
                }.getType());
                // A null or empty list leaves the adapter's old rows in place; hiding the ListView
                // is what keeps them out of view.
                if (list != null && list.size() > 0) {
                    adapter.setList(list);

                    noResultDataView.setVisibility(View.GONE);
                    carListview.setVisibility(View.VISIBLE);

                } else {
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    tipsView.setText("暂无车辆数据");
                    noResultDataView.setVisibility(View.VISIBLE);
                    carListview.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                carListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                // Status 70001 gets a fixed string resource, and any other status shows the
                // server's own message.
                if (errorResultModel.getStatus() == 70001) {
                    tipsView.setText(R.string.get_data_error_tips);
                } else {
                    tipsView.setText(errorResultModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.right_btn) {
            startActivity(new Intent(this, CarAddActivity.class));
        }
    }
}
