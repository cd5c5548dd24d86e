/*
 * Wraps the active_dialog layout, whose root is a LinearLayout, and exposes its two ImageViews and
 * one TextView as typed fields. Both inflate overloads end in bind. bind looks up every child by
 * ID in a fixed order, then either returns a binding with every field set or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ActiveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activeCancel;

  @NonNull
  public final ImageView activeImage;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * is ever null.
   */
  private ActiveDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView activeCancel,
      @NonNull ImageView activeImage, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.activeCancel = activeCancel;
    this.activeImage = activeImage;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards, so bind always
    // receives the layout root rather than the parent; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.active_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.active_cancel;
      ImageView activeCancel = ViewBindings.findChildViewById(rootView, id);
      if (activeCancel == null) {
        break missingId;
      }

      id = R.id.active_image;
      ImageView activeImage = ViewBindings.findChildViewById(rootView, id);
      if (activeImage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActiveDialogBinding((LinearLayout) rootView, activeCancel, activeImage, tvNum);
    }
    // Example: if active_cancel and active_image are found but tv_num is not, id still holds
    // R.id.tv_num here, and the message names that resource in package:id/tv_num form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
