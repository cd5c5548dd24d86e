/*
 * Binds the login-by-password screen: it inflates the layout and exposes the root LinearLayout,
 * twelve child views and a nested binding for the included title bar. bind looks the children up
 * by id one after another and throws at the first one missing, so any instance it returns is
 * complete. The title bar is found as a plain View and wrapped by ActivityTitleLayoutBinding.bind.
 * The mainTitleLayout field holds that wrapper's result.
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

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityLoginByPassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final TextView loginBtn;

  /**
   * Holds the binding built from the view with id main_title_layout, not the view itself.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final LinearLayout passwordMainLayout;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginByCode;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final EditText userName;

  @NonNull
  public final ImageView userNameIcon;

  /**
   * The constructor is private, so the only way in is through bind, after each child lookup has
   * passed.
   */
  private ActivityLoginByPassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull CheckBox ckbOk,
      @NonNull TextView loginBtn, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull EditText password, @NonNull ImageView passwordIcon,
      @NonNull LinearLayout passwordMainLayout, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLoginByCode, @NonNull TextView tvRegistered,
      @NonNull TextView tvServiceAgreement, @NonNull EditText userName,
      @NonNull ImageView userNameIcon) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.ckbOk = ckbOk;
    this.loginBtn = loginBtn;
    this.mainTitleLayout = mainTitleLayout;
    this.password = password;
    this.passwordIcon = passwordIcon;
    this.passwordMainLayout = passwordMainLayout;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginByCode = tvLoginByCode;
    this.tvRegistered = tvRegistered;
    this.tvServiceAgreement = tvServiceAgreement;
    this.userName = userName;
    this.userNameIcon = userNameIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false so the returned view is the
    // layout root that bind expects. Attaching happens on the following lines.
    View root = inflater.inflate(R.layout.activity_login_by_pass_layout, parent, false);
    // Calling with attachToParent true and a null parent fails at addView; parent may be null only
    // when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPassLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run top to bottom, and the first null stops them. If ckb_ok and login_btn were
      // both missing, only ckb_ok would be named.
      id = R.id.agree_service_layout;
      // Because of the generic return type, a view with this id but of another class throws
      // ClassCastException on assignment, not at the null check.
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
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

      id = R.id.main_title_layout;
      // Taken as a plain View, because only ActivityTitleLayoutBinding needs its concrete type.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs before password and the later ids are looked up, so any exception it
      // raises surfaces ahead of a later missing view.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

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

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_by_code;
      TextView tvLoginByCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByCode == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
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

      // Every lookup passed. The root cast requires the layout's top view to be a LinearLayout,
      // otherwise ClassCastException is thrown.
      return new ActivityLoginByPassLayoutBinding((LinearLayout) rootView, agreeServiceLayout,
          ckbOk, loginBtn, binding_mainTitleLayout, password, passwordIcon, passwordMainLayout,
          tvForgetPassword, tvLoginByCode, tvRegistered, tvServiceAgreement, userName,
          userNameIcon);
    }
    // getResourceName gives the id's package:type/entry name, so a missing R.id.tv_forget_password
    // is reported with a name ending in id/tv_forget_password.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so callers always get either a full binding or a
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
