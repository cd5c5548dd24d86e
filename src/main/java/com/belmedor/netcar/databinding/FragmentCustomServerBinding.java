/*
 * Gives typed access to the fragment_custom_server layout: a LinearLayout root holding a
 * ViewPager, a title LinearLayout and a SlidingTabLayout. inflate builds the view tree and
 * delegates to bind. bind resolves the three children by ID and throws as soon as one is absent,
 * so any binding that exists holds all three.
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
import com.belmedor.netcar.R;

public final class FragmentCustomServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager carViewPager;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final SlidingTabLayout tlSlidingtablayout;

  /**
   * Called only from bind, after each of the three lookups has returned a view.
   */
  private FragmentCustomServerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager carViewPager, @NonNull LinearLayout titleLayout,
      @NonNull SlidingTabLayout tlSlidingtablayout) {
    this.rootView = rootView;
    this.carViewPager = carViewPager;
    this.titleLayout = titleLayout;
    this.tlSlidingtablayout = tlSlidingtablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never attached by the inflater; attaching happens
    // only through the explicit addView.
    View root = inflater.inflate(R.layout.fragment_custom_server, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomServerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookup order is car_viewPager, title_layout, then tl_slidingtablayout. If both of the
    // last two are missing, the error names title_layout, because it is checked first.
    missingId: {
      id = R.id.car_viewPager;
      ViewPager carViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carViewPager == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tl_slidingtablayout;
      SlidingTabLayout tlSlidingtablayout = ViewBindings.findChildViewById(rootView, id);
      if (tlSlidingtablayout == null) {
        break missingId;
      }

      return new FragmentCustomServerBinding((LinearLayout) rootView, carViewPager, titleLayout,
          tlSlidingtablayout);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into the name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
