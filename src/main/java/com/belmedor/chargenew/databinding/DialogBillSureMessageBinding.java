/*
 * Gives typed access to the dialog_bill_sure_message layout: its LinearLayout root and eighteen
 * descendants, namely three LinearLayouts, thirteen TextViews, one ImageView and one plain View.
 * Callers either inflate through one of the two overloads or wrap an existing tree with bind, and
 * both paths end in bind. bind checks every id in declaration order and only then constructs the
 * object. A missing id aborts construction with a NullPointerException, so a returned binding
 * holds non-null references in all eighteen fields.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class DialogBillSureMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three layout fields are typed as LinearLayout, so LinearLayout-specific calls such as
   * setOrientation work on them without a cast.
   */
  @NonNull
  public final LinearLayout billIssueCompanyCodeLayout;

  @NonNull
  public final LinearLayout billSpecialTicketLayout;

  @NonNull
  public final LinearLayout billSpecialTicketLayout2;

  /**
   * Typed as a TextView rather than a Button, so click handling goes through the general View
   * listener methods.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * The ten ed-prefixed fields are all declared as TextView. Code that needs EditText methods must
   * cast, and that cast succeeds only if the layout places an EditText at that id.
   */
  @NonNull
  public final TextView edBillIssueCompanyAddress;

  @NonNull
  public final TextView edBillIssueCompanyBankCode;

  @NonNull
  public final TextView edBillIssueCompanyBankName;

  @NonNull
  public final TextView edBillIssueCompanyCode;

  @NonNull
  public final TextView edBillIssueCompanyName;

  @NonNull
  public final TextView edBillIssueCompanyPhone;

  @NonNull
  public final TextView edBillIssueUserAddress;

  @NonNull
  public final TextView edBillIssueUserEmail;

  @NonNull
  public final TextView edBillIssueUserName;

  @NonNull
  public final TextView edBillIssueUserPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBillIssueCompanyName;

  @NonNull
  public final TextView tvBillTypeName;

  /**
   * Declared as a plain View, so only View-level operations such as visibility changes are
   * available without a cast.
   */
  @NonNull
  public final View viewBillIssueCompanyCode;

  /**
   * Reachable only from bind. The argument order must match the order bind passes them in, because
   * most parameters share the TextView type and a swap would still compile.
   */
  private DialogBillSureMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billIssueCompanyCodeLayout,
      @NonNull LinearLayout billSpecialTicketLayout,
      @NonNull LinearLayout billSpecialTicketLayout2, @NonNull TextView btnSave,
      @NonNull TextView edBillIssueCompanyAddress, @NonNull TextView edBillIssueCompanyBankCode,
      @NonNull TextView edBillIssueCompanyBankName, @NonNull TextView edBillIssueCompanyCode,
      @NonNull TextView edBillIssueCompanyName, @NonNull TextView edBillIssueCompanyPhone,
      @NonNull TextView edBillIssueUserAddress, @NonNull TextView edBillIssueUserEmail,
      @NonNull TextView edBillIssueUserName, @NonNull TextView edBillIssueUserPhone,
      @NonNull ImageView ivClose, @NonNull TextView tvBillIssueCompanyName,
      @NonNull TextView tvBillTypeName, @NonNull View viewBillIssueCompanyCode) {
    this.rootView = rootView;
    this.billIssueCompanyCodeLayout = billIssueCompanyCodeLayout;
    this.billSpecialTicketLayout = billSpecialTicketLayout;
    this.billSpecialTicketLayout2 = billSpecialTicketLayout2;
    this.btnSave = btnSave;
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
    this.ivClose = ivClose;
    this.tvBillIssueCompanyName = tvBillIssueCompanyName;
    this.tvBillTypeName = tvBillTypeName;
    this.viewBillIssueCompanyCode = viewBillIssueCompanyCode;
  }

  /**
   * Returns the root given to bind, which is the view to attach elsewhere when the binding was
   * inflated without a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static DialogBillSureMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillSureMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params for that
    // parent type. Attaching is then a separate addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bill_sure_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the construction step casts it to LinearLayout, and each id is looked up
   * among its descendants through ViewBindings.findChildViewById.
   */
  @NonNull
  public static DialogBillSureMessageBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      // The checks run in field order, so if both this layout and iv_close were absent, the error
      // would name bill_issue_company_code_layout. Reordering these blocks changes which id gets
      // reported.
      id = R.id.bill_issue_company_code_layout;
      LinearLayout billIssueCompanyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (billIssueCompanyCodeLayout == null) {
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

      id = R.id.ed_bill_issue_company_address;
      TextView edBillIssueCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyAddress == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_bank_code;
      TextView edBillIssueCompanyBankCode = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyBankCode == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_bank_name;
      TextView edBillIssueCompanyBankName = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyBankName == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_code;
      TextView edBillIssueCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyCode == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_name;
      TextView edBillIssueCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyName == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_company_phone;
      TextView edBillIssueCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueCompanyPhone == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_user_address;
      TextView edBillIssueUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueUserAddress == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_user_email;
      TextView edBillIssueUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueUserEmail == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_user_name;
      TextView edBillIssueUserName = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueUserName == null) {
        break missingId;
      }

      id = R.id.ed_bill_issue_user_phone;
      TextView edBillIssueUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBillIssueUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bill_issue_company_name;
      TextView tvBillIssueCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillIssueCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_bill_type_name;
      TextView tvBillTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTypeName == null) {
        break missingId;
      }

      id = R.id.view_bill_issue_company_code;
      View viewBillIssueCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (viewBillIssueCompanyCode == null) {
        break missingId;
      }

      // Casting here, after all lookups, means a root that is not a LinearLayout still fails even
      // with every child present, but with ClassCastException rather than the missing-view error.
      return new DialogBillSureMessageBinding((LinearLayout) rootView, billIssueCompanyCodeLayout,
          billSpecialTicketLayout, billSpecialTicketLayout2, btnSave, edBillIssueCompanyAddress,
          edBillIssueCompanyBankCode, edBillIssueCompanyBankName, edBillIssueCompanyCode,
          edBillIssueCompanyName, edBillIssueCompanyPhone, edBillIssueUserAddress,
          edBillIssueUserEmail, edBillIssueUserName, edBillIssueUserPhone, ivClose,
          tvBillIssueCompanyName, tvBillTypeName, viewBillIssueCompanyCode);
    }
    // Resolves the numeric id to its resource name for the message; for a missing iv_close this
    // gives a name ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
