/*
 * Binds each LineFlightModel to a list row showing an upcoming bus's status text, bus identifier,
 * note and crowding icon. getView inflates a row or reuses a recycled one, caching its child views
 * in a ViewHolder kept as the row's tag. It then picks one display state from the model's code
 * string ("1", "2", "3", "4", "6", any other value, or empty). A line-level LineInfoModel, set
 * through setCurrentLineInfoModel, decides the crowding icon's starting visibility in every row
 * before the per-code branches, which mostly override it. getBgRes maps the model's comfort index
 * to one of three icon backgrounds.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.binioter.guideview.DimenUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.model.LineFlightModel;
import com.belmedor.bus.model.LineInfoModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

import java.util.List;

public class LastThreeBusAdapter extends AdapterBase<LineFlightModel>{
    /**
     * Kept for the colour lookups and the sp-to-pixel conversion done in getView.
     */
    private Context context;
    /**
     * Stays null until setCurrentLineInfoModel is called; while null, every row's crowding icon
     * starts out invisible.
     */
    private LineInfoModel currentLineInfoModel =null;

    public LastThreeBusAdapter(Context context,List<LineFlightModel> list) {
        super(context,list);
        this.context  = context;
    }

    /**
     * Swapping the line info affects every row, so notifyDataSetChanged makes the visible rows
     * rebind with the new comfort status.
     */
    public void setCurrentLineInfoModel(LineInfoModel lineInfoModel){
        this.currentLineInfoModel = lineInfoModel;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A new row is inflated with attachToRoot false so the ListView can attach it itself; the
        // holder is stored as the tag so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(
                    R.layout.list_new_item_last_three_bus_layout, parent, false);
            holder.item_main_layout = (RelativeLayout) convertView.findViewById(R.id.ll_departure);
            holder.tv_bus_state = (TextView) convertView.findViewById(R.id.tv_bus_state);
            holder.iv_broadcast = (ImageView) convertView.findViewById(R.id.iv_broadcast);
            holder.iv_congestion = (ImageView) convertView.findViewById(R.id.iv_congestion);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_bus_no = (TextView) convertView.findViewById(R.id.tv_busNo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null item is handled below as the same waiting-for-departure state used for unknown
        // codes.
        LineFlightModel model = getItem(position);

        // Starting visibility: the icon is shown only when line info exists and its comfort status
        // is 0. Only the empty-code branch keeps this value; the null-model branch and every
        // non-empty code set the icon's visibility again.
        if (currentLineInfoModel == null){
            holder.iv_congestion.setVisibility(View.INVISIBLE);
        } else {
            if (currentLineInfoModel.getComfortStatus() == 0){
                holder.iv_congestion.setVisibility(View.VISIBLE);
            }else{
                holder.iv_congestion.setVisibility(View.INVISIBLE);
            }
        }

        // Rows are recycled, so each branch has to set every view it relies on; otherwise a row
        // would keep the previous item's text or visibility.
        if (model == null) {
            holder.tv_time.setVisibility(View.GONE);
            holder.iv_congestion.setVisibility(View.INVISIBLE);
            holder.iv_broadcast.setVisibility(View.VISIBLE);
            holder.tv_bus_no.setVisibility(View.INVISIBLE);
            holder.tv_bus_state.setText("等待发车");
            holder.tv_bus_state.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_979797));
        } else {
            // The background is set before the code is checked, so rows with code "6" or an
            // unknown code also get one even though their icon is then hidden.
            holder.iv_congestion.setBackgroundResource(getBgRes(model.getComfortIndex()));
            // An empty code skips all the status branches and falls to the final else, which only
            // clears the texts.
            if (!StringUtils.isEmpty(model.getCode())) {
                String text = model.getMsg();
                // Codes "1" and "2" produce the same row: msg in orange, the note in tv_time only
                // when it is non-empty, and the bus identifier shown.
                if ("1".equals(model.getCode())) {
                    holder.iv_congestion.setVisibility(View.VISIBLE);
                    holder.iv_broadcast.setVisibility(View.VISIBLE);
                    holder.tv_bus_state.setText(text);
                    holder.tv_bus_state.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_F0652E));
                    holder.tv_bus_no.setVisibility(View.VISIBLE);
                    holder.tv_time.setVisibility(StringUtils.isEmpty(model.getNote()) ? View.GONE : View.VISIBLE);
                    holder.tv_time.setText(StringUtils.isEmpty(model.getNote()) ? "" : model.getNote());
                    // A null display clears the identifier, "busNo" shows getBusNo, and any other
                    // value shows getBusNoChar; any exception is only logged, so the row still
                    // renders.
                    try {
                        if (model.getDisplay() == null) {
                            holder.tv_bus_no.setText("");
                        } else {
                            holder.tv_bus_no.setText(model.getDisplay().equals("busNo") ? model.getBusNo() : model.getBusNoChar());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("2".equals(model.getCode())) {
                    holder.iv_broadcast.setVisibility(View.VISIBLE);
                    holder.iv_congestion.setVisibility(View.VISIBLE);
                    holder.tv_bus_state.setText(text);
                    holder.tv_bus_no.setVisibility(View.VISIBLE);
                    holder.tv_bus_state.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_F0652E));
                    holder.tv_time.setVisibility(StringUtils.isEmpty(model.getNote()) ? View.GONE : View.VISIBLE);
                    holder.tv_time.setText(StringUtils.isEmpty(model.getNote()) ? "" : model.getNote());
                    try {
                        if (model.getDisplay() == null) {
                            holder.tv_bus_no.setText("");
                        } else {
                            holder.tv_bus_no.setText(model.getDisplay().equals("busNo") ? model.getBusNo() : model.getBusNoChar());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("3".equals(model.getCode())) {
                    holder.iv_congestion.setVisibility(View.VISIBLE);
                    holder.iv_broadcast.setVisibility(View.VISIBLE);
                    holder.tv_bus_no.setVisibility(View.VISIBLE);
                    // Large text for the value, small text for the trailing unit character
                    SpannableString sp = new SpannableString(text);
                    int textSmallSize = DimenUtil.sp2px(context, 14);
                    int textBigSize = DimenUtil.sp2px(context, 32);
                    // Skipping empty text keeps sp.length() - 1 from becoming -1 as a span bound.
                    if (sp.length() > 0) {
                        sp.setSpan(new AbsoluteSizeSpan(textBigSize), 0, sp.length() - 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new AbsoluteSizeSpan(textSmallSize), sp.length() - 1, sp.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    holder.tv_bus_state.setText(sp);
                    // Code "3" uses the title bar colour instead of the orange used by the other
                    // active codes.
                    holder.tv_bus_state.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                    holder.tv_time.setVisibility(StringUtils.isEmpty(model.getNote()) ? View.GONE : View.VISIBLE);
                    holder.tv_time.setText(StringUtils.isEmpty(model.getNote()) ? "" : model.getNote());
                    try {
                        if (model.getDisplay() == null) {
                            holder.tv_bus_no.setText("");
                        } else {
                            holder.tv_bus_no.setText(model.getDisplay().equals("busNo") ? model.getBusNo() : model.getBusNoChar());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("4".equals(model.getCode())) {
                    holder.iv_broadcast.setVisibility(View.VISIBLE);
                    holder.iv_congestion.setVisibility(View.VISIBLE);
                    holder.tv_time.setVisibility(View.VISIBLE);
                    holder.tv_bus_no.setVisibility(View.VISIBLE);
                    holder.tv_bus_state.setText(model.getNote());
                    holder.tv_time.setText("发车时间");
                    holder.tv_bus_state.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_F0652E));
                    try {
                        if (model.getDisplay() == null) {
                            holder.tv_bus_no.setText("");
                        } else {
                            holder.tv_bus_no.setText(model.getDisplay().equals("busNo") ? model.getBusNo() : model.getBusNoChar());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("6".equals(model.getCode())) {
                    holder.tv_time.setVisibility(View.GONE);
                    holder.iv_congestion.setVisibility(View.INVISIBLE);
                    holder.iv_broadcast.setVisibility(View.INVISIBLE);
                    holder.tv_bus_no.setVisibility(View.INVISIBLE);
                    holder.tv_bus_state.setText("不在运营时间");
                    holder.tv_bus_state.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_BBBBBB));
                } else {
                    holder.tv_time.setVisibility(View.GONE);
                    holder.iv_congestion.setVisibility(View.INVISIBLE);
                    holder.iv_broadcast.setVisibility(View.VISIBLE);
                    holder.tv_bus_no.setVisibility(View.INVISIBLE);
                    holder.tv_bus_state.setText("等待发车");
                    holder.tv_bus_state.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_979797));
                }
            } else {
                // Clears the texts and hides the time and identifier, but leaves both icons'
                // visibility as set earlier, so the crowding icon keeps the line-level value.
                holder.tv_time.setVisibility(View.GONE);
                holder.tv_time.setText("");
                holder.tv_bus_no.setVisibility(View.INVISIBLE);
                holder.tv_bus_no.setText("");
                holder.tv_bus_state.setText("");
            }
        }
        return convertView;
    }

    /**
     * 拥挤度设置背景
     */
    private int getBgRes(int status) {
        // Index 0 to 2 maps to icon_congestion and 3 to 5 to icon_loose; any other value,
        // including negatives or 6, maps to icon_comfortable. Example: index 4 gives icon_loose.
        int resid;
        switch (status) {
            case 0:
            case 1:
            case 2:
                resid = R.mipmap.icon_congestion;
                break;
            case 3:
            case 4:
            case 5:
                resid = R.mipmap.icon_loose;
                break;
            default:
                resid = R.mipmap.icon_comfortable;
                break;
        }
        return resid;
    }

    /**
     * Static so it holds no reference to the adapter; one instance lives in each inflated row's
     * tag for the life of that view.
     */
    private static class ViewHolder {
        private RelativeLayout item_main_layout;    //发车最近的条目布局
        private TextView tv_bus_state;  //车辆状态
        private ImageView iv_broadcast; //播报
        private ImageView iv_congestion; //拥挤度
        private TextView tv_time;   //时间
        private TextView tv_bus_no; //车牌号
    }
}
