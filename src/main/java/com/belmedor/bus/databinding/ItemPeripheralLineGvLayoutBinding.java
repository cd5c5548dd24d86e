/*
 * Binds item_peripheral_line_gv_layout, whose LinearLayout root holds one required text view.
 * inflate builds the tree and passes it to bind, or bind takes a tree the caller already has.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemPeripheralLineGvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView peripheraLineNo;

  private ItemPeripheralLineGvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView peripheraLineNo) {
    this.rootView = rootView;
    this.peripheraLineNo = peripheraLineNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeripheralLineGvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent by hand, so parent must not be null in that case.
   */
  @NonNull
  public static ItemPeripheralLineGvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_peripheral_line_gv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeripheralLineGvLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.periphera_line_no;
    TextView peripheraLineNo = ViewBindings.findChildViewById(rootView, id);
    if (peripheraLineNo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPeripheralLineGvLayoutBinding((LinearLayout) rootView, peripheraLineNo);
  }
}
