/*
 * Binds four required views of R.layout.activity_transfer_detail, including a MapView, to typed
 * fields. Both inflate paths end in bind. bind checks bottom_sheet, iv_back, map and
 * transfer_listview in that order and throws an exception naming the first one that is absent.
 * Only a full match reaches the private constructor, and the root must be a ConstraintLayout for
 * the final cast.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belmedor.bus.R;

public final class ActivityTransferDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout, and a root of another type fails with
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final ImageView ivBack;

  /**
   * This class only finds the MapView and never calls any lifecycle method on it, so whoever owns
   * the binding handles those calls.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ListView transferListview;

  private ActivityTransferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull ImageView ivBack, @NonNull MapView map,
      @NonNull ListView transferListview) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivBack = ivBack;
    this.map = map;
    this.transferListview = transferListview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens inside the inflater. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_transfer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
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

      id = R.id.transfer_listview;
      ListView transferListview = ViewBindings.findChildViewById(rootView, id);
      if (transferListview == null) {
        break missingId;
      }

      return new ActivityTransferDetailBinding((ConstraintLayout) rootView, bottomSheet, ivBack,
          map, transferListview);
    }
    // For example, with bottom_sheet and iv_back found but map missing, id is R.id.map and
    // transfer_listview is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
