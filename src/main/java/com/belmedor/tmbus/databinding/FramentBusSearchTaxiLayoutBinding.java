/*
 * Binds the frament_bus_search_taxi_layout layout: its root FrameLayout, exposed both as the root
 * and as transferAddressLayout, plus the open_taxi text view. inflate builds the tree and passes
 * it to bind, which throws naming open_taxi if that view is not found.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.R;

public final class FramentBusSearchTaxiLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView openTaxi;

  /**
   * Same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final FrameLayout transferAddressLayout;

  private FramentBusSearchTaxiLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView openTaxi, @NonNull FrameLayout transferAddressLayout) {
    this.rootView = rootView;
    this.openTaxi = openTaxi;
    this.transferAddressLayout = transferAddressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentBusSearchTaxiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentBusSearchTaxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frament_bus_search_taxi_layout, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentBusSearchTaxiLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // open_taxi is the only child looked up, so a break always leaves id on it.
    missingId: {
      id = R.id.open_taxi;
      TextView openTaxi = ViewBindings.findChildViewById(rootView, id);
      if (openTaxi == null) {
        break missingId;
      }

      // The cast means a root that is not a FrameLayout fails here with a ClassCastException.
      FrameLayout transferAddressLayout = (FrameLayout) rootView;

      return new FramentBusSearchTaxiLayoutBinding((FrameLayout) rootView, openTaxi,
          transferAddressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
