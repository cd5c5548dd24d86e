/*
 * Binds one grid cell layout, R.layout.item_bus_search_gridview, whose LinearLayout root holds an
 * image and a name label. inflate creates the tree and defers to bind, which finds the two
 * children and throws an exception naming the first one that is absent.
 */
package com.belmedor.tmbus.databinding;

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

import com.belmedor.tmbus.R;

/**
 * A view binding for layout item_bus_search_gridview.xml
 */
public final class ItemBusSearchGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gvIv;

  @NonNull
  public final LinearLayout itemSearchGridLayout;

  @NonNull
  public final TextView tvName;

  private ItemBusSearchGridviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView gvIv,
      @NonNull LinearLayout itemSearchGridLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gvIv = gvIv;
    this.itemSearchGridLayout = itemSearchGridLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusSearchGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusSearchGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. The view
    // is attached by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bus_search_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusSearchGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_iv;
      ImageView gvIv = ViewBindings.findChildViewById(rootView, id);
      if (gvIv == null) {
        break missingId;
      }

      // The root itself is exposed as itemSearchGridLayout, so this needs no lookup and cannot be
      // reported missing. getRoot and this field return the same object, and the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout itemSearchGridLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBusSearchGridviewBinding((LinearLayout) rootView, gvIv, itemSearchGridLayout,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
