/*
 * Binds item_station_line_list to three text views under a LinearLayout root. inflate inflates the
 * layout and hands the root to bind; bind also accepts a tree inflated elsewhere. bind resolves
 * all three children before building the binding, so every instance has every field. The first
 * child found missing is named in a NullPointerException.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemStationLineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvLineTo;

  @NonNull
  public final TextView tvLineType;

  private ItemStationLineListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLineName, @NonNull TextView tvLineTo, @NonNull TextView tvLineType) {
    this.rootView = rootView;
    this.tvLineName = tvLineName;
    this.tvLineTo = tvLineTo;
    this.tvLineType = tvLineType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the new root to parent with addView, so parent must be non-null then;
   * otherwise a non-null parent only supplies layout parameters.
   */
  @NonNull
  public static ItemStationLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_station_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationLineListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_line_to;
      TextView tvLineTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTo == null) {
        break missingId;
      }

      id = R.id.tv_line_type;
      TextView tvLineType = ViewBindings.findChildViewById(rootView, id);
      if (tvLineType == null) {
        break missingId;
      }

      // All three children are TextViews, so the argument order must match the constructor's
      // parameters or the fields would bind the wrong views while still compiling.
      return new ItemStationLineListBinding((LinearLayout) rootView, tvLineName, tvLineTo,
          tvLineType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
