/*
 * Binds a list item whose LinearLayout root holds cityNameView, a TextView, and cityPicView, an
 * ImageView. inflate creates the tree and hands it to bind, which returns a binding only after
 * both children are found by id.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class ListItemSharePlatformLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameView;

  @NonNull
  public final ImageView cityPicView;

  private ListItemSharePlatformLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityNameView, @NonNull ImageView cityPicView) {
    this.rootView = rootView;
    this.cityNameView = cityNameView;
    this.cityPicView = cityPicView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSharePlatformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSharePlatformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_share_platform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSharePlatformLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view and id then names it, so a layout lacking
    // city_pic_view reports city_pic_view even though city_name_view was found.
    missingId: {
      id = R.id.city_name_view;
      TextView cityNameView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      id = R.id.city_pic_view;
      ImageView cityPicView = ViewBindings.findChildViewById(rootView, id);
      if (cityPicView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, else ClassCastException
      // after both lookups pass.
      return new ListItemSharePlatformLayoutBinding((LinearLayout) rootView, cityNameView,
          cityPicView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
