/*
 * Binds the view_alertdialog_new layout, exposing its LinearLayout root and seven required
 * children as final fields. Unlike the Button fields of the older alert dialog binding, btnNeg and
 * btnPos here are declared as TextView, and the children include ivClose plus three nested
 * LinearLayouts. Both inflate methods funnel into bind, which looks up every child in a fixed
 * order and either returns a complete binding or throws on the first child it cannot find.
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

public final class ViewAlertdialogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so only TextView members are reachable through this field even though
   * the id is btn_neg.
   */
  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final TextView btnPos;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout negLayout;

  @NonNull
  public final LinearLayout posLayout;

  @NonNull
  public final TextView txtMsg;

  /**
   * Only bind calls this, passing views it has already found, so every field is non-null once an
   * instance exists.
   */
  private ViewAlertdialogNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNeg,
      @NonNull TextView btnPos, @NonNull ImageView ivClose, @NonNull LinearLayout lLayoutBg,
      @NonNull LinearLayout negLayout, @NonNull LinearLayout posLayout,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.ivClose = ivClose;
    this.lLayoutBg = lLayoutBg;
    this.negLayout = negLayout;
    this.posLayout = posLayout;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertdialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertdialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it yet. If attachToParent is true, parent must not be null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.view_alertdialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertdialogNewBinding bind(@NonNull View rootView) {
    // On the first missing child the id is kept for the error message.
    int id;
    // Lookups run in the written order and each one sets id first, so the error names the earliest
    // missing child: if neg_layout and txt_msg are both absent, neg_layout is reported.
    missingId: {
      id = R.id.btn_neg;
      TextView btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      TextView btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lLayout_bg;
      LinearLayout lLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutBg == null) {
        break missingId;
      }

      id = R.id.neg_layout;
      LinearLayout negLayout = ViewBindings.findChildViewById(rootView, id);
      if (negLayout == null) {
        break missingId;
      }

      id = R.id.pos_layout;
      LinearLayout posLayout = ViewBindings.findChildViewById(rootView, id);
      if (posLayout == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws a ClassCastException
      // even when all seven children are present.
      return new ViewAlertdialogNewBinding((LinearLayout) rootView, btnNeg, btnPos, ivClose,
          lLayoutBg, negLayout, posLayout, txtMsg);
    }
    // getResourceName gives the id in "package:type/entry" form, e.g.
    // "com.belmedor.base:id/txt_msg", for the message. It throws Resources.NotFoundException for an
    // id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
