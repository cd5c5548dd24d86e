/*
 * Binds the adapter_transfer_station_list layout, a LinearLayout root holding one required
 * TextView, to a typed object; inflate delegates to bind, which alone calls the private
 * constructor.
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

public final class AdapterTransferStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child looked up by bind; non-null in every instance because bind throws before
   * construction when it is missing.
   */
  @NonNull
  public final TextView stationName;

  private AdapterTransferStationListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stationName) {
    this.rootView = rootView;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransferStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransferStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is this layout's
    // root, which bind needs; attaching, when asked, happens by hand below.
    View root = inflater.inflate(R.layout.adapter_transfer_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransferStationListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      return new AdapterTransferStationListBinding((LinearLayout) rootView, stationName);
    }
    // Reached only when station_name is absent, so the message always names that ID; a root that
    // is found but is not a LinearLayout fails at the cast instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
