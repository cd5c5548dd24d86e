/*
 * Wraps the fragment_charge_terminal_list_new layout: a LinearLayout root holding an included
 * error section and a MyListView. inflate builds the view tree and hands it to bind. bind resolves
 * the two children in order and fails with the first missing id. The error section is not kept as
 * a raw view. It is wrapped in its own ActivityErrorLayoutBinding, so callers reach its inner
 * views through errorLayout.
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
import com.belmedor.library.util.widget.MyListView;

public final class FragmentChargeTerminalListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included error section. It is created by
   * ActivityErrorLayoutBinding.bind inside bind below.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final MyListView pullRefreshListView;

  private FragmentChargeTerminalListNewBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull MyListView pullRefreshListView) {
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
  public static FragmentChargeTerminalListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeTerminalListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. Attaching, if asked for, happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_charge_terminal_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeTerminalListNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included layout is bound before the list is looked up. If that nested bind throws,
      // this method never reaches the pull_refresh_listView lookup.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.pull_refresh_listView;
      MyListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      // Works only when the inflated root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentChargeTerminalListNewBinding((LinearLayout) rootView, binding_errorLayout,
          pullRefreshListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
