/*
 * Holds the views of pop_set_off_time_layout: a LinearLayout root containing a LinearLayout, an
 * ImageView, a TextView and a TimePicker. inflate builds the tree and passes it to bind. bind
 * finds pop_layout, popview_diss_btn, sure_btn and time_picker in that order below the root and
 * stops at the first absent one with a NullPointerException carrying its resource name. Every
 * field of a returned binding is therefore non-null.
 */
package com.belmedor.bus.databinding;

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
import com.belmedor.bus.R;

/**
 * Binds pop_set_off_time_layout, rooted at a LinearLayout. The time_picker element must be the
 * TimePicker from com.belmedor.base.widget.NetTimePicker; otherwise assigning the lookup result
 * throws ClassCastException.
 */
public final class PopSetOffTimeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from popLayout, which is a descendant found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView popviewDissBtn;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TimePicker timePicker;

  private PopSetOffTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popLayout, @NonNull ImageView popviewDissBtn,
      @NonNull TextView sureBtn, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.popviewDissBtn = popviewDissBtn;
    this.sureBtn = sureBtn;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetOffTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetOffTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is attached below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_set_off_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetOffTimeLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path below knows which view was absent.
    int id;
    missingId: {
      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.popview_diss_btn;
      ImageView popviewDissBtn = ViewBindings.findChildViewById(rootView, id);
      if (popviewDissBtn == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.time_picker;
      // Checked last, so a layout missing both sure_btn and time_picker reports sure_btn.
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new PopSetOffTimeLayoutBinding((LinearLayout) rootView, popLayout, popviewDissBtn,
          sureBtn, timePicker);
    }
    // After a break, id still holds the id whose lookup returned null, and getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
