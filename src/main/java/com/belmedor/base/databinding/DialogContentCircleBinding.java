/*
 * Wraps the views of the dialog_content_circle layout so callers reach its five TextViews through
 * typed fields instead of id lookups. Either inflate method builds the view tree and hands it to
 * bind. bind checks that every required child exists, casts the root to LinearLayout and stores
 * all of them in one instance whose fields never change. bind can also be called directly on a
 * view inflated elsewhere.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class DialogContentCircleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, only cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baiduBtn;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView gaodeBtn;

  @NonNull
  public final TextView tencentBtn;

  @NonNull
  public final TextView tips;

  private DialogContentCircleBinding(@NonNull LinearLayout rootView, @NonNull TextView baiduBtn,
      @NonNull TextView cancleBtn, @NonNull TextView gaodeBtn, @NonNull TextView tencentBtn,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.baiduBtn = baiduBtn;
    this.cancleBtn = cancleBtn;
    this.gaodeBtn = gaodeBtn;
    this.tencentBtn = tencentBtn;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container and is not
    // attached; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. parent is passed only so layout params are built for it,
    // and attaching is done below, so with attachToParent true a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_content_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baidu_btn;
      TextView baiduBtn = ViewBindings.findChildViewById(rootView, id);
      if (baiduBtn == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.gaode_btn;
      TextView gaodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (gaodeBtn == null) {
        break missingId;
      }

      id = R.id.tencent_btn;
      TextView tencentBtn = ViewBindings.findChildViewById(rootView, id);
      if (tencentBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogContentCircleBinding((LinearLayout) rootView, baiduBtn, cancleBtn, gaodeBtn,
          tencentBtn, tips);
    }
    // getResourceName gives the package:type/entry form, so a missing tips view is reported as a
    // name ending in id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
