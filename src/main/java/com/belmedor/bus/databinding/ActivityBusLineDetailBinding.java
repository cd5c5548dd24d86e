/*
 * Wraps the views of the activity_bus_line_detail layout, including two included line-status
 * layouts, in one object with a typed final field per view. Either inflate overload builds the
 * tree and hands its root to bind. bind looks up each required view in a fixed order and binds
 * each include through its own binding class. Only when every lookup succeeds does it call the
 * private constructor; otherwise it throws a NullPointerException that names the first ID not
 * found. The same IDs back_view, image_refresh, title_main_layout and title_view are also looked
 * up by ActivityBusLineScheduleLayoutBinding for its own layout.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyGridView;

public final class ActivityBusLineDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view, and every other field holds a view found somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout busInfoComfortBusLayout;

  @NonNull
  public final LinearLayout busInfoComfortProgressLayout;

  @NonNull
  public final LinearLayout busInfoPayLayout;

  @NonNull
  public final ImageView imageLineInfoUpDown;

  @NonNull
  public final ImageView imageMapShow;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final ImageView ivLineInfoPayWx;

  @NonNull
  public final ImageView ivLineInfoPayYl;

  @NonNull
  public final ImageView ivLineInfoPayZfb;

  @NonNull
  public final MyGridView lastThreeGridView;

  /**
   * This field and lineStatusTopLayout hold bindings for included layouts rather than bare views.
   * Each one is created by calling the included binding's own bind on the view found under this
   * root.
   */
  @NonNull
  public final ActivityBusLineDetailLineStatusBottomBinding lineStatusBottomLayout;

  @NonNull
  public final ActivityBusLineDetailLineStatusTopBinding lineStatusTopLayout;

  @NonNull
  public final ListView lvLineInfoStation;

  @NonNull
  public final TextView statusOverView;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvLineInfoSmooth;

  @NonNull
  public final TextView tvLineInfoSpeed;

  @NonNull
  public final TextView tvLineInfoStartEndSite;

  @NonNull
  public final TextView tvLineInfoTime;

  /**
   * The constructor is private, so an instance can only come from bind, after each argument has
   * been checked to be non-null.
   */
  private ActivityBusLineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull LinearLayout busInfoComfortBusLayout,
      @NonNull LinearLayout busInfoComfortProgressLayout, @NonNull LinearLayout busInfoPayLayout,
      @NonNull ImageView imageLineInfoUpDown, @NonNull ImageView imageMapShow,
      @NonNull ImageView imageRefresh, @NonNull ImageView ivLineInfoPayWx,
      @NonNull ImageView ivLineInfoPayYl, @NonNull ImageView ivLineInfoPayZfb,
      @NonNull MyGridView lastThreeGridView,
      @NonNull ActivityBusLineDetailLineStatusBottomBinding lineStatusBottomLayout,
      @NonNull ActivityBusLineDetailLineStatusTopBinding lineStatusTopLayout,
      @NonNull ListView lvLineInfoStation, @NonNull TextView statusOverView,
      @NonNull LinearLayout titleMainLayout, @NonNull TextView titleView,
      @NonNull TextView tvLineInfoSmooth, @NonNull TextView tvLineInfoSpeed,
      @NonNull TextView tvLineInfoStartEndSite, @NonNull TextView tvLineInfoTime) {
    this.rootView = rootView;
    this.backView = backView;
    this.busInfoComfortBusLayout = busInfoComfortBusLayout;
    this.busInfoComfortProgressLayout = busInfoComfortProgressLayout;
    this.busInfoPayLayout = busInfoPayLayout;
    this.imageLineInfoUpDown = imageLineInfoUpDown;
    this.imageMapShow = imageMapShow;
    this.imageRefresh = imageRefresh;
    this.ivLineInfoPayWx = ivLineInfoPayWx;
    this.ivLineInfoPayYl = ivLineInfoPayYl;
    this.ivLineInfoPayZfb = ivLineInfoPayZfb;
    this.lastThreeGridView = lastThreeGridView;
    this.lineStatusBottomLayout = lineStatusBottomLayout;
    this.lineStatusTopLayout = lineStatusTopLayout;
    this.lvLineInfoStation = lvLineInfoStation;
    this.statusOverView = statusOverView;
    this.titleMainLayout = titleMainLayout;
    this.titleView = titleView;
    this.tvLineInfoSmooth = tvLineInfoSmooth;
    this.tvLineInfoSpeed = tvLineInfoSpeed;
    this.tvLineInfoStartEndSite = tvLineInfoStartEndSite;
    this.tvLineInfoTime = tvLineInfoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_bus_line_detail, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as one lookup returns null. Because id is
    // assigned before each lookup, it then holds the failing ID.
    missingId: {
      // Lookups run in the order of the fields. If back_view exists but
      // bus_info_comfort_bus_layout does not, the break happens at the second step and the message
      // names bus_info_comfort_bus_layout, even when later IDs are absent too.
      id = R.id.back_view;
      // The result of findChildViewById is typed by the variable it is assigned to, so a view with
      // this ID but of another class fails with a ClassCastException here rather than a missing-ID
      // message.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bus_info_comfort_bus_layout;
      LinearLayout busInfoComfortBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (busInfoComfortBusLayout == null) {
        break missingId;
      }

      id = R.id.bus_info_comfort_progress_layout;
      LinearLayout busInfoComfortProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (busInfoComfortProgressLayout == null) {
        break missingId;
      }

      id = R.id.bus_info_pay_layout;
      LinearLayout busInfoPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (busInfoPayLayout == null) {
        break missingId;
      }

      id = R.id.image_line_info_up_down;
      ImageView imageLineInfoUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imageLineInfoUpDown == null) {
        break missingId;
      }

      id = R.id.image_map_show;
      ImageView imageMapShow = ViewBindings.findChildViewById(rootView, id);
      if (imageMapShow == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.iv_line_info_pay_wx;
      ImageView ivLineInfoPayWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLineInfoPayWx == null) {
        break missingId;
      }

      id = R.id.iv_line_info_pay_yl;
      ImageView ivLineInfoPayYl = ViewBindings.findChildViewById(rootView, id);
      if (ivLineInfoPayYl == null) {
        break missingId;
      }

      id = R.id.iv_line_info_pay_zfb;
      ImageView ivLineInfoPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivLineInfoPayZfb == null) {
        break missingId;
      }

      id = R.id.last_three_grid_view;
      MyGridView lastThreeGridView = ViewBindings.findChildViewById(rootView, id);
      if (lastThreeGridView == null) {
        break missingId;
      }

      id = R.id.line_status_bottom_layout;
      View lineStatusBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineStatusBottomLayout == null) {
        break missingId;
      }
      // A view missing inside the included bottom layout makes
      // ActivityBusLineDetailLineStatusBottomBinding.bind throw its own exception naming that
      // inner ID; the break here covers only a missing include root.
      ActivityBusLineDetailLineStatusBottomBinding binding_lineStatusBottomLayout = ActivityBusLineDetailLineStatusBottomBinding.bind(lineStatusBottomLayout);

      id = R.id.line_status_top_layout;
      View lineStatusTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineStatusTopLayout == null) {
        break missingId;
      }
      // ActivityBusLineDetailLineStatusTopBinding.bind does no ID lookups. It casts the include
      // root to LinearLayout, so a root of another type fails at that cast.
      ActivityBusLineDetailLineStatusTopBinding binding_lineStatusTopLayout = ActivityBusLineDetailLineStatusTopBinding.bind(lineStatusTopLayout);

      id = R.id.lv_line_info_station;
      ListView lvLineInfoStation = ViewBindings.findChildViewById(rootView, id);
      if (lvLineInfoStation == null) {
        break missingId;
      }

      id = R.id.status_over_view;
      TextView statusOverView = ViewBindings.findChildViewById(rootView, id);
      if (statusOverView == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_line_info_smooth;
      TextView tvLineInfoSmooth = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoSmooth == null) {
        break missingId;
      }

      id = R.id.tv_line_info_speed;
      TextView tvLineInfoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoSpeed == null) {
        break missingId;
      }

      id = R.id.tv_line_info_start_end_site;
      TextView tvLineInfoStartEndSite = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoStartEndSite == null) {
        break missingId;
      }

      id = R.id.tv_line_info_time;
      TextView tvLineInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Arguments follow the
      // constructor's parameter order, so adding a view means changing the field, the parameter
      // and this call together.
      return new ActivityBusLineDetailBinding((LinearLayout) rootView, backView,
          busInfoComfortBusLayout, busInfoComfortProgressLayout, busInfoPayLayout,
          imageLineInfoUpDown, imageMapShow, imageRefresh, ivLineInfoPayWx, ivLineInfoPayYl,
          ivLineInfoPayZfb, lastThreeGridView, binding_lineStatusBottomLayout,
          binding_lineStatusTopLayout, lvLineInfoStation, statusOverView, titleMainLayout,
          titleView, tvLineInfoSmooth, tvLineInfoSpeed, tvLineInfoStartEndSite, tvLineInfoTime);
    }
    // getResourceName gives the full name, e.g. "com.belmedor.bus:id/tv_line_info_time", which
    // makes the message point to one entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
