/*
 * Fills a grid with one cell per LineBusModel, showing only the line's name. Each new cell's
 * generated binding is stored in its view tag, so recycled cells skip inflation and view lookups.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.bus.databinding.ItemPeripheralLineGvLayoutBinding;
import com.belmedor.bus.model.LineBusModel;
import com.belmedor.library.util.adapter.AdapterBase;

/**
 * 附近站点收起时的线路网格: one cell per line, showing its name.
 */
public class PeripheralLineGvAdapter extends AdapterBase<LineBusModel> {

    public PeripheralLineGvAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemPeripheralLineGvLayoutBinding binding;
        // A null convertView means there is no recycled cell, so a fresh binding is inflated
        // without attaching it to the parent and remembered in the tag.
        if (convertView == null) {
            binding = ItemPeripheralLineGvLayoutBinding.inflate(getLayoutInflater(), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemPeripheralLineGvLayoutBinding) convertView.getTag();
        }
        // Only the name is bound, so the other LineBusModel fields have no effect on this grid.
        binding.peripheraLineNo.setText(getItem(position).getName());
        return convertView;
    }
}
