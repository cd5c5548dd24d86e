/*
 * Shows a list of share platforms as rows of one picture and one name, each taken from a
 * SharePlatformModel. getView reuses a recycled row when one is passed in. It finds the two child
 * views only when a row is first inflated and keeps them in a ViewHolder stored as the row's tag,
 * so later binds skip the lookups.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.SharePlatformModel;

import java.util.List;

public class SharePlatformListAdapter extends AdapterBase<SharePlatformModel> {
    public SharePlatformListAdapter(Context context,
                              List<SharePlatformModel> list) {
        super(context, list);
    }

    /**
     * Takes no items, so getView reads whatever list AdapterBase holds at the time a row is bound.
     */
    public SharePlatformListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(
                    R.layout.list_item_share_platform_layout, parent, false);
            viewHolder.city_pic_view = (ImageView) convertView.findViewById(R.id.city_pic_view);
            viewHolder.city_name_view = (TextView) convertView.findViewById(R.id.city_name_view);
            // The tag carries the holder so the else branch can recover both child views from a
            // recycled row.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SharePlatformModel item = getItem(position);

        // The picture is set as the view's background, not its image content. The size is
        // recomputed on every bind: screen width divided by 7.5 and truncated to int, so a
        // 1080-pixel width gives 144, passed to ViewUtil with 1 and 1.
        viewHolder.city_pic_view.setBackgroundResource(item.getPlatRes());
        ViewUtil.setWidthHeightWithRatio(viewHolder.city_pic_view,(int)(ScreenUtils.getScreenWidth(getContext())/7.5F),1,1);
        viewHolder.city_name_view.setText(item.getPlatName());
        return convertView;
    }

    private static class ViewHolder {
        private ImageView city_pic_view;
        private TextView city_name_view;
    }
}
