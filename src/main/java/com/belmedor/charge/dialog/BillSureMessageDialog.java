/*
 * Shows a dialog anchored at the bottom of the screen that displays saved invoice details as
 * read-only text. Calls follow a fixed order: builder inflates the layout, binds the views and
 * creates the Dialog; setOnClickListener and setData then attach the single click handler and the
 * model; show fills the fields from the model and displays the dialog. The header type decides
 * whether the company fields appear. For company headers, the bill type then decides whether the
 * special-ticket sections appear.
 */
package com.belmedor.charge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.charge.model.BillSaveMessageModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.ScreenUtils;

public class BillSureMessageDialog {
    private Context mContext;
    private Dialog dialog;

    LinearLayout billIssueCompanyCodeLayout;
    LinearLayout billSpecialTicketLayout;
    LinearLayout billSpecialTicketLayout2;

    ImageView tvClose;
    TextView tvBillIssueCompanyName;
    TextView edBillIssueCompanyName;
    TextView edBillIssueCompanyCode;
    TextView edBillIssueCompanyAddress;
    TextView edBillIssueCompanyPhone;
    TextView edBillIssueCompanyBankName;
    TextView edBillIssueCompanyBankCode;
    TextView edBillIssueUserEmail;
    TextView edBillIssueUserPhone;
    TextView edBillIssueUserName;
    TextView edBillIssueUserAddress;
    TextView tvSure;;
    TextView tvBillTypeName;
    /**
     * Text of the bill type label as inflated from the layout. It is restored on each show so that
     * a label changed by an earlier show does not carry over.
     */
    CharSequence defaultBillTypeName;

    View viewBillIssueCompanyCode;

    BillSaveMessageModel billSaveMessageModel;

    View.OnClickListener onClickListener;

