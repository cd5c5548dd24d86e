/*
 * Binds the pickerview_custom_time layout: six WheelView columns for year, month, day, hour, min
 * and second, plus a close image, a sureBtnLayout row and the timepicker container. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks all nine children by id and
 * either returns a binding holding each of them or throws with the name of the first missing id.
 * Fields and constructor parameters follow alphabetical id order, not calendar order, so
 * positional constructor arguments must keep that order.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belmedor.netcar.R;

public final class PickerviewCustomTimeBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout sureBtnLayout;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Parameter order is alphabetical by id (day, hour, ivClose, min, month, second, sureBtnLayout,
   * timepicker, year). It matches the call in bind, so a reorder here needs the same reorder
   * there.
   */
  private PickerviewCustomTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ImageView ivClose, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout sureBtnLayout,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivClose = ivClose;
    this.min = min;
    this.month = month;
    this.second = second;
    this.sureBtnLayout = sureBtnLayout;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a standalone root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent; the parent, when
    // present, only provides layout params.
    View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order, so the reported id is the earliest missing one in that
    // order. If month and year are both absent, month is checked first and is the one named.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.sure_btn_layout;
      LinearLayout sureBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnLayout == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The cast requires the layout root to
      // be a LinearLayout.
      return new PickerviewCustomTimeBinding((LinearLayout) rootView, day, hour, ivClose, min,
          month, second, sureBtnLayout, timepicker, year);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
