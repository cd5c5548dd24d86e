/*
 * Binds item_transfer_type_list, a LinearLayout-rooted item holding a FlowView, four numbered
 * LinearLayouts and six TextViews. inflate creates the view tree and passes its root to bind. bind
 * looks up all eleven children in a fixed order and builds the binding through the private
 * constructor only if every one is found; the constructor simply stores them. Callers therefore
 * get either a binding with every field non-null or a NullPointerException naming the first absent
 * ID.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.widget.flow.FlowView;
import com.belmedor.bus.R;

public final class ItemTransferTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FlowView comes from the shared base widget package, not the framework; the view under this ID
   * must be a FlowView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowView transferNameLayout;

  /**
   * Each of the four type layouts is resolved by its own ID, and bind checks them in the order 1
   * to 4.
   */
  @NonNull
  public final LinearLayout transferTypeLayout1;

  @NonNull
  public final LinearLayout transferTypeLayout2;

  @NonNull
  public final LinearLayout transferTypeLayout3;

  @NonNull
  public final LinearLayout transferTypeLayout4;

  @NonNull
  public final TextView tvTransferCost;

  @NonNull
  public final TextView tvTransferCount;

  @NonNull
  public final TextView tvTransferNeedTime;

  @NonNull
  public final TextView tvTransferStops;

  @NonNull
  public final TextView tvTransferWaitTime;

  @NonNull
  public final TextView tvTransferWalk;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameters
   * follow the lookup order.
   */
  private ItemTransferTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull FlowView transferNameLayout, @NonNull LinearLayout transferTypeLayout1,
      @NonNull LinearLayout transferTypeLayout2, @NonNull LinearLayout transferTypeLayout3,
      @NonNull LinearLayout transferTypeLayout4, @NonNull TextView tvTransferCost,
      @NonNull TextView tvTransferCount, @NonNull TextView tvTransferNeedTime,
      @NonNull TextView tvTransferStops, @NonNull TextView tvTransferWaitTime,
      @NonNull TextView tvTransferWalk) {
    this.rootView = rootView;
    this.transferNameLayout = transferNameLayout;
    this.transferTypeLayout1 = transferTypeLayout1;
    this.transferTypeLayout2 = transferTypeLayout2;
    this.transferTypeLayout3 = transferTypeLayout3;
    this.transferTypeLayout4 = transferTypeLayout4;
    this.tvTransferCost = tvTransferCost;
    this.tvTransferCount = tvTransferCount;
    this.tvTransferNeedTime = tvTransferNeedTime;
    this.tvTransferStops = tvTransferStops;
    this.tvTransferWaitTime = tvTransferWaitTime;
    this.tvTransferWalk = tvTransferWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut: the returned root is unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the item root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_transfer_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferTypeListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // First lookup: if the FlowView is absent, the error names transfer_name_layout even when
      // later IDs are missing too.
      id = R.id.transfer_name_layout;
      FlowView transferNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferNameLayout == null) {
        break missingId;
      }

      id = R.id.transfer_type_layout1;
      LinearLayout transferTypeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeLayout1 == null) {
        break missingId;
      }

      id = R.id.transfer_type_layout2;
      LinearLayout transferTypeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeLayout2 == null) {
        break missingId;
      }

      id = R.id.transfer_type_layout3;
      LinearLayout transferTypeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeLayout3 == null) {
        break missingId;
      }

      id = R.id.transfer_type_layout4;
      LinearLayout transferTypeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeLayout4 == null) {
        break missingId;
      }

      // Example: a layout that has all four type layouts but lacks both tv_transfer_cost and
      // tv_transfer_walk stops here, so the exception names tv_transfer_cost and the walk view is
      // never looked up.
      id = R.id.tv_transfer_cost;
      TextView tvTransferCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCost == null) {
        break missingId;
      }

      id = R.id.tv_transfer_count;
      TextView tvTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_need_time;
      TextView tvTransferNeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNeedTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_stops;
      TextView tvTransferStops = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferStops == null) {
        break missingId;
      }

      id = R.id.tv_transfer_wait_time;
      TextView tvTransferWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferWaitTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_walk;
      TextView tvTransferWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferWalk == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemTransferTypeListBinding((LinearLayout) rootView, transferNameLayout,
          transferTypeLayout1, transferTypeLayout2, transferTypeLayout3, transferTypeLayout4,
          tvTransferCost, tvTransferCount, tvTransferNeedTime, tvTransferStops, tvTransferWaitTime,
          tvTransferWalk);
    }
    // id still holds the value set just before the failed lookup, because each step assigns it
    // before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
