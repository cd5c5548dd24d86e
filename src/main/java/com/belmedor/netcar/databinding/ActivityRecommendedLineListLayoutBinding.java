/*
 * Holds the recommended-line list screen's views: an included title bar, a pull-to-refresh list,
 * start and end station text views and a bottom layout, all under a RelativeLayout root. inflate
 * builds the tree from activity_recommended_line_list_layout and forwards the root to bind. bind
 * looks up each id in turn and stops at the first missing one. getRoot and the constructor are
 * typed RelativeLayout, so the layout's top element must be a RelativeLayout or the cast in bind
 * fails.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityRecommendedLineListLayoutBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, and getRoot returns it with that type so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  @NonNull
  public final TextView topEndStationInfo;

  @NonNull
  public final TextView topStartStationInfo;

  private ActivityRecommendedLineListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull PullToRefreshListView pullRefreshListView, @NonNull TextView topEndStationInfo,
      @NonNull TextView topStartStationInfo) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.pullRefreshListView = pullRefreshListView;
    this.topEndStationInfo = topEndStationInfo;
    this.topStartStationInfo = topStartStationInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedLineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedLineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; the inflated root is what reaches bind.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_recommended_line_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedLineListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom_layout, main_title_layout, pull_refresh_listView,
    // top_end_station_info, top_start_station_info. If the first two exist but the list does not,
    // id holds R.id.pull_refresh_listView at the break, and that name appears in the exception.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Once the included root is found, it is wrapped in its own binding so its children are
      // resolved too.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      id = R.id.top_end_station_info;
      TextView topEndStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (topEndStationInfo == null) {
        break missingId;
      }

      id = R.id.top_start_station_info;
      TextView topStartStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (topStartStationInfo == null) {
        break missingId;
      }

      // This cast throws a ClassCastException unless the layout's root element is a
      // RelativeLayout.
      return new ActivityRecommendedLineListLayoutBinding((RelativeLayout) rootView, bottomLayout,
          binding_mainTitleLayout, pullRefreshListView, topEndStationInfo, topStartStationInfo);
    }
    // Only a failed lookup reaches this point. The resource name makes the message readable
    // instead of showing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
