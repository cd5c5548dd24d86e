/*
 * Binds seven required views of R.layout.activity_transfer_detail_new to typed fields, among them
 * a MapView and a MyScroolListView. inflate builds the tree and passes its root to bind. bind
 * checks the ids in a fixed order and creates the object only when all seven are found. The first
 * absent id is turned into its resource name and thrown in a NullPointerException. The root is
 * cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belmedor.bus.R;
import com.belmedor.bus.view.MyScroolListView;

public final class ActivityTransferDetailNewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is set once by the private constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayoutCompat rightActions;

  /**
   * Typed as plain View, so callers get only View methods for top_view unless they cast it
   * themselves.
   */
  @NonNull
  public final View topView;

  /**
   * Same id as transfer_listview in the ActivityTransferDetailBinding class, but typed as
   * MyScroolListView here.
   */
  @NonNull
  public final MyScroolListView transferListview;

  private ActivityTransferDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull FrameLayout flMap,
      @NonNull ImageView ivBack, @NonNull MapView map, @NonNull LinearLayoutCompat rightActions,
      @NonNull View topView, @NonNull MyScroolListView transferListview) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.flMap = flMap;
    this.ivBack = ivBack;
    this.map = map;
    this.rightActions = rightActions;
    this.topView = topView;
    this.transferListview = transferListview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null, and the
    // root stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.activity_transfer_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDetailNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rightActions;
      LinearLayoutCompat rightActions = ViewBindings.findChildViewById(rootView, id);
      if (rightActions == null) {
        break missingId;
      }

      // Any view type passes this lookup because the target type is View; only a missing id fails
      // here.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.transfer_listview;
      MyScroolListView transferListview = ViewBindings.findChildViewById(rootView, id);
      if (transferListview == null) {
        break missingId;
      }

      // All seven lookups passed. The cast is the last step that can still throw, if the root is
      // not a ConstraintLayout.
      return new ActivityTransferDetailNewBinding((ConstraintLayout) rootView, bottomSheet, flMap,
          ivBack, map, rightActions, topView, transferListview);
    }
    // For example, if rightActions is absent, the message names it, and top_view and
    // transfer_listview are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
