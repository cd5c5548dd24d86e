/*
 * Binds the flow_view_item_simple_text layout, whose root is a LinearLayout holding the ivSj
 * ImageView and the tvFlowViewSimpleText TextView. inflate builds the tree and passes it to bind.
 * bind checks ivSj first, then the text view, and throws with the first missing id, so a layout
 * lacking both reports only iv_sj.
 */
package com.belmedor.base.databinding;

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

import com.belmedor.base.R;

public final class FlowViewItemSimpleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSj;

  @NonNull
  public final TextView tvFlowViewSimpleText;

  /**
   * Private, so every instance comes from bind after both children were found.
   */
  private FlowViewItemSimpleTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSj,
      @NonNull TextView tvFlowViewSimpleText) {
    this.rootView = rootView;
    this.ivSj = ivSj;
    this.tvFlowViewSimpleText = tvFlowViewSimpleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowViewItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowViewItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_view_item_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowViewItemSimpleTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_sj;
      ImageView ivSj = ViewBindings.findChildViewById(rootView, id);
      if (ivSj == null) {
        break missingId;
      }

      id = R.id.tv_flow_view_simple_text;
      TextView tvFlowViewSimpleText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowViewSimpleText == null) {
        break missingId;
      }

      // The root itself is not looked up; it must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FlowViewItemSimpleTextBinding((LinearLayout) rootView, ivSj,
          tvFlowViewSimpleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
