/*
 * Inflates or binds the activity_my_margin_layout resource. It exposes the title layout as a
 * nested binding, plus the tl3 SlidingTabLayout and the vp ViewPager. bind checks the three ids in
 * order and throws naming the first absent one, so a returned instance always has all three fields
 * set.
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
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityMyMarginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final SlidingTabLayout tl3;

  @NonNull
  public final ViewPager vp;

  private ActivityMyMarginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull SlidingTabLayout tl3,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.tl3 = tl3;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMarginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMarginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the inflated root itself; attachment, if
    // wanted, is the separate addView call.
    View root = inflater.inflate(R.layout.activity_my_margin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMarginLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title view is kept only through its binding object.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tl_3;
      // The generic lookup casts to SlidingTabLayout on assignment, so a different view class
      // under tl_3 throws ClassCastException.
      SlidingTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Only reached when all three were found; rootView must be a LinearLayout for the cast.
      return new ActivityMyMarginLayoutBinding((LinearLayout) rootView, binding_mainTitleLayout,
          tl3, vp);
    }
    // Example: if tl_3 is missing, vp is never looked up and the message names tl_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
