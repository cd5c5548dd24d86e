/*
 * Binds the frament_custom_line layout: a list view plus an included error layout, which is
 * wrapped in its own binding class. inflate creates the tree and passes its root to bind. bind
 * checks each child in turn and throws, naming the id, at the first one that is missing.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.tmbus.R;

public final class FramentCustomLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView busLinesListview;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  private FramentCustomLineBinding(@NonNull LinearLayout rootView,
      @NonNull ListView busLinesListview, @NonNull ActivityErrorLayoutBinding errorLayout) {
    this.rootView = rootView;
    this.busLinesListview = busLinesListview;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentCustomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentCustomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching happens
    // afterwards through addView, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frament_custom_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentCustomLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bus_lines_listview;
      ListView busLinesListview = ViewBindings.findChildViewById(rootView, id);
      if (busLinesListview == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and wrapped by its binding class's bind, so
      // callers reach its children through errorLayout and not through this class.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FramentCustomLineBinding((LinearLayout) rootView, busLinesListview,
          binding_errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
