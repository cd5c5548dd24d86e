/*
 * Lists card-type change applications. Each row shows time, card type, applicant, mobile, review
 * opinion, a review state and an enable state, each state with its own text and colour. The
 * operation area appears only when the application is approved and enabled, both codes being 2.
 * Its cancel button passes the record id to the ChangeCardClick callback, which setChangeCardClick
 * supplies.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.CardTypeRecoedModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class ChangeCardListAdapter extends AdapterBase<CardTypeRecoedModel> {
    /**
     * Optional callback. It is null until setChangeCardClick is called, and until then cancel taps
     * do nothing.
     */
    ChangeCardClick changeCardClick;

    public ChangeCardListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.list_card_type, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CardTypeRecoedModel item = getItem(position);
        holder.tvApplyTime.setText(item.getInsTime());
        holder.tvApplyCardType.setText(item.getCardTypeName());
        holder.tvApplyUserName.setText(item.getApplyName());
        holder.tvApplyUserMobel.setText(item.getMobile());
        // An opinion that StringUtils.isEmpty treats as empty is shown as blank text, so a
        // recycled row never keeps the remark of an earlier row.
        holder.tvRemark.setText(StringUtils.isEmpty(item.getReviewOpinion()) ? "" : item.getReviewOpinion());

        // Review codes 1, 2 and 3 show pending, approved and rejected, using the color_999999,
        // title bar and color_ff0000 colours. Other codes leave the recycled text unchanged.
        switch (item.getState()) {
            case 1:
                holder.tvApplyStatus.setText("待审核");
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_999999));
                break;
            case 2:
                holder.tvApplyStatus.setText("审核通过");
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                break;
            case 3:
                holder.tvApplyStatus.setText("审核未通过");
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                break;
        }

        // Enable codes 0 to 3 show not enabled, disabled, enabled and cancelled. Disabled and
        // cancelled use the color_ff0000 resource. Unlisted codes change nothing.
        switch (item.getEnableState()) {
            case 0:
                holder.tvStartStatus.setText("未启用");
                holder.tvStartStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_999999));
                break;
            case 1:
                holder.tvStartStatus.setText("已禁用");
                holder.tvStartStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                break;
            case 2:
                holder.tvStartStatus.setText("已启用");
                holder.tvStartStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                break;
            case 3:
                holder.tvStartStatus.setText("已注销");
                holder.tvStartStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                break;
        }

        // Both views are set in each branch so a recycled row cannot keep the operation area from
        // an eligible row. For example, state 2 with enable state 1 hides it.
        if (item.getState() == 2 && item.getEnableState() == 2) {
            holder.caozuoView.setVisibility(View.VISIBLE);
            holder.caozuoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.caozuoView.setVisibility(View.GONE);
            holder.caozuoLayout.setVisibility(View.GONE);
        }
        // A listener is attached on every bind. It captures this row's item, so the tapped row's
        // id is sent even after recycling. The callback field is read at tap time.
        holder.cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeCardClick != null)
                    changeCardClick.close(item.getId());
            }
        });

        return convertView;
    }

    /**
     * Can be set before or after rows are drawn, because each listener reads the field only when
     * tapped.
     */
    public void setChangeCardClick(ChangeCardClick changeCardClick) {
        this.changeCardClick = changeCardClick;
    }

    /**
     * Receives the cancel action for a row, with that record's getId value as the argument.
     */
    public interface ChangeCardClick {

        void close(String id);
    }

    class ViewHolder {
        TextView tvApplyTime;
        TextView tvApplyStatus;
        TextView tvStartStatus;
        TextView tvApplyCardType;
        TextView tvApplyUserName;
        TextView tvApplyUserMobel;
        TextView tvRemark;
        View caozuoView;
        TextView cancleBtn;
        LinearLayout caozuoLayout;


        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            tvApplyTime = (TextView) view.findViewById(R.id.tv_apply_time);
            tvApplyCardType = (TextView) view.findViewById(R.id.tv_apply_card_type);
            tvApplyUserName = (TextView) view.findViewById(R.id.tv_apply_card_name);
            tvApplyUserMobel = (TextView) view.findViewById(R.id.tv_apply_card_mobel);
            tvApplyStatus = (TextView) view.findViewById(R.id.tv_apply_status);
            tvStartStatus = (TextView) view.findViewById(R.id.tv_start_status);
            tvRemark = (TextView) view.findViewById(R.id.tv_remark);
            caozuoView = view.findViewById(R.id.caozuo_view);
            cancleBtn = (TextView) view.findViewById(R.id.cancle_btn);
            caozuoLayout = (LinearLayout) view.findViewById(R.id.caozuo_layout);
        }
    }
}
