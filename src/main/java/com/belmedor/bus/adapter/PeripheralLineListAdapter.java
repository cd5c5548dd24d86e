/*
 * Fills a ListView of nearby stations, with each row showing the station name, its distance and
 * the lines serving it as either a compact grid or an expanded list. Two adapter fields control
 * every row: mPosition picks the one expanded row, and firstOnclick decides whether row 0 is
 * trimmed to two lines. Clicks on the arrow or on "see more" change these fields and rebuild all
 * rows through notifyDataSetChanged. A line item opens the line detail screen and the station name
 * opens the station detail screen, each with values from the bound model.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.activity.BusLineDetailActivity;
import com.belmedor.bus.activity.BusSiteListDetailActivity;
import com.belmedor.bus.model.PeripheralLineBean;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.util.widget.MyListView;

import java.text.DecimalFormat;

/**
 * 附近线路列表
 */
public class PeripheralLineListAdapter extends AdapterBase<PeripheralLineBean> {

    /**
     * Index of the single expanded row. Starting at 0 expands the first row, and -1 collapses all
     * rows.
     */
    private int mPosition = 0;
    /**
     * Stays false until the first arrow or see-more click; until then, row 0 lists only its first
     * two lines.
     */
    private boolean firstOnclick = false;

    public PeripheralLineListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_peripheral_line_list_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final PeripheralLineBean model = getItem(position);
        viewHolder.tvSiteName.setText(model.getName());
        // Distances over 1000 are shown in kilometres with one decimal, so 2000 gives "2.0km";
        // exactly 1000 still shows "1000m".
        if (model.getDistance() > 1000) {
            double d = model.getDistance() / 1000;
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            viewHolder.lineDistance.setText(decimalFormat.format(d) + "km");
        } else {
            viewHolder.lineDistance.setText((int) model.getDistance() + "m");
        }
        /**
         * 当position ==  mPosition是显示lvLineNo,并改变iv_site_up的图片往上，否则显示gvLineNo
         * mPosition = position 并且如果点击已点过的条目，再列表刷新时应该收缩
         */
        final PeripheralLineGvAdapter gvAdapter = new PeripheralLineGvAdapter(getContext());
        final PeripheralLineLvAdapter lvAdapter = new PeripheralLineLvAdapter(getContext());
        viewHolder.gvLineNo.setAdapter(gvAdapter);
        viewHolder.lvLineNo.setAdapter(lvAdapter);
        gvAdapter.setList(model.getLines());
        // The arrow shows only when the station has a non-null, non-empty line list.
        if (model.getLines() != null && (model.getLines() == null || model.getLines().size() != 0)) viewHolder.ivSiteUp.setVisibility(View.VISIBLE);
        else viewHolder.ivSiteUp.setVisibility(View.GONE);
        // For one hardcoded package name, every row stays expanded as a list and the arrow is
        // hidden, regardless of mPosition.
        if (getContext().getPackageName().equals("com.belmedor.tmbus.changchunxing")) {
            viewHolder.lvLineNo.setVisibility(View.VISIBLE);
            viewHolder.gvLineNo.setVisibility(View.GONE);
            viewHolder.ivSiteUp.setVisibility(View.GONE);
        } else if (mPosition == position) {
            viewHolder.lvLineNo.setVisibility(View.VISIBLE);
            viewHolder.gvLineNo.setVisibility(View.GONE);
            viewHolder.ivSiteUp.setImageResource(R.mipmap.image_up);
        } else {
            viewHolder.lvLineNo.setVisibility(View.GONE);
            if (model.getLines() != null && (model.getLines() == null || model.getLines().size() != 0)) viewHolder.gvLineNo.setVisibility(View.VISIBLE);
            else viewHolder.gvLineNo.setVisibility(View.GONE);
            viewHolder.ivSiteUp.setImageResource(R.mipmap.image_down);
        }
        /**
         * 第一次设置两个条目，点击查看更多设置全部数据并刷新
         */
        if (!firstOnclick) {
            if (position == 0 && model.getLines() != null && model.getLines().size() > 2) {
                lvAdapter.setList(model.getLines().subList(0, 2));
                viewHolder.tvSeeMore.setVisibility(View.VISIBLE);
            } else {
                lvAdapter.setList(model.getLines());
                viewHolder.tvSeeMore.setVisibility(View.GONE);
            }
        } else {
            lvAdapter.setList(model.getLines());
            viewHolder.tvSeeMore.setVisibility(View.GONE);
        }
        viewHolder.ivSiteUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstOnclick = true;
                // Clicking the expanded row's arrow collapses it, and clicking another row's arrow
                // moves the expansion there, so at most one row is expanded.
                if (mPosition == position) {
                    mPosition = -1;
                } else {
                    mPosition = position;
                }
                notifyDataSetChanged();
            }
        });
        viewHolder.tvSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // See more only shows on row 0, so this expands row 0. Setting firstOnclick makes
                // its list show every line on the rebind.
                firstOnclick = true;
                mPosition = position;
                notifyDataSetChanged();
            }
        });
        // The inner position parameter shadows the row's position and indexes the inner adapter,
        // which may hold only the two-line sublist.
        viewHolder.lvLineNo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), BusLineDetailActivity.class);
                intent.putExtra("lineNo", lvAdapter.getItem(position).getLineNo());
                intent.putExtra("name", lvAdapter.getItem(position).getName());
                intent.putExtra("labelNo", lvAdapter.getItem(position).getLabelNo());
                intent.putExtra("isUpDown", lvAdapter.getItem(position).getIsUpDown());
                getContext().startActivity(intent);
            }
        });
        viewHolder.gvLineNo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), BusLineDetailActivity.class);
                intent.putExtra("lineNo", gvAdapter.getItem(position).getLineNo());
                intent.putExtra("name", gvAdapter.getItem(position).getName());
                intent.putExtra("labelNo", gvAdapter.getItem(position).getLabelNo());
                intent.putExtra("isUpDown", gvAdapter.getItem(position).getIsUpDown());
                getContext().startActivity(intent);
            }
        });
        viewHolder.tvSiteName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For one hardcoded package name, the station name does not open the detail
                // screen.
                if (getContext().getPackageName().equals("com.belmedor.areabusassistant.hami")) {
                    return;
                }
                Intent intent = new Intent(getContext(), BusSiteListDetailActivity.class);
                intent.putExtra("name", model.getName());
                intent.putExtra("stationid", model.getStationId());
                intent.putExtra("lat", model.getLat());
                intent.putExtra("lng", model.getLng());
                getContext().startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * Holds the row's child views. It is stored as the convertView tag so that recycled rows skip
     * the lookups.
     */
    class ViewHolder {
        TextView tvSiteName;
        TextView lineDistance;
        MyGridView gvLineNo;
        MyListView lvLineNo;
        ImageView ivSiteUp;
        TextView tvSeeMore;

        ViewHolder(View v) {
            tvSiteName = v.findViewById(R.id.tv_site_name);
            lineDistance = v.findViewById(R.id.line_distance);
            ivSiteUp = v.findViewById(R.id.iv_site_up);
            gvLineNo = v.findViewById(R.id.gv_line_no);
            lvLineNo = v.findViewById(R.id.lv_line_no);
            tvSeeMore = v.findViewById(R.id.tv_see_more);
        }
    }

}
