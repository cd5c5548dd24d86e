/*
 * Binds the views of pop_pay_type_layout to typed fields, so callers can read and wire them
 * without repeated findViewById calls. Both inflate overloads inflate the layout detached and pass
 * its root to bind. bind resolves the nine required child IDs in a fixed order, throws on the
 * first one it cannot find, and otherwise builds the instance through the private constructor.
 * getRoot then returns the same LinearLayout that bind received.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class PopPayTypeLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, cast in bind; every other field is a descendant found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView popviewDissBtn;

  @NonNull
  public final RadioGroup radiogroup;

  /**
   * rbWeixin and rbZfb are located independently of radiogroup. Whether they belong to that group
   * comes from the layout file and is not checked here.
   */
  @NonNull
  public final RadioButton rbWeixin;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView totalPayView;

  @NonNull
  public final LinearLayout travelVoucherMainView;

  private PopPayTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popLayout,
      @NonNull ImageView popviewDissBtn, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton rbWeixin, @NonNull RadioButton rbZfb, @NonNull TextView sureBtn,
      @NonNull TextView tips, @NonNull TextView totalPayView,
      @NonNull LinearLayout travelVoucherMainView) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.popviewDissBtn = popviewDissBtn;
    this.radiogroup = radiogroup;
    this.rbWeixin = rbWeixin;
    this.rbZfb = rbZfb;
    this.sureBtn = sureBtn;
    this.tips = tips;
    this.totalPayView = totalPayView;
    this.travelVoucherMainView = travelVoucherMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload equal to inflate(inflater, null, false). The result is not attached, and
   * its root gets no layout parameters derived from a parent.
   */
  @NonNull
  public static PopPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.pop_pay_type_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayTypeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each break leaves id set to the ID that was just looked up, so the code after the block
    // knows which view was missing.
    missingId: {
      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.popview_diss_btn;
      ImageView popviewDissBtn = ViewBindings.findChildViewById(rootView, id);
      if (popviewDissBtn == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb_weixin;
      RadioButton rbWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rbWeixin == null) {
        break missingId;
      }

      id = R.id.rb_zfb;
      RadioButton rbZfb = ViewBindings.findChildViewById(rootView, id);
      if (rbZfb == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.total_pay_view;
      TextView totalPayView = ViewBindings.findChildViewById(rootView, id);
      if (totalPayView == null) {
        break missingId;
      }

      id = R.id.travel_voucher_main_view;
      LinearLayout travelVoucherMainView = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherMainView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed. Otherwise a ClassCastException
      // replaces the normal result.
      return new PopPayTypeLayoutBinding((LinearLayout) rootView, popLayout, popviewDissBtn,
          radiogroup, rbWeixin, rbZfb, sureBtn, tips, totalPayView, travelVoucherMainView);
    }
    // Example: if rb_zfb is absent, popLayout, popviewDissBtn, radiogroup and rbWeixin are found
    // first. id is then R.id.rb_zfb, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
