/*
 * Binds the adapter_bill_header_list layout, whose only required child is the tvBillHeader text
 * inside a LinearLayout root. inflate loads the layout, and bind looks up that single id. It
 * returns the binding if the id is found and otherwise throws a NullPointerException naming it.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class AdapterBillHeaderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillHeader;

  /**
   * Private; bind passes the cast root and the found text view.
   */
  private AdapterBillHeaderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillHeader) {
    this.rootView = rootView;
    this.tvBillHeader = tvBillHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_bill_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillHeaderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_bill_header;
      TextView tvBillHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBillHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new AdapterBillHeaderListBinding((LinearLayout) rootView, tvBillHeader);
    }
    // With a single lookup, the id reported here is always tv_bill_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
