/*
 * Gives typed, non-null access to the views of the pop_net_time_info_new_layout resource. Callers
 * get an instance from either inflate overload, or from bind on a view that is already inflated.
 * Both inflate paths end in bind, which looks up each required child by ID and only then calls the
 * private constructor. The object just holds references into that one view tree, and each inflate
 * call builds a new tree and a new binding. The root must be a LinearLayout for bind to succeed.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.belmedor.netcar.R;

public final class PopNetTimeInfoNewLayoutBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept as a LinearLayout so getRoot can return it without a
   * cast. It is the layout root itself, not one of the children looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout checkTypeLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivUpMonth;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * These three buttons and popNetTimeRg are each found by their own ID anywhere under the root.
   * bind does not check that the buttons actually sit inside that group.
   */
  @NonNull
  public final RadioButton popNetTimeRb1;

  @NonNull
  public final RadioButton popNetTimeRb2;

  @NonNull
  public final RadioButton popNetTimeRb3;

  @NonNull
  public final RadioGroup popNetTimeRg;

  /**
   * As with the other radio set, rbAllDay, rbWeekDay and rgWeekDay are resolved separately. Which
   * group a button belongs to is decided by the layout file alone.
   */
  @NonNull
  public final RadioButton rbAllDay;

  @NonNull
  public final RadioButton rbWeekDay;

  @NonNull
  public final RadioGroup rgWeekDay;

  @NonNull
  public final LinearLayout sureBtnLayout;

  @NonNull
  public final TextView tvTime;

  private PopNetTimeInfoNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout checkTypeLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivNextMonth, @NonNull ImageView ivUpMonth,
      @NonNull LinearLayout popLayout, @NonNull RadioButton popNetTimeRb1,
      @NonNull RadioButton popNetTimeRb2, @NonNull RadioButton popNetTimeRb3,
      @NonNull RadioGroup popNetTimeRg, @NonNull RadioButton rbAllDay,
      @NonNull RadioButton rbWeekDay, @NonNull RadioGroup rgWeekDay,
      @NonNull LinearLayout sureBtnLayout, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.checkTypeLayout = checkTypeLayout;
    this.ivClose = ivClose;
    this.ivNextMonth = ivNextMonth;
    this.ivUpMonth = ivUpMonth;
    this.popLayout = popLayout;
    this.popNetTimeRb1 = popNetTimeRb1;
    this.popNetTimeRb2 = popNetTimeRb2;
    this.popNetTimeRb3 = popNetTimeRb3;
    this.popNetTimeRg = popNetTimeRg;
    this.rbAllDay = rbAllDay;
    this.rbWeekDay = rbWeekDay;
    this.rgWeekDay = rgWeekDay;
    this.sureBtnLayout = sureBtnLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout parameters are
   * not resolved against any container, and nothing is attached. The caller must place getRoot()
   * in a hierarchy itself.
   */
  @NonNull
  public static PopNetTimeInfoNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNetTimeInfoNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent,
    // which is what bind needs. A given parent is used only to build layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.pop_net_time_info_new_layout, parent, false);
    // Attaching by hand here has the same end result as attachToRoot true. A true flag needs a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNetTimeInfoNewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was being
    // searched. The return at the end of the block is reached only when all fifteen lookups
    // succeed.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.check_type_layout;
      LinearLayout checkTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeLayout == null) {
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

      id = R.id.pop_net_time_rb1;
      RadioButton popNetTimeRb1 = ViewBindings.findChildViewById(rootView, id);
      if (popNetTimeRb1 == null) {
        break missingId;
      }

      id = R.id.pop_net_time_rb2;
      RadioButton popNetTimeRb2 = ViewBindings.findChildViewById(rootView, id);
      if (popNetTimeRb2 == null) {
        break missingId;
      }

      id = R.id.pop_net_time_rb3;
      RadioButton popNetTimeRb3 = ViewBindings.findChildViewById(rootView, id);
      if (popNetTimeRb3 == null) {
        break missingId;
      }

      id = R.id.pop_net_time_rg;
      RadioGroup popNetTimeRg = ViewBindings.findChildViewById(rootView, id);
      if (popNetTimeRg == null) {
        break missingId;
      }

      id = R.id.rb_all_day;
      RadioButton rbAllDay = ViewBindings.findChildViewById(rootView, id);
      if (rbAllDay == null) {
        break missingId;
      }

      id = R.id.rb_week_day;
      RadioButton rbWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekDay == null) {
        break missingId;
      }

      id = R.id.rg_week_day;
      RadioGroup rgWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (rgWeekDay == null) {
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

      // The cast requires rootView to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new PopNetTimeInfoNewLayoutBinding((LinearLayout) rootView, calendarView,
          checkTypeLayout, ivClose, ivNextMonth, ivUpMonth, popLayout, popNetTimeRb1, popNetTimeRb2,
          popNetTimeRb3, popNetTimeRg, rbAllDay, rbWeekDay, rgWeekDay, sureBtnLayout, tvTime);
    }
    // Turns the numeric ID into its resource name for the message. For example, if tv_time is
    // absent, the first fourteen lookups pass, id equals R.id.tv_time, and the exception text ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
