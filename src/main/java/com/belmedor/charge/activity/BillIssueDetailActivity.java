/*
 * Shows one invoice record passed in from the previous screen. onCreate binds the views, reads the
 * BillHistoryModel from the intent extra "bean" and sets the title. setData then fills the status,
 * name, amount, time and email, and shows or hides the tax-number row and the address-and-phone
 * block according to header type and invoice type.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.model.BillHistoryModel;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillIssueDetailBinding;
import com.belmedor.library.util.utils.StringUtils;

public class BillIssueDetailActivity extends BaseViewBindingActivity<ActivityBillIssueDetailBinding> {


    ///< 头部toobar部分
    TextView titleView;

    ///< 基本布局 UI
    TextView tvBillStatus;
    TextView tvCompanyTitle;
    TextView tvBillCompanyName;
    TextView tvBillCompanyCode;
    LinearLayout companyCodeLayout;
    TextView tvBillMoney;
    TextView tvBillTime;
    TextView tvBillEmail;
    TextView tvBillUserTel;
    TextView tvBillUserAddress;
    LinearLayout billSpecialTicketLayout2;

    BillHistoryModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();

        // The caller must put a BillHistoryModel under the key "bean", because setData reads its
        // fields without a null check.
        model = (BillHistoryModel) getIntent().getSerializableExtra("bean");

        titleView.setText("开票详情");
        setData();
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvBillStatus = findViewById(R.id.tv_bill_status);
        tvCompanyTitle = findViewById(R.id.tv_company_title);
        tvBillCompanyName = findViewById(R.id.tv_bill_company_name);
        tvBillCompanyCode = findViewById(R.id.tv_bill_company_code);
        companyCodeLayout = findViewById(R.id.company_code_layout);
        tvBillMoney = findViewById(R.id.tv_bill_money);
        tvBillTime = findViewById(R.id.tv_bill_time);
        tvBillEmail = findViewById(R.id.tv_bill_email);
        tvBillUserTel = findViewById(R.id.tv_bill_user_tel);
        tvBillUserAddress = findViewById(R.id.tv_bill_user_address);
        billSpecialTicketLayout2 = findViewById(R.id.bill_special_ticket_layout2);
    }

    void setData() {

        ///< 开票状态 0待开发票 1已开发票

        if (model.getInvoiceState() == 0) {
            tvBillStatus.setText("待开票");
            tvBillStatus.setTextColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        } else {
            tvBillStatus.setText("已开票");
            tvBillStatus.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_fb8c00));
        }
        tvBillCompanyName.setText(model.getInvoiceName());
        // The amount is held in hundredths of a yuan, so 12345 becomes 123.45 and is shown with
        // the 元 suffix.
        tvBillMoney.setText(StringUtils.getFomartNumber(model.getInvoiceAmount() / 100.0, "0.00") + "元");
        tvBillTime.setText(model.getInsTime());
        tvBillEmail.setText(model.getInvoiceMail());
        // Header type 1 shows the tax-number row and type 2 hides it; any other value leaves the
        // label and the row visibility as the layout defines them.
        if (model.getHeaderType() == 1) { ///< 单位

            tvCompanyTitle.setText("公司名称");
            tvBillCompanyCode.setText(model.getCompanyTaxNum());
            companyCodeLayout.setVisibility(View.VISIBLE);
            // Address and phone are filled only for invoice type 1; for type 2 the block is
            // hidden, and for any other type its visibility is left unchanged.
            if (model.getInvoiceType() == 1) { ///< 增值税开票信息

                billSpecialTicketLayout2.setVisibility(View.VISIBLE);
                tvBillUserAddress.setText(model.getMailingAddress());
                tvBillUserTel.setText(model.getContactPhone());
            } else if (model.getInvoiceType() == 2) { ///< 普票没有 地址 和电话号码

                billSpecialTicketLayout2.setVisibility(View.GONE);
            }
        } else if (model.getHeaderType() == 2) { ///< 个人

            tvCompanyTitle.setText("抬头名称");
            companyCodeLayout.setVisibility(View.GONE);
            billSpecialTicketLayout2.setVisibility(View.GONE);
        }
    }
}
