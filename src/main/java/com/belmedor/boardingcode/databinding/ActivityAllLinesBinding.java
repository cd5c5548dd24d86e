/*
 * Wraps the activity_all_lines layout, a LinearLayout root that holds two included layouts and a
 * pull-to-refresh list. bind finds each included layout's root by ID and passes it to that
 * layout's own binding class, so callers reach the error and title views through nested bindings.
 * The list is kept as a direct field. Any missing ID stops the lookup and raises a
 * NullPointerException that names it.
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

public final class ActivityAllLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final PullToRefreshListView mylistview;

  /**
   * Private; bind passes in the two nested bindings already built, not their raw root views.
   */
  private ActivityAllLinesBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull PullToRefreshListView mylistview) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.mylistview = mylistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the inflated layout root, not the parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.activity_all_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllLinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind propagates straight out of here, bypassing
      // the missingId block and its message.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.mylistview;
      // The lookup result is cast to PullToRefreshListView on assignment, so a view of another
      // class under this ID throws ClassCastException instead of being reported as missing.
      PullToRefreshListView mylistview = ViewBindings.findChildViewById(rootView, id);
      if (mylistview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is some other view type fails
      // here with ClassCastException.
      return new ActivityAllLinesBinding((LinearLayout) rootView, binding_errorLayout,
          binding_mainTitleLayout, mylistview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
