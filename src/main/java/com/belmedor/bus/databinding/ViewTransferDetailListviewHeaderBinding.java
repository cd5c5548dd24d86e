/*
 * Exposes the FrameLayout header of view_transfer_detail__listview_header together with its
 * lineLayout_dot LinearLayout and its ViewPager. inflate builds the tree and calls bind. bind
 * finds lineLayout_dot and then transfer_detail_viewpager below the root and throws a
 * NullPointerException naming the first that is absent.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.bus.R;

public final class ViewTransferDetailListviewHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lineLayoutDot;

  /**
   * androidx ViewPager; an element of another type with this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ViewPager transferDetailViewpager;

  private ViewTransferDetailListviewHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lineLayoutDot, @NonNull ViewPager transferDetailViewpager) {
    this.rootView = rootView;
    this.lineLayoutDot = lineLayoutDot;
    this.transferDetailViewpager = transferDetailViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransferDetailListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransferDetailListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_transfer_detail__listview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransferDetailListviewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineLayout_dot;
      LinearLayout lineLayoutDot = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutDot == null) {
        break missingId;
      }

      id = R.id.transfer_detail_viewpager;
      ViewPager transferDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (transferDetailViewpager == null) {
        break missingId;
      }

      // Reached only with both descendants found; the root must be a FrameLayout for this cast.
      return new ViewTransferDetailListviewHeaderBinding((FrameLayout) rootView, lineLayoutDot,
          transferDetailViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with lineLayout_dot present but the pager absent, id equals
    // R.id.transfer_detail_viewpager here, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
