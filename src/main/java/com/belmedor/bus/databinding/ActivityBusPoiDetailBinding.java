/*
 * Ties the views of the activity_bus_poi_detail layout to typed, final fields for one inflated
 * tree. Both inflate overloads build the tree and pass its root to bind. bind looks up five
 * required views by id, wraps the title view in its own ActivityTitleLayoutBinding, and only then
 * calls the private constructor. It either returns an instance with every field set or throws,
 * naming the first id it could not find.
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

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.bus.R;

/**
 * Holds view references only; nothing in it changes after construction.
 */
public final class ActivityBusPoiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a nested binding, so callers reach the title's own views through it rather than
   * through a raw View.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvGoTher;

  @NonNull
  public final TextView tvPoiAddress;

  @NonNull
  public final TextView tvPoiName;

  /**
   * Private, so every instance goes through bind, where each argument has already been checked for
   * null.
   */
  private ActivityBusPoiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull MapView map,
      @NonNull TextView tvGoTher, @NonNull TextView tvPoiAddress, @NonNull TextView tvPoiName) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.map = map;
    this.tvGoTher = tvGoTher;
    this.tvPoiAddress = tvPoiAddress;
    this.tvPoiName = tvPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params can be built for it.
   * Attaching happens afterwards through addView, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityBusPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bus_poi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusPoiDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs before the map lookup, so any exception it raises surfaces ahead of
      // the remaining ids.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_go_ther;
      TextView tvGoTher = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTher == null) {
        break missingId;
      }

      id = R.id.tv_poi_address;
      TextView tvPoiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiAddress == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      // The cast is reached only after all five lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityBusPoiDetailBinding((LinearLayout) rootView, binding_mainTitleLayout, map,
          tvGoTher, tvPoiAddress, tvPoiName);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in something
    // like id/tv_poi_name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
