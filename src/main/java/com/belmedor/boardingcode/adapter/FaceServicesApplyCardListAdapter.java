/*
 * Binds face-service card applications to list rows: getView reuses rows through a ViewHolder kept
 * in the view tag, fills in application time, card type, name and remark, and maps the numeric
 * review state and enable state to status labels. The action area is shown only when the review
 * state is 2 and the enable state is 1 or 2: the open button appears at enable state 1, and the
 * close button appears at both. Taps on those buttons call back the FaceServicesClick given to
 * setFaceServicesClick with the item id, so the listener must be set before a row can be tapped.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.FaceServicesCardModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class FaceServicesApplyCardListAdapter extends AdapterBase<FaceServicesCardModel> {


    /**
     * Receives open and close taps; it is read when a button is clicked, not when the row is
     * bound.
     */
    FaceServicesClick faceServicesClick;

    public FaceServicesApplyCardListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating only when no recycled row is given keeps one ViewHolder per row view, and the
        // tag lets later binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_face_services_apply_card_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FaceServicesCardModel faceServicesCardModel = getItem(position);
        holder.tvApplyTime.setText(faceServicesCardModel.getInsTime());
        holder.tvApplyCardType.setText(faceServicesCardModel.getCardTypeName());
        holder.tvAppleCardName.setText(faceServicesCardModel.getApplyName());
        holder.tvStartStatus.setText(faceServicesCardModel.getApplyName());


        // Review states other than 1, 2 or 3 leave the label text and color as a recycled row last
        // had them.
        switch (faceServicesCardModel.getState()) {
            case 1:
                holder.tvApplyStatus.setText("未审核");
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                break;
            case 2:
                holder.tvApplyStatus.setText("审核通过");
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                break;
            case 3:
                holder.tvApplyStatus.setText("审核失败");
                // A failed review gets its own color resource, while pending and passed share the
                // title bar color.
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                break;
        }

        // Enable states outside 0 to 5 leave tvStartStatus with the text set just above.
        switch (faceServicesCardModel.getEnableState()) {
            case 0:
                holder.tvStartStatus.setText("未启用");
                break;
            case 1:
                holder.tvStartStatus.setText("已冻结");
                break;
            case 2:
                holder.tvStartStatus.setText("已开启");
                break;
            case 3:
                holder.tvStartStatus.setText("已注销");
                break;
            case 4:
                holder.tvStartStatus.setText("开启中");
                break;
            case 5:
                holder.tvStartStatus.setText("开启失败");
                break;
        }

        // Both buttons get their visibility set in the first two branches because a recycled row
        // may have had the save button hidden; in the other branches the whole action area is
        // gone, so the buttons' own visibility does not show.
        if(faceServicesCardModel.getState() == 2){
            if (faceServicesCardModel.getEnableState() == 1) {
                holder.saveBtn.setVisibility(View.VISIBLE);
                holder.cancleBtn.setVisibility(View.VISIBLE);
                holder.caozuoView.setVisibility(View.VISIBLE);
                holder.caozuoLayout.setVisibility(View.VISIBLE);
            } else if (faceServicesCardModel.getEnableState() == 2) {
                holder.saveBtn.setVisibility(View.GONE);
                holder.cancleBtn.setVisibility(View.VISIBLE);
                holder.caozuoView.setVisibility(View.VISIBLE);
                holder.caozuoLayout.setVisibility(View.VISIBLE);
            } else {
                holder.caozuoView.setVisibility(View.GONE);
                holder.caozuoLayout.setVisibility(View.GONE);
            }
        } else {
            holder.caozuoView.setVisibility(View.GONE);
            holder.caozuoLayout.setVisibility(View.GONE);
        }


        // Listeners are set again on every bind so that a recycled row acts on the item it now
        // shows, not the one it was created for; the captured model supplies the id.
        holder.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                faceServicesClick.open(faceServicesCardModel.getId());
            }
        });


        holder.cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                faceServicesClick.close(faceServicesCardModel.getId());
            }
        });


        // An empty review opinion is shown as an empty string, so a recycled row never keeps an
        // earlier remark.
        holder.tvRemark.setText(StringUtils.isEmpty(faceServicesCardModel.getReviewOpinion()) ? "" : faceServicesCardModel.getReviewOpinion());
        return convertView;
    }


    public void setFaceServicesClick(FaceServicesClick faceServicesClick) {
        this.faceServicesClick = faceServicesClick;
    }


    /**
     * Caches the row's child views once per inflated row; caozuoView and caozuoLayout are shown
     * and hidden together as the action area.
     */
    class ViewHolder {

        TextView tvApplyTime;
        TextView tvApplyCardType;

        TextView tvApplyStatus;
        TextView tvStartStatus;
        TextView tvAppleCardName;

        TextView saveBtn;
        TextView cancleBtn;
        View caozuoView;
        TextView tvRemark;

        LinearLayout caozuoLayout;

        ViewHolder(View view) {
            __bindViews(view);
        }


        private void __bindViews(View source) {
            tvApplyTime = (TextView) source.findViewById(R.id.tv_apply_time);
            tvApplyCardType = (TextView) source.findViewById(R.id.tv_apply_card_type);
            tvApplyStatus = (TextView) source.findViewById(R.id.tv_apply_status);
            tvStartStatus = (TextView) source.findViewById(R.id.tv_start_status);
            tvAppleCardName = (TextView) source.findViewById(R.id.tv_apply_card_name);
            caozuoView = source.findViewById(R.id.caozuo_view);
            tvRemark = (TextView) source.findViewById(R.id.tv_remake);
            saveBtn = (TextView) source.findViewById(R.id.save_btn);
            cancleBtn = (TextView) source.findViewById(R.id.cancle_btn);
            caozuoLayout = (LinearLayout) source.findViewById(R.id.caozuo_layout);

        }
    }

    /**
     * Implemented by the host to act on an application id when a row's open or close button is
     * tapped.
     */
    public interface FaceServicesClick{
        void open(String id);

        void close(String id);
    }


}
