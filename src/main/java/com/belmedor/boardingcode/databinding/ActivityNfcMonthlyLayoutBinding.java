/*
 * Wraps the view tree of the activity_nfc_monthly_layout resource in one object with a typed field
 * for each of sixteen child views plus the root. inflate builds the tree and hands it to bind;
 * bind can also be called directly on a tree that already exists. The private constructor runs
 * only after bind has found every child. The title section becomes a nested
 * ActivityTitleLayoutBinding. Many ids match those in ActivityNfcMainLayoutBinding, but this
 * layout carries count_balance_view, recharge_effective_after_view and recharge_month_view in
 * place of the amount and money views there.
 */
package com.belmedor.boardingcode.databinding;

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

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

/**
 * Every field is final and non-null, and each one refers to a view inside the tree returned by
 * getRoot.
 */
public final class ActivityNfcMonthlyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicInfoMainView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final TextView cardTypeView;

  @NonNull
  public final TextView countBalanceView;

  @NonNull
  public final TextView effectiveDateView;

  /**
   * This holds a binding object for the title section, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView readMeBtn;

  @NonNull
  public final TextView rechargeBalanceBeforeView;

  @NonNull
  public final TextView rechargeEffectiveAfterView;

  @NonNull
  public final TextView rechargeMonthView;

  @NonNull
  public final LinearLayout rechargeResutlMainView;

  @NonNull
  public final TextView rechargeStatusView;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView toRechargeBtn;

  /**
   * All arguments come from lookups in bind that have already been checked for null.
   */
  private ActivityNfcMonthlyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicInfoMainView, @NonNull ImageView cardImg,
      @NonNull TextView cardNoView, @NonNull TextView cardTypeView,
      @NonNull TextView countBalanceView, @NonNull TextView effectiveDateView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView orderNoView,
      @NonNull TextView readMeBtn, @NonNull TextView rechargeBalanceBeforeView,
      @NonNull TextView rechargeEffectiveAfterView, @NonNull TextView rechargeMonthView,
      @NonNull LinearLayout rechargeResutlMainView, @NonNull TextView rechargeStatusView,
      @NonNull ImageView successImg, @NonNull TextView toRechargeBtn) {
    this.rootView = rootView;
    this.basicInfoMainView = basicInfoMainView;
    this.cardImg = cardImg;
    this.cardNoView = cardNoView;
    this.cardTypeView = cardTypeView;
    this.countBalanceView = countBalanceView;
    this.effectiveDateView = effectiveDateView;
    this.mainTitleLayout = mainTitleLayout;
    this.orderNoView = orderNoView;
    this.readMeBtn = readMeBtn;
    this.rechargeBalanceBeforeView = rechargeBalanceBeforeView;
    this.rechargeEffectiveAfterView = rechargeEffectiveAfterView;
    this.rechargeMonthView = rechargeMonthView;
    this.rechargeResutlMainView = rechargeResutlMainView;
    this.rechargeStatusView = rechargeStatusView;
    this.successImg = successImg;
    this.toRechargeBtn = toRechargeBtn;
  }

  /**
   * Returns the LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is created without layout params from
   * a container.
   */
  @NonNull
  public static ActivityNfcMonthlyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcMonthlyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the layout's own root. Attaching is
    // done by hand below, and bind therefore casts and searches the right view.
    View root = inflater.inflate(R.layout.activity_nfc_monthly_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a LinearLayout. Views are matched by id anywhere
   * in its subtree, and the typed locals fail with a ClassCastException if a view with that id has
   * another class.
   */
  @NonNull
  public static ActivityNfcMonthlyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // Lookups run in a fixed sequence, and the first absent id in that sequence is the one
      // reported.
      id = R.id.basic_info_main_view;
      LinearLayout basicInfoMainView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoMainView == null) {
        break missingId;
      }

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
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

      id = R.id.count_balance_view;
      TextView countBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (countBalanceView == null) {
        break missingId;
      }

      id = R.id.effective_date_view;
      TextView effectiveDateView = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // The title section is taken as a plain View and handed whole to
      // ActivityTitleLayoutBinding.bind, which handles its inner views.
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

      id = R.id.read_me_btn;
      TextView readMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (readMeBtn == null) {
        break missingId;
      }

      id = R.id.recharge_balance_before_view;
      TextView rechargeBalanceBeforeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceBeforeView == null) {
        break missingId;
      }

      id = R.id.recharge_effective_after_view;
      TextView rechargeEffectiveAfterView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeEffectiveAfterView == null) {
        break missingId;
      }

      id = R.id.recharge_month_view;
      TextView rechargeMonthView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMonthView == null) {
        break missingId;
      }

      id = R.id.recharge_resutl_main_view;
      LinearLayout rechargeResutlMainView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeResutlMainView == null) {
        break missingId;
      }

      id = R.id.recharge_status_view;
      TextView rechargeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeStatusView == null) {
        break missingId;
      }

      id = R.id.success_img;
      ImageView successImg = ViewBindings.findChildViewById(rootView, id);
      if (successImg == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      TextView toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found.
      return new ActivityNfcMonthlyLayoutBinding((LinearLayout) rootView, basicInfoMainView, cardImg,
          cardNoView, cardTypeView, countBalanceView, effectiveDateView, binding_mainTitleLayout,
          orderNoView, readMeBtn, rechargeBalanceBeforeView, rechargeEffectiveAfterView,
          rechargeMonthView, rechargeResutlMainView, rechargeStatusView, successImg, toRechargeBtn);
    }
    // Control gets here only by a break, and id still holds the id whose lookup returned null. If
    // count_balance_view is missing, the four lookups before it pass, id is
    // R.id.count_balance_view, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carrying the absent id's full resource name ends the bind,
    // and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
