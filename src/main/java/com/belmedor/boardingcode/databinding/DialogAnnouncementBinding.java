/*
 * Binds the announcement dialog layout: a LinearLayout root with a cancel image, a title text and
 * a content text, each a final field. inflate builds the layout and passes its root to bind, or
 * bind takes a root inflated elsewhere. bind finds all three ids before constructing, so no field
 * is null. The first id not found is reported by resource name in a NullPointerException.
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

/**
 * 公告弹窗
 */
public final class DialogAnnouncementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a layout with another root
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogAnnouncementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks: iv_cancel, tv_content, tv_title. Each id is stored before its lookup, so if
    // tv_content is missing, id still holds it when the search breaks out.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three views are found.
      return new DialogAnnouncementBinding((LinearLayout) rootView, ivCancel, tvContent, tvTitle);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
