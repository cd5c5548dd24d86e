/*
 * Holds typed references to the views of the fragment_bus_layout_new layout, whose root is a
 * ConstraintLayout. The inflate methods build the view tree from that layout resource and pass its
 * root to bind. bind looks up each required child by ID, stops at the first one that is absent and
 * throws, and otherwise hands them all to the private constructor. The error area is not stored as
 * a raw view but wrapped in its own ActivityErrorLayoutBinding, so its inner views are reached
 * through that nested object.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.tmbus.R;

public final class FragmentBusLayoutNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  /**
   * Nested binding over the child found under R.id.error_layout; bind builds it as soon as that
   * child is found.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final LinearLayout goCompanyLayout;

  @NonNull
  public final LinearLayout goHomeLayout;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final RelativeLayout homeVpLayout;

  @NonNull
  public final AppCompatImageView icSearch;

  @NonNull
  public final AppCompatImageView imageBusLocation;

  @NonNull
  public final AppCompatTextView keywordView;

  @NonNull
  public final CoordinatorLayout layoutBottomSheet;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final MyListView lvPeripheralLine;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout nearLineLayour;

  @NonNull
  public final LinearLayoutCompat rightActions;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvHomeAddress;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments are
   * matched by position and several share a type, such as LinearLayout or TextView, so a swapped
   * pair would still compile; the order here must match the single call in bind.
   */
  private FragmentBusLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull LinearLayout goCompanyLayout, @NonNull LinearLayout goHomeLayout,
      @NonNull ViewPager homeViewpager, @NonNull RelativeLayout homeVpLayout,
      @NonNull AppCompatImageView icSearch, @NonNull AppCompatImageView imageBusLocation,
      @NonNull AppCompatTextView keywordView, @NonNull CoordinatorLayout layoutBottomSheet,
      @NonNull LinearLayout llDot, @NonNull MyListView lvPeripheralLine, @NonNull MapView map,
      @NonNull LinearLayout nearLineLayour, @NonNull LinearLayoutCompat rightActions,
      @NonNull View topView, @NonNull TextView tvCompanyAddress, @NonNull TextView tvHomeAddress) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.errorLayout = errorLayout;
    this.goCompanyLayout = goCompanyLayout;
    this.goHomeLayout = goHomeLayout;
    this.homeViewpager = homeViewpager;
    this.homeVpLayout = homeVpLayout;
    this.icSearch = icSearch;
    this.imageBusLocation = imageBusLocation;
    this.keywordView = keywordView;
    this.layoutBottomSheet = layoutBottomSheet;
    this.llDot = llDot;
    this.lvPeripheralLine = lvPeripheralLine;
    this.map = map;
    this.nearLineLayour = nearLineLayour;
    this.rightActions = rightActions;
    this.topView = topView;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvHomeAddress = tvHomeAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container and is not
   * attached anywhere; the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentBusLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root from it.
    // Attachment is forced off so that inflate returns the layout's own root rather than the
    // parent, which is what bind expects; attaching is done below through addView.
    View root = inflater.inflate(R.layout.fragment_bus_layout_new, parent, false);
    // A caller passing true must also supply a non-null parent, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * rather than rootView itself, in the fixed order below. Every ID is required, and the first one
   * not found ends the search.
   */
  @NonNull
  public static FragmentBusLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when a break leaves this block, it still holds the ID
    // of the view that was not found. Reaching the return inside the block means every view was
    // present.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Bound right after its lookup and before the remaining IDs are checked, so any exception
      // from ActivityErrorLayoutBinding.bind surfaces ahead of a later missing-view error.
      ActivityErrorLayoutBinding binderrorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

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

      id = R.id.ic_search;
      AppCompatImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.image_bus_location;
      AppCompatImageView imageBusLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageBusLocation == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      AppCompatTextView keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      CoordinatorLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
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

      id = R.id.rightActions;
      LinearLayoutCompat rightActions = ViewBindings.findChildViewById(rootView, id);
      if (rightActions == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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

      // The cast assumes the root element is a ConstraintLayout; a root of another type gets a
      // ClassCastException here even when every child was found.
      return new FragmentBusLayoutNewBinding((ConstraintLayout) rootView, bottomSheet,
          binderrorLayout, goCompanyLayout, goHomeLayout, homeViewpager, homeVpLayout, icSearch,
          imageBusLocation, keywordView, layoutBottomSheet, llDot, lvPeripheralLine, map,
          nearLineLayour, rightActions, topView, tvCompanyAddress, tvHomeAddress);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its full resource
    // name for the message, so a missing map view is reported by its R.id.map name rather than by
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
