/*
 * Holds typed references to the two required children of the fragment_convenience_services_layout
 * layout, a Banner and a MyGridView, under a LinearLayout root. inflate builds the tree and calls
 * bind, which throws if either child is absent.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.tmbus.R;
import com.youth.banner.Banner;

public final class FragmentConvenienceServicesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyGridView trafficGridView;

  private FragmentConvenienceServicesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull MyGridView trafficGridView) {
    this.rootView = rootView;
    this.banner = banner;
    this.trafficGridView = trafficGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvenienceServicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvenienceServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater so that the returned root is the layout's own
    // LinearLayout. When attachToParent is true, the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_convenience_services_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvenienceServicesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still names the child that was not found: R.id.banner if the banner is
    // absent, otherwise R.id.traffic_GridView.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.traffic_GridView;
      MyGridView trafficGridView = ViewBindings.findChildViewById(rootView, id);
      if (trafficGridView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentConvenienceServicesLayoutBinding((LinearLayout) rootView, banner,
          trafficGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
