/*
 * Binds the pickerview_custom_srart_time layout: a close image, three WheelView columns, the
 * optionspicker container and a sureBtnLayout row. inflate creates the view tree and hands its
 * root to bind. bind resolves all six children by id in a fixed order and builds the binding only
 * when every one is present. Otherwise it throws, naming the first id that was not found.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belmedor.netcar.R;

public final class PickerviewCustomSrartTimeBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed through getRoot; bind supplies it after casting to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final LinearLayout sureBtnLayout;

  private PickerviewCustomSrartTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull LinearLayout sureBtnLayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.sureBtnLayout = sureBtnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomSrartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which gives an unattached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomSrartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; attachment, if requested, happens below.
    View root = inflater.inflate(R.layout.pickerview_custom_srart_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomSrartTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // ivClose is checked first. If the close image is missing, it is the view reported, even when
    // later views are missing too.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.sure_btn_layout;
      LinearLayout sureBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnLayout == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PickerviewCustomSrartTimeBinding((LinearLayout) rootView, ivClose, options1,
          options2, options3, optionspicker, sureBtnLayout);
    }
    // id still holds the failed lookup, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
