/*
 * Exposes the views of frament_charge_placeholder_order: a LinearLayout root, an included error
 * section and a PullToRefreshListView. Inflation goes through inflate into bind; a caller with an
 * existing tree can use bind directly. bind requires both children, looks them up in a set order,
 * and throws on the first one absent. The error section is reachable as a nested
 * ActivityErrorLayoutBinding.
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

public final class FramentChargePlaceholderOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private FramentChargePlaceholderOrderBinding(@NonNull LinearLayout rootView,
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
  public static FramentChargePlaceholderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentChargePlaceholderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root equal to the layout's
    // own root view in both cases.
    View root = inflater.inflate(R.layout.frament_charge_placeholder_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentChargePlaceholderOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included error layout gets its own binding here. If that nested bind throws, the list
      // is never looked up.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      // Both children were found, so the only remaining failure point is the cast of the root to
      // LinearLayout.
      return new FramentChargePlaceholderOrderBinding((LinearLayout) rootView, binding_errorLayout,
          pullRefreshListView);
    }
    // At this point id holds the first lookup that returned null. Example: if error_layout exists
    // but pull_refresh_listView does not, id is R.id.pull_refresh_listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
