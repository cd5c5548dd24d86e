/*
 * Lets the user add a car, or edit or delete a car passed in under the "bean" intent extra.
 * onCreate binds the views and click handlers, then fills the form and shows the delete button
 * when a CarBean was passed, and builds the date picker last. Saving checks the four text fields
 * in order, then posts them together with carBean and the default flag; deleting asks for
 * confirmation, then sends carBean's id. Each request opens a progress bar that onFinished closes,
 * and a successful request finishes the activity.
 */
package com.belmedor.charge.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityCarAddBinding;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.Calendar;
import java.util.Date;

import org.xutils.common.Callback;

public class CarAddActivity extends BaseViewBindingActivity<ActivityCarAddBinding> {
    CheckBox ivDefaul;
    TextView edCarBirthday;
    EditText edCarType, edCarNumber, edCarRechargeMileage;
    TextView titleView;
    /**
     * Built once by initTimePicker at the end of onCreate and reused for every click on the
     * production-date field.
     */
    private TimePickerView pvTime;
    TextView rightBtn;
    /**
     * Null in add mode and set from the intent in edit mode; saveData passes it to the save
     * request and deleteCar reads its id.
     */
    CarBean carBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        // The extra's presence picks the mode: a CarBean means edit, with a prefilled form and a
        // visible delete button; null means add, with the button hidden.
        carBean = (CarBean) getIntent().getSerializableExtra("bean");
        if (carBean != null) {
            titleView.setText("修改爱车");
            edCarType.setText(carBean.getCarType());
            edCarNumber.setText(carBean.getCarNo());
            // The stored value carries a time part in "yyyy-MM-dd HH:mm:ss", so it is reformatted
            // to the date-only form the picker writes, and the field keeps one format either way.
            edCarBirthday.setText(DateTimeUitl.StringToStringFomart(carBean.getProductDate(),
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            edCarRechargeMileage.setText(carBean.getLife());
            // Only a value of exactly 1 checks the box; any other value leaves it unchecked.
            ivDefaul.setChecked(carBean.getDefaul() == 1);
            rightBtn.setText("删除");
            rightBtn.setVisibility(View.VISIBLE);
        } else {
            titleView.setText("添加爱车");
            // INVISIBLE rather than GONE keeps the button's space in the title bar, so the title
            // layout does not shift between the two modes.
            rightBtn.setVisibility(View.INVISIBLE);

        }

        initTimePicker();
    }

    private void __bindClicks() {
        findViewById(R.id.ed_car_birthday).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(com.belmedor.base.R.id.right_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        edCarType = findViewById(R.id.ed_car_type);
        edCarNumber = findViewById(R.id.ed_car_number);
        edCarBirthday = findViewById(R.id.ed_car_birthday);
        edCarRechargeMileage = findViewById(R.id.ed_car_recharge_mileage);
        ivDefaul = findViewById(R.id.iv_defaul);
        rightBtn = findViewById(com.belmedor.base.R.id.right_btn);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The null check covers clicks made before initTimePicker has assigned the picker.
        if (v.getId() == R.id.ed_car_birthday) {
            if (pvTime != null) {
                pvTime.show(v);
            }
        } else if (v.getId() == R.id.tv_save) {
            // The checks run in field order and each returns early, so only the first empty field
            // gets a toast and saveData runs only when all four are filled.
            if (StringUtils.isEmpty(edCarType.getText().toString())) {
                ToastUtils.showCSToast("请输入车型");
                return;
            }
            if (StringUtils.isEmpty(edCarNumber.getText().toString())) {
                ToastUtils.showCSToast("请输入车牌号码");
                return;
            }
            if (StringUtils.isEmpty(edCarBirthday.getText().toString())) {
                ToastUtils.showCSToast("请选择生产日期");
                return;
            }
            if (StringUtils.isEmpty(edCarRechargeMileage.getText().toString())) {
                ToastUtils.showCSToast("请输入续航里程");
                return;
            }
            saveData();
        } else if (v.getId() == com.belmedor.base.R.id.right_btn) {
            new AlertDialog(this).builder()
                    .setTitle("删除车辆")
                    .setMsg("确定要删除当前车辆吗？")
                    .setPositiveButton("删除", getResources()
                            .getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In add mode the button is hidden, but this check still keeps
                            // deleteCar from reading the id of a null carBean.
                            if (carBean == null) {
                                ToastUtils.showCSToast("删除失败");
                                return;
                            }
                            deleteCar();
                        }
                    })
                    .setNegativeButton("取消", getResources()
                            .getColor(com.belmedor.base.R.color.color_999999), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        }
    }

    private void initTimePicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Together with endDate this limits the picker to roughly the last hundred years, ending
        // today. If the current year is Y, the earliest choice falls in year Y - 100.
        startDate.set(selectedDate.get(Calendar.YEAR) - 100, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                edCarBirthday.setText(DateTimeUitl.getDateToString(date, "yyyy-MM-dd"));
            }
        })
                .setTitleText("请选择生日")
                .setTitleColor(getResources().getColor(com.belmedor.base.R.color.color_333333))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        Dialog mDialog = pvTime.getDialog();
        // These layout changes apply only when the picker has a dialog; without one the picker
        // keeps its default layout.
        if (mDialog != null) {

            // The container fills the width, wraps its height and is pinned to the bottom, and the
            // margins are zeroed so it spans from edge to edge.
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
                // The screen behind the picker is dimmed by 30 percent.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Sends the four field texts as typed, plus carBean (null for a new car) and the checkbox
     * state. On success the activity finishes, and CarListActivity reloads its list in onResume.
     */
    private void saveData() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerChargeNewURL.saveCar(edCarType.getText().toString(), edCarNumber.getText().toString(),
                edCarBirthday.getText().toString(), edCarRechargeMileage.getText().toString(), carBean, ivDefaul.isChecked()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String str) {
                ToastUtils.showCSToast("添加成功");
                finish();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("保存失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void deleteCar() {
        showLoadingProgressBar("加载中...");
        // Reached only from the confirm button after the null check, so carBean is set here.
        HttpUtils.getSington().delete(ServerChargeNewURL.deleteCar(carBean.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String str) {
                ToastUtils.showCSToast("删除成功");
                finish();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // onCommonError shows the server's message, while onError uses a fixed failure
                // toast.
                ToastUtils.showCSToast("删除失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }
}
