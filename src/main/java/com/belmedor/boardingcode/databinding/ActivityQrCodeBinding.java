/*
 * Binds the QR scanning layout: a LinearLayout root with a flash toggle image, a scan frame
 * overlay, a SurfaceView, a description text and a nested title-bar binding. Callers inflate the
 * layout, which passes its root to bind, or call bind on an existing root. bind resolves the five
 * ids in a fixed order and only then builds the object, so no field is null. The first id not
 * found is turned into its resource name and thrown in a NullPointerException.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.base.widget.ScanView.ScanView;
import com.belmedor.boardingcode.R;

/**
 * 扫码界面
 */
public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * Custom view from the base widget package. The field type must match the view class declared
   * under scan_area, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ScanView scanArea;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvDes;

  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlash,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull ScanView scanArea,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.mainTitleLayout = mainTitleLayout;
    this.scanArea = scanArea;
    this.surfaceView = surfaceView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks: iv_flash, main_title_layout, scan_area, surfaceView, tv_des. If scan_area
    // is missing, the error names it and the SurfaceView is never looked up.
    missingId: {
      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.scan_area;
      ScanView scanArea = ViewBindings.findChildViewById(rootView, id);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Reached only after all five views are found.
      return new ActivityQrCodeBinding((LinearLayout) rootView, ivFlash, binding_mainTitleLayout,
          scanArea, surfaceView, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
