/*
 * Drives a RecyclerView of recharge amount choices, each drawn as a CheckBox. setData replaces the
 * list and redraws it. Each bound row's position is stored in its view tag. The adapter is itself
 * the click listener for every row: onClick reads that tag and forwards it to the registered
 * OnItemClickListener. Checked state comes from each rule's own flag, so toggling it and
 * refreshing the list is left to the caller.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.charge.model.ChargeRuleBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.StringUtils;

import java.util.List;

public class ChargeRechargeMoneyListAdapter extends RecyclerView.Adapter<ChargeRechargeMoneyListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * This stays null until setData runs. getItemCount treats null as an empty list, but getItem
     * and getDatas do not.
     */
    private List<ChargeRuleBean> datas;
    /**
     * The list size capped at 3, so 2 items give 2 and 7 items give 3.
     */
    int number = 3;
    private ChargeRechargeMoneyListAdapter.OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public ChargeRechargeMoneyListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Passing a null list throws at size(). The list is kept by reference, not copied.
     */
    public void setData(List<ChargeRuleBean> data) {
        this.datas = data;
        if (datas.size() <= 3) {
            number = datas.size();
        } else {
            number = 3;
        }
        notifyDataSetChanged();
    }

    public ChargeRuleBean getItem(int position){
        return datas.get(position);
    }

    public List<ChargeRuleBean> getDatas() {
        return datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_recharge_money_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // One listener, this adapter, is attached once per created holder. It works across rebinds
        // because the position is read from the tag at click time.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ChargeRuleBean model = datas.get(position);
        // Calling equals on a null showStr throws. A rule whose showStr is the fill-up text shows
        // that text. Every other rule shows its price in cents as yuan, so 5000 gives 50.0 and
        // 1050 gives 10.5 before the #.## pattern is applied.
        if (model.getShowStr().equals("充满为止")){
            holder.cbMoney.setText(model.getShowStr());
        }else {
            holder.cbMoney.setText(StringUtils.getFomartNumber(model.getPrice() / 100.0, "#.##") + "元");
        }
        // The tag is refreshed on each bind, so a recycled view reports its current position when
        // clicked.
        holder.itemView.setTag(position);
        // The state is set in both branches so a recycled CheckBox never keeps a previous rule's
        // tick.
        if (model.isChecked()){
            holder.cbMoney.setChecked(true);
        }else {
            holder.cbMoney.setChecked(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks that happen before a listener is registered are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    public void setOnItemClickListener(ChargeRechargeMoneyListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing until setData is called.
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox cbMoney;
        RelativeLayout busTypeLayout;

        ViewHolder(View view) {
            super(view);
            __bindViews(view);
        }

        private void __bindViews(View view) {
            busTypeLayout = (RelativeLayout) view.findViewById(R.id.bus_type_layout);
            cbMoney = (CheckBox) view.findViewById(R.id.cb_money);
        }
    }

    /**
     * The callback receives the tapped row view and the position taken from that row's tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
