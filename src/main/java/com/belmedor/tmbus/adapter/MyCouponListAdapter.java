/*
 * Shows a user's coupons as list rows. Each row has the coupon name, its expiry date, a type label
 * with an amount derived from the ticket type, a state stamp, and a details view that opens
 * CouponRuleActivity with the coupon's rule text. The type field picks one of two colour styles
 * for every row. That style is applied only when a row is inflated, so type must be decided at
 * construction. The list constructor supplies items directly and leaves type at 0.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.boardingcode.util.NFCUtil;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.widget.coupon.CouponView;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.activity.CouponRuleActivity;
import com.belmedor.tmbus.model.MyCouponListModel;

import java.util.List;

public class MyCouponListAdapter extends AdapterBase<MyCouponListModel> {

    private Context context;
    /**
     * A value of 1 selects the grey style with the status stamp visible, and any other value
     * selects the normal style.
     */
    private int type = 0;

    public MyCouponListAdapter(Context context, List<MyCouponListModel> list) {
        super(context, list);
        this.context = context;
    }

    public MyCouponListAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = getLayoutInflater().inflate(R.layout.list_item_mycoupon_layout, viewGroup, false);

            holder.coupon_name_view = view.findViewById(R.id.coupon_name_view);
            holder.coupon_detail_view = view.findViewById(R.id.coupon_detail_view);
            holder.coupon_date_view = view.findViewById(R.id.coupon_date_view);
            holder.status_main_view = view.findViewById(R.id.status_main_view);
            holder.status_view = view.findViewById(R.id.status_view);
            holder.type_view = view.findViewById(R.id.type_view);
            holder.iv_status = view.findViewById(R.id.iv_status);
            // These colours and the stamp visibility are set only at inflation. Recycled rows keep
            // them, which holds because type is fixed for the whole adapter.
            if (type == 1) {
                holder.status_main_view.setBackgroundColor(context.getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.coupon_name_view.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_666666));
                holder.coupon_date_view.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_666666));
                holder.coupon_detail_view.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_666666));
            } else {
                holder.status_main_view.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.color_orange_text));
                holder.iv_status.setVisibility(View.GONE);
                holder.coupon_name_view.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_1f1f1f));
                holder.coupon_date_view.setTextColor(context.getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_333333));
                holder.coupon_detail_view.setTextColor(context.getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
            }
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MyCouponListModel data = getItem(i);

        holder.coupon_name_view.setText(data.getDisplayContent());
        // Keeps the text before the first space, so a date-time value shows only its date part,
        // followed by "到期".
        holder.coupon_date_view.setText(data.getExpirationTime().split(" ")[0] + "到期");
        // Null, empty and "0" states skip the stamp update. "1" sets the used stamp, "3" sets the
        // invalid stamp, and other values set nothing.
        if (data.getTicketState() != null
                && !data.getTicketState().equals("")
                && !data.getTicketState().equals("0")) {
            switch (data.getTicketState()) {
                case "1":
                    holder.iv_status.setImageResource(R.mipmap.chq_used);
                    break;
                case "3":
                    holder.iv_status.setImageResource(R.mipmap.chq_invalid);
                    break;
                default:
                    break;
            }
        }
        // getTicketAmount must be an integer string, or parseInt throws NumberFormatException. The
        // converted amount gets a ￥ prefix for types A and C and a 折 suffix for type B. Other
        // types leave both labels untouched.
        switch (data.getTicketType()) {
            case "A":
                //优惠券
                holder.type_view.setText("优惠券");
                holder.status_view.setText("￥" + NFCUtil.changeF2Y(Integer.parseInt(data.getTicketAmount())));
                break;
            case "B":
                //折扣券
                holder.type_view.setText("折扣券");
                holder.status_view.setText(NFCUtil.changeF2Y(Integer.parseInt(data.getTicketAmount())) + "折");
                break;
            case "C":
                //单次券
                holder.type_view.setText("单次券");
                holder.status_view.setText("￥" + NFCUtil.changeF2Y(Integer.parseInt(data.getTicketAmount())));
                break;
            default:
                break;
        }

        // A new listener is attached on every bind, so a recycled row opens the rule of the coupon
        // it currently shows rather than its earlier one.
        holder.coupon_detail_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CouponRuleActivity.class);
                // The rule text travels under the "rule" extra key.
                intent.putExtra("rule", data.getUseRule());
                context.startActivity(intent);
            }
        });
        return view;
    }

    private static class ViewHolder {
        private CouponView status_main_view;
        private TextView type_view;
        private ImageView iv_status;
        private TextView status_view;
        private TextView coupon_name_view;
        private TextView coupon_date_view;
        private TextView coupon_detail_view;
    }
}
