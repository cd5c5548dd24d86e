/*
 * Holds typed references to the views of the personal-information layout, so callers need no id
 * lookups of their own. Callers get an instance from inflate, which inflates the layout and hands
 * its root to bind, or from bind directly on a root that is already inflated. bind looks up every
 * required view in a fixed order and throws on the first one it cannot find, so a returned binding
 * never has a null field. The title bar is wrapped in its own nested binding rather than exposed
 * as a plain view.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.tmbus.R;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one. Callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage imageUserAvatar;

  /**
   * Nested binding built from the view with id main_title_layout, so the title bar's own views are
   * reached through it rather than from this class.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final TextView tvLogOffInfo;

  @NonNull
  public final TextView tvUserArea;

  @NonNull
  public final TextView tvUserBirthday;

  @NonNull
  public final TextView tvUserFaceServicesType;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserVerifiedType;

  @NonNull
  public final TextView tvVerifiedName;

  @NonNull
  public final LinearLayout userAreaLayout;

  @NonNull
  public final LinearLayout userAvatarLayout;

  @NonNull
  public final LinearLayout userBirthdayLayout;

  @NonNull
  public final LinearLayout userChangePhoneLayout;

  @NonNull
  public final LinearLayout userFaceservicesLayout;

  @NonNull
  public final LinearLayout userNicknameLayout;

  @NonNull
  public final LinearLayout userVerifiedLayout;

  /**
   * Private: bind is the only caller, and it checks every view against null before passing it, so
   * the constructor stores them without further checks.
   */
  private ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage imageUserAvatar, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvChangePass, @NonNull TextView tvLogOffInfo, @NonNull TextView tvUserArea,
      @NonNull TextView tvUserBirthday, @NonNull TextView tvUserFaceServicesType,
      @NonNull TextView tvUserNickname, @NonNull TextView tvUserPhone,
      @NonNull TextView tvUserVerifiedType, @NonNull TextView tvVerifiedName,
      @NonNull LinearLayout userAreaLayout, @NonNull LinearLayout userAvatarLayout,
      @NonNull LinearLayout userBirthdayLayout, @NonNull LinearLayout userChangePhoneLayout,
      @NonNull LinearLayout userFaceservicesLayout, @NonNull LinearLayout userNicknameLayout,
      @NonNull LinearLayout userVerifiedLayout) {
    this.rootView = rootView;
    this.imageUserAvatar = imageUserAvatar;
    this.mainTitleLayout = mainTitleLayout;
    this.tvChangePass = tvChangePass;
    this.tvLogOffInfo = tvLogOffInfo;
    this.tvUserArea = tvUserArea;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserFaceServicesType = tvUserFaceServicesType;
    this.tvUserNickname = tvUserNickname;
    this.tvUserPhone = tvUserPhone;
    this.tvUserVerifiedType = tvUserVerifiedType;
    this.tvVerifiedName = tvVerifiedName;
    this.userAreaLayout = userAreaLayout;
    this.userAvatarLayout = userAvatarLayout;
    this.userBirthdayLayout = userBirthdayLayout;
    this.userChangePhoneLayout = userChangePhoneLayout;
    this.userFaceservicesLayout = userFaceservicesLayout;
    this.userNicknameLayout = userNicknameLayout;
    this.userVerifiedLayout = userVerifiedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build the root's layout parameters from,
    // and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // Attaching is done by hand below, because inflating with attach set to true would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out, id still
    // names the view that failed, so the code after the block can report it.
    missingId: {
      id = R.id.image_user_avatar;
      // Lookups search below rootView. This order decides which id is reported when more than one
      // view is absent.
      CircularImage imageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Runs only once the title view is known to exist; the nested bind then resolves that view's
      // own children.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_change_pass;
      TextView tvChangePass = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePass == null) {
        break missingId;
      }

      id = R.id.tv_log_off_info;
      TextView tvLogOffInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOffInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_area;
      TextView tvUserArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUserArea == null) {
        break missingId;
      }

      id = R.id.tv_user_birthday;
      TextView tvUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirthday == null) {
        break missingId;
      }

      id = R.id.tv_user_face_services_type;
      TextView tvUserFaceServicesType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFaceServicesType == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_type;
      TextView tvUserVerifiedType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedType == null) {
        break missingId;
      }

      id = R.id.tv_verified_name;
      TextView tvVerifiedName = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedName == null) {
        break missingId;
      }

      id = R.id.user_area_layout;
      LinearLayout userAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAreaLayout == null) {
        break missingId;
      }

      id = R.id.user_avatar_layout;
      LinearLayout userAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLayout == null) {
        break missingId;
      }

      id = R.id.user_birthday_layout;
      LinearLayout userBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (userBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.user_change_phone_layout;
      LinearLayout userChangePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (userChangePhoneLayout == null) {
        break missingId;
      }

      id = R.id.user_faceservices_layout;
      LinearLayout userFaceservicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFaceservicesLayout == null) {
        break missingId;
      }

      id = R.id.user_nickname_layout;
      LinearLayout userNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNicknameLayout == null) {
        break missingId;
      }

      id = R.id.user_verified_layout;
      LinearLayout userVerifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (userVerifiedLayout == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast is done last, so a root that is not a
      // LinearLayout fails with a ClassCastException rather than the missing-view error.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, imageUserAvatar,
          binding_mainTitleLayout, tvChangePass, tvLogOffInfo, tvUserArea, tvUserBirthday,
          tvUserFaceServicesType, tvUserNickname, tvUserPhone, tvUserVerifiedType, tvVerifiedName,
          userAreaLayout, userAvatarLayout, userBirthdayLayout, userChangePhoneLayout,
          userFaceservicesLayout, userNicknameLayout, userVerifiedLayout);
    }
    // Reached only through a break. For example, if every view before tv_user_area is found but
    // tv_user_area is not, id holds R.id.tv_user_area, and getResourceName yields a name of the
    // form package:id/tv_user_area.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so callers never see null fields. The
    // message carries the resolved resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
