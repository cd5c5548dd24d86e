/*
 * Binds the view_scan layout: a LinearLayout root with four CornerView children, a FrameLayout and
 * a ScanLineView, all required and held as final fields. Both inflate overloads create the view
 * tree and pass it to bind, and bind may also be called directly on an existing tree. bind checks
 * the six ids in a fixed order, then either builds the binding or throws with the name of the
 * first id it could not find.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;
import com.belmedor.base.widget.ScanView.CornerView;
import com.belmedor.base.widget.ScanView.ScanLineView;

public final class ViewScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CornerView and ScanLineView fields are typed by the custom widget classes, so views found
   * under these ids must be instances of those classes.
   */
  @NonNull
  public final CornerView cnvLeftBottom;

  @NonNull
  public final CornerView cnvLeftTop;

  @NonNull
  public final CornerView cnvRightBottom;

  @NonNull
  public final CornerView cnvRightTop;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final ScanLineView ivScanLine;

  private ViewScanBinding(@NonNull LinearLayout rootView, @NonNull CornerView cnvLeftBottom,
      @NonNull CornerView cnvLeftTop, @NonNull CornerView cnvRightBottom,
      @NonNull CornerView cnvRightTop, @NonNull FrameLayout flScan,
      @NonNull ScanLineView ivScanLine) {
    this.rootView = rootView;
    this.cnvLeftBottom = cnvLeftBottom;
    this.cnvLeftTop = cnvLeftTop;
    this.cnvRightBottom = cnvRightBottom;
    this.cnvRightTop = cnvRightTop;
    this.flScan = flScan;
    this.ivScanLine = ivScanLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a parent and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.view_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanBinding bind(@NonNull View rootView) {
    // On the first missing child the id is kept for the error message.
    int id;
    // Order of checks is cnv_left_bottom, cnv_left_top, cnv_right_bottom, cnv_right_top, fl_scan,
    // iv_scan_line; with fl_scan and cnv_right_top both missing, the error names cnv_right_top.
    missingId: {
      id = R.id.cnv_left_bottom;
      // The generic lookup is cast to CornerView at this assignment, so a view with this id of
      // another class throws a ClassCastException instead of reaching the missing-view path.
      CornerView cnvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (cnvLeftBottom == null) {
        break missingId;
      }

      id = R.id.cnv_left_top;
      CornerView cnvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (cnvLeftTop == null) {
        break missingId;
      }

      id = R.id.cnv_right_bottom;
      CornerView cnvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (cnvRightBottom == null) {
        break missingId;
      }

      id = R.id.cnv_right_top;
      CornerView cnvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (cnvRightTop == null) {
        break missingId;
      }

      id = R.id.fl_scan;
      FrameLayout flScan = ViewBindings.findChildViewById(rootView, id);
      if (flScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ScanLineView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout; any other type fails
      // here with a ClassCastException.
      return new ViewScanBinding((LinearLayout) rootView, cnvLeftBottom, cnvLeftTop,
          cnvRightBottom, cnvRightTop, flScan, ivScanLine);
    }
    // id still holds the id of the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
