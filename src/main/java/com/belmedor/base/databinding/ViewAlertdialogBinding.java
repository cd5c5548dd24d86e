/*
 * Binds the view_alertdialog layout: a LinearLayout root plus seven required children (two
 * Buttons, two ImageViews, a nested LinearLayout and two TextViews) held as final fields. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing tree to
 * bind. Every path goes through bind, which either fills all fields or throws, so a binding is
 * never half built.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class ViewAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the views bind has already
   * checked and does no checks of its own.
   */
  private ViewAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull ImageView ivIcon,
      @NonNull LinearLayout lLayoutBg, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.ivIcon = ivIcon;
    this.lLayoutBg = lLayoutBg;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-based layout params and stays unattached; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, and attaching is done below by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertdialogBinding bind(@NonNull View rootView) {
    // On the first missing child the id is kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_neg;
      // The lookup's type comes from the local variable, so a view with id btn_neg that is not a
      // Button fails with a ClassCastException here, not with the missing-view error below.
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lLayout_bg;
      LinearLayout lLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutBg == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with a ClassCastException, after all
      // seven lookups have already succeeded.
      return new ViewAlertdialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine, ivIcon,
          lLayoutBg, txtMsg, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
