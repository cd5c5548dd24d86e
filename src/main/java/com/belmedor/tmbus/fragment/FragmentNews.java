/*
 * Shows a paged list of messages for one service id, loaded over HTTP ten at a time, and opens a
 * detail screen when a row is tapped. The service id comes in through the arguments set by
 * getIntent, and how it ends decides which detail screen a tap opens. initView binds the views,
 * sets up the adapter and loads page 1; pull-down starts again from page 1 and pull-up asks for
 * the next page. Every request and callback shares the field number, which holds the next page to
 * fetch and moves only when a page comes back with rows. Empty results and errors replace the list
 * with a tips view.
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
import com.belmedor.areabusassistant.tongliao.R;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.MessageModel;
import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.activity.CarCodeNewsDetailActivity;
import com.belmedor.boardingcode.activity.CarcodeNewsDetailConsumptionActivity;
import com.belmedor.boardingcode.activity.CarcodeNewsDetailRechargeActivity;
import com.belmedor.boardingcode.model.CarcodeNewsDetailModel;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.activity.ChargeNewsDetailActivity;
import com.belmedor.tmbus.activity.MessageNewsDetailActivity;
import com.belmedor.tmbus.adapter.MessageListAdapter;
import com.belmedor.tmbus.databinding.FramentNewsLayoutBinding;
import com.belmedor.tmbus.model.MessageListModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

/**
 * 消息
 */
public class FragmentNews extends BaseViewBindingFragment<FramentNewsLayoutBinding> implements AdapterView.OnItemClickListener {

    /**
     * Created in initview, so it stays null until initView has run; every callback that uses it
     * depends on that order.
     */
    private MessageListAdapter adapter = null;
    public static final String SERVICEID = "serviceId";
    /**
     * Read from the arguments in initView, matched by its ending in onItemClick, and sent as the
     * first parameter of the list request.
     */
    String serviceId;
    /**
     * Page to request next, starting at 1. A page with rows increments it, so after the first ten
     * rows load it is 2 and a pull-up asks for page 2; pull-down resets it to 1.
     */
    int number = 1;
    int pageSize = 10;

