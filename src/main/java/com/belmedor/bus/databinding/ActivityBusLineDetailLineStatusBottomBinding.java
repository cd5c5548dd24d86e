/*
 * Binds the activity_bus_line_detail_line_status_bottom layout, which
 * ActivityBusLineDetailBinding.bind also binds when it appears as an include there. Either inflate
 * builds the tree and passes its root to bind. bind looks up two LinearLayouts by ID, one after
 * the other, and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ActivityBusLineDetailLineStatusBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busInfoComfortBusLayout;

  @NonNull
  public final LinearLayout lineStatusLayoutTop;

  private ActivityBusLineDetailLineStatusBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busInfoComfortBusLayout, @NonNull LinearLayout lineStatusLayoutTop) {
    this.rootView = rootView;
    this.busInfoComfortBusLayout = busInfoComfortBusLayout;
    this.lineStatusLayoutTop = lineStatusLayoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineDetailLineStatusBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineDetailLineStatusBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater; a null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_bus_line_detail_line_status_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineDetailLineStatusBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found. If
    // bus_info_comfort_bus_layout exists but line_status_layout_top does not, the message ends
    // with "id/line_status_layout_top".
    missingId: {
      id = R.id.bus_info_comfort_bus_layout;
      LinearLayout busInfoComfortBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (busInfoComfortBusLayout == null) {
        break missingId;
      }

      id = R.id.line_status_layout_top;
      LinearLayout lineStatusLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (lineStatusLayoutTop == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown here.
      return new ActivityBusLineDetailLineStatusBottomBinding((LinearLayout) rootView,
          busInfoComfortBusLayout, lineStatusLayoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
