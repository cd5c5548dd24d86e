/*
 * Binds the frament_bus_search_wangyue_layout layout, whose only bound view is its root
 * FrameLayout, exposed both through getRoot and as wangyueLayout. bind finds no child views, so
 * its only failures are a null root or a root that is not a FrameLayout.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.tmbus.R;

public final class FramentBusSearchWangyueLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root rather than by id.
   */
  @NonNull
  public final FrameLayout wangyueLayout;

  private FramentBusSearchWangyueLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout wangyueLayout) {
    this.rootView = rootView;
    this.wangyueLayout = wangyueLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentBusSearchWangyueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentBusSearchWangyueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frament_bus_search_wangyue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentBusSearchWangyueLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected by name here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the root is not a FrameLayout.
    FrameLayout wangyueLayout = (FrameLayout) rootView;

    return new FramentBusSearchWangyueLayoutBinding((FrameLayout) rootView, wangyueLayout);
  }
}
