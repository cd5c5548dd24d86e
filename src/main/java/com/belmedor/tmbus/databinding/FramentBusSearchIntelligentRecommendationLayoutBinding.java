/*
 * Holds typed references to the root and fifteen child views of the
 * frament_bus_search_intelligent_recommendation_layout layout. These are three LinearLayout groups
 * (bx, ggjg, qx), a FlowView and eleven text views. inflate builds the tree and hands it to bind,
 * which resolves the fifteen ids in sequence and returns a binding only when each is found.
 * Otherwise it throws, naming the first missing id, so no field of an instance is null.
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

import com.belmedor.base.widget.flow.FlowView;
import com.belmedor.tmbus.R;

public final class FramentBusSearchIntelligentRecommendationLayoutBinding implements ViewBinding {
  /**
   * Root exposed by getRoot. bind casts the given view to LinearLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bxLayout;

  @NonNull
  public final LinearLayout ggjgLayout;

  @NonNull
  public final LinearLayout qxLayout;

  /**
   * Typed as FlowView, so the view with the transfer_name_layout id must be a FlowView, or bind
   * fails with a ClassCastException at that lookup.
   */
  @NonNull
  public final FlowView transferNameLayout;

  @NonNull
  public final TextView tvBxDistance;

  @NonNull
  public final TextView tvBxName;

  @NonNull
  public final TextView tvBxNavigation;

  @NonNull
  public final TextView tvBxTime;

  @NonNull
  public final TextView tvGgjtName;

  @NonNull
  public final TextView tvGgjtTime;

  @NonNull
  public final TextView tvQxDistance;

  @NonNull
  public final TextView tvQxName;

  @NonNull
  public final TextView tvQxNavigation;

  @NonNull
  public final TextView tvQxTime;

  @NonNull
  public final TextView tvStartStationName;

  /**
   * Private and unchecked. bind is its only caller and passes only references that passed their
   * null tests.
   */
  private FramentBusSearchIntelligentRecommendationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bxLayout, @NonNull LinearLayout ggjgLayout,
      @NonNull LinearLayout qxLayout, @NonNull FlowView transferNameLayout,
      @NonNull TextView tvBxDistance, @NonNull TextView tvBxName, @NonNull TextView tvBxNavigation,
      @NonNull TextView tvBxTime, @NonNull TextView tvGgjtName, @NonNull TextView tvGgjtTime,
      @NonNull TextView tvQxDistance, @NonNull TextView tvQxName, @NonNull TextView tvQxNavigation,
      @NonNull TextView tvQxTime, @NonNull TextView tvStartStationName) {
    this.rootView = rootView;
    this.bxLayout = bxLayout;
    this.ggjgLayout = ggjgLayout;
    this.qxLayout = qxLayout;
    this.transferNameLayout = transferNameLayout;
    this.tvBxDistance = tvBxDistance;
    this.tvBxName = tvBxName;
    this.tvBxNavigation = tvBxNavigation;
    this.tvBxTime = tvBxTime;
    this.tvGgjtName = tvGgjtName;
    this.tvGgjtTime = tvGgjtTime;
    this.tvQxDistance = tvQxDistance;
    this.tvQxName = tvQxName;
    this.tvQxNavigation = tvQxNavigation;
    this.tvQxTime = tvQxTime;
    this.tvStartStationName = tvStartStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentBusSearchIntelligentRecommendationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so the root carries none
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentBusSearchIntelligentRecommendationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater. parent only provides layout params, and the
    // addView below attaches by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frament_bus_search_intelligent_recommendation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FramentBusSearchIntelligentRecommendationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the first missing view and the
    // remaining ids go unchecked. For example, with bx_layout and tv_qx_time both absent, only
    // bx_layout is reported.
    missingId: {
      id = R.id.bx_layout;
      LinearLayout bxLayout = ViewBindings.findChildViewById(rootView, id);
      if (bxLayout == null) {
        break missingId;
      }

      id = R.id.ggjg_layout;
      LinearLayout ggjgLayout = ViewBindings.findChildViewById(rootView, id);
      if (ggjgLayout == null) {
        break missingId;
      }

      id = R.id.qx_layout;
      LinearLayout qxLayout = ViewBindings.findChildViewById(rootView, id);
      if (qxLayout == null) {
        break missingId;
      }

      id = R.id.transfer_name_layout;
      FlowView transferNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_bx_distance;
      TextView tvBxDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvBxDistance == null) {
        break missingId;
      }

      id = R.id.tv_bx_name;
      TextView tvBxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBxName == null) {
        break missingId;
      }

      id = R.id.tv_bx_navigation;
      TextView tvBxNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvBxNavigation == null) {
        break missingId;
      }

      id = R.id.tv_bx_time;
      TextView tvBxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBxTime == null) {
        break missingId;
      }

      id = R.id.tv_ggjt_name;
      TextView tvGgjtName = ViewBindings.findChildViewById(rootView, id);
      if (tvGgjtName == null) {
        break missingId;
      }

      id = R.id.tv_ggjt_time;
      TextView tvGgjtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGgjtTime == null) {
        break missingId;
      }

      id = R.id.tv_qx_distance;
      TextView tvQxDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvQxDistance == null) {
        break missingId;
      }

      id = R.id.tv_qx_name;
      TextView tvQxName = ViewBindings.findChildViewById(rootView, id);
      if (tvQxName == null) {
        break missingId;
      }

      id = R.id.tv_qx_navigation;
      TextView tvQxNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvQxNavigation == null) {
        break missingId;
      }

      id = R.id.tv_qx_time;
      TextView tvQxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQxTime == null) {
        break missingId;
      }

      id = R.id.tv_start_station_name;
      TextView tvStartStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStationName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Argument order must match the
      // constructor's, since many neighbouring parameters share the TextView type and a swap would
      // still compile.
      return new FramentBusSearchIntelligentRecommendationLayoutBinding((LinearLayout) rootView,
          bxLayout, ggjgLayout, qxLayout, transferNameLayout, tvBxDistance, tvBxName, tvBxNavigation,
          tvBxTime, tvGgjtName, tvGgjtTime, tvQxDistance, tvQxName, tvQxNavigation, tvQxTime,
          tvStartStationName);
    }
    // The id left by the failed step is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
