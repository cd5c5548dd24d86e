/*
 * Gives typed access to the eight required children of pop_travel_voucher_layout and its
 * LinearLayout root. Either inflate overload inflates the layout without attaching it, adds it to
 * the parent only on request, and passes the root to bind. bind looks up each child by ID in a
 * fixed order. It stops with a NullPointerException naming the first ID it cannot find; otherwise
 * it builds the binding through the private constructor.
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

public final class PopTravelVoucherLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as a LinearLayout so getRoot returns it directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blueView;

  @NonNull
  public final TextView busCharNoView;

  @NonNull
  public final TextView peopleView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView popviewDissBtn;

  @NonNull
  public final TextView travelVoucherIdiomView;

  @NonNull
  public final LinearLayout travelVoucherMainView;

  @NonNull
  public final TextView travelVoucherTipsView;

  /**
   * Called only from bind once every lookup has returned a view, so no field of a constructed
   * binding is null.
   */
  private PopTravelVoucherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blueView, @NonNull TextView busCharNoView, @NonNull TextView peopleView,
      @NonNull LinearLayout popLayout, @NonNull ImageView popviewDissBtn,
      @NonNull TextView travelVoucherIdiomView, @NonNull LinearLayout travelVoucherMainView,
      @NonNull TextView travelVoucherTipsView) {
    this.rootView = rootView;
    this.blueView = blueView;
    this.busCharNoView = busCharNoView;
    this.peopleView = peopleView;
    this.popLayout = popLayout;
    this.popviewDissBtn = popviewDissBtn;
    this.travelVoucherIdiomView = travelVoucherIdiomView;
    this.travelVoucherMainView = travelVoucherMainView;
    this.travelVoucherTipsView = travelVoucherTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The result is detached, and the root's XML layout
   * parameters are not resolved against a parent.
   */
  @NonNull
  public static PopTravelVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTravelVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.pop_travel_voucher_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTravelVoucherLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Example: if people_view is absent, blue_view and bus_char_no_view are found, the third
    // lookup breaks, and id stays R.id.people_view for the message below.
    missingId: {
      id = R.id.blue_view;
      LinearLayout blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.bus_char_no_view;
      TextView busCharNoView = ViewBindings.findChildViewById(rootView, id);
      if (busCharNoView == null) {
        break missingId;
      }

      id = R.id.people_view;
      TextView peopleView = ViewBindings.findChildViewById(rootView, id);
      if (peopleView == null) {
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

      id = R.id.travel_voucher_idiom_view;
      TextView travelVoucherIdiomView = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherIdiomView == null) {
        break missingId;
      }

      id = R.id.travel_voucher_main_view;
      LinearLayout travelVoucherMainView = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherMainView == null) {
        break missingId;
      }

      id = R.id.travel_voucher_tips_view;
      TextView travelVoucherTipsView = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherTipsView == null) {
        break missingId;
      }

      // All eight children were found at this point. The cast still fails for a root that is not a
      // LinearLayout.
      return new PopTravelVoucherLayoutBinding((LinearLayout) rootView, blueView, busCharNoView,
          peopleView, popLayout, popviewDissBtn, travelVoucherIdiomView, travelVoucherMainView,
          travelVoucherTipsView);
    }
    // Resolves the numeric ID to its resource name, so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
