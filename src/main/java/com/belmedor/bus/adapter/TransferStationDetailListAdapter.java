/*
 * Shows the station names of one ride leg as a plain list, one row per name. The adapter's items
 * are the name strings themselves, and each row's generated binding is kept in its tag for reuse.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.bus.databinding.AdapterTransferStationListBinding;
import com.belmedor.library.util.adapter.AdapterBase;

/**
 * 换乘详情中一段乘车途经的站名, one row per station.
 */
public class TransferStationDetailListAdapter extends AdapterBase<String> {

    public TransferStationDetailListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterTransferStationListBinding binding;
        if (convertView == null) {
            binding = AdapterTransferStationListBinding.inflate(getLayoutInflater(), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterTransferStationListBinding) convertView.getTag();
        }
        // The item is the displayed string, so no model lookup happens; a null entry simply leaves
        // the row blank through setText.
        binding.stationName.setText(getItem(position));
        return convertView;
    }
}
