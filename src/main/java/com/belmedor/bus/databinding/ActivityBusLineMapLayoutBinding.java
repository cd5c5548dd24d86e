/*
 * Binds the activity_bus_line_map_layout layout, whose RelativeLayout root holds a title include,
 * a com.amap.api.maps MapView and a location button. Either inflate builds the tree and passes its
 * root to bind. bind finds the three children by ID in order and wraps the title include in
 * ActivityTitleLayoutBinding. It returns a binding only when all three exist, and otherwise throws
 * a NullPointerException naming the missing ID.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.bus.R;

public final class ActivityBusLineMapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView myLocationBtn;

  private ActivityBusLineMapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull MapView map,
      @NonNull ImageView myLocationBtn) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.map = map;
    this.myLocationBtn = myLocationBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below; attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bus_line_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the ID that returned null.
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title include is bound right away, so a view missing inside it is reported by
      // ActivityTitleLayoutBinding.bind before map or my_location_btn is checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      ImageView myLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLocationBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a LinearLayout root, for example, fails
      // here with a ClassCastException.
      return new ActivityBusLineMapLayoutBinding((RelativeLayout) rootView,
          binding_mainTitleLayout, map, myLocationBtn);
    }
    // The message names the last ID that was tried, e.g. "com.belmedor.bus:id/my_location_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
