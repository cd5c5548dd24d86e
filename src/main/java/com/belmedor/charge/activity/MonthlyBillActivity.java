/*
 * Shows one month's charging totals and its payment entries, with a year-month picker to change
 * the month. onCreate binds the views, puts the current month as yyyy-MM text on the title bar's
 * right button, builds the picker and loads that month. The right button's text is the shared
 * state: the picker callback writes the chosen month into it, and both load paths read it back as
 * the request parameter. getDataByMonth fills the three total fields and rebuilds the list adapter
 * on success, and clears them on a request error.
 */
package com.belmedor.charge.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.adapter.MonthBillPayLogInfoListAdapter;
import com.belmedor.charge.model.MonthBillBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.ActivityMonthlyBillBinding;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.Calendar;
import java.util.Date;

import org.xutils.common.Callback;

/**
 * 月度订单列表
 */
public class MonthlyBillActivity extends BaseViewBindingActivity<ActivityMonthlyBillBinding> {
    TextView titleView;
    TextView rightBtn;

    TextView tvPowerNumber;
    TextView tvChargeNumber;
    TextView tvChargePrice;
    ListView monthBillListview;

    MonthBillPayLogInfoListAdapter adapter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        titleView.setText("月度订单");
        rightBtn.setVisibility(View.VISIBLE);
        // The yyyy-MM text, a four-digit year, a dash and a two-digit month, is both what the user
        // sees and the exact value later sent to the server.
        rightBtn.setText(DateTimeUitl.getCurrentDate("yyyy-MM"));
        initTimePicker();
        getDataByMonth(rightBtn.getText().toString());
    }

    private void __bindViews(){
        titleView = mViewBind.mainTitleLayout.titleView;
        rightBtn = (TextView)findViewById(R.id.right_btn);
        tvPowerNumber = (TextView)findViewById(com.belmedor.chargenew.R.id.tv_power_number);
        tvChargeNumber = (TextView)findViewById(com.belmedor.chargenew.R.id.tv_charge_number);
        tvChargePrice = (TextView)findViewById(com.belmedor.chargenew.R.id.tv_charge_price);
        monthBillListview = (ListView)findViewById(com.belmedor.chargenew.R.id.month_bill_listview);
    }
    private void __bindClicks(){
        // right_btn comes from com.belmedor.base.R, the shared title layout, not from this module's
        // resources.
        findViewById(R.id.right_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.right_btn){
            // The null check matters only if a click could arrive before initTimePicker has run.
            if (pvTime != null) {
                pvTime.show();
            }
        }
    }

    /**
     * Created once in initTimePicker and reused for every click on the right button; its setType
     * call shows only the year and month wheels, matching the yyyy-MM parameter.
     */
    private TimePickerView pvTime;
    /**
     * 初始化时间控件
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 here is February: the earliest selectable
        // month is February of the year ten years before the current one.
        startDate.set(selectedDate.get(Calendar.YEAR) - 10, 1, 1);

        Calendar endDate = Calendar.getInstance();
        // The range ends today, so months after the current one cannot be chosen.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));


        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is written to the button first and the request reads it back
                // from there, keeping the button text and the loaded month the same.
                rightBtn.setText(DateTimeUitl.getDateToString(date, "yyyy-MM"));
                getDataByMonth(rightBtn.getText().toString());
            }
        }).setTitleText("请选择日期")//标题文字
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setDate(selectedDate)//设置系统时间
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(R.color.title_bar_color))
                .setType(new boolean[]{true, true, false, false, false, false})//显示年月
                .isDialog(true)
                .setItemVisibleCount(5)//设置每页最多展示的item数
                .setLineSpacingMultiplier(2.0f)//设置间距倍数
                .isAlphaGradient(true)
                .build();


        // In dialog mode the picker sits inside a Dialog; its container is stretched to full width
        // and pinned to the bottom, and the window gets a slide animation and a 30% dim behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * 获取月账单
     * @param time 2021-09
     */
    private void getDataByMonth(String time){

        // No loading indicator is shown. A request error clears the figures and list and shows a
        // message; the other failure callbacks are empty.
        HttpUtils.getSington().get(ServerChargeNewURL.getDataByMonth(time),new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body, or one that parses to null, leaves the previous figures and list
                // on screen.
                if(!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    MonthBillBean model = gson.fromJson(result, MonthBillBean.class);
                    if (model != null) {
                        tvPowerNumber.setText(model.getTotalValue());
                        tvChargeNumber.setText(model.getTotalNumber());
                        // Dividing as a double keeps the fraction, so a total of 12345 becomes
                        // 123.45 and 5 becomes 0.05, each formatted with exactly two decimals.
                        tvChargePrice.setText(StringUtils.getFomartNumber((double) model.getTotalPrice() / 100, "0.00"));
                        // A new adapter is made for every successful response, replacing the
                        // previous month's list rather than updating it.
                        adapter = new MonthBillPayLogInfoListAdapter(MonthlyBillActivity.this);
                        monthBillListview.setAdapter(adapter);
                        adapter.setList(model.getPayLogInfoList());
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a request error all three figures are blanked and the adapter removed, so
                // figures from an earlier month are not shown under the newly chosen month label.
                tvPowerNumber.setText("");
                tvChargeNumber.setText("");
                tvChargePrice.setText("");
                monthBillListview.setAdapter(null);
                ToastUtils.showCSToast("获取月账单失败");
            }
        });
    }
}
