/*
 * Gives typed access to the refund layout's amount field, title bar, refund button, tips and
 * balance text. bind finds each required child by id, beginning with ed_input_money, wraps the
 * title bar in its own binding, and throws for the first id it cannot find. inflate only builds
 * the tree and delegates to bind.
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

public final class ActivityAccountBalanceRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, so code using this field sees only TextView methods, whatever subclass
   * the layout declares.
   */
  @NonNull
  public final TextView edInputMoney;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView refundBtn;

  @NonNull
  public final TextView refundTips;

  @NonNull
  public final TextView tvBalance;

  private ActivityAccountBalanceRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edInputMoney, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView refundBtn, @NonNull TextView refundTips, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.edInputMoney = edInputMoney;
    this.mainTitleLayout = mainTitleLayout;
    this.refundBtn = refundBtn;
    this.refundTips = refundTips;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBalanceRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBalanceRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the root itself; when attachToParent is true, the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_account_balance_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBalanceRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_input_money;
      TextView edInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (edInputMoney == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Built only after the null check above, since binding the title layout needs a view that
      // exists.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.refund_btn;
      TextView refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.refund_tips;
      TextView refundTips = ViewBindings.findChildViewById(rootView, id);
      if (refundTips == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Each of the five lookups found a view, so every constructor argument is non-null.
      return new ActivityAccountBalanceRefundBinding((LinearLayout) rootView, edInputMoney,
          binding_mainTitleLayout, refundBtn, refundTips, tvBalance);
    }
    // Uses the id left by the step that failed and turns it into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
