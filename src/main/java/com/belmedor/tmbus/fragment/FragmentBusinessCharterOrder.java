/*
 * Lists business charter orders fetched page by page from the server into a pull-to-refresh list,
 * and opens an order's detail screen when a row is tapped. The field number holds the next page to
 * request. onResume, the retry button and pull-down reset it to 1, and getMyOrderList sends it and
 * advances it only when a page comes back non-empty. A first page replaces the adapter's rows and
 * later pages are appended; an empty first page or an empty body swaps the list for the shared
 * no-data panel. initView binds the views that the fetch callbacks touch, so it has to run before
 * any fetch.
 */
package com.belmedor.tmbus.fragment;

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
import com.belmedor.areabusassistant.tongliao.R;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.boardingcode.databinding.FramentOrderLayoutBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity;
import com.belmedor.netcar.model.BusinessCharterOrderModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.adapter.BusinessCharterOrderListAdapter;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class FragmentBusinessCharterOrder extends BaseViewBindingFragment<FramentOrderLayoutBinding> implements
        AdapterView.OnItemClickListener {

    /**
     * Holds every row loaded so far across pages, while mList only ever holds the last page
     * parsed.
     */
    private BusinessCharterOrderListAdapter adapter = null;
    private List<BusinessCharterOrderModel> mList = new ArrayList<>();

    /**
     * One-based index of the page the next request asks for. After page 1 arrives with rows it
     * becomes 2, so a pull-up asks for page 2.
     */
    int number = 1;
    int pageSize = 10;
    PullToRefreshListView pullRefreshListView;

    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    /**
     * Builds the fragment with an empty arguments bundle; nothing is read back from it.
     */
    public static FragmentBusinessCharterOrder getIntent() {
        Bundle bundle = new Bundle();
        FragmentBusinessCharterOrder fragment = new FragmentBusinessCharterOrder();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View localView, Bundle savedInstanceState) {
       __bindViews();
       __bindClicks();
        initview();
        // Pull-down restarts from page 1 without the progress dialog. Pull-up sends the current
        // number, which is the page after the last non-empty one loaded.
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMyOrderList(false);
            }
        });
    }


    private void __bindClicks() {
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button on the error panel restarts from page 1 and shows the loading
                // dialog.
                number = 1;
                getMyOrderList(true);
            }
        });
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
        // Every return to this fragment reloads page 1, so rows appended by earlier paging are
        // replaced by the first page.
        number = 1;
        getMyOrderList(true);
    }

    private  void initview(){
        adapter = new BusinessCharterOrderListAdapter(getActivity());
        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BusinessCharterOrderModel model = (BusinessCharterOrderModel) parent.getItemAtPosition(position);
        Intent  intent = new Intent();
        intent.setClass(getActivity(), BusinessCharterOrderDetailActivity.class);
        // Only the order id is passed, under the key orderId, so the detail activity must read
        // that same key.
        intent.putExtra("orderId", model.getId());
        startActivity(intent);
    }

    private void getMyOrderList(boolean showLoading) {
        if (showLoading) {
            showLoadingProgressBar("加载中...");
        }
        // The page is captured when the request is sent so the callback can compare it with number
        // when the reply arrives. For example, a pull-down that resets number to 1 while page 3 is
        // in flight makes the late page-3 reply mismatch.
        final int page = number;
        HttpUtils.getSington().get(ServerAppURL.getMyBusinessCharterOrderListParams(page, pageSize), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A response for a page other than the current one is stale and is dropped.
                if (page != number) {
                    return;
                }
                if (!StringUtils.isEmpty(result)) {
                    // The body is parsed as a JSON array of order models, and mList is replaced by
                    // the result rather than added to.
                    mList = new Gson().fromJson(result, new TypeToken<ArrayList<BusinessCharterOrderModel>>() {
                    }.getType());
                    // An empty first page hides the list and shows the no-data panel with its
                    // retry button.
                    if (number == 1 && mList.size() == 0) {
                        tipsView.setText(R.string.get_data_null_tips_order);
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    } else if (number == 1 && mList.size() > 0) {
                        // Moving number from 1 to 2 here means the next pull-up asks for page 2.
                        // clearList before setList keeps rows from an earlier load from staying on
                        // screen.
                        number++;
                        adapter.clearList();
                        adapter.setList(mList);
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else {
                        // An empty later page only shows a toast and leaves number unchanged, so
                        // the next pull-up asks for the same page again.
                        if (number != 1 && mList.size() == 0) {
                            ToastUtils.showCSToast("没有更多数据");
                        } else {
                            // For example, page 2 returning 4 rows appends them and moves number
                            // from 2 to 3.
                            number++;
                            adapter.addList(mList);
                            pullRefreshListView.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // An empty body is treated like an empty first page, whatever page was asked
                    // for.
                    tipsView.setText(R.string.get_data_null_tips_order);
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Closes the dialog and ends the refresh animation. Neither onSuccess nor
                // onCommonError does this, so without it the pull header would stay in its
                // refreshing state.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // On the first page an error replaces the list with the panel, while on later
                // pages it only shows a toast and keeps the rows already loaded. A status of 70001
                // shows the app's own error string instead of the server's message.
                if (number == 1) {
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.no_data_icon);
                    refreshBtn.setText("刷新");
                    if (errorResultModel.getStatus() == 70001) {
                        tipsView.setText(R.string.get_data_error_tips);
                    } else {
                        tipsView.setText(errorResultModel.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
            }
        });
    }
}
