/*
 * Shows the user's saved invoice headers and lets them add, edit or delete one. The list is
 * fetched in onResume, so it is reloaded each time the screen comes back, including after
 * BillHeaderAddActivity finishes. Tapping a row opens BillHeaderAddActivity in edit mode with that
 * row's model. Long-pressing a row asks for confirmation, deletes it through the server and
 * fetches the list again. getBillHeaderList switches between the list and a shared no-data panel
 * depending on the response.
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
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.charge.adapter.BillHeaderListAdapter;
import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.ActivityBillHeaderBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class BillHeaderListActivity extends BaseViewBindingActivity<ActivityBillHeaderBinding> {


    TextView titleView;
    ListView billHeaderList;
    BillHeaderListAdapter adapter;




    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("发票抬头");

        // This screen hides the error panel's refresh button; the list is refetched on each
        // onResume and after a successful delete instead.
        adapter = new BillHeaderListAdapter(this);
        billHeaderList.setAdapter(adapter);
        refreshBtn.setVisibility(View.GONE);
        billHeaderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BillHeaderListActivity.this,BillHeaderAddActivity.class);
                // The model goes in under "bean", which BillHeaderAddActivity reads to enter edit
                // mode when its id is non-empty.
                intent.putExtra("bean",adapter.getItem(position));
                startActivity(intent);
            }
        });
        billHeaderList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Button colors come from the base module's R imported by this file, which is why
                // this file's own ids and images use the fully qualified com.belmedor.chargenew.R.
                new AlertDialog(BillHeaderListActivity.this).builder()
                        .setTitle("提示")
                        .setMsg("是否确定删除"+adapter.getItem(position).getInvoiceName()+"?")
                        .setPositiveButton("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position is captured by the listener, so the item is read from
                                // the adapter when the user confirms, not when the dialog opens.
                                deleteBillHeader(adapter.getItem(position).getId());
                            }
                        }).setNegativeButton("取消", getResources().getColor(R.color.color_999999), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                // Returning true consumes the long press, so the row's click listener does not
                // also open the edit screen.
                return true;
            }
        });
    }





    /**
     * Title and error-panel views come from the view binding, while the list is looked up by id
     * from the chargenew resources.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        billHeaderList = (ListView) findViewById(com.belmedor.chargenew.R.id.bill_header_list);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    private void __bindClicks() {
        findViewById(com.belmedor.chargenew.R.id.btn_add_bill_header).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBillHeaderList();
    }

    /**
     * The spinner appears only while the adapter is empty, that is on the first load; later
     * reloads from onResume or a delete update the list without it, and onFinished closes it in
     * either case.
     */
    private void getBillHeaderList() {
        if (adapter.getList().size()==0) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().get(ServerChargeNewURL.getBillHeaderList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String value) {
                // An empty body and an empty JSON array both show the "no header set" panel; in
                // that case the adapter is left as it was and the list is only hidden.
                if (!StringUtils.isEmpty(value)){
                    // The body is parsed as a JSON array of BillHeadModel with Gson.
                    List<BillHeadModel> list = new Gson().fromJson(value,new TypeToken<ArrayList<BillHeadModel>>() {}.getType());
                    if (list.size()==0) {
                        tipsView.setText("您未设置发票抬头");
                        billHeaderList.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(com.belmedor.chargenew.R.mipmap.image_bill_no_data);
                    }else{
                        adapter.setList(list);
                        billHeaderList.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }
                }else {
                    tipsView.setText("您未设置发票抬头");
                    billHeaderList.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.chargenew.R.mipmap.image_bill_no_data);
                }
            }
            @Override
            public void onCommonError(ErrorResultModel model) {
                billHeaderList.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(com.belmedor.chargenew.R.mipmap.image_bill_no_data);
                // Server status 70001 is shown with the same "no header set" text as an empty
                // list; any other status shows the server's own message.
                if (model.getStatus()==70001){
                    tipsView.setText("您未设置发票抬头");
                }else {
                    tipsView.setText(model.getMessage());
                }
            }

            @Override
            public void onFinished() {
               closeLoadingProgressBar();
            }
            @Override
            public void onError(Throwable e, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id==com.belmedor.chargenew.R.id.btn_add_bill_header){
            startActivity(new Intent(this,BillHeaderAddActivity.class));
        }
    }

    /**
     * Sends a DELETE for the given id; on success the list is fetched again, which is how the
     * removed row leaves the screen.
     */
    private void deleteBillHeader(String id) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().delete(ServerChargeNewURL.deletsBillHeader(id), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String value) {
                ToastUtils.showCSToast("删除成功");
                getBillHeaderList();
            }
            @Override
            public void onCommonError(ErrorResultModel model) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
            @Override
            public void onError(Throwable e, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }
}
