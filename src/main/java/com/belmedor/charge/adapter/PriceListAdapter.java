/*
 * Fills one row per ChargePriceNewBean in a price schedule. Each row shows an icon chosen by the
 * bean's type, its start-to-end time span, the price now charged, the electricity and service
 * parts of that price, and a marker for the current period. When a discounted total is present,
 * the row also shows the original total and the amount saved; otherwise those three views are
 * hidden.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.charge.model.ChargePriceNewBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

import java.math.BigDecimal;

public class PriceListAdapter extends AdapterBase<ChargePriceNewBean> {

    public PriceListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_price_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChargePriceNewBean bean = getItem(position);
        // Types 0 to 3 each pick one icon. Any other value sets none, so the ImageView keeps
        // whatever image it last had.
        switch (bean.getType()) {
            case 0:
                holder.ivNottice.setImageResource(R.mipmap.image_price_type1);
                break;
            case 1:
                holder.ivNottice.setImageResource(R.mipmap.image_price_type2);
                break;
            case 2:
                holder.ivNottice.setImageResource(R.mipmap.image_price_type3);

                break;
            case 3:
                holder.ivNottice.setImageResource(R.mipmap.image_price_type4);
                break;
        }

        holder.tvTime.setText(bean.getStartTime() + "-" + bean.getEndTime());
        // With no discount string, only the plain total is shown and the three discount views are
        // hidden. The else branch makes them visible again, which is needed because a recycled row
        // may have hidden them.
        if (StringUtils.isEmpty(bean.getTotalPriceDiscount())) {
            holder.tvNowMoney.setText("￥" + bean.getTotalPrice());
            holder.tvOriginalMoney.setVisibility(View.GONE);
            holder.tvOriginalMoneyInfo.setVisibility(View.GONE);
            holder.tvDifferenceMoney.setVisibility(View.GONE);
        } else {
            holder.tvNowMoney.setText("￥" + bean.getTotalPriceDiscount());
            holder.tvOriginalMoney.setText("￥" + bean.getTotalPrice());
            holder.tvOriginalMoney.setVisibility(View.VISIBLE);
            holder.tvOriginalMoneyInfo.setVisibility(View.VISIBLE);
            holder.tvDifferenceMoney.setVisibility(View.VISIBLE);
            // The saving is computed with BigDecimal, so decimal strings such as 1.20 and 0.95
            // give exactly 0.25, shown as (已减0.25元). A discount string that is not a valid number
            // makes the BigDecimal constructor throw NumberFormatException.
            BigDecimal totalPrice = new BigDecimal(bean.getTotalPrice());
            BigDecimal discountedPrice = new BigDecimal(bean.getTotalPriceDiscount());
            holder.tvDifferenceMoney.setText("(已减" + totalPrice.subtract(discountedPrice) + "元)");
        }
        holder.tvElectricityBill.setText("电费：" + bean.getElectricPrice() + "元/度");
        holder.tvServiceMoney.setText("服务费：" + bean.getServePrice() + "元/度");
        // Only an isCurrent value of exactly 1 shows the now label; every other value hides it.
        if (bean.getIsCurrent() == 1) {
            holder.tvNow.setVisibility(View.VISIBLE);
        } else {
            holder.tvNow.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Being static, the holder keeps no reference to the adapter and only caches the row's child
     * views.
     */
    static class ViewHolder {
        ImageView ivNottice;
        TextView tvTime;
        TextView tvNow;
        TextView tvNowMoney;
        TextView tvOriginalMoney;
        TextView tvOriginalMoneyInfo;
        TextView tvElectricityBill;
        TextView tvServiceMoney;
        TextView tvDifferenceMoney;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            ivNottice = (ImageView) view.findViewById(R.id.iv_nottice);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvNow = (TextView) view.findViewById(R.id.tv_now);
            tvNowMoney = (TextView) view.findViewById(R.id.tv_now_money);
            tvOriginalMoney = (TextView) view.findViewById(R.id.tv_original_money);
            tvOriginalMoneyInfo = (TextView) view.findViewById(R.id.tv_original_money_info);
            tvElectricityBill = (TextView) view.findViewById(R.id.tv_electricity_bill);
            tvServiceMoney = (TextView) view.findViewById(R.id.tv_service_money);
            tvDifferenceMoney = (TextView) view.findViewById(R.id.tv_difference_money);
        }
    }
}
