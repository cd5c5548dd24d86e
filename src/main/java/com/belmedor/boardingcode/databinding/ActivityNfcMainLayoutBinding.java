/*
 * Wraps the view tree of the activity_nfc_main_layout resource in one object of typed, final
 * references, so callers read the views as fields instead of looking each one up. An instance
 * comes either from inflate, which builds the tree and then passes it to bind, or from bind on a
 * tree that already exists. The constructor is private, so bind is the only place an instance is
 * made. bind looks up seventeen children in a fixed order and stops at the first absent one, and
 * the title section is wrapped in its own ActivityTitleLayoutBinding.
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
 * Once bind returns, every field is non-null and fixed for the life of the object, and each one
 * points at a view inside the tree that getRoot returns.
 */
public final class ActivityNfcMainLayoutBinding implements ViewBinding {
  /**
   * This is the LinearLayout that was passed to bind, kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountBalanceView;

  @NonNull
  public final LinearLayout basicInfoMainView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final TextView cardTips;

  @NonNull
  public final TextView cardTypeView;

  @NonNull
  public final TextView effectiveDateView;

  /**
   * This is a nested binding over the title section, built by ActivityTitleLayoutBinding.bind on
   * the view found under main_title_layout rather than holding that view directly.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView readMeBtn;

  @NonNull
  public final TextView rechargeBalanceAfterView;

  @NonNull
  public final TextView rechargeBalanceBeforeView;

  @NonNull
  public final TextView rechargeMoneyView;

  @NonNull
  public final LinearLayout rechargeResutlMainView;

  @NonNull
  public final TextView rechargeStatusView;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView toRechargeBtn;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments can be null
   * here.
   */
  private ActivityNfcMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountBalanceView, @NonNull LinearLayout basicInfoMainView,
      @NonNull ImageView cardImg, @NonNull TextView cardNoView, @NonNull TextView cardTips,
      @NonNull TextView cardTypeView, @NonNull TextView effectiveDateView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView orderNoView,
      @NonNull TextView readMeBtn, @NonNull TextView rechargeBalanceAfterView,
      @NonNull TextView rechargeBalanceBeforeView, @NonNull TextView rechargeMoneyView,
      @NonNull LinearLayout rechargeResutlMainView, @NonNull TextView rechargeStatusView,
      @NonNull ImageView successImg, @NonNull TextView toRechargeBtn) {
    this.rootView = rootView;
    this.amountBalanceView = amountBalanceView;
    this.basicInfoMainView = basicInfoMainView;
    this.cardImg = cardImg;
    this.cardNoView = cardNoView;
    this.cardTips = cardTips;
    this.cardTypeView = cardTypeView;
    this.effectiveDateView = effectiveDateView;
    this.mainTitleLayout = mainTitleLayout;
    this.orderNoView = orderNoView;
    this.readMeBtn = readMeBtn;
    this.rechargeBalanceAfterView = rechargeBalanceAfterView;
    this.rechargeBalanceBeforeView = rechargeBalanceBeforeView;
    this.rechargeMoneyView = rechargeMoneyView;
    this.rechargeResutlMainView = rechargeResutlMainView;
    this.rechargeStatusView = rechargeStatusView;
    this.successImg = successImg;
    this.toRechargeBtn = toRechargeBtn;
  }

  /**
   * Returns the outermost view, which is what a caller sets as activity content or adds to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityNfcMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent supply layout params. It also
    // makes the inflater return the layout's own root; with true it would return the parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_nfc_main_layout, parent, false);
    // When attachToParent is true, parent has to be non-null, because the root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a LinearLayout, or the cast before the return fails. The children are found
   * anywhere beneath it, and if an id occurs more than once, only one of those views is bound.
   */
  @NonNull
  public static ActivityNfcMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent: the
      // first one missing in this sequence is named.
      id = R.id.amount_balance_view;
      TextView amountBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (amountBalanceView == null) {
        break missingId;
      }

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

      id = R.id.card_tips;
      TextView cardTips = ViewBindings.findChildViewById(rootView, id);
      if (cardTips == null) {
        break missingId;
      }

      id = R.id.card_type_view;
      TextView cardTypeView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeView == null) {
        break missingId;
      }

      id = R.id.effective_date_view;
      TextView effectiveDateView = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // The title section is fetched as a plain View, since only its children are used. Whatever
      // ActivityTitleLayoutBinding.bind needs from that view is checked inside that call, not by
      // this block.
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

      id = R.id.recharge_balance_after_view;
      TextView rechargeBalanceAfterView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceAfterView == null) {
        break missingId;
      }

      id = R.id.recharge_balance_before_view;
      TextView rechargeBalanceBeforeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceBeforeView == null) {
        break missingId;
      }

      id = R.id.recharge_money_view;
      TextView rechargeMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoneyView == null) {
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

      // Reaching this point means all seventeen lookups found a view.
      return new ActivityNfcMainLayoutBinding((LinearLayout) rootView, amountBalanceView,
          basicInfoMainView, cardImg, cardNoView, cardTips, cardTypeView, effectiveDateView,
          binding_mainTitleLayout, orderNoView, readMeBtn, rechargeBalanceAfterView,
          rechargeBalanceBeforeView, rechargeMoneyView, rechargeResutlMainView, rechargeStatusView,
          successImg, toRechargeBtn);
    }
    // This is reached only through a break, so id holds the id that was assigned last, which is
    // the one whose lookup returned null. For example, if card_img is absent, the first two
    // lookups pass, id is R.id.card_img, and the message names card_img.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no throws clause, so callers of inflate and bind
    // are not forced to handle it. The message ends with the full resource name of the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
