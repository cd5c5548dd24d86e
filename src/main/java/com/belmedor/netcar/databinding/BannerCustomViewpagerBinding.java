/*
 * Holds typed references to the parts of a banner layout: a view pager, a default image, a title
 * row, several indicator containers and two number text views. Both inflate methods inflate the
 * layout and hand the root to bind, and bind can also be called directly on a view inflated from
 * it. bind takes the container from the root itself, then looks up nine descendants by id in a
 * fixed order. It stops at the first one absent and throws with that view's resource name, so a
 * returned binding has every field set.
 */
package com.belmedor.netcar.databinding;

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

import com.belmedor.netcar.R;
import com.youth.banner.view.BannerViewPager;

public final class BannerCustomViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout xwBannerContainer;

  @NonNull
  public final ImageView xwBannerDefaultImage;

  @NonNull
  public final TextView xwBannerTitle;

  /**
   * Pager type from the imported banner library, found by id like the other children.
   */
  @NonNull
  public final BannerViewPager xwBannerViewPager;

  @NonNull
  public final LinearLayout xwCircleIndicator;

  @NonNull
  public final LinearLayout xwIndicatorInside;

  @NonNull
  public final TextView xwNumIndicator;

  @NonNull
  public final TextView xwNumIndicatorInside;

  @NonNull
  public final LinearLayout xwRoundIndicator;

  @NonNull
  public final LinearLayout xwTitleView;

  private BannerCustomViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout xwBannerContainer, @NonNull ImageView xwBannerDefaultImage,
      @NonNull TextView xwBannerTitle, @NonNull BannerViewPager xwBannerViewPager,
      @NonNull LinearLayout xwCircleIndicator, @NonNull LinearLayout xwIndicatorInside,
      @NonNull TextView xwNumIndicator, @NonNull TextView xwNumIndicatorInside,
      @NonNull LinearLayout xwRoundIndicator, @NonNull LinearLayout xwTitleView) {
    this.rootView = rootView;
    this.xwBannerContainer = xwBannerContainer;
    this.xwBannerDefaultImage = xwBannerDefaultImage;
    this.xwBannerTitle = xwBannerTitle;
    this.xwBannerViewPager = xwBannerViewPager;
    this.xwCircleIndicator = xwCircleIndicator;
    this.xwIndicatorInside = xwIndicatorInside;
    this.xwNumIndicator = xwNumIndicator;
    this.xwNumIndicatorInside = xwNumIndicatorInside;
    this.xwRoundIndicator = xwRoundIndicator;
    this.xwTitleView = xwTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCustomViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCustomViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is added by hand below, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_custom_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCustomViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is needed for the container because it is the root view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout xwBannerContainer = (LinearLayout) rootView;

      // From here on, each id is stored before its lookup, so a break leaves id naming the view
      // that was not found.
      id = R.id.xw_bannerDefaultImage;
      ImageView xwBannerDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (xwBannerDefaultImage == null) {
        break missingId;
      }

      id = R.id.xw_bannerTitle;
      TextView xwBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (xwBannerTitle == null) {
        break missingId;
      }

      id = R.id.xw_bannerViewPager;
      BannerViewPager xwBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (xwBannerViewPager == null) {
        break missingId;
      }

      id = R.id.xw_circleIndicator;
      LinearLayout xwCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (xwCircleIndicator == null) {
        break missingId;
      }

      id = R.id.xw_indicatorInside;
      LinearLayout xwIndicatorInside = ViewBindings.findChildViewById(rootView, id);
      if (xwIndicatorInside == null) {
        break missingId;
      }

      id = R.id.xw_numIndicator;
      TextView xwNumIndicator = ViewBindings.findChildViewById(rootView, id);
      if (xwNumIndicator == null) {
        break missingId;
      }

      id = R.id.xw_numIndicatorInside;
      TextView xwNumIndicatorInside = ViewBindings.findChildViewById(rootView, id);
      if (xwNumIndicatorInside == null) {
        break missingId;
      }

      id = R.id.xw_roundIndicator;
      LinearLayout xwRoundIndicator = ViewBindings.findChildViewById(rootView, id);
      if (xwRoundIndicator == null) {
        break missingId;
      }

      id = R.id.xw_titleView;
      LinearLayout xwTitleView = ViewBindings.findChildViewById(rootView, id);
      if (xwTitleView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as xwBannerContainer, so both fields
      // point at the same LinearLayout.
      return new BannerCustomViewpagerBinding((LinearLayout) rootView, xwBannerContainer,
          xwBannerDefaultImage, xwBannerTitle, xwBannerViewPager, xwCircleIndicator,
          xwIndicatorInside, xwNumIndicator, xwNumIndicatorInside, xwRoundIndicator, xwTitleView);
    }
    // The numeric id is turned into its resource name so that the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
