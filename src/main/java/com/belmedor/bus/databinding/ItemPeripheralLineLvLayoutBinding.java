/*
 * Binds item_peripheral_line_lv_layout to one image view and four text views under a LinearLayout
 * root. inflate inflates the layout and hands it to bind; callers holding a tree can call bind
 * directly. bind resolves all five children before building the binding, so no field is ever left
 * unset. The earliest missing child is reported by id in a NullPointerException, and a root of
 * another type fails the final cast.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemPeripheralLineLvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangchunBusLog;

  @NonNull
  public final TextView peripheraLineNo;

  @NonNull
  public final TextView peripheraLineTime;

  @NonNull
  public final TextView peripheraLineToEnd;

  @NonNull
  public final TextView peripheraLineType;

  private ItemPeripheralLineLvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangchunBusLog, @NonNull TextView peripheraLineNo,
      @NonNull TextView peripheraLineTime, @NonNull TextView peripheraLineToEnd,
      @NonNull TextView peripheraLineType) {
    this.rootView = rootView;
    this.ivChangchunBusLog = ivChangchunBusLog;
    this.peripheraLineNo = peripheraLineNo;
    this.peripheraLineTime = peripheraLineTime;
    this.peripheraLineToEnd = peripheraLineToEnd;
    this.peripheraLineType = peripheraLineType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeripheralLineLvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach the root; attachToParent true makes this method add it to parent,
   * which must then be non-null.
   */
  @NonNull
  public static ItemPeripheralLineLvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_peripheral_line_lv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeripheralLineLvLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_changchun_bus_log;
      ImageView ivChangchunBusLog = ViewBindings.findChildViewById(rootView, id);
      if (ivChangchunBusLog == null) {
        break missingId;
      }

      id = R.id.periphera_line_no;
      TextView peripheraLineNo = ViewBindings.findChildViewById(rootView, id);
      if (peripheraLineNo == null) {
        break missingId;
      }

      id = R.id.periphera_line_time;
      TextView peripheraLineTime = ViewBindings.findChildViewById(rootView, id);
      if (peripheraLineTime == null) {
        break missingId;
      }

      id = R.id.periphera_line_to_end;
      TextView peripheraLineToEnd = ViewBindings.findChildViewById(rootView, id);
      if (peripheraLineToEnd == null) {
        break missingId;
      }

      id = R.id.periphera_line_type;
      TextView peripheraLineType = ViewBindings.findChildViewById(rootView, id);
      if (peripheraLineType == null) {
        break missingId;
      }

      // All four text views share a type, so their order here must follow the constructor's
      // parameter order or fields would point at the wrong views without a compile error.
      return new ItemPeripheralLineLvLayoutBinding((LinearLayout) rootView, ivChangchunBusLog,
          peripheraLineNo, peripheraLineTime, peripheraLineToEnd, peripheraLineType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
