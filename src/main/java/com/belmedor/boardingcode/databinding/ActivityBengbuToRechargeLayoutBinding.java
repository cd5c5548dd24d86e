/*
 * Wraps the activity_bengbu_to_recharge_layout layout, a LinearLayout root with an included title
 * bar, two GridViewForScroll grids, two EditTexts, a LinearLayout, a RadioGroup, seven
 * RadioButtons and five TextViews. Both inflate overloads pass the layout root to bind, which
 * resolves all nineteen required children in alphabetical ID order. bind then hands them to the
 * private constructor together. A single missing ID aborts the whole binding with a
 * NullPointerException naming it, so callers never see a partly filled instance.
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

public final class ActivityBengbuToRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the seven RadioButton fields is bound independently by its own ID; the binding records
   * no link between them and payRg.
   */
  @NonNull
  public final RadioButton alipayPayRb;

  @NonNull
  public final RadioButton balancePayRb;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView cardNoView;

  /**
   * gridview and monthGridview share the GridViewForScroll type but come from distinct IDs,
   * gridview and month_gridview, and each is required.
   */
  @NonNull
  public final GridViewForScroll gridview;

  @NonNull
  public final EditText inputCardNoView;

  @NonNull
  public final EditText inputMoneyView;

  @NonNull
  public final LinearLayout layoutInputCardNoView;

  /**
   * Nested binding of the included title layout, not the included View itself.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final GridViewForScroll monthGridview;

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
  public final TextView tvCardTips;

  @NonNull
  public final RadioButton weChatPayRb;

  /**
   * Private; bind is its only caller, and it passes all nineteen views already resolved and
   * non-null.
   */
  private ActivityBengbuToRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton alipayPayRb, @NonNull RadioButton balancePayRb,
      @NonNull TextView cardNoText, @NonNull TextView cardNoView,
      @NonNull GridViewForScroll gridview, @NonNull EditText inputCardNoView,
      @NonNull EditText inputMoneyView, @NonNull LinearLayout layoutInputCardNoView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull GridViewForScroll monthGridview, @NonNull TextView payBtn, @NonNull RadioGroup payRg,
      @NonNull RadioButton payTypeChangshaAlipayRb,
      @NonNull RadioButton payTypeChangshaWeChatRb, @NonNull RadioButton payTypeUppayRb,
      @NonNull RadioButton payTypeYipayRb, @NonNull TextView rechargeText,
      @NonNull TextView tvCardTips, @NonNull RadioButton weChatPayRb) {
    this.rootView = rootView;
    this.alipayPayRb = alipayPayRb;
    this.balancePayRb = balancePayRb;
    this.cardNoText = cardNoText;
    this.cardNoView = cardNoView;
    this.gridview = gridview;
    this.inputCardNoView = inputCardNoView;
    this.inputMoneyView = inputMoneyView;
    this.layoutInputCardNoView = layoutInputCardNoView;
    this.mainTitleLayout = mainTitleLayout;
    this.monthGridview = monthGridview;
    this.payBtn = payBtn;
    this.payRg = payRg;
    this.payTypeChangshaAlipayRb = payTypeChangshaAlipayRb;
    this.payTypeChangshaWeChatRb = payTypeChangshaWeChatRb;
    this.payTypeUppayRb = payTypeUppayRb;
    this.payTypeYipayRb = payTypeYipayRb;
    this.rechargeText = rechargeText;
    this.tvCardTips = tvCardTips;
    this.weChatPayRb = weChatPayRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBengbuToRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBengbuToRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind gets the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bengbu_to_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBengbuToRechargeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Because id is overwritten before each lookup, a break leaves it naming exactly the lookup
    // that failed, and the views found before it are discarded.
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

      id = R.id.card_no_text;
      TextView cardNoText = ViewBindings.findChildViewById(rootView, id);
      if (cardNoText == null) {
        break missingId;
      }

      id = R.id.card_no_view;
      TextView cardNoView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoView == null) {
        break missingId;
      }

      id = R.id.gridview;
      // The result is cast to GridViewForScroll on assignment, so a view of another class under
      // this ID throws ClassCastException instead of being reported as missing.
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

      id = R.id.layout_input_card_no_view;
      LinearLayout layoutInputCardNoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputCardNoView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title binding is created mid-sequence, before month_gridview and the payment views are
      // checked, and it is dropped if any of them is missing.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.month_gridview;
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
      // The RadioGroup is looked up by ID like the buttons; nothing here checks that the buttons
      // are its children.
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

      id = R.id.tv_card_tips;
      TextView tvCardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTips == null) {
        break missingId;
      }

      id = R.id.weChat_pay_rb;
      RadioButton weChatPayRb = ViewBindings.findChildViewById(rootView, id);
      if (weChatPayRb == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; two TextViews or
      // RadioButtons swapped here would still compile but would bind the wrong views.
      return new ActivityBengbuToRechargeLayoutBinding((LinearLayout) rootView, alipayPayRb,
          balancePayRb, cardNoText, cardNoView, gridview, inputCardNoView, inputMoneyView,
          layoutInputCardNoView, binding_mainTitleLayout, monthGridview, payBtn, payRg,
          payTypeChangshaAlipayRb, payTypeChangshaWeChatRb, payTypeUppayRb, payTypeYipayRb,
          rechargeText, tvCardTips, weChatPayRb);
    }
    // Example: if every ID up to tv_card_tips resolves but weChat_pay_rb does not, id is
    // R.id.weChat_pay_rb and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
