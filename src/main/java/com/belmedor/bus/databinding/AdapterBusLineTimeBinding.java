/*
 * Wraps the adapter_bus_line_time layout, whose root element is itself the only bound view, a
 * TextView. inflate builds the tree and calls bind. bind performs no child lookups: it casts the
 * root and stores the same object as both rootView and tvTime.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.bus.R;

public final class AdapterBusLineTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTime;

  private AdapterBusLineTimeBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusLineTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusLineTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bus_line_time, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusLineTimeBinding bind(@NonNull View rootView) {
    // With no child id to search for, an explicit null check stands in for the missing-view path
    // used by lookup-based bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView; tvTime and getRoot return
    // the identical instance.
    TextView tvTime = (TextView) rootView;

    return new AdapterBusLineTimeBinding((TextView) rootView, tvTime);
  }
}
