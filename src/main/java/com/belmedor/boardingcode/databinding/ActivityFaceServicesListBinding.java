/*
 * Wraps an inflated layout so callers reach its views through typed fields instead of repeated ID
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up a
 * title area, a LinearLayout and a PullToRefreshListView in a fixed order and wraps the title view
 * in its own ActivityTitleLayoutBinding. If any lookup fails, bind throws an exception naming the
 * first missing ID, so every binding it returns has all fields non-null.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityFaceServicesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private ActivityFaceServicesListBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull LinearLayout noDataLayout,
      @NonNull PullToRefreshListView pullRefreshListView) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.noDataLayout = noDataLayout;
    this.pullRefreshListView = pullRefreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is false because
    // inflate would otherwise return the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.activity_face_services_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceServicesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID; for
    // example, if no_data_layout is absent, id holds R.id.no_data_layout when the message below is
    // built.
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      return new ActivityFaceServicesListBinding((LinearLayout) rootView, binding_mainTitleLayout,
          noDataLayout, pullRefreshListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
