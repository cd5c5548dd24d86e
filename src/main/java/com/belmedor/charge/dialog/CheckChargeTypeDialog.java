/*
 * Bottom-anchored dialog that lets the user pick a charge type from tabs, enter an amount for that
 * type, and hand the chosen ChargeTypeBean back through a callback. Calls must come in order:
 * builder() inflates the layout and finds the views that every other method touches. After it,
 * setShowBalancePay, setData and getPayType fill and wire those views, and show() displays the
 * dialog. chargeTypeBean holds the current selection: setData seeds it with the first entry, each
 * tab selection replaces it, and setSelect reconfigures the input field to match its index. The
 * pay button reads that same field, stores the entered value on the bean and passes the bean on.
 */
package com.belmedor.charge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belmedor.charge.model.ChargeTypeBean;
import com.belmedor.charge.model.TabEntity;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CheckChargeTypeDialog {

    private Context mContext;
    private Dialog dialog;
    ChargeTypeBean chargeTypeBean;
    ReturnPayType returnPayType;

    ImageView imageClose;
    TextView tvAccountBalance;
    CommonTabLayout commonTabLayout;
    EditText etInput;
    TextView tvUnit;
    TextView payBtn;

    /**
     * One tab entry per charge type, added in list order so a tab position maps to the same index
     * in the list passed to setData.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    public CheckChargeTypeDialog(Context context) {
        mContext = context;
    }

    public CheckChargeTypeDialog builder() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.check_charge_type_layout, null);
        // The minimum width is set to the full screen width so the dialog, anchored bottom-left
        // below, spans the screen.
        view.setMinimumWidth(ScreenUtils.getScreenWidth(mContext));

        initViews(view);

        dialog = new Dialog(mContext, com.belmedor.base.R.style.alertDialogStyle);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialog.setContentView(view);
        return this;
    }

    private void initViews(View view) {
        imageClose = view.findViewById(R.id.image_close);
        tvAccountBalance = view.findViewById(R.id.tv_account_balance);
        commonTabLayout = view.findViewById(R.id.tl_3);
        etInput = view.findViewById(R.id.et_input);
        tvUnit = (TextView) view.findViewById(R.id.tv_unit);
        payBtn = view.findViewById(R.id.pay_btn);

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    public CheckChargeTypeDialog setShowBalancePay(String price) {
        tvAccountBalance.setText(price);
        return this;
    }

    /**
     * Precondition: the list is non-empty, since element 0 becomes the initial selection before
     * any tab exists.
     */
    public CheckChargeTypeDialog setData(final List<ChargeTypeBean> chargeTypeBeanList) {
        chargeTypeBean = chargeTypeBeanList.get(0);
        setSelect();
        for (int i = 0; i < chargeTypeBeanList.size(); i++) {
            mTabEntities.add(new TabEntity(chargeTypeBeanList.get(i).getName(), 
            		R.mipmap.dot, R.mipmap.dot));
        }
        commonTabLayout.setTabData(mTabEntities);
        // At most four tabs share the screen width; with more, each tab keeps a quarter width.
        // Example: a 1080 px screen with 3 types gives 360 px per tab and with 6 types 270 px, and
        // that pixel value is then converted to dp for setTabWidth.
        int i = chargeTypeBeanList.size()<4?chargeTypeBeanList.size():4;
        int tabWidth = ScreenUtils.getScreenWidth(mContext) / i;
        tabWidth = ScreenUtils.px2dp(mContext, tabWidth);
        commonTabLayout.setTabWidth(tabWidth);
        commonTabLayout.setIndicatorWidth(50);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // position indexes the same list the tabs were built from, so the bean matches the
                // tapped label.
                chargeTypeBean = chargeTypeBeanList.get(position);
                setSelect();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        return this;
    }

    /**
     * Index 0 needs no input, so the field is disabled and cleared. Indexes 1 to 4 enable it,
     * clear any old entry and set the hint and unit for that type. Any other index leaves the
     * field as it was.
     */
    void setSelect() {
        switch (chargeTypeBean.getIndex()) {
            case 0:
                etInput.setEnabled(false);
                tvUnit.setText("");
                etInput.setText("");
                etInput.setHint("车辆充满为止");
                break;
            case 1:
                etInput.setEnabled(true);
                etInput.setText("");
                etInput.setHint("请输入充电时长");
                tvUnit.setText("分钟");
                break;
            case 2:
                etInput.setEnabled(true);
                etInput.setText("");
                etInput.setHint("请输入充电百分比");
                tvUnit.setText("%");
                break;
            case 3:
                etInput.setEnabled(true);
                etInput.setText("");
                etInput.setHint("请输入充电金额");
                tvUnit.setText("元");
                break;
            case 4:
                etInput.setEnabled(true);
                etInput.setText("");
                etInput.setHint("请输入充电量");
                tvUnit.setText("kwh");
                break;
        }
    }

    /**
     * Must follow setData, because the click handler reads chargeTypeBean. The dialog closes after
     * the callback runs, while an empty field keeps it open with a toast.
     */
    public CheckChargeTypeDialog getPayType(final ReturnPayType returnPayType) {
        this.returnPayType = returnPayType;
        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chargeTypeBean.getIndex() == 0) {
                    returnPayType.payType(chargeTypeBean);
                } else {
                    if (StringUtils.isEmpty(etInput.getText().toString())) {
                        ToastUtils.showCSToast("请输入充电" + chargeTypeBean.getName());
                        return;
                    }
                    // For index 3 the entered text must parse as an int and is stored multiplied
                    // by 100, so "12" is stored as "1200". Other indexes store the text as typed.
                    if(chargeTypeBean.getIndex()==3){
                    	chargeTypeBean.setData(String.valueOf(BigDecimal.valueOf(Integer.parseInt(etInput.getText().toString()))
                        		.multiply(new BigDecimal(100))));
                    }else{
                    	chargeTypeBean.setData(etInput.getText().toString());
                    }		
                    returnPayType.payType(chargeTypeBean);
                }
                dialog.dismiss();
            }
        });
        return this;
    }


    public void show() {
        setLayout();
        dialog.show();
    }

    private void setLayout() {

    }

    /**
     * Receives the selected bean, whose data field is set from the input for every index except 0.
     */
    public interface ReturnPayType {
        void payType(ChargeTypeBean chargeTypeBean);
    }

}
