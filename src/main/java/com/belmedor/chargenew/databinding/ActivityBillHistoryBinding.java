/*
 * Binds a layout whose LinearLayout root holds a ListView and two nested bindings, one for an
 * error area and one for a title bar. inflate creates the layout from its resource and hands the
 * root to bind. bind finds the three children in order and returns a holder of final references,
 * or throws a NullPointerException naming the first id it cannot find.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityBillHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the bill_header_list id, the same id used by the bill header list binding, so both
   * layouts expose their list under one id.
   */
  @NonNull
  public final ListView billHeaderList;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityBillHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView billHeaderList, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.billHeaderList = billHeaderList;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; when attachToParent is
    // true the root is added to parent afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      // The id is stored before each lookup so that a null result can be reported by name after
      // the labeled block.
      id = R.id.bill_header_list;
      ListView billHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (billHeaderList == null) {
        break missingId;
      }

      // The error area is found as a plain View and only then wrapped in its own binding class.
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

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ActivityBillHistoryBinding((LinearLayout) rootView, billHeaderList,
          binding_errorLayout, binding_mainTitleLayout);
    }
    // Reached only through a break; getResourceName gives the full resource name of the id that
    // failed, such as one ending in id/main_title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
