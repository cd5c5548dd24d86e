/*
 * Binds NewsModel items into news rows showing a title, the update time and a rounded image.
 * Before each load, the image view is sized from the screen width. getUrl then resolves the image
 * address: values that already carry a scheme are used as they are, and others get the server base
 * URL as a prefix. Items come from AdapterBase, and rows are recycled through a holder in the view
 * tag.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.widget.RoundImageView;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.model.NewsModel;

public class HomeNewsListAdapter extends AdapterBase<NewsModel> {

    public HomeNewsListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_news_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        NewsModel item = getItem(position);
        viewHolder.noticeTitle.setText(item.getTitle());
        viewHolder.tvTime.setText(item.getUpdateTime());
        //设置高度
        ViewUtil.setWidthHeightWithRatio(viewHolder.ivNottice,
                (ScreenUtils.getScreenWidth(getContext())
                        - ScreenUtils.dp2px(getContext(), 80))
                        * 2 / 5, 3, 2);
        // An empty image URL becomes "". The load is still attempted, with the empty-banner
        // drawable set as the error image.
        String url = getUrl(item.getImgUrl());
        Glide.with(getContext())
                .load(url)
                .centerCrop()
                .error(R.mipmap.image_banner_empty).into(viewHolder.ivNottice);
        return convertView;
    }

    /**
     * Three cases are handled in order: empty or null returns "", a value containing "http:" or
     * "https:" anywhere is returned unchanged, and anything else such as "/upload/a.jpg" becomes
     * UrlApi.url_base + "/upload/a.jpg".
     */
    private String getUrl(String url) {
        //返回为空
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        //包含http或者https，返回原Url
        if (url.contains("http:") || url.contains("https:")) {
            return url;
        }
        //返回配置的前缀加上原来的URL
        return UrlApi.url_base + url;
    }

    class ViewHolder {
        RoundImageView ivNottice;
        TextView noticeTitle;
        TextView tvTime;

        ViewHolder(View view) {
            ivNottice = (RoundImageView) view.findViewById(R.id.iv_nottice);
            noticeTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
