/*
 * Binds the views of a layout whose LinearLayout root holds a radio group with two radio buttons,
 * a nested LinearLayout, six EditText fields, two TextViews and a nested title bar. inflate
 * creates the layout from its resource and passes the root to bind. bind looks up each required
 * child by id in a fixed order and builds a holder of final typed references. If any child is
 * absent, bind stops at the first gap and throws a NullPointerException naming that id.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * view tree it was built from.
 */
public final class ActivityBillHeaderAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup billIssueHeaderType;

  @NonNull
  public final RadioButton billIssueHeaderTypeCompany;

  @NonNull
  public final RadioButton billIssueHeaderTypePeople;

  @NonNull
  public final LinearLayout billSpecialTicketLayout;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edBillIssueCompanyAddress;

  @NonNull
  public final EditText edBillIssueCompanyBankCode;

  @NonNull
  public final EditText edBillIssueCompanyBankName;

  @NonNull
  public final EditText edBillIssueCompanyCode;

  @NonNull
  public final EditText edBillIssueCompanyName;

  @NonNull
  public final EditText edBillIssueCompanyPhone;

  /**
   * Holds a nested binding rather than a View, so the title bar's own children are reached through
   * this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvBillIssueCompanyName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityBillHeaderAddBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup billIssueHeaderType, @NonNull RadioButton billIssueHeaderTypeCompany,
      @NonNull RadioButton billIssueHeaderTypePeople,
      @NonNull LinearLayout billSpecialTicketLayout, @NonNull TextView btnSave,
      @NonNull EditText edBillIssueCompanyAddress, @NonNull EditText edBillIssueCompanyBankCode,
      @NonNull EditText edBillIssueCompanyBankName, @NonNull EditText edBillIssueCompanyCode,
      @NonNull EditText edBillIssueCompanyName, @NonNull EditText edBillIssueCompanyPhone,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvBillIssueCompanyName) {
    this.rootView = rootView;
    this.billIssueHeaderType = billIssueHeaderType;
    this.billIssueHeaderTypeCompany = billIssueHeaderTypeCompany;
    this.billIssueHeaderTypePeople = billIssueHeaderTypePeople;
    this.billSpecialTicketLayout = billSpecialTicketLayout;
    this.btnSave = btnSave;
    this.edBillIssueCompanyAddress = edBillIssueCompanyAddress;
    this.edBillIssueCompanyBankCode = edBillIssueCompanyBankCode;
    this.edBillIssueCompanyBankName = edBillIssueCompanyBankName;
    this.edBillIssueCompanyCode = edBillIssueCompanyCode;
    this.edBillIssueCompanyName = edBillIssueCompanyName;
    this.edBillIssueCompanyPhone = edBillIssueCompanyPhone;
    this.mainTitleLayout = mainTitleLayout;
    this.tvBillIssueCompanyName = tvBillIssueCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillHeaderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the resource are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind gets the layout root itself
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_bill_header_add, parent, false);
    // Passing true with a null parent throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillHeaderAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the failed id; the return inside the block is the only way to skip that code.
    missingId: {
      id = R.id.bill_issue_header_type;
      // findChildViewById is generic, so the declared type here sets the cast; a view of another
      // class under this id throws ClassCastException rather than taking the missingId path.
      RadioGroup billIssueHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (billIssueHeaderType == null) {
        break missingId;
      }

      id = R.id.bill_issue_header_type_company;
      RadioButton billIssueHeaderTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (billIssueHeaderTypeCompany == null) {
        break missingId;
      }

      id = R.id.bill_issue_header_type_people;
      RadioButton billIssueHeaderTypePeople = ViewBindings.findChildViewById(rootView, id);
      if (billIssueHeaderTypePeople == null) {
        break missingId;
      }

      id = R.id.bill_special_ticket_layout;
      LinearLayout billSpecialTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (billSpecialTicketLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_address;
      EditText edBillIssueCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyAddress == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_bank_code;
      EditText edBillIssueCompanyBankCode = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyBankCode == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_bank_name;
      EditText edBillIssueCompanyBankName = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyBankName == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_code;
      EditText edBillIssueCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyCode == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_name;
      EditText edBillIssueCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyName == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_phone;
      EditText edBillIssueCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyPhone == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Kept as a plain View because it is wrapped by its own binding class on the next step.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The nested binding is built before the last lookup runs; if that lookup then fails, this
      // object is dropped along with the rest.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_bill_issue_company_name;
      TextView tvBillIssueCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillIssueCompanyName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBillHeaderAddBinding((LinearLayout) rootView, billIssueHeaderType,
          billIssueHeaderTypeCompany, billIssueHeaderTypePeople, billSpecialTicketLayout, btnSave,
          edBillIssueCompanyAddress, edBillIssueCompanyBankCode, edBillIssueCompanyBankName,
          edBillIssueCompanyCode, edBillIssueCompanyName, edBillIssueCompanyPhone,
          binding_mainTitleLayout, tvBillIssueCompanyName);
    }
    // getResourceName turns the recorded id into its full package:type/name form; for example, a
    // missing btn_save gives a name ending in id/btn_save. An id the resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
