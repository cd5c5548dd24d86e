/*
 * Keeps direct references to the views of the fragment_charge_station_details_new layout, so
 * callers do not repeat id lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated tree straight to bind. bind
 * looks up five required children in a fixed order and builds an instance only when all of them
 * are present. If one is absent, it throws an exception naming the first absent id. Each instance
 * holds the root and those five views for its whole lifetime.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;
import com.belmedor.library.util.widget.MyListView;

public final class FragmentChargeStationDetailsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPrice;

  @NonNull
  public final MyListView chargePriceList;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvServerTel;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private FragmentChargeStationDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPrice, @NonNull MyListView chargePriceList,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvPayType, @NonNull TextView tvServerTel) {
    this.rootView = rootView;
    this.cbPrice = cbPrice;
    this.chargePriceList = chargePriceList;
    this.tvBusinessTime = tvBusinessTime;
    this.tvPayType = tvPayType;
    this.tvServerTel = tvServerTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeStationDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeStationDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is used only to build layout params. When
    // attaching is requested, the root is added by addView just below.
    View root = inflater.inflate(R.layout.fragment_charge_station_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeStationDetailsNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.cb_price;
      CheckBox cbPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbPrice == null) {
        break missingId;
      }

      // Example: if cb_price is found but charge_price_list is not, id still holds
      // R.id.charge_price_list when the break runs, so that name is the one reported.
      id = R.id.charge_price_list;
      MyListView chargePriceList = ViewBindings.findChildViewById(rootView, id);
      if (chargePriceList == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_server_tel;
      TextView tvServerTel = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException.
      return new FragmentChargeStationDetailsNewBinding((LinearLayout) rootView, cbPrice,
          chargePriceList, tvBusinessTime, tvPayType, tvServerTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
