/*
 * Binds itinerary entries to list rows. Each row shows a start time labelled relative to the
 * current day, a status badge and the first and last station names. getView reuses a recycled row
 * by reading the ViewHolder from its tag, or inflates a new row and stores a fresh holder on it.
 * It then sets each visible field from the item at that position, so no visible text from an
 * earlier entry stays on a reused row.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.base.util.Contects;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.MyItineraryModel;

import java.util.Date;
import java.util.List;

public class MyItineraryListAdapter extends AdapterBase<MyItineraryModel.StationList> {

    public MyItineraryListAdapter(Context context, List<MyItineraryModel.StationList> objects) {
        super(context, objects);
    }

    public MyItineraryListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the row is inflated and its
        // four views are looked up once and kept in the holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.list_item_my_itinerary_layout, parent, false);
            holder.line_no = (TextView) convertView.findViewById(R.id.line_no);
            holder.date_view = (TextView) convertView.findViewById(R.id.date_view);
            holder.status_view = (TextView) convertView.findViewById(R.id.status_view);
            holder.start_end_station_view = (TextView) convertView.findViewById(R.id.start_end_station_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyItineraryModel.StationList item = getItem(position);
        // The day part of the start time is compared as a string with today, tomorrow and the day
        // after, all taken from the device clock. The first match adds 今天, 明天 or 后天 before the
        // hour and minute.
        String today = DateTimeUitl.getCurrentDate("yyyy-MM-dd");
        if (today.equals(DateTimeUitl.stringToStringFomart(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
            holder.date_view.setText(DateTimeUitl.stringToStringFomart(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 (今天) HH:mm"));
        } else if (DateTimeUitl.getDateToString(DateTimeUitl.getDateAfter(new Date(), 1), "yyyy-MM-dd").equals(DateTimeUitl.stringToStringFomart(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
            holder.date_view.setText(DateTimeUitl.stringToStringFomart(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 (明天) HH:mm"));
        } else if (DateTimeUitl.getDateToString(DateTimeUitl.getDateAfter(new Date(), 2), "yyyy-MM-dd").equals(DateTimeUitl.stringToStringFomart(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
            holder.date_view.setText(DateTimeUitl.stringToStringFomart(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 (后天) HH:mm"));
        } else {
            // Any other day, past days and days three or more ahead included, gets month and day
            // with no relative label. Every branch drops the seconds.
            holder.date_view.setText(DateTimeUitl.stringToStringFomart(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
        }

        // Type 1 entries build their badge from both the itinerary status and the attached order's
        // status, so they need a non-null order.
        if (item.getType() == 1) {
            holder.line_no.setVisibility(View.GONE);
            String statusText = Contects.getItineraryStatusInfo(item.getStatus(), item.getOrder().getStatus());
            holder.status_view.setText(statusText);
            // The background is chosen by matching the derived text exactly. 未拼成, 已退出, 已取消 and 已退票
            // all share the cancel background.
            if ("拼车中".equals(statusText)) {
                holder.status_view.setBackgroundResource(R.drawable.shape_green_pinchezhong_bg);
            } else if ("待验票".equals(statusText)) {
                holder.status_view.setBackgroundResource(R.drawable.shape_green_daiyanpiao_bg);
            } else if ("行程中".equals(statusText)) {
                holder.status_view.setBackgroundResource(R.drawable.shape_green_xingchengzhong_bg);
            } else if ("已完成".equals(statusText)) {
                holder.status_view.setBackgroundResource(R.drawable.shape_green_finished_bg);
            } else if ("未拼成".equals(statusText)) {
                holder.status_view.setBackgroundResource(R.drawable.shape_green_cancel_bg);
            } else if ("已退出".equals(statusText)) {
                holder.status_view.setBackgroundResource(R.drawable.shape_green_cancel_bg);
            } else if ("已取消".equals(statusText)) {
                holder.status_view.setBackgroundResource(R.drawable.shape_green_cancel_bg);
            }else if ("已退票".equals(statusText)) {
                holder.status_view.setBackgroundResource(R.drawable.shape_green_cancel_bg);
            }  else {
                // Any text not listed, empty or null included, gets the generic green button
                // background from the base module.
                holder.status_view.setBackgroundResource(com.belmedor.base.R.drawable.shape_green_btn_bg);
            }
        } else {
            // The line number is made visible again because a recycled row may last have shown a
            // type 1 entry, which hid it.
            holder.line_no.setVisibility(View.VISIBLE);
            holder.line_no.setText(item.getName());
            holder.status_view.setText("待验票");
            holder.status_view.setBackgroundResource(R.drawable.shape_green_daiyanpiao_bg);
        }

        // Reads the first and last stations, so the list needs at least one entry; with exactly
        // one, both sides show the same name. A null name becomes an empty string on its side of
        // the dash.
        holder.start_end_station_view.setText((item.getStations().get(0).getStation().getName() == null ? "" : item.getStations().get(0).getStation().getName())
                + " ─ " + (item.getStations().get(item.getStations().size() - 1).getStation().getName() != null ? item.getStations().get(item.getStations().size() - 1).getStation().getName() : ""));

        return convertView;
    }


    /**
     * Caches the four views found once per inflated row, so a rebind skips findViewById.
     */
    private static class ViewHolder {
        private TextView date_view;
        private TextView line_no;
        private TextView status_view;
        private TextView start_end_station_view;

    }

}
