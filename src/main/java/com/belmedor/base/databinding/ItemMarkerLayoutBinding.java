/*
 * Binds the item_marker_layout layout: a LinearLayout root holding a plain View, a nested
 * LinearLayout and two TextViews. inflate creates the tree, and bind resolves line_view,
 * marker_view_top_layout, name_view and on_or_off_view in that order, stopping at the first
 * missing one. A complete set becomes one holder whose public fields are final and set only in the
 * private constructor.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class ItemMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so no cast can fail for it whatever widget the layout puts under
   * line_view.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout markerViewTopLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView onOrOffView;

  private ItemMarkerLayoutBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull LinearLayout markerViewTopLayout, @NonNull TextView nameView,
      @NonNull TextView onOrOffView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.markerViewTopLayout = markerViewTopLayout;
    this.nameView = nameView;
    this.onOrOffView = onOrOffView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params for the root. Attaching is done by
    // addView below, which throws NullPointerException for a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.marker_view_top_layout;
      LinearLayout markerViewTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerViewTopLayout == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.on_or_off_view;
      TextView onOrOffView = ViewBindings.findChildViewById(rootView, id);
      if (onOrOffView == null) {
        break missingId;
      }

      return new ItemMarkerLayoutBinding((LinearLayout) rootView, lineView, markerViewTopLayout,
          nameView, onOrOffView);
    }
    // For example, with name_view absent the lookups end there and the message names id/name_view,
    // even if on_or_off_view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
