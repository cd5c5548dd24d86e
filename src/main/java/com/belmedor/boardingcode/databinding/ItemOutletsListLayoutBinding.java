/*
 * Holds typed references to the views of the outlets list item layout, a LinearLayout root with
 * one ImageView and three TextViews. Callers either call inflate, which builds the view tree and
 * hands it to bind, or call bind on a root that is already inflated. bind resolves each child by
 * ID once, so later code reads the final public fields instead of searching the tree again.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.boardingcode.R;

public final class ItemOutletsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOutletWorkDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemOutletsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocation, @NonNull TextView tvOutletAddress,
      @NonNull TextView tvOutletName, @NonNull TextView tvOutletWorkDate) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletName = tvOutletName;
    this.tvOutletWorkDate = tvOutletWorkDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutletsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutletsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_outlets_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutletsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id holding the first view
    // not found. For example, a missing tv_outlet_name means the location and address were found
    // and the work date is never searched.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_outlet_address;
      TextView tvOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tv_outlet_name;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tv_outlet_work_date;
      TextView tvOutletWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletWorkDate == null) {
        break missingId;
      }

      return new ItemOutletsListLayoutBinding((LinearLayout) rootView, ivLocation,
          tvOutletAddress, tvOutletName, tvOutletWorkDate);
    }
    // Reached only when a lookup above returned null; getResourceName turns the numeric ID into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
