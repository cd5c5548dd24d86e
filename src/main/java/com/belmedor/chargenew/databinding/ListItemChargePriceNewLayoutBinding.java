/*
 * Binds the list_item_charge_price_new_layout layout to three typed text views plus its
 * LinearLayout root. Callers either inflate the layout through an inflate method or wrap an
 * already built view with bind; both routes end in bind, which looks up price_view,
 * service_price_view and time_view and stops at the first it cannot find. The resulting object
 * only holds references and adds no behaviour of its own.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class ListItemChargePriceNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView servicePriceView;

  @NonNull
  public final TextView timeView;

  private ListItemChargePriceNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView priceView, @NonNull TextView servicePriceView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.priceView = priceView;
    this.servicePriceView = servicePriceView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChargePriceNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChargePriceNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; with
    // false, the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.list_item_charge_price_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChargePriceNewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup, so breaking out of this block leaves it naming the
    // view not found; for example, with only time_view absent, the first two lookups pass and
    // time_view is reported.
    missingId: {
      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.service_price_view;
      TextView servicePriceView = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new ListItemChargePriceNewLayoutBinding((LinearLayout) rootView, priceView,
          servicePriceView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
