/*
 * Binds a list of date strings into rows that each show two texts, one of the rows highlighted.
 * setSelectPosition stores the chosen index and redraws every row. onBindViewHolder then chooses
 * the row background and both text colors by comparing the row index with that value, which starts
 * at 0.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.netcar.R;
import com.belmedor.netcar.utils.Constant;

public class TripListDateAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    /**
     * Index of the highlighted row; it is 0 until setSelectPosition is called.
     */
    int selectPosition = 0;

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, String s) {
        // Each branch sets the background and both text colors, so a recycled row never keeps the
        // look of its previous position.
        if (selectPosition == i) {
            quickViewHolder.setBackgroundResource(R.id.date_layout, R.drawable.sp_show_trip_list_date_select_bg);
            quickViewHolder.setTextColor(R.id.tv_date1, getContext().getResources().getColor(R.color.white));
            quickViewHolder.setTextColor(R.id.tv_date2, getContext().getResources().getColor(R.color.white));
        } else {
            quickViewHolder.setBackgroundResource(R.id.date_layout, R.drawable.sp_show_trip_list_date_unselect_bg);
            quickViewHolder.setTextColor(R.id.tv_date1, getContext().getResources().getColor(com.belmedor.base.R.color.color_aaaaaa));
            quickViewHolder.setTextColor(R.id.tv_date2, getContext().getResources().getColor(com.belmedor.base.R.color.color_000000));
        }
        // The item string is expected in yyyy-MM-dd form. The first text shows what
        // Constant.getDateDetail derives from it, and the second shows the same date reformatted
        // to just its MM-dd part.
        quickViewHolder.setText(R.id.tv_date1, Constant.getDateDetail(s));
        quickViewHolder.setText(R.id.tv_date2, DateTimeUitl.StringToStringFomart(s, "yyyy-MM-dd", "MM-dd"));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Every holder inflates the same date row layout; the view type argument is not used.
        return new QuickViewHolder(R.layout.item_trip_list_date_layout, viewGroup);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }
}
