/*
 * Lists the lines a user follows at a waiting station, with the line name, a grey-prefixed station
 * label, the direction and two lines of arrival info. When the first info text contains the
 * arrival marker, it is highlighted, and otherwise the layout's own colours come back. Tapping a
 * row opens BusLineDetailActivity for that line. Tapping delete passes the position and the row's
 * SwipeMenuLayout to the BtnOnClick set through setBtnOnClick.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.activity.BusLineDetailActivity;
import com.belmedor.bus.model.WaitingForAttentionModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.SwipeMenuLayout;

/**
 * Each item is one followed line at one station.
 */
public class WaitingForAttentionListAdapter extends AdapterBase<WaitingForAttentionModel> {

    /**
     * Has to be set through setBtnOnClick before a delete tap, because the delete handler calls it
     * without checking for null.
     */
    BtnOnClick btnOnClick;
    private Context context;

    public WaitingForAttentionListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Every listener and colour is set again on each bind, because recycled rows keep what the
     * last item left.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_waiting_for_attention_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WaitingForAttentionModel item = getItem(position);
        holder.tvBusName.setText(item.getLineName());

        String waitingStationText = "候车站 " + item.getStationName() + "(公交站)";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(waitingStationText);
        // Span 0 to 3 covers exactly the fixed three-character prefix before the space, so only
        // that prefix takes color_919195 and the station name keeps the normal colour.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.belmedor.base.R.color.color_919195)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvAttentionName.setText(spannableStringBuilder);

        // An empty destination shows "--" after the prefix.
        holder.tvForToAddress.setText("开往: " + (StringUtils.isEmpty(item.getToStation()) ? "--" : item.getToStation()));
        String firstWaitInfo = item.getFirstWaitInfo();
        // The highlight colour is used only when the first info is non-empty and contains the
        // arrival marker text.
        if (!TextUtils.isEmpty(firstWaitInfo) && firstWaitInfo.contains("已到站")) {
            holder.busState.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_F0652E));
        } else {
            // Putting back the colours saved at inflation undoes a highlight left on a recycled
            // row.
            holder.busState.setTextColor(holder.busStateDefaultColors);
        }
        holder.busState.setText(TextUtils.isEmpty(firstWaitInfo) ? "" : firstWaitInfo);
        holder.busDistance.setText(TextUtils.isEmpty(item.getSecondWaitInfo()) ? "" : item.getSecondWaitInfo());
        // A final copy lets the listener reach the row. The cast assumes the inflated layout's
        // root view is a SwipeMenuLayout.
        final View mConvertView = convertView;
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOnClick.delete(position, (SwipeMenuLayout) mConvertView);
            }
        });
        // The item is read again when the tap happens, at the captured position, so the extras
        // come from the list as it is then.
        holder.waitingForAttentionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BusLineDetailActivity.class);
                intent.putExtra("lineNo", getItem(position).getLineNo());
                intent.putExtra("name", getItem(position).getLineName());
                intent.putExtra("labelNo", getItem(position).getLabelNo());
                intent.putExtra("isUpDown", getItem(position).getIsUpDown());
                getContext().startActivity(intent);
            }
        });
        if (getCount() - 1 == position) {//判断是不是最后一行
            holder.shortLine.setVisibility(View.GONE);
        } else {
            holder.shortLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public void setBtnOnClick(BtnOnClick btnOnClick) {
        this.btnOnClick = btnOnClick;
    }

    /**
     * Delete callback. It gets the row position and the swipe layout, so the caller can remove the
     * item and reset the swipe menu.
     */
    public interface BtnOnClick {
        void delete(int position, SwipeMenuLayout swipeMenuLayout);
    }

    /**
     * Holds one row's views and its original status colours.
     */
    class ViewHolder {
        TextView tvBusName;
        TextView tvAttentionName;
        TextView tvForToAddress;
        TextView tvDelete;
        RelativeLayout waitingForAttentionLayout;
        TextView busState;
        /**
         * The original text colours of the status view, saved once per inflated row before any
         * highlight is set.
         */
        ColorStateList busStateDefaultColors;
        TextView busDistance;
        View shortLine;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            tvBusName = (TextView) view.findViewById(R.id.tv_bus_name);
            tvAttentionName = (TextView) view.findViewById(R.id.tv_attention_name);
            tvForToAddress = (TextView) view.findViewById(R.id.tv_for_to_address);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
            waitingForAttentionLayout = (RelativeLayout) view.findViewById(R.id.waiting_for_attention_layout);
            busState = (TextView) view.findViewById(R.id.tv_first_bus_state);
            // This is read right after lookup, before any bind changes the colour, so it holds the
            // layout's defined colours.
            busStateDefaultColors = busState.getTextColors();
            busDistance = (TextView) view.findViewById(R.id.tv_first_bus_distance);
            shortLine = view.findViewById(R.id.short_line);
        }
    }
}
