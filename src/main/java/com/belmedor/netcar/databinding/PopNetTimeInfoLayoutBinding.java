/*
 * Binds the pop_net_time_info_layout layout: a close image, a pop_layout container, a sure text
 * view and a TimePicker. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the four children by id in that order and builds the binding only if all exist.
 * Otherwise it throws, naming the first id that was not found.
 */
package com.belmedor.netcar.databinding;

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

import com.belmedor.base.widget.NetTimePicker.TimePicker;
import com.belmedor.netcar.R;

public final class PopNetTimeInfoLayoutBinding implements ViewBinding {
  /**
   * The layout root bind was given, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Called only from bind, after each argument was checked for null.
   */
  private PopNetTimeInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout popLayout, @NonNull TextView sureBtn, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popLayout = popLayout;
    this.sureBtn = sureBtn;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNetTimeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNetTimeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; attachment, if asked for, is the addView
    // below.
    View root = inflater.inflate(R.layout.pop_net_time_info_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNetTimeInfoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // iv_close is looked up first, so it is the id reported whenever it is missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new PopNetTimeInfoLayoutBinding((LinearLayout) rootView, ivClose, popLayout, sureBtn,
          timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
