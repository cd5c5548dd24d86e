/*
 * Binds the home_viewpager_dot layout: a RelativeLayout root and its one image view, vDot. inflate
 * builds the views and passes the root to bind. bind returns the binding when vDot is found, or
 * throws naming its id.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.R;

public final class HomeViewpagerDotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vDot;

  private HomeViewpagerDotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView vDot) {
    this.rootView = rootView;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewpagerDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewpagerDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; attachToParent set to true then adds the
    // root by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.home_viewpager_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewpagerDotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.v_dot;
      ImageView vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // vDot is the only child checked; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new HomeViewpagerDotBinding((RelativeLayout) rootView, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
