/*
 * Shows one row per route option, with the option's line names laid out in a flow view and joined
 * by arrows. Under the names, one of four summary panels is shown. The panel is chosen by the
 * adapter-wide mPosition, set through setmPosition, not by the item. Values 1 to 4 show, in turn,
 * the needed and waiting times, the transfer count and cost, the walking distance, and the number
 * of stops passed.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.widget.flow.FlowView;
import com.belmedor.base.widget.flow.adapter.SimpleFlowAdapter;
import com.belmedor.bus.R;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.DisplayUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Each item is one route option, and every row shows the same kind of summary.
 */
public class TransferTypeListAdapter extends AdapterBase<TransferModel.SolutionItemsBean> {
    Drawable drawable;
    /**
     * Picks the summary panel for all rows, with 1 to 4 each selecting one. Any other value,
     * including the default 0, changes no panel's visibility, so rows keep whatever the layout or
     * a recycled row last had.
     */
    int mPosition;

    /**
     * Loads the arrow drawable once and sets its bounds to its minimum width and height.
     */
    public TransferTypeListAdapter(Context context) {
        super(context);
        drawable = getContext().getResources().getDrawable(R.mipmap.image_bus_right_arrow1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    /**
     * A new flow adapter is built for every bind, so the name chips always match the current item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_transfer_type_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TransferModel.SolutionItemsBean item = getItem(position);
        // This row's own copy of the names is captured by the loader below, which compares each
        // chip index with its size.
        List<String> mList = new ArrayList<>();
        mList.clear();
        mList.addAll(item.getLineNames());
        SimpleFlowAdapter<String> adapter = new SimpleFlowAdapter<>(mList);
        // Styles every chip alike: white background, bold black text, centred.
        adapter.setLoadData(new SimpleFlowAdapter.LoadData<String>() {
            @Override
            public void onLoadData(int index, String info, TextView view) {
                view.setBackgroundColor(getContext().getResources().getColor(com.belmedor.base.R.color.white));
                view.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_000000));
                view.getPaint().setFakeBoldText(true);
                // The text size is in sp, which is TextView's default unit for this call.
                view.setTextSize(14);
                view.setGravity(Gravity.CENTER);
                // The padding is 2dp left and right and 4dp top and bottom, turned into pixels for
                // the current screen density.
                view.setPadding(DisplayUtils.dp2px(getContext(), 2), DisplayUtils.dp2px(getContext(), 4), DisplayUtils.dp2px(getContext(), 2), DisplayUtils.dp2px(getContext(), 4));
                // Every name but the last gets a trailing arrow. For example, names A, B, C show
                // as "A →", "B →", "C".
                if (index != mList.size() - 1) {
                    view.setText(info + " →");
                } else {
                    view.setText(info);
                }

            }
        });
        holder.flowVi.setAdapter(adapter);
        // Each branch shows its own panel and hides the other three, because a recycled row may
        // still show a panel from an earlier mode.
        if (mPosition == 1) {
            holder.transferTypeLayout1.setVisibility(View.VISIBLE);
            holder.transferTypeLayout2.setVisibility(View.GONE);
            holder.transferTypeLayout3.setVisibility(View.GONE);
            holder.transferTypeLayout4.setVisibility(View.GONE);
            // The value is split as minutes into hours and minutes. For example, 135 gives 2 hours
            // 15 minutes and 45 gives only 45 minutes. A value of 0 or less shows "--".
            int needTime = item.getNeedTime();
            if (needTime > 0) {
                int needHour = needTime / 60;
                if (needHour > 0) {
                    holder.tvTransferNeedTime.setText(needHour + "小时" + needTime % 60 + "分钟");
                } else {
                    holder.tvTransferNeedTime.setText(needTime % 60 + "分钟");
                }
            } else {
                holder.tvTransferNeedTime.setText("--");
            }
            // Waiting time follows the same rule. For example, 60 gives 1 hour 0 minutes.
            int waitTime = item.getWaitTime();
            if (waitTime > 0) {
                int waitHour = waitTime / 60;
                if (waitHour > 0) {
                    holder.tvTransferWaitTime.setText(waitHour + "小时" + waitTime % 60 + "分钟");

                } else {
                    holder.tvTransferWaitTime.setText(waitTime % 60 + "分钟");
                }
            } else {
                holder.tvTransferWaitTime.setText("--");
            }
        } else if (mPosition == 2) {
            // The transfer count is always shown, and the cost appears only when it is not zero.
            holder.transferTypeLayout1.setVisibility(View.GONE);
            holder.transferTypeLayout2.setVisibility(View.VISIBLE);
            holder.transferTypeLayout3.setVisibility(View.GONE);
            holder.transferTypeLayout4.setVisibility(View.GONE);
            holder.tvTransferCount.setText("换乘" + item.getTransferCount() + "次");
            // INVISIBLE rather than GONE keeps the cost's space, so the row layout does not shift
            // for free routes.
            if (item.getCost() == 0) {
                holder.tvTransferCost.setVisibility(View.INVISIBLE);
            } else {
                holder.tvTransferCost.setVisibility(View.VISIBLE);
                holder.tvTransferCost.setText("费用" + item.getCost() + "元");
            }
        } else if (mPosition == 3) {
            // Walking distance is given in metres up to 1000 inclusive. Above that, it is divided
            // by 1000 and shown with one decimal place as kilometres.
            holder.transferTypeLayout1.setVisibility(View.GONE);
            holder.transferTypeLayout2.setVisibility(View.GONE);
            holder.transferTypeLayout3.setVisibility(View.VISIBLE);
            holder.transferTypeLayout4.setVisibility(View.GONE);
            // For example, 850 shows as 850 metres and exactly 1000 still shows as 1000 metres,
            // since the test is strictly greater.
            if (item.getWalkDistance() > 1000) {
                double walkDistance = item.getWalkDistance() / 1000;
                DecimalFormat decimalFormat = new DecimalFormat("#.0");
                holder.tvTransferWalk.setText("步行:" + decimalFormat.format(walkDistance) + "千米");
            } else {
                holder.tvTransferWalk.setText("步行:" + (int) item.getWalkDistance() + "米");
            }

        } else if (mPosition == 4) {
            // Shows the number of stops passed on this option.
            holder.transferTypeLayout1.setVisibility(View.GONE);
            holder.transferTypeLayout2.setVisibility(View.GONE);
            holder.transferTypeLayout3.setVisibility(View.GONE);
            holder.transferTypeLayout4.setVisibility(View.VISIBLE);
            holder.tvTransferStops.setText("经过:" + item.getStops() + "站");
        }
        return convertView;
    }

    /**
     * Takes effect on later getView calls, so rows already drawn change only when they are bound
     * again.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Holds one row's views. It is static, so it keeps no reference to the adapter.
     */
    static class ViewHolder {
        FlowView flowVi;
        TextView tvTransferNeedTime;
        TextView tvTransferWaitTime;
        LinearLayout transferTypeLayout1;
        TextView tvTransferCount;
        TextView tvTransferCost;
        LinearLayout transferTypeLayout2;
        TextView tvTransferWalk;
        LinearLayout transferTypeLayout3;
        TextView tvTransferStops;
        LinearLayout transferTypeLayout4;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            flowVi = (FlowView) view.findViewById(R.id.transfer_name_layout);
            tvTransferNeedTime = (TextView) view.findViewById(R.id.tv_transfer_need_time);
            tvTransferWaitTime = (TextView) view.findViewById(R.id.tv_transfer_wait_time);
            transferTypeLayout1 = (LinearLayout) view.findViewById(R.id.transfer_type_layout1);
            tvTransferCount = (TextView) view.findViewById(R.id.tv_transfer_count);
            tvTransferCost = (TextView) view.findViewById(R.id.tv_transfer_cost);
            transferTypeLayout2 = (LinearLayout) view.findViewById(R.id.transfer_type_layout2);
            tvTransferWalk = (TextView) view.findViewById(R.id.tv_transfer_walk);
            transferTypeLayout3 = (LinearLayout) view.findViewById(R.id.transfer_type_layout3);
            tvTransferStops = (TextView) view.findViewById(R.id.tv_transfer_stops);
            transferTypeLayout4 = (LinearLayout) view.findViewById(R.id.transfer_type_layout4);
        }
    }
}
