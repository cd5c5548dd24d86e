/*
 * Holds typed references to the card recharge record screen: an error block, a title block and a
 * pull-to-refresh list under a LinearLayout root. An instance comes from bind, called directly or
 * through the inflate methods. bind finds each required child by id in a fixed order and throws at
 * the first one it cannot find, so a returned object has every field set.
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

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityCardRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private ActivityCardRechargeRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCardRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root takes no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent only supplies layout
    // params, and addView below does the attaching, so bind runs on the new root in both branches.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_card_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRechargeRecordBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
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

      return new ActivityCardRechargeRecordBinding((LinearLayout) rootView, binding_errorLayout,
          binding_mainTitleLayout, pullRefreshListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
