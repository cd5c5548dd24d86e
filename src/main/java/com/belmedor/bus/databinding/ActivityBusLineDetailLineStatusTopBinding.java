/*
 * Binds the activity_bus_line_detail_line_status_top layout, whose root is its only bound view.
 * bind casts the root instead of searching by ID, so no missing-ID message can arise. A null root
 * throws a NullPointerException with the message "rootView", and a root that is not a LinearLayout
 * throws a ClassCastException.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belmedor.bus.R;

public final class ActivityBusLineDetailLineStatusTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busInfoComfortBusLayout;

  private ActivityBusLineDetailLineStatusTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busInfoComfortBusLayout) {
    this.rootView = rootView;
    this.busInfoComfortBusLayout = busInfoComfortBusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineDetailLineStatusTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineDetailLineStatusTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bus_line_detail_line_status_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineDetailLineStatusTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // busInfoComfortBusLayout and rootView refer to the same view, the layout's root, so both
    // fields always point to one object.
    LinearLayout busInfoComfortBusLayout = (LinearLayout) rootView;

    return new ActivityBusLineDetailLineStatusTopBinding((LinearLayout) rootView,
        busInfoComfortBusLayout);
  }
}
