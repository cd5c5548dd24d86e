/*
 * Binding for a layout whose root view is itself the only bound view, a TextView. No id lookups
 * happen, so rootView and tvProvinceCity always refer to the same object.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.netcar.R;

public final class TextviewFlowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvProvinceCity;

  private TextviewFlowBinding(@NonNull TextView rootView, @NonNull TextView tvProvinceCity) {
    this.rootView = rootView;
    this.tvProvinceCity = tvProvinceCity;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params; attaching happens through
    // addView.
    View root = inflater.inflate(R.layout.textview_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewFlowBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    TextView tvProvinceCity = (TextView) rootView;

    return new TextviewFlowBinding((TextView) rootView, tvProvinceCity);
  }
}
