/*
 * Lets the user create a new invoice header or edit an existing one, then sends it to the server.
 * onCreate wires the type radio group, which keeps headerModel's header type and the visibility of
 * the company-only section in step with the selection. It also prefills the form when the
 * launching intent carries a "bean" with a non-empty id. On save, onClick validates the fields for
 * the selected type and copies them into headerModel. It then calls upBillHeader (PUT, keeping the
 * original id and insert time) when such a bean was supplied, or saveBillHeader (POST) otherwise,
 * and either request closes the screen on success or stays open with a toast on failure.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillHeaderAddBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

public class BillHeaderAddActivity extends BaseViewBindingActivity<ActivityBillHeaderAddBinding> {


    TextView titleView;
    RadioButton billIssueHeaderTypeCompany,billIssueHeaderTypePeople;
    RadioGroup billIssueHeaderType;
    EditText edBillIssueCompanyName,edBillIssueCompanyCode
            ,edBillIssueCompanyAddress,edBillIssueCompanyPhone,edBillIssueCompanyBankName,edBillIssueCompanyBankCode;
    LinearLayout billSpecialTicketLayout;
    TextView tvBillIssueCompanyName;
    /**
     * Created fresh for each screen and filled from the form on save; this is the object sent to
     * the server, while bean is only read from.
     */
    BillHeadModel headerModel = new BillHeadModel();
    /**
     * The header handed over by the caller, or null when creating; a non-null value with a
     * non-empty id puts the screen in edit mode.
     */
    BillHeadModel bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("发票抬头");
        mImmersionBar.keyboardEnable(true).init();
        // Registered before any radio button is checked further down, so the initial selection
        // made below can reach this listener and set headerModel's type.
        billIssueHeaderType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Company (type 1) shows the extra company fields and labels the name field as a
                // company name; personal (type 2) hides them and relabels it as a header name.
                if (checkedId == R.id.bill_issue_header_type_company){
                    headerModel.setHeaderType(1);
                    tvBillIssueCompanyName.setText("公司名称");
                    edBillIssueCompanyName.setHint("请输入公司名称");
                    billSpecialTicketLayout.setVisibility(View.VISIBLE);
                }else if (checkedId == R.id.bill_issue_header_type_people){
                    headerModel.setHeaderType(2);
                    billSpecialTicketLayout.setVisibility(View.GONE);
                    tvBillIssueCompanyName.setText("抬头名称");
                    edBillIssueCompanyName.setHint("请输入抬头名称");
                }
            }
        });
        // In edit mode, headerType 1 selects company and any other value selects personal, then
        // each text field gets the matching bean value; without a usable bean, company is the
        // default selection, which also shows the company-only fields.
        bean = (BillHeadModel) getIntent().getSerializableExtra("bean");
        if (bean!=null && !StringUtils.isEmpty(bean.getId())){
            if (bean.getHeaderType()==1){
                billIssueHeaderTypeCompany.setChecked(true);
            }else {
                billIssueHeaderTypePeople.setChecked(true);
            }
            edBillIssueCompanyName.setText(bean.getInvoiceName());
            edBillIssueCompanyCode.setText(bean.getCompanyTaxNum());
            edBillIssueCompanyAddress.setText(bean.getCompanyAddress());
            edBillIssueCompanyPhone.setText(bean.getCompanyTel());
            edBillIssueCompanyBankName.setText(bean.getCompanyOpenBank());
            edBillIssueCompanyBankCode.setText(bean.getCompanyBankCard());
        } else {
            billIssueHeaderTypeCompany.setChecked(true);
        }
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        billIssueHeaderTypeCompany = (RadioButton) findViewById(R.id.bill_issue_header_type_company);
        billIssueHeaderTypePeople = (RadioButton) findViewById(R.id.bill_issue_header_type_people);
        billIssueHeaderType = (RadioGroup) findViewById(R.id.bill_issue_header_type);
        tvBillIssueCompanyName = findViewById(R.id.tv_bill_issue_company_name);
        edBillIssueCompanyName = (EditText) findViewById(R.id.ed_bill_issue_company_name);
        edBillIssueCompanyCode = (EditText) findViewById(R.id.ed_bill_issue_company_code);
        edBillIssueCompanyAddress = (EditText) findViewById(R.id.ed_bill_issue_company_address);
        edBillIssueCompanyPhone = (EditText) findViewById(R.id.ed_bill_issue_company_phone);
        edBillIssueCompanyBankName = (EditText) findViewById(R.id.ed_bill_issue_company_bank_name);
        edBillIssueCompanyBankCode = (EditText) findViewById(R.id.ed_bill_issue_company_bank_code);
        billSpecialTicketLayout = (LinearLayout) findViewById(R.id.bill_special_ticket_layout);
    }

    /**
     * Only the save button is routed to onClick here; onClick still passes every click to the base
     * class first.
     */
    private void __bindClicks() {
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Checks run in order and stop at the first failure with a toast. For company, they check
        // the name, then a non-empty taxpayer number, then AMapUtil.isLicense18 on that number;
        // for personal, only the name is checked.
        if (id==R.id.btn_save){
            if (billIssueHeaderType.getCheckedRadioButtonId()==R.id.bill_issue_header_type_company){
                if (StringUtils.isEmpty(edBillIssueCompanyName.getText().toString())){
                    ToastUtils.showCSToast("请输入公司名称");
                    return;
                }
                if (StringUtils.isEmpty(edBillIssueCompanyCode.getText().toString())){
                    ToastUtils.showCSToast("请填写纳税人识别号");
                    return;
                }
                if (!AMapUtil.isLicense18(edBillIssueCompanyCode.getText().toString())){
                    ToastUtils.showCSToast("纳税人识别号不合法");
                    return;
                }
                // Company-only fields are copied into headerModel only after all company checks
                // pass; the personal branch does not set them.
                headerModel.setCompanyTaxNum(edBillIssueCompanyCode.getText().toString());
                headerModel.setCompanyAddress(edBillIssueCompanyAddress.getText().toString());
                headerModel.setCompanyTel(edBillIssueCompanyPhone.getText().toString());
                headerModel.setCompanyOpenBank(edBillIssueCompanyBankName.getText().toString());
                headerModel.setCompanyBankCard(edBillIssueCompanyBankCode.getText().toString());
            }else if (billIssueHeaderType.getCheckedRadioButtonId()==R.id.bill_issue_header_type_people){
                if (StringUtils.isEmpty(edBillIssueCompanyName.getText().toString())){
                    ToastUtils.showCSToast("请输入发票抬头");
                    return;
                }
            }
            // The name field is shared by both types and always becomes the invoice name; the
            // edit-or-create choice repeats the same bean test used in onCreate.
            headerModel.setInvoiceName(edBillIssueCompanyName.getText().toString());
            if (bean!=null && !StringUtils.isEmpty(bean.getId())){
                upBillHeader();
            }else {
                saveBillHeader();
            }
        }
    }

    /**
     * POSTs headerModel using the request built by ServerChargeNewURL.saveBillHeader; the spinner
     * shown here is closed in onFinished whatever the outcome.
     */
    private void saveBillHeader() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerChargeNewURL.saveBillHeader(headerModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String value) {
                ToastUtils.showCSToast("保存成功");
                // Finishing returns to the caller; BillHeaderListActivity refetches in onResume,
                // so it then shows the change.
                finish();
            }
            @Override
            public void onCommonError(ErrorResultModel model) {
                // Failures only toast, leaving the form filled so the user can press save again.
                ToastUtils.showCSToast("保存失败");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                ToastUtils.showCSToast("保存失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Uses the same request builder as saveBillHeader but sends it as PUT; id and insert time are
     * copied from bean first so the request refers to the existing record.
     */
    private void upBillHeader() {
        showLoadingProgressBar("加载中...");
        headerModel.setId(bean.getId());
        headerModel.setInsTime(bean.getInsTime());
        HttpUtils.getSington().put(ServerChargeNewURL.saveBillHeader(headerModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String value) {
                ToastUtils.showCSToast("修改成功");
                finish();
            }
            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast("修改失败");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                ToastUtils.showCSToast("修改失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }
}
