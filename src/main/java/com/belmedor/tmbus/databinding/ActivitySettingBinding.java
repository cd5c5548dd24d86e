/*
 * Inflates the activity_setting layout and binds typed references to its check boxes, text rows, a
 * container and one included title layout. Both inflate overloads feed bind, the only path to the
 * private constructor. bind checks eleven ids in a fixed order and throws on the first one that is
 * absent. Fields are final and set once, so a constructed binding always holds every view.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOldVersion;

  @NonNull
  public final CheckBox cbShake;

  /**
   * Holds the binding of an included title layout from the com.belmedor.base package. Its views are
   * reached through that binding's fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout oldVersionLayout;

  @NonNull
  public final TextView outLoginBtn;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvMyFeedBack;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserNotice;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOldVersion,
      @NonNull CheckBox cbShake, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull LinearLayout oldVersionLayout, @NonNull TextView outLoginBtn,
      @NonNull TextView tvAboutUs, @NonNull TextView tvFeedBack, @NonNull TextView tvMyFeedBack,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvUserNotice) {
    this.rootView = rootView;
    this.cbOldVersion = cbOldVersion;
    this.cbShake = cbShake;
    this.mainTitleLayout = mainTitleLayout;
    this.oldVersionLayout = oldVersionLayout;
    this.outLoginBtn = outLoginBtn;
    this.tvAboutUs = tvAboutUs;
    this.tvFeedBack = tvFeedBack;
    this.tvMyFeedBack = tvMyFeedBack;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserNotice = tvUserNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and the root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, and parent only
    // supplies layout params. With attachToParent true and a null parent, the next line throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Example: if cb_old_version and cb_shake exist but main_title_layout does not, the break
    // leaves id equal to R.id.main_title_layout, and no later id is looked up.
    missingId: {
      id = R.id.cb_old_version;
      CheckBox cbOldVersion = ViewBindings.findChildViewById(rootView, id);
      if (cbOldVersion == null) {
        break missingId;
      }

      id = R.id.cb_shake;
      CheckBox cbShake = ViewBindings.findChildViewById(rootView, id);
      if (cbShake == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Taken as a plain View because it is the root of the included title layout, which gets its
      // own binding next.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs at this point. An exception from it escapes before old_version_layout
      // and the remaining ids are checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.old_version_layout;
      LinearLayout oldVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldVersionLayout == null) {
        break missingId;
      }

      id = R.id.out_login_btn;
      TextView outLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (outLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_my_feed_back;
      TextView tvMyFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_notice;
      TextView tvUserNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNotice == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all eleven lookups pass. A root of another
      // type throws a ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, cbOldVersion, cbShake,
          binding_mainTitleLayout, oldVersionLayout, outLoginBtn, tvAboutUs, tvFeedBack,
          tvMyFeedBack, tvPrivacyPolicy, tvUserAgreement, tvUserNotice);
    }
    // The name is in full package:type/entry form, so the message states exactly which id was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
