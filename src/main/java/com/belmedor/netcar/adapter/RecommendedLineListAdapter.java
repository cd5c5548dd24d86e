/*
 * Binds recommended-line records to list rows showing boarding time, start and end stations, a
 * discounted price and, when it differs, a struck-through original price. Each row has a button
 * that opens CarPoolJoinActivity for that line. The button's text and style switch on the line's
 * trip status. Rows are recycled through a ViewHolder stored in the view's tag, so every bind
 * rewrites all fields, visibility, listener and button style.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.activity.CarPoolJoinActivity;
import com.belmedor.netcar.model.RecommendedLineNewModel;

import java.util.List;

/**
 * @Description: 推荐线路列表适配器
 */

public class RecommendedLineListAdapter extends AdapterBase<RecommendedLineNewModel> {
    /**
     * Hands an initial item list to AdapterBase; the one-argument constructor below passes only
     * the context.
     */
    public RecommendedLineListAdapter(Context context, List<RecommendedLineNewModel> items) {
        super(context, items);
    }


    public RecommendedLineListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.list_item_recommended_line_layout_new, parent, false);
            // 上车时间
            holder.date_view = (TextView) convertView.findViewById(R.id.date_view);

            // 上车站点
            holder.home_item_start_station_name = (TextView) convertView.findViewById(R.id.home_item_start_station_name);

            // 下车站点
            holder.home_item_end_station_name = (TextView) convertView.findViewById(R.id.home_item_end_station_name);

            // 优惠价格
            holder.discount_price_view = (TextView) convertView.findViewById(R.id.discount_price_view);

            // 原价
            holder.original_price_view = (TextView) convertView.findViewById(R.id.original_price_view);

            // 加入拼车
            holder.join_btn = convertView.findViewById(R.id.join_btn);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final because the click listener below captures it to read the line id.
        final RecommendedLineNewModel model = getItem(position);
        // 上车时间
        holder.date_view.setText(model.getStartTime());

        // 上车站点
        holder.home_item_start_station_name.setText(model.getStartStationName());

        // 下车站点
        holder.home_item_end_station_name.setText(model.getEndStationName());

        // 优惠价格
        holder.discount_price_view.setText("¥" + StringUtils.getFomartNumber(model.getRealPrice() / 100, "0.00"));

        // 原价
        holder.original_price_view.setText("¥" + StringUtils.getFomartNumber(model.getOriginPrice() / 100, "0.00"));
        // Both prices are divided by 100, formatted with the pattern "0.00" and prefixed with ¥
        // before this point. setFlags replaces all paint flags with strike-through plus
        // anti-alias, which draws the original price crossed out.
        holder.original_price_view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        // When the real price equals the original price only one price is shown. The else branch
        // restores visibility on a recycled row that had hidden it.
        if (model.getRealPrice() == model.getOriginPrice()) {
            holder.original_price_view.setVisibility(View.GONE);
        } else {
            holder.original_price_view.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind so a recycled row opens the activity for its current
        // line, passed under the "lineId" extra, not the one it showed before.
        holder.join_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("lineId", model.getId());
                intent.setClass(getContext(), CarPoolJoinActivity.class);
                getContext().startActivity(intent);
            }
        });
        // 加入拼车
        if (model.getTripStatus() == 20) {
            // Status 20 gives the button the buy label, the title-bar text color and the buy
            // background. Every other status gets the join label, R.color.color_F7901D and the
            // join background. Both branches set all three properties so a recycled row never
            // mixes styles. The click target is the same in either case.
            holder.join_btn.setText("立即购票");
            holder.join_btn.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
            holder.join_btn.setBackgroundResource(R.drawable.sp_buy_carpool_btn_bg);
        } else {
            holder.join_btn.setText("加入拼车");
            holder.join_btn.setTextColor(getContext().getResources().getColor(R.color.color_F7901D));
            holder.join_btn.setBackgroundResource(R.drawable.sp_join_carpool_btn_bg);
        }


        return convertView;
    }

    /**
     * join_btn is a TextView used as the row's button.
     */
    private static class ViewHolder {
        private TextView date_view, home_item_start_station_name, home_item_end_station_name, discount_price_view, original_price_view, join_btn;
    }

}
