/*
 * Binds a main screen layout with the same root and container arrangement as the new main screen
 * but without the center button. It exposes the root RelativeLayout, a FrameLayout container and a
 * CommonTabLayout. bind checks the two children by id and throws at the first one missing.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.belmedor.tmbus.R;

public final class ActivityMainOldAgeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final CommonTabLayout tl3;

  private ActivityMainOldAgeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerLayout, @NonNull FrameLayout emptyLayout,
      @NonNull CommonTabLayout tl3) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.emptyLayout = emptyLayout;
    this.tl3 = tl3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOldAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOldAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the inflated root rather than parent, which bind casts to
    // RelativeLayout; parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_main_old_age_layout, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOldAgeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // drawerLayout is the root cast to RelativeLayout, so both fields point to the same view. A
      // root of another type throws ClassCastException before the child lookups.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.empty_layout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.tl_3;
      CommonTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      return new ActivityMainOldAgeLayoutBinding((RelativeLayout) rootView, drawerLayout,
          emptyLayout, tl3);
    }
    // If empty_layout is present and tl_3 is not, id holds R.id.tl_3, and the message names an
    // entry ending in id/tl_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
