/*
 * Binds the net_time_picker_layout tree, a LinearLayout root holding three PickerView children for
 * date, hour and minute. Callers either inflate through this class or pass an existing root to
 * bind. Both routes end in the same lookups, made in the order date, hour, minute, so the first
 * absent one is named in the error.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;
import com.belmedor.base.widget.NetTimePicker.PickerView;

public final class NetTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView datePickerView;

  @NonNull
  public final PickerView hourPickerView;

  @NonNull
  public final PickerView minutePickerView;

  private NetTimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView datePickerView, @NonNull PickerView hourPickerView,
      @NonNull PickerView minutePickerView) {
    this.rootView = rootView;
    this.datePickerView = datePickerView;
    this.hourPickerView = hourPickerView;
    this.minutePickerView = minutePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetTimePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup breaks out with id left on the view that was sought. The code after the
      // block turns it into a resource name for the NullPointerException.
      id = R.id.date_picker_view;
      PickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.hour_picker_view;
      PickerView hourPickerView = ViewBindings.findChildViewById(rootView, id);
      if (hourPickerView == null) {
        break missingId;
      }

      id = R.id.minute_picker_view;
      PickerView minutePickerView = ViewBindings.findChildViewById(rootView, id);
      if (minutePickerView == null) {
        break missingId;
      }

      // The root is cast only after all three pickers were found. A wrong root type therefore
      // surfaces as ClassCastException, not as the missing-view error.
      return new NetTimePickerLayoutBinding((LinearLayout) rootView, datePickerView, hourPickerView,
          minutePickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
