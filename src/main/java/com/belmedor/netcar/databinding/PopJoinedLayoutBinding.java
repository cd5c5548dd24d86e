/*
 * Binds the pop_joined_layout layout: a counts text view, a CountDownView, a pop_layout container,
 * a close image, a share text view and the travel_voucher_main_view container. inflate builds the
 * view tree and passes its root to bind. bind looks up each of the six children by id and only
 * then constructs the binding. A missing child ends the lookup with an exception naming its id, so
 * a returned binding never has a null field.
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
import com.belmedor.netcar.widget.CountDownView;

public final class PopJoinedLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree as passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countsView;

  @NonNull
  public final CountDownView csv;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView popviewDissBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final LinearLayout travelVoucherMainView;

  /**
   * Private; bind is the single place that creates instances, always with six non-null views.
   */
  private PopJoinedLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countsView,
      @NonNull CountDownView csv, @NonNull LinearLayout popLayout,
      @NonNull ImageView popviewDissBtn, @NonNull TextView shareBtn,
      @NonNull LinearLayout travelVoucherMainView) {
    this.rootView = rootView;
    this.countsView = countsView;
    this.csv = csv;
    this.popLayout = popLayout;
    this.popviewDissBtn = popviewDissBtn;
    this.shareBtn = shareBtn;
    this.travelVoucherMainView = travelVoucherMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJoinedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJoinedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.pop_joined_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJoinedLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order matters for the error only: counts_view is checked before csv, so if both are missing
    // the message names counts_view.
    missingId: {
      id = R.id.counts_view;
      TextView countsView = ViewBindings.findChildViewById(rootView, id);
      if (countsView == null) {
        break missingId;
      }

      id = R.id.csv;
      CountDownView csv = ViewBindings.findChildViewById(rootView, id);
      if (csv == null) {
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

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.travel_voucher_main_view;
      LinearLayout travelVoucherMainView = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherMainView == null) {
        break missingId;
      }

      // All six views were found. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new PopJoinedLayoutBinding((LinearLayout) rootView, countsView, csv, popLayout,
          popviewDissBtn, shareBtn, travelVoucherMainView);
    }
    // Converts the id of the failed lookup into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
