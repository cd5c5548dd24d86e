/*
 * Binds the activity_new_bus_line_detail layout, whose root is a RelativeLayout, to 36 typed view
 * fields. inflate builds the tree, and bind then looks up each field's view by id in alphabetical
 * order of the id names. It stops at the first one absent and throws a NullPointerException that
 * names it. Unlike ActivityBusPoiDetailBinding and ActivityBusSiteListDetailBinding, the title
 * pieces here (back_view, title_view, title_main_layout) are plain fields found directly, not a
 * nested binding. A returned instance has all 36 references set, and none is reassigned later.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyGridView;
import com.youth.banner.Banner;

/**
 * The root type differs from the other two bindings in this package, so getRoot returns
 * RelativeLayout and bind casts to it.
 */
public final class ActivityNewBusLineDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Typed by the imported Banner class; bind narrows the found view to it on assignment.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout caozuoLayout;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageLineInfoUpDown;

  @NonNull
  public final ImageView imageMapShow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDou;

  @NonNull
  public final ImageView ivReminder;

  /**
   * Typed as MyGridView, so the layout must use that class, or a subclass, under
   * last_three_grid_view.
   */
  @NonNull
  public final MyGridView lastThreeGridView;

  /**
   * Kept as a plain View, so any view type under the id line is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lineBusTimeLayout;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBtnMainView;

  @NonNull
  public final LinearLayout llList;

  /**
   * A RecyclerView despite the lv prefix; the name does not reflect its type.
   */
  @NonNull
  public final RecyclerView lvLineInfoStation;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final RelativeLayout rlRecentLine;

  @NonNull
  public final RelativeLayout rlReminder;

  /**
   * As a ScrollView, the layout may give it only one direct child.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView titleView;

  /**
   * tvCollect, tvGetoff and tvGeton are CheckBox fields despite their tv prefix, so callers can
   * read and set checked state on them directly.
   */
  @NonNull
  public final CheckBox tvCollect;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final CheckBox tvGetoff;

  @NonNull
  public final CheckBox tvGeton;

  @NonNull
  public final TextView tvLestStation;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineBusTime;

  @NonNull
  public final TextView tvLineEndSite;

  @NonNull
  public final TextView tvLineInfoTime;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvLineStartSite;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Arguments follow the same alphabetical order as the field declarations and the lookups in
   * bind. Adding a view means keeping all three in step.
   */
  private ActivityNewBusLineDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backView, @NonNull Banner banner, @NonNull LinearLayout caozuoLayout,
      @NonNull ImageView imageArrow, @NonNull ImageView imageLineInfoUpDown,
      @NonNull ImageView imageMapShow, @NonNull ImageView ivDelete, @NonNull ImageView ivDou,
      @NonNull ImageView ivReminder, @NonNull MyGridView lastThreeGridView, @NonNull View line,
      @NonNull LinearLayout lineBusTimeLayout, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llBtnMainView, @NonNull LinearLayout llList,
      @NonNull RecyclerView lvLineInfoStation, @NonNull RelativeLayout rlLine,
      @NonNull RelativeLayout rlRecentLine, @NonNull RelativeLayout rlReminder,
      @NonNull ScrollView scrollview, @NonNull LinearLayout titleMainLayout,
      @NonNull TextView titleView, @NonNull CheckBox tvCollect, @NonNull TextView tvCountdown,
      @NonNull CheckBox tvGetoff, @NonNull CheckBox tvGeton, @NonNull TextView tvLestStation,
      @NonNull TextView tvLine, @NonNull TextView tvLineBusTime, @NonNull TextView tvLineEndSite,
      @NonNull TextView tvLineInfoTime, @NonNull TextView tvLineName,
      @NonNull TextView tvLineStartSite, @NonNull TextView tvRefresh, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.backView = backView;
    this.banner = banner;
    this.caozuoLayout = caozuoLayout;
    this.imageArrow = imageArrow;
    this.imageLineInfoUpDown = imageLineInfoUpDown;
    this.imageMapShow = imageMapShow;
    this.ivDelete = ivDelete;
    this.ivDou = ivDou;
    this.ivReminder = ivReminder;
    this.lastThreeGridView = lastThreeGridView;
    this.line = line;
    this.lineBusTimeLayout = lineBusTimeLayout;
    this.llAll = llAll;
    this.llBtnMainView = llBtnMainView;
    this.llList = llList;
    this.lvLineInfoStation = lvLineInfoStation;
    this.rlLine = rlLine;
    this.rlRecentLine = rlRecentLine;
    this.rlReminder = rlReminder;
    this.scrollview = scrollview;
    this.titleMainLayout = titleMainLayout;
    this.titleView = titleView;
    this.tvCollect = tvCollect;
    this.tvCountdown = tvCountdown;
    this.tvGetoff = tvGetoff;
    this.tvGeton = tvGeton;
    this.tvLestStation = tvLestStation;
    this.tvLine = tvLine;
    this.tvLineBusTime = tvLineBusTime;
    this.tvLineEndSite = tvLineEndSite;
    this.tvLineInfoTime = tvLineInfoTime;
    this.tvLineName = tvLineName;
    this.tvLineStartSite = tvLineStartSite;
    this.tvRefresh = tvRefresh;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  /**
   * Returns the same root object that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBusLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root's layout params unresolved by
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBusLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the false here keeps inflation from
    // attaching, and addView below does it instead. So attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_new_bus_line_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBusLineDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup below either falls through to the next or breaks out of this block; only the
    // final statement inside it returns normally.
    missingId: {
      id = R.id.back_view;
      // The generic lookup is cast to the declared type on assignment. A view of another class
      // under back_view therefore throws ClassCastException here, not the NullPointerException
      // below.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.caozuo_layout;
      LinearLayout caozuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (caozuoLayout == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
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

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_dou;
      ImageView ivDou = ViewBindings.findChildViewById(rootView, id);
      if (ivDou == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.last_three_grid_view;
      MyGridView lastThreeGridView = ViewBindings.findChildViewById(rootView, id);
      if (lastThreeGridView == null) {
        break missingId;
      }

      // Assigning to View needs no narrowing, so this lookup can fail only because the view is
      // absent.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_bus_time_layout;
      LinearLayout lineBusTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineBusTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_btn_main_view;
      LinearLayout llBtnMainView = ViewBindings.findChildViewById(rootView, id);
      if (llBtnMainView == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.lv_line_info_station;
      // Assignment narrows to RecyclerView, so the layout must place a RecyclerView or subclass
      // under lv_line_info_station.
      RecyclerView lvLineInfoStation = ViewBindings.findChildViewById(rootView, id);
      if (lvLineInfoStation == null) {
        break missingId;
      }

      id = R.id.rl_line;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.rl_recent_line;
      RelativeLayout rlRecentLine = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentLine == null) {
        break missingId;
      }

      id = R.id.rl_reminder;
      RelativeLayout rlReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlReminder == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      id = R.id.tv_collect;
      // Assignment narrows to CheckBox, so a plain TextView under tv_collect would fail with
      // ClassCastException even though the id starts with tv.
      CheckBox tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_getoff;
      CheckBox tvGetoff = ViewBindings.findChildViewById(rootView, id);
      if (tvGetoff == null) {
        break missingId;
      }

      id = R.id.tv_geton;
      CheckBox tvGeton = ViewBindings.findChildViewById(rootView, id);
      if (tvGeton == null) {
        break missingId;
      }

      id = R.id.tv_lest_station;
      TextView tvLestStation = ViewBindings.findChildViewById(rootView, id);
      if (tvLestStation == null) {
        break missingId;
      }

      // tv_line sorts before tv_line_bus_time because a shorter prefix comes first, which keeps
      // the lookup order alphabetical; line and line_bus_time_layout above follow the same rule.
      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_bus_time;
      TextView tvLineBusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBusTime == null) {
        break missingId;
      }

      id = R.id.tv_line_end_site;
      TextView tvLineEndSite = ViewBindings.findChildViewById(rootView, id);
      if (tvLineEndSite == null) {
        break missingId;
      }

      id = R.id.tv_line_info_time;
      TextView tvLineInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_line_start_site;
      TextView tvLineStartSite = ViewBindings.findChildViewById(rootView, id);
      if (tvLineStartSite == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // tv_tip2 is checked last, so its absence is reported only when all 35 earlier ids were
      // found.
      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeed. The RelativeLayout cast is the last check, so a
      // root of another type fails with ClassCastException after every child has been found.
      return new ActivityNewBusLineDetailBinding((RelativeLayout) rootView, backView, banner,
          caozuoLayout, imageArrow, imageLineInfoUpDown, imageMapShow, ivDelete, ivDou, ivReminder,
          lastThreeGridView, line, lineBusTimeLayout, llAll, llBtnMainView, llList,
          lvLineInfoStation, rlLine, rlRecentLine, rlReminder, scrollview, titleMainLayout,
          titleView, tvCollect, tvCountdown, tvGetoff, tvGeton, tvLestStation, tvLine, tvLineBusTime,
          tvLineEndSite, tvLineInfoTime, tvLineName, tvLineStartSite, tvRefresh, tvTip1, tvTip2);
    }
    // Example: with banner and tv_refresh both absent, id still holds R.id.banner when the block
    // is left, so only banner is named. Once banner is present, the next bind names tv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract on bind: callers never receive a partly built or null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
