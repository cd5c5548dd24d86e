/*
 * Binds the guide_carpool_two layout, which has no views captured by ID. The binding only wraps
 * the inflated LinearLayout root, which getRoot returns.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.netcar.R;

public final class GuideCarpoolTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideCarpoolTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCarpoolTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCarpoolTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_carpool_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCarpoolTwoBinding bind(@NonNull View rootView) {
    // Even with the non-null annotation, a null root is still checked at run time and rejected
    // with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's top element to be a LinearLayout; any other type throws a
    // ClassCastException.
    return new GuideCarpoolTwoBinding((LinearLayout) rootView);
  }
}
