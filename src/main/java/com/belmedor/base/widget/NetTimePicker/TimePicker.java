/*
 * Builds a three-column date, hour and minute picker from a nested list where each DateItem holds
 * HourItems and each HourItem holds MinuteItems. setData inflates the layout, wires one adapter
 * per column and adds the result to this layout. Selecting a date or hour posts a message to the
 * handler, which swaps the list behind the next column and refreshes its adapter.
 * getSelectedString reads the three current selections back as text. The setters must be called
 * before setData, because setData reads their values only once.
 */
package com.belmedor.base.widget.NetTimePicker;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belmedor.base.R;

import java.util.List;

public class TimePicker extends LinearLayout{

    private  PickerView date_picker_view;
    private PickerView hour_picker_view;
    private PickerView minute_picker_view;


    /**
     * When false, the date column is hidden and left without an adapter, and getSelectedString
     * skips the date part.
     */
    boolean ifShowData = true;
    /**
     * Initial selected index for the hour column, applied once in setData.
     */
    int hourcePosition = 0;
    int minutePosition = 0;


    public TimePicker(Context context) {
        super(context);
        this.context = context;
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    private Context context;
    private List<DateItem> selectDataList = null;

    /**
     * Throws IndexOutOfBoundsException if the list is empty, or if the first date has no hours,
     * because the first date and its first hour are read unconditionally.
     */
    public void setData(List<DateItem> selectDataList)
    {
        this.selectDataList = selectDataList;
        View time_picker_view = LayoutInflater.from(getContext()).inflate(R.layout.net_time_picker_layout, null);
        date_picker_view = (PickerView) time_picker_view.findViewById(R.id.date_picker_view);
        hour_picker_view = (PickerView) time_picker_view.findViewById(R.id.hour_picker_view);
        minute_picker_view = (PickerView) time_picker_view.findViewById(R.id.minute_picker_view);

        if (ifShowData)
        {
            date_picker_view.setVisibility(View.VISIBLE);

            // The adapters below read the list fields on every call, so reassigning a field
            // switches the data without a new adapter.
            date_list = selectDataList;

            date_simpleAdapter = new PickerView.Adapter<DateItem>() {
                @Override
                public int getItemCount() {
                    return date_list.size();
                }

                @Override
                public DateItem getItem(int position) {
                    return date_list.get(position);
                }
            };

            date_picker_view.setAdapter(date_simpleAdapter);
            date_picker_view.setOnSelectedItemChangedListener(new PickerView.OnSelectedItemChangedListener() {
                @Override
                public void onSelectedItemChanged(PickerView pickerView, int oldPosition, int newPosition) {


                    // Changes are posted through the handler rather than applied inline, so the
                    // next column's list is swapped on a later pass of the message loop.
                    Message msg = new Message();
                    msg.what = REFRESH_DATE_VIEW;
                    msg.obj = date_simpleAdapter.getItem(newPosition);
                    handler.sendMessage(msg);
                }
            });
            date_picker_view.setSelectedItemPosition(0);
            date_picker_view.setCurved(TimePickerConfig.isCurved);
            date_picker_view.setCyclic(TimePickerConfig.isCyclic);
        }
        else
        {
            date_picker_view.setVisibility(View.GONE);
        }




        // The hour and minute columns always start from the first date's first hour, even when the
        // date column is hidden.
        hour_list = this.selectDataList.get(0).getList();

        hour_simpleAdapter = new PickerView.Adapter<HourItem>() {
            @Override
            public int getItemCount() {
                return hour_list.size();
            }

            @Override
            public HourItem getItem(int position) {
                return hour_list.get(position);
            }
        };

        hour_picker_view.setAdapter(hour_simpleAdapter);
        hour_picker_view.setOnSelectedItemChangedListener(new PickerView.OnSelectedItemChangedListener() {
            @Override
            public void onSelectedItemChanged(PickerView pickerView, int oldPosition, int newPosition) {
                Message msg = new Message();
                msg.what = REFRESH_HOUR_VIEW;
                msg.obj = hour_simpleAdapter.getItem(newPosition);
                handler.sendMessage(msg);
            }
        });
        // The index is not checked against the first date's hour count here.
        hour_picker_view.setSelectedItemPosition(hourcePosition);
        hour_picker_view.setCurved(TimePickerConfig.isCurved);
        hour_picker_view.setCyclic(TimePickerConfig.isCyclic);


        // The minute column's listener below does nothing, because no column depends on it.
        minute_list = this.selectDataList.get(0).getList().get(0).getList();
        minute_simpleAdapter = new PickerView.Adapter<MinuteItem>() {
            @Override
            public int getItemCount() {
                return minute_list.size();
            }

            @Override
            public MinuteItem getItem(int position) {
                return minute_list.get(position);
            }
        };
        minute_picker_view.setAdapter(minute_simpleAdapter);
        minute_picker_view.setOnSelectedItemChangedListener(new PickerView.OnSelectedItemChangedListener() {
            @Override
            public void onSelectedItemChanged(PickerView pickerView, int oldPosition, int newPosition) {

            }
        });
        minute_picker_view.setSelectedItemPosition(minutePosition);
        minute_picker_view.setCurved(TimePickerConfig.isCurved);
        minute_picker_view.setCyclic(TimePickerConfig.isCyclic);
        addView(time_picker_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * The result is built by string concatenation, so an hour of 9 and a minute of 30 give "9:30".
     * With the date column shown, the date is prefixed with a space.
     */
    public String getSelectedString()
    {
        HourItem hourItem = hour_picker_view.getSelectedItem(HourItem.class);
        MinuteItem minuteItem = minute_picker_view.getSelectedItem(MinuteItem.class);

        if(ifShowData)
        {
            // If ifShowData became true after setData ran without it, this picker has no adapter.
            DateItem dateItem = date_picker_view.getSelectedItem(DateItem.class);
            return  dateItem.getDate() + " " + hourItem.getHour() + ":" + minuteItem.getMinute() ;

        }
        else
        {
            return  hourItem.getHour() + ":" + minuteItem.getMinute() ;
        }
    }

    List<DateItem> date_list = null;
    List<HourItem> hour_list = null;
    List<MinuteItem> minute_list = null;


    PickerView.Adapter<DateItem> date_simpleAdapter = null;
    PickerView.Adapter<HourItem> hour_simpleAdapter = null;
    PickerView.Adapter<MinuteItem> minute_simpleAdapter = null;



    private static final int REFRESH_DATE_VIEW = 1;

    private static final int REFRESH_HOUR_VIEW = 2;
    private static final int REFRESH_MINUTE_VIEW = 3;


    /**
     * The no-argument Handler binds to the looper of the thread that constructs this view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case REFRESH_DATE_VIEW:

                    DateItem date_item = (DateItem)msg.obj;

                    // Replacing hour_list makes hour_simpleAdapter serve the new date's hours. The
                    // minute column keeps its current list until an hour selection posts
                    // REFRESH_HOUR_VIEW.
                    hour_list = date_item.getList();
                    hour_simpleAdapter.notifyDataSetChanged();//更新视图
                    break;

                case REFRESH_HOUR_VIEW:
                    HourItem hour_item = (HourItem)msg.obj;

                    // Replacing minute_list makes minute_simpleAdapter serve the selected hour's
                    // minutes.
                    minute_list = hour_item.getList();
                    minute_simpleAdapter.notifyDataSetChanged();//更新视图
                    break;
            }

        }
    };
    /**
     * Takes effect only if called before setData.
     */
    public void setIfShowData(boolean ifShowData) {
        this.ifShowData = ifShowData;
    }

    public void setHourcePosition(int hourcePosition) {
        this.hourcePosition = hourcePosition;
    }

    public void setMinutePosition(int minutePosition) {
        this.minutePosition = minutePosition;
    }
}
