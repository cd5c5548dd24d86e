/*
 * Holds typed references to the four LinearLayouts of the pop_charge_main_buttom_new_layout
 * resource: the root plus the collect, help-center, order and pop containers. Callers either
 * inflate the layout, which hands the new view to bind, or pass an existing view to bind directly.
 * bind looks up each child once and throws if any is absent, so every public field of a returned
 * instance is non-null.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class PopChargeMainButtomNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chargeCollectBtn;

  @NonNull
  public final LinearLayout chargeHelpCenterBtn;

  @NonNull
  public final LinearLayout chargeOrderBtn;

  @NonNull
  public final LinearLayout popLayout;

  private PopChargeMainButtomNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chargeCollectBtn, @NonNull LinearLayout chargeHelpCenterBtn,
      @NonNull LinearLayout chargeOrderBtn, @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.chargeCollectBtn = chargeCollectBtn;
    this.chargeHelpCenterBtn = chargeHelpCenterBtn;
    this.chargeOrderBtn = chargeOrderBtn;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChargeMainButtomNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChargeMainButtomNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout parameters for the root.
    // Attachment is always off at this point, so the call returns the inflated root rather than
    // the parent, and bind receives that root. If attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.pop_charge_main_buttom_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChargeMainButtomNewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource ID in id, so breaking out of this block leaves id
    // naming the first view not found. For example, if charge_collect_btn exists but
    // charge_help_center_btn does not, the exception below carries the resource name of
    // charge_help_center_btn.
    missingId: {
      id = R.id.charge_collect_btn;
      LinearLayout chargeCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeCollectBtn == null) {
        break missingId;
      }

      id = R.id.charge_help_center_btn;
      LinearLayout chargeHelpCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeHelpCenterBtn == null) {
        break missingId;
      }

      id = R.id.charge_order_btn;
      LinearLayout chargeOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeOrderBtn == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopChargeMainButtomNewLayoutBinding((LinearLayout) rootView, chargeCollectBtn,
          chargeHelpCenterBtn, chargeOrderBtn, popLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
