/*
 * Shows a bottom-anchored dialog that lists BusinessCarTypeModel items through
 * CheckCarTypeListAdapter, with a confirm button and a close button. Calls must follow this order:
 * construct, builder(), then setOnClickListener and setData, then show(). builder creates the
 * views and the Dialog, and the other methods use them. setData only stores the list; show() hands
 * it to the adapter and, when there are more than three items, caps the list height at three rows.
 */
package com.belmedor.netcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.CheckCarTypeListAdapter;
import com.belmedor.netcar.model.BusinessCarTypeModel;

import java.util.List;

public class CheckCarTypeDialog {

    /**
     * Created in builder(); show() and the button handlers dereference it, so builder() must run
     * first.
     */
    private Dialog dialog;
    private Context mContext;

    TextView tvClose;
    TextView tvSure;
    ListView carListview;

    /**
     * Held here until show(), because setData does not touch the adapter.
     */
    List<BusinessCarTypeModel> busCayTypeList;
    View.OnClickListener onClickListener;
    CheckCarTypeListAdapter adapter;

    public CheckCarTypeDialog(Context context) {
        this.mContext=context;
    }

    public CheckCarTypeDialog builder() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_check_car_type, null);
        // A minimum width equal to the screen width makes the bottom dialog span the full screen
        // width.
        layout.setMinimumWidth(ScreenUtils.getScreenWidth(mContext));

        initViews(layout);

        dialog = new Dialog(mContext, com.belmedor.base.R.style.alertDialogStyle);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialog.setContentView(layout);
        return this;
    }

    private void initViews(View view) {
        tvClose=view.findViewById(R.id.tv_close);
        carListview=view.findViewById(R.id.car_listview);
        tvSure=view.findViewById(R.id.tv_sure);
        adapter=new CheckCarTypeListAdapter(mContext);
        carListview.setAdapter(adapter);

    }

    /**
     * Both buttons call the same listener and then dismiss, so the caller tells them apart by the
     * clicked view's id; needs builder() first, since tvSure and tvClose are null until initViews
     * runs.
     */
    public CheckCarTypeDialog setOnClickListener(View.OnClickListener listener) {
        onClickListener=listener;
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public CheckCarTypeDialog setData(List<BusinessCarTypeModel> busCayTypeList) {
        this.busCayTypeList=busCayTypeList;
        return this;
    }

    private void setLayout() {

        // Nothing is shown in the list if setData was never called; adapter is non-null once
        // builder() has run.
        if(adapter!=null&&busCayTypeList!=null){

            adapter.setList(busCayTypeList);
            // With three or fewer items the ListView keeps its layout-defined height; only longer
            // lists get the three-row cap.
            if(busCayTypeList.size()>3){
                setListViewHeightBasedOnChildren(carListview);
            }
        }


    }

    public void show() {
        // Runs on every show(), so a list passed to setData between two shows is applied on the
        // next one.
        setLayout();
        dialog.show();
    }

    /**
     * 限制ListView的高度，最多显示3行数据
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {

        // Fixes the height to the first three rows plus the two dividers between them; callers
        // must ensure the adapter has at least three items, as setLayout does by calling it only
        // when there are more than three.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int maxLine=3;
        for (int i = 0; i < maxLine; i++) {
            // A null convertView makes the adapter create a fresh row view that is used only for
            // measuring.
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight() ;
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // For example, three rows of 60 px with a 2 px divider give 180 + 2 × 2 = 184 px.
        params.height = totalHeight + (listView.getDividerHeight() * (maxLine-1));
        listView.setLayoutParams(params);

    }


}
