/*
 * Gives typed access to the pickerview_reservation_charge_time_new layout: six WheelView fields,
 * an inner LinearLayout and three text views under a LinearLayout root. inflate builds the layout
 * and passes its root to bind; bind can also wrap a view built elsewhere. bind searches for the
 * ten children one after another and either hands all of them to the private constructor or
 * throws, naming the first ID it could not find.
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

public final class PickerviewReservationChargeTimeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  private PickerviewReservationChargeTimeNewBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvCancel, @NonNull TextView tvFinish, @NonNull TextView tvTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PickerviewReservationChargeTimeNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewReservationChargeTimeNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; if attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.pickerview_reservation_charge_time_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewReservationChargeTimeNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block turns every lookup failure into one jump to the throw, with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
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

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The layout must declare the ID tvTitle exactly as written here; if it is absent, binding
      // stops at this step after the eight earlier lookups passed.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Only reached once all ten views were found; the root is cast to LinearLayout here, so a
      // root of another type fails with ClassCastException at this point.
      return new PickerviewReservationChargeTimeNewBinding((LinearLayout) rootView, day, hour, min,
          month, second, timepicker, tvCancel, tvFinish, tvTitle, year);
    }
    // getResourceName yields the full package:type/entry name, so the message shows a readable ID
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
