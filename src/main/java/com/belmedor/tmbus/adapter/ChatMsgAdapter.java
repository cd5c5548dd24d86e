/*
 * Shows a conversation as list rows, each with its time and with its content in either a left
 * bubble (userType 0, received) or a right bubble (userType 1, sent). The nickname and avatar on
 * each row come from one UserModel read from the app cache when the adapter is created, not from
 * the message itself. Rows reuse a ViewHolder stored as the view tag.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.model.ReplyModel;

public class ChatMsgAdapter extends AdapterBase<ReplyModel> {

    /**
     * Read once at construction, so a later change of the cached user does not reach rows bound by
     * this adapter.
     */
    UserModel userModel = AppCacheUtil.getUserModel();


    public ChatMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ReplyModel replyModel = getItem(position);
        ViewHolder viewHolder;
        //初始化布局
        if (view == null) {
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied against the list.
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_chatmsg, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //显示消息时间
        viewHolder.tvMessageTime.setText((replyModel.getCreateTime()));

        //根据用户类型区分收到和发出的消息
        if (replyModel.getUserType() == 0) {
            //收到的消息
            viewHolder.leftMsgLayout.setVisibility(View.VISIBLE);
            // Hiding the opposite bubble matters because views are recycled: a row that last
            // showed a sent message would otherwise show both sides. A userType other than 0 or 1
            // changes neither bubble, so the recycled visibility and text stay.
            viewHolder.rightMsgLayout.setVisibility(View.GONE);
            viewHolder.leftMsg.setText(replyModel.getContent());

        } else if(replyModel.getUserType() == 1) {
            //发出的消息
            viewHolder.leftMsgLayout.setVisibility(View.GONE);
            viewHolder.rightMsgLayout.setVisibility(View.VISIBLE);
            viewHolder.rightMsg.setText(replyModel.getContent());

        }
        // An empty nickname is shown as an empty string.
        viewHolder.tvUserName.setText(StringUtils.isEmpty(userModel.getNickname()) ? "" : userModel.getNickname());

        //Glide设置用户头像
        Glide.with(getContext())
                .load(UrlApi.photo_base +userModel.getImgUrl())
                .centerCrop()
                .error(com.belmedor.areabusassistant.tongliao.R.mipmap.share_gjx_logo_big)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.headRight);
        // The avatar URL is the photo base joined to the user's image path. Glide center-crops it,
        // caches both the source and transformed images on disk (ALL), and shows the logo mipmap
        // if loading fails. It goes into the right-hand head view only.
        return view;

    }
    /**
     * Holds every view of both bubbles, since one layout contains both sides and getView toggles
     * which one is visible.
     */
    static class ViewHolder {
        TextView tvMessageTime;
        CircularImage headLeft;
        TextView leftMsg;
        LinearLayout leftMsgLayout;
        TextView rightMsg;
        CircularImage headRight;
        TextView tvUserName;
        LinearLayout rightMsgLayout;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            tvMessageTime = (TextView) view.findViewById(R.id.tv_message_time);
            headLeft = (CircularImage) view.findViewById(R.id.head_left);
            leftMsg = (TextView) view.findViewById(R.id.left_msg);
            leftMsgLayout = (LinearLayout) view.findViewById(R.id.left_msg_layout);
            rightMsg = (TextView) view.findViewById(R.id.right_msg);
            headRight = (CircularImage) view.findViewById(R.id.head_right);
            tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
            rightMsgLayout = (LinearLayout) view.findViewById(R.id.right_msg_layout);
        }
    }
}
