/*
 * Binds the fragment_transfer_layout layout, a LinearLayout root with an included error layout, a
 * ListView and a TextView. bind finds each child in order, wraps the included error view in its
 * own ActivityErrorLayoutBinding, and then calls the private constructor, so errorLayout exposes
 * that nested binding rather than the raw view.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.bus.R;

public final class FragmentTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the child with ID error_layout rather than that View itself.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ListView transferListview;

  @NonNull
  public final TextView tvTransferInfo;

  private FragmentTransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout, @NonNull ListView transferListview,
      @NonNull TextView tvTransferInfo) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.transferListview = transferListview;
    this.tvTransferInfo = tvTransferInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets this layout's own root; passing parent still lets its
    // layout attributes become layout parameters.
    View root = inflater.inflate(R.layout.fragment_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The found include is wrapped right away, before transfer_listview is tried, and only the
      // wrapper is passed to the constructor.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.transfer_listview;
      ListView transferListview = ViewBindings.findChildViewById(rootView, id);
      if (transferListview == null) {
        break missingId;
      }

      id = R.id.tv_transfer_info;
      TextView tvTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferInfo == null) {
        break missingId;
      }

      return new FragmentTransferLayoutBinding((LinearLayout) rootView, binding_errorLayout,
          transferListview, tvTransferInfo);
    }
    // Covers all three lookups; if error_layout itself is absent, ActivityErrorLayoutBinding.bind
    // is never called and the message names error_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
