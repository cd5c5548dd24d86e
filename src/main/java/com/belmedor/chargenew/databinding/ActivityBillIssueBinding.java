/*
 * Gives an activity typed, final references to the views of the activity_bill_issue layout: two
 * radio groups with their buttons, a set of text inputs for user and company details, several
 * container layouts, text labels, a save control and a nested title-bar binding. The constructor
 * is private, so callers get an instance only through inflate or bind. inflate turns the layout
 * resource into views and hands the root to bind. bind looks up every required ID beneath that
 * root, then either builds the instance or throws naming the first ID it could not find. Once
 * built, the fields never change and point into the same view tree that getRoot returns.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityBillIssueBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a root of
   * another class fails there with ClassCastException rather than with the missing-ID message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds this group and its two buttons by ID separately, and nothing here checks that the
   * buttons actually sit inside the group.
   */
  @NonNull
  public final RadioGroup billIssueBillType;

  @NonNull
  public final RadioButton billIssueBillType1;

  @NonNull
  public final RadioButton billIssueBillType2;

  @NonNull
  public final LinearLayout billIssueBillTypeLayout;

  @NonNull
  public final LinearLayout billIssueCompanyCodeLayout;

  @NonNull
  public final RadioGroup billIssueHeaderType;

  @NonNull
  public final RadioButton billIssueHeaderTypeCompany;

  @NonNull
  public final RadioButton billIssueHeaderTypePeople;

  @NonNull
  public final LinearLayout billSpecialTicketLayout;

  @NonNull
  public final LinearLayout billSpecialTicketLayout2;

  @NonNull
  public final TextView btnSave;

  /**
   * Although it sits among the text inputs, this reference is an ImageView, so only ImageView and
   * View methods apply to it.
   */
  @NonNull
  public final ImageView edBillIssueCheckCompany;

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

  @NonNull
  public final EditText edBillIssueUserAddress;

  @NonNull
  public final EditText edBillIssueUserEmail;

  @NonNull
  public final EditText edBillIssueUserName;

  @NonNull
  public final EditText edBillIssueUserPhone;

  /**
   * Holds a nested binding for the included title bar rather than a raw View, so the title's own
   * child views are reached through this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvBillIssueCompanyName;

  @NonNull
  public final TextView tvBillIssueMoney;

  @NonNull
  public final TextView tvBillMoneyInfo;

  /**
   * Typed only as View, so callers can change its visibility or layout but need a cast for
   * anything widget-specific.
   */
  @NonNull
  public final View viewBillIssueBillTypeLayout;

  @NonNull
  public final View viewBillIssueCompanyCode;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null when
   * stored. The argument order must match the positional call at the end of bind.
   */
  private ActivityBillIssueBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup billIssueBillType, @NonNull RadioButton billIssueBillType1,
      @NonNull RadioButton billIssueBillType2, @NonNull LinearLayout billIssueBillTypeLayout,
      @NonNull LinearLayout billIssueCompanyCodeLayout,
      @NonNull RadioGroup billIssueHeaderType, @NonNull RadioButton billIssueHeaderTypeCompany,
      @NonNull RadioButton billIssueHeaderTypePeople,
      @NonNull LinearLayout billSpecialTicketLayout,
      @NonNull LinearLayout billSpecialTicketLayout2, @NonNull TextView btnSave,
      @NonNull ImageView edBillIssueCheckCompany,
      @NonNull EditText edBillIssueCompanyAddress, @NonNull EditText edBillIssueCompanyBankCode,
      @NonNull EditText edBillIssueCompanyBankName, @NonNull EditText edBillIssueCompanyCode,
      @NonNull EditText edBillIssueCompanyName, @NonNull EditText edBillIssueCompanyPhone,
      @NonNull EditText edBillIssueUserAddress, @NonNull EditText edBillIssueUserEmail,
      @NonNull EditText edBillIssueUserName, @NonNull EditText edBillIssueUserPhone,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvBillIssueCompanyName, @NonNull TextView tvBillIssueMoney,
      @NonNull TextView tvBillMoneyInfo, @NonNull View viewBillIssueBillTypeLayout,
      @NonNull View viewBillIssueCompanyCode) {
    this.rootView = rootView;
    this.billIssueBillType = billIssueBillType;
    this.billIssueBillType1 = billIssueBillType1;
    this.billIssueBillType2 = billIssueBillType2;
    this.billIssueBillTypeLayout = billIssueBillTypeLayout;
    this.billIssueCompanyCodeLayout = billIssueCompanyCodeLayout;
    this.billIssueHeaderType = billIssueHeaderType;
    this.billIssueHeaderTypeCompany = billIssueHeaderTypeCompany;
    this.billIssueHeaderTypePeople = billIssueHeaderTypePeople;
    this.billSpecialTicketLayout = billSpecialTicketLayout;
    this.billSpecialTicketLayout2 = billSpecialTicketLayout2;
    this.btnSave = btnSave;
    this.edBillIssueCheckCompany = edBillIssueCheckCompany;
    this.edBillIssueCompanyAddress = edBillIssueCompanyAddress;
    this.edBillIssueCompanyBankCode = edBillIssueCompanyBankCode;
    this.edBillIssueCompanyBankName = edBillIssueCompanyBankName;
    this.edBillIssueCompanyCode = edBillIssueCompanyCode;
    this.edBillIssueCompanyName = edBillIssueCompanyName;
    this.edBillIssueCompanyPhone = edBillIssueCompanyPhone;
    this.edBillIssueUserAddress = edBillIssueUserAddress;
    this.edBillIssueUserEmail = edBillIssueUserEmail;
    this.edBillIssueUserName = edBillIssueUserName;
    this.edBillIssueUserPhone = edBillIssueUserPhone;
    this.mainTitleLayout = mainTitleLayout;
    this.tvBillIssueCompanyName = tvBillIssueCompanyName;
    this.tvBillIssueMoney = tvBillIssueMoney;
    this.tvBillMoneyInfo = tvBillMoneyInfo;
    this.viewBillIssueBillTypeLayout = viewBillIssueBillTypeLayout;
    this.viewBillIssueCompanyCode = viewBillIssueCompanyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller then places getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityBillIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but attaching
    // is always left false here and done by addView below. When attachToParent is true, the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_bill_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillIssueBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup fails, it still holds the ID being sought
    // and the code after the block can name it.
    int id;
    // Each failed lookup breaks out of this labelled block, and only a full pass of all lookups
    // reaches the return inside it. Lookups run in the order written, so the first missing ID is
    // the one reported. For example, if bill_issue_bill_type is found but bill_issue_bill_type1 is
    // not, the break leaves id equal to R.id.bill_issue_bill_type1 and the exception reads Missing
    // required view with ID: <package>:id/bill_issue_bill_type1.
    missingId: {
      id = R.id.bill_issue_bill_type;
      // findChildViewById searches the descendants of rootView through its children, not rootView
      // itself, and returns null when rootView is not a ViewGroup. The declared type fixes the
      // cast, so a view with this ID but a different class fails here with ClassCastException.
      RadioGroup billIssueBillType = ViewBindings.findChildViewById(rootView, id);
      if (billIssueBillType == null) {
        break missingId;
      }

      id = R.id.bill_issue_bill_type1;
      RadioButton billIssueBillType1 = ViewBindings.findChildViewById(rootView, id);
      if (billIssueBillType1 == null) {
        break missingId;
      }

      id = R.id.bill_issue_bill_type2;
      RadioButton billIssueBillType2 = ViewBindings.findChildViewById(rootView, id);
      if (billIssueBillType2 == null) {
        break missingId;
      }

      id = R.id.bill_issue_bill_type_layout;
      LinearLayout billIssueBillTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (billIssueBillTypeLayout == null) {
        break missingId;
      }

      id = R.id.bill_issue_company_code_layout;
      LinearLayout billIssueCompanyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (billIssueCompanyCodeLayout == null) {
        break missingId;
      }

      id = R.id.bill_issue_header_type;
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

      id = R.id.bill_special_ticket_layout2;
      LinearLayout billSpecialTicketLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (billSpecialTicketLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_check_company;
      ImageView edBillIssueCheckCompany = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCheckCompany == null) {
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

      id = R.id.ed_bill_issue_user_address;
      EditText edBillIssueUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueUserAddress == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_user_email;
      EditText edBillIssueUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueUserEmail == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_user_name;
      EditText edBillIssueUserName = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueUserName == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_user_phone;
      EditText edBillIssueUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueUserPhone == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Looked up as a plain View because it is the root of an included layout. The next line
      // wraps it in its own binding type.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Done right after the lookup, so the nested binding is built before the remaining IDs of
      // this layout are checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_bill_issue_company_name;
      TextView tvBillIssueCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillIssueCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_bill_issue_money;
      TextView tvBillIssueMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillIssueMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_money_info;
      TextView tvBillMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoneyInfo == null) {
        break missingId;
      }

      id = R.id.view_bill_issue_bill_type_layout;
      View viewBillIssueBillTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewBillIssueBillTypeLayout == null) {
        break missingId;
      }

      id = R.id.view_bill_issue_company_code;
      View viewBillIssueCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (viewBillIssueCompanyCode == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. Arguments are passed positionally in the
      // constructor's order, so adding a view means changing both lists together.
      return new ActivityBillIssueBinding((LinearLayout) rootView, billIssueBillType,
          billIssueBillType1, billIssueBillType2, billIssueBillTypeLayout,
          billIssueCompanyCodeLayout, billIssueHeaderType, billIssueHeaderTypeCompany,
          billIssueHeaderTypePeople, billSpecialTicketLayout, billSpecialTicketLayout2, btnSave,
          edBillIssueCheckCompany, edBillIssueCompanyAddress, edBillIssueCompanyBankCode,
          edBillIssueCompanyBankName, edBillIssueCompanyCode, edBillIssueCompanyName,
          edBillIssueCompanyPhone, edBillIssueUserAddress, edBillIssueUserEmail,
          edBillIssueUserName, edBillIssueUserPhone, binding_mainTitleLayout,
          tvBillIssueCompanyName, tvBillIssueMoney, tvBillMoneyInfo, viewBillIssueBillTypeLayout,
          viewBillIssueCompanyCode);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the missing view. The NullPointerException is not caught here and propagates to whoever
    // called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
