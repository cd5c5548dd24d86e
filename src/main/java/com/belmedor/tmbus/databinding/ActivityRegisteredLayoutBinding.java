/*
 * Holds typed references to the views of the registration layout: four EditTexts, three
 * CheckBoxes, several TextViews, a RelativeLayout and a nested title-bar binding. inflate builds
 * the layout and passes its root to bind. bind fetches each required view in a fixed order and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityRegisteredLayoutBinding implements ViewBinding {
  /**
   * Layout root; bind casts the supplied view to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final CheckBox cbNewPassSee;

  @NonNull
  public final CheckBox cbSurePassSee;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edNewPassword;

  @NonNull
  public final EditText edSurePassword;

  @NonNull
  public final TextView loginBtn;

  /**
   * A nested binding rather than a view; its children are resolved by its own bind.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final EditText userName;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private ActivityRegisteredLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull CheckBox cbNewPassSee,
      @NonNull CheckBox cbSurePassSee, @NonNull CheckBox ckbOk, @NonNull EditText edCode,
      @NonNull EditText edNewPassword, @NonNull EditText edSurePassword,
      @NonNull TextView loginBtn, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView registerServiceAgreement, @NonNull TextView text,
      @NonNull TextView tvGetCode, @NonNull EditText userName) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.cbNewPassSee = cbNewPassSee;
    this.cbSurePassSee = cbSurePassSee;
    this.ckbOk = ckbOk;
    this.edCode = edCode;
    this.edNewPassword = edNewPassword;
    this.edSurePassword = edSurePassword;
    this.loginBtn = loginBtn;
    this.mainTitleLayout = mainTitleLayout;
    this.registerServiceAgreement = registerServiceAgreement;
    this.text = text;
    this.tvGetCode = tvGetCode;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is left to the next step, so the
    // inflater returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_registered_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the failed view.
    missingId: {
      id = R.id.agree_service_layout;
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.cb_new_pass_see;
      CheckBox cbNewPassSee = ViewBindings.findChildViewById(rootView, id);
      if (cbNewPassSee == null) {
        break missingId;
      }

      id = R.id.cb_sure_pass_see;
      CheckBox cbSurePassSee = ViewBindings.findChildViewById(rootView, id);
      if (cbSurePassSee == null) {
        break missingId;
      }

      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_new_password;
      EditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.ed_sure_password;
      EditText edSurePassword = ViewBindings.findChildViewById(rootView, id);
      if (edSurePassword == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Runs only after the title view is found, so the nested bind never receives null.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.register_service_agreement;
      TextView registerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreement == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Runs only when nothing was missing. The root cast happens last, so a non-LinearLayout root
      // throws a ClassCastException.
      return new ActivityRegisteredLayoutBinding((LinearLayout) rootView, agreeServiceLayout,
          cbNewPassSee, cbSurePassSee, ckbOk, edCode, edNewPassword, edSurePassword, loginBtn,
          binding_mainTitleLayout, registerServiceAgreement, text, tvGetCode, userName);
    }
    // For example, if agree_service_layout and the three CheckBoxes are found but ed_code is not,
    // id holds R.id.ed_code, and the message ends with id/ed_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than return a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
