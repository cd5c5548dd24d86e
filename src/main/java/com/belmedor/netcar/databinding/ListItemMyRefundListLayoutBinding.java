/*
 * Binds the views of a refund list item whose root is a LinearLayout holding twelve TextViews.
 * Both inflate overloads end in bind, and bind can also be called on a view tree that already
 * exists. bind looks up each required child by id and throws if one is missing, so any returned
 * binding holds non-null references to all twelve views. The binding keeps no other state and only
 * exposes what bind found.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class ListItemMyRefundListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payAmountKeyView;

  @NonNull
  public final TextView payAmountValueView;

  @NonNull
  public final TextView refundAmountKeyView;

  @NonNull
  public final TextView refundAmountValueView;

  @NonNull
  public final TextView shouxufeiAmountKeyView;

  @NonNull
  public final TextView shouxufeiAmountValueView;

  @NonNull
  public final TextView statusKeyView;

  @NonNull
  public final TextView statusValueView;

  @NonNull
  public final TextView ticketCountsKeyView;

  @NonNull
  public final TextView ticketCountsTime;

  @NonNull
  public final TextView ticketCountsTimeView;

  @NonNull
  public final TextView ticketCountsValueView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private ListItemMyRefundListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payAmountKeyView, @NonNull TextView payAmountValueView,
      @NonNull TextView refundAmountKeyView, @NonNull TextView refundAmountValueView,
      @NonNull TextView shouxufeiAmountKeyView, @NonNull TextView shouxufeiAmountValueView,
      @NonNull TextView statusKeyView, @NonNull TextView statusValueView,
      @NonNull TextView ticketCountsKeyView, @NonNull TextView ticketCountsTime,
      @NonNull TextView ticketCountsTimeView, @NonNull TextView ticketCountsValueView) {
    this.rootView = rootView;
    this.payAmountKeyView = payAmountKeyView;
    this.payAmountValueView = payAmountValueView;
    this.refundAmountKeyView = refundAmountKeyView;
    this.refundAmountValueView = refundAmountValueView;
    this.shouxufeiAmountKeyView = shouxufeiAmountKeyView;
    this.shouxufeiAmountValueView = shouxufeiAmountValueView;
    this.statusKeyView = statusKeyView;
    this.statusValueView = statusValueView;
    this.ticketCountsKeyView = ticketCountsKeyView;
    this.ticketCountsTime = ticketCountsTime;
    this.ticketCountsTimeView = ticketCountsTimeView;
    this.ticketCountsValueView = ticketCountsValueView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyRefundListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyRefundListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while leaving attaching to the next step. attachToParent may only be true with a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_my_refund_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyRefundListLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code below can name it.
    int id;
    // Each lookup sets id first, then breaks out of this block if the view is not found under
    // rootView; the return at the end runs only when all twelve succeed. Lookups run in a fixed
    // order and stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.pay_amount_key_view;
      TextView payAmountKeyView = ViewBindings.findChildViewById(rootView, id);
      if (payAmountKeyView == null) {
        break missingId;
      }

      id = R.id.pay_amount_value_view;
      TextView payAmountValueView = ViewBindings.findChildViewById(rootView, id);
      if (payAmountValueView == null) {
        break missingId;
      }

      id = R.id.refund_amount_key_view;
      TextView refundAmountKeyView = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountKeyView == null) {
        break missingId;
      }

      id = R.id.refund_amount_value_view;
      TextView refundAmountValueView = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountValueView == null) {
        break missingId;
      }

      id = R.id.shouxufei_amount_key_view;
      TextView shouxufeiAmountKeyView = ViewBindings.findChildViewById(rootView, id);
      if (shouxufeiAmountKeyView == null) {
        break missingId;
      }

      id = R.id.shouxufei_amount_value_view;
      TextView shouxufeiAmountValueView = ViewBindings.findChildViewById(rootView, id);
      if (shouxufeiAmountValueView == null) {
        break missingId;
      }

      id = R.id.status_key_view;
      TextView statusKeyView = ViewBindings.findChildViewById(rootView, id);
      if (statusKeyView == null) {
        break missingId;
      }

      id = R.id.status_value_view;
      TextView statusValueView = ViewBindings.findChildViewById(rootView, id);
      if (statusValueView == null) {
        break missingId;
      }

      id = R.id.ticket_counts_key_view;
      TextView ticketCountsKeyView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountsKeyView == null) {
        break missingId;
      }

      id = R.id.ticket_counts_time;
      TextView ticketCountsTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountsTime == null) {
        break missingId;
      }

      id = R.id.ticket_counts_time_view;
      TextView ticketCountsTimeView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountsTimeView == null) {
        break missingId;
      }

      id = R.id.ticket_counts_value_view;
      TextView ticketCountsValueView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountsValueView == null) {
        break missingId;
      }

      // The cast runs only after every lookup; a root that is not a LinearLayout passes them all
      // and then throws ClassCastException here.
      return new ListItemMyRefundListLayoutBinding((LinearLayout) rootView, payAmountKeyView,
          payAmountValueView, refundAmountKeyView, refundAmountValueView, shouxufeiAmountKeyView,
          shouxufeiAmountValueView, statusKeyView, statusValueView, ticketCountsKeyView,
          ticketCountsTime, ticketCountsTimeView, ticketCountsValueView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry; for example, if ticket_counts_time is absent, nine lookups pass, the
    // tenth breaks with id set to it, and the message ends with id/ticket_counts_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
