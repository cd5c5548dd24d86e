/*
 * Shows one page of a HomeGvModelNew module list in a grid. curIndex and pageSize pick the slice,
 * and every grid position is shifted by curIndex * pageSize before mDatas is read. Each cell shows
 * the module name and an icon. The four marks listed in getView get a fixed local drawable, and
 * any other mark loads its logo through Glide. The list passed in is kept as given, so each page
 * adapter reads the same list object it was handed.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.model.HomeGvModelNew;
import com.belmedor.tmbus.R;

import java.util.List;

/**
 * 功能描述:新的gv适配
 */
public class HomeGridViewNewAdapter extends BaseAdapter {

    private LayoutInflater inflater;//动态布局映射
    private List<HomeGvModelNew> mDatas;
    /**
     * Zero-based: page 0 covers items 0 to pageSize - 1.
     */
    private int curIndex;//当前是第几页
    private int pageSize;
    Context mContext;

    public HomeGridViewNewAdapter(Context context, List<HomeGvModelNew> mDatas, int curIndex, int pageSize) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Full pages report pageSize and the last page reports the remainder. For example, with 10
        // items and pageSize 8, page 0 checks 10 <= 8, which is false, and returns 8. Page 1
        // checks 10 <= 16 and returns 10 - 8 = 2.
        return mDatas.size() <= (curIndex + 1) * pageSize ? mDatas.size()
                - curIndex * pageSize : pageSize;
    }

    @Override
    public Object getItem(int position) {
        // Maps the grid position to the absolute index: with pageSize 8, position 1 on page 1
        // reads item 9.
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute index into mDatas, so ids stay distinct across pages.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.item_home_gv_gridview, parent, false);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.tv_name);
            holder.iv = (ImageView) convertView.findViewById(R.id.gv_iv);
            convertView.setTag(holder);
        } else {//通过tag找到缓存的布局
            holder = (ViewHolder)convertView.getTag();
        }

        // Same offset as getItem, so the cell always binds the item getItem would return.
        int pos=position+curIndex*pageSize;
        holder.tv.setText(mDatas.get(pos).getModuleName());

        // Marks are compared in order and the first match wins. Each of the four listed marks sets
        // the same local drawable.
        if (mDatas.get(pos).getModuleMark().equals("carpool")) {
            holder.iv.setImageResource(R.mipmap.image_valet_driving);
        } else if (mDatas.get(pos).getModuleMark().equals("scan")) {
            holder.iv.setImageResource(R.mipmap.image_valet_driving);
        } else if (mDatas.get(pos).getModuleMark().equals("DZGJ")) {
            holder.iv.setImageResource(R.mipmap.image_valet_driving);
        } else if (mDatas.get(pos).getModuleMark().equals("appletTest")) {
            holder.iv.setImageResource(R.mipmap.image_valet_driving);
        } else {
            // Any other mark loads getModuleLogo through Glide, center-cropped and cached on disk.
            Glide.with(mContext).load(mDatas.get(pos).getModuleLogo()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv);
        }
        return convertView;

    }

    class ViewHolder {
        public TextView tv;
        public ImageView iv;
    }
}
