/*
 * Shows car types to choose for booking. Each row has an image, name, seat count, passenger count,
 * starting fare and surcharge, plus minus and plus buttons that set how many cars of that type are
 * wanted. The count lives in each BusinessCarTypeModel; the buttons change it in place and call
 * notifyDataSetChanged so every visible row is redrawn from the models. getUrl turns image paths
 * into full URLs before Glide loads them.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belmedor.base.url.UrlApi;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.BusinessCarTypeModel;

/**
 * 约车选择车型
 */
public class CheckCarTypeListAdapter extends AdapterBase<BusinessCarTypeModel> {
    public CheckCarTypeListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_check_car_type_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BusinessCarTypeModel model = getItem(position);
        holder.tvCarName.setText(model.getModelName());
        holder.tvCarSeat.setText(model.getModelSpec()+"座");
        holder.tvCarPeople.setText(" ="+model.getPeopleNum()+"人");
        // Price fields are divided by 100.0 and formatted with "0.00"; distances are divided by
        // 1000 as longs, dropping the fraction, so a begin distance of 3500 shows as 3.
        holder.tvCarStart.setText("起步价￥"+StringUtils.getFomartNumber(model.getBeginPrice()/100.0,"0.00")+"("+model.getBeginDistance()/1000L+"公里以内),");
        holder.tvCarAddMoney.setText("超出部分￥"+StringUtils.getFomartNumber(model.getOverPrice()/100.0,"0.00")+"/"+model.getKiloBase()/1000L+"公里");
        holder.rideCountsView.setText(String.valueOf(model.getCarNum()));
        String url = getUrl(model.getModelImage());
        Glide.with(getContext()).load(url).into(holder.ivCar);
        // Listeners are replaced on every bind, so the buttons of a recycled row change the model
        // of the item it now shows.
        holder.minusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count never goes below zero; a tap at zero changes nothing and skips the
                // redraw.
                if(model.getCarNum()>0){
                    model.setCarNum(model.getCarNum()-1);
                    notifyDataSetChanged();
                }
            }
        });

        holder.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plus has no upper bound in this adapter.
                model.setCarNum(model.getCarNum()+1);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Strings containing "http:" or "https:" pass through unchanged, any other non-empty path is
     * appended to UrlApi.url_base, and null or empty input returns an empty string.
     */
    private String getUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("http:") || url.contains("https:")) {
                return url;
            } else {
                return UrlApi.url_base + url;
            }
        } else {
            return "";
        }
    }
    class ViewHolder {
        ImageView ivCar;
        TextView tvCarName;
        TextView tvCarSeat;
        TextView tvCarPeople;
        TextView tvCarStart;
        TextView tvCarAddMoney;
        ImageView minusBtn;
        TextView rideCountsView;
        ImageView plusBtn;

        /**
         * Looks up each child view once on a freshly inflated row, so recycled rows skip the
         * lookups.
         */
        ViewHolder(View view) {
            ivCar = (ImageView) view.findViewById(R.id.iv_car);
            tvCarName = (TextView) view.findViewById(R.id.tv_car_name);
            tvCarSeat = (TextView) view.findViewById(R.id.tv_car_seat);
            tvCarPeople = (TextView) view.findViewById(R.id.tv_car_people);
            tvCarStart = (TextView) view.findViewById(R.id.tv_car_start);
            tvCarAddMoney = (TextView) view.findViewById(R.id.tv_car_add_money);
            minusBtn = (ImageView) view.findViewById(R.id.minus_btn);
            rideCountsView = (TextView) view.findViewById(R.id.ride_counts_view);
            plusBtn = (ImageView) view.findViewById(R.id.plus_btn);
        }
    }
}
