/*
 * Wraps the item_wait_bus_map_bus_layout root, a LinearLayout with no bound children, so bind only
 * checks for null and casts. Both inflate overloads create the view and pass it to bind.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.bus.R;

public final class ItemWaitBusMapBusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWaitBusMapBusLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitBusMapBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitBusMapBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wait_bus_map_bus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitBusMapBusLayoutBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this null check is the only validation, and it reports the
    // parameter name rather than a missing view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ItemWaitBusMapBusLayoutBinding((LinearLayout) rootView);
  }
}
