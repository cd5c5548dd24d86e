/*
 * Wraps the business chart layout, whose root is a CustomLinearLayout, together with its included
 * title bar. inflate reads R.layout.activity_business_chart_layout and calls bind. bind reuses the
 * root as drawerLayout, finds main_title_layout and wraps it in an ActivityTitleLayoutBinding
 * before building the holder.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.base.widget.CustomLinearLayout;
import com.belmedor.tmbus.R;

public final class ActivityBusinessChartLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Same object as rootView, so getRoot() and drawerLayout refer to one view.
   */
  @NonNull
  public final CustomLinearLayout drawerLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityBusinessChartLayoutBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomLinearLayout drawerLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessChartLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the drawer layout.
      CustomLinearLayout drawerLayout = (CustomLinearLayout) rootView;

      // The cast above throws ClassCastException before any lookup if the root is not a
      // CustomLinearLayout. That leaves the title view as the only way to reach the missing-ID
      // path.
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
          // On null the block simply ends, so control reaches the throw with id equal to
          // R.id.main_title_layout.
          if (mainTitleLayout != null) {
        ActivityTitleLayoutBinding mainTitleLayoutBinding = ActivityTitleLayoutBinding.bind(mainTitleLayout);
        return new ActivityBusinessChartLayoutBinding((CustomLinearLayout) rootView, drawerLayout,
            mainTitleLayoutBinding);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
