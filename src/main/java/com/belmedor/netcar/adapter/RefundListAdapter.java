/*
 * Binds each refund record to a row showing totals, ticket count, status, optional fee-detail
 * lines and a KCalendar marking the refund dates. The dates arrive as one comma-separated string.
 * getView splits it, sorts the parts ascending as yyyy-MM-dd, opens the calendar on the earliest
 * date's month and passes every date to the calendar as a marked DateModel. The month buttons and
 * the calendar's change listener are re-set on each bind so they act on this row's calendar and
 * header. Views are cached in a ViewHolder kept in the row's tag.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.base.model.DateModel;
import com.belmedor.base.widget.KCalendar;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.TradeDetailsModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * @Description: 退款列表适配器
 */

public class RefundListAdapter extends AdapterBase<TradeDetailsModel.RefundModel> {

    public RefundListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final because the anonymous listeners below capture it.
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.list_item_refund_list_layout, parent, false);
            // 退款金额
            holder.item_tv_refund_money = (TextView) convertView.findViewById(R.id.item_tv_refund_money);
            // 退款总量
            holder.item_tv_refund_number = (TextView) convertView.findViewById(R.id.item_tv_refund_number);
            // 退款天数
            holder.item_tv_refund_day_number = (TextView) convertView.findViewById(R.id.item_tv_refund_day_number);
            // 上个月按钮
            holder.last_month_btn = (ImageView) convertView.findViewById(R.id.last_month_btn);
            // 下个月按钮
            holder.next_month_btn = (ImageView) convertView.findViewById(R.id.next_month_btn);
            // 日期
            holder.date_info = (TextView) convertView.findViewById(R.id.date_info);
            // 日历
            holder.calendar = (KCalendar) convertView.findViewById(R.id.calendar);
            // 退款总额
            holder.item_tv_refund_pay_money = (TextView) convertView.findViewById(R.id.item_tv_refund_pay_money);
            // 手续费总额
            holder.item_tv_refund_fee_money = (TextView) convertView.findViewById(R.id.item_tv_refund_fee_money);
            // 手续费明细
            holder.item_tv_refund_fee_detail = (TextView) convertView.findViewById(R.id.item_tv_refund_fee_detail);
            // 退款状态
            holder.item_tv_refund_type = (TextView) convertView.findViewById(R.id.item_tv_refund_type);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TradeDetailsModel.RefundModel model = getItem(position);
        // Amounts are cast to double before dividing by 100, so the fraction is kept: 1234 becomes
        // 12.34 under the "0.00" pattern. Only this field gets the ¥ prefix and 元 suffix.
        holder.item_tv_refund_money.setText("¥" + StringUtils.getFomartNumber((double) model.getRealAmount() / 100, "0.00") + "元"); // 支付总额
        holder.item_tv_refund_number.setText(String.valueOf(model.getTicketCount())); // 退款总量
        holder.item_tv_refund_pay_money.setText(StringUtils.getFomartNumber((double) model.getRefundAmount() / 100, "0.00")); // 退款总额
        holder.item_tv_refund_fee_money.setText(StringUtils.getFomartNumber((double) model.getServiceFee() / 100, "0.00")); // 退款手续费合计

        // Statuses 1, 2 and 3 map to in-progress, success and failure labels. Any other value has
        // no case, and a recycled row keeps its old status text.
        switch (model.getStatus()) {
            case 1:
                holder.item_tv_refund_type.setText("退款中");
                break;
            case 2:
                holder.item_tv_refund_type.setText("退款成功");
                break;
            case 3:
                holder.item_tv_refund_type.setText("退款失败");
                break;
        }

        // Rewrites the month header whenever the calendar reports a new year and month. It passes
        // the year with width 4 and the month with width 2 to DateTimeUitl.addZero.
        holder.calendar.setOnCalendarDateChangedListener(new KCalendar.OnCalendarDateChangedListener() {
            @Override
            public void onCalendarDateChanged(int year, int month) {
                TMLogUtil.i("MSG", "选择的日期是" + year + '-' + month);
                holder.date_info.setText(DateTimeUitl.addZero(year, 4) + "年" + DateTimeUitl.addZero(month, 2) + "月");
            }
        });

        String refundDates[] = model.getRefundDate().split(",");
        // 退款日期,多个使用逗号分隔
        List<String> dateList = new ArrayList<>();
        // The split already ran above, so this isEmpty test is what keeps an empty date string
        // from adding a blank entry. With it, dateList stays empty and the day count shows 0.
        if (!model.getRefundDate().isEmpty()) {
            Collections.addAll(dateList, refundDates);
        }

        // 按日期 升序
        Collections.sort(dateList, new Comparator<String>() {
            @Override
            public int compare(String lft, String rgt) {
                // A new formatter is built on each comparison, and dates are ordered by their
                // millisecond time. If either string fails to parse, the stack trace is printed
                // and 0 is returned, so that pair is treated as equal.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date dt1 = null;
                Date dt2 = null;
                try {
                    dt1 = sdf.parse(lft);
                    dt2 = sdf.parse(rgt);
                    if (dt1.getTime() > dt2.getTime()) {
                        return 1;
                    } else if (dt1.getTime() < dt2.getTime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        // After the ascending sort, index 0 is the earliest date. Characters 0–3 give the year and
        // 5–6 the month, which relies on the yyyy-MM-dd layout. With no dates, the calendar stays
        // on whatever month it already shows.
        if (dateList.size() > 0) {
            String firstDate = dateList.get(0);
            int year  = Integer.parseInt(firstDate.substring(0,4));
            int monty = Integer.parseInt(firstDate.substring(5,7));
            holder.calendar.showCalendar(year,monty);
        }

        // Reads the calendar's current year and month directly, without the zero padding the
        // change listener applies.
        holder.date_info.setText(holder.calendar.getCalendarYear() + "年" + holder.calendar.getCalendarMonth() + "月");
        // Counts the entries split from the date string, so a repeated date is counted twice.
        holder.item_tv_refund_day_number.setText(String.valueOf(dateList.size()));

        // Wraps each sorted date in a DateModel; the list is handed to setSelectData as the dates
        // to mark.
        List<DateModel> markData = new ArrayList<>();
        markData.clear();
        for (String date : dateList) {
            markData.add(new DateModel(date));
        }
        holder.calendar.setContinuity(true);
        // 需要标记的日期数据
        holder.calendar.setSelectData(markData);

        // 上个月
        holder.last_month_btn.setOnClickListener(new View.OnClickListener() {
            // The month buttons only move the calendar. Re-setting them on each bind ties a
            // recycled row's buttons to its own holder's calendar.
            @Override
            public void onClick(View v) {
                holder.calendar.lastMonth();
            }
        });

        // 下个月
        holder.next_month_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.calendar.nextMonth();
            }
        });
        // 设置手续费明细
        if ((model.getServiceFeeList() != null) && (model.getServiceFeeList().size() > 0)) {
            // Fee lines are joined with newlines and no leading separator, so ["a", "b"] becomes
            // "a\nb". The view is hidden when the list is null or empty, and this branch restores
            // visibility on a recycled row.
            holder.item_tv_refund_fee_detail.setVisibility(View.VISIBLE);
            String details = "";
            for (int i = 0; i < model.getServiceFeeList().size(); i++) {
                if (i == 0) {
                    details = model.getServiceFeeList().get(i);
                } else {
                    details += "\n" + model.getServiceFeeList().get(i);
                }
            }
            holder.item_tv_refund_fee_detail.setText(details);
        } else {
            holder.item_tv_refund_fee_detail.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Caches the row's child views, including the calendar and month buttons that the listeners
     * reach through the final holder.
     */
    private static class ViewHolder {
        private TextView item_tv_refund_money, item_tv_refund_number, date_info, item_tv_refund_day_number,
                item_tv_refund_pay_money, item_tv_refund_fee_money, item_tv_refund_fee_detail, item_tv_refund_type;
        private KCalendar calendar;
        private ImageView last_month_btn, next_month_btn;
    }
}