    PullToRefreshListView pullRefreshListView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    /**
     * Puts the service id in the arguments bundle rather than a constructor, so Android keeps it
     * if it recreates the fragment.
     */
    public static FragmentNews getIntent(String serviceId) {
        Bundle args = new Bundle();
        args.putString(SERVICEID, serviceId);

        FragmentNews fragment = new FragmentNews();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View mainView, Bundle savedInstanceState) {
        // Views must be bound before clicks, because __bindClicks uses refreshBtn.
        __bindViews();
        __bindClicks();

        serviceId = getArguments().getString(SERVICEID);
        // The adapter must exist before the first request, whose success handler fills it.
        initview();
        refreshBtn.setVisibility(View.GONE);
        // Only this first load and the retry button pass true for the loading dialog; pull
        // gestures pass false and rely on the list's own indicator, which onFinished closes.
        getMessageList(true);

        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Back to page 1, so the next successful response replaces the list instead of
                // appending to it.
                number = 1;
                getMessageList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // number is left unchanged, so this fetches the page after the last one that
                // returned rows; if the last page came back empty, the same page is asked for
                // again.
                getMessageList(false);
            }
        });
    }

    private void __bindClicks() {
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the error view with the loading dialog; number is not reset here.
                getMessageList(true);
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

    private void initview() {
        adapter = new MessageListAdapter(getActivity());
        pullRefreshListView.setAdapter(adapter);
        pullRefreshListView.setOnItemClickListener(this);
        // BOTH turns on pull-down and pull-up, which lead to the two refresh callbacks set in
        // initView.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        MessageModel item = (MessageModel) adapterView.getItemAtPosition(i);
        // With the charge ending, the charge detail opens by id. With the carcode ending, the
        // row's extra type decides. Any other service id opens the generic message detail with the
        // whole item.
        if (serviceId.endsWith(Contects.charge)) {
            Intent intent = new Intent(getActivity(), ChargeNewsDetailActivity.class);//充值消息详情
            intent.putExtra("id", item.getId());
            startActivity(intent);
        } else if (serviceId.endsWith(Contects.carcode)) {
            // Type 2 needs more data, so it is fetched first and getCarCodeNewsDetail opens the
            // screen; type 1 and other types pass the list item straight through.
            if (item.getExtraMap().getType().equals("2")) { //消费
                getCarCodeNewsDetail(item.getId());
            } else if (item.getExtraMap().getType().equals("1")) { //充值
                Intent intent = new Intent(getActivity(), CarcodeNewsDetailRechargeActivity.class);
                intent.putExtra("bean", item);
                startActivity(intent);
            } else { //其它
                Intent intent = new Intent(getActivity(), CarCodeNewsDetailActivity.class);
                intent.putExtra("bean", item);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), MessageNewsDetailActivity.class);
            intent.putExtra("bean", item);
            startActivity(intent);
        }
    }

    private void getMessageList(boolean isPopup) {
        if (isPopup) {
            showLoadingProgressBar("加载中...");
        }

        // The page is copied when the request starts, so onSuccess can tell if number has moved
        // since. Example: with number at 3 a pull-up sends page 3, then a pull-down sets number to
        // 1 and sends page 1; when page 3 answers, 3 != 1 and it is ignored.
        final int page = number;
        HttpUtils.getSington().get(ServerAppURL.getMessageList(serviceId, page, pageSize), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                // A response for a page other than the current one is stale and is dropped.
                if (page != number) {
                    return;
                }
                // An empty body is handled like an empty first page and shows the no-data tips.
                if (!StringUtils.isEmpty(json)) {
                    MessageListModel model = new Gson().fromJson(json, MessageListModel.class);
                    // Four cases by page and row count: an empty first page shows the no-data
                    // tips, a first page with rows replaces the list, an empty later page only
                    // shows a no-more-data toast, and a later page with rows is appended. Only the
                    // two cases with rows advance number.
                    if (number == 1 && model.getList().size() == 0) {
                        tipsView.setText(R.string.get_data_null_tips_message);
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    } else if (number == 1 && model.getList().size() > 0) {
                        number++;
                        adapter.clearList();
                        adapter.setList(model.getList());
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else if (number != 1 && model.getList().size() == 0) {
                        ToastUtils.showCSToast("没有更多数据");
                    } else {
                        number++;
                        adapter.addList(model.getList());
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

            @Override
            public void onFinished() {
                // Closes both the dialog and the pull indicator here, not in each result handler.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }

            @Override
            public void onCommonError(ErrorResultModel erm) {
                // Unlike onError, this hides the list even when rows are already shown.
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);

                // Status 70001 shows the app's generic error text; any other status shows the
                // server's message as it is.
                if (erm.getStatus() == 70001) {
                    tipsView.setText(R.string.get_data_error_tips);
                } else {
                    tipsView.setText(erm.getMessage());
                }

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // Rows already shown stay; only an empty list gives way to the error view.
                if (adapter.getCount() > 0) {
                    ToastUtils.showCSToast(tipsView.getResources().getString(R.string.get_data_error_tips));
                    return;
                }
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                tipsView.setText(R.string.get_data_error_tips);
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }
        });
    }

    private void getCarCodeNewsDetail(String newsId) {
        // The dialog covers the wait between the tap and the detail screen.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getChargeNewsDetail(newsId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                if (!StringUtils.isEmpty(json)) {
                    CarcodeNewsDetailModel model = new Gson().fromJson(json, CarcodeNewsDetailModel.class);
                    // Only type 2 opens the consumption screen; any other type opens no screen and
                    // shows no message.
                    if (model.getType() == 2) { //1充值 2消费
                        Intent intent = new Intent(getActivity(), CarcodeNewsDetailConsumptionActivity.class);
                        intent.putExtra("bean", model);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel erm) {
                // Appending an empty string turns a null message into the text null instead of
                // passing null to the toast.
                ToastUtils.showCSToast(erm.getMessage() + "");
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // tipsView is used here only to reach the resources for the error text.
                ToastUtils.showCSToast(tipsView.getResources().getString(R.string.get_data_error_tips));
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }
        });
    }

}
