/*
 * Renders each step of a transit route as one list row, either a walking leg or a ride on a line,
 * and draws the route markers by the row's place in the list. The first row gets the start marker
 * and the last row gets the end marker. A line drawing between two markers is shown only when two
 * ride legs meet at a stop. Ride rows of line type 0 carry a station list that opens and closes in
 * place; after each toggle, the listener set through setStationOnclick gets the list's measured
 * height. Taps on the line name open BusLineDetailActivity, and the walk button hands both end
 * points to AMapUtil.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.base.util.AMapUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.activity.BusLineDetailActivity;
import com.belmedor.bus.model.TransferDetailModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.MyListView;

/**
 * Each item is one leg of a single route, in travel order, because the marker choice compares a
 * row with the item before it.
 */
public class TransferDetailListAdapter extends AdapterBase<TransferDetailModel.ItemsBean> {
    private Context context;
    /**
     * Null until setStationOnclick is called, and the toggle handler checks it before each call,
     * so rows work without a listener.
     */
    private stationOnclick stationOnclick = null;

    public TransferDetailListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setStationOnclick(TransferDetailListAdapter.stationOnclick stationOnclick) {
        this.stationOnclick = stationOnclick;
    }

    /**
     * Every visibility and image is set again on each call, because recycled rows keep what the
     * last bound item set.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_transfer_walk_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TransferDetailModel.ItemsBean model = getItem(position);

        // The branches are mutually exclusive, with position 0 checked first. A one-item list
        // takes this branch and never reaches the last-row branch, so the later getItem(position -
        // 1) calls always run with position of at least 1.
        if (position == 0) {
            holder.view1.setVisibility(View.GONE);
            holder.ivUpStation.setImageResource(R.mipmap.image_transfer_location_start);
            if (getCount() == 1) {//只有一条线路,就显示终点
                holder.ivDownStation.setImageResource(R.mipmap.image_transfer_location_end);
                holder.ivDownStation.setVisibility(View.VISIBLE);
                holder.downStationEndName.setVisibility(View.VISIBLE);
            } else {//不只一条,并且不是走路就是中间的点,换乘才显示
                // On a first row that is not the only row, a walking leg hides its lower marker
                // and name, so only a ride shows its alighting stop as a midway point.
                if (model.isIsWalking()) {
                    holder.ivDownStation.setVisibility(View.GONE);
                    holder.downStationEndName.setVisibility(View.GONE);
                } else {
                    holder.ivDownStation.setImageResource(R.drawable.transfer_station_bg);
                    holder.ivDownStation.setVisibility(View.VISIBLE);
                    holder.downStationEndName.setVisibility(View.VISIBLE);
                }
            }
            holder.sameStationLayout.setVisibility(View.GONE);
            holder.ivUpStation.setVisibility(View.VISIBLE);
            holder.upStationName.setVisibility(View.VISIBLE);
        } else if (position == getCount() - 1) {
            // The last row shows the end marker even for a walking leg and hides the upper marker
            // only when walking. Further down, sameStationLayout is shown only when the previous
            // item has getIfDownMakerType() == 2 and neither that item nor this one is walking.
            holder.view1.setVisibility(View.VISIBLE);
            holder.ivUpStation.setImageResource(R.drawable.transfer_station_bg);
            holder.ivDownStation.setImageResource(R.mipmap.image_transfer_location_end);
            holder.ivDownStation.setVisibility(View.VISIBLE);
            holder.downStationEndName.setVisibility(View.VISIBLE);
            if (model.isIsWalking()) {
                holder.ivUpStation.setVisibility(View.GONE);
                holder.upStationName.setVisibility(View.GONE);
            } else {
                holder.ivUpStation.setVisibility(View.VISIBLE);
                holder.upStationName.setVisibility(View.VISIBLE);
            }
            //换乘
            if (getItem(position - 1).getIfDownMakerType() == 2 && !getItem(position - 1).isIsWalking() && !model.isIsWalking()) {
                holder.sameStationLayout.setVisibility(View.VISIBLE);
            } else {
                holder.sameStationLayout.setVisibility(View.GONE);
            }
        } else {
            // Middle rows use the plain station background for both markers and hide both markers
            // and both names for walking legs.
            holder.view1.setVisibility(View.GONE);
            holder.ivUpStation.setImageResource(R.drawable.transfer_station_bg);
            holder.ivDownStation.setImageResource(R.drawable.transfer_station_bg);
            if (model.isIsWalking()) {
                holder.ivUpStation.setVisibility(View.GONE);
                holder.ivDownStation.setVisibility(View.GONE);
                holder.upStationName.setVisibility(View.GONE);
                holder.downStationEndName.setVisibility(View.GONE);
            } else {
                holder.ivUpStation.setVisibility(View.VISIBLE);
                holder.ivDownStation.setVisibility(View.VISIBLE);
                holder.upStationName.setVisibility(View.VISIBLE);
                holder.downStationEndName.setVisibility(View.VISIBLE);
            }


            //换乘
            if (getItem(position - 1).getIfDownMakerType() == 2 && !getItem(position - 1).isIsWalking() && !model.isIsWalking()) {
                holder.sameStationLayout.setVisibility(View.VISIBLE);
            } else {
                holder.sameStationLayout.setVisibility(View.GONE);
            }
        }

        if (model.isIsWalking()) {
            // An empty start or end name on a walking leg falls back to a fixed label, so
            // open-ended walks at either end still read sensibly.
            holder.upStationName.setText(TextUtils.isEmpty(model.getStartStopName()) ? "我的位置" : model.getStartStopName());
            holder.downStationEndName.setText(!TextUtils.isEmpty(model.getEndStopName()) ? model.getEndStopName() : "我的位置");
            holder.walkLayout.setVisibility(View.VISIBLE);
            holder.busLayout.setVisibility(View.GONE);
            // With no duration the text is only the metres, cut to an int. With a duration of 12
            // and a distance of 350.7, it reads as 350 metres followed by 12 minutes in brackets.
            if (StringUtils.isEmpty(model.getDuration())) {
                holder.tvWalkDistance.setText("步行" + (int) model.getDistance() + "米");
            } else {
                holder.tvWalkDistance.setText("步行" + (int) model.getDistance() + "米  (" + model.getDuration() + "分钟)");
            }
            // The listener captures this row's model, so a recycled row gets a new listener bound
            // to its current item on every bind.
            holder.tvWalkTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //起点纬度：model.getStartPosition().getY()  起点经度：model.getStartPosition().getX()
                    AMapUtil.jumpToAMapTransferPage(getContext(), model.getStartPosition().getY(),model.getStartPosition().getX(),model.getStartStopName(),
                            model.getEndPosition().getY(),model.getEndPosition().getX(),model.getEndStopName());
                }
            });
        } else {
            // A ride leg swaps the walking panel for the bus panel and labels the boarding and
            // alighting stops.
            holder.walkLayout.setVisibility(View.GONE);
            holder.busLayout.setVisibility(View.VISIBLE);
            holder.tvLineName.setText(model.getName());
            holder.tvLineEndStationName.setText(model.getToStation());
            // Pass-stop count minus one is shown as the number of stops ridden. For example, 5
            // gives 4.
            holder.tvStationNumber.setText("乘坐" + (model.getPassStopCount() - 1) + "站");
            holder.upStationName.setText(model.getStartStopName() + "上车");
            holder.downStationEndName.setText(model.getEndStopName() + "下车");
            // Only line type 0 gets the expandable station list and the first/last bus times.
            // Other types hide all three parts.
            if (model.getLineType() == 0) {
                holder.ivStationDetailDown.setVisibility(View.VISIBLE);
                // The time line is shown only when both first and last times are non-empty.
                if (!StringUtils.isEmpty(model.getFirstTime()) && !StringUtils.isEmpty(model.getLastTime())) {
                    holder.tvBusTime.setText("首班" + model.getFirstTime() + "      末班" + model.getLastTime());
                    holder.tvBusTime.setVisibility(View.VISIBLE);
                } else {
                    holder.tvBusTime.setVisibility(View.GONE);
                }
                // The open or closed state is read from the row view's own current visibility, not
                // from the model, so a recycled row keeps the state its view had before.
                if (holder.stationLayoutAll.getVisibility() == View.VISIBLE) {
                    holder.stationLayoutAll.setVisibility(View.VISIBLE);
                    holder.ivStationDetailDown.setImageResource(R.mipmap.image_transfer_up);
                } else {
                    holder.ivStationDetailDown.setImageResource(R.mipmap.image_transfer_down);
                    holder.stationLayoutAll.setVisibility(View.GONE);
                }

                // A new station adapter is built on every bind and filled with this leg's station
                // names.
                TransferStationDetailListAdapter adapter = new TransferStationDetailListAdapter(context);
                holder.listview.setAdapter(adapter);
                adapter.setList(model.getStationNames());
            } else {
                holder.ivStationDetailDown.setVisibility(View.GONE);
                holder.tvBusTime.setVisibility(View.GONE);
                holder.stationLayoutAll.setVisibility(View.GONE);
            }

            // Tapping the stop count toggles the station list only for line type 0. The height is
            // measured before the toggle, so the listener gets the same value whether the list
            // opens or closes.
            holder.stationNumberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.getLineType() == 0) {
                        int height = getListViewHeight(holder.listview);
                        if (holder.stationLayoutAll.getVisibility() == View.GONE) {
                            holder.stationLayoutAll.setVisibility(View.VISIBLE);
                            holder.ivStationDetailDown.setImageResource(R.mipmap.image_transfer_up);
                            if (stationOnclick != null) {
                                stationOnclick.setStationOnclick(height);
                            }
                        } else {
                            holder.stationLayoutAll.setVisibility(View.GONE);
                            holder.ivStationDetailDown.setImageResource(R.mipmap.image_transfer_down);
                            if (stationOnclick != null) {
                                stationOnclick.setStationOnclick(height);
                            }
                        }
                    }
                }
            });

            holder.tvLineName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation needs a non-empty alias name and a line type other than 1.
                    if (!StringUtils.isEmpty(model.getLineAliasName()) && model.getLineType() != 1) {
                        Intent intent = new Intent(getContext(), BusLineDetailActivity.class);
                        intent.putExtra("lineNo", model.getLineAliasName());
                        intent.putExtra("name", model.getName());
                        // The start index is passed plus one. For example, index 0 is sent as
                        // labelNo 1.
                        intent.putExtra("labelNo", model.getStartIndex() + 1);
                        intent.putExtra("isUpDown", model.getIsUpDown());
                        getContext().startActivity(intent);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Callback for station-list toggles. Its argument is the value returned by getListViewHeight.
     */
    public interface stationOnclick {
        void setStationOnclick(int height);
    }

