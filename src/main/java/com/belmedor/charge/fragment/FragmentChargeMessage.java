/*
 * Loads and shows the message list for one service id, which callers pass through the getIntent
 * factory as a fragment argument. initView first copies the bound views into fields, then hooks
 * the refresh button, reads the id, sets up the adapter and starts the first request. That order
 * matters because the later steps read the fields that __bindViews fills. getMessageList's
 * callback switches between the list and the shared empty or error panel. Tapping a row opens the
 * message detail screen, and tapping the refresh button repeats the request.
 */
package com.belmedor.charge.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.R;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.MessageModel;
import com.belmedor.charge.activity.ChargeNewsDetailNewActivity;
import com.belmedor.charge.adapter.ChargeMessageListAdapter;
import com.belmedor.charge.model.ChargeMessageListModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.FramentChargeNewsLayoutBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import org.xutils.common.Callback;

/**
 * @Description: 消息中心
 */
public class FragmentChargeMessage extends BaseViewBindingFragment<FramentChargeNewsLayoutBinding>
    implements AdapterView.OnItemClickListener {

    /**
     * Shortcuts to views in the binding; they stay null until __bindViews runs.
     */
    PullToRefreshListView pullRefreshListView;

    ImageView tipsImageView;

    TextView tipsView;

    TextView refreshBtn;

    LinearLayout noResultDataView;

    private ChargeMessageListAdapter adapter = null;

    /**
     * 服务ID
     */
    String serviceId;

    /**
     * Bundle key shared by getIntent, which writes the service id, and initView, which reads it
     * back.
     */
    public static final String SERVICEID = "serviceId";

    /**
     * Passing the id through setArguments keeps it in the fragment's arguments, so initView can
     * read it again if the system recreates the fragment.
     */
    public static FragmentChargeMessage getIntent(String serviceId) {
        Bundle mBundle = new Bundle();
        mBundle.putString(SERVICEID, serviceId);
        FragmentChargeMessage mFragment = new FragmentChargeMessage();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override protected void initView(View view, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();
        // getArguments() is non-null only when the fragment was built through getIntent or given
        // arguments some other way.
        serviceId = getArguments().getString(SERVICEID);
        initview();
        // The refresh button starts hidden; only the error callbacks make it visible.
        refreshBtn.setVisibility(View.GONE);
        // Passing true shows the loading progress bar for this first request.
        getMessageList(true);
    }

    private void __bindViews() {
        pullRefreshListView = mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    private void __bindClicks() {
        refreshBtn.setOnClickListener(this);
    }

    private void initview() {
        adapter = new ChargeMessageListAdapter(getActivity());
        pullRefreshListView.setAdapter(adapter);
        pullRefreshListView.setOnItemClickListener(this);
        // With the mode DISABLED, pull gestures never start a refresh, so requests come only from
        // initView and the refresh button.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast assumes the adapter's items are MessageModel instances.
        MessageModel model = (MessageModel) adapterView.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ChargeNewsDetailNewActivity.class);
        intent.putExtra("id", model.getId());
        startActivity(intent);
    }

    /**
     * 获取消息列表
     */
    private void getMessageList(final boolean isRefreshProgress) {
        if (isRefreshProgress) showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeNewURL.getMessageList(serviceId), new HttpUtils.HttpCallback() {
            @Override public void onSuccess(String msg_result) {
                // An empty response body is handled like an empty list, so both show the same
                // no-data panel.
                if (!StringUtils.isEmpty(msg_result)) {
                    ChargeMessageListModel model = new Gson().fromJson(msg_result, ChargeMessageListModel.class);
                    if (model.getList().size() == 0) {
                        tipsView.setText(R.string.get_data_null_tips_message);
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    } else {
                        // Clearing before setList replaces the rows instead of adding a second
                        // copy of them.
                        adapter.clearList();
                        adapter.setList(model.getList());
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }
                } else {
                    tipsView.setText(R.string.get_data_null_tips_message);
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override public void onCancelled(Callback.CancelledException ex) {

            }

            // A transport failure shows the generic error text and the refresh button, so the user
            // can retry.
            @Override public void onError(Throwable ex, boolean isOnCallback) {
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                refreshBtn.setVisibility(View.VISIBLE);
                refreshBtn.setText("刷新");
                tipsView.setText(R.string.get_data_error_tips);
            }

            @Override public void onCommonError(ErrorResultModel errorResultModel){
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                refreshBtn.setVisibility(View.VISIBLE);
                refreshBtn.setText("刷新");
                // Status 70001 shows the generic error string; any other status shows the server's
                // own message.
                if (errorResultModel.getStatus() == 70001) {
                    tipsView.setText(R.string.get_data_error_tips);
                } else {
                    tipsView.setText(errorResultModel.getMessage());
                }
            }

            @Override public void onFinished() {
                // onFinished closes the progress bar whether or not one was shown, and it runs on
                // both success and error paths.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }
        });
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        // The id is compared against the chargenew module's R, not the imported base R.
        if (v.getId() == com.belmedor.chargenew.R.id.refresh_btn) {
            getMessageList(true);
        }
    }
}
