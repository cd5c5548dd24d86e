/*
 * Binds the recharge record list item, whose LinearLayout root holds a single TextView, infoView.
 * inflate builds the view from its layout resource and passes it to bind, which finds that child
 * and wraps it together with the root.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.boardingcode.R;

public final class ListItemRechargeRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoView;

  private ListItemRechargeRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRechargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRechargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is attached later by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_recharge_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRechargeRecordLayoutBinding bind(@NonNull View rootView) {
    // A single required view, so a null result throws immediately with the resource name of
    // R.id.info_view instead of going through a labeled block.
    TextView infoView = ViewBindings.findChildViewById(rootView, R.id.info_view);
    if (infoView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.info_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout as the layout's top element.
    return new ListItemRechargeRecordLayoutBinding((LinearLayout) rootView, infoView);
  }
}
