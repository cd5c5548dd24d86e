/*
 * RecyclerView adapter for recharge amount options held in a RuleBean list. Each item shows its
 * price, converted from hundredths and formatted as "#.##" followed by 元. Checked items are
 * highlighted, and a bonus line appears when enabledDis is on. The adapter is itself the click
 * listener for every item view: it reads the position stored in the view tag and forwards it to
 * OnItemClickListener. The checked flag lives in each RuleBean, so callers change it and then
 * refresh.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.model.RuleBean;

import java.util.List;

public class RechargeMoneyListAdapter extends RecyclerView.Adapter<RechargeMoneyListAdapter.ViewHolder> implements View.OnClickListener {
    private List<RuleBean> datas;
    private Context mContext;
    /**
     * Read only during binding, and setEnabledDis does not notify. It therefore has to be set
     * before setData, or be followed by a refresh.
     */
    private boolean enabledDis;
    /**
     * Capped at 3: setData stores the list size when it is 3 or less, and 3 otherwise.
     */
    int number = 3;

    public RechargeMoneyListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list must not be null, since its size is read before the refresh.
     */
    public void setData(List<RuleBean> datas) {
        this.datas = datas;
        if (datas.size() <= 3) {
            number = datas.size();
        } else {
            number = 3;
        }
        notifyDataSetChanged();
    }

    public RuleBean getItem(int posion) {
        return datas.get(posion);
    }

    public List<RuleBean> getDatas() {
        return datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_money_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RuleBean data = datas.get(position);
        // Prices are in hundredths. For example, 5000 becomes 50.0 and shows as 50元, while 1050
        // becomes 10.5元.
        holder.cbMoney.setText(StringUtils.getFomartNumber(data.getPrice() / 100.0, "#.##") + "元");
        //将位置存到tag中
        holder.itemView.setTag(position);

        // Both branches set the background and both text colours, so a recycled view never keeps
        // the previous item's highlight.
        if (data.isChecked()) {
            holder.rechargeMoneyLayout.setBackgroundResource(R.drawable.recharge_money_select_bg);
            holder.cbMoney.setTextColor(ContextCompat.getColor(mContext, com.belmedor.chargenew.R.color.white));
            holder.tvDiscountMoney.setTextColor(ContextCompat.getColor(mContext, com.belmedor.chargenew.R.color.white));
        } else {
            holder.rechargeMoneyLayout.setBackgroundResource(R.drawable.recharge_money_normage_bg);
            holder.cbMoney.setTextColor(ContextCompat.getColor(mContext, com.belmedor.areabusassistant.tongliao.R.color.color_333333));
            holder.tvDiscountMoney.setTextColor(ContextCompat.getColor(mContext, com.belmedor.areabusassistant.tongliao.R.color.title_bar_color));
        }

        if (enabledDis) {
            holder.tvDiscountMoney.setVisibility(View.VISIBLE);
            // The bonus amount is also in hundredths, formatted the same way as the price.
            holder.tvDiscountMoney.setText("赠送" + StringUtils.getFomartNumber(data.getDiscountAmount() / 100.0, "#.##") + "元");
        } else {
            holder.tvDiscountMoney.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast relies on onBindViewHolder having stored an Integer position in the tag.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * RecyclerView的项的点击监听事件
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     *  RecyclerView的项的点击监听事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // Before setData is called, datas is null and the list is empty.
        return datas == null ? 0 : datas.size();
    }

    public void setEnabledDis(boolean enabledDis) {
        this.enabledDis = enabledDis;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbMoney;
        TextView tvDiscountMoney;
        LinearLayout rechargeMoneyLayout;

        ViewHolder(View view) {
            super(view);
            cbMoney = (CheckBox) view.findViewById(R.id.cb_money);
            tvDiscountMoney = (TextView) view.findViewById(R.id.tv_discount_money);
            rechargeMoneyLayout = (LinearLayout) view.findViewById(R.id.recharge_money_layout);
        }
    }
}
