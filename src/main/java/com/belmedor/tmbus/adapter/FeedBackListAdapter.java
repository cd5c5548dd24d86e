/*
 * Shows each feedback entry's content and creation time, placing them in the layout's notice-named
 * fields and reusing row bindings kept in the view tag.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.databinding.ItemFeedbackListBinding;
import com.belmedor.tmbus.model.FeedBackModel;

/**
 * 我的意见反馈列表: 反馈内容和时间
 */
public class FeedBackListAdapter extends AdapterBase<FeedBackModel> {

    public FeedBackListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemFeedbackListBinding binding;
        // A new row inflates and tags its binding; a recycled row casts the tag back, so only rows
        // made here may be passed in as convertView.
        if (convertView == null) {
            binding = ItemFeedbackListBinding.inflate(getLayoutInflater(), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemFeedbackListBinding) convertView.getTag();
        }
        FeedBackModel item = getItem(position);
        binding.noticeTitle.setText(item.getContent());
        binding.noticeContent.setText(item.getCreateTime());
        return convertView;
    }
}
