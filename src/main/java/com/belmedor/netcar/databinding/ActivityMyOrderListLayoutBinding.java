/*
 * Gives typed access to the order-list screen's view pager, sliding tab strip and included title
 * bar. inflate builds the tree from activity_my_order_list_layout and delegates to bind. bind
 * looks up the three ids in order, then either returns a fully populated instance or throws naming
 * the first absent id.
 */
package com.belmedor.netcar.databinding;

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
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

public final class ActivityMyOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager carViewPager;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * Tab strip from the FlycoTabLayout library. This class only holds the reference and does not
   * connect it to carViewPager.
   */
  @NonNull
  public final SlidingTabLayout tl3;

  private ActivityMyOrderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager carViewPager, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull SlidingTabLayout tl3) {
    this.rootView = rootView;
    this.carViewPager = carViewPager;
    this.mainTitleLayout = mainTitleLayout;
    this.tl3 = tl3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done manually so that the inflated
    // root, not parent, reaches bind. parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the missing view. The checks run
    // in the order car_viewPager, main_title_layout, tl_3.
    missingId: {
      id = R.id.car_viewPager;
      ViewPager carViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carViewPager == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The included title root is wrapped in its own binding before the remaining lookup.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tl_3;
      SlidingTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityMyOrderListLayoutBinding((LinearLayout) rootView, carViewPager,
          binding_mainTitleLayout, tl3);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
