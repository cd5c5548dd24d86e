/*
 * Renders each ChargeNewsModel as a news row with a title, a short description and a thumbnail. It
 * follows the same recycle-and-bind flow as the other list adapters, with a ViewHolder stored in
 * the row's tag holding the looked-up views. Each call rebinds the text, sizes the thumbnail and
 * loads it with Glide.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.charge.model.ChargeNewsModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.ScreenUtils;

public class FindZiXunListAdapter extends AdapterBase<ChargeNewsModel> {


    public FindZiXunListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_find_zixun_list,
                    parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();

        ChargeNewsModel item = getItem(position);
        viewHolder.noticeTitle.setText(item.getTitle());
        viewHolder.noticeContent.setText(item.getSimpleDesc());
        // Same sizing as the activity list: one third of the screen width minus 20 dp, with a 4 to
        // 3 ratio.
        ViewUtil.setWidthHeightWithRatio(viewHolder.ivNottice,
                (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 20)) / 3, 4, 3);
        // No separator is inserted between the base URL and the image path, so the path must bring
        // its own. DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        Glide.with(getContext())
                .load(UrlApi.url_base + item.getImgUrl())
                .error(com.belmedor.base.R.mipmap.image_banner_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.ivNottice);

        return convertView;
    }

    class ViewHolder {
        ImageView ivNottice;
        TextView noticeTitle;
        TextView noticeContent;

        ViewHolder(View itemView) {
            __bindViews(itemView);
        }

        private void __bindViews(View itemView) {
            ivNottice = (ImageView) itemView.findViewById(R.id.iv_nottice);
            noticeTitle = (TextView) itemView.findViewById(R.id.tv_title);
            // The short description is written into the view whose id is tv_time.
            noticeContent = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
