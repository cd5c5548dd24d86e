/*
 * Binds HomeGvModelNew modules into grid cells that use the larger old-age layout, each showing
 * the module name and a logo loaded by Glide. On every bind, the cell's container is resized to a
 * square whose side is a third of the screen width minus 48dp. Items come from AdapterBase, and
 * cells are recycled through a holder kept in the view tag.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.model.HomeGvModelNew;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.DisplayUtils;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.tmbus.R;

/**
 * 功能描述:新的gv适配
 */
public class HomeGridViewOldAgeAdapter extends AdapterBase<HomeGvModelNew> {
    public HomeGridViewOldAgeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new cell inflates the layout and caches its three views in the holder. A recycled cell
        // takes them back from the tag.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_home_gv_gridview_old_age, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.gv_iv);
            viewHolder.gvLayout = (LinearLayout) convertView.findViewById(R.id.gv_layout);
            convertView.setTag(viewHolder);
        } else {//通过tag找到缓存的布局
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomeGvModelNew homeGvModelNew = getItem(position);
        viewHolder.tv.setText(homeGvModelNew.getModuleName());
        Glide.with(getContext()).load(homeGvModelNew.getModuleLogo()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.iv);
        //重新设置大小
        ViewGroup.LayoutParams layoutParams = viewHolder.gvLayout.getLayoutParams();
        // Integer division truncates. For example, a 1080px screen at density 3 makes 48dp equal
        // 144px, so the width is (1080 - 144) / 3 = 312px.
        layoutParams.width = (ScreenUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 48)) / 3;
        // Matching the height to the width keeps every cell square.
        layoutParams.height = layoutParams.width;
        // The size is reapplied on every bind, recycled cells included, and setting the params
        // requests a new layout.
        viewHolder.gvLayout.setLayoutParams(layoutParams);
        return convertView;

    }

    class ViewHolder {
        public LinearLayout gvLayout;
        public TextView tv;
        public ImageView iv;
    }
}
