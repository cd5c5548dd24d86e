/*
 * Builds flow-layout items, each inflated from a simple text layout with an optional arrow image
 * before the text. FlowView.setAdapter asks getCount, then calls getView once per position. The
 * text comes from a LoadData callback when one is set, and from the item's String.valueOf
 * otherwise.
 */
package com.belmedor.base.widget.flow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.base.R;

import java.util.List;

/**
 * 流式布局的文字项适配器：每项一个TextView，由LoadData设置文字与样式；
 * showSj时第二项起在文字前显示箭头（如换乘线路之间）。
 */
public class SimpleFlowAdapter<T> {
    private final List<T> list;
    private LoadData<T> loadData;
    /**
     * When true, every item after the first shows the arrow, so the arrows sit between items.
     */
    private boolean showSj = false;

    public SimpleFlowAdapter(List<T> list) {
        this.list = list;
    }

    public void setLoadData(LoadData<T> loadData) {
        this.loadData = loadData;
    }

    public void setShowSj(boolean showSj) {
        this.showSj = showSj;
    }

    public int getCount() {
        // A null list counts as empty, so setAdapter adds no children.
        return list == null ? 0 : list.size();
    }

    public View getView(int position, ViewGroup parent) {
        // attachToRoot is false because FlowView.setAdapter adds the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flow_view_item_simple_text, parent, false);
        ImageView ivSj = view.findViewById(R.id.iv_sj);
        TextView textView = view.findViewById(R.id.tv_flow_view_simple_text);
        ivSj.setVisibility(showSj && position > 0 ? View.VISIBLE : View.GONE);
        T item = list.get(position);
        if (loadData != null) {
            // The context is set right before each callback, so getContext inside onLoadData
            // returns the parent's context and is null before the first call.
            loadData.context = parent.getContext();
            loadData.onLoadData(position, item, textView);
        } else {
            // Without a callback, a null item shows the text "null".
            textView.setText(String.valueOf(item));
        }
        return view;
    }

    public static abstract class LoadData<T> {
        private Context context;

        public Context getContext() {
            return context;
        }

        public abstract void onLoadData(int position, T t, TextView textView);
    }
}
