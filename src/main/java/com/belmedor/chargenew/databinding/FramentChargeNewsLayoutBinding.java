/*
 * Gives typed access to the frament_charge_news_layout tree: a LinearLayout root, an included
 * error section and a PullToRefreshListView. Both inflate overloads funnel into bind. bind checks
 * error_layout first and pull_refresh_listView second, and throws on the first one it cannot find.
 * The error section is exposed as a nested ActivityErrorLayoutBinding rather than as a plain view.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.chargenew.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class FramentChargeNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  /**
   * Declared as PullToRefreshListView. findChildViewById returns the found view cast to the
   * local's type, so a different widget under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private FramentChargeNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull PullToRefreshListView pullRefreshListView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.pullRefreshListView = pullRefreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentChargeNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentChargeNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root the parent's layout params without adding
    // it. The explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.frament_charge_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentChargeNewsLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wraps the found error view in its own binding. Any required view missing inside it
      // surfaces from that nested bind, before the list lookup.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the type getRoot returns.
      return new FramentChargeNewsLayoutBinding((LinearLayout) rootView, binding_errorLayout,
          pullRefreshListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
