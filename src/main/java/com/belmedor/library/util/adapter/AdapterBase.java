/*
 * Base class for ListView-style adapters. It holds the context, a LayoutInflater and a data list,
 * and it answers count, item and id from that list. Every method that replaces, appends or clears
 * the data calls notifyDataSetChanged, so subclasses only inflate and bind rows in getView.
 */
package com.belmedor.library.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类: 持有数据列表, 子类只需实现 getView
 * setList 直接使用传入的列表 (不复制), 调用方之后对该列表的修改在 notifyDataSetChanged 后可见。
 */
public abstract class AdapterBase<T> extends BaseAdapter {

    private final Context context;
    private final LayoutInflater layoutInflater;
    private List<T> list;

    public AdapterBase(Context context) {
        this(context, null);
    }

    public AdapterBase(Context context, List<T> list) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        // A null list becomes an empty ArrayList, so getCount and the mutators never meet a null
        // list.
        this.list = list == null ? new ArrayList<T>() : list;
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * 替换数据并刷新
     */
    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    /**
     * 追加数据 (加载更多) 并刷新
     */
    public void addList(List<T> list) {
        if (list != null) {
            // This appends to whichever list is currently held, which may be the same object the
            // caller passed in.
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据并刷新
     */
    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when items are inserted or removed.
        return position;
    }
}
