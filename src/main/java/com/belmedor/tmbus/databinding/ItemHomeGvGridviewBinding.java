/*
 * Binds R.layout.item_home_gv_gridview, a LinearLayout root with an image and a name label, and
 * exposes the root a second time as itemSearchGridLayout. inflate creates the tree and calls bind,
 * which looks up the image and the label and throws with the resource name of the first one
 * missing.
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
 * A view binding for layout item_home_gv_gridview.xml
 */
public final class ItemHomeGvGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gvIv;

  @NonNull
  public final LinearLayout itemSearchGridLayout;

  @NonNull
  public final TextView tvName;

  private ItemHomeGvGridviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView gvIv,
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
  public static ItemHomeGvGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGvGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while false keeps the root
    // detached. addView attaches it afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_gv_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGvGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_iv;
      ImageView gvIv = ViewBindings.findChildViewById(rootView, id);
      if (gvIv == null) {
        break missingId;
      }

      // No lookup is made here because the root view is this field, so it can never be reported
      // missing. It refers to the same object that getRoot returns.
      LinearLayout itemSearchGridLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeGvGridviewBinding((LinearLayout) rootView, gvIv, itemSearchGridLayout,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
