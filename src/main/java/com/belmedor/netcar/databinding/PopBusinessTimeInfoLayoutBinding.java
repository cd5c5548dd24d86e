/*
 * Binds the pop_business_time_info_layout layout: a pop_layout container, a close image, a sure
 * text view and a TimePicker. The inflate overloads inflate the layout and call bind on its root,
 * or callers can call bind on a root they already have. bind finds the four children by id in
 * order and builds the binding only if all are present. If one is missing, it throws, naming that
 * id.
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

public final class PopBusinessTimeInfoLayoutBinding implements ViewBinding {
  /**
   * The layout root given to bind, cast to LinearLayout and exposed by getRoot.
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

  /**
   * Only bind constructs instances, and only after each view was found, so no field is ever null.
   */
  private PopBusinessTimeInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popLayout, @NonNull ImageView popviewDissBtn, @NonNull TextView sureBtn,
      @NonNull TimePicker timePicker) {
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
  public static PopBusinessTimeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBusinessTimeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root, which bind needs;
    // attaching is done below.
    View root = inflater.inflate(R.layout.pop_business_time_info_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBusinessTimeInfoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // pop_layout is checked first and time_picker last. The first missing one in that order is the
    // only one reported.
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
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a LinearLayout.
      return new PopBusinessTimeInfoLayoutBinding((LinearLayout) rootView, popLayout, popviewDissBtn,
          sureBtn, timePicker);
    }
    // id names the lookup that failed; getResourceName turns it into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
