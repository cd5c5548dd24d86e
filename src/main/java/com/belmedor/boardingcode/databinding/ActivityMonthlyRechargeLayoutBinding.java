/*
 * Gives typed access to the views of an inflated layout: seven radio buttons, a RadioGroup, a
 * GridViewForScroll, ten TextViews, two LinearLayouts and a title area. inflate produces the root
 * and passes it to bind. bind checks twenty-two IDs in order, wraps the title view in an
 * ActivityTitleLayoutBinding and hands all references to the private constructor. Every field is
 * final and assigned once, so the references stay fixed for the life of the binding. Failure to
 * find any ID ends bind with an exception naming that ID, so no partly filled binding is returned.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.base.widget.GridViewForScroll;
import com.belmedor.boardingcode.R;

public final class ActivityMonthlyRechargeLayoutBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the view it is given to LinearLayout, so binding a root
   * of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RadioButton field is looked up on its own; bind only checks that the ID resolves
   * somewhere below the root, not that the button sits inside payRg.
   */
  @NonNull
  public final RadioButton alipayPayRb;

  @NonNull
  public final RadioButton balancePayRb;

  @NonNull
  public final LinearLayout layoutStudent;

  /**
   * A nested binding, not a raw view; the title's child views are reached through its fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * Typed as GridViewForScroll, so bind's assignment would throw ClassCastException if the view
   * under this ID were a plain GridView or any other type.
   */
  @NonNull
  public final GridViewForScroll monthGridview;

  @NonNull
  public final TextView payBtn;

  /**
   * Found by its own ID like the buttons; binding it does not link it to any of the RadioButton
   * fields.
   */
  @NonNull
  public final RadioGroup payRg;

  @NonNull
  public final RadioButton payTypeChangshaAlipayRb;

  @NonNull
  public final RadioButton payTypeChangshaWeChatRb;

  @NonNull
  public final RadioButton payTypeUppayRb;

  @NonNull
  public final RadioButton payTypeYipayRb;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView tvCanRechargeDate;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvCommonLine;

  @NonNull
  public final TextView tvMonthlyCardNum;

  @NonNull
  public final TextView tvMonthlyCardNumber;

  @NonNull
  public final TextView tvMonthlyCardSurplus;

  @NonNull
  public final TextView tvMonthlyCardType;

  @NonNull
  public final LinearLayout userLinesLayout;

  @NonNull
  public final RadioButton weChatPayRb;

  /**
   * Private so instances come only from bind after every lookup succeeds; many adjacent parameters
   * share the TextView or RadioButton type, so reordering them would still compile but would put
   * views in the wrong fields.
   */
  private ActivityMonthlyRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton alipayPayRb, @NonNull RadioButton balancePayRb,
      @NonNull LinearLayout layoutStudent, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull GridViewForScroll monthGridview, @NonNull TextView payBtn,
      @NonNull RadioGroup payRg, @NonNull RadioButton payTypeChangshaAlipayRb,
      @NonNull RadioButton payTypeChangshaWeChatRb, @NonNull RadioButton payTypeUppayRb,
      @NonNull RadioButton payTypeYipayRb, @NonNull TextView rechargeMoney,
      @NonNull TextView rechargeText, @NonNull TextView tvCanRechargeDate,
      @NonNull TextView tvCheckDate, @NonNull TextView tvCommonLine,
      @NonNull TextView tvMonthlyCardNum, @NonNull TextView tvMonthlyCardNumber,
      @NonNull TextView tvMonthlyCardSurplus, @NonNull TextView tvMonthlyCardType,
      @NonNull LinearLayout userLinesLayout, @NonNull RadioButton weChatPayRb) {
    this.rootView = rootView;
    this.alipayPayRb = alipayPayRb;
    this.balancePayRb = balancePayRb;
    this.layoutStudent = layoutStudent;
    this.mainTitleLayout = mainTitleLayout;
    this.monthGridview = monthGridview;
    this.payBtn = payBtn;
    this.payRg = payRg;
    this.payTypeChangshaAlipayRb = payTypeChangshaAlipayRb;
    this.payTypeChangshaWeChatRb = payTypeChangshaWeChatRb;
    this.payTypeUppayRb = payTypeUppayRb;
    this.payTypeYipayRb = payTypeYipayRb;
    this.rechargeMoney = rechargeMoney;
    this.rechargeText = rechargeText;
    this.tvCanRechargeDate = tvCanRechargeDate;
    this.tvCheckDate = tvCheckDate;
    this.tvCommonLine = tvCommonLine;
    this.tvMonthlyCardNum = tvMonthlyCardNum;
    this.tvMonthlyCardNumber = tvMonthlyCardNumber;
    this.tvMonthlyCardSurplus = tvMonthlyCardSurplus;
    this.tvMonthlyCardType = tvMonthlyCardType;
    this.userLinesLayout = userLinesLayout;
    this.weChatPayRb = weChatPayRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the new root rather than the parent; any attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_monthly_recharge_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyRechargeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absence: if tv_check_date is missing, the
    // fourteen lookups before it have succeeded, id holds R.id.tv_check_date when the message is
    // built, and the seven after it never run.
    missingId: {
      id = R.id.alipay_pay_rb;
      RadioButton alipayPayRb = ViewBindings.findChildViewById(rootView, id);
      if (alipayPayRb == null) {
        break missingId;
      }

      id = R.id.balance_pay_rb;
      RadioButton balancePayRb = ViewBindings.findChildViewById(rootView, id);
      if (balancePayRb == null) {
        break missingId;
      }

      id = R.id.layout_student;
      LinearLayout layoutStudent = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudent == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the title view is found, so an exception from it can come
      // before any of the later IDs are checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.month_gridview;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // none of these IDs can name the root view.
      GridViewForScroll monthGridview = ViewBindings.findChildViewById(rootView, id);
      if (monthGridview == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_rg;
      RadioGroup payRg = ViewBindings.findChildViewById(rootView, id);
      if (payRg == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_alipay_rb;
      RadioButton payTypeChangshaAlipayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaAlipayRb == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_weChat_rb;
      RadioButton payTypeChangshaWeChatRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaWeChatRb == null) {
        break missingId;
      }

      id = R.id.pay_type_uppay_rb;
      RadioButton payTypeUppayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeUppayRb == null) {
        break missingId;
      }

      id = R.id.pay_type_yipay_rb;
      RadioButton payTypeYipayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeYipayRb == null) {
        break missingId;
      }

      id = R.id.recharge_money;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.recharge_text;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.tv_can_recharge_date;
      TextView tvCanRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCanRechargeDate == null) {
        break missingId;
      }

      id = R.id.tv_check_date;
      TextView tvCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tv_common_line;
      TextView tvCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLine == null) {
        break missingId;
      }

      id = R.id.tv_monthly_card_num;
      TextView tvMonthlyCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCardNum == null) {
        break missingId;
      }

      id = R.id.tv_monthly_card_number;
      TextView tvMonthlyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_monthly_card_surplus;
      TextView tvMonthlyCardSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCardSurplus == null) {
        break missingId;
      }

      id = R.id.tv_monthly_card_type;
      TextView tvMonthlyCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCardType == null) {
        break missingId;
      }

      id = R.id.user_lines_layout;
      LinearLayout userLinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLinesLayout == null) {
        break missingId;
      }

      id = R.id.weChat_pay_rb;
      RadioButton weChatPayRb = ViewBindings.findChildViewById(rootView, id);
      if (weChatPayRb == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast to LinearLayout is the last
      // check before construction.
      return new ActivityMonthlyRechargeLayoutBinding((LinearLayout) rootView, alipayPayRb,
          balancePayRb, layoutStudent, binding_mainTitleLayout, monthGridview, payBtn, payRg,
          payTypeChangshaAlipayRb, payTypeChangshaWeChatRb, payTypeUppayRb, payTypeYipayRb,
          rechargeMoney, rechargeText, tvCanRechargeDate, tvCheckDate, tvCommonLine,
          tvMonthlyCardNum, tvMonthlyCardNumber, tvMonthlyCardSurplus, tvMonthlyCardType,
          userLinesLayout, weChatPayRb);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