    /**
     * Sums the measured heights of every item of the list's adapter, adds dividers between items,
     * stores the total as the list's layout height and returns it. A list with no adapter returns
     * 0 and is left untouched.
     */
    public int getListViewHeight(ListView listview) {
        ListAdapter mAdapter = listview.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        // Each item view is made fresh with a null convertView and measured with spec 0 in both
        // directions, which is an unspecified measure with no size limit. This gives its natural
        // height.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            //获取ListView中的每个列表项的View
            View listItem = mAdapter.getView(i, null, listview);
            //在测量之前初始化
            listItem.measure(0, 0);
            //将每个列表项的View，遍历相加
            totalHeight += listItem.getMeasuredHeight();
        }
        //设置ListView中的布局参数
        ViewGroup.LayoutParams params = listview.getLayoutParams();
        // Dividers sit only between items, so there are count minus one of them. For example,
        // three items of 40px with a 2px divider give 120 + 4 = 124.
        params.height = totalHeight + (listview.getDividerHeight() * (mAdapter.getCount() - 1));
        // The assignment sets the layout params' height and yields the same value, which becomes
        // the return value.
        return listview.getLayoutParams().height = params.height;
    }

    /**
     * Caches the row's child views once per inflated row, so rebinding skips repeated findViewById
     * lookups.
     */
    class ViewHolder {
        ImageView ivUpStation;
        TextView upStationName;
        TextView tvWalkDistance;
        TextView tvWalkTransfer;
        LinearLayout walkLayout;
        TextView tvLineName;
        TextView tvLineEndStationName;
        TextView tvStationNumber;
        ImageView ivStationDetailDown;
        LinearLayout stationNumberLayout;
        TextView tvBusTime;
        MyListView listview;
        LinearLayout stationLayoutAll;
        LinearLayout busLayout;
        ImageView ivDownStation;
        TextView downStationEndName;
        LinearLayout sameStationLayout;
        /**
         * The view with id R.id.view is shown only on the last row and hidden on all others.
         */
        View view1;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            ivUpStation = (ImageView) view.findViewById(R.id.iv_up_station);
            upStationName = (TextView) view.findViewById(R.id.up_station_name);
            tvWalkDistance = (TextView) view.findViewById(R.id.tv_walk_distance);
            tvWalkTransfer = (TextView) view.findViewById(R.id.tv_walk_transfer);
            walkLayout = (LinearLayout) view.findViewById(R.id.walk_layout);
            tvLineName = (TextView) view.findViewById(R.id.tv_line_name);
            tvLineEndStationName = (TextView) view.findViewById(R.id.tv_line_end_station_name);
            tvStationNumber = (TextView) view.findViewById(R.id.tv_station_number);
            ivStationDetailDown = (ImageView) view.findViewById(R.id.iv_station_detail_down);
            stationNumberLayout = (LinearLayout) view.findViewById(R.id.station_number_layout);
            tvBusTime = (TextView) view.findViewById(R.id.tv_bus_time);
            listview = (MyListView) view.findViewById(R.id.listview);
            stationLayoutAll = (LinearLayout) view.findViewById(R.id.station_layout_all);
            busLayout = (LinearLayout) view.findViewById(R.id.bus_layout);
            ivDownStation = (ImageView) view.findViewById(R.id.iv_down_station);
            downStationEndName = (TextView) view.findViewById(R.id.down_station_name);
            sameStationLayout = (LinearLayout) view.findViewById(R.id.same_station_layout);
            view1 = view.findViewById(R.id.view);
        }
    }
}
