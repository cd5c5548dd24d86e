/*
 * Binds the item_start_or_end_marker_layout layout, a LinearLayout root with an ImageView, a plain
 * View, a nested LinearLayout and two TextViews. inflate builds the tree and calls bind, which
 * resolves bottom_icon_view, line_view, marker_view_top_layout, name_view and on_or_off_view in
 * that order. The first missing id ends the lookups and is reported by resource name. When all
 * five exist they go into one holder whose fields never change and whose root is the same view
 * bind received.
 */
package com.belmedor.base.databinding;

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

import com.belmedor.base.R;

public final class ItemStartOrEndMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomIconView;

  /**
   * Plain View type, so its lookup cannot throw ClassCastException.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout markerViewTopLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView onOrOffView;

  /**
   * Private, so bind is the only place instances are created, and only after all five views were
   * found.
   */
  private ItemStartOrEndMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomIconView, @NonNull View lineView,
      @NonNull LinearLayout markerViewTopLayout, @NonNull TextView nameView,
      @NonNull TextView onOrOffView) {
    this.rootView = rootView;
    this.bottomIconView = bottomIconView;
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
  public static ItemStartOrEndMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree without parent layout params; add getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartOrEndMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it, and a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_start_or_end_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartOrEndMarkerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_icon_view;
      ImageView bottomIconView = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconView == null) {
        break missingId;
      }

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

      return new ItemStartOrEndMarkerLayoutBinding((LinearLayout) rootView, bottomIconView,
          lineView, markerViewTopLayout, nameView, onOrOffView);
    }
    // Since bottom_icon_view is checked first, a layout that lacks it is reported by that id,
    // whatever else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
