/*
 * Binds the login-by-code screen: it inflates the layout and holds typed references to the root
 * LinearLayout and fourteen named child views, such as inputs, icons, a check box, text buttons
 * and containers. Both inflate overloads pass through bind. bind looks each child up by id in a
 * fixed order and throws at the first one not found, so a returned instance has every child field
 * non-null. Callers read the public final fields directly, and nothing is reassigned after
 * construction.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.R;

public final class ActivityLoginByCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final LinearLayout passwordMainLayout;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView tvLoginByPassword;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final EditText userName;

  @NonNull
  public final ImageView userNameIcon;

  @NonNull
  public final TextView verificationCodeView;

  /**
   * The constructor is private, so instances come only from bind, after every child view argument
   * has been found.
   */
  private ActivityLoginByCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull ImageView backView,
      @NonNull CheckBox ckbOk, @NonNull TextView loginBtn, @NonNull LinearLayout mainLayout,
      @NonNull EditText password, @NonNull ImageView passwordIcon,
      @NonNull LinearLayout passwordMainLayout, @NonNull TextView registerServiceAgreement,
      @NonNull TextView tvLoginByPassword, @NonNull TextView tvRegistered,
      @NonNull EditText userName, @NonNull ImageView userNameIcon,
      @NonNull TextView verificationCodeView) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.backView = backView;
    this.ckbOk = ckbOk;
    this.loginBtn = loginBtn;
    this.mainLayout = mainLayout;
    this.password = password;
    this.passwordIcon = passwordIcon;
    this.passwordMainLayout = passwordMainLayout;
    this.registerServiceAgreement = registerServiceAgreement;
    this.tvLoginByPassword = tvLoginByPassword;
    this.tvRegistered = tvRegistered;
    this.userName = userName;
    this.userNameIcon = userNameIcon;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false applies the parent's layout params while still
    // returning the inflated view itself, not the parent, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_login_by_code_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByCodeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order written here, so when several views are missing, the error names
      // the earliest. For example, if both back_view and ckb_ok are absent, the message reports
      // back_view.
      id = R.id.agree_service_layout;
      // findChildViewById is generic, so the result is cast to the local's type on assignment. A
      // view that has this id but a different class fails here with ClassCastException instead of
      // reaching the null check.
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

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

      id = R.id.tv_login_by_password;
      TextView tvLoginByPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByPassword == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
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

      // All fourteen lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top view has another type.
      return new ActivityLoginByCodeLayoutBinding((LinearLayout) rootView, agreeServiceLayout,
          backView, ckbOk, loginBtn, mainLayout, password, passwordIcon, passwordMainLayout,
          registerServiceAgreement, tvLoginByPassword, tvRegistered, userName, userNameIcon,
          verificationCodeView);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing R.id.login_btn is reported as a name ending in id/login_btn rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never hand back a partial binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
