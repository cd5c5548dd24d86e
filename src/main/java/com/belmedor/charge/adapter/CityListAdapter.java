/*
 * RecyclerView adapter for a city picker. Each row shows a city name, and a tap reports the row's
 * position and CityBean to the registered InnerListener. scrollToSection jumps to the first city
 * whose pinyin starts with a given letter. It works only after setLayoutManager has been called,
 * and updateData swaps the whole list.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.charge.model.CityBean;
import com.belmedor.chargenew.R;

import java.util.List;

/**
 * 城市列表。点击一项通过 InnerListener.dismiss 交回选中的城市；
 * scrollToSection 把列表滚到该组(拼音首字)的第一项。
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.DefaultViewHolder> {

    private final Context mContext;
    private List<CityBean> mData;
    private InnerListener mInnerListener;
    /**
     * Used only by scrollToSection; while it is unset, section jumps do nothing.
     */
    private LinearLayoutManager mLayoutManager;

    public CityListAdapter(Context context, List<CityBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setInnerListener(InnerListener listener) {
        this.mInnerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.mLayoutManager = manager;
    }

    /**
     * Replaces the list reference and rebinds every row, because there are no per-item change
     * notifications.
     */
    public void updateData(List<CityBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * 滚到第一个拼音以 index 开头的城市；没有这一组时不动。
     */
    public void scrollToSection(String index) {
        // A null or empty list, a null index or no layout manager ends the call without scrolling.
        if (mData == null || mData.isEmpty() || index == null || mLayoutManager == null) return;
        for (int i = 0; i < mData.size(); i++) {
            String pinyin = mData.get(i).getPinyin();
            // Compares only the first character, ignoring case, and skips cities with null or
            // empty pinyin. Example: index "b" matches pinyin "Beijing".
            if (pinyin != null && !pinyin.isEmpty() && pinyin.substring(0, 1).equalsIgnoreCase(index)) {
                // An offset of 0 puts the match flush with the top rather than merely making it
                // visible, and returning at once means the first match wins.
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_default_layout, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        final CityBean city = mData.get(position);
        holder.name.setText(city.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from bind time, because
                // items can shift after binding. NO_POSITION is ignored.
                int pos = holder.getAdapterPosition();
                if (mInnerListener != null && pos != RecyclerView.NO_POSITION) {
                    mInnerListener.dismiss(pos, mData.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return mData == null ? 0 : mData.size();
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        DefaultViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_list_item_name);
        }
    }
}
