/*
 * Inflates or wraps one list-row layout and hands back typed references to its edit icon and three
 * text views, so callers skip repeated findViewById calls. Both inflate overloads end in bind,
 * which looks up every child id once, in a fixed order. If any id is missing, bind fails and names
 * the first one it could not find. The finished object only holds those references and the root.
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

public final class AdapterCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carEdit;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvTime;

  private AdapterCarListBinding(@NonNull LinearLayout rootView, @NonNull ImageView carEdit,
      @NonNull TextView tvCarNumber, @NonNull TextView tvCarType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.carEdit = carEdit;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType = tvCarType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no container to be resolved
   * against; this suits a caller that attaches the view later.
   */
  @NonNull
  public static AdapterCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the layout params resolve against it, then attaches by hand below.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The four lookups run in the order listed, and id is reassigned before each one, so after a
    // break id names the view that failed.
    missingId: {
      id = R.id.car_edit;
      ImageView carEdit = ViewBindings.findChildViewById(rootView, id);
      if (carEdit == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterCarListBinding((LinearLayout) rootView, carEdit, tvCarNumber, tvCarType,
          tvTime);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message shows
    // something like id/tv_time rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
