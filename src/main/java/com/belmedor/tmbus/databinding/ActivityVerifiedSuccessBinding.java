/*
 * Keeps typed references to a results screen: text views for a card type, ID card, name, phone and
 * sex, a background image, two container layouts, a change control and the title bar. inflate
 * builds the layout and passes the root to bind. bind resolves the ten children in id order, wraps
 * the title bar, and constructs the binding only when all are present. An absent child stops
 * binding with a NullPointerException naming its resource id, so a returned instance never holds a
 * null view.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityVerifiedSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardSuccessLayout;

  @NonNull
  public final LinearLayout cardTypeLayout;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvCardType;

  /**
   * The five user fields are all TextView rather than EditText, so callers fill them with setText
   * and no EditText methods are available.
   */
  @NonNull
  public final TextView tvUserIdcard;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserSex;

  /**
   * Private; bind is the only path to an instance, after every view has been found.
   */
  private ActivityVerifiedSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardSuccessLayout, @NonNull LinearLayout cardTypeLayout,
      @NonNull TextView changeBtn, @NonNull ImageView ivCardBg,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvCardType,
      @NonNull TextView tvUserIdcard, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull TextView tvUserSex) {
    this.rootView = rootView;
    this.cardSuccessLayout = cardSuccessLayout;
    this.cardTypeLayout = cardTypeLayout;
    this.changeBtn = changeBtn;
    this.ivCardBg = ivCardBg;
    this.mainTitleLayout = mainTitleLayout;
    this.tvCardType = tvCardType;
    this.tvUserIdcard = tvUserIdcard;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvUserSex = tvUserSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the inflated root as the view bind searches
    // and casts.
    View root = inflater.inflate(R.layout.activity_verified_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedSuccessBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Because lookups follow this order, the first absent id is the one reported. With change_btn
    // and tv_user_sex both missing, the message names change_btn.
    missingId: {
      id = R.id.card_success_layout;
      LinearLayout cardSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSuccessLayout == null) {
        break missingId;
      }

      id = R.id.card_type_layout;
      LinearLayout cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }

      id = R.id.change_btn;
      TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Wraps the included title root so its inner views are reached through the nested binding,
      // not through fields of this class.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_user_idcard;
      TextView tvUserIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdcard == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      TextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      // The argument order must follow the constructor. Five adjacent TextView arguments would
      // swap silently if reordered.
      return new ActivityVerifiedSuccessBinding((LinearLayout) rootView, cardSuccessLayout,
          cardTypeLayout, changeBtn, ivCardBg, binding_mainTitleLayout, tvCardType, tvUserIdcard,
          tvUserName, tvUserPhone, tvUserSex);
    }
    // Reached only through a break, with id set to the view that was not found; getResourceName
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
