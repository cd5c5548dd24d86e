/*
 * Binds the frament_bus_line layout, a LinearLayout root holding a ListView and an included error
 * layout, to a typed object. bind looks up bus_lines_listview first and error_layout second, wraps
 * the latter in ActivityErrorLayoutBinding, and only then runs the private constructor.
 */
package com.belmedor.bus.databinding;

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
import com.belmedor.bus.R;

public final class FramentBusLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView busLinesListview;

  /**
   * A nested binding over the included error view, built in bind, rather than a plain View
   * reference.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  private FramentBusLineBinding(@NonNull LinearLayout rootView, @NonNull ListView busLinesListview,
      @NonNull ActivityErrorLayoutBinding errorLayout) {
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
  public static FramentBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the returned view is the layout root that
    // bind casts to LinearLayout; attaching with true needs a non-null parent.
    View root = inflater.inflate(R.layout.frament_bus_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentBusLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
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
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      return new FramentBusLineBinding((LinearLayout) rootView, busLinesListview,
          binding_errorLayout);
    }
    // id is bus_lines_listview when the list is missing and error_layout when only the include is
    // missing, since the list is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
