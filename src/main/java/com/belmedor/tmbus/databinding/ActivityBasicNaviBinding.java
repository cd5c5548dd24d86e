/*
 * Binds the navigation screen layout, whose one required child is an AMapNaviView, to typed
 * fields. inflate reads R.layout.activity_basic_navi and forwards to bind. bind looks up
 * navi_view, casts the root to LinearLayout and builds the holder. A missing navi_view ends in a
 * NullPointerException that names it.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;
import com.belmedor.tmbus.R;

public final class ActivityBasicNaviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AMapNaviView naviView;

  private ActivityBasicNaviBinding(@NonNull LinearLayout rootView,
      @NonNull AMapNaviView naviView) {
    this.rootView = rootView;
    this.naviView = naviView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws, so a parent is required
    // in that case.
    View root = inflater.inflate(R.layout.activity_basic_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicNaviBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navi_view;
      AMapNaviView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      return new ActivityBasicNaviBinding((LinearLayout) rootView, naviView);
    }
    // navi_view is the only lookup here, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
