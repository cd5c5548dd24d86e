/*
 * Wraps the view tree of the activity_nfc_recharge_card_detail resource in one object, with a
 * typed field for each of seventeen child views plus the root. inflate builds the tree and passes
 * it to bind, or a caller passes bind an existing tree. bind fetches each id in a fixed order,
 * stops at the first absent one, and otherwise hands every result to the private constructor.
 * Unlike the two layouts above, this one has no image views. Three of its lookups return
 * LinearLayout containers, and the title section is wrapped in a nested
 * ActivityTitleLayoutBinding.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

/**
 * All fields are final and non-null, and they point into the tree returned by getRoot, so they
 * remain valid only as long as that tree is in use.
 */
public final class ActivityNfcRechargeCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final TextView cardTypeView;

  /**
   * This field and the two layout fields after it are LinearLayout containers, not text views. The
   * view under each of these ids has to be a LinearLayout, or the typed lookup in bind fails.
   */
  @NonNull
  public final LinearLayout layoutBagMoney;

  @NonNull
  public final LinearLayout layoutRechargeMonth;

  @NonNull
  public final LinearLayout layoutRechargeWriteTimeView;

  /**
   * This holds the binding object for the title section rather than the view itself.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView orderTypeView;

  @NonNull
  public final TextView payOrderNoView;

  @NonNull
  public final TextView rechargeAfterMoney;

  @NonNull
  public final TextView rechargeBeforeMoney;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeMonthS;

  @NonNull
  public final TextView rechargeStatusView;

  @NonNull
  public final TextView rechargeTimeView;

  @NonNull
  public final TextView rechargeType;

  @NonNull
  public final TextView rechargeWriteTimeView;

  /**
   * The argument order follows the lookup order in bind. Each argument has already been checked
   * for null there.
   */
  private ActivityNfcRechargeCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardNoView, @NonNull TextView cardTypeView,
      @NonNull LinearLayout layoutBagMoney, @NonNull LinearLayout layoutRechargeMonth,
      @NonNull LinearLayout layoutRechargeWriteTimeView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView orderNoView,
      @NonNull TextView orderTypeView, @NonNull TextView payOrderNoView,
      @NonNull TextView rechargeAfterMoney, @NonNull TextView rechargeBeforeMoney,
      @NonNull TextView rechargeMoney, @NonNull TextView rechargeMonthS,
      @NonNull TextView rechargeStatusView, @NonNull TextView rechargeTimeView,
      @NonNull TextView rechargeType, @NonNull TextView rechargeWriteTimeView) {
    this.rootView = rootView;
    this.cardNoView = cardNoView;
    this.cardTypeView = cardTypeView;
    this.layoutBagMoney = layoutBagMoney;
    this.layoutRechargeMonth = layoutRechargeMonth;
    this.layoutRechargeWriteTimeView = layoutRechargeWriteTimeView;
    this.mainTitleLayout = mainTitleLayout;
    this.orderNoView = orderNoView;
    this.orderTypeView = orderTypeView;
    this.payOrderNoView = payOrderNoView;
    this.rechargeAfterMoney = rechargeAfterMoney;
    this.rechargeBeforeMoney = rechargeBeforeMoney;
    this.rechargeMoney = rechargeMoney;
    this.rechargeMonthS = rechargeMonthS;
    this.rechargeStatusView = rechargeStatusView;
    this.rechargeTimeView = rechargeTimeView;
    this.rechargeType = rechargeType;
    this.rechargeWriteTimeView = rechargeWriteTimeView;
  }

  /**
   * Returns the root LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static ActivityNfcRechargeCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcRechargeCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // still returning the root itself. Returning the root is what bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_nfc_recharge_card_detail, parent, false);
    // This branch needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast to succeed. Each id is matched anywhere
   * beneath it, and a view found under an id must have the type of its local, such as LinearLayout
   * for layout_bag_money.
   */
  @NonNull
  public static ActivityNfcRechargeCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // Lookups follow a fixed order, so when several views are absent, the first one in this
      // sequence is the one named in the error.
      id = R.id.card_no_view;
      TextView cardNoView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoView == null) {
        break missingId;
      }

      id = R.id.card_type_view;
      TextView cardTypeView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeView == null) {
        break missingId;
      }

      id = R.id.layout_bag_money;
      LinearLayout layoutBagMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutBagMoney == null) {
        break missingId;
      }

      id = R.id.layout_recharge_month;
      LinearLayout layoutRechargeMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeMonth == null) {
        break missingId;
      }

      id = R.id.layout_recharge_write_time_view;
      LinearLayout layoutRechargeWriteTimeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeWriteTimeView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // The title section is looked up as a plain View. The checks on its contents happen inside
      // ActivityTitleLayoutBinding.bind.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.order_no_view;
      TextView orderNoView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoView == null) {
        break missingId;
      }

      id = R.id.order_type_view;
      TextView orderTypeView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeView == null) {
        break missingId;
      }

      id = R.id.pay_order_no_view;
      TextView payOrderNoView = ViewBindings.findChildViewById(rootView, id);
      if (payOrderNoView == null) {
        break missingId;
      }

      id = R.id.recharge_after_money;
      TextView rechargeAfterMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAfterMoney == null) {
        break missingId;
      }

      id = R.id.recharge_before_money;
      TextView rechargeBeforeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBeforeMoney == null) {
        break missingId;
      }

      id = R.id.recharge_money;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.recharge_month_s;
      TextView rechargeMonthS = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMonthS == null) {
        break missingId;
      }

      id = R.id.recharge_status_view;
      TextView rechargeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeStatusView == null) {
        break missingId;
      }

      id = R.id.recharge_time_view;
      TextView rechargeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTimeView == null) {
        break missingId;
      }

      id = R.id.recharge_type;
      TextView rechargeType = ViewBindings.findChildViewById(rootView, id);
      if (rechargeType == null) {
        break missingId;
      }

      id = R.id.recharge_write_time_view;
      TextView rechargeWriteTimeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeWriteTimeView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups found a view.
      return new ActivityNfcRechargeCardDetailBinding((LinearLayout) rootView, cardNoView,
          cardTypeView, layoutBagMoney, layoutRechargeMonth, layoutRechargeWriteTimeView,
          binding_mainTitleLayout, orderNoView, orderTypeView, payOrderNoView, rechargeAfterMoney,
          rechargeBeforeMoney, rechargeMoney, rechargeMonthS, rechargeStatusView, rechargeTimeView,
          rechargeType, rechargeWriteTimeView);
    }
    // Only a break leads here, so id still names the lookup that returned null. If
    // layout_recharge_month is absent, card_no_view, card_type_view and layout_bag_money pass
    // first, id is R.id.layout_recharge_month, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception stops the bind with the absent id's full resource name, and no
    // partially filled binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
