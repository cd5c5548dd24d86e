/*
 * Gives typed access to the delete_btn image and the tv_start_name text of the
 * list_item_search_history_bus_layout row. inflate builds the tree and bind looks up both
 * descendants, throwing a NullPointerException that names the first missing id.
 */
package com.belmedor.bus.databinding;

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

import com.belmedor.bus.R;

public final class ListItemSearchHistoryBusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView tvStartName;

  private ListItemSearchHistoryBusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull TextView tvStartName) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.tvStartName = tvStartName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchHistoryBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchHistoryBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_search_history_bus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchHistoryBusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // delete_btn is checked before tv_start_name, so if both are missing the message names
    // delete_btn.
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_start_name;
      TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartName == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayout.
      return new ListItemSearchHistoryBusLayoutBinding((LinearLayout) rootView, deleteBtn,
          tvStartName);
    }
    // id holds whichever of the two ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
