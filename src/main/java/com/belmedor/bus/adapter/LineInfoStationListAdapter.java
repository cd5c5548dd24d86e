/*
 * Binds a bus line's ordered stations into one RecyclerView row per station. Each row shows the
 * station name drawn vertically, road segments colored by speed, bus markers and, for one station,
 * a current-station highlight. Callers supply the station list with setDatas first. setBusList and
 * setRoadList then merge live data into those same station objects by matching labelNo, and
 * binding reads the merged fields back. Display state such as the current label, the reminder
 * flags, the nearest station and the speaker state lives in adapter fields, and every setter
 * except setShowLaba triggers a full rebind. Row, detour-label and speaker clicks go to one
 * OnBusItemClickListener by position.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.LineInfoModel;
import com.belmedor.bus.model.LineRoadModel;
import com.belmedor.bus.model.StationBusModel;
import com.belmedor.bus.view.StationNameView;
import com.belmedor.library.util.utils.DisplayUtils;
import com.belmedor.library.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LineInfoStationListAdapter extends RecyclerView.Adapter<LineInfoStationListAdapter.ViewHolder1> implements
        View.OnClickListener {
    /**
     * Station list held by reference; setBusList and setRoadList write into its elements in place,
     * and getList returns this same reference.
     */
    private List<LineInfoModel.StationListBean> datas;
    private Context mContext;
    private boolean onCarRemindIsCheck;
    private boolean offCarRemindIsCheck;
    private boolean showLaba = false;
    /**
     * Offset marker for the current station: the row whose labelNo equals showLabelNo + 1 is
     * highlighted.
     */
    private int showLabelNo = 0;
    /**
     * Label number of the station marked as nearest; it is compared to labelNo directly, with no
     * offset.
     */
    private int shortLengthLabelNo = 0;
    private int showStationId = 0;
    private LineInfoModel currentLineInfoModel = null;
    /**
     * Chooses the lit speaker image for the current station; setShowLabelNo resets it to false
     * whenever it moves the current station.
     */
    boolean ifSpeek = false;

    public LineInfoStationListAdapter(Context context) {
        this.mContext = context;
    }

    private OnBusItemClickListener mOnBusItemClickListener = null;

    public void setOnItemClickListener(OnBusItemClickListener listener) {
        this.mOnBusItemClickListener = listener;
    }

    /**
     * Caches the row's child views. The four ConstantState fields keep the segment views'
     * backgrounds as inflated, so each bind can restore them on a recycled holder before it
     * applies a speed color.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        public ImageView stationNo;
        public LinearLayout rightLine;
        public LinearLayout leftLine;
        public StationNameView stationName;
        private TextView tv_station_no;
        public ImageView onLineBasView;
        public ImageView outLineBasView;
        public TextView tvNearToMe;
        public LinearLayout llSmallStation;
        public ImageView ivSmallStation;
        public View viewLeftSmallStation;
        public View vRightSmallStation;
        private TextView tvOnlineCount;
        private TextView tvOutlineCount;
        private TextView tvBypass;
        private ImageView ivLaba;
        private Drawable.ConstantState leftLineBg;
        private Drawable.ConstantState rightLineBg;
        private Drawable.ConstantState leftSmallBg;
        private Drawable.ConstantState rightSmallBg;

        /**
         * Returns null when the view has no background, and resetBackground then reapplies that as
         * no background.
         */
        private static Drawable.ConstantState stateOf(View v) {
            Drawable d = v.getBackground();
            return d == null ? null : d.getConstantState();
        }

        public ViewHolder1(View itemView) {
            super(itemView);
            stationNo = itemView.findViewById(R.id.station_no);
            rightLine = itemView.findViewById(R.id.ll_right_line);
            leftLine = itemView.findViewById(R.id.ll_left_line);
            stationName = itemView.findViewById(R.id.station_name);
            tv_station_no = itemView.findViewById(R.id.tv_station_no);
            onLineBasView = itemView.findViewById(R.id.iv_bus);
            outLineBasView = itemView.findViewById(R.id.iv_bus2);
            tvNearToMe = itemView.findViewById(R.id.tv_near_to_me);
            llSmallStation = itemView.findViewById(R.id.ll_small_station);
            ivSmallStation = itemView.findViewById(R.id.station_no_small);
            viewLeftSmallStation = itemView.findViewById(R.id.small_station_left_view);
            vRightSmallStation = itemView.findViewById(R.id.small_station_right_view);

            tvOnlineCount = itemView.findViewById(R.id.iv_bus_online_count);
            tvOutlineCount = itemView.findViewById(R.id.iv_bus_out_line_count);
            tvBypass = itemView.findViewById(R.id.tv_bypass);
            ivLaba = itemView.findViewById(R.id.iv_laba);
            leftLineBg = stateOf(leftLine);
            rightLineBg = stateOf(rightLine);
            leftSmallBg = stateOf(viewLeftSmallStation);
            rightSmallBg = stateOf(vRightSmallStation);
        }
    }

    /**
     * Must run after setDatas, since it iterates datas. For each station it rebuilds both bus
     * lists from scratch by matching labelNo, so a station with no matching bus ends up with empty
     * lists and loses markers from an earlier call. Buses with onStation 1 go to the on-station
     * list and those with 2 go to the out-station list; any other value is dropped. Example: buses
     * at label 3 (onStation 1), label 3 (onStation 2) and label 5 (onStation 1) give station 3 one
     * bus in each list and station 5 one on-station bus.
     */
    public void setBusList(List<StationBusModel> list) {
        for (int i = 0; i < datas.size(); i++) {
            List<StationBusModel> onStationList = new ArrayList<>();
            List<StationBusModel> outStationList = new ArrayList<>();
            onStationList.clear();
            outStationList.clear();
            for (StationBusModel m : list) {
                if (datas.get(i).getLabelNo() == m.getLabelNo()) {
                    if (m.getOnStation() == 1) {
                        onStationList.add(m);
                    }
                    if (m.getOnStation() == 2) {
                        outStationList.add(m);
                    }
                }
            }
            datas.get(i).setOnStationBusList(onStationList);
            datas.get(i).setOutStationBusList(outStationList);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh drawable from the saved state, so the recycled holder drops a speed color set
     * by an earlier row.
     */
    private static void resetBackground(View v, Drawable.ConstantState s) {
        v.setBackground(s == null ? null : s.newDrawable());
    }

    public List<LineInfoModel.StationListBean> getList() {
        return datas;
    }

    public void setDatas(List<LineInfoModel.StationListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Attaches each road model to the station with the same labelNo; if several share a label, the
     * last one wins. Unlike setBusList, stations with no match keep the road model they already
     * had. The model on station i colors the segment that leads to station i + 1.
     */
    public void setRoadList(List<LineRoadModel> list) {
        for (int i = 0; i < datas.size(); i++) {
            for (LineRoadModel m : list) {
                if (datas.get(i).getLabelNo() == m.getLabelNo()) {
                    datas.get(i).setLineRoadMode(m);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setCurrentLineInfoModel(LineInfoModel currentLineInfoModel) {
        this.currentLineInfoModel = currentLineInfoModel;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_buswaitresult, parent,
                false);
        ViewHolder1 vh = new ViewHolder1(view);
        // The adapter itself handles row clicks and reads the position from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder1 holder, final int position) {
        LineInfoModel.StationListBean model = datas.get(position);
        String stationName = model.getStationName();
        //是否绕行
        if (!StringUtils.isEmpty(model.getOffBusType()) && "A".equals(model.getOffBusType())) {
            holder.tvBypass.setVisibility(View.VISIBLE);
            holder.tvBypass.setText("全部绕行");
        } else if (!StringUtils.isEmpty(model.getOffBusType()) && "B".equals(model.getOffBusType())
                || (!StringUtils.isEmpty(model.getOffBusType()) && "C".equals(model.getOffBusType()))) {
            holder.tvBypass.setVisibility(View.VISIBLE);
            holder.tvBypass.setText("部分绕行");
        } else {
            holder.tvBypass.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind so that it captures this binding's position.
        holder.tvBypass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnBusItemClickListener != null) {
                    mOnBusItemClickListener.onByPassClick(position);
                }
            }
        });
        //把括号换成竖排用的括号
        stationName = stationName.replace("（", "\ufe35").replace("）", "\ufe36");
        // Only full-width parentheses are swapped, one character for one, so the length used for
        // the height below does not change.
        holder.stationName.setText(stationName);
        holder.tv_station_no.setText(model.getLabelNo() + "");
        //标记当前站点
        if (model.getLabelNo() == (showLabelNo + 1)) {
            showStationId = model.getStationId();
            if (!StringUtils.isEmpty(model.getOffBusType()) && ("A".equals(model.getOffBusType())
                    || "B".equals(model.getOffBusType()))) {
                holder.stationName.setTextColor(mContext.getResources().getColor(com.belmedor.base.R.color.color_999999));
                holder.tv_station_no.setTextColor(mContext.getResources().getColor(com.belmedor.base.R.color.color_999999));
                holder.ivLaba.setVisibility(View.GONE);
            } else {
                holder.stationName.setTextColor(mContext.getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                holder.tv_station_no.setTextColor(mContext.getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                if (showLaba) {
                    holder.ivLaba.setVisibility(View.VISIBLE);
                    if (ifSpeek) {
                        holder.ivLaba.setImageResource(R.mipmap.laba_light);
                    } else {
                        holder.ivLaba.setImageResource(R.mipmap.icon_laba);
                    }
                } else {
                    holder.ivLaba.setVisibility(View.GONE);
                }
            }
        } else {
            // Non-current stations are also greyed for types A and B, and they never show the
            // speaker.
            if (!StringUtils.isEmpty(model.getOffBusType()) && ("A".equals(model.getOffBusType()) ||
                    "B".equals(model.getOffBusType()))) {
                holder.stationName.setTextColor(mContext.getResources().getColor(com.belmedor.base.R.color.color_999999));
                holder.tv_station_no.setTextColor(mContext.getResources().getColor(com.belmedor.base.R.color.color_999999));
            } else {
                holder.stationName.setTextColor(mContext.getResources().getColor(com.belmedor.base.R.color.color_212121));
                holder.tv_station_no.setTextColor(mContext.getResources().getColor(com.belmedor.base.R.color.color_212121));
            }
            holder.ivLaba.setVisibility(View.GONE);
        }
        //按站名长度设置高度
        ViewGroup.LayoutParams layoutParams = holder.stationName.getLayoutParams();
        layoutParams.height = holder.stationName.getOneTextHeight() * stationName.length() + 20;
        // Names longer than eight characters get a fixed 150dp. Shorter ones grow by one glyph
        // height per character plus 10px; for example, a five-character name with a 40px glyph
        // height gets 210px.
        if (stationName.length() > 8) {
            layoutParams.height = DisplayUtils.dp2px(mContext, 150);
        } else {
            layoutParams.height = holder.stationName.getOneTextHeight() * stationName.length() + 10;
        }
        holder.stationName.setLayoutParams(layoutParams);
        //展示在站的车辆数量
        if (model.getOnStationBusList() != null && model.getOnStationBusList().size() > 0) {
            holder.onLineBasView.setVisibility(View.VISIBLE);
            holder.outLineBasView.setVisibility(View.INVISIBLE);
            if (model.getOnStationBusList().size() > 1) {
                holder.tvOnlineCount.setVisibility(View.VISIBLE);
                holder.tvOnlineCount.setText(model.getOnStationBusList().size() + "");
            } else {
                holder.tvOnlineCount.setVisibility(View.INVISIBLE);
            }
            holder.tvOutlineCount.setVisibility(View.INVISIBLE);
        } else if (model.getOutStationBusList() != null && model.getOutStationBusList().size() > 0) {
            holder.onLineBasView.setVisibility(View.INVISIBLE);
            holder.outLineBasView.setVisibility(View.VISIBLE);
            if (model.getOutStationBusList().size() > 1) {
                holder.tvOutlineCount.setVisibility(View.VISIBLE);
                holder.tvOutlineCount.setText(model.getOutStationBusList().size() + "");
            } else {
                holder.tvOutlineCount.setVisibility(View.INVISIBLE);
            }
            holder.tvOnlineCount.setVisibility(View.INVISIBLE);
        } else {
            holder.onLineBasView.setVisibility(View.INVISIBLE);
            holder.outLineBasView.setVisibility(View.INVISIBLE);
            holder.tvOnlineCount.setVisibility(View.INVISIBLE);
            holder.tvOutlineCount.setVisibility(View.INVISIBLE);
        }
        //站点编号
        if (model.getLabelNo() == (showLabelNo + 1)) {
            holder.stationNo.setVisibility(View.VISIBLE);
            holder.llSmallStation.setVisibility(View.GONE);
            //按上下车提醒显示图标
            if (onCarRemindIsCheck) {
                holder.stationNo.setBackgroundResource(R.mipmap.icon_up_car);
            } else if (offCarRemindIsCheck) {
                holder.stationNo.setBackgroundResource(R.mipmap.icon_down_car);
            } else {
                holder.stationNo.setBackgroundResource(R.mipmap.icon_station);
            }
        } else {
            holder.llSmallStation.setVisibility(View.VISIBLE);
            holder.stationNo.setVisibility(View.GONE);
            // Segment views are hidden before the first station and after the last, so the line
            // does not extend past either end.
            if (position == 0) {
                holder.viewLeftSmallStation.setVisibility(View.INVISIBLE);
            } else {
                holder.viewLeftSmallStation.setVisibility(View.VISIBLE);
            }
            holder.vRightSmallStation.setVisibility(position == (datas.size() - 1) ? View.INVISIBLE : View.VISIBLE);
            // Backgrounds are restored before recoloring because no road model, or a speed outside
            // 1 to 3, leaves the default background in place.
            resetBackground(holder.viewLeftSmallStation, holder.leftSmallBg);
            resetBackground(holder.vRightSmallStation, holder.rightSmallBg);
            //左边的线颜色
            if (position > 0) {
                // The left segment takes its color from the previous station's road model, so both
                // sides of one gap between stations match.
                LineRoadModel leftRoad = datas.get(position - 1).getLineRoadMode();
                if (leftRoad != null) {
                    if (leftRoad.getSpeed() == 1) {
                        holder.viewLeftSmallStation.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.line_road_speed_1));
                    } else if (leftRoad.getSpeed() == 2) {
                        holder.viewLeftSmallStation.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.line_road_speed_2));
                    } else if (leftRoad.getSpeed() == 3) {
                        holder.viewLeftSmallStation.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.line_road_speed_3));
                    }
                }
            }
            //右边线颜色
            if (model.getLineRoadMode() != null) {
                if (model.getLineRoadMode().getSpeed() == 1) {
                    holder.vRightSmallStation.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.line_road_speed_1));
                } else if (model.getLineRoadMode().getSpeed() == 2) {
                    holder.vRightSmallStation.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.line_road_speed_2));
                } else if (model.getLineRoadMode().getSpeed() == 3) {
                    holder.vRightSmallStation.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.line_road_speed_3));
                }
            }
        }
        if (position == 0) {
            holder.leftLine.setVisibility(View.INVISIBLE);
        } else {
            holder.leftLine.setVisibility(View.VISIBLE);
        }
        holder.rightLine.setVisibility(position == (datas.size() - 1) ? View.INVISIBLE : View.VISIBLE);
        // The large lines repeat the small-dot coloring: this station's road model sets the right
        // side and the previous station's sets the left.
        resetBackground(holder.rightLine, holder.rightLineBg);
        if (model.getLineRoadMode() != null) {
            if (model.getLineRoadMode().getSpeed() == 1) {
                holder.rightLine.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.line_road_speed_1));
            } else if (model.getLineRoadMode().getSpeed() == 2) {
                holder.rightLine.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.line_road_speed_2));
            } else if (model.getLineRoadMode().getSpeed() == 3) {
                holder.rightLine.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.line_road_speed_3));
            }
        }
        //左边的线颜色
        resetBackground(holder.leftLine, holder.leftLineBg);
        if (position > 0) {
            LineRoadModel leftRoad = datas.get(position - 1).getLineRoadMode();
            if (leftRoad != null) {
                if (leftRoad.getSpeed() == 1) {
                    holder.leftLine.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.line_road_speed_1));
                } else if (leftRoad.getSpeed() == 2) {
                    holder.leftLine.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.line_road_speed_2));
                } else if (leftRoad.getSpeed() == 3) {
                    holder.leftLine.setBackgroundColor(mContext.getResources().getColor(com.belmedor.base.R.color.line_road_speed_3));
                }
            }
        }
        //距离我最近
        if (model.getLabelNo() == shortLengthLabelNo) {
            holder.tvNearToMe.setVisibility(View.VISIBLE);
        } else {
            holder.tvNearToMe.setVisibility(View.INVISIBLE);
        }
        // The tag holds the adapter position that onClick reads back; it is set again on every
        // bind because holders are recycled.
        holder.itemView.setTag(position);
        holder.ivLaba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnBusItemClickListener != null) {
                    mOnBusItemClickListener.onSpeek(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Casts the tag set in onBindViewHolder; this listener is installed only on item views created
     * in onCreateViewHolder.
     */
    @Override
    public void onClick(View view) {
        if (mOnBusItemClickListener != null) {
            mOnBusItemClickListener.onBusItemClick(view, (Integer) view.getTag());
        }
    }

    /**
     * 按钮接口回调
     */
    public interface OnBusItemClickListener {
        /**
         * Receives the clicked row view and its adapter position.
         */
        void onBusItemClick(View view, int position);

        void onByPassClick(int position);

        void onSpeek(int position);
    }

    /**
     * The alighting flag comes before the boarding flag in the parameter order. Moving the current
     * station also turns off the lit speaker state.
     */
    public void setShowLabelNo(int showLabelNo, boolean offCarRemindIsCheck, boolean onCarRemindIsCheck) {
        this.showLabelNo = showLabelNo;
        this.onCarRemindIsCheck = onCarRemindIsCheck;
        this.offCarRemindIsCheck = offCarRemindIsCheck;
        ifSpeek = false;
        notifyDataSetChanged();
    }

    public void setShortLengthStation(int shortLengthLabelNo) {
        this.shortLengthLabelNo = shortLengthLabelNo;
        notifyDataSetChanged();
    }

    public void setIfSpeek(boolean ifSpeek) {
        this.ifSpeek = ifSpeek;
        notifyDataSetChanged();
    }

    /**
     * Unlike the other setters, this one does not request a rebind, so the change shows at the
     * next refresh, such as one from setIfSpeek or setShowLabelNo.
     */
    public void setShowLaba(boolean showLaba) {
        this.showLaba = showLaba;
    }
}
