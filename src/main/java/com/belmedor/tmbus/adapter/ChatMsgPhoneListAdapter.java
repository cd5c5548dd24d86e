/*
 * Shows each PhoneModel's phone number as one row of the chat phone list, reusing row bindings
 * kept in the view tag.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.databinding.ItemChatMsgPhoneListBinding;
import com.belmedor.tmbus.model.PhoneModel;

/**
 * 智能客服: 客服电话列表
 */
public class ChatMsgPhoneListAdapter extends AdapterBase<PhoneModel> {

    public ChatMsgPhoneListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemChatMsgPhoneListBinding binding;
        // A new row inflates and tags its binding; a recycled row casts the tag back, so only rows
        // made here may be passed in as convertView.
        if (convertView == null) {
            binding = ItemChatMsgPhoneListBinding.inflate(getLayoutInflater(), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemChatMsgPhoneListBinding) convertView.getTag();
        }
        PhoneModel item = getItem(position);
        binding.tvPhone.setText(item.getPhone());
        return convertView;
    }
}
