/*
 * Gives an activity typed, final references to the views of the activity_bill_issue_detail layout,
 * whose root is a RelativeLayout. These are two container layouts, a nested title-bar binding and
 * a column of text labels. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind resolves each required ID under that root in a fixed order, then either
 * returns an instance or throws naming the first missing ID.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityBillIssueDetailBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a root of any other class fails with
   * ClassCastException even if all IDs are present.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout billSpecialTicketLayout2;

  @NonNull
  public final LinearLayout companyCodeLayout;

  /**
   * Nested binding for the included title bar, whose views are reached through this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvBillCompanyCode;

  @NonNull
  public final TextView tvBillCompanyName;

  @NonNull
  public final TextView tvBillEmail;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillStatus;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillUserAddress;

  @NonNull
  public final TextView tvBillUserTel;

  @NonNull
  public final TextView tvCompanyTitle;

  private ActivityBillIssueDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout billSpecialTicketLayout2, @NonNull LinearLayout companyCodeLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvBillCompanyCode,
      @NonNull TextView tvBillCompanyName, @NonNull TextView tvBillEmail,
      @NonNull TextView tvBillMoney, @NonNull TextView tvBillStatus, @NonNull TextView tvBillTime,
      @NonNull TextView tvBillUserAddress, @NonNull TextView tvBillUserTel,
      @NonNull TextView tvCompanyTitle) {
    this.rootView = rootView;
    this.billSpecialTicketLayout2 = billSpecialTicketLayout2;
    this.companyCodeLayout = companyCodeLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tvBillCompanyCode = tvBillCompanyCode;
    this.tvBillCompanyName = tvBillCompanyName;
    this.tvBillEmail = tvBillEmail;
    this.tvBillMoney = tvBillMoney;
    this.tvBillStatus = tvBillStatus;
    this.tvBillTime = tvBillTime;
    this.tvBillUserAddress = tvBillUserAddress;
    this.tvBillUserTel = tvBillUserTel;
    this.tvCompanyTitle = tvCompanyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens through addView. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill_issue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillIssueDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it holds the ID of the view that was not
    // found.
    int id;
    // Lookups run top to bottom and stop at the first null. For instance, a layout lacking
    // company_code_layout stops there, and the main_title_layout and tv_bill_* lookups after it
    // never run.
    missingId: {
      id = R.id.bill_special_ticket_layout2;
      LinearLayout billSpecialTicketLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (billSpecialTicketLayout2 == null) {
        break missingId;
      }

      id = R.id.company_code_layout;
      LinearLayout companyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyCodeLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Fetched as a plain View because it is the root of an included layout, then wrapped by that
      // layout's own bind.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_bill_company_code;
      TextView tvBillCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCompanyCode == null) {
        break missingId;
      }

      id = R.id.tv_bill_company_name;
      TextView tvBillCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_bill_email;
      TextView tvBillEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillEmail == null) {
        break missingId;
      }

      id = R.id.tv_bill_money;
      TextView tvBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_status;
      TextView tvBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBillStatus == null) {
        break missingId;
      }

      id = R.id.tv_bill_time;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_user_address;
      TextView tvBillUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_bill_user_tel;
      TextView tvBillUserTel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillUserTel == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every stored reference is non-null.
      return new ActivityBillIssueDetailBinding((RelativeLayout) rootView, billSpecialTicketLayout2,
          companyCodeLayout, binding_mainTitleLayout, tvBillCompanyCode, tvBillCompanyName,
          tvBillEmail, tvBillMoney, tvBillStatus, tvBillTime, tvBillUserAddress, tvBillUserTel,
          tvCompanyTitle);
    }
    // Converts the stored ID to its package:type/entry name for the message. The exception
    // propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
