/*
 * Binds a layout whose root is itself a single TextView, so there are no child views to look up
 * and getRoot returns that TextView.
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

public final class MainTabTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MainTabTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tab_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabTextviewBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException naming rootView before the cast; a
    // non-null root that is not a TextView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainTabTextviewBinding((TextView) rootView);
  }
}
