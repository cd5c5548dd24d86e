/*
 * Binds the main screen layout, whose root is a RelativeLayout. It exposes the root, a FrameLayout
 * container, a center ImageButton and a CommonTabLayout from the flyco tab library. bind checks
 * the three children by id in turn and throws at the first one missing.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.belmedor.tmbus.R;

public final class ActivityMainNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final ImageButton tabMainCenter;

  @NonNull
  public final CommonTabLayout tl3;

  private ActivityMainNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerLayout, @NonNull FrameLayout emptyLayout,
      @NonNull ImageButton tabMainCenter, @NonNull CommonTabLayout tl3) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.emptyLayout = emptyLayout;
    this.tabMainCenter = tabMainCenter;
    this.tl3 = tl3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back for bind; parent only lends its
    // layout params, and attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.activity_main_new_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself fills drawerLayout, so drawerLayout and rootView are the same object and
      // need no lookup or null check. A root that is not a RelativeLayout throws
      // ClassCastException here, before any child is checked.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.empty_layout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.tab_main_center;
      ImageButton tabMainCenter = ViewBindings.findChildViewById(rootView, id);
      if (tabMainCenter == null) {
        break missingId;
      }

      id = R.id.tl_3;
      CommonTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      return new ActivityMainNewLayoutBinding((RelativeLayout) rootView, drawerLayout, emptyLayout,
          tabMainCenter, tl3);
    }
    // Example: if empty_layout is found but tab_main_center is not, id still holds
    // R.id.tab_main_center and the message names that entry, ending in id/tab_main_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
