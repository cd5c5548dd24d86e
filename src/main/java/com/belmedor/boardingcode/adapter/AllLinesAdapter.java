/*
 * Lists lines, each with a checkbox, and lets the user tick up to three of them by tapping. The
 * selected map, keyed by list position, holds the choice. getView reads it to set each checkbox,
 * the click listener adds and removes entries, updateCheckedStatus seeds it from a given list, and
 * getCheckList copies its values out. Because the keys are positions, the list must be loaded
 * before updateCheckedStatus runs and must not be reordered while selections are held.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.LinesModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllLinesAdapter extends AdapterBase<LinesModel> {
    /**
     * Shared buffer that getCheckList returns. It is cleared on each call, so a list a caller kept
     * from an earlier call changes as well.
     */
    private List<LinesModel> checkList = new ArrayList<>();
    int type = 0;
    /**
     * Maps a row position to its selected line. As a HashMap it gives the values back in no set
     * order.
     */
    private Map<Integer, LinesModel> selected = new HashMap<>();

    public AllLinesAdapter(Context context) {
        super(context);
    }

    /**
     * Rebuilds the buffer from the map's values. For example, positions 0 and 5 selected give a
     * two-item list, and an empty map gives an empty list.
     */
    public List<LinesModel> getCheckList() {
        checkList.clear();
        for (LinesModel linesModel : selected.values()) {
            checkList.add(linesModel);
        }
        return checkList;
    }

    /**
     * 更新选中状态
     */
    public void updateCheckedStatus(List<LinesModel> list) {
        // A null or empty input leaves the selections untouched and skips the refresh.
        if (list != null && list.size() > 0) {
            Log.e("---list---", list.toString());
            for (int i = 0; i < list.size(); i++) {

                // Every given line is compared with every loaded row by line code, so a code that
                // matches several rows ticks all of them. The three-item cap that taps enforce is
                // not checked on this path.
                for (int j = 0; j < getList().size(); j++) {

                    if (getList().get(j).getLineCode().equals(list.get(i).getLineCode())) {
                        getList().get(j).setChecked(true);
                        selected.put(j, getList().get(j));
                    }
                }
            }
            // Redraws the rows so getView sets the checkboxes from the updated map.
            notifyDataSetChanged();
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_common_lines_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LinesModel linesModel = getItem(position);
        holder.lineName.setText(linesModel.getLineName());
        // Stores this row's position on the checkbox, because a recycled checkbox is rebound here
        // and the listener must key the map by the row now shown.
        holder.checkLine.setTag(position);
        addListener(holder, linesModel);

        // The check state is set from the map on every bind, since a recycled view still carries
        // the previous row's checkbox state.
        if (selected.containsKey(position)) {
            holder.checkLine.setChecked(true);
        } else {
            holder.checkLine.setChecked(false);
        }
        return convertView;
    }

    private void addListener(ViewHolder holder, LinesModel linesModel) {
        holder.checkLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before onClick runs, so isChecked already gives the
                // state after the tap.
                if (holder.checkLine.isChecked()) {
                    // Map sizes 0, 1 and 2 accept a new tick. At size 3 the tick is undone and a
                    // toast says only three common lines may be set.
                    if (selected.size() < 3) {
                        if (!selected.containsKey(holder.checkLine.getTag())) {
                            selected.put((Integer) holder.checkLine.getTag(), linesModel);
                        }
                    } else {
                        ToastUtils.showCSToast("只允许设置三条常用线路！");
                        holder.checkLine.setChecked(false);
                    }

                } else {
                    // Unticking removes the row's position from the map. A position that is not
                    // present changes nothing.
                    selected.remove((Integer) holder.checkLine.getTag());
                }
            }
        });
    }

    class ViewHolder {
        TextView lineName;
        CheckBox checkLine;

        ViewHolder(View itemView) {
            __bindViews(itemView);
        }

        private void __bindViews(View itemView) {
            lineName = itemView.findViewById(R.id.common_lines_name);
            checkLine = itemView.findViewById(R.id.check_common_line);
        }
    }

}
