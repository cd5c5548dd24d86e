/*
 * Binds the activity_qr_charge_new layout, holding a flash icon, the included title layout, a
 * ScanView, a SurfaceView and a description text. inflate loads the layout and passes its root to
 * bind. bind checks the five ids in order and constructs the object only when all are found. The
 * first missing id ends the lookup and is reported through a NullPointerException.
 */
package com.belmedor.chargenew.databinding;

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
import com.belmedor.chargenew.R;

public final class ActivityQrChargeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * Typed as ScanView, so the lookup result is assigned to that type without a written cast; a
   * view of another class under scan_area throws ClassCastException at that assignment.
   */
  @NonNull
  public final ScanView scanArea;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvDes;

  /**
   * Private; bind is its only caller and passes views already checked non-null.
   */
  private ActivityQrChargeNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlash,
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
  public static ActivityQrChargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout root's layout params; callers add the
    // root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrChargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_qr_charge_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrChargeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order iv_flash, main_title_layout, scan_area, surfaceView, tv_des. The
    // first null stops the search; for example, a layout lacking both scan_area and tv_des reports
    // scan_area.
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

      return new ActivityQrChargeNewBinding((LinearLayout) rootView, ivFlash, binding_mainTitleLayout,
          scanArea, surfaceView, tvDes);
    }
    // getResourceName yields the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
