/*
 * Maps the popfast_linesr_layout resource onto an object holding its root LinearLayout and eight
 * required children: four LinearLayout or ImageView containers and controls, and four TextViews.
 * Either inflate overload creates the views and delegates to bind. bind resolves each child by ID
 * and either builds the instance or throws a NullPointerException carrying the resource name of
 * the first child it could not find. Fields are public and final, so callers read views directly
 * and the references stay fixed after construction.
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

import com.belmedor.netcar.R;

public final class PopfastLinesrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blueView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView popviewDissBtn;

  @NonNull
  public final LinearLayout travelVoucherMainView;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLineNo;

  @NonNull
  public final TextView tvPeople;

  /**
   * Reachable only from bind once all eight lookups have returned non-null views; it stores the
   * references as given.
   */
  private PopfastLinesrLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blueView, @NonNull LinearLayout popLayout,
      @NonNull ImageView popviewDissBtn, @NonNull LinearLayout travelVoucherMainView,
      @NonNull TextView tvCommand, @NonNull TextView tvData, @NonNull TextView tvLineNo,
      @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.blueView = blueView;
    this.popLayout = popLayout;
    this.popviewDissBtn = popviewDissBtn;
    this.travelVoucherMainView = travelVoucherMainView;
    this.tvCommand = tvCommand;
    this.tvData = tvData;
    this.tvLineNo = tvLineNo;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopfastLinesrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopfastLinesrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root; the parent
    // still shapes its layout params. Attaching happens afterwards through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popfast_linesr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopfastLinesrLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // id is assigned before every lookup and left untouched by break, so after the block it
    // identifies the child that failed. Checks follow alphabetical ID order, so with tv_data and
    // tv_people both absent, only tv_data is reported.
    missingId: {
      id = R.id.blue_view;
      LinearLayout blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.popview_diss_btn;
      ImageView popviewDissBtn = ViewBindings.findChildViewById(rootView, id);
      if (popviewDissBtn == null) {
        break missingId;
      }

      id = R.id.travel_voucher_main_view;
      LinearLayout travelVoucherMainView = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherMainView == null) {
        break missingId;
      }

      id = R.id.tv_command;
      TextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_line_no;
      TextView tvLineNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNo == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose top view has another type fails with
      // ClassCastException here.
      return new PopfastLinesrLayoutBinding((LinearLayout) rootView, blueView, popLayout,
          popviewDissBtn, travelVoucherMainView, tvCommand, tvData, tvLineNo, tvPeople);
    }
    // The numeric ID becomes a readable package:type/name string, for example one ending in
    // id/popview_diss_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
