/*
 * Collects invoice details for a set of orders and submits them. onCreate reads the amount and
 * order ids from the launching Intent, binds the views, and wires two radio groups that show or
 * hide form sections while writing the header and bill type codes into one shared
 * BillSaveMessageModel. The save button validates the fields the current selections require,
 * copies them into that model, and opens a confirmation dialog whose own save button posts the
 * model with the order ids. The picker button fetches the saved invoice headers over HTTP the
 * first time and caches them, and a picked header fills the form. On success the app opens a
 * result screen and closes this screen and the order list.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.dialog.BillSureMessageDialog;
import com.belmedor.charge.dialog.CheckBillCompanyListDialog;
import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.charge.model.BillSaveMessageModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.ActivityBillIssueBinding;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class BillIssueActivity extends BaseViewBindingActivity<ActivityBillIssueBinding> {

    //标题栏
    TextView titleView;

    RadioButton billIssueHeaderTypeCompany;
    RadioButton billIssueHeaderTypePeople;
    RadioGroup billIssueHeaderType;
    View viewBillIssueBillTypeLayout;
    RadioButton billIssueBillType2;
    RadioGroup billIssueBillType;
    TextView tvBillMoneyInfo;
    LinearLayout billIssueBillTypeLayout;
    TextView tvBillIssueCompanyName;
    EditText edBillIssueCompanyName;
    View viewBillIssueCompanyCode;
    EditText edBillIssueCompanyCode;
    LinearLayout billIssueCompanyCodeLayout;
    EditText edBillIssueCompanyAddress;
    EditText edBillIssueCompanyPhone;
    EditText edBillIssueCompanyBankName;
    EditText edBillIssueCompanyBankCode;
    LinearLayout billSpecialTicketLayout;
    TextView tvBillIssueMoney;
    EditText edBillIssueUserEmail;
    EditText edBillIssueUserPhone;
    EditText edBillIssueUserName;
    EditText edBillIssueUserAddress;
    LinearLayout billSpecialTicketLayout2;

    /**
     * Shared by the radio listeners, the save checks, the confirmation dialog and the save
     * request. Fields are filled in step by step and are not reset between attempts, which is why
     * the special-ticket fields are nulled explicitly on the paths that do not use them.
     */
    BillSaveMessageModel billSaveMessageModel = new BillSaveMessageModel();
    /**
     * Built on first use in showBillHeaderDialog and then reused. Its data and listeners are set
     * again on every show.
     */
    CheckBillCompanyListDialog checkBillCompanyListDialog;
    /**
     * Amount passed in the Intent, 0 if absent. It is displayed divided by 100, so 123456 shows as
     * 1234.56.
     */
    long money;
    /**
     * Null until the first fetch. It is emptied when the user goes to manage headers, so the next
     * picker tap fetches again.
     */
    List<BillHeadModel> billHeadModelList;
    /**
     * Taken from the Intent and passed unchanged into the save request. It is null if the extra is
     * missing.
     */
    List<String> orderIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything below touches them, and before clicks are routed to
        // this activity's onClick.
        __bindViews();
        __bindClicks();
        money = getIntent().getLongExtra("money", 0);
        orderIds = (List<String>) getIntent().getSerializableExtra("orderIds");
        titleView.setText("开具发票");
        mImmersionBar.keyboardEnable(true).init();
        // The second bill-type option is disabled and a notice shown when the amount is below
        // 300000, which displays as 3000.00. For example, 299999 shows as 2999.99 and disables it,
        // while 300000 keeps it enabled.
        if (money < (3 * 100000)) {
            billIssueBillType2.setEnabled(false);
            billIssueBillType2.setTextColor(getResources().getColor(R.color.color_999999));
            tvBillMoneyInfo.setVisibility(View.VISIBLE);
        }

        // Header-type switch. Company sets header code 1 and reveals the bill-type and tax-number
        // rows. Personal sets code 2 and hides them.
        billIssueHeaderType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == com.belmedor.chargenew.R.id.bill_issue_header_type_company) {
                    //切换为公司
                    billSaveMessageModel.setHeaderType(1);
                    viewBillIssueBillTypeLayout.setVisibility(View.VISIBLE);
                    billIssueBillTypeLayout.setVisibility(View.VISIBLE);
                    viewBillIssueCompanyCode.setVisibility(View.VISIBLE);
                    billIssueCompanyCodeLayout.setVisibility(View.VISIBLE);
                    tvBillIssueCompanyName.setText("公司名称");
                    edBillIssueCompanyName.setHint("请输入公司名称");
                    // The bill-type group keeps its checked button while hidden, so returning to
                    // company re-derives billType from it. If nothing is checked, billType is left
                    // as it was.
                    if (billIssueBillType.getCheckedRadioButtonId() == com.belmedor.chargenew.R.id.bill_issue_bill_type1) {
                        billSpecialTicketLayout.setVisibility(View.GONE);
                        billSpecialTicketLayout2.setVisibility(View.GONE);
                        billSaveMessageModel.setBillType(2);
                    } else if (billIssueBillType.getCheckedRadioButtonId() == com.belmedor.chargenew.R.id.bill_issue_bill_type2) {
                        billSpecialTicketLayout.setVisibility(View.VISIBLE);
                        billSpecialTicketLayout2.setVisibility(View.VISIBLE);
                        billSaveMessageModel.setBillType(1);
                    }

                } else if (i == com.belmedor.chargenew.R.id.bill_issue_header_type_people) {
                    //切换为个人
                    billSaveMessageModel.setHeaderType(2);
                    // Personal headers always use bill code 2 and never show the special-ticket
                    // sections, whatever the hidden bill-type group has checked.
                    billSaveMessageModel.setBillType(2);
                    viewBillIssueBillTypeLayout.setVisibility(View.GONE);
                    billIssueBillTypeLayout.setVisibility(View.GONE);
                    viewBillIssueCompanyCode.setVisibility(View.GONE);
                    billIssueCompanyCodeLayout.setVisibility(View.GONE);
                    billSpecialTicketLayout.setVisibility(View.GONE);
                    billSpecialTicketLayout2.setVisibility(View.GONE);
                    tvBillIssueCompanyName.setText("抬头名称");
                    edBillIssueCompanyName.setHint("请输入抬头名称");
                }
            }
        });

        // The codes are inverted relative to the ids: bill_issue_bill_type1 stores 2 and hides the
        // special-ticket sections. bill_issue_bill_type2 stores 1 and shows them.
        billIssueBillType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == com.belmedor.chargenew.R.id.bill_issue_bill_type1) {
                    billSaveMessageModel.setBillType(2);
                    billSpecialTicketLayout.setVisibility(View.GONE);
                    billSpecialTicketLayout2.setVisibility(View.GONE);
                } else if (i == com.belmedor.chargenew.R.id.bill_issue_bill_type2) {
                    billSaveMessageModel.setBillType(1);
                    billSpecialTicketLayout.setVisibility(View.VISIBLE);
                    billSpecialTicketLayout2.setVisibility(View.VISIBLE);
                }
            }
        });

        // Shows the amount with two decimals, e.g. 300000 becomes "3000.00".
        tvBillIssueMoney.setText(StringUtils.getFomartNumber(money / 100.0, "0.00"));

    }

    /**
     * Routes the header picker and save button clicks to this activity's onClick.
     */
    private void __bindClicks() {
        this.findViewById(com.belmedor.chargenew.R.id.ed_bill_issue_check_company).setOnClickListener(this);
        this.findViewById(com.belmedor.chargenew.R.id.btn_save).setOnClickListener(this);
    }

    /**
     * Resolves each field by id. The title view comes from the view binding rather than a lookup.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        billIssueHeaderTypeCompany = (RadioButton) this.findViewById(com.belmedor.chargenew.R.id.bill_issue_header_type_company);
        billIssueHeaderTypePeople = (RadioButton) this.findViewById(com.belmedor.chargenew.R.id.bill_issue_header_type_people);
        billIssueHeaderType = (RadioGroup) this.findViewById(com.belmedor.chargenew.R.id.bill_issue_header_type);
        viewBillIssueBillTypeLayout = this.findViewById(com.belmedor.chargenew.R.id.view_bill_issue_bill_type_layout);
        billIssueBillType2 = (RadioButton) this.findViewById(com.belmedor.chargenew.R.id.bill_issue_bill_type2);
        billIssueBillType = (RadioGroup) this.findViewById(com.belmedor.chargenew.R.id.bill_issue_bill_type);
        tvBillMoneyInfo = (TextView) this.findViewById(com.belmedor.chargenew.R.id.tv_bill_money_info);
        billIssueBillTypeLayout = (LinearLayout) this.findViewById(com.belmedor.chargenew.R.id.bill_issue_bill_type_layout);
        tvBillIssueCompanyName = (TextView) this.findViewById(com.belmedor.chargenew.R.id.tv_bill_issue_company_name);
        edBillIssueCompanyName = (EditText) this.findViewById(com.belmedor.chargenew.R.id.ed_bill_issue_company_name);
        viewBillIssueCompanyCode = this.findViewById(com.belmedor.chargenew.R.id.view_bill_issue_company_code);
        edBillIssueCompanyCode = (EditText) this.findViewById(com.belmedor.chargenew.R.id.ed_bill_issue_company_code);
        billIssueCompanyCodeLayout = (LinearLayout) this.findViewById(com.belmedor.chargenew.R.id.bill_issue_company_code_layout);
        edBillIssueCompanyAddress = (EditText) this.findViewById(com.belmedor.chargenew.R.id.ed_bill_issue_company_address);
        edBillIssueCompanyPhone = (EditText) this.findViewById(com.belmedor.chargenew.R.id.ed_bill_issue_company_phone);
        edBillIssueCompanyBankName = (EditText) this.findViewById(com.belmedor.chargenew.R.id.ed_bill_issue_company_bank_name);
        edBillIssueCompanyBankCode = (EditText) this.findViewById(com.belmedor.chargenew.R.id.ed_bill_issue_company_bank_code);
        billSpecialTicketLayout = (LinearLayout) this.findViewById(com.belmedor.chargenew.R.id.bill_special_ticket_layout);
        tvBillIssueMoney = (TextView) this.findViewById(com.belmedor.chargenew.R.id.tv_bill_issue_money);
        edBillIssueUserEmail = (EditText) this.findViewById(com.belmedor.chargenew.R.id.ed_bill_issue_user_email);
        edBillIssueUserPhone = (EditText) this.findViewById(com.belmedor.chargenew.R.id.ed_bill_issue_user_phone);
        edBillIssueUserName = (EditText) this.findViewById(com.belmedor.chargenew.R.id.ed_bill_issue_user_name);
        edBillIssueUserAddress = (EditText) this.findViewById(com.belmedor.chargenew.R.id.ed_bill_issue_user_address);
        billSpecialTicketLayout2 = (LinearLayout) this.findViewById(com.belmedor.chargenew.R.id.bill_special_ticket_layout2);
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own clicks first, then this method branches on the view id.
        super.onClick(view);
        int id = view.getId();
        if (id == com.belmedor.chargenew.R.id.ed_bill_issue_check_company) {
            // A cached, non-empty list is shown at once. A null or empty list triggers a fetch,
            // which opens the dialog itself when it succeeds.
            if (null != billHeadModelList && billHeadModelList.size() > 0) {
                showBillHeaderDialog();
            } else {
                getBillHeaderList();
            }
        } else if (id == com.belmedor.chargenew.R.id.btn_save) {
            // The checked header type decides which fields are required. Each check stops at the
            // first missing value and shows a toast for it.
            if (billIssueHeaderType.getCheckedRadioButtonId() == com.belmedor.chargenew.R.id.bill_issue_header_type_company) {
                //公司
                if (billIssueBillType.getCheckedRadioButtonId() == -1) {
                    ToastUtils.showCSToast("请选择发票类型");
                    return;
                }

                if (StringUtils.isEmpty(edBillIssueCompanyName.getText().toString())) {
                    ToastUtils.showCSToast("请输入公司名称");
                    return;
                }

                if (StringUtils.isEmpty(edBillIssueCompanyCode.getText().toString())) {
                    ToastUtils.showCSToast("请填写纳税人识别号");
                    return;
                }

                // The format check runs only after the emptiness check has passed. The number is
                // stored only after both checks succeed.
                if (!AMapUtil.isLicense18(edBillIssueCompanyCode.getText().toString())) {
                    ToastUtils.showCSToast("纳税人识别号不合法");
                    return;
                }

                billSaveMessageModel.setCompanyTaxNum(edBillIssueCompanyCode.getText().toString());

                // Special-ticket path: each value is copied into the model as soon as it passes.
                // An early return can leave part of the values in the model, and the next attempt
                // overwrites them.
                if (billIssueBillType.getCheckedRadioButtonId() == com.belmedor.chargenew.R.id.bill_issue_bill_type2) {
                    //专用类型还需要校验其他信息
                    if (StringUtils.isEmpty(edBillIssueCompanyAddress.getText().toString())) {
                        ToastUtils.showCSToast("请填写注册地址");
                        return;
                    }
                    billSaveMessageModel.setCompanyAddress(edBillIssueCompanyAddress.getText().toString());

                    if (StringUtils.isEmpty(edBillIssueCompanyPhone.getText().toString())) {
                        ToastUtils.showCSToast("请填写注册电话");
                        return;
                    }
                    billSaveMessageModel.setCompanyTel(edBillIssueCompanyPhone.getText().toString());

                    if (StringUtils.isEmpty(edBillIssueCompanyBankName.getText().toString())) {
                        ToastUtils.showCSToast("请填写开户银行");
                        return;
                    }
                    billSaveMessageModel.setCompanyOpenBank(edBillIssueCompanyBankName.getText().toString());

                    if (StringUtils.isEmpty(edBillIssueCompanyBankCode.getText().toString())) {
                        ToastUtils.showCSToast("请填写银行账号");
                        return;
                    }
                    billSaveMessageModel.setCompanyBankCard(edBillIssueCompanyBankCode.getText().toString());

                    if (StringUtils.isEmpty(edBillIssueUserEmail.getText().toString())) {
                        ToastUtils.showCSToast("请填写电子邮箱");
                        return;
                    }
                    billSaveMessageModel.setUserEmail(edBillIssueUserEmail.getText().toString());

                    // The typed phone is checked here but stored later as the contact phone, after
                    // all branches have run.
                    if (StringUtils.isEmpty(edBillIssueUserPhone.getText().toString())) {
                        ToastUtils.showCSToast("请填写手机号");
                        return;
                    }

                    if (StringUtils.isEmpty(edBillIssueUserName.getText().toString())) {
                        ToastUtils.showCSToast("请填写联系人姓名");
                        return;
                    }
                    billSaveMessageModel.setUserName(edBillIssueUserName.getText().toString());

                    if (StringUtils.isEmpty(edBillIssueUserAddress.getText().toString())) {
                        ToastUtils.showCSToast("请填写收票地址");
                        return;
                    }
                    billSaveMessageModel.setUserAddress(edBillIssueUserAddress.getText().toString());
                } else if (billIssueBillType.getCheckedRadioButtonId() == com.belmedor.chargenew.R.id.bill_issue_bill_type1) {
                    // Drops address, bank and recipient values left over from an earlier
                    // special-ticket attempt, so an electronic invoice does not carry them.
                    clearSpecialTicketFields();
                    //电子类型只需要填写邮箱和手机号
                    if (StringUtils.isEmpty(edBillIssueUserEmail.getText().toString())) {
                        ToastUtils.showCSToast("请填写电子邮箱");
                        return;
                    }

                    if (StringUtils.isEmpty(edBillIssueUserPhone.getText().toString())) {
                        ToastUtils.showCSToast("请填写手机号");
                        return;
                    }
                }
            } else if (billIssueHeaderType.getCheckedRadioButtonId() == com.belmedor.chargenew.R.id.bill_issue_header_type_people) {
                //个人
                billSaveMessageModel.setCompanyTaxNum(null);
                // Together with the tax number nulled just above, this removes any company-only
                // data an earlier company attempt left in the model.
                clearSpecialTicketFields();
                //校验抬头
                if (StringUtils.isEmpty(edBillIssueCompanyName.getText().toString())) {
                    ToastUtils.showCSToast("请输入发票抬头");
                    return;
                }
                if (StringUtils.isEmpty(edBillIssueUserEmail.getText().toString())) {
                    ToastUtils.showCSToast("请填写电子邮箱");
                    return;
                }
                if (StringUtils.isEmpty(edBillIssueUserPhone.getText().toString())) {
                    ToastUtils.showCSToast("请填写手机号");
                    return;
                }
            }
            // Both header types use the same name field, labelled either as company name or as
            // header name.
            billSaveMessageModel.setInvoiceName(edBillIssueCompanyName.getText().toString());
            //个人抬头时也获取邮箱
            billSaveMessageModel.setUserEmail(edBillIssueUserEmail.getText().toString());
            // The account phone comes from the app cache and is separate from the contact phone
            // typed into the form.
            billSaveMessageModel.setUserPhone(AppCacheUtil.getUserPhone());
            billSaveMessageModel.setContactPhone(edBillIssueUserPhone.getText().toString());
            //确认发票信息后保存
            new BillSureMessageDialog(this)
                    .builder()
                    .setData(billSaveMessageModel)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the dialog's save button submits. Any other click routed here
                            // does nothing.
                            if (v.getId() == com.belmedor.chargenew.R.id.btn_save) {
                                saveBillIssue();
                            }
                        }
                    })
                    .show();
        }
    }


    /**
     * Resets the six special-ticket-only fields so they are not sent with electronic or personal
     * invoices.
     */
    private void clearSpecialTicketFields() {
        billSaveMessageModel.setCompanyAddress(null);
        billSaveMessageModel.setCompanyTel(null);
        billSaveMessageModel.setCompanyOpenBank(null);
        billSaveMessageModel.setCompanyBankCard(null);
        billSaveMessageModel.setUserName(null);
        billSaveMessageModel.setUserAddress(null);
    }

    /**
     * 请求接口_获取发票抬头列表
     */
    private void getBillHeaderList() {
        // The progress bar shown here is closed in onFinished, whatever the outcome.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeNewURL.getBillHeaderList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String resultStrJson) {
                Gson gson = new Gson();
                // Parses the response as a JSON array and replaces the cached list before showing
                // the picker.
                billHeadModelList = gson.fromJson(resultStrJson, new TypeToken<ArrayList<BillHeadModel>>() {
                }.getType());
                showBillHeaderDialog();
            }


            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            // Transport errors show no message here. Only server-reported errors produce a toast.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast(ex.getMessage());
            }

        });
    }

    /**
     * 选择历史发票抬头
     */
    public void showBillHeaderDialog() {
        // The dialog is created once. Data and listeners are reassigned below on every call, so
        // they always refer to the current list.
        if (null == checkBillCompanyListDialog) {
            checkBillCompanyListDialog = new CheckBillCompanyListDialog(this).builder();
        }

        checkBillCompanyListDialog.setData(billHeadModelList);
        checkBillCompanyListDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = v.getId();
                if (id == com.belmedor.chargenew.R.id.tv_sure) { //管理发票抬头
                    // Emptying the cache makes onClick fetch the headers again the next time the
                    // picker is tapped after leaving the management screen.
                    billHeadModelList.clear();
                    startActivity(new Intent(BillIssueActivity.this, BillHeaderListActivity.class));
                    checkBillCompanyListDialog.dismiss();
                } else if (id == com.belmedor.chargenew.R.id.iv_close) { //关闭
                    checkBillCompanyListDialog.dismiss();
                }
            }
        });
        checkBillCompanyListDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item position indexes billHeadModelList directly, so it relies on the dialog
                // listing items in the same order as the list it was given.
                final BillHeadModel selectBillModel = billHeadModelList.get(i);
                billHeadModelList.get(i).setSelect(true);
                // Clears the flag on every other entry whose invoice name differs. Entries that
                // share the chosen name keep their current flag.
                for (int index = 0; index < billHeadModelList.size(); index++) {
                    if (!billHeadModelList.get(index).getInvoiceName().equals(selectBillModel.getInvoiceName())) {
                        billHeadModelList.get(index).setSelect(false);
                    }
                }
                edBillIssueCompanyName.setText(selectBillModel.getInvoiceName());
                // Checking a radio button fires the header-type listener when the selection
                // changes, which updates the model codes and section visibility. Company headers
                // also fill the tax and bank fields. Personal headers leave those fields
                // untouched.
                if (selectBillModel.getHeaderType() == 1) {
                    billIssueHeaderTypeCompany.setChecked(true);
                    edBillIssueCompanyCode.setText(selectBillModel.getCompanyTaxNum());
                    edBillIssueCompanyAddress.setText(selectBillModel.getCompanyAddress());
                    edBillIssueCompanyPhone.setText(selectBillModel.getCompanyTel());
                    edBillIssueCompanyBankName.setText(selectBillModel.getCompanyOpenBank());
                    edBillIssueCompanyBankCode.setText(selectBillModel.getCompanyBankCard());
                } else if (selectBillModel.getHeaderType() == 2) {
                    billIssueHeaderTypePeople.setChecked(true);
                }
                checkBillCompanyListDialog.dismiss();
            }
        });
        checkBillCompanyListDialog.show();
    }

    /**
     * 保存发票信息
     */
    private void saveBillIssue() {
        showLoadingProgressBar("加载中...");
        // Sends the confirmed model together with the order ids from the Intent.
        HttpUtils.getSington().post(ServerChargeNewURL.saveBillIssue(billSaveMessageModel, orderIds),
                new HttpUtils.HttpCallback() {

                    @Override
                    public void onSuccess(String resultStrJson) {
                        //保存成功
                        //关闭自身和订单列表
                        Intent intent = new Intent(BillIssueActivity.this, BillIssueScuecssActivity.class);
                        startActivity(intent);
                        // Closes the order list screen along with this one, so only the success
                        // screen remains open.
                        AppManager.getAppManager(BillIssueActivity.this).finishActivity(BillOrderListActivity.class);
                        finish();
                    }


                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Transport failures show a generic retry message. Server-reported errors
                        // show the server's message instead.
                        ToastUtils.showCSToast("发票申请提交失败，请检查网络后重试");
                    }

                    @Override
                    public void onCommonError(ErrorResultModel ex) {
                        ToastUtils.showCSToast(ex.getMessage());
                    }

                });

    }

}
