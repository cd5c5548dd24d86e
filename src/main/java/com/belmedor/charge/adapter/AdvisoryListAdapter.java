/*
 * Fills list rows for news items with a title, a short description and a banner image that Glide
 * loads from the server. getView inflates the row layout only when no recycled view is given. It
 * then keeps the row's child views in a ViewHolder stored as the view's tag. Every call, for new
 * and recycled rows alike, rewrites those views from the item at the requested position, so
 * nothing from a previous item stays visible.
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
import com.belmedor.charge.model.ChargeNewsModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.ScreenUtils;

public class AdvisoryListAdapter extends AdapterBase<ChargeNewsModel>{
    public AdvisoryListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // 获取布局
            convertView = this.getLayoutInflater().inflate(R.layout.adapter_advisory_list, parent, false);
            // 获取控件引用
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ChargeNewsModel model = getItem(position);
        holder.noticeTitle.setText(model.getTitle());
        holder.noticeContent.setText(model.getSimpleDesc());
        // The image is sized on every bind from the current screen width less a 40dp margin, with
        // 311 and 124 as the ratio pair. A recycled row therefore always gets the same dimensions
        // as a new one.
        ViewUtil.setWidthHeightWithRatio(holder.ivNottice, ScreenUtils.getScreenWidth(getContext())-ScreenUtils.dp2px(getContext(),40),311,124);
        // The stored image path is appended to UrlApi.url_base after a slash. If the load fails,
        // the shared empty-banner mipmap is shown instead.
        Glide.with(getContext()).load(UrlApi.url_base + "/" + model.getImgUrl())
                .error(com.belmedor.base.R.mipmap.image_banner_empty).into(holder.ivNottice);
        return convertView;
    }

    class ViewHolder {
        ImageView ivNottice;
        TextView noticeTitle;
        TextView noticeContent;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            ivNottice =(ImageView)view.findViewById(R.id.iv_nottice);
            noticeTitle =(TextView)view.findViewById(R.id.tv_title);
            noticeContent =(TextView)view.findViewById(R.id.tv_time);
        }
    }
}
