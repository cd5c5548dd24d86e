/*
 * Lists coupons with their title, usage rule, expiry and count. All rows share one background
 * choice held in onSelect. A caller switches that choice with setOnSelect. The new background
 * appears only when the rows are drawn again through getView. Child views are cached in a
 * ViewHolder stored as each row's tag.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.charge.model.CouponModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

public class ChargeCouponAdapter extends AdapterBase<CouponModel> {

    /**
     * This value is shared by every row. It starts at 0, which selects history_statues_bg1. Any
     * non-zero value selects history_statues_bg.
     */
    int onSelect = 0;

    public ChargeCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = this.getLayoutInflater().inflate(R.layout.item_charge_coupon, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CouponModel model = getItem(position);
        holder.couponNameView.setText(model.getTicketTitle());
        holder.couponDetailView.setText(model.getUseRule());
        // The expiry value is shown exactly as the model returns it, followed by the "expires"
        // suffix.
        holder.couponDateView.setText(model.getExpirationTime() + "到期");
        holder.tvCouponNumber.setText(model.getNumb());

        // The background depends only on onSelect, not on position, so every row gets the same
        // one.
        if (onSelect == 0) {
            holder.typeLayout.setBackgroundResource(R.drawable.history_statues_bg1);
        } else {
            holder.typeLayout.setBackgroundResource(R.drawable.history_statues_bg);
        }
        return convertView;
    }

    /**
     * This only stores the value. Rows already on screen keep their old background until they are
     * rebound.
     */
    public void setOnSelect(int onSelect) {
        this.onSelect = onSelect;
    }

    static class ViewHolder {
        TextView couponNameView;
        TextView couponDetailView;
        TextView couponDateView;
        TextView tvCouponNumber;
        LinearLayout typeLayout;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {

            couponNameView = (TextView) view.findViewById(R.id.coupon_name_view);
            couponDetailView = (TextView) view.findViewById(R.id.coupon_detail_view);
            couponDateView = (TextView) view.findViewById(R.id.coupon_date_view);
            tvCouponNumber = (TextView) view.findViewById(R.id.tv_coupon_number);
            typeLayout = (LinearLayout) view.findViewById(R.id.type_layout);

        }
    }
}
