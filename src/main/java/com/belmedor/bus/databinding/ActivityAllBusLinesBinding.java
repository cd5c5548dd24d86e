/*
 * Wraps the views of the activity_all_bus_lines layout in one object, so callers reach them
 * through typed final fields instead of repeated lookups. The inflate overloads build the view
 * tree and pass its root to bind, which finds each required child by ID and wraps the two included
 * layouts in their own bindings. The private constructor runs only after every lookup has
 * succeeded, so a returned binding never holds a null field.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.bus.R;

public final class ActivityAllBusLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager busViewpager;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAllBusLinesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager busViewpager, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.busViewpager = busViewpager;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBusLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBusLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still take layout params
    // from it, while attaching is done separately below; a null parent with attachToParent set to
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_all_bus_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBusLinesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this labeled block leaves
    // id holding the first ID that was not found, e.g. R.id.error_layout when only the pager
    // exists.
    missingId: {
      id = R.id.bus_viewpager;
      ViewPager busViewpager = ViewBindings.findChildViewById(rootView, id);
      if (busViewpager == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // A view missing inside the included error layout is reported by
      // ActivityErrorLayoutBinding.bind with its own exception, not by the break below.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAllBusLinesBinding((LinearLayout) rootView, busViewpager,
          binding_errorLayout, binding_mainTitleLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
