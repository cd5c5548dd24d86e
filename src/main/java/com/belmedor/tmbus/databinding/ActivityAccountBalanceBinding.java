/*
 * Gives typed access to the account-balance layout: a title bar, two button TextViews and three
 * text fields. inflate creates the tree and passes its root to bind. bind checks each required id
 * in turn, starting with the title bar, and stops at the first one that is absent, so the object
 * exists only when all six were found.
 */
package com.belmedor.tmbus.databinding;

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
import com.belmedor.tmbus.R;

public final class ActivityAccountBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the title bar's own binding, which bind builds from the title view.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final TextView refundBtn;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvNote;

  private ActivityAccountBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView rechargeBtn,
      @NonNull TextView refundBtn, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvDiscountMoney, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.rechargeBtn = rechargeBtn;
    this.refundBtn = refundBtn;
    this.tvAccountBalance = tvAccountBalance;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching; the caller places getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned value is always this layout's root;
    // a true attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title bar is bound right after its view is found, before any of the remaining ids in
      // this layout are looked up.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.recharge_btn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.refund_btn;
      TextView refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // All six lookups succeeded here; rootView is cast to LinearLayout, the type that getRoot
      // returns.
      return new ActivityAccountBalanceBinding((LinearLayout) rootView, binding_mainTitleLayout,
          rechargeBtn, refundBtn, tvAccountBalance, tvDiscountMoney, tvNote);
    }
    // id names the lookup that failed, so the exception message shows that view's resource name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
