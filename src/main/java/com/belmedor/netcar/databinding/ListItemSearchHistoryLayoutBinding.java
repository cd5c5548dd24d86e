/*
 * Binds the views of a search history list item: a LinearLayout root with three TextViews and two
 * ImageViews, deleteBtn and ivLocation. inflate builds the tree and passes it to bind; bind looks
 * each child up by id, in field order, and either returns a binding with all five set or throws
 * for the first missing one.
 */
package com.belmedor.netcar.databinding;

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

import com.belmedor.netcar.R;

public final class ListItemSearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDetailsView;

  @NonNull
  public final TextView addressNameView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvDistance;

  /**
   * Private; bind is the only caller and has already rejected null views.
   */
  private ListItemSearchHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDetailsView, @NonNull TextView addressNameView,
      @NonNull ImageView deleteBtn, @NonNull ImageView ivLocation, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.addressDetailsView = addressDetailsView;
    this.addressNameView = addressNameView;
    this.deleteBtn = deleteBtn;
    this.ivLocation = ivLocation;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return the parent, not the new root; passing false and
    // calling addView keeps root as the view bound below.
    View root = inflater.inflate(R.layout.list_item_search_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at that lookup's value, skipping the
    // return; five successes reach the constructor.
    missingId: {
      id = R.id.address_details_view;
      TextView addressDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsView == null) {
        break missingId;
      }

      id = R.id.address_name_view;
      TextView addressNameView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameView == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new ListItemSearchHistoryLayoutBinding((LinearLayout) rootView, addressDetailsView,
          addressNameView, deleteBtn, ivLocation, tvDistance);
    }
    // If, say, delete_btn is missing, two lookups pass, the third breaks, and the message names
    // delete_btn's resource as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
