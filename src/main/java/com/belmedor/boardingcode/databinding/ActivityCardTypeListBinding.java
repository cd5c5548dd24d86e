/*
 * Holds typed references to the card type list screen: a title block, a no-data LinearLayout and a
 * pull-to-refresh list under a LinearLayout root. The inflate methods build the layout and hand it
 * to bind. bind alone looks up the children, in the order title, no-data, list, and throws
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityCardTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private ActivityCardTypeListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCardTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardTypeListBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.no_data_layout;
      // The variable's type fixes the result type. A view with this id that is not a LinearLayout
      // makes this assignment throw ClassCastException before the null check runs.
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      return new ActivityCardTypeListBinding((LinearLayout) rootView, binding_mainTitleLayout,
          noDataLayout, pullRefreshListView);
    }
    // Example: if main_title_layout is found but no_data_layout is not, the break leaves id at
    // R.id.no_data_layout. The message then names that resource, and pull_refresh_listView is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
