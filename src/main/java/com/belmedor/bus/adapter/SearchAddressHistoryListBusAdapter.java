/*
 * Shows saved transfer searches as rows reading "start → end", each with a delete button. The
 * button removes the entry from StoreSearchTransferHistory and then asks the hosting
 * TransferMainActivity to rebuild its history list.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.StoreSearchTransferHistory;
import com.belmedor.bus.R;
import com.belmedor.bus.activity.TransferMainActivity;
import com.belmedor.library.util.adapter.AdapterBase;

import java.util.Map;

public class SearchAddressHistoryListBusAdapter extends AdapterBase<Map<String, SearchResultModel>> {

    public SearchAddressHistoryListBusAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.list_item_search_history_bus_layout, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Map<String, SearchResultModel> model = getItem(position);

        // Each map must hold entries under the keys "start" and "end"; if one is missing, getName
        // is called on null.
        holder.tvStartName.setText(model.get("start").getName() + " → " + model.get("end").getName());

        // The listener is replaced on every bind, so the captured model is the item now shown and
        // not the one the recycled row showed before. The adapter's context must be a
        // TransferMainActivity, or the cast in onClick fails.
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreSearchTransferHistory.getInstance().deleteBean(getContext(), model);
                ((TransferMainActivity) getContext()).resetHistoryListView();
            }
        });


        return convertView;
    }

    class ViewHolder {
        TextView tvStartName;
        ImageView deleteBtn;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            tvStartName = (TextView) view.findViewById(R.id.tv_start_name);
            deleteBtn = (ImageView) view.findViewById(R.id.delete_btn);
        }

    }

}
