/*
 * Builds typed references to the pop_trip_list_check_date_layout resource: its root LinearLayout
 * and seven required children, one of them a CalendarView from the com.haibin.calendarview
 * library. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every child and throws, naming the first absent one. The constructor is private, so bind is the
 * only way to get an instance, and its fields never change afterwards.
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

import com.haibin.calendarview.CalendarView;
import com.belmedor.netcar.R;

public final class PopTripListCheckDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivUpMonth;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final LinearLayout sureBtnLayout;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after each argument has passed its null check, so every field stays
   * non-null for the object's lifetime.
   */
  private PopTripListCheckDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNextMonth, @NonNull ImageView ivUpMonth,
      @NonNull LinearLayout popLayout, @NonNull LinearLayout sureBtnLayout,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.ivNextMonth = ivNextMonth;
    this.ivUpMonth = ivUpMonth;
    this.popLayout = popLayout;
    this.sureBtnLayout = sureBtnLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTripListCheckDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTripListCheckDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent; a given parent only supplies layout params. When attachToParent is true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_trip_list_check_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTripListCheckDateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out while id still holds the ID just searched, so the code after the
    // block names that view. Lookups run in alphabetical ID order, so if both iv_close and tv_time
    // are absent, iv_close is reported.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_up_month;
      ImageView ivUpMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivUpMonth == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.sure_btn_layout;
      LinearLayout sureBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new PopTripListCheckDateLayoutBinding((LinearLayout) rootView, calendarView, ivClose,
          ivNextMonth, ivUpMonth, popLayout, sureBtnLayout, tvTime);
    }
    // getResourceName gives the package:type/name form, so a missing iv_close yields a message
    // ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
