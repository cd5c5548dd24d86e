/*
 * Fills each notice row with the notice's title and publish time, reusing the row's view binding
 * stored in its tag.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.databinding.AdapterNoticeListBinding;
import com.belmedor.tmbus.model.BusNoticeListModel;

/**
 * 活动公告列表: 标题和发布时间
 */
public class ActivityAnnouncementListAdapter extends AdapterBase<BusNoticeListModel> {

    public ActivityAnnouncementListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterNoticeListBinding binding;
        // A new row inflates the binding and stores it in the tag; a recycled row reads it back,
        // so every row view passed in must have been built by this method.
        if (convertView == null) {
            binding = AdapterNoticeListBinding.inflate(getLayoutInflater(), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterNoticeListBinding) convertView.getTag();
        }
        BusNoticeListModel item = getItem(position);
        binding.noticeTitle.setText(item.getTitle());
        binding.noticeContent.setText(item.getInstime());
        return convertView;
    }
}
