/*
 * Holds the item_pop_diatance_list_new tree, a LinearLayout root with an ImageView and a TextView
 * child. inflate creates the tree and hands it to bind. bind checks the image first and then the
 * text. It returns a binding only when both exist, and otherwise throws naming the first missing
 * id.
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

public final class ItemPopDiatanceListNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiatanceCheck;

  @NonNull
  public final TextView tvDistance;

  private ItemPopDiatanceListNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDiatanceCheck, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.ivDiatanceCheck = ivDiatanceCheck;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopDiatanceListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so no container layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopDiatanceListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets its layout params apply to the root. false keeps inflate from
    // attaching, so it returns the item root itself.
    View root = inflater.inflate(R.layout.item_pop_diatance_list_new, parent, false);
    // A true flag with a null parent reaches addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopDiatanceListNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_diatance_check;
      ImageView ivDiatanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDiatanceCheck == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new ItemPopDiatanceListNewBinding((LinearLayout) rootView, ivDiatanceCheck, tvDistance);
    }
    // Example: if iv_diatance_check is found but tv_distance is not, the second check leaves id at
    // R.id.tv_distance, and that name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
