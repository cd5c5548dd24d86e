/*
 * Binds the message list screen: a LinearLayout root holding an error layout, a title bar and a
 * PullToRefreshListView. The error and title parts are included layouts, so bind finds each one as
 * a plain View and wraps it with its own binding class before moving on; the list is taken as it
 * is. Lookups run in a fixed order, and the first missing id ends binding with an exception.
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

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.R;

public final class ActivityMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding made from the view with id error_layout, not that view.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private ActivityMessageListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull PullToRefreshListView pullRefreshListView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.pullRefreshListView = pullRefreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_message_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null because of the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs before main_title_layout is looked up, so an exception from it comes
      // ahead of any later missing id.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      // All three parts were found. The cast requires the layout's top view to be a LinearLayout.
      return new ActivityMessageListLayoutBinding((LinearLayout) rootView, binding_errorLayout,
          binding_mainTitleLayout, pullRefreshListView);
    }
    // If error_layout and main_title_layout exist but pull_refresh_listView does not, id holds
    // R.id.pull_refresh_listView and that resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