    public BillSureMessageDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Must run before setOnClickListener and show, since it creates the views and the Dialog those
     * methods use. The content view gets the full screen width as its minimum width, so the bottom
     * dialog spans the screen.
     */
    public BillSureMessageDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bill_sure_message, null);
        view.setMinimumWidth(ScreenUtils.getScreenWidth(mContext));
        __bindViews(view);
        dialog = new Dialog(mContext, com.belmedor.base.R.style.alertDialogStyle);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        return this;
    }

    private void initViews(View view) {
        tvClose = (ImageView) view.findViewById(R.id.iv_close);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
    }

    private void __bindViews(View view) {
        this.tvClose = (ImageView)view.findViewById(R.id.iv_close);
        this.tvBillTypeName = (TextView)view.findViewById(R.id.tv_bill_type_name);;
        // Captured right after binding, before setLayout can change the label.
        this.defaultBillTypeName = tvBillTypeName.getText();
        this.tvBillIssueCompanyName = (TextView)view.findViewById(R.id.tv_bill_issue_company_name);
        this.edBillIssueCompanyName = (TextView)view.findViewById(R.id.ed_bill_issue_company_name);
        this.viewBillIssueCompanyCode = view.findViewById(R.id.view_bill_issue_company_code);
        this.edBillIssueCompanyCode = (TextView)view.findViewById(R.id.ed_bill_issue_company_code);
        this.billIssueCompanyCodeLayout = (LinearLayout)view.findViewById(R.id.bill_issue_company_code_layout);
        this.edBillIssueCompanyAddress = (TextView)view.findViewById(R.id.ed_bill_issue_company_address);
        this.edBillIssueCompanyPhone = (TextView)view.findViewById(R.id.ed_bill_issue_company_phone);
        this.edBillIssueCompanyBankName = (TextView)view.findViewById(R.id.ed_bill_issue_company_bank_name);
        this.edBillIssueCompanyBankCode = (TextView)view.findViewById(R.id.ed_bill_issue_company_bank_code);
        this.billSpecialTicketLayout = (LinearLayout)view.findViewById(R.id.bill_special_ticket_layout);
        this.edBillIssueUserEmail = (TextView)view.findViewById(R.id.ed_bill_issue_user_email);
        this.edBillIssueUserPhone = (TextView)view.findViewById(R.id.ed_bill_issue_user_phone);
        this.edBillIssueUserName = (TextView)view.findViewById(R.id.ed_bill_issue_user_name);
        this.edBillIssueUserAddress = (TextView)view.findViewById(R.id.ed_bill_issue_user_address);
        this.billSpecialTicketLayout2 = (LinearLayout)view.findViewById(R.id.bill_special_ticket_layout2);
        // The confirm button is looked up under the btn_save id.
        this.tvSure = (TextView)view.findViewById(R.id.btn_save);
    }


    /**
     * One listener serves both the confirm and close views, and the caller tells them apart by the
     * clicked view. Requires builder to have run first.
     */
    public BillSureMessageDialog setOnClickListener(View.OnClickListener listener){
        this.onClickListener=listener;
        tvSure.setOnClickListener(onClickListener);
        tvClose.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Only stores the model. The fields are filled later by show, so show uses whatever model is
     * held at that moment, and it must be non-null by then.
     */
    public BillSureMessageDialog setData(BillSaveMessageModel billSaveMessageModel) {
        this.billSaveMessageModel = billSaveMessageModel;

        return this;
    }


    /**
     * Header type 1 is treated as a company header, which shows the company label, the tax number
     * row and its divider. Any other header type hides the company code row and both
     * special-ticket sections.
     */
    private void setLayout() {
        edBillIssueCompanyName.setText(billSaveMessageModel.getInvoiceName());
        edBillIssueUserEmail.setText(billSaveMessageModel.getUserEmail());
        tvBillTypeName.setText(defaultBillTypeName);
        if (billSaveMessageModel.getHeaderType() == 1) {
            tvBillIssueCompanyName.setText("公司名称");
            viewBillIssueCompanyCode.setVisibility(View.VISIBLE);
            billIssueCompanyCodeLayout.setVisibility(View.VISIBLE);
            edBillIssueCompanyCode.setText(billSaveMessageModel.getCompanyTaxNum());
            // Within a company header, bill type 1 switches the label and shows both
            // special-ticket sections with the company and recipient details. Any other bill type
            // hides those sections and keeps the default label.
            if (billSaveMessageModel.getBillType() == 1) {
                //专票
                tvBillTypeName.setText("专票");
                billSpecialTicketLayout.setVisibility(View.VISIBLE);
                billSpecialTicketLayout2.setVisibility(View.VISIBLE);
                edBillIssueCompanyAddress.setText(billSaveMessageModel.getCompanyAddress());
                edBillIssueCompanyPhone.setText(billSaveMessageModel.getCompanyTel());
                edBillIssueCompanyBankName.setText(billSaveMessageModel.getCompanyOpenBank());
                edBillIssueCompanyBankCode.setText(billSaveMessageModel.getCompanyBankCard());
                edBillIssueUserPhone.setText(billSaveMessageModel.getUserPhone());
                edBillIssueUserName.setText(billSaveMessageModel.getUserName());
                edBillIssueUserAddress.setText(billSaveMessageModel.getUserAddress());
            } else {
                billSpecialTicketLayout.setVisibility(View.GONE);
                billSpecialTicketLayout2.setVisibility(View.GONE);
            }

        } else {
            tvBillIssueCompanyName.setText("抬头名称");
            viewBillIssueCompanyCode.setVisibility(View.GONE);
            billIssueCompanyCodeLayout.setVisibility(View.GONE);
            billSpecialTicketLayout.setVisibility(View.GONE);
            billSpecialTicketLayout2.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the views before showing, so data set after an earlier show is picked up on the next
     * show.
     */
    public void show() {
        setLayout();
        dialog.show();
    }


    public void dismiss() {
        dialog.dismiss();
    }
}
