/*
 * Inflates or binds the activity_my_news_list resource and holds five required views:
 * carViewPager, dataLayout, tl3, and the error and title layouts as nested bindings. bind walks
 * the ids in the order car_viewPager, data_layout, error_layout, main_title_layout, tl_3,
 * converting the two included layouts as it goes. The first id not found halts the walk and raises
 * an exception with that id's resource name. Callers therefore get either every field set or no
 * binding at all.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityMyNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager carViewPager;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final SlidingTabLayout tl3;

  private ActivityMyNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager carViewPager, @NonNull LinearLayout dataLayout,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull SlidingTabLayout tl3) {
    this.rootView = rootView;
    this.carViewPager = carViewPager;
    this.dataLayout = dataLayout;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tl3 = tl3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent from becoming the return value; parent still sets the root's layout
    // params when given.
    View root = inflater.inflate(R.layout.activity_my_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNewsListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.car_viewPager;
      // Looked up first, so its absence is reported even if later views are also missing.
      ViewPager carViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carViewPager == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Stored as a binding, so the error layout's own children are reached through errorLayout.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tl_3;
      SlidingTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      // All five were found; a root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new ActivityMyNewsListBinding((LinearLayout) rootView, carViewPager, dataLayout,
          binding_errorLayout, binding_mainTitleLayout, tl3);
    }
    // Example: with the first four present and tl_3 absent, id holds R.id.tl_3, and the message
    // ends with its package:id/tl_3 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
