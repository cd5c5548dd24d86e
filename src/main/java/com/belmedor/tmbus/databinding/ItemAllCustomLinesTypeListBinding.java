/*
 * Holds direct references to the views of one row layout: a RelativeLayout root, an icon and three
 * text views, so callers can fill them without searching the tree each time. inflate builds the
 * tree from R.layout.item_all_custom_lines_type_list and passes it to bind, and bind can also be
 * called on a tree that already exists. Because bind throws when any child is absent, a returned
 * binding never holds a null view.
 */
package com.belmedor.tmbus.databinding;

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

import com.belmedor.tmbus.R;

/**
 * A view binding for layout item_all_custom_lines_type_list.xml
 */
public final class ItemAllCustomLinesTypeListBinding implements ViewBinding {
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

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private ItemAllCustomLinesTypeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvLinesName, @NonNull TextView tvLinesStartEnd,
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
  public static ItemAllCustomLinesTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCustomLinesTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent
    // without attaching it. Attachment happens in the next step, so bind always receives the
    // layout's own root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_custom_lines_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCustomLinesTypeListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and left as it is on a break, so the exception names the
    // first missing view in lookup order.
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

      return new ItemAllCustomLinesTypeListBinding((RelativeLayout) rootView, ivIcon, tvLinesName,
          tvLinesStartEnd, tvOperationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
