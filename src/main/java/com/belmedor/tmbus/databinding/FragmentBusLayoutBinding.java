/*
 * Binds a layout with a LinearLayout root to typed references for fourteen children, among them a
 * PullToRefreshScrollView, a MapView, a ViewPager, a MyListView and an included error layout. Both
 * inflate overloads produce the view tree and pass it to bind. bind resolves each child by id in a
 * fixed order and builds the binding only when every one is found. The error layout is wrapped in
 * its own ActivityErrorLayoutBinding instead of being held as a plain view. A missing child stops
 * binding at that point and is reported by its resource name.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;
import com.belmedor.tmbus.R;

public final class FragmentBusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included error layout rather than a plain View.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final PullToRefreshScrollView framentBusScrollview;

  @NonNull
  public final LinearLayout goCompanyLayout;

  @NonNull
  public final LinearLayout goHomeLayout;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final RelativeLayout homeVpLayout;

  @NonNull
  public final ImageView imageBusLocation;

  @NonNull
  public final TextView keywordView;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final MyListView lvPeripheralLine;

  /**
   * bind only finds this MapView; nothing in this class calls any of its lifecycle methods.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout nearLineLayour;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvHomeAddress;

  /**
   * Private, so only bind creates instances, after all fourteen lookups succeed.
   */
  private FragmentBusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull PullToRefreshScrollView framentBusScrollview, @NonNull LinearLayout goCompanyLayout,
      @NonNull LinearLayout goHomeLayout, @NonNull ViewPager homeViewpager,
      @NonNull RelativeLayout homeVpLayout, @NonNull ImageView imageBusLocation,
      @NonNull TextView keywordView, @NonNull LinearLayout llDot,
      @NonNull MyListView lvPeripheralLine, @NonNull MapView map,
      @NonNull LinearLayout nearLineLayour, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvHomeAddress) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.framentBusScrollview = framentBusScrollview;
    this.goCompanyLayout = goCompanyLayout;
    this.goHomeLayout = goHomeLayout;
    this.homeViewpager = homeViewpager;
    this.homeVpLayout = homeVpLayout;
    this.imageBusLocation = imageBusLocation;
    this.keywordView = keywordView;
    this.llDot = llDot;
    this.lvPeripheralLine = lvPeripheralLine;
    this.map = map;
    this.nearLineLayour = nearLineLayour;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvHomeAddress = tvHomeAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches the root; a given parent only supplies layout params, and
    // attachment happens in the addView call below.
    View root = inflater.inflate(R.layout.fragment_bus_layout, parent, false);
    if (attachToRoot) {
      // Throws a NullPointerException here when attachToRoot is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The error layout is checked first, so its absence is reported ahead of any other missing
      // view.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Built before any other lookup, so the nested bind runs even if a later view turns out to
      // be missing and the whole result is discarded.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.frament_bus_scrollview;
      // findChildViewById is generic, so the declared type here decides the cast, and a view of
      // another type under this id would throw ClassCastException.
      PullToRefreshScrollView framentBusScrollview = ViewBindings.findChildViewById(rootView, id);
      if (framentBusScrollview == null) {
        break missingId;
      }

      id = R.id.go_company_layout;
      LinearLayout goCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (goCompanyLayout == null) {
        break missingId;
      }

      id = R.id.go_home_layout;
      LinearLayout goHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goHomeLayout == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.home_vp_layout;
      RelativeLayout homeVpLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeVpLayout == null) {
        break missingId;
      }

      id = R.id.image_bus_location;
      ImageView imageBusLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageBusLocation == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      TextView keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.lv_peripheral_line;
      MyListView lvPeripheralLine = ViewBindings.findChildViewById(rootView, id);
      if (lvPeripheralLine == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.near_line_layour;
      LinearLayout nearLineLayour = ViewBindings.findChildViewById(rootView, id);
      if (nearLineLayour == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or supplied root is not a
      // LinearLayout.
      return new FragmentBusLayoutBinding((LinearLayout) rootView, binding_errorLayout,
          framentBusScrollview, goCompanyLayout, goHomeLayout, homeViewpager, homeVpLayout,
          imageBusLocation, keywordView, llDot, lvPeripheralLine, map, nearLineLayour,
          tvCompanyAddress, tvHomeAddress);
    }
    // id holds the failing lookup, for example R.id.ll_dot when the first eight views resolved;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned; the failure surfaces as a NullPointerException because a required
    // non-null field could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
