/*
 * Holds the views of the NFC recharge success screen: a LinearLayout root, fourteen views found
 * directly and one nested title-bar binding, each a final field. inflate builds the layout and
 * hands its root to bind, or bind is called on a root inflated elsewhere. bind looks up the
 * fifteen ids one at a time and creates the object only once all are found, so no field is left
 * null. The first missing id stops the search and is reported by resource name in a
 * NullPointerException.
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
 * NFC充值成功界面
 */
public final class ActivityNfcRechargeSuccessBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReturnHome;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final TextView cardTypeView;

  /**
   * Container rows rather than text views. Both are typed LinearLayout, so if the layout declares
   * another view type under these ids, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutBagMoney;

  @NonNull
  public final LinearLayout layoutRechargeMonth;

  /**
   * Binding of the included title bar; its inner views are reached through this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView orderTypeView;

  @NonNull
  public final TextView rechargeAfterDateView;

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

  /**
   * Private, so only bind creates instances, and every argument has already been found before it
   * is stored.
   */
  private ActivityNfcRechargeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReturnHome, @NonNull TextView cardNoView,
      @NonNull TextView cardTypeView, @NonNull LinearLayout layoutBagMoney,
      @NonNull LinearLayout layoutRechargeMonth, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView orderNoView, @NonNull TextView orderTypeView,
      @NonNull TextView rechargeAfterDateView, @NonNull TextView rechargeAfterMoney,
      @NonNull TextView rechargeBeforeMoney, @NonNull TextView rechargeMoney,
      @NonNull TextView rechargeMonthS, @NonNull TextView rechargeStatusView,
      @NonNull TextView rechargeTimeView) {
    this.rootView = rootView;
    this.btnReturnHome = btnReturnHome;
    this.cardNoView = cardNoView;
    this.cardTypeView = cardTypeView;
    this.layoutBagMoney = layoutBagMoney;
    this.layoutRechargeMonth = layoutRechargeMonth;
    this.mainTitleLayout = mainTitleLayout;
    this.orderNoView = orderNoView;
    this.orderTypeView = orderTypeView;
    this.rechargeAfterDateView = rechargeAfterDateView;
    this.rechargeAfterMoney = rechargeAfterMoney;
    this.rechargeBeforeMoney = rechargeBeforeMoney;
    this.rechargeMoney = rechargeMoney;
    this.rechargeMonthS = rechargeMonthS;
    this.rechargeStatusView = rechargeStatusView;
    this.rechargeTimeView = rechargeTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root then carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the inflater only borrows the parent's layout
    // params. The addView below does the attaching, and a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_nfc_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcRechargeSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so after a break id still holds the view that was not
    // found. For example, if card_type_view is absent, btn_return_home and card_no_view pass and
    // the error names card_type_view.
    missingId: {
      id = R.id.btn_return_home;
      TextView btnReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnHome == null) {
        break missingId;
      }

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

      // A missing title bar is reported like any other view; once found, the included layout is
      // bound by its own binding class before the search moves on.
      id = R.id.main_title_layout;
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

      id = R.id.recharge_after_date_view;
      TextView rechargeAfterDateView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAfterDateView == null) {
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

      // Reached only when all fifteen lookups succeed. Arguments must follow the constructor's
      // order, and because many of them are TextViews in a row, swapping two would still compile
      // but wire the wrong views.
      return new ActivityNfcRechargeSuccessBinding((LinearLayout) rootView, btnReturnHome,
          cardNoView, cardTypeView, layoutBagMoney, layoutRechargeMonth, binding_mainTitleLayout,
          orderNoView, orderTypeView, rechargeAfterDateView, rechargeAfterMoney,
          rechargeBeforeMoney, rechargeMoney, rechargeMonthS, rechargeStatusView, rechargeTimeView);
    }
    // Turns the integer id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
