/*
 * Binds R.layout.item_home_gv_gridview_old_age, a LinearLayout root holding an image and a name
 * label, with the root also exposed as gvLayout. inflate creates the tree and calls bind, which
 * resolves gv_iv and then tv_name and throws a NullPointerException naming whichever is absent
 * first.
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
 * A view binding for layout item_home_gv_gridview_old_age.xml
 */
public final class ItemHomeGvGridviewOldAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gvIv;

  @NonNull
  public final LinearLayout gvLayout;

  @NonNull
  public final TextView tvName;

  private ItemHomeGvGridviewOldAgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView gvIv,
      @NonNull LinearLayout gvLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gvIv = gvIv;
    this.gvLayout = gvLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGvGridviewOldAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGvGridviewOldAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attachment is done by addView, so bind
    // receives the layout root, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_home_gv_gridview_old_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGvGridviewOldAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_iv;
      ImageView gvIv = ViewBindings.findChildViewById(rootView, id);
      if (gvIv == null) {
        break missingId;
      }

      // gvLayout is the root itself rather than a looked-up child, so it adds no failure case.
      // gvLayout and getRoot return the same object.
      LinearLayout gvLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top view has another
      // type.
      return new ItemHomeGvGridviewOldAgeBinding((LinearLayout) rootView, gvIv, gvLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
