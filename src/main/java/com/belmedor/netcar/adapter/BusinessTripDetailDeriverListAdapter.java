/*
 * Lists the buses of a trip, one row each with plate, bus number, and the driver's name and phone
 * masked by SensitiveInfoUtils. Tapping a row's user layout passes the driver's phone to the
 * CALLpHONE callback registered through setCalLpHONE. That number is taken from the model, not
 * from the masked text, and the callback must be registered before a row is tapped. Rows are
 * recycled through a ViewHolder stored in the view tag, and the divider is hidden on the last row.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.util.SensitiveInfoUtils;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.TripDetailModel;

public class BusinessTripDetailDeriverListAdapter extends AdapterBase<TripDetailModel.TripVo.Bus> {

    public BusinessTripDetailDeriverListAdapter(Context context) {
        super(context);
    }
    /**
     * Callback through which the host screen places the call; the adapter only supplies the
     * number.
     */
    public interface CALLpHONE{
        /**
         * 拨打电话
         */
        public void callPhone(String callphone);
    }
    CALLpHONE calLpHONE;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();


            convertView = getLayoutInflater().inflate(R.layout.list_item_business_trip_detail_deriver_layout, parent, false);

            holder.tv_busplate = (TextView) convertView.findViewById(R.id.tv_busplate);
            holder.tv_seatcount = (TextView) convertView.findViewById(R.id.tv_seatcount);
            holder.tv_derivername = (TextView) convertView.findViewById(R.id.tv_derivername);
            holder.tv_deriverphone = (TextView) convertView.findViewById(R.id.tv_deriverphone);
            holder.user_layout=(LinearLayout)convertView.findViewById(R.id.user_layout);
            holder.v_line= convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TripDetailModel.TripVo.Bus model=getItem(position);
        holder.tv_busplate.setText(model.getBusPlate());
        holder.tv_seatcount.setText(model.getBusNo());
        holder.tv_derivername.setText(SensitiveInfoUtils.chineseName(model.getDriverName()));
        holder.tv_deriverphone.setText(SensitiveInfoUtils.mobilePhone(model.getDriverPhone()));
        // The listener is replaced on every bind, so a recycled row dials the driver of the item
        // it now shows.
        holder.user_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨打电话
                calLpHONE.callPhone(model.getDriverPhone());
            }
        });

        // getList().size() gives the current item count, so only the final row loses its divider;
        // the else branch shows it again on recycled rows.
        if(position==getList().size()-1){
            holder.v_line.setVisibility(View.GONE);
        }else{
            holder.v_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    public void setCalLpHONE(CALLpHONE calLpHONE){
        this.calLpHONE=calLpHONE;
    }

    private static class ViewHolder {
        /**
         * 车牌号
         */
        private TextView tv_busplate;
        /**
         * 车辆编号
         */
        private TextView tv_seatcount;
        /**
         * 司机姓名
         */
        private TextView tv_derivername;
        /**
         * 司机电话
         */
        private TextView tv_deriverphone;
        private LinearLayout user_layout;
        private View v_line;
    }
}
