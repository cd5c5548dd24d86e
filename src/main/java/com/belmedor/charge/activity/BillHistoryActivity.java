/*
 * Shows the history of issued invoices, fetched once when the screen is created. Each row opens
 * BillIssueDetailActivity with its BillHistoryModel under "bean". getBillHeaderList fills the
 * adapter when the result is non-empty and otherwise shows the shared no-data panel. The panel
 * shows a fixed message for empty results and the server's message for other error statuses. After
 * a network error it also shows a retry button, which simply calls the fetch again.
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
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.adapter.BillHitoryListAdapter;
import com.belmedor.charge.model.BillHistoryModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillHistoryBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class BillHistoryActivity extends BaseViewBindingActivity<ActivityBillHistoryBinding>{


    TextView titleView;
    ListView billHeaderList;
    BillHitoryListAdapter adapter;




    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("开票历史");

        // The refresh button starts hidden and is made visible only by onError below.
        adapter = new BillHitoryListAdapter(this);
        billHeaderList.setAdapter(adapter);
        refreshBtn.setVisibility(View.GONE);
        billHeaderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BillHistoryActivity.this,BillIssueDetailActivity.class);
                intent.putExtra("bean",adapter.getItem(position));
                startActivity(intent);
            }
        });
        // Loaded here rather than in onResume, so coming back from the detail screen does not
        // refetch.
        getBillHeaderList();
    }





    /**
     * Title and error-panel views come from the view binding, while the list is looked up by id.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        billHeaderList = (ListView) findViewById(R.id.bill_header_list);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    private void getBillHeaderList() {
        // The spinner is shown only while the adapter is empty: on the first load, or on a retry
        // before any data has arrived.
        if (adapter.getList().size()==0) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().get(ServerChargeNewURL.getBillIssueList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String value) {
                // An empty body and an empty JSON array both mean no records; the adapter is left
                // untouched and only the list is hidden.
                if (!StringUtils.isEmpty(value)){
                    List<BillHistoryModel> list = new Gson().fromJson(value,new TypeToken<ArrayList<BillHistoryModel>>() {}.getType());
                    if (list.size()==0) {
                        tipsView.setText("您还没有开票记录");
                        billHeaderList.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_bill_no_data);
                    }else{
                        adapter.setList(list);
                        billHeaderList.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }
                }else {
                    tipsView.setText("您还没有开票记录");
                    billHeaderList.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_bill_no_data);
                }
            }
            @Override
            public void onCommonError(ErrorResultModel model) {
                billHeaderList.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.image_bill_no_data);
                // Status 70001 is shown as "no records yet"; any other status shows the server's
                // message.
                if (model.getStatus()==70001){
                    tipsView.setText("您还没有开票记录");
                }else {
                    tipsView.setText(model.getMessage());
                }
            }

            @Override
            public void onFinished() {
                // Closes the spinner after success or any failure. Network errors show a retry
                // option; cancellation leaves the views as they were.
                closeLoadingProgressBar();
            }
            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                // A request-level failure shows the panel with a network message and the retry
                // button; setting the listener again on each failure replaces the earlier one.
                billHeaderList.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.image_bill_no_data);
                tipsView.setText("加载失败，请检查网络后重试");
                refreshBtn.setVisibility(View.VISIBLE);
                refreshBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry reuses the same method, so another failure shows the panel again
                        // and a non-empty result hides it.
                        getBillHeaderList();
                    }
                });

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }


}
