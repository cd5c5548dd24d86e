/*
 * Binds the bus-type row layout item_bus_type_list: a text view and a plain View under a
 * RelativeLayout root that is exposed a second time as busTypeLayout. inflate builds the tree and
 * passes it to bind, or callers bind a tree they already have. Only the two children are looked
 * up; the root needs no search.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemBusTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root itself here, with no child lookup.
   */
  @NonNull
  public final RelativeLayout busTypeLayout;

  @NonNull
  public final TextView tvBusType;

  @NonNull
  public final View viewBusType;

  private ItemBusTypeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout busTypeLayout, @NonNull TextView tvBusType,
      @NonNull View viewBusType) {
    this.rootView = rootView;
    this.busTypeLayout = busTypeLayout;
    this.tvBusType = tvBusType;
    this.viewBusType = viewBusType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bus_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusTypeListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      RelativeLayout busTypeLayout = (RelativeLayout) rootView;

      id = R.id.tv_bus_type;
      TextView tvBusType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusType == null) {
        break missingId;
      }

      id = R.id.view_bus_type;
      // Typed as plain View, so any widget carrying this id is accepted.
      View viewBusType = ViewBindings.findChildViewById(rootView, id);
      if (viewBusType == null) {
        break missingId;
      }

      return new ItemBusTypeListBinding((RelativeLayout) rootView, busTypeLayout, tvBusType,
          viewBusType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
