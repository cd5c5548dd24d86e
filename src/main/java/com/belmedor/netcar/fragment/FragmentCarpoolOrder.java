/*
 * Shows a paged, pull-to-refresh list of orders filtered by the status passed through getIntent,
 * and lets the user open an order's detail screen or cancel an order. getMyOrderList is the one
 * loader: onResume, pull-down, the refresh button and a successful cancel all reset number to 1
 * before calling it, while pull-up calls it with number unchanged. number is the shared paging
 * cursor: it names the next page to request and advances only when a page comes back with rows.
 * The adapter holds the rows, and the item-click and cancel callbacks read orders back from it by
 * position.
 */
package com.belmedor.netcar.fragment;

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
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.R;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity;
import com.belmedor.netcar.activity.CarpoolOrderDetailActivity;
import com.belmedor.netcar.adapter.MyOrderListAdapter;
import com.belmedor.netcar.databinding.ActivityMyTripListLayoutBinding;
import com.belmedor.netcar.model.OrderModel;
import com.belmedor.netcar.model.PagingModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import org.xutils.common.Callback;

/**
 * Handles list item clicks and the adapter's cancel callback, and overrides the base fragment's
 * onClick for the refresh button registered with setOnClickListener(this).
 */
public class FragmentCarpoolOrder extends BaseViewBindingFragment<ActivityMyTripListLayoutBinding> implements  AdapterView.OnItemClickListener , MyOrderListAdapter.OrderListOnClick {
    
    LinearLayout noResultDataView;
    ImageView tipsImageView;
    TextView  tipsView;
    TextView  refreshBtn;
    PullToRefreshListView pullRefreshListView;
    private MyOrderListAdapter adapter = null;
    /**
     * Next page to request, starting at 1. It is reset to 1 for a full reload and incremented
     * after each page that has rows, so once the first page of 10 arrives it is 2.
     */
    int number = 1;
    int pageSize = 10;
    /**
     * Order status filter sent with every list request; read from the arguments in initView, and 0
     * until then.
     */
    int status = 0;


    /**
     * Puts the status in the arguments bundle that initView reads back through getArguments(). A
     * fragment created without this factory has no arguments bundle, so that read would fail.
     */
    public static FragmentCarpoolOrder getIntent(int status){
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        FragmentCarpoolOrder fragmentCarpoolOrder = new FragmentCarpoolOrder();
        fragmentCarpoolOrder.setArguments(bundle);
        return fragmentCarpoolOrder;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        status = getArguments().getInt("status");
        // Views must be bound before initview and the refresh listener use them.
        __bindViews();
        __bindClicks();
        initview();
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1, and a page-1 result replaces the adapter rows;
                // isShow is false, so no loading dialog appears.
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps number, so it asks for the page after the last one that returned
                // rows.
                getMyOrderList(false);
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

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first display, reloads from page 1 with the loading dialog.
        number = 1;
        getMyOrderList(true);
    }

