/*
 * Renders Flight names as a RecyclerView of selectable rows and reports taps by position. setData
 * replaces the list and redraws it. setSelect moves the single highlight, which starts at index 0,
 * and onBindViewHolder picks text color and background by comparing each position with it. Every
 * row view shares one click listener, the adapter itself, which learns which row was tapped from
 * the position stored in the row's tag during binding.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.netcar.R;
import com.belmedor.netcar.model.Flight;

import java.util.List;

public class ShiftListAdapter extends RecyclerView.Adapter<ShiftListAdapter.ViewHolder> implements View.OnClickListener {
    private List<Flight> datas;
    private Context mContext;
    /**
     * Index of the highlighted row; it stays 0 until setSelect is called, so the first item shows
     * as selected by default.
     */
    int mPosition = 0;

    public ShiftListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<Flight> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public Flight getItem(int pos){
        return datas.get(pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shift_list, parent, false);
        ShiftListAdapter.ViewHolder holder = new ShiftListAdapter.ViewHolder(view);
        // The adapter itself is the listener for every row, so the row's identity has to come from
        // the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Flight flight = datas.get(position);
        holder.goodsName.setText(flight.getName());
        // Both branches set color and background because recycled views keep the styling of their
        // last bind. Only the row equal to mPosition gets white text on the selected shape, and
        // every other row is reset to grey.
        if(mPosition==position){
            holder.goodsName.setTextColor(mContext.getResources().getColor(com.belmedor.base.R.color.white));
            holder.goodsName.setBackgroundResource(R.drawable.shape_line_shifts_selected_bg);
        }else{
            holder.goodsName.setTextColor(mContext.getResources().getColor(com.belmedor.base.R.color.color_999999));
            holder.goodsName.setBackgroundResource(R.drawable.shape_line_shifts_bg_btn);
        }
        // The tag is rewritten on each bind so a recycled view reports its current position: a
        // view that showed row 2 and is rebound to row 7 reports 7.
        holder.itemView.setTag(position);
    }


    @Override
    public void onClick(View view) {
        // Taps do nothing until setOnItemClickListener has supplied a listener.
        if (mOnItemClickListener != null) {
            // 注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }

    }

    private ShiftListAdapter.OnItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(ShiftListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView goodsName;

        public ViewHolder(View itemView) {
            super(itemView);
            goodsName = itemView.findViewById(R.id.goods_name);
        }
    }
    public void setSelect(int pos){
        mPosition = pos;
        // A full refresh redraws both the previously highlighted row and the new one.
        notifyDataSetChanged();
    }
    public int getSelect(){
        return mPosition;
    }
}
