/*
 * Shows the title of each matched QuestionModel as one row of a chat answer list, reusing row
 * bindings kept in the view tag.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.databinding.ItemChatMsgAnswerListBinding;
import com.belmedor.tmbus.model.QuestionModel;

/**
 * 智能客服: 匹配到的问题列表(点击看答案)
 */
public class ChatMsgAnswerListAdapter extends AdapterBase<QuestionModel> {

    public ChatMsgAnswerListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemChatMsgAnswerListBinding binding;
        // A new row inflates and tags its binding; a recycled row casts the tag back, so only rows
        // made here may be passed in as convertView.
        if (convertView == null) {
            binding = ItemChatMsgAnswerListBinding.inflate(getLayoutInflater(), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemChatMsgAnswerListBinding) convertView.getTag();
        }
        QuestionModel item = getItem(position);
        binding.tvPhone.setText(item.getTitle());
        return convertView;
    }
}
