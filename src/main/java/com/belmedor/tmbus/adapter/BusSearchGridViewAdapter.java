/*
 * Fills a grid of search options, each cell showing an icon resource and a label from a
 * BusSearchGvModel. One cell at a time is highlighted: mPosition holds its index, and setmPosition
 * changes it and asks the grid to redraw. Every cell is sized as a square one quarter of the
 * screen width minus 50dp.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.model.BusSearchGvModel;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.tmbus.R;

import java.util.List;

public class BusSearchGridViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<BusSearchGvModel> mDatas;
    Context mContext;
    /**
     * Index of the highlighted cell; it starts at 0, so the first cell is highlighted until
     * setmPosition is called.
     */
    int mPosition = 0;

    public BusSearchGridViewAdapter(Context context, List<BusSearchGvModel> datas) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }


    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bus_search_gridview, viewGroup, false);
            holder = new ViewHolder();
            holder.tv = convertView.findViewById(R.id.tv_name);
            holder.iv = convertView.findViewById(R.id.gv_iv);
            holder.item_search_grid_layout = convertView.findViewById(R.id.item_search_grid_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BusSearchGvModel gridModel = mDatas.get(i);
        holder.iv.setImageResource(gridModel.getSrc());
        holder.tv.setText(gridModel.getStr());

        // Both branches set the background so a recycled cell that was highlighted before loses
        // the highlight when it now shows another position.
        if (mPosition == i) {
            holder.item_search_grid_layout.setBackgroundResource(R.drawable.ap_bus_search_check_gridview_select);
        } else {
            holder.item_search_grid_layout.setBackgroundColor(mContext.getResources().getColor(com.belmedor.chargenew.R.color.white));
        }

        ViewGroup.LayoutParams params = holder.item_search_grid_layout.getLayoutParams();
        // Width available to the grid: screen width less 50dp of margins. For example, a 1080px
        // screen where 50dp converts to 150px leaves 930px.
        int gridViewWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 50);
        // Integer division gives each cell a square side of that width over four, so 930px yields
        // 232px cells and four fit in a row; the remainder is dropped.
        params.width = params.height = gridViewWidth / 4;
        holder.item_search_grid_layout.setLayoutParams(params);

        return convertView;
    }

    /**
     * Changing the selection redraws the whole grid through notifyDataSetChanged, which is what
     * moves the highlight in getView.
     */
    public void setmPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    public int getmPosition() {
        return mPosition;
    }


    class ViewHolder {
        public TextView tv;
        public ImageView iv;
        private LinearLayout item_search_grid_layout;
    }
}
