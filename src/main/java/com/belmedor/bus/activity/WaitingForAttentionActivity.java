/*
 * Shows this device's waiting-for-bus watch list. Each onResume fetches the list for the device
 * IMEI and the "flag" intent extra, decrypts the response with RSAUtil, parses it with Gson and
 * hands it to the adapter. The adapter reports swipe-menu delete taps through the BtnOnClick
 * delete callback, which sends a delete request and, on success, reloads the list without the
 * progress bar. Empty or undecryptable results and common errors hide the ListView and show the
 * shared error layout, whose refresh button reloads with the progress bar. onCreate must run
 * before onResume because the adapter and flag are set there.
 */
package com.belmedor.bus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.WaitingForAttentionListAdapter;
import com.belmedor.bus.databinding.ActivityWaitingForAttentionBinding;
import com.belmedor.bus.model.WaitingForAttentionModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.SwipeMenuLayout;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class WaitingForAttentionActivity extends BaseViewBindingActivity<ActivityWaitingForAttentionBinding> implements WaitingForAttentionListAdapter.BtnOnClick {
    TextView titleView;
    ListView attentionListview;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    /**
     * Read from the launching intent in onCreate and sent with every list request; getStringExtra
     * leaves it null when the extra is absent.
     */
    String flag = "";
    LinearLayout noResultDataView;
    WaitingForAttentionListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the adapter is created, because the adapter setup below writes
        // into attentionListview.
        __bindViews();
        __bindClicks();
        titleView.setText("候车关注");
        adapter = new WaitingForAttentionListAdapter( this);
        adapter.setBtnOnClick(this);
        attentionListview.setAdapter(adapter);
        flag = getIntent().getStringExtra("flag");
    }

    private void __bindClicks() {
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        attentionListview = (ListView) findViewById(R.id.attention_listview);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    protected void onResume() {
        super.onResume();
        getWaitingForAttentionData(true);
    }

    /**
     * isPro only controls the loading dialog: true for the first load and for manual refresh,
     * false for the silent reload after a delete.
     */
    private void getWaitingForAttentionData(boolean isPro) {
        if (isPro) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().get(ServerBusURL.getWaitingForAttentionParams(ViewUtil.getImei(this), flag), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The body is decrypted here and again for parsing; an empty decrypted string
                // takes the same empty-state path as an empty list.
                if (!StringUtils.isEmpty(RSAUtil.getDecryptStr(result))) {
                    Gson gson = new Gson();
                    List<WaitingForAttentionModel> list = gson.fromJson(RSAUtil.getDecryptStr(result), new TypeToken<ArrayList<WaitingForAttentionModel>>() {
                    }.getType());
                    // A non-empty list replaces the adapter contents and hides the error layout;
                    // otherwise the empty tip, the no-data image and the refresh button are shown.
                    if (list.size() > 0) {
                        adapter.setList(list);
                        attentionListview.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else {
                        tipsView.setText("暂无关注的线路");
                        attentionListview.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    }
                } else {
                    tipsView.setText("暂无关注的线路");
                    attentionListview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                }


            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success or error, so the dialog opened for isPro loads is closed on
                // every outcome.
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // The adapter keeps its previous items here and only the list view is hidden.
                // Status 70001 shows the shared get-data-error string instead of the server
                // message.
                attentionListview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                if (error.getStatus() == 70001) {
                    tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                } else {
                    tipsView.setText(error.getMessage());
                }

            }
        });


    }

    @Override
    public void delete(int position, SwipeMenuLayout font) {
        // The swipe menu is closed before the request, so the row is back in its normal state when
        // the list reloads.
        font.quickClose();
        deleteWaitingForAttention(position);
    }

    /**
     * 删除候车关注接口
     */
    public void deleteWaitingForAttention(int position) {
        // The id is read from the adapter at the tapped position, so that position must still
        // index the current list when this runs.
        HttpUtils.getSington().delete(ServerBusURL.deleteWaitingForAttentionParams(ViewUtil.getImei(this), adapter.getItem(position).getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // On success the list is fetched again without the progress bar, which drops the
                // deleted entry.
                ToastUtils.showCSToast("删除成功");
                getWaitingForAttentionData(false);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                ToastUtils.showCSToast(error.getMessage());
            }
        });
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first so the base activity keeps its own handling; only the shared
        // refresh button id triggers a reload here.
        super.onClick(view);
        final int vId = view.getId();
        if (vId == com.belmedor.base.R.id.refresh_btn) {
            getWaitingForAttentionData(true);
        }
    }


}
