/*
 * Binds the three required children of pop_share_platform_layout under a LinearLayout root: a
 * MyGridView, a LinearLayout and an ImageView. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and hand the root to bind. bind resolves the children in order
 * and throws on the first missing ID.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.netcar.R;

public final class PopSharePlatformLayoutBinding implements ViewBinding {
  /**
   * The root view given to bind, kept as a LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView cityGridview;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView popviewDissBtn;

  private PopSharePlatformLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView cityGridview, @NonNull LinearLayout popLayout,
      @NonNull ImageView popviewDissBtn) {
    this.rootView = rootView;
    this.cityGridview = cityGridview;
    this.popLayout = popLayout;
    this.popviewDissBtn = popviewDissBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSharePlatformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSharePlatformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root for bind. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_share_platform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSharePlatformLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If city_gridview is absent, the block breaks on the very first lookup with id equal to
    // R.id.city_gridview, and no later view is searched.
    missingId: {
      id = R.id.city_gridview;
      MyGridView cityGridview = ViewBindings.findChildViewById(rootView, id);
      if (cityGridview == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.popview_diss_btn;
      ImageView popviewDissBtn = ViewBindings.findChildViewById(rootView, id);
      if (popviewDissBtn == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout; a different root type throws ClassCastException here.
      return new PopSharePlatformLayoutBinding((LinearLayout) rootView, cityGridview, popLayout,
          popviewDissBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
