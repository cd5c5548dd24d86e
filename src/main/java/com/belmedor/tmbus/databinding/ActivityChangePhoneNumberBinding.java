/*
 * Gives typed access to the views of the change-phone-number layout. The inflate methods build the
 * layout and pass its root to bind, or a caller can call bind on a root that is already inflated.
 * bind looks up each required ID in a fixed order and throws on the first one it cannot find.
 * Otherwise it fills an unchangeable holder whose public fields expose the views and whose getRoot
 * returns the top LinearLayout.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final EditText edNewPhoneNum;

  @NonNull
  public final EditText edPhoneCode;

  /**
   * A binding object for the included title bar, not a view; the bar's own children are reached
   * through its fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final LinearLayout passwordMainLayout;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tvOldPhoneNum;

  @NonNull
  public final ImageView userNameIcon;

  @NonNull
  public final TextView verificationCodeView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set once
   * from a found view.
   */
  private ActivityChangePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull EditText edNewPhoneNum,
      @NonNull EditText edPhoneCode, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull ImageView passwordIcon, @NonNull LinearLayout passwordMainLayout,
      @NonNull TextView registerServiceAgreement, @NonNull TextView saveBtn,
      @NonNull TextView tvOldPhoneNum, @NonNull ImageView userNameIcon,
      @NonNull TextView verificationCodeView) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.edNewPhoneNum = edNewPhoneNum;
    this.edPhoneCode = edPhoneCode;
    this.mainTitleLayout = mainTitleLayout;
    this.passwordIcon = passwordIcon;
    this.passwordMainLayout = passwordMainLayout;
    this.registerServiceAgreement = registerServiceAgreement;
    this.saveBtn = saveBtn;
    this.tvOldPhoneNum = tvOldPhoneNum;
    this.userNameIcon = userNameIcon;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the root unattached so the layout root is returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so a break leaves the first missing ID in it. Checks
    // follow field order: if save_btn and tv_old_phone_num are both absent, only save_btn is
    // reported.
    missingId: {
      id = R.id.agree_service_layout;
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.ed_new_phone_num;
      EditText edNewPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edNewPhoneNum == null) {
        break missingId;
      }

      id = R.id.ed_phone_code;
      EditText edPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneCode == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Found as a plain View; ActivityTitleLayoutBinding.bind then wraps it.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.password_icon;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.password_main_layout;
      LinearLayout passwordMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordMainLayout == null) {
        break missingId;
      }

      id = R.id.register_service_agreement;
      TextView registerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreement == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tv_old_phone_num;
      TextView tvOldPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPhoneNum == null) {
        break missingId;
      }

      id = R.id.user_name_icon;
      ImageView userNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (userNameIcon == null) {
        break missingId;
      }

      id = R.id.verification_code_view;
      TextView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityChangePhoneNumberBinding((LinearLayout) rootView, agreeServiceLayout,
          edNewPhoneNum, edPhoneCode, binding_mainTitleLayout, passwordIcon, passwordMainLayout,
          registerServiceAgreement, saveBtn, tvOldPhoneNum, userNameIcon, verificationCodeView);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
