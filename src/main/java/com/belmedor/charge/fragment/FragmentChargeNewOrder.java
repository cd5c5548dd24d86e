/*
 * Shows the user's charging orders and keeps that list current. onResume reloads it each time the
 * fragment returns to the foreground, and a pull-down gesture reloads it without the progress
 * dialog. Tapping a row records the order in tappedOrder and opens the order detail screen. The
 * refresh button in the error panel, and a RESULT_OK result for request code 1001, reload the list
 * the same way. When the base fragment calls CutScreenRefresh, a separate request checks for
 * unpaid charge orders and shows an alert if one exists.
 */
package com.belmedor.charge.fragment;

import android.app.Activity;
import android.content.Context;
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
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.NoPayOrderModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.charge.activity.ChargeOrderDetailActivity;
import com.belmedor.charge.adapter.ChargeOrderListNewAdapter;
import com.belmedor.charge.model.ChargeOrderNewBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.FramentChargeOrderLayoutNewBinding;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * @Description: 充电订单
 */

public class FragmentChargeNewOrder extends BaseViewBindingFragment<FramentChargeOrderLayoutNewBinding>
    implements AdapterView.OnItemClickListener {

    /**
     * Created in initview and filled by each successful getMyOrderList response.
     */
    private ChargeOrderListNewAdapter adapter = null;

    public CacheUtils mCache;

    /**
     * Each non-empty response body replaces this list with the freshly parsed one, which is then
     * handed to the adapter.
     */
    private List<ChargeOrderNewBean> mList = new ArrayList<>();

    UserModel userModel;
    PullToRefreshListView pullRefreshListView;

    ImageView tipsImageView;

    TextView tipsView;

    TextView refreshBtn;

    LinearLayout noResultDataView;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The view fields are bound first, because the click hook, initview and the refresh listener
     * all use them.
     */
    @Override protected void initView(View view, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();
        mCache = CacheUtils.get(getActivity());
        userModel = AppCacheUtil.getUserModel();
        initview();
        // Only the pull-down callback does any work; pull-up leaves the list unchanged.
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                getMyOrderList(false);
            }

            @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    private void __bindClicks() {
        refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        pullRefreshListView = mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    @Override public void onResume() {
        super.onResume();
        // Reloading here, with the dialog, makes the list current again after the user returns
        // from the detail screen.
        getMyOrderList(true);
    }

    private void initview() {
        adapter = new ChargeOrderListNewAdapter(getActivity());
        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);
    }

    ChargeOrderNewBean tappedOrder;

    @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Kept in a field, so tappedOrder always holds the last order tapped.
        tappedOrder = (ChargeOrderNewBean) adapterView.getItemAtPosition(position);
        Intent mIntent = new Intent(getActivity(), ChargeOrderDetailActivity.class);
        // The detail screen receives the order's id under the "orderNo" key.
        mIntent.putExtra("orderNo", tappedOrder.getId());
        startActivity(mIntent);
    }

    /**
     * 获取充电订单列表
     */
    private void getMyOrderList(final boolean showDialog) {
        if (showDialog) showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeNewURL.getChargeOrderList(), new HttpUtils.HttpCallback() {
            @Override public void onSuccess(String msg_result) {
                if (!StringUtils.isEmpty(msg_result)) {
                    Gson gson = new Gson();
                    // A TypeToken is needed because the body is a JSON array, and Gson cannot
                    // recover the element type from ArrayList.class alone.
                    mList = gson.fromJson(msg_result, new TypeToken<ArrayList<ChargeOrderNewBean>>() {}.getType());
                    // An empty array shows the no-orders text and, unlike the message fragment,
                    // also shows the refresh button.
                    if (mList.size() == 0) {
                        tipsView.setText(R.string.get_data_null_tips_order);
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    } else {
                        // The list is cleared before setList so that rows from an earlier load are
                        // not kept.
                        adapter.clearList();
                        adapter.setList(mList);
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }
                } else {
                    tipsView.setText(R.string.get_data_null_tips_order);
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override public void onCancelled(Callback.CancelledException ex) {

            }

            // A request failure hides the list and offers the refresh button with the generic
            // error text.
            @Override public void onError(Throwable ex, boolean isOnCallback) {
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                refreshBtn.setVisibility(View.VISIBLE);
                tipsView.setText(R.string.get_data_error_tips);
            }

            @Override public void onCommonError(ErrorResultModel errorResultModel){
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                // Status 70001 shows the generic error string; for any other status the server's
                // message is shown instead.
                if (errorResultModel.getStatus() == 70001) {
                    tipsView.setText(R.string.get_data_error_tips);
                } else {
                    tipsView.setText(errorResultModel.getMessage());
                }
            }

            @Override public void onFinished() {
                // onRefreshComplete ends the pull-down header animation after every outcome, and
                // the progress bar is closed whether or not one was opened.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }
        });
    }

    /**
     * This request runs with no progress indicator, and its cancel, error and common-error
     * callbacks do nothing, so a failure leaves the screen unchanged.
     */
    private void getNoPayOrder() {
        HttpUtils.getSington()
            .get(ServerChargeNewURL.getNoPayOrderByType(Contects.charge), new HttpUtils.HttpCallback() {
                @Override public void onSuccess(String msg_result) {
                    // Gson returns null for an empty body, which the null check below guards
                    // against.
                    NoPayOrderModel model = new Gson().fromJson(msg_result, NoPayOrderModel.class);
                    // The alert appears only when the response says an unpaid order exists.
                    if (model != null && model.isResult()) {
                        new AlertDialog(getActivity()).builder()
                            .setTitle("提示")
                            .setMsg("检测到您有未支付的订单，请先处理未支付的订单再进行操作")
                            .show();
                    }
                }

                @Override public void onCancelled(Callback.CancelledException cex) {

                }

                @Override public void onCommonError(ErrorResultModel errorResultModel) {

                }

                @Override public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override public void onFinished() {

                }
            });
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        // The id is checked against the chargenew module's R, where refresh_btn is defined.
        if (v.getId() == com.belmedor.chargenew.R.id.refresh_btn) {
            getMyOrderList(true);
        }
    }

    @Override public void CutScreenRefresh() {
        // The base fragment's own handling runs first, then the unpaid-order check follows.
        super.CutScreenRefresh();
        getNoPayOrder();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1001 reloads the list, and it does so without
        // the progress dialog.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                getMyOrderList(false);
            }
        }
    }
}
