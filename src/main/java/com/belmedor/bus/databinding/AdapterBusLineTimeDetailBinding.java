/*
 * Binds the adapter_bus_line_time_detail layout, whose root is a RelativeLayout. The holder
 * exposes an image, a RecyclerView, an inner linear layout and three text views. inflate builds
 * the tree and calls bind, which resolves six children by id in order and throws
 * NullPointerException naming the first one that is absent. rlAllStation is never looked up; it is
 * the root itself, so it and getRoot refer to one object.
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

import com.belmedor.bus.R;

public final class AdapterBusLineTimeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final TextView nextStartTime;

  @NonNull
  public final LinearLayout nextStartTimeLayout;

  @NonNull
  public final RecyclerView reTime;

  /**
   * Same instance as rootView; bind assigns it from the root cast instead of searching for it by
   * id.
   */
  @NonNull
  public final RelativeLayout rlAllStation;

  @NonNull
  public final TextView tvBusLineTitleTime;

  @NonNull
  public final TextView tvPeak;

  /**
   * Only bind calls this, after all six lookups succeed, so every field is non-null.
   */
  private AdapterBusLineTimeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDown, @NonNull TextView nextStartTime,
      @NonNull LinearLayout nextStartTimeLayout, @NonNull RecyclerView reTime,
      @NonNull RelativeLayout rlAllStation, @NonNull TextView tvBusLineTitleTime,
      @NonNull TextView tvPeak) {
    this.rootView = rootView;
    this.imageDown = imageDown;
    this.nextStartTime = nextStartTime;
    this.nextStartTimeLayout = nextStartTimeLayout;
    this.reTime = reTime;
    this.rlAllStation = rlAllStation;
    this.tvBusLineTitleTime = tvBusLineTitleTime;
    this.tvPeak = tvPeak;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusLineTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusLineTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it. Passing
    // parent to the inflater with false still lets layout parameters be generated for it.
    View root = inflater.inflate(R.layout.adapter_bus_line_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusLineTimeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is image_down, next_start_time, next_start_time_layout, re_time,
      // tv_bus_line_title_time, tv_peak. If re_time and tv_peak were both absent, the message
      // would name re_time.
      id = R.id.image_down;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.next_start_time;
      TextView nextStartTime = ViewBindings.findChildViewById(rootView, id);
      if (nextStartTime == null) {
        break missingId;
      }

      id = R.id.next_start_time_layout;
      LinearLayout nextStartTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.re_time;
      // Assigned as a RecyclerView, so an element of a different type under re_time would throw
      // ClassCastException here instead of reaching the missing-view message.
      RecyclerView reTime = ViewBindings.findChildViewById(rootView, id);
      if (reTime == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is taken as rlAllStation, so this step cannot
      // break out of the block. id keeps re_time until the next assignment.
      RelativeLayout rlAllStation = (RelativeLayout) rootView;

      id = R.id.tv_bus_line_title_time;
      TextView tvBusLineTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusLineTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_peak;
      TextView tvPeak = ViewBindings.findChildViewById(rootView, id);
      if (tvPeak == null) {
        break missingId;
      }

      // The first argument and rlAllStation both come from casting the same rootView, so a root
      // that is not a RelativeLayout fails at the earlier cast.
      return new AdapterBusLineTimeDetailBinding((RelativeLayout) rootView, imageDown,
          nextStartTime, nextStartTimeLayout, reTime, rlAllStation, tvBusLineTitleTime, tvPeak);
    }
    // id is whichever of the six lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
