/*
 * Holds the item_marker_charge_map_layout tree: a LinearLayout root with an ImageView, a nested
 * LinearLayout and two TextViews. inflate creates the tree and delegates to bind. bind looks up
 * each child in field order and, only if all are present, constructs the binding. A missing child
 * makes it throw with that child's resource name, so a returned binding always has every field
 * set.
 */
package com.belmedor.chargenew.databinding;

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

import com.belmedor.chargenew.R;

public final class ItemMarkerChargeMapLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout markerViewTopLayout;

  @NonNull
  public final TextView tvIdleNum;

  @NonNull
  public final TextView tvTotalNum;

  private ItemMarkerChargeMapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivType, @NonNull LinearLayout markerViewTopLayout,
      @NonNull TextView tvIdleNum, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.markerViewTopLayout = markerViewTopLayout;
    this.tvIdleNum = tvIdleNum;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerChargeMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerChargeMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params for the root. Passing false here means
    // inflate returns the item root, and attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_marker_charge_map_layout, parent, false);
    // A null parent combined with attachToParent true reaches addView and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerChargeMapLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_type;
      // The lookup's result is assigned to a typed local. A view that has this id but is not an
      // ImageView causes a ClassCastException here instead of a break.
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.marker_view_top_layout;
      LinearLayout markerViewTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerViewTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_idleNum;
      TextView tvIdleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleNum == null) {
        break missingId;
      }

      id = R.id.tv_totalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      return new ItemMarkerChargeMapLayoutBinding((LinearLayout) rootView, ivType,
          markerViewTopLayout, tvIdleNum, tvTotalNum);
    }
    // Example: if iv_type and marker_view_top_layout are found but tv_idleNum is absent, id stays
    // R.id.tv_idleNum. tv_totalNum is not looked up, and the message names tv_idleNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
