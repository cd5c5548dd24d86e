/*
 * Binds a time picker layout to three picker widgets, one each for date, hour and minute. inflate
 * builds the tree from the layout resource and hands its root to bind. bind finds each picker by
 * id in that order and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. The root must be a
 * LinearLayout.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.widget.NetTimePicker.PickerView;
import com.belmedor.netcar.R;

public final class TimePickerLayoutBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; the pickers are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView datePickerView;

  @NonNull
  public final PickerView hourPickerView;

  @NonNull
  public final PickerView minutePickerView;

  private TimePickerLayoutBinding(@NonNull LinearLayout rootView,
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
  public static TimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the explicit addView below.
    View root = inflater.inflate(R.layout.time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run date, hour, minute; if both hour and minute are absent, the error names hour,
    // because the block is left at the first miss.
    missingId: {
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

      // The unchecked cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new TimePickerLayoutBinding((LinearLayout) rootView, datePickerView, hourPickerView,
          minutePickerView);
    }
    // id still holds the id whose lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
