/*
 * Horizontal tab strip for the all-lines screen. setData stores the groups and picks how many tabs
 * share the screen width. onBindViewHolder highlights the tab at mPosition and sizes each item to
 * that fraction, and the item click listener reports the tapped position read from the view tag.
 * Callers move the highlight with setmPosition after handling a click.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.library.util.utils.ScreenUtils;

import java.util.List;

public class AllBusLinesTitleListAdapter extends RecyclerView.Adapter<AllBusLinesTitleListAdapter.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;
    private List<AllBusLinesBean> datas;
    /**
     * 默认选中位置(默认为0)
     */
    int mPosition = 0;
    /**
     * Divisor for the item width; it stays between 1 and 4 when data is non-empty, so at most four
     * tabs fit on screen and the rest scroll.
     */
    int number = 4;

    public AllBusLinesTitleListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<AllBusLinesBean> data) {
        datas = data;
        // Example: 3 groups give number 3, so each tab takes a third of the screen; 7 groups give
        // 4, so each takes a quarter. An empty list sets number to 0, but then no item is bound.
        if (datas.size() <= 4) {
            number = datas.size();
        } else {
            number = 4;
        }
        notifyDataSetChanged();
    }

    public AllBusLinesBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bus_type_list, parent, false);
        //实例化视图对象
        ViewHolder viewHolder = new ViewHolder(view);
        //设置item点击监听
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AllBusLinesBean module = datas.get(position);
        holder.busType.setText(module.getTitle());
        // The selected tab gets the title bar color on both its text and its underline; the others
        // get black text and a transparent underline.
        if (mPosition == position) { //当前位置是选中位置
            holder.busType.setTextColor(ContextCompat.getColor(mContext, com.belmedor.base.R.color.title_bar_color));
            holder.viewBusType.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        } else {
            holder.busType.setTextColor(mContext.getResources().getColor(com.belmedor.base.R.color.color_000000));
            holder.viewBusType.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.transparent));
        }
        ViewGroup.LayoutParams params = holder.busTypeLayout.getLayoutParams();
        // Integer division: on a 1080-pixel-wide screen with 4 tabs, each tab is 270 pixels wide.
        params.width = ScreenUtils.getScreenWidth(mContext) / number;
        holder.busTypeLayout.setLayoutParams(params);
        //绑定数据
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取数据
        if (mOnItemClickListener != null) {
            // Nothing happens when no listener has been set.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView busType;
        RelativeLayout busTypeLayout;
        View viewBusType;

        public ViewHolder(View itemView) {
            super(itemView);
            busType = (TextView) itemView
                    .findViewById(R.id.tv_bus_type);
            viewBusType = itemView
                    .findViewById(R.id.view_bus_type);
            busTypeLayout = itemView
                    .findViewById(R.id.bus_type_layout);
        }
    }


    //更新选中的item
    public void setmPosition(int position) {
        // Rebinds all items so that both the old and the new selection repaint.
        this.mPosition = position;
        notifyDataSetChanged();
    }


}
