/*
 * Binds the four required children of R.layout.activity_station_line_list_layout to typed fields.
 * inflate creates the tree and passes its root to bind. bind looks up the ids in a fixed order,
 * wraps the two includes, error_layout and main_title_layout, in their own bindings, and builds
 * the object only when all four are found. The first missing id is reported in a
 * NullPointerException, so a returned binding has no null member.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.bus.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityStationLineListLayoutBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to RelativeLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final LinearLayout listviewView;

  /**
   * Like errorLayout, this is a nested binding for an included layout rather than a raw view.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private ActivityStationLineListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout, @NonNull LinearLayout listviewView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull PullToRefreshListView pullRefreshListView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.listviewView = listviewView;
    this.mainTitleLayout = mainTitleLayout;
    this.pullRefreshListView = pullRefreshListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationLineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationLineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, parent must not be null or
    // addView throws, and a later failure in bind leaves the root attached.
    View root = inflater.inflate(R.layout.activity_station_line_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationLineListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.listview_view;
      LinearLayout listviewView = ViewBindings.findChildViewById(rootView, id);
      if (listviewView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Converted right after its lookup. An exception from this nested bind is not caught and
      // leaves the method before pull_refresh_listView is checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      return new ActivityStationLineListLayoutBinding((RelativeLayout) rootView, binding_errorLayout,
          listviewView, binding_mainTitleLayout, pullRefreshListView);
    }
    // id holds the first id not found. For example, when error_layout and listview_view are
    // present but main_title_layout is not, id is R.id.main_title_layout and the message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
