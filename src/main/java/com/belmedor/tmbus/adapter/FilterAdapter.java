/*
 * Shows record filter types as a list of checkboxes, and each tick is written straight back into
 * its RecordFilterTypeModel. getSlectType then reads those models and joins the values of all
 * checked types into one comma-separated string, so the model list is the single store of
 * selection state.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.model.RecordFilterTypeModel;

public class FilterAdapter extends AdapterBase<RecordFilterTypeModel> {

    public FilterAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_filter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RecordFilterTypeModel item = getItem(position);
        viewHolder.cbFilter.setText(item.getName());
        // The listener is removed before setChecked. Otherwise a recycled checkbox's old listener
        // would fire and write this item's checked state into the model of the row it showed
        // before.
        viewHolder.cbFilter.setOnCheckedChangeListener(null);
        if (item.isIfCheck()) {
            viewHolder.cbFilter.setChecked(true);
        } else {
            viewHolder.cbFilter.setChecked(false);
        }
        // The lambda captures this row's item, so later taps update only the model now bound to
        // the checkbox.
        viewHolder.cbFilter.setOnCheckedChangeListener((buttonView, isChecked) -> item.setIfCheck(isChecked));
        return convertView;
    }


    /**
     * @return 获取选中的类型
     */
    public String getSlectType(){
        // Values are appended in list order with commas between them. For example, checked values
        // "1" and "3" give "1,3", and with nothing checked the result is an empty string.
        String ids = "";
        for (RecordFilterTypeModel model : getList()) {
            if (model.isIfCheck()) {
                if (StringUtils.isEmpty(ids)) {
                    ids = model.getValue();
                } else {
                    ids = ids + "," + model.getValue();
                }
            }
        }
        return ids;
    }

    class ViewHolder {
        CheckBox cbFilter;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            cbFilter = view.findViewById(R.id.cb_filter);
        }

    }
}
