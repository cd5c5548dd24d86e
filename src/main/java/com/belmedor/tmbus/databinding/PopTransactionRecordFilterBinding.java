/*
 * Binds the pop_transaction_record_filter layout. inflate produces the root view, and bind finds a
 * GridView, a LinearLayout and two TextViews by ID, building the binding only if all four exist;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.R;

public final class PopTransactionRecordFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView popGv;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  private PopTransactionRecordFilterBinding(@NonNull LinearLayout rootView,
      @NonNull GridView popGv, @NonNull LinearLayout popLayout, @NonNull TextView tvCancle,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.popGv = popGv;
    this.popLayout = popLayout;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTransactionRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTransactionRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent. Attachment happens only through addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_transaction_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTransactionRecordFilterBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order pop_gv, pop_layout, tv_cancle, tv_sure. The first missing view
    // breaks out with its ID left in id, so only that ID appears in the exception even if later
    // views are missing too.
    missingId: {
      id = R.id.pop_gv;
      GridView popGv = ViewBindings.findChildViewById(rootView, id);
      if (popGv == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the private rootView field that getRoot returns.
      return new PopTransactionRecordFilterBinding((LinearLayout) rootView, popGv, popLayout,
          tvCancle, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
