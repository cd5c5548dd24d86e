/*
 * Holds the item_pop_area_list tree, a RelativeLayout root with one ImageView and one TextView
 * child. inflate creates the tree and passes it to bind. bind requires both children, looking them
 * up in field order. It builds the binding when both are found and otherwise throws with the
 * resource name of the missing one.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class ItemPopAreaListBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as RelativeLayout. bind casts its argument to that type, so a
   * LinearLayout or other root throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAreaCheckType;

  @NonNull
  public final TextView tvDistance;

  private ItemPopAreaListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAreaCheckType, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.ivAreaCheckType = ivAreaCheckType;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. With false, inflate returns the item root,
    // and attaching happens solely in the branch below.
    View root = inflater.inflate(R.layout.item_pop_area_list, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopAreaListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_area_check_type;
      ImageView ivAreaCheckType = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaCheckType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new ItemPopAreaListBinding((RelativeLayout) rootView, ivAreaCheckType, tvDistance);
    }
    // Example: if iv_area_check_type is missing, id still holds that id, tv_distance is never
    // looked up, and the message names iv_area_check_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
