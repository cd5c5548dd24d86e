/*
 * Binds saved address-search history entries to rows with name, address and distance from the
 * device's current location. Each row has a delete button that removes the entry through
 * StoreSearchPoiHistory and then tells the hosting SelectAddressActivity to refresh its history
 * list. Child views are cached in a ViewHolder kept in the row's tag.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.StoreSearchPoiHistory;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.activity.SelectAddressActivity;

import java.util.List;

/**
 * @Description: 搜索历史记录列表适配器
 */

public class SearchAddressHistoryListAdapter extends AdapterBase<SearchResultModel> {

    public SearchAddressHistoryListAdapter(Context context, List<SearchResultModel> items) {
        super(context, items);
    }


    public SearchAddressHistoryListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.list_item_search_history_layout, parent, false);
            holder.address_name_view = (TextView) convertView.findViewById(R.id.address_name_view);
            holder.address_details_view = (TextView) convertView.findViewById(R.id.address_details_view);
            holder.tvDistance = convertView.findViewById(R.id.tv_distance);
            holder.delete_btn = (ImageView) convertView.findViewById(R.id.delete_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SearchResultModel model = getItem(position);
        holder.address_name_view.setText(model.getName());
        // Cleared first so a recycled row does not keep the previous entry's distance when this
        // one cannot be computed.
        holder.tvDistance.setText("");
        // A distance is shown only when both the device location and the entry's center have
        // non-zero latitude and longitude. A zero in any of the four values suppresses it.
        if(LocationUtil.getLocationModel().getLat() != 0 && LocationUtil.getLocationModel().getLng() != 0){
            if (model.getCenter().getLat() != 0 && model.getCenter().getLng() != 0) {

                double dis = LocationUtil.getDistance(LocationUtil.getLocationModel().getLat(), LocationUtil.getLocationModel().getLng(),model.getCenter().getLat(),model.getCenter().getLng());
                // Values above 1000 go through meterTokm and get a KM suffix. Anything up to 1000
                // is printed as the raw double with an M suffix, so 850.0 shows as "850.0M".
                if (dis > 1000) {
                    holder.tvDistance.setText(LocationUtil.meterTokm(dis)+"KM");
                }else {
                    holder.tvDistance.setText(dis+"M");
                }
            }
        }
        holder.address_details_view.setText(model.getAddress());
        // Precondition: the adapter's context must be a SelectAddressActivity, since the click
        // handler casts it. The entry is deleted before the refresh so the reloaded list no longer
        // contains it.
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreSearchPoiHistory.getInstance().deleteBean(getContext(), model);
                ((SelectAddressActivity) getContext()).resetHistoryListView();
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so they are looked up only when the row is first inflated.
     */
    private static class ViewHolder {
        private TextView address_name_view, address_details_view,tvDistance;
        private ImageView delete_btn;
    }
}
