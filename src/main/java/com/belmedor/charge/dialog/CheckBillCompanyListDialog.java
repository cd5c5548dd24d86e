/*
 * Presents a bottom dialog that lists saved invoice headers for selection, or an empty-state view
 * when there are none. builder inflates the layout, binds the empty-state views, hides their
 * refresh button and attaches a CheckBillCompanyListAdapter to the list. Listeners and the header
 * list are attached next, and show fills either the list or the empty state before displaying the
 * dialog. When there are more than three headers, the list height is fixed to the height of its
 * first three rows so the list scrolls inside the dialog.
 */
package com.belmedor.charge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.charge.adapter.CheckBillCompanyListAdapter;
import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.ScreenUtils;

import java.util.List;

public class CheckBillCompanyListDialog {
    private Context mContext;
    private Dialog dialog;

    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    List<BillHeadModel> billHeaderList;
    ListView carListview;
    CheckBillCompanyListAdapter adapter;
    ImageView tvClose;
    TextView tvSure;;
    View.OnClickListener onClickListener;
    AdapterView.OnItemClickListener onItemClickListener;

    public CheckBillCompanyListDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Must be called before the setters and show, which use the views, adapter and Dialog it
     * creates.
     */
    public CheckBillCompanyListDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_check_bill_company_list, null);
        __bindViews(view);
        refreshBtn.setVisibility(View.GONE);
        view.setMinimumWidth(ScreenUtils.getScreenWidth(mContext));
        initViews(view);
        dialog = new Dialog(mContext, com.belmedor.base.R.style.alertDialogStyle);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        return this;
    }

    private void __bindViews(View view) {
        tipsImageView = (ImageView)view.findViewById(com.belmedor.base.R.id.tips_image_view);
        tipsView = (TextView)view.findViewById(com.belmedor.base.R.id.tips_view);
        refreshBtn = (TextView)view.findViewById(R.id.refresh_btn);
        // 空数据布局以 include 引入，根视图的 id 为 include 上的 error_layout
        noResultDataView = (LinearLayout)view.findViewById(R.id.error_layout);

    }

    private void initViews(View view) {
        tvClose = (ImageView) view.findViewById(R.id.iv_close);
        carListview = (ListView) view.findViewById(R.id.car_listview);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        adapter = new CheckBillCompanyListAdapter(mContext);
        carListview.setAdapter(adapter);
    }

    /**
     * Requires builder to have run, since the listener is set on the list created there.
     */
    public CheckBillCompanyListDialog setOnItemClickListener(AdapterView.OnItemClickListener listener){
        this.onItemClickListener=listener;
        carListview.setOnItemClickListener(onItemClickListener);
        return this;
    }

    public CheckBillCompanyListDialog setOnClickListener(View.OnClickListener listener){
        this.onClickListener=listener;
        tvSure.setOnClickListener(onClickListener);
        tvClose.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Only stores the list. It is applied in show and must be non-null by then, because setLayout
     * reads its size.
     */
    public CheckBillCompanyListDialog setData(List<BillHeadModel> billHeaderList) {
        this.billHeaderList = billHeaderList;
        return this;
    }


    private void setLayout() {
        // A non-empty list is handed to the adapter and shown. An empty list shows the empty-state
        // view, with its tip text and image, instead.
        if (adapter != null && billHeaderList.size()>0) {
            adapter.setList(billHeaderList);
            // Only lists longer than three rows get a fixed height, so three or fewer rows wrap
            // their content and longer lists scroll inside a three-row window.
            if(billHeaderList.size()>3)setListViewHeightBasedOnChildren(carListview);
            carListview.setVisibility(View.VISIBLE);
            noResultDataView.setVisibility(View.GONE);
        }else{
            carListview.setVisibility(View.GONE);
            noResultDataView.setVisibility(View.VISIBLE);

            tipsView.setText("您未设置发票抬头");
            tipsImageView.setImageResource(R.mipmap.image_bill_no_data);
        }

    }


    public void show() {
        setLayout();
        dialog.show();
    }


    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Number of rows measured when fixing the list height.
     */
    private static int  j=3;
    /**
     * Sums the heights of the first j rows plus the dividers between them. Callers must make sure
     * the adapter has at least j items, because getView is asked for each index. Example: three
     * rows of 120px with 2px dividers give 120*3 + 2*2 = 364px.
     */
    public static  void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < j; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes unspecified width and height specs, so each row reports its own
            // wrap-content size.
            listItem.measure(0, 0);
            totalHeight += (listItem.getMeasuredHeight()); // 统计前j个子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (j - 1));// listView.getDividerHeight()获取子项间分隔符的高度
        listView.setLayoutParams(params);
    }
}
