/*
 * Builds the rows of a charging station list from ChargeStationNewBean items. Each row shows a
 * photo, name, rating, area name with distance, tag chips, current price with an optional original
 * price, opening hours, and idle and total counts. Each bind also installs two listeners that
 * capture that row's bean. The navigation icon hands the last known location and the station's
 * coordinates to AMapUtil for a driving route. The whole row opens ChargeStationDetailsNewActivity
 * with the station id under "stationNo".
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.widget.ratingbar.BaseRatingBar;
import com.belmedor.charge.activity.ChargeStationDetailsNewActivity;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.charge.model.StationTagBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

/**
 * 充电站列表适配器
 */
public class ShationListNewAdapter extends AdapterBase<ChargeStationNewBean> {
    public ShationListNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = getLayoutInflater().inflate(R.layout.item_shation_list_new, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the two anonymous listeners below can capture it. Since the listeners
        // are set again on every bind, a recycled row always acts on its current station.
        final ChargeStationNewBean model = getItem(position);

        // Only the first picture URL is loaded. A missing or empty list, and a failed load, both
        // fall back to the default station image. Setting that image directly also replaces a
        // picture left over from a recycled row.
        if (null != model.getPicUrls() && model.getPicUrls().size() > 0) {
            Glide.with(getContext()).load(model.getPicUrls().get(0)).centerCrop()
                    .error(R.mipmap.image_shation_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.shationImage);
        } else {
            holder.shationImage.setImageResource(R.mipmap.image_shation_default);
        }

        holder.tvShationName.setText(model.getStationName());
        holder.tvShationNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A latitude or longitude of exactly 0, or an empty station name, counts as no
                // usable destination, and the tap does nothing.
                if (model.getLat() != 0 && model.getLon() != 0 && !StringUtils.isEmpty(model.getStationName())) {
                    AMapUtil.jumpToAMapTransferPageByCar(
                            getContext(), LocationUtil.getLocationModel().getLat(),
                            LocationUtil.getLocationModel().getLng(), LocationUtil.getLocationModel().getPoiName(),
                            model.getLat(), model.getLon(), model.getStationName());
                }
            }
        });

        holder.shationSimpleRatingBar.setRating(model.getCommentLevel());
        // For example, an area name of Downtown and a distance of 2.5 give Downtown/2.5Km.
        holder.tvDistance.setText(model.getLocalName() + "/" + model.getDistance() + "Km");
        // Clearing first is required; otherwise a reused row would keep the previous station's
        // tags and add the new ones after them.
        holder.tagLayout.removeAllViews();
        if (null != model.getTags() && model.getTags().size() > 0) {
            for (StationTagBean bean : model.getTags()) {
                // Each tag inflates its own item_tags view with no parent, so one chip is added
                // per tag in list order; a null or empty tag list leaves the layout empty.
                View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tags,null);
                TextView tvTag = (TextView) tagView.findViewById(R.id.tv_tags);
                tvTag.setText(bean.getTagName());
                holder.tagLayout.addView(tagView);
            }
        }

        // An empty discounted price shows the plain current price and hides the original-price
        // views. Otherwise the discounted price is shown as the main price and the plain price as
        // the original, and both views are made visible again for recycled rows.
        if (StringUtils.isEmpty(model.getCurrentElectricityPriceDisCount())) {
            holder.tvMoney.setText("￥" + model.getCurrentElectricityPrice());
            holder.tvOriginalMoney.setVisibility(View.GONE);
            holder.tvOriginalMoneyInfo.setVisibility(View.GONE);
        } else {
            holder.tvMoney.setText("￥" + model.getCurrentElectricityPriceDisCount());
            holder.tvOriginalMoney.setText("￥" + model.getCurrentElectricityPrice());
            holder.tvOriginalMoney.setVisibility(View.VISIBLE);
            holder.tvOriginalMoneyInfo.setVisibility(View.VISIBLE);
        }
        holder.tvTime.setText(model.getStartOpenTime() + "-" + model.getEndOpenTime());
        // With 3 idle and 10 total, the label reads 闲3/10.
        holder.tvNumber.setText("闲" + model.getIdleNumBranch() + "/" + model.getTotalNumBranch());
        holder.mainLayot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ChargeStationDetailsNewActivity.class);
                intent.putExtra("stationNo", model.getId());
                getContext().startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView shationImage;
        TextView tvShationName;
        ImageView tvShationNavigation;
        BaseRatingBar shationSimpleRatingBar;
        TextView tvDistance;
        LinearLayout tagLayout;
        TextView tvMoney;
        TextView tvOriginalMoney;
        TextView tvOriginalMoneyInfo;
        TextView tvTime;
        TextView tvNumber;
        LinearLayout mainLayot;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            shationImage = (ImageView) view.findViewById(R.id.shation_image);
            tvShationName = (TextView) view.findViewById(R.id.tv_shation_name);
            tvShationNavigation = (ImageView) view.findViewById(R.id.tv_shation_navigation);
            shationSimpleRatingBar = (BaseRatingBar) view.findViewById(R.id.shation_simpleRatingBar);
            tvDistance = (TextView) view.findViewById(R.id.tv_distance);
            tagLayout = (LinearLayout) view.findViewById(R.id.tag_layout);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvOriginalMoney = (TextView) view.findViewById(R.id.tv_original_money);
            tvOriginalMoneyInfo = (TextView) view.findViewById(R.id.tv_original_money_info);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            mainLayot = (LinearLayout) view.findViewById(R.id.main_layot);
        }
    }
}
