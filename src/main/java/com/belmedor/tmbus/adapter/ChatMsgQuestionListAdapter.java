/*
 * Shows the title of each QuestionModel in one common-question grid cell, reusing cell bindings
 * kept in the view tag.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.databinding.ItemChatMsgQuestionListBinding;
import com.belmedor.tmbus.model.QuestionModel;

/**
 * 智能客服: 常见问题(网格)
 */
public class ChatMsgQuestionListAdapter extends AdapterBase<QuestionModel> {

    public ChatMsgQuestionListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemChatMsgQuestionListBinding binding;
        // A new cell inflates and tags its binding; a recycled cell casts the tag back, so only
        // cells made here may be passed in as convertView.
        if (convertView == null) {
            binding = ItemChatMsgQuestionListBinding.inflate(getLayoutInflater(), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemChatMsgQuestionListBinding) convertView.getTag();
        }
        QuestionModel item = getItem(position);
        binding.tvQuestion.setText(item.getTitle());
        return convertView;
    }
}
