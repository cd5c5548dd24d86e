/*
 * Binds item_line_station_bus_layout to an image view busIconView and a text view
 * comfortCountsView under a LinearLayout root. inflate inflates the layout and hands the root to
 * bind; bind also serves trees inflated elsewhere. Both children are resolved before the
 * constructor runs, so a binding is never built with a missing view. If either is absent the
 * method throws and names the missing id.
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

public final class ItemLineStationBusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busIconView;

  @NonNull
  public final TextView comfortCountsView;

  private ItemLineStationBusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView busIconView, @NonNull TextView comfortCountsView) {
    this.rootView = rootView;
    this.busIconView = busIconView;
    this.comfortCountsView = comfortCountsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineStationBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; when attachToParent is true this method calls
   * addView on parent, which must then be non-null, and otherwise parent only lends layout
   * parameters.
   */
  @NonNull
  public static ItemLineStationBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_line_station_bus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineStationBusLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bus_icon_view;
      ImageView busIconView = ViewBindings.findChildViewById(rootView, id);
      if (busIconView == null) {
        break missingId;
      }

      id = R.id.comfort_counts_view;
      TextView comfortCountsView = ViewBindings.findChildViewById(rootView, id);
      if (comfortCountsView == null) {
        break missingId;
      }

      return new ItemLineStationBusLayoutBinding((LinearLayout) rootView, busIconView,
          comfortCountsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
