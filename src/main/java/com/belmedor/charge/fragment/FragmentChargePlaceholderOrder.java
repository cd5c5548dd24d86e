/*
 * Shows the user's placeholder charging orders in a pull-to-refresh list, loaded from the server
 * as a JSON array. getMyOrderList reloads it on every resume, on pull-down, on a refresh-button
 * tap and on an OK result for request code 1001. Its callback either fills the adapter or hides
 * the list behind the shared error layout (tips text, image, refresh button). Tapping a row opens
 * the detail activity for that order number, and CutScreenRefresh separately checks for an unpaid
 * charging order and warns with a dialog.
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
import com.belmedor.charge.activity.ChargePlaceholderOrderDetailActivity;
import com.belmedor.charge.adapter.ChargePlaceholderOrderListAdapter;
import com.belmedor.charge.model.ChargePlaceholderOrderBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.FramentChargePlaceholderOrderBinding;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class FragmentChargePlaceholderOrder extends BaseViewBindingFragment<FramentChargePlaceholderOrderBinding> implements AdapterView.OnItemClickListener {

    public CacheUtils mCache;

    PullToRefreshListView pullRefreshListView;

    ImageView tipsImageView;

    TextView tipsView;

    TextView refreshBtn;

    LinearLayout noResultDataView;

    private ChargePlaceholderOrderListAdapter adapter = null;
    private List<ChargePlaceholderOrderBean> mList = new ArrayList<ChargePlaceholderOrderBean>();
    /**
     * Row bean from the most recent tap; set in onItemClick.
     */
    ChargePlaceholderOrderBean tappedOrder;

    UserModel userModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // __bindViews must run first: __bindClicks, initview and the refresh listener below all
        // dereference fields that stay null until they are copied from the binding.
        __bindViews();
        __bindClicks();
        mCache = CacheUtils.get(getActivity());
        userModel = AppCacheUtil.getUserModel();
        initview();
        // Only pull-down reloads; pull-up does nothing, so the list is never paged. Pull-down
        // passes false so no loading dialog covers the gesture, and onFinished ends the pull
        // animation.
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMyOrderList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    private void __bindClicks() {
        refreshBtn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the loading dialog each time the fragment resumes, including the first
        // display, so the list also updates after returning to it.
        getMyOrderList(true);
    }

    private void __bindViews() {
        pullRefreshListView = mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }


    /**
     * 初始化listview
     */
    private void initview() {
        adapter = new ChargePlaceholderOrderListAdapter(getActivity());
        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View view, int position, long l) {
        // The row's bean is resolved through the list view itself, and only its order number is
        // passed on, under the extra key orderNo.
        tappedOrder = (ChargePlaceholderOrderBean) listView.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ChargePlaceholderOrderDetailActivity.class);
        intent.putExtra("orderNo", tappedOrder.getOrderNo());
        startActivity(intent);
    }

    private void getMyOrderList(boolean isShowProgress) {
        if (isShowProgress) {
            showLoadingProgressBar("加载中...");
        }
        // The dialog and the pull animation are closed once in onFinished, not in each outcome
        // branch.
        HttpUtils.getSington().get(ServerChargeNewURL.getChargePlaceholderOrderList(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String jsonData) {
                if (!StringUtils.isEmpty(jsonData)) {
                    // The body is parsed as a bare JSON array and replaces mList outright; for
                    // example "[]" yields an empty list and leads to the no-orders view.
                    mList = new Gson().fromJson(jsonData, new TypeToken<ArrayList<ChargePlaceholderOrderBean>>() {
                    }.getType());
                    // An empty array and an empty body (else branch) give the same no-orders view
                    // with the refresh button shown.
                    if (mList.size() == 0) {
                        tipsView.setText(R.string.get_data_null_tips_order);
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    } else {
                        // The adapter is cleared before the new list is handed over, so rows from
                        // the previous load are dropped.
                        adapter.clearList();
                        adapter.setList(mList);
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        // Hides the error layout in case an earlier load had shown it.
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

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // Transport-level failure: the generic error text with a different icon from the
                // no-orders case, plus the refresh button.
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                refreshBtn.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                tipsView.setText(R.string.get_data_error_tips);
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                // Status 70001 gets the generic error text, and any other status shows the
                // server's own message. Unlike onError, this branch does not make the refresh
                // button visible, so it keeps whatever visibility the last load left it.
                if (ex.getStatus() == 70001) {
                    tipsView.setText(R.string.get_data_error_tips);
                } else {
                    tipsView.setText(ex.getMessage());
                }
            }
        });
    }

    /**
     * Only a true result produces a dialog; every failure callback is empty, so a failed check
     * shows nothing. In this file it is called only from CutScreenRefresh.
     */
    private void getNoPayOrder(){
        //检查是否有未支付订单
        HttpUtils.getSington().get(ServerChargeNewURL.getNoPayOrderByType(Contects.charge), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String jsonData) {
                NoPayOrderModel noPayOrderModel = new Gson().fromJson(jsonData, NoPayOrderModel.class);
                // Guards against Gson returning null, as it does for an empty body.
                if (noPayOrderModel != null && noPayOrderModel.isResult() == true) {
                    new AlertDialog(getActivity()).builder()
                            .setTitle("提示")
                            .setMsg("检测到您有未支付的订单，请先处理未支付的订单再进行操作")
                            .show();
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel ex) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The refresh button was wired to this fragment in __bindClicks; its tap reloads with the
        // loading dialog after the base class has handled the click.
        if (view.getId() == com.belmedor.chargenew.R.id.refresh_btn) {
            getMyOrderList(true);
        }
    }

    @Override
    public void CutScreenRefresh() {
        super.CutScreenRefresh();
        // Adds the unpaid-order check on top of the base class's refresh hook.
        getNoPayOrder();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads without the dialog only for request code 1001 returning RESULT_OK; other results
        // are ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            getMyOrderList(false);
        }
    }
}
