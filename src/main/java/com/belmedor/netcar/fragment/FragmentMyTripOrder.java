/*
 * Shows a paged list of trip orders of one kind, chosen by the type argument, in a pull-to-refresh
 * list, and opens a detail screen when a row is tapped. The field number holds the page to request
 * next. Pull-down, the refresh button and a qualifying onResume each reset it to 1, and each
 * non-empty successful page advances it. getMyOrderList fetches one page through HttpUtils and
 * parses it with Gson into a PagingModel. It then replaces or appends the adapter's rows, or swaps
 * the list for the empty or error panel. initView must bind the views before any request runs.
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
import com.belmedor.base.R;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.activity.BusinessTripDetailActivity;
import com.belmedor.netcar.activity.TripByDataActivity;
import com.belmedor.netcar.activity.TripByDataFinishActivity;
import com.belmedor.netcar.activity.TripDetailActivity;
import com.belmedor.netcar.adapter.MyTripListAdapter;
import com.belmedor.netcar.databinding.ActivityMyTripListLayoutBinding;
import com.belmedor.netcar.model.MyTripModel;
import com.belmedor.netcar.model.PagingModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import org.xutils.common.Callback;

public class FragmentMyTripOrder extends BaseViewBindingFragment<ActivityMyTripListLayoutBinding> implements AdapterView.OnItemClickListener {
    PullToRefreshListView pullRefreshListView;

    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;


    private MyTripListAdapter adapter = null;

    /**
     * Next page to request, counting from 1. The callbacks read it again when a response arrives,
     * so a reset to 1 in between makes older responses stale.
     */
    int number = 1;
    int pageSize = 10;

    /**
     * Which order list is shown. It defaults to 1 but initView replaces it with the argument.
     * Value 1 makes onResume reload every time and sends multi-date taps to TripByDataActivity.
     */
    int type = 1;

    /**
     * Builds the fragment with type in its arguments bundle, which initView reads back. The
     * framework keeps a fragment's arguments when it recreates the fragment, which it does not do
     * for a plain field.
     */
    public static FragmentMyTripOrder getIntent(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        FragmentMyTripOrder fragment = new FragmentMyTripOrder();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views are bound first because __bindClicks, initview and the refresh listener below all
        // use the fields this fills.
        __bindViews();
        __bindClicks();
        type = getArguments().getInt("type");
        initview();

        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, so the success handler replaces the rows instead
                // of appending them. No loading dialog is shown for pulls.
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-up requests the page already held in number, which the last non-empty
                // success advanced. For example, after page 1 returned rows, number is 2.
                getMyOrderList(false);
            }
        });
    }

    private void __bindClicks() {
        // Clicks on the retry button go to this fragment's onClick below.
        refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        pullRefreshListView=mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 1 lists reload from page 1 each time the fragment resumes. Other types reload only
        // while the adapter holds no rows, so they keep their loaded pages. This relies on
        // initview having already created the adapter.
        if (type== 1 || adapter.getList().size() == 0) {
            number = 1;
            getMyOrderList(true);
        }
    }

    private void initview() {
        adapter = new MyTripListAdapter(getActivity());
        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Rows are MyTripModel items from the adapter, and the target screen depends on the line
        // type. Any line type other than 1 or 5 starts nothing.
        MyTripModel model = (MyTripModel) adapterView.getItemAtPosition(position);
        Intent intent = new Intent();
        switch (model.getLineType()) {
            case 1:
                // A line-type-1 order with more than one buy date opens a per-date screen. For
                // example, three dates with type 2 open TripByDataFinishActivity. A single date
                // goes straight to TripDetailActivity.
                if (model.getBuyDates().size() > 1) {
                    if (type == 1) {
                        intent.setClass(getActivity(), TripByDataActivity.class);
                    } else {
                        intent.setClass(getActivity(), TripByDataFinishActivity.class);
                    }
                    intent.putExtra("dates", model.getDates());
                    intent.putExtra("type", type);
                    intent.putExtra("orderId", model.getOrderId());
                } else {
                    intent.setClass(getActivity(), TripDetailActivity.class);
                    intent.putExtra("orderId", model.getOrderId());
                    intent.putExtra("tripId", model.getTripId());
                }
                startActivity(intent);
                break;
            case 5:
                intent.setClass(getActivity(), BusinessTripDetailActivity.class);
                intent.putExtra("orderId", model.getOrderId());
                intent.putExtra("tripId", model.getTripId());
                startActivity(intent);
                break;
        }
    }

    private void getMyOrderList(boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingProgressBar("加载中...");
        }
        // Captures the page this request is for, so the callback can compare it with number when
        // the response arrives.
        final int page = number;
        HttpUtils.getSington().get(ServerNetCarURL.getMyTripListParams(type, page, pageSize),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // A response for a page other than the current one is stale and is dropped.
                        if (page != number) {
                            // For example, a pull-up asks for page 3, then a pull-down sets number
                            // to 1. The reply for page 3 then finds 3 != 1 and returns here
                            // without touching the list.
                            return;
                        }
                        if (!StringUtils.isEmpty(s)) {
                            // The body is parsed as one PagingModel page of MyTripModel rows. The
                            // four branches below depend on whether this was page 1 and whether
                            // the page was empty.
                            PagingModel<MyTripModel> model = (PagingModel<MyTripModel>) new Gson().fromJson(s, new TypeToken<PagingModel<MyTripModel>>() {
                            }.getType());

                            // Page 1 with no rows swaps the list for the no-trips panel and shows
                            // the retry button.
                            if (number == 1 && model.getList().size() == 0) {
                                tipsView.setText(R.string.get_data_null_tips_trip);
                                pullRefreshListView.setVisibility(View.GONE);
                                noResultDataView.setVisibility(View.VISIBLE);
                                refreshBtn.setVisibility(View.VISIBLE);
                                tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                            } else if (number == 1 && model.getList().size() > 0) {
                                // A non-empty page 1 replaces any old rows and moves number to 2,
                                // so the next pull-up fetches page 2.
                                number++;
                                adapter.clearList();
                                adapter.setList(model.getList());

                                pullRefreshListView.setVisibility(View.VISIBLE);
                                noResultDataView.setVisibility(View.GONE);
                            } else if (number != 1 && model.getList().size() == 0) {
                                // An empty later page leaves number unchanged, so another pull-up
                                // asks for the same page again.
                                ToastUtils.showCSToast("没有更多数据");
                            } else {
                                // For example, a request for page 2 that returns four rows appends
                                // them, and number becomes 3.
                                number++;
                                adapter.addList(model.getList());
                                pullRefreshListView.setVisibility(View.VISIBLE);
                                noResultDataView.setVisibility(View.GONE);
                            }

                        } else {
                            // An empty body is handled like an empty first page, whichever page
                            // was asked for.
                            tipsView.setText(R.string.get_data_null_tips_trip);
                            pullRefreshListView.setVisibility(View.GONE);
                            noResultDataView.setVisibility(View.VISIBLE);
                            refreshBtn.setVisibility(View.VISIBLE);
                            tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                        }

                    }

                    @Override
                    public void onCancelled(Callback.CancelledException e) {

                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {

                    }

                    @Override
                    public void onFinished() {
                        // Dismisses the loading dialog if one was shown and ends the
                        // pull-to-refresh state, whichever callback came before.
                        closeLoadingProgressBar();
                        pullRefreshListView.onRefreshComplete();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel model) {
                        // On page 1 the error replaces the list with the error panel. On later
                        // pages the loaded rows stay and only a toast shows the message. Status
                        // 70001 shows a fixed resource text instead of the server message.
                        if (number == 1) {
                            pullRefreshListView.setVisibility(View.GONE);
                            noResultDataView.setVisibility(View.VISIBLE);
                            tipsImageView.setImageResource(R.mipmap.no_data_icon);
                            refreshBtn.setText("刷新");
                            if (model.getStatus() == 70001) {
                                tipsView.setText(R.string.get_data_error_tips);
                            } else {
                                tipsView.setText(model.getMessage());
                            }
                        } else {
                            ToastUtils.showCSToast(model.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.refresh_btn) {
            // The retry button restarts from page 1 and shows the loading dialog.
            number = 1;
            getMyOrderList(true);
        }
    }
}