    private void initview() {
        adapter = new MyOrderListAdapter(getActivity());
        adapter.setOrderListOnClick(this);
        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);
    }
    

    /**
     * 订单列表
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The row's lineType picks the detail screen, and a value other than 1, 5 or 8 does
        // nothing on click. Types 1 and 5 open an activity with the id as an Intent extra, while 8
        // jumps to a route path with the id in a Bundle.
        OrderModel order = (OrderModel) parent.getItemAtPosition(position);
        Intent i = new Intent();
        switch (order.getLineType()) {
            case 1:
                i.setClass(getActivity(), CarpoolOrderDetailActivity.class);
                i.putExtra("orderId", order.getId());
                startActivity(i);
                break;
            case 5:
                i.setClass(getActivity(), BusinessCharterOrderDetailActivity.class);
                i.putExtra("orderId", order.getId());
                startActivity(i);
                break;
            case 8:  //车码
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderId",order.getId());
                ArouterJumpUtil.jump("/carcode/CarcodeOderDetailNewActivity",bundle);
                break;
        }

    }

    private void getMyOrderList(boolean isShow){
        if(isShow){
            showLoadingProgressBar("加载中...");
        }
        // Captures the requested page so the callback can tell whether number moved on while the
        // request was in flight.
        final int page = number;
        HttpUtils.getSington().get(ServerNetCarURL.getMyOrderListParams(page, pageSize, status), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                // A response for a page other than the current one is stale and is dropped.
                if (page != number) {
                    return;
                }
                // Example: pull-up requests page 2, then pull-down resets number to 1 before the
                // reply arrives. page is 2 and number is 1, so the page-2 rows are dropped instead
                // of being appended to the new first page.
                if (!StringUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    PagingModel<OrderModel> tmp = gson.fromJson(json, new TypeToken<PagingModel<OrderModel>>() {
                    }.getType());
                    // Four cases by page and row count. An empty first page shows the empty view.
                    // A first page with rows replaces the list, and a later page with rows is
                    // appended. An empty later page only shows a toast and leaves number
                    // unchanged, so the next pull-up asks for the same page again. number advances
                    // only in the two cases with rows, for example from 1 to 2 after the first
                    // page.
                    if(number == 1 && tmp.getList().size() == 0){
                        tipsView.setText(R.string.get_data_null_tips_order);
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    }else if(number == 1 && tmp.getList().size()>0){
                        number++;
                        adapter.clearList();
                        adapter.setList(tmp.getList());
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }else if(number != 1 && tmp.getList().size() == 0){
                        ToastUtils.showCSToast("没有更多数据");
                    }else{
                        number++;
                        adapter.addList(tmp.getList());
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }
                } else {
                    // An empty response body is treated like an empty first page, whatever page
                    // was requested.
                    tipsView.setText(R.string.get_data_null_tips_order);
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onFinished() {
                // Stops both the loading dialog and the pull-to-refresh indicator, whichever of
                // them was started.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errResult) {
                // On page 1 the error view replaces the list. Status 70001 shows a fixed resource
                // string and any other status shows the server message. Later pages only show a
                // toast, which keeps the rows already loaded.
                if(number == 1){
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.no_data_icon);
                    refreshBtn.setText("刷新");
                    if(errResult.getStatus() == 70001){
                        tipsView.setText(R.string.get_data_error_tips);
                    }else{
                        tipsView.setText(errResult.getMessage());
                    }
                }else{
                    ToastUtils.showCSToast(errResult.getMessage());
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The refresh button in the empty or error view reloads from page 1 with the loading
        // dialog.
        if(v.getId() == R.id.refresh_btn){
            number = 1;
            getMyOrderList(true);
        }

    }

    @Override
    public void cancleOrder(final int position) {
        // Asks for confirmation before cancelling. Only the positive button triggers a request.
        new AlertDialog(getActivity()).builder().setTitle("提示").setMsg("确定要取消订单吗?")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position indexes the adapter's rows when the user confirms. lineType 5 uses the
                // business cancel endpoint, and every other type uses the carpool one.
                if (adapter.getItem(position).getLineType() == 5) {
                    cancleBizOrder(adapter.getItem(position).getId());
                } else {
                    cancleCarpoolOrder(adapter.getItem(position).getId());
                }
            }
        }).show();
    }


    /**
     * 提交取消订单
     */
    private void cancleBizOrder(final String orderId) {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().post(ServerNetCarURL.getCancleBizOrderParams(orderId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                // On success the list reloads from page 1 without the dialog, so the cancelled
                // order's new state appears.
                ToastUtils.showCSToast("订单取消成功");
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errResult) {
                // A failure only shows a toast and leaves the list unchanged.
                ToastUtils.showCSToast(errResult.getMessage());
            }
        });
    }


    /**
     * 提交取消订单
     */
    private void cancleCarpoolOrder(String orderId) {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().post(ServerNetCarURL.getCancleCarpoolOrderParams(orderId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                // Same reload as the business cancel: back to page 1 with no dialog.
                ToastUtils.showCSToast("订单取消成功");
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errResult) {
                // A failure only shows a toast and leaves the list unchanged.
                ToastUtils.showCSToast(errResult.getMessage());
            }
        });

    }


}
