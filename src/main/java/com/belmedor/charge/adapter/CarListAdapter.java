/*
 * Shows the user's cars as rows with the model, the plate number and the production date, plus an
 * edit icon. Views are inflated once and reused through a ViewHolder held in the view's tag.
 * Tapping the edit icon opens CarAddActivity with the row's CarBean. That screen therefore
 * receives the existing car data rather than starting empty.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.charge.activity.CarAddActivity;
import com.belmedor.charge.model.CarBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.DateTimeUitl;

public class CarListAdapter extends AdapterBase<CarBean> {

    public CarListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // 获取布局
            convertView = this.getLayoutInflater().inflate(R.layout.adapter_car_list, parent, false);
            // 获取控件引用
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CarBean model = getItem(position);
        holder.tvCarType.setText("爱车车型：" + model.getCarType());
        holder.tvCarNumber.setText("车牌号码：" + model.getCarNo());
        // The stored production date is parsed with a full date-time pattern and shown as date
        // only. The model's value must match yyyy-MM-dd HH:mm:ss for the conversion to work.
        holder.tvTime.setText("生产日期：" + DateTimeUitl.StringToStringFomart(model.getProductDate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
        // A fresh listener is attached on every bind and replaces any left on a recycled row. The
        // edit click therefore always refers to the item now shown in that row.
        holder.carEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CarAddActivity.class);
                // The whole CarBean is sent under the key "bean", so CarAddActivity must read it
                // back with that same key.
                intent.putExtra("bean", model);
                getContext().startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvCarType;
        TextView tvCarNumber;
        TextView tvTime;
        ImageView carEdit;
        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            tvCarType = view.findViewById(R.id.tv_car_type);
            tvCarNumber =view.findViewById(R.id.tv_car_number);
            tvTime=view.findViewById(R.id.tv_time);
            carEdit=view.findViewById(R.id.car_edit);
        }
    }
}
