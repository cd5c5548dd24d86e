/*
 * Renders each ActivityBean as a row with a title, start and end date labels and a picture fetched
 * with Glide. getView reuses cached child views through a ViewHolder in the view tag. It sizes the
 * picture to a fixed share of the screen width and then starts the image load.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.charge.model.ActivityBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.ScreenUtils;

public class FindActivityListAdapter extends AdapterBase<ActivityBean> {


    public FindActivityListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_activity_list,
                    parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();

        ActivityBean item = getItem(position);
        viewHolder.noticeTitle.setText(item.getName());
        // The date strings come from the model as they are, after a fixed label prefix.
        viewHolder.tvStartTime.setText("开始时间:" + item.getStartDateStr());
        viewHolder.tvEndTime.setText("结束时间:" + item.getEndDateStr());
        // The picture width is the screen width less 20 dp, divided by three, and the trailing
        // arguments pass a 4 to 3 ratio. For example, a 1080 px screen at 3x density gives (1080 -
        // 60) / 3 = 340 px.
        ViewUtil.setWidthHeightWithRatio(viewHolder.ivNottice,
                (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 20)) / 3, 4, 3);
        // The URL joins the base address and the picture path with a slash. If the load fails,
        // Glide shows the empty banner image in its place.
        Glide.with(getContext())
                .load(UrlApi.url_base + "/" + item.getTicketPicturePath())
                .error(com.belmedor.base.R.mipmap.image_banner_empty)
                .into(viewHolder.ivNottice);


        return convertView;
    }

    class ViewHolder {
        ImageView ivNottice;
        TextView noticeTitle;
        TextView tvStartTime;
        TextView tvEndTime;

        ViewHolder(View itemView) {
            __bindViews(itemView);
        }

        private void __bindViews(View itemView) {
            ivNottice = (ImageView) itemView.findViewById(R.id.iv_nottice);
            noticeTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvStartTime = (TextView) itemView.findViewById(R.id.tv_start_time);
            tvEndTime = (TextView) itemView.findViewById(R.id.tv_end_time);
        }
    }
}
