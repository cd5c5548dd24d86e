/*
 * Wraps a charge-type panel layout, exposing an input field, a close icon, a pay button, a
 * CommonTabLayout from the FlycoTabLayout library, and two text views under a LinearLayout root.
 * Instances come from bind, either directly or through the inflate overloads. bind resolves the
 * six children in a fixed order and constructs the binding only when all are present, otherwise
 * throwing with the first missing id's name.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.belmedor.chargenew.R;

public final class CheckChargeTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the layout's et_input must be an EditText or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imageClose;

  /**
   * payBtn is held as a TextView, whatever its name suggests, matching the type bind looks up.
   */
  @NonNull
  public final TextView payBtn;

  /**
   * Field tl3 maps to id tl_3; the underscore is dropped in the Java name.
   */
  @NonNull
  public final CommonTabLayout tl3;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvUnit;

  private CheckChargeTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView imageClose, @NonNull TextView payBtn, @NonNull CommonTabLayout tl3,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imageClose = imageClose;
    this.payBtn = payBtn;
    this.tl3 = tl3;
    this.tvAccountBalance = tvAccountBalance;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckChargeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the panel.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckChargeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a true value with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.check_charge_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckChargeTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is et_input, image_close, pay_btn, tl_3, tv_account_balance, tv_unit; if tl_3
    // is the only missing id, the first three pass and the message ends with id/tl_3.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      // findChildViewById returns the view with the generic type the variable expects, so a view
      // of another class under this id throws ClassCastException rather than returning null.
      id = R.id.tl_3;
      CommonTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CheckChargeTypeLayoutBinding((LinearLayout) rootView, etInput, imageClose, payBtn,
          tl3, tvAccountBalance, tvUnit);
    }
    // Builds the readable name only on the failure path, so a successful bind never queries
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
