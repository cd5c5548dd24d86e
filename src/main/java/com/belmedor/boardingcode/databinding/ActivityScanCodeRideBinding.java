/*
 * Binds the ride-code screen: a LinearLayout root with one QR code image and a nested title-bar
 * binding. Callers either inflate the layout, which passes its root to bind, or call bind on an
 * existing root. bind finds both ids before constructing, so neither field is null. A missing id
 * is reported by resource name in a NullPointerException.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

/**
 * 扫码乘车界面
 */
public final class ActivityScanCodeRideBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityScanCodeRideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeRideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done explicitly, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_code_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeRideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // iv_qr_code is checked before main_title_layout, so if both are missing the error names
    // iv_qr_code.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // Reached only once both views are found.
      return new ActivityScanCodeRideBinding((LinearLayout) rootView, ivQrCode,
          binding_mainTitleLayout);
    }
    // Turns the id of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
