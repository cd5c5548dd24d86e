/*
 * Gives typed access to the views of the activity_boarding_code_to_recharge_layout layout
 * resource, so each view is looked up by id once rather than at every use. Both inflate overloads
 * turn the resource into a view tree and pass its root to bind. bind finds each required child,
 * wraps the title child in its own binding, and builds the instance only after every lookup has
 * succeeded. After that, the public final fields and getRoot return the same view objects for as
 * long as the binding is kept.
 */
package com.belmedor.boardingcode.databinding;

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
import com.belmedor.base.widget.GridViewForScroll;
import com.belmedor.boardingcode.R;

public final class ActivityBoardingCodeToRechargeLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton alipayPayRb;

  @NonNull
  public final RadioButton balancePayRb;

  @NonNull
  public final TextView cardNoView;

  /**
   * Typed as the project's GridViewForScroll widget, so the gridview element in the layout must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridViewForScroll gridview;

  @NonNull
  public final EditText inputCardNoView;

  @NonNull
  public final EditText inputMoneyView;

  /**
   * A nested binding rather than a view: bind wraps the main_title_layout child with
   * ActivityTitleLayoutBinding.bind, so that child's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView payBtn;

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
  public final TextView rechargeText;

  @NonNull
  public final TextView tvCommonLine;

  @NonNull
  public final LinearLayout userLinesLayout;

  @NonNull
  public final RadioButton weChatPayRb;

  /**
   * Private, so an instance exists only after bind has found every child; it stores each argument
   * unchanged.
   */
  private ActivityBoardingCodeToRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton alipayPayRb, @NonNull RadioButton balancePayRb,
      @NonNull TextView cardNoView, @NonNull GridViewForScroll gridview,
      @NonNull EditText inputCardNoView, @NonNull EditText inputMoneyView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView payBtn,
      @NonNull RadioGroup payRg, @NonNull RadioButton payTypeChangshaAlipayRb,
      @NonNull RadioButton payTypeChangshaWeChatRb, @NonNull RadioButton payTypeUppayRb,
      @NonNull RadioButton payTypeYipayRb, @NonNull TextView rechargeText,
      @NonNull TextView tvCommonLine, @NonNull LinearLayout userLinesLayout,
      @NonNull RadioButton weChatPayRb) {
    this.rootView = rootView;
    this.alipayPayRb = alipayPayRb;
    this.balancePayRb = balancePayRb;
    this.cardNoView = cardNoView;
    this.gridview = gridview;
    this.inputCardNoView = inputCardNoView;
    this.inputMoneyView = inputMoneyView;
    this.mainTitleLayout = mainTitleLayout;
    this.payBtn = payBtn;
    this.payRg = payRg;
    this.payTypeChangshaAlipayRb = payTypeChangshaAlipayRb;
    this.payTypeChangshaWeChatRb = payTypeChangshaWeChatRb;
    this.payTypeUppayRb = payTypeUppayRb;
    this.payTypeYipayRb = payTypeYipayRb;
    this.rechargeText = rechargeText;
    this.tvCommonLine = tvCommonLine;
    this.userLinesLayout = userLinesLayout;
    this.weChatPayRb = weChatPayRb;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the result is attached nowhere, and the root's
   * layout_ attributes in the resource have no parent to be resolved against.
   */
  @NonNull
  public static ActivityBoardingCodeToRechargeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardingCodeToRechargeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout's own root rather than
    // parent, which is what bind needs; parent, when given, still supplies the root's layout
    // params. Attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_boarding_code_to_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order below and stops at the first one that is absent, so when
   * several are missing only the first is reported. The root is cast to LinearLayout only after
   * every lookup has finished, so a root of another type passes every check and then fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityBoardingCodeToRechargeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error below.
    int id;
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

      id = R.id.card_no_view;
      TextView cardNoView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoView == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridViewForScroll gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.input_card_no_view;
      EditText inputCardNoView = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNoView == null) {
        break missingId;
      }

      id = R.id.input_money_view;
      EditText inputMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title child is found as a plain View and handed to ActivityTitleLayoutBinding.bind,
      // which checks that subtree before the remaining lookups run.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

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

      id = R.id.recharge_text;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.tv_common_line;
      TextView tvCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLine == null) {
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

      return new ActivityBoardingCodeToRechargeLayoutBinding((LinearLayout) rootView, alipayPayRb,
          balancePayRb, cardNoView, gridview, inputCardNoView, inputMoneyView,
          binding_mainTitleLayout, payBtn, payRg, payTypeChangshaAlipayRb,
          payTypeChangshaWeChatRb, payTypeUppayRb, payTypeYipayRb, rechargeText, tvCommonLine,
          userLinesLayout, weChatPayRb);
    }
    // Example: with pay_btn absent and every earlier child present, id still holds R.id.pay_btn,
    // so the message ends with that id's full resource name, in the form package:id/pay_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
