/*
 * Holds typed references to the views of the recharge screen: an EditText for the amount, discount
 * text views inside a RelativeLayout, a RecyclerView, a RadioGroup with several RadioButtons, a
 * pay button, and a nested title-bar binding. inflate creates the layout and passes its root to
 * bind. bind fetches each required view in the fixed order shown and either returns a fully
 * populated binding or throws, naming the first view it could not find.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Top-level view, cast to LinearLayout in bind; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout discountMoneyLayout;

  @NonNull
  public final EditText etRechargeInputMoney;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final RadioButton payTypeAlipayRb;

  @NonNull
  public final RadioButton payTypeChangshaAlipayRb;

  @NonNull
  public final RadioButton payTypeChangshaBankRb;

  @NonNull
  public final RadioButton payTypeChangshaWeChatRb;

  @NonNull
  public final RadioGroup payTypeRg;

  @NonNull
  public final RadioButton payTypeUppayRb;

  @NonNull
  public final RadioButton payTypeWeChatRb;

  @NonNull
  public final RadioButton payTypeYipayRb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDiscountMoneyInfo;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout discountMoneyLayout, @NonNull EditText etRechargeInputMoney,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView payBtn,
      @NonNull RadioButton payTypeAlipayRb, @NonNull RadioButton payTypeChangshaAlipayRb,
      @NonNull RadioButton payTypeChangshaBankRb, @NonNull RadioButton payTypeChangshaWeChatRb,
      @NonNull RadioGroup payTypeRg, @NonNull RadioButton payTypeUppayRb,
      @NonNull RadioButton payTypeWeChatRb, @NonNull RadioButton payTypeYipayRb,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvDiscountMoneyInfo) {
    this.rootView = rootView;
    this.discountMoneyLayout = discountMoneyLayout;
    this.etRechargeInputMoney = etRechargeInputMoney;
    this.mainTitleLayout = mainTitleLayout;
    this.payBtn = payBtn;
    this.payTypeAlipayRb = payTypeAlipayRb;
    this.payTypeChangshaAlipayRb = payTypeChangshaAlipayRb;
    this.payTypeChangshaBankRb = payTypeChangshaBankRb;
    this.payTypeChangshaWeChatRb = payTypeChangshaWeChatRb;
    this.payTypeRg = payTypeRg;
    this.payTypeUppayRb = payTypeUppayRb;
    this.payTypeWeChatRb = payTypeWeChatRb;
    this.payTypeYipayRb = payTypeYipayRb;
    this.recyclerView = recyclerView;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountMoneyInfo = tvDiscountMoneyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false returns the layout root itself, with layout
    // parameters suited to the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation. If attachToParent is true and parent is null, this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before every lookup, so on any break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.discount_money_layout;
      RelativeLayout discountMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountMoneyLayout == null) {
        break missingId;
      }

      id = R.id.et_recharge_input_money;
      EditText etRechargeInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeInputMoney == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Fetched as a plain View because it is only handed to the nested binding's bind below and
      // is not stored itself.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_type_alipay_rb;
      RadioButton payTypeAlipayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeAlipayRb == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_alipay_rb;
      RadioButton payTypeChangshaAlipayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaAlipayRb == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_bank_rb;
      RadioButton payTypeChangshaBankRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaBankRb == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_weChat_rb;
      RadioButton payTypeChangshaWeChatRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaWeChatRb == null) {
        break missingId;
      }

      id = R.id.pay_type_rg;
      // The group is fetched from the root, not reached through the buttons, so its presence is
      // checked on its own, as a separate required entry.
      RadioGroup payTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (payTypeRg == null) {
        break missingId;
      }

      id = R.id.pay_type_uppay_rb;
      RadioButton payTypeUppayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeUppayRb == null) {
        break missingId;
      }

      id = R.id.pay_type_weChat_rb;
      RadioButton payTypeWeChatRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeWeChatRb == null) {
        break missingId;
      }

      id = R.id.pay_type_yipay_rb;
      RadioButton payTypeYipayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeYipayRb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_money_info;
      TextView tvDiscountMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoneyInfo == null) {
        break missingId;
      }

      // Reached only with all views found. The LinearLayout cast comes last, so a root of another
      // type fails with a ClassCastException instead of the missing-view message.
      return new ActivityRechargeBinding((LinearLayout) rootView, discountMoneyLayout,
          etRechargeInputMoney, binding_mainTitleLayout, payBtn, payTypeAlipayRb,
          payTypeChangshaAlipayRb, payTypeChangshaBankRb, payTypeChangshaWeChatRb, payTypeRg,
          payTypeUppayRb, payTypeWeChatRb, payTypeYipayRb, recyclerView, tvDiscountMoney,
          tvDiscountMoneyInfo);
    }
    // For example, if pay_btn is absent while the four lookups before it succeed, id equals
    // R.id.pay_btn, and the message ends with id/pay_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the guarantee that no field of a returned binding is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
