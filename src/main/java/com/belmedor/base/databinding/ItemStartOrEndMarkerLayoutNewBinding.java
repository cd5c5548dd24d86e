/*
 * Binds the item_start_or_end_marker_layout_new layout: a LinearLayout root holding two ImageViews
 * found by bottom_icon_view and on_or_off_view. inflate creates the tree and hands it to bind.
 * bind looks up both ids in that order and returns a holder whose fields never change, or throws
 * naming the first id not found.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class ItemStartOrEndMarkerLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomIconView;

  /**
   * An ImageView here, unlike the TextView under the same id name in the other marker bindings.
   * bind casts to this type, so a TextView under on_or_off_view would throw ClassCastException.
   */
  @NonNull
  public final ImageView onOrOffView;

  private ItemStartOrEndMarkerLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomIconView, @NonNull ImageView onOrOffView) {
    this.rootView = rootView;
    this.bottomIconView = bottomIconView;
    this.onOrOffView = onOrOffView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartOrEndMarkerLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartOrEndMarkerLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_start_or_end_marker_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartOrEndMarkerLayoutNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_icon_view;
      ImageView bottomIconView = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconView == null) {
        break missingId;
      }

      id = R.id.on_or_off_view;
      ImageView onOrOffView = ViewBindings.findChildViewById(rootView, id);
      if (onOrOffView == null) {
        break missingId;
      }

      // The lookups do not check the root's type; a non-LinearLayout root throws
      // ClassCastException at this cast.
      return new ItemStartOrEndMarkerLayoutNewBinding((LinearLayout) rootView, bottomIconView,
          onOrOffView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
