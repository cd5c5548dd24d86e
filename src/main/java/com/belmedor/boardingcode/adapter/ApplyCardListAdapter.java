/*
 * Shows a user's card applications, one row each, with date, card type, name and a status plus
 * hint text chosen from the check status and pay status codes. An approved but unpaid application
 * also shows a payment link. Tapping the link starts ToRechargeActivity with fromType 5, the fee
 * and the trade number as extras. Approved and paid shows card-in-production, and codes 2, 4 and 0
 * show failed, card-made and under-review.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.activity.ToRechargeActivity;
import com.belmedor.boardingcode.model.CardModel;
import com.belmedor.library.util.adapter.AdapterBase;

public class ApplyCardListAdapter extends AdapterBase<CardModel> {

    public ApplyCardListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_apply_card_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CardModel item = getItem(position);
        holder.tvApplyTime.setText(item.getREGISTERDATE());
        holder.tvApplyCardType.setText(item.getTYPENAME());
        holder.tvAppleCardName.setText(item.getONAME());

        // The link is hidden on every bind so a recycled row does not keep it from an approved,
        // unpaid row. Only the unpaid branch of case 1 makes it visible.
        holder.tvToRecharge.setVisibility(View.GONE);

        // A code other than 0, 1, 2 or 4 matches no case, so the status and hint keep whatever the
        // recycled view last showed.
        switch (item.getCHECKSTATUS()) {

            // Approved: the link is shown along with the fee. For example, REGMONEY 20 gives a
            // hint asking for a 20 yuan card fee.
            case 1:
                holder.tvApplyStatus.setText("审核通过");
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));

                holder.tvToRecharge.setVisibility(View.VISIBLE);
                holder.tvText.setText("，需缴纳" + item.getREGMONEY() + "元工本费。");
                // Paid overrides the approved text set just above and hides the link again, so
                // these two steps must stay in this order.
                if (item.getPAYSTATUS() == 1) {
                    holder.tvToRecharge.setVisibility(View.GONE);
                    holder.tvApplyStatus.setText("制卡中");
                    holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                    holder.tvText.setText("，请等待");
                }
                break;
            case 2:
                holder.tvApplyStatus.setText("审核失败");
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                holder.tvText.setText("，请重新申请");
                break;
            // Card made: the hint tells the user to collect the card at an outlet in three days.
            case 4:

                holder.tvApplyStatus.setText("已制卡");
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                holder.tvText.setText(",三日后到公交五公司网点领取");


                break;
            case 0:
                holder.tvApplyStatus.setText("审核中    ");
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                holder.tvText.setText("，感谢您的申请");
                break;
        }

        // The listener is attached even when the link is hidden. It captures this row's item, so
        // the extras match the tapped application.
        holder.tvToRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ToRechargeActivity.class);
                intent.putExtra("fromType", 5);
                intent.putExtra("apply_card_money", item.getREGMONEY());
                intent.putExtra("apply_card_orderNo", item.getTRADENO());
                getContext().startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tvApplyTime;
        TextView tvApplyStatus;
        TextView tvApplyCardType;
        TextView tvToRecharge;
        TextView tvText;

        TextView tvAppleCardName;
        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            tvApplyTime = (TextView) view.findViewById(R.id.tv_apply_time);
            tvApplyCardType = (TextView) view.findViewById(R.id.tv_apply_card_type);
            tvApplyStatus = (TextView) view.findViewById(R.id.tv_apply_status);
            tvToRecharge = (TextView) view.findViewById(R.id.tv_to_recharge);
            tvText = (TextView) view.findViewById(R.id.tv_text);
            tvAppleCardName = (TextView) view.findViewById(R.id.tv_apply_card_name);
        }
    }
}
