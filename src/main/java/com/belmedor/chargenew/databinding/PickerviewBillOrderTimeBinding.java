/*
 * Binds the pickerview_bill_order_time layout: six WheelView fields, two plain View fields, a
 * LinearLayout and four text views, all found under a LinearLayout root. Callers create it through
 * inflate, which builds the layout and delegates to bind, or call bind on a view they already
 * hold. bind looks up the thirteen children in a fixed order and stops at the first absent one;
 * otherwise the private constructor stores them in final fields. The binding holds references only
 * and sets no text, listeners or wheel data.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belmedor.chargenew.R;

public final class PickerviewBillOrderTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six WheelView fields are separate widgets; the binding does not link them to each other or
   * give them values.
   */
  @NonNull
  public final WheelView day;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View endTimeView;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final View startTimeView;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView year;

  /**
   * Private; bind is its only caller and passes views only after every lookup succeeds.
   */
  private PickerviewBillOrderTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull View endTimeView, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull View startTimeView,
      @NonNull LinearLayout timepicker, @NonNull TextView tvCancle,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvSure,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.endTimeView = endTimeView;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.startTimeView = startTimeView;
    this.timepicker = timepicker;
    this.tvCancle = tvCancle;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewBillOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewBillOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params; attaching
    // is left to the step below so inflate's result is the layout root.
    View root = inflater.inflate(R.layout.pickerview_bill_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewBillOrderTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup leaves this labeled block early with id still set to the ID just tried;
    // checks run day, end_time_view, hour and onward, so if both hour and year are absent only
    // hour is reported.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.end_time_view;
      View endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      View startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups, so a root of another type fails
      // with ClassCastException only when every child was found.
      return new PickerviewBillOrderTimeBinding((LinearLayout) rootView, day, endTimeView, hour,
          min, month, second, startTimeView, timepicker, tvCancle, tvEndTime, tvStartTime, tvSure,
          year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
