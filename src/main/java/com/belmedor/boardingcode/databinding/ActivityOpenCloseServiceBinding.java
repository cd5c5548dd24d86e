/*
 * Binds the screen for opening and closing the code service: a LinearLayout root with three
 * button-like TextViews, a details text, a money text, a title background image and a nested
 * title-bar binding. Callers use inflate, which ends in bind, or call bind on a root they already
 * have. bind finds each of the seven ids in turn and builds the instance only when all are
 * present, so every field is non-null. The first id not found is reported by resource name in a
 * NullPointerException.
 */
package com.belmedor.boardingcode.databinding;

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
import com.belmedor.boardingcode.R;

/**
 * 开通/注销码服务界面
 */
public final class ActivityOpenCloseServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCloseService;

  @NonNull
  public final TextView btnOpenService;

  @NonNull
  public final TextView btnStartUse;

  @NonNull
  public final TextView detailsInfoView;

  @NonNull
  public final ImageView ivTitleBg;

  /**
   * Included title bar, exposed as its own binding instead of a plain view.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvMoney;

  private ActivityOpenCloseServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCloseService, @NonNull TextView btnOpenService,
      @NonNull TextView btnStartUse, @NonNull TextView detailsInfoView, @NonNull ImageView ivTitleBg,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnCloseService = btnCloseService;
    this.btnOpenService = btnOpenService;
    this.btnStartUse = btnStartUse;
    this.detailsInfoView = detailsInfoView;
    this.ivTitleBg = ivTitleBg;
    this.mainTitleLayout = mainTitleLayout;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenCloseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenCloseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done explicitly below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_close_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenCloseServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks: btn_close_service, btn_open_service, btn_start_use, details_info_view,
    // iv_title_bg, main_title_layout, tv_money. If the layout lacked both btn_start_use and
    // tv_money, only btn_start_use would be named.
    missingId: {
      id = R.id.btn_close_service;
      TextView btnCloseService = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseService == null) {
        break missingId;
      }

      id = R.id.btn_open_service;
      TextView btnOpenService = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenService == null) {
        break missingId;
      }

      id = R.id.btn_start_use;
      TextView btnStartUse = ViewBindings.findChildViewById(rootView, id);
      if (btnStartUse == null) {
        break missingId;
      }

      id = R.id.details_info_view;
      TextView detailsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (detailsInfoView == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      // The title bar is first found as a plain View and then handed to its own binding's bind.
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded.
      return new ActivityOpenCloseServiceBinding((LinearLayout) rootView, btnCloseService,
          btnOpenService, btnStartUse, detailsInfoView, ivTitleBg, binding_mainTitleLayout, tvMoney);
    }
    // id still holds the failed lookup, and it is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
