/*
 * Binds terminal records from the AdapterBase list into recycled list rows, one row per item.
 * getView reuses a convertView through the ViewHolder kept in its tag. It then fills in the name
 * and number, the parking number, a status image, the power, a voltage range with an optional
 * power-type suffix, a fast or slow icon, and up to two tag chips built from the charger-type and
 * national-standard codes. Row taps are passed on by position to the callback registered through
 * setOnClickItem, which has to be set before any row is tapped.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.charge.model.TermimalNewModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 终端adapter
 */
public class TerminalListNewAdapter extends AdapterBase<TermimalNewModel> {

    /**
     * Callback that receives the tapped row position; each row's click listener calls it directly,
     * so it is expected to be set via setOnClickItem before rows become clickable.
     */
    onClick onClickItem;

    public TerminalListNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A null convertView means no row is available to recycle. The row is inflated with
        // attachToRoot false so the ListView adds it itself, and the holder is stored in the tag
        // so later binds skip the findViewById lookups.
        if (convertView == null) {
            view = getLayoutInflater().inflate(
                    R.layout.list_item_terminal_new_layout, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        TermimalNewModel item = getItem(position);
        // Shows the name followed by the number in parentheses, e.g. name "A" and number "07" give
        // "A(07)".
        holder.tvBranchNo.setText(item.getBranchName() + "(" + item.getBranchSno() + ")");
        // An empty parking number is shown as "--" after the label.
        holder.tvParkNo.setText("车位号：" + (StringUtils.isEmpty(item.getParkingNo()) ? "--" : item.getParkingNo()));
        // Status codes 0 to 9 each select their matching status image, one code per branch of the
        // chain.
        if (item.getBranchStatus() == 0) {
            holder.ivStatues.setImageResource(R.mipmap.image_termina_staus0);
        } else if (item.getBranchStatus() == 1) {
            holder.ivStatues.setImageResource(R.mipmap.image_termina_staus1);
        } else if (item.getBranchStatus() == 2) {
            holder.ivStatues.setImageResource(R.mipmap.image_termina_staus2);
        } else if (item.getBranchStatus() == 3) {
            holder.ivStatues.setImageResource(R.mipmap.image_termina_staus3);
        } else if (item.getBranchStatus() == 4) {
            holder.ivStatues.setImageResource(R.mipmap.image_termina_staus4);
        } else if (item.getBranchStatus() == 5) {
            holder.ivStatues.setImageResource(R.mipmap.image_termina_staus5);
        } else if (item.getBranchStatus() == 6) {
            holder.ivStatues.setImageResource(R.mipmap.image_termina_staus6);
        } else if (item.getBranchStatus() == 7) {
            holder.ivStatues.setImageResource(R.mipmap.image_termina_staus7);
        } else if (item.getBranchStatus() == 8) {
            holder.ivStatues.setImageResource(R.mipmap.image_termina_staus8);
        } else if (item.getBranchStatus() == 9) {
            holder.ivStatues.setImageResource(R.mipmap.image_termina_staus9);
        }

        holder.tvPower.setText(item.getBbPower());
        // Maps the BMS power type code to a suffix: codes 1, 2, 3 and 255 have labels, and any
        // other code yields an empty string and so no suffix.
        String bmsPowerTypeStr = "";
        switch (item.getBmsPowerType()) {
            case 1:
                bmsPowerTypeStr = "12V";
                break;
            case 2:
                bmsPowerTypeStr = "24V";
                break;
            case 3:
                bmsPowerTypeStr = "自适应";
                break;
            case 255:
                bmsPowerTypeStr = "其它";
                break;
            default:
                bmsPowerTypeStr = "";
                break;
        }
        // Example: limits 200 and 750 with type 2 give "200V-750V(24V)"; with type 0 they give
        // "200V-750V".
        if (StringUtils.isEmpty(bmsPowerTypeStr)) {
            holder.tvLower.setText(item.getVoltageLowerLimits() + "V-" + item.getVoltageUpperLimits() + "V");
        } else {
            holder.tvLower.setText(item.getVoltageLowerLimits() + "V-" + item.getVoltageUpperLimits() + "V(" + bmsPowerTypeStr + ")");
        }
        // The text is set regardless, but the range row is hidden whenever either limit is 0.
        // Otherwise it is made visible again, because a recycled row may have been hidden by an
        // earlier bind.
        if (item.getVoltageLowerLimits() == 0 || item.getVoltageUpperLimits() == 0) {
            holder.tvLower.setVisibility(View.GONE);
        } else {
            holder.tvLower.setVisibility(View.VISIBLE);
        }
        // Tags are collected in display order, the charger-type tag first and then the
        // national-standard tag, so a row gets at most two tags.
        List<String> tagTexts = new ArrayList<>();
        tagTexts.clear();
        //充电桩类型
        switch (item.getChargerType()) {
            case 0:
                tagTexts.add("直流快充");
                break;
            case 1:
                tagTexts.add("交流充电");
                break;
            case 2:
                tagTexts.add("直流动态功率-快充");
                break;
            case 3:
                tagTexts.add("直流慢充");
                break;
            case 4:
                tagTexts.add("交流直充");
                break;
            case 5:
                tagTexts.add("交流慢充");
                break;
            case 6:
                tagTexts.add("直交流一体");
                break;
            case 7:
                tagTexts.add("无线充电");
                break;
            case 8:
                tagTexts.add("充放电一体");
                break;
            default:
                break;
        }

        // Any value other than 1 counts as slow; both branches set VISIBLE, so the icon always
        // shows.
        if (item.getIsFastCharge() == 1) {
            holder.ivChargeType.setVisibility(View.VISIBLE);
            holder.ivChargeType.setImageResource(R.mipmap.image_charge_fast);
        } else {
            holder.ivChargeType.setVisibility(View.VISIBLE);
            holder.ivChargeType.setImageResource(R.mipmap.image_charge_slow);
        }
        //国标
        switch (item.getNewNationalStandard()) {
            case 1:
                tagTexts.add("2011版");
                break;
            case 2:
                tagTexts.add("2015版");
                break;
            case 3:
                tagTexts.add("均可");
                break;
            case 255:
                tagTexts.add("其它");
                break;
            default:
                break;
        }

        // Chips left on a recycled row are removed before the new ones are added. Each chip is
        // inflated without a parent and added to the tag layout in list order.
        if (tagTexts.size() > 0) {
            holder.tagLayout.removeAllViews();
            for (String text : tagTexts) {
                View tagsView = LayoutInflater.from(getContext()).inflate(R.layout.item_tags, null);
                TextView tvTags = (TextView) tagsView.findViewById(R.id.tv_tags);
                tvTags.setText(text);
                holder.tagLayout.addView(tagsView);
            }
        }
        tagTexts.clear();
        // A new listener is set on every bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItem.onClickItem(position);
            }
        });
        return view;
    }

    /**
     * Caches a row's child views; created once per inflated row and kept in that row's tag.
     */
    static class ViewHolder {
        ImageView ivStatues;
        ImageView ivChargeType;
        TextView tvBranchNo;
        TextView tvParkNo;
        TextView tvPower;
        TextView tvLower;
        LinearLayout tagLayout;
        LinearLayout mainLayout;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            ivStatues = (ImageView) view.findViewById(R.id.iv_statues);
            ivChargeType = (ImageView) view.findViewById(R.id.iv_charge_type);
            tvBranchNo = (TextView) view.findViewById(R.id.tv_branch_no);
            tvParkNo = (TextView) view.findViewById(R.id.tv_park_no);
            tvPower = (TextView) view.findViewById(R.id.tv_power);
            tvLower = (TextView) view.findViewById(R.id.tv_lower);
            tagLayout = (LinearLayout) view.findViewById(R.id.tag_layout);
            mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
        }
    }

    public void setOnClickItem(onClick onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface onClick {
        void onClickItem(int position);
    }
}
