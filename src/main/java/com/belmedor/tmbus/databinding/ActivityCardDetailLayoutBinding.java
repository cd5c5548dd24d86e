/*
 * Holds typed references for the card detail layout: an included title bar, two LinearLayout
 * sections, a balance TextView and a spacer view. inflate reads
 * R.layout.activity_card_detail_layout and forwards the root to bind. bind checks each child by ID
 * in order and passes them to the private constructor. If any child is absent, bind throws and
 * names the first missing one.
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

public final class ActivityCardDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final TextView tvMyBalance;

  /**
   * Held as a plain View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View viewMargin;

  private ActivityCardDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull LinearLayout orderLayout,
      @NonNull LinearLayout rechargeLayout, @NonNull TextView tvMyBalance,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.orderLayout = orderLayout;
    this.rechargeLayout = rechargeLayout;
    this.tvMyBalance = tvMyBalance;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_detail_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title binding is made as soon as its view is found, before the remaining lookups. If a
      // later view is missing, this object is dropped and the exception is thrown instead.
      ActivityTitleLayoutBinding mainTitleLayoutBinding = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.order_layout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      return new ActivityCardDetailLayoutBinding((LinearLayout) rootView, mainTitleLayoutBinding,
          orderLayout, rechargeLayout, tvMyBalance, viewMargin);
    }
    // For example, with order_layout and tv_my_balance both absent, the search stops at
    // order_layout, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
