/*
 * Binds the views of a recommended line list item: a LinearLayout root holding six TextViews, a
 * LinearLayout named startEndStationView and a view typed only as View. Inflating goes through
 * inflate, which hands the new tree to bind; bind also accepts a tree that already exists. bind
 * checks all eight children in a fixed order and fails on the first absent one, so a returned
 * binding never holds a null field.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class ListItemRecommendedLineLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView discountPriceView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * a view of any type with this id.
   */
  @NonNull
  public final View homeItemArrowIcon;

  @NonNull
  public final TextView homeItemEndStationName;

  @NonNull
  public final TextView homeItemStartStationName;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final TextView originalPriceView;

  /**
   * A LinearLayout found below the root, exposed with its own type so LinearLayout methods are
   * available on it directly.
   */
  @NonNull
  public final LinearLayout startEndStationView;

  private ListItemRecommendedLineLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateView, @NonNull TextView discountPriceView,
      @NonNull View homeItemArrowIcon, @NonNull TextView homeItemEndStationName,
      @NonNull TextView homeItemStartStationName, @NonNull TextView joinBtn,
      @NonNull TextView originalPriceView, @NonNull LinearLayout startEndStationView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.discountPriceView = discountPriceView;
    this.homeItemArrowIcon = homeItemArrowIcon;
    this.homeItemEndStationName = homeItemEndStationName;
    this.homeItemStartStationName = homeItemStartStationName;
    this.joinBtn = joinBtn;
    this.originalPriceView = originalPriceView;
    this.startEndStationView = startEndStationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendedLineLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendedLineLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens
    // separately below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_recommended_line_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendedLineLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, when a view is missing, the break leaves it
    // holding the failing id for the message below; the return inside the block is reached only if
    // all eight lookups succeed.
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.discount_price_view;
      TextView discountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceView == null) {
        break missingId;
      }

      id = R.id.home_item_arrow_icon;
      View homeItemArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemArrowIcon == null) {
        break missingId;
      }

      id = R.id.home_item_end_station_name;
      TextView homeItemEndStationName = ViewBindings.findChildViewById(rootView, id);
      if (homeItemEndStationName == null) {
        break missingId;
      }

      id = R.id.home_item_start_station_name;
      TextView homeItemStartStationName = ViewBindings.findChildViewById(rootView, id);
      if (homeItemStartStationName == null) {
        break missingId;
      }

      id = R.id.join_btn;
      TextView joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.original_price_view;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.start_end_station_view;
      LinearLayout startEndStationView = ViewBindings.findChildViewById(rootView, id);
      if (startEndStationView == null) {
        break missingId;
      }

      return new ListItemRecommendedLineLayoutNewBinding((LinearLayout) rootView, dateView,
          discountPriceView, homeItemArrowIcon, homeItemEndStationName, homeItemStartStationName,
          joinBtn, originalPriceView, startEndStationView);
    }
    // For example, a layout lacking join_btn passes the first five lookups, breaks at the sixth
    // with id equal to R.id.join_btn, and the exception message names that entry through
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
