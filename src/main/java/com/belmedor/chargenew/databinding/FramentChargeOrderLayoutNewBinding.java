/*
 * Binds the frament_charge_order_layout_new view tree: a LinearLayout root with an included error
 * section and a PullToRefreshListView. inflate creates the tree detached and then calls bind. bind
 * resolves error_layout and then pull_refresh_listView, wrapping the first in an
 * ActivityErrorLayoutBinding. An instance exists only if both were found; otherwise bind throws
 * naming the id that was missing first.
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

public final class FramentChargeOrderLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  /**
   * Holds the list widget found under pull_refresh_listView. A view of another class under that id
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private FramentChargeOrderLayoutNewBinding(@NonNull LinearLayout rootView,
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
  public static FramentChargeOrderLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentChargeOrderLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching is left to the addView call so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.frament_charge_order_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentChargeOrderLayoutNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Nested bind of the included layout. It runs before the list lookup, so a failure inside it
      // stops this bind early.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws ClassCastException for any other type.
      return new FramentChargeOrderLayoutNewBinding((LinearLayout) rootView, binding_errorLayout,
          pullRefreshListView);
    }
    // getResourceName yields the full package:type/entry name of the recorded id, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
