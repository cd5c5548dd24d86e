/*
 * Binds saved search-history entries for the home-and-company picker to rows of name and address.
 * Each row has a delete button that removes the entry through StoreSearchPoiHistory and then asks
 * the hosting SelectHomeAndCompanyActivity to rebuild its history list. It uses the same row
 * layout as the address history list but writes no distance. Child views are cached in a
 * ViewHolder kept in the row's tag.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.StoreSearchPoiHistory;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.activity.SelectHomeAndCompanyActivity;

import java.util.List;

/**
 * @Description: 搜索历史记录列表适配器
 */

public class SearchHomeAndCompanyHistoryListAdapter extends AdapterBase<SearchResultModel> {

    public SearchHomeAndCompanyHistoryListAdapter(Context context, List<SearchResultModel> items) {
        super(context, items);
    }


    public SearchHomeAndCompanyHistoryListAdapter(Context context) {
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
            holder.delete_btn = (ImageView) convertView.findViewById(R.id.delete_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SearchResultModel model = getItem(position);
        // Name and address are written on every bind because a recycled row still holds the
        // previous entry's text.
        holder.address_name_view.setText(model.getName());
        holder.address_details_view.setText(model.getAddress());
        // Precondition: the adapter's context must be a SelectHomeAndCompanyActivity, since the
        // click handler casts it. The listener is replaced on each bind so a recycled row deletes
        // its current entry, and deletion runs before the list refresh.
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreSearchPoiHistory.getInstance().deleteBean(getContext(), model);
                ((SelectHomeAndCompanyActivity) getContext()).resetHistoryListView();
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so they are looked up only when the row is first inflated.
     */
    private static class ViewHolder {
        private TextView address_name_view, address_details_view;
        private ImageView delete_btn;
    }
}
