/*
 * Binds a list of HomeBannerModel items into notice rows, each showing a title, a description and
 * an image. The image is fetched by Glide from the server base URL plus "/public/fusions/" plus
 * the item's URL. Items come from AdapterBase's getItem, and rows are recycled through a
 * ViewHolder stored in each row's tag.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.url.UrlApi;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.model.HomeBannerModel;

public class HomeBusNoticeListAdapter extends AdapterBase<HomeBannerModel> {

    public HomeBusNoticeListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a freshly inflated row looks up its views. A recycled row reuses the holder from
        // its tag, so the tag must be set whenever a row is inflated.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_home_bus_notice_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomeBannerModel homeBannerModel = getItem(position);
        viewHolder.noticeTitle.setText(homeBannerModel.getTITLE());
        // The description goes into the view with id tv_time.
        viewHolder.noticeContent.setText(homeBannerModel.getDESCRIPTION());
        // When the load fails, the empty-banner drawable is shown. DiskCacheStrategy.ALL caches
        // both the source and the resized image on disk.
        Glide.with(getContext()).load(UrlApi.url_base + "/public/fusions/" + homeBannerModel.getURL()).centerCrop().error(R.mipmap.image_banner_empty).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.ivNottice);
        return convertView;
    }

    class ViewHolder {
        ImageView ivNottice;
        TextView noticeTitle;
        TextView noticeContent;

        ViewHolder(View view) {
            ivNottice = (ImageView) view.findViewById(R.id.iv_nottice);
            noticeTitle = (TextView) view.findViewById(R.id.tv_title);
            noticeContent = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
