/*
 * Binds the pickerview_transaction_time layout to typed fields. Either inflate method builds the
 * view tree and hands its root to bind, which looks up nineteen child views by ID and passes them,
 * with the root, to the private constructor. The children include six WheelViews, a RadioGroup
 * with two RadioButtons, several LinearLayouts and several TextViews. An instance exists only
 * after every lookup has succeeded, so callers can read any field without a null check. The first
 * missing view instead ends binding with a NullPointerException that names its resource.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belmedor.tmbus.R;

public final class PickerviewTransactionTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the root view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final View endTimeView;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RadioButton popTimeRbByDay;

  @NonNull
  public final RadioButton popTimeRbByMonth;

  @NonNull
  public final RadioGroup popTimeRg;

  @NonNull
  public final WheelView second;

  @NonNull
  public final View startTimeView;

  @NonNull
  public final LinearLayout timeDayLayout;

  @NonNull
  public final LinearLayout timeMonthLayout;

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
  public final TextView tvTimeMonth;

  @NonNull
  public final WheelView year;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already null-checked.
   */
  private PickerviewTransactionTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull View endTimeView, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull RadioButton popTimeRbByDay,
      @NonNull RadioButton popTimeRbByMonth, @NonNull RadioGroup popTimeRg,
      @NonNull WheelView second, @NonNull View startTimeView, @NonNull LinearLayout timeDayLayout,
      @NonNull LinearLayout timeMonthLayout, @NonNull LinearLayout timepicker,
      @NonNull TextView tvCancle, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvSure, @NonNull TextView tvTimeMonth, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.endTimeView = endTimeView;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.popTimeRbByDay = popTimeRbByDay;
    this.popTimeRbByMonth = popTimeRbByMonth;
    this.popTimeRg = popTimeRg;
    this.second = second;
    this.startTimeView = startTimeView;
    this.timeDayLayout = timeDayLayout;
    this.timeMonthLayout = timeMonthLayout;
    this.timepicker = timepicker;
    this.tvCancle = tvCancle;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvTimeMonth = tvTimeMonth;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PickerviewTransactionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewTransactionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root, and the addView below does the attaching only when attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_transaction_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the missingId block. Any failed lookup
   * breaks out of the block with id still holding that view's ID, and execution skips straight to
   * the exception below.
   */
  @NonNull
  public static PickerviewTransactionTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing ID in it. For example, if
      // both hour and year are absent, hour is checked first and is the only one reported.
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

      id = R.id.pop_time_rb_by_day;
      RadioButton popTimeRbByDay = ViewBindings.findChildViewById(rootView, id);
      if (popTimeRbByDay == null) {
        break missingId;
      }

      id = R.id.pop_time_rb_by_month;
      RadioButton popTimeRbByMonth = ViewBindings.findChildViewById(rootView, id);
      if (popTimeRbByMonth == null) {
        break missingId;
      }

      id = R.id.pop_time_rg;
      RadioGroup popTimeRg = ViewBindings.findChildViewById(rootView, id);
      if (popTimeRg == null) {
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

      id = R.id.time_day_layout;
      LinearLayout timeDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeDayLayout == null) {
        break missingId;
      }

      id = R.id.time_month_layout;
      LinearLayout timeMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeMonthLayout == null) {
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

      id = R.id.tv_time_month;
      TextView tvTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMonth == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PickerviewTransactionTimeBinding((LinearLayout) rootView, day, endTimeView, hour,
          min, month, popTimeRbByDay, popTimeRbByMonth, popTimeRg, second, startTimeView,
          timeDayLayout, timeMonthLayout, timepicker, tvCancle, tvEndTime, tvStartTime, tvSure,
          tvTimeMonth, year);
    }
    // getResourceName turns the integer ID into its full resource name, one ending in id/tv_sure
    // for that view, so the message says which view was missing rather than printing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
