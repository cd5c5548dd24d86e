/*
 * Binds a search result list item whose LinearLayout root holds two TextViews, addressNameView and
 * addressDetailsView. Both inflate overloads end in bind, which finds the two children by id and
 * throws if either is missing.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class ListItemSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDetailsView;

  @NonNull
  public final TextView addressNameView;

  /**
   * Private; instances come only from bind once both views were found.
   */
  private ListItemSearchResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDetailsView, @NonNull TextView addressNameView) {
    this.rootView = rootView;
    this.addressDetailsView = addressDetailsView;
    this.addressNameView = addressNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params; attachToParent true needs a non-null
    // parent since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress so the error path knows which one failed: if
    // address_details_view is absent, the first lookup breaks and the message names it; if only
    // address_name_view is absent, the second does.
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

      return new ListItemSearchResultLayoutBinding((LinearLayout) rootView, addressDetailsView,
          addressNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
