/*
 * Wraps a layout whose root is itself a single TextView, exposing that one view both as the root
 * and as cpListItemName.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.chargenew.R;

public final class CpListItemDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final TextView cpListItemName;

  private CpListItemDefaultLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView cpListItemName) {
    this.rootView = rootView;
    this.cpListItemName = cpListItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine here, but attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cp_list_item_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemDefaultLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, since @NonNull is only an annotation; a null argument fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the named view; a root of any other type
    // throws ClassCastException.
    TextView cpListItemName = (TextView) rootView;

    return new CpListItemDefaultLayoutBinding((TextView) rootView, cpListItemName);
  }
}
