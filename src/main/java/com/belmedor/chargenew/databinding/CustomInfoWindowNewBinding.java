/*
 * Wraps the custom_info_window_new layout so callers reach its LinearLayout root and six
 * descendant views through final fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and passes it to bind, which looks up each required id in a fixed order and
 * fails with a NullPointerException naming the first one absent. Once built, the object never
 * changes which views it refers to.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class CustomInfoWindowNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView counts;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final RelativeLayout middleView;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind, which has already confirmed that none of these
   * references is null.
   */
  private CustomInfoWindowNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView counts,
      @NonNull TextView distanceView, @NonNull LinearLayout leftView,
      @NonNull RelativeLayout middleView, @NonNull TextView name) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.counts = counts;
    this.distanceView = distanceView;
    this.leftView = leftView;
    this.middleView = middleView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-derived layout params and stays
   * detached.
   */
  @NonNull
  public static CustomInfoWindowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // suited to that parent, and attaching happens separately below. When attachToParent is true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_info_window_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.counts;
      TextView counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.distance_view;
      TextView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.middle_view;
      RelativeLayout middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast needs the supplied root to be a LinearLayout; any other root type fails here with
      // ClassCastException even when all six children were found.
      return new CustomInfoWindowNewBinding((LinearLayout) rootView, contentView, counts,
          distanceView, leftView, middleView, name);
    }
    // getResourceName gives the package:type/entry form, so a missing counts view yields a message
    // ending in id/counts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
