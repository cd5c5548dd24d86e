/*
 * Binds item_didian_marker_layout to a text view carNumView and an image view carView under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which can also be called on a
 * tree the caller holds. bind finds both children before it constructs the binding, so every
 * instance has both fields set. A missing child throws a NullPointerException naming its id, and a
 * root that is not a LinearLayout fails on the cast.
 */
package com.belmedor.bus.databinding;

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

import com.belmedor.bus.R;

public final class ItemDidianMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNumView;

  @NonNull
  public final ImageView carView;

  private ItemDidianMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carNumView, @NonNull ImageView carView) {
    this.rootView = rootView;
    this.carNumView = carNumView;
    this.carView = carView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDidianMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must not be
   * null then; otherwise parent, if given, only supplies layout parameters.
   */
  @NonNull
  public static ItemDidianMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_didian_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDidianMarkerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.car_num_view;
      TextView carNumView = ViewBindings.findChildViewById(rootView, id);
      if (carNumView == null) {
        break missingId;
      }

      id = R.id.car_view;
      ImageView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      return new ItemDidianMarkerLayoutBinding((LinearLayout) rootView, carNumView, carView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
