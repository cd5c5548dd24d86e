/*
 * Gives typed access to the views of the activity_transfer_type layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order, then either builds the holder or throws naming the first
 * id it could not find. Callers read the public final fields and use getRoot as the content view.
 * The fields never change after construction.
 */
package com.belmedor.bus.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.bus.R;

public final class ActivityTransferTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ViewPager carViewPager;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final SlidingTabLayout tl3;

  @NonNull
  public final TextView tvDepartureTime;

  /**
   * Private and reached only from bind after every lookup has succeeded, so none of the fields can
   * be null.
   */
  private ActivityTransferTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull ViewPager carViewPager, @NonNull TextView endPoiView,
      @NonNull LinearLayout leftView, @NonNull TextView startPoiView, @NonNull ImageView switchBtn,
      @NonNull LinearLayout titleMainLayout, @NonNull SlidingTabLayout tl3,
      @NonNull TextView tvDepartureTime) {
    this.rootView = rootView;
    this.backView = backView;
    this.carViewPager = carViewPager;
    this.endPoiView = endPoiView;
    this.leftView = leftView;
    this.startPoiView = startPoiView;
    this.switchBtn = switchBtn;
    this.titleMainLayout = titleMainLayout;
    this.tl3 = tl3;
    this.tvDepartureTime = tvDepartureTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its XML layout parameters are not
    // resolved against any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still passing false lets the inflater build layout parameters that suit
    // parent without attaching. The single attach happens through addView below. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_transfer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order written, so if both back_view and car_viewPager were absent, only
      // back_view would be reported and none of the later searches would run.
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.car_viewPager;
      ViewPager carViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carViewPager == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.tl_3;
      // The result is assigned as a SlidingTabLayout, so an element of another type under tl_3
      // would fail here with ClassCastException rather than the missing-view path.
      SlidingTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityTransferTypeBinding((LinearLayout) rootView, backView, carViewPager,
          endPoiView, leftView, startPoiView, switchBtn, titleMainLayout, tl3, tvDepartureTime);
    }
    // Reached only by a break, while id still holds the lookup that failed; getResourceName turns
    // that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
