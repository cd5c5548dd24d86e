/*
 * Holds typed references for the bus screen layout: a FrameLayout container and an included title
 * bar wrapped in its own ActivityTitleLayoutBinding. inflate reads R.layout.activity_bus_layout
 * and calls bind. bind finds both children in order and passes them to the private constructor,
 * throwing with the first missing ID.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityBusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout busFragment;

  /**
   * Binding of the included title layout, built from the child view found under main_title_layout
   * rather than kept as a plain view reference.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityBusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout busFragment, @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.busFragment = busFragment;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bus_fragment;
      FrameLayout busFragment = ViewBindings.findChildViewById(rootView, id);
      if (busFragment == null) {
        break missingId;
      }

      // Unlike the other lookups, this one returns from inside the if. A null result falls to the
      // end of the block and reaches the throw with id still set to R.id.main_title_layout.
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
          if (mainTitleLayout != null) {
        ActivityTitleLayoutBinding mainTitleLayoutBinding = ActivityTitleLayoutBinding.bind(mainTitleLayout);
        return new ActivityBusLayoutBinding((LinearLayout) rootView, busFragment, mainTitleLayoutBinding);
      }
    }
    // id names whichever of bus_fragment or main_title_layout was looked up last before the
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
