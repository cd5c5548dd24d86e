/*
 * Gives typed access to the views of the activity_new_bus_line_time_detail layout. Both inflate
 * overloads build that layout and hand its root to bind. bind resolves each required child id in a
 * fixed order and wraps the included title view in its own ActivityTitleLayoutBinding before it
 * calls the private constructor. If any id is not found, bind throws instead of returning a partly
 * filled object, so every public field of an existing instance holds a view.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.bus.R;

public final class ActivityNewBusLineTimeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final RelativeLayout lineDetailLayout;

  @NonNull
  public final RecyclerView lvLineInfoStation;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final TextView tvLineEndSite;

  @NonNull
  public final TextView tvLineInfoEndTime;

  @NonNull
  public final TextView tvLineInfoStartTime;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvLineStartSite;

  /**
   * Private, so bind is the only way to build an instance, and it passes each argument only after
   * that lookup succeeded.
   */
  private ActivityNewBusLineTimeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageArrow, @NonNull RelativeLayout lineDetailLayout,
      @NonNull RecyclerView lvLineInfoStation, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull RelativeLayout rlLine, @NonNull TextView tvLineEndSite,
      @NonNull TextView tvLineInfoEndTime, @NonNull TextView tvLineInfoStartTime,
      @NonNull TextView tvLineName, @NonNull TextView tvLineStartSite) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.lineDetailLayout = lineDetailLayout;
    this.lvLineInfoStation = lvLineInfoStation;
    this.mainTitleLayout = mainTitleLayout;
    this.rlLine = rlLine;
    this.tvLineEndSite = tvLineEndSite;
    this.tvLineInfoEndTime = tvLineInfoEndTime;
    this.tvLineInfoStartTime = tvLineInfoStartTime;
    this.tvLineName = tvLineName;
    this.tvLineStartSite = tvLineStartSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBusLineTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is inflated
    // without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBusLineTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attach is false
    // so that adding happens only below and only on request; attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_bus_line_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBusLineTimeDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // Ids are checked in alphabetical order of their resource names, so when several views are
    // absent only the first in that order is reported.
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.line_detail_layout;
      RelativeLayout lineDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailLayout == null) {
        break missingId;
      }

      id = R.id.lv_line_info_station;
      RecyclerView lvLineInfoStation = ViewBindings.findChildViewById(rootView, id);
      if (lvLineInfoStation == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // The view is taken as a plain View because the next line binds it as a separate layout; any
      // exception from that nested bind propagates from here before the later ids are checked.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.rl_line;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.tv_line_end_site;
      TextView tvLineEndSite = ViewBindings.findChildViewById(rootView, id);
      if (tvLineEndSite == null) {
        break missingId;
      }

      id = R.id.tv_line_info_end_time;
      TextView tvLineInfoEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoEndTime == null) {
        break missingId;
      }

      id = R.id.tv_line_info_start_time;
      TextView tvLineInfoStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoStartTime == null) {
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

      // Reached only after all ten lookups returned views.
      return new ActivityNewBusLineTimeDetailBinding((LinearLayout) rootView, imageArrow,
          lineDetailLayout, lvLineInfoStation, binding_mainTitleLayout, rlLine, tvLineEndSite,
          tvLineInfoEndTime, tvLineInfoStartTime, tvLineName, tvLineStartSite);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_line_end_site yields a message ending in ":id/tv_line_end_site".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
