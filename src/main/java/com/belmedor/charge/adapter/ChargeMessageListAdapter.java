/*
 * Shows messages as rows with a title, body text and insert time, each copied unchanged from the
 * MessageModel. A row view is inflated only when none is given for reuse. Its child views are then
 * cached in a ViewHolder kept as the tag, so recycled rows skip the lookups and just receive new
 * text.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.base.model.MessageModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

public class ChargeMessageListAdapter extends AdapterBase<MessageModel> {

    public ChargeMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A reused view is expected to carry the ViewHolder set as its tag when it was first
        // inflated here. Any other tag would fail the cast.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = this.getLayoutInflater().inflate(R.layout.adapter_charge_message_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MessageModel model = getItem(position);
        holder.tvMessageTitle.setText(model.getTitle());
        holder.tvMessagecontent.setText(model.getContent());
        // The time is shown as received, with no reformatting.
        holder.tvMessageTime.setText(model.getInsTime());

        return convertView;
    }

    class ViewHolder {

        TextView tvMessageTitle;

        TextView tvMessagecontent;

        TextView tvMessageTime;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {

            tvMessageTitle = (TextView) view.findViewById(R.id.tv_message_title);
            tvMessagecontent = (TextView) view.findViewById(R.id.tv_message_content);
            tvMessageTime = (TextView) view.findViewById(R.id.tv_message_time);
        }
    }
}
