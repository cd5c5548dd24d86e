/*
 * Wraps the password change layout, exposing its edit fields, visibility checkboxes, section
 * containers, action text views and an included title bar as typed final fields. Either inflate
 * overload reads R.layout.activity_change_pass_layout and passes the root to bind. bind finds
 * eighteen children by ID, in the same order the constructor takes them, and wraps the title view
 * in its own binding. If any child is absent, construction stops and a NullPointerException names
 * the first missing ID.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityChangePassLayoutBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. bind casts it to LinearLayout, which throws ClassCastException
   * for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CheckBox cbNewPassSee;

  @NonNull
  public final CheckBox cbOldPassSee;

  @NonNull
  public final CheckBox cbSurePassSee;

  @NonNull
  public final CheckBox cbUserCardSee;

  /**
   * Each EditText is found by its own ID. The CheckBox fields above are separate views, and
   * nothing in this class links a checkbox to an edit field.
   */
  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edNewPassword;

  @NonNull
  public final EditText edOldPassword;

  @NonNull
  public final EditText edSurePassword;

  @NonNull
  public final EditText edUserCard;

  @NonNull
  public final TextView loginBtn;

  /**
   * Nested binding for the included title bar, created from the view found under
   * main_title_layout.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout oldPasLayout;

  @NonNull
  public final LinearLayout phoneCodeLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView userPhone;

  /**
   * Private and reached only from bind, so all eighteen view fields are non-null once an instance
   * exists; the arguments are stored as given.
   */
  private ActivityChangePassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull CheckBox cbNewPassSee,
      @NonNull CheckBox cbOldPassSee, @NonNull CheckBox cbSurePassSee,
      @NonNull CheckBox cbUserCardSee, @NonNull EditText edCode, @NonNull EditText edNewPassword,
      @NonNull EditText edOldPassword, @NonNull EditText edSurePassword,
      @NonNull EditText edUserCard, @NonNull TextView loginBtn,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull LinearLayout oldPasLayout,
      @NonNull LinearLayout phoneCodeLayout, @NonNull LinearLayout phoneLayout,
      @NonNull TextView text, @NonNull TextView tvGetCode, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cbNewPassSee = cbNewPassSee;
    this.cbOldPassSee = cbOldPassSee;
    this.cbSurePassSee = cbSurePassSee;
    this.cbUserCardSee = cbUserCardSee;
    this.edCode = edCode;
    this.edNewPassword = edNewPassword;
    this.edOldPassword = edOldPassword;
    this.edSurePassword = edSurePassword;
    this.edUserCard = edUserCard;
    this.loginBtn = loginBtn;
    this.mainTitleLayout = mainTitleLayout;
    this.oldPasLayout = oldPasLayout;
    this.phoneCodeLayout = phoneCodeLayout;
    this.phoneLayout = phoneLayout;
    this.text = text;
    this.tvGetCode = tvGetCode;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_pass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's argument order, and each first writes its ID to id, so a
    // break leaves id pointing at the view that was not found. For example, a layout lacking
    // ed_code gets through the five earlier lookups and then jumps to the throw with id set to
    // R.id.ed_code.
    missingId: {
      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cb_new_pass_see;
      CheckBox cbNewPassSee = ViewBindings.findChildViewById(rootView, id);
      if (cbNewPassSee == null) {
        break missingId;
      }

      id = R.id.cb_old_pass_see;
      CheckBox cbOldPassSee = ViewBindings.findChildViewById(rootView, id);
      if (cbOldPassSee == null) {
        break missingId;
      }

      id = R.id.cb_sure_pass_see;
      CheckBox cbSurePassSee = ViewBindings.findChildViewById(rootView, id);
      if (cbSurePassSee == null) {
        break missingId;
      }

      id = R.id.cb_user_card_see;
      CheckBox cbUserCardSee = ViewBindings.findChildViewById(rootView, id);
      if (cbUserCardSee == null) {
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

      id = R.id.ed_old_password;
      EditText edOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edOldPassword == null) {
        break missingId;
      }

      id = R.id.ed_sure_password;
      EditText edSurePassword = ViewBindings.findChildViewById(rootView, id);
      if (edSurePassword == null) {
        break missingId;
      }

      id = R.id.ed_user_card;
      EditText edUserCard = ViewBindings.findChildViewById(rootView, id);
      if (edUserCard == null) {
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
      // The title view is wrapped partway through the sequence, so if any of the six later lookups
      // fails, this nested binding is discarded.
      ActivityTitleLayoutBinding mainTitleLayoutBinding = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.old_pas_layout;
      LinearLayout oldPasLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasLayout == null) {
        break missingId;
      }

      id = R.id.phone_code_layout;
      LinearLayout phoneCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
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

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only after all eighteen children were found.
      return new ActivityChangePassLayoutBinding((LinearLayout) rootView, cardLayout, cbNewPassSee,
          cbOldPassSee, cbSurePassSee, cbUserCardSee, edCode, edNewPassword, edOldPassword,
          edSurePassword, edUserCard, loginBtn, mainTitleLayoutBinding, oldPasLayout,
          phoneCodeLayout, phoneLayout, text, tvGetCode, userPhone);
    }
    // getResourceName maps the numeric ID to its package:id/entry form so the message names the
    // missing view. Only the first missing view in lookup order is reported, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
