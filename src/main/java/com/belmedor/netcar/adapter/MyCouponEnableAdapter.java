/*
 * Lists the user's coupons with name, description, expiry text and a status badge. getView
 * recycles rows through a ViewHolder kept in the tag. The badge background, label and label colour
 * follow the coupon's used flag: 0 gives the enabled gradient with white "未使用" (unused), and 1
 * gives the disabled gradient with grey "已使用" (used).
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.CouponModel;
import com.belmedor.netcar.widget.coupon.CouponView;

import java.util.List;

public class MyCouponEnableAdapter extends AdapterBase<CouponModel> {

    public MyCouponEnableAdapter(Context context, List<CouponModel> mList) {
        super(context, mList);
    }
    public MyCouponEnableAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();


            convertView = getLayoutInflater().inflate(R.layout.list_item_my_coupon_enable_layout, parent, false);

            holder.coupon_name_view = (TextView) convertView.findViewById(R.id.coupon_name_view);
            holder.coupon_detail_view = (TextView) convertView.findViewById(R.id.coupon_detail_view);
            holder.coupon_date_view = (TextView) convertView.findViewById(R.id.coupon_date_view);
            holder.status_main_view = (CouponView) convertView.findViewById(R.id.status_main_view);
            holder.status_view = (TextView) convertView.findViewById(R.id.status_view);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CouponModel model=getItem(position);

        holder.coupon_name_view.setText(model.getName());
        holder.coupon_detail_view.setText(model.getDescription());
        // The expiration time is shown as given, followed by "到期", meaning it expires then.
        holder.coupon_date_view.setText(model.getExpirationTime()+"到期");
        // Each branch sets background, text and colour together, so a recycled row that switches
        // between 0 and 1 keeps no styling from its previous coupon.
        if(model.getUsed()==0){
            holder.status_main_view.setBackgroundResource(R.drawable.shape_gradient_coupon_enable_bg);
            holder.status_view.setText("未使用");
            holder.status_view.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(model.getUsed()==1){
            holder.status_main_view.setBackgroundResource(R.drawable.shape_gradient_coupon_disable_bg);
            holder.status_view.setText("已使用");
            holder.status_view.setTextColor(Color.parseColor("#AAAAAA"));
        }
        return convertView;
    }

    private static class ViewHolder {
        /**
         * 优惠券名称
         */
        private TextView coupon_name_view;
        /**
         * 优惠券详情
         */
        private TextView coupon_detail_view;
        /**
         * 优惠券日期
         */
        private TextView coupon_date_view;
        /**
         * The CouponView whose background carries the enabled or disabled gradient.
         */
        private CouponView status_main_view;
        /**
         * Status label shown on that background.
         */
        private TextView status_view;
    }
}
