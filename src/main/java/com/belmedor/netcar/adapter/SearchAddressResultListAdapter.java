/*
 * Binds address search results to rows of name and address. Every occurrence of the current search
 * keyword inside the name is wrapped in a colored font tag, and the result is rendered through
 * Html.fromHtml. The keyword comes from setKeyWords and is shared by all rows until it is set
 * again.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.base.model.SearchResultModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;

import java.util.List;

/**
 * @Description: 搜索地址结果列表适配器
 */

public class SearchAddressResultListAdapter extends AdapterBase<SearchResultModel> {
    /**
     * Set through setKeyWords before the list renders; getView calls contains on it for every row.
     */
    private String keywords;
    public SearchAddressResultListAdapter(Context context, List<SearchResultModel> items) {
        super(context, items);
    }


    public SearchAddressResultListAdapter(Context context) {
        super(context);
    }

    public void setKeyWords(String keywords){
        this.keywords = keywords;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.list_item_search_result_layout, parent, false);
            holder.address_name_view = (TextView) convertView.findViewById(R.id.address_name_view);
            holder.address_details_view = (TextView) convertView.findViewById(R.id.address_details_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SearchResultModel model = getItem(position);
        String name = model.getName();
        // replace wraps every occurrence, so the name "North Park" with the keyword "Park" becomes
        // "North <font color='#09CD8B'>Park</font>". The name always passes through Html.fromHtml,
        // even when nothing matched.
        if(model.getName().contains(keywords)) name = model.getName().replace(keywords,"<font color='#09CD8B'>"+keywords+"</font>");
        holder.address_name_view.setText(Html.fromHtml(name));
        // Concatenating with "" turns a null address into the text "null" rather than an empty
        // view.
        holder.address_details_view.setText(""+model.getAddress());
        return convertView;
    }

    /**
     * Caches the two text views so getView finds them only when a row is first inflated.
     */
    private static class ViewHolder {
        private TextView address_name_view, address_details_view;
    }
}
