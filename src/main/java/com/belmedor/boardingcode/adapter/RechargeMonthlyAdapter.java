/*
 * Lets the user pick a contiguous range of months in a grid by tapping a start and an end.
 * setSeclection passes each tap to add, which keeps the tapped endpoints in comList and every
 * covered index in mlist. It then writes checked flags and background drawables into the models,
 * and getView only reads those model fields. A third tap, a tap before the start, or a second tap
 * on the start first resets every model through returnView; getCheckList and getSelectedNum report
 * the resulting range.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.RechargeMonthlyModel;
import com.belmedor.library.util.adapter.AdapterBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RechargeMonthlyAdapter extends AdapterBase<RechargeMonthlyModel> {
    /**
     * Indices of every month in the current range, endpoints included; its size is the selected
     * count.
     */
    private List<Integer> mlist = new ArrayList<>();
    /**
     * The tapped endpoints, at most two and kept sorted; setSeclection passes this as the list
     * argument to add.
     */
    private List<Integer> comList = new ArrayList<>();

    /**
     * Last tapped position, with -1 meaning none yet; getView does not read it.
     */
    private int clickTemp = -1;

    public RechargeMonthlyAdapter(Context context) {
        super(context);
    }

    public RechargeMonthlyAdapter(Context context, List<RechargeMonthlyModel> lists) {
        super(context, lists);
    }


    //记录点击的Position
    public void setSeclection(int position) {
        clickTemp = position;
        add(position, comList);
    }

    /**
     * 获取点击的position
     */
    public int getClickTemp() {
        return clickTemp;
    }


    /**
     * 获取已选择的月份数量
     */
    public int getSelectedNum() {
        return mlist.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = getLayoutInflater().inflate(R.layout.list_item_recharge_denomination_layout, parent, false);
            viewHolder.info = (TextView) view.findViewById(R.id.name);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        RechargeMonthlyModel rechargeMonthlyModel = getItem(position);


        // Text color and background come from the model, which add and returnView set, so rows
        // show a new range once they are bound again.
        viewHolder.info.setText(rechargeMonthlyModel.getMonth());
        viewHolder.info.setBackgroundResource(rechargeMonthlyModel.getColorId());

        if (rechargeMonthlyModel.isChecked()) {
            viewHolder.info.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.text_nfc_info_selected));
        } else {
            viewHolder.info.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.text_nfc_info_default));
        }

        return view;
    }

    /**
     * 根据点击的position更新所选的月份范围
     */
    public List add(int position, List<Integer> list) {

        //如果list的大小大于等于2，清空list
        if (list.size() >= 2) {
            // Once a range is complete, the next tap starts a new selection.
            list.clear();
            mlist.clear();
            returnView();
        }

//************************************比较两次点击的先大与后小*********************************************************


//如果添加的内容小于第一次选择的对象，则清除。打到方便多选规定的范围内即可
        if (list.size() > 0) {
            // A tap before the start drops the old start, so the tapped month becomes the new
            // start.
            if (position < list.get(0)) {
                list.clear();
                mlist.clear();
                returnView();
            }
        }
//如果再次点击第一次选择的对象，则清空之前的list并返回
        if (list.size() > 0) {
            // Tapping the start again clears the selection and leaves nothing selected.
            if (position == list.get(0)) {
                list.clear();
                mlist.clear();
                returnView();
                return list;
            }
        }


        // Sorting keeps the earlier month at index 0; after the checks above, the new tap is
        // always the larger one.
        list.add(position);
        //添加到list中，顺序排列，点击position位置从小到大
        Collections.sort(list);

        Log.e("----添加的最大最小索引-----", list.toString());
        // Example: taps at 3 then 6 give list [3, 6]; mlist already holds 3 from the first tap,
        // and the loop adds 4, 5 and 6, giving [3, 4, 5, 6].
        if (list.size() == 2) {
            for (int i = 0; i < list.get(1) - list.get(0); i++) {
                mlist.add(list.get(0) + 1 + i);
            }
        } else {
            //如果只剩下一个，把点击的那个position位置的对象添加进mlist
            mlist.add(list.get(0));
        }

        Log.e("----添加处理后的数据-----", mlist.toString());
//判断mlist的大小，若不大于2，两边颜色为蓝色
        if (mlist.size() <= 2) {
            for (int i = 0; i < mlist.size(); i++) {
                getList().get(mlist.get(i)).setColorId(R.drawable.shape_sp_details_gridview_selected_btn_bg);
                getList().get(mlist.get(i)).setChecked(true);
            }
        }

// 如果mlist的大小大于2，中间颜色为浅蓝色
        else if (mlist.size() > 2) {
            // For [3, 4, 5, 6], months 3 and 6 get the selected background and 4 and 5 the lighter
            // one; all four are marked checked.
            for (int i = 0; i < mlist.size(); i++) {
                if (i == 0 || i == mlist.size() - 1) {
                    getList().get(mlist.get(i)).setColorId(R.drawable.shape_sp_details_gridview_selected_btn_bg);
                } else {
                    getList().get(mlist.get(i)).setColorId(R.drawable.shape_sp_details_gridview_selected_tran_btn_bg);
                }
                getList().get(mlist.get(i)).setChecked(true);
            }

        }

        Log.e("----getList-----", getList().toString());

        return list;
    }

    /**
     * 重置所有item为未选中状态
     */
    public void returnView() {
        // Resets every model, not only the previous range, to unchecked with the default
        // background.
        for (RechargeMonthlyModel rechargeMonthlyModel : getList()) {
            rechargeMonthlyModel.setChecked(false);
            rechargeMonthlyModel.setColorId(R.drawable.shape_sp_details_gridview_default_btn_bg);
        }
    }

    /**
     * 得到被选择的Lisst集合
     */
    public List<RechargeMonthlyModel> getCheckList() {
        // Collects checked models in list order, so the range comes back from the earliest month
        // to the latest.
        List<RechargeMonthlyModel> rechargeMonthlyModelList = new ArrayList<>();

        for (int i = 0; i < getList().size(); i++) {
            if (getList().get(i).isChecked()) {
                rechargeMonthlyModelList.add(getList().get(i));
            }
        }
        return rechargeMonthlyModelList;
    }


    private static class ViewHolder {
        public TextView info;
    }


}
