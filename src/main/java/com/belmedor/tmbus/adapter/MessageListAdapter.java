/*
 * Binds MessageModel items into message rows showing title, content and insertion time. Items come
 * from AdapterBase's getItem. Each row keeps a ViewHolder in its tag, so the view lookups run only
 * when the row is first inflated.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.base.model.MessageModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.R;

public class MessageListAdapter extends AdapterBase<MessageModel> {

    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is built only for a new row. Recycled rows must still carry the holder set
        // here.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_message_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MessageModel item = getItem(position);

        viewHolder.tvMessageTitle.setText(item.getTitle());
        viewHolder.tvMessagecontent.setText(item.getContent());
        // The insertion time is shown exactly as the model returns it, with no formatting.
        viewHolder.tvMessageTime.setText(item.getInsTime());

        return convertView;
    }

    class ViewHolder {
        TextView tvMessageTitle;
        TextView tvMessagecontent;
        TextView tvMessageTime;

        ViewHolder(View view) {
            tvMessageTitle = (TextView) view.findViewById(R.id.tv_message_title);
            tvMessagecontent = (TextView) view.findViewById(R.id.tv_message_content);
            tvMessageTime = (TextView) view.findViewById(R.id.tv_message_time);
        }
    }
}
