/*
 * Binds the row layout item_all_bus_lines_type_list to typed fields: one icon image and three text
 * views under a RelativeLayout root. Callers either inflate, which builds the view tree and passes
 * it to bind, or call bind on a tree they already hold. bind finds every required child before it
 * builds the object, so any binding that exists holds all four views. A layout missing one of them
 * fails when bound, not later when the field is used.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemAllBusLinesTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLinesName;

  @NonNull
  public final TextView tvLinesStartEnd;

  @NonNull
  public final TextView tvOperationTime;

  private ItemAllBusLinesTypeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvLinesName, @NonNull TextView tvLinesStartEnd,
      @NonNull TextView tvOperationTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLinesName = tvLinesName;
    this.tvLinesStartEnd = tvLinesStartEnd;
    this.tvOperationTime = tvOperationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllBusLinesTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, but a non-null parent still gives the new root its
   * layout parameters; when attachToParent is true the root is added by hand, so parent must then
   * be non-null.
   */
  @NonNull
  public static ItemAllBusLinesTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_bus_lines_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllBusLinesTypeListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_lines_name;
      TextView tvLinesName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinesName == null) {
        break missingId;
      }

      id = R.id.tv_lines_start_end;
      TextView tvLinesStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLinesStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_operation_time;
      TextView tvOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTime == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException after
      // every child was found.
      return new ItemAllBusLinesTypeListBinding((RelativeLayout) rootView, ivIcon, tvLinesName,
          tvLinesStartEnd, tvOperationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
