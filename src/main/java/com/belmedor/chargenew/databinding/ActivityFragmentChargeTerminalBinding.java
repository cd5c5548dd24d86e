/*
 * Gives typed access to the seventeen views of the activity_fragment_charge_terminal layout: three
 * image views, a pull-to-refresh scroll view, many text views and a nested title-layout binding.
 * inflate builds the view tree from the layout and passes its root to bind; bind looks up each ID
 * in turn, wraps main_title_layout in its own binding, and calls the private constructor only once
 * every lookup has returned a view. Fields are public and final, so callers read them directly,
 * and they point into the one tree the binding was made from.
 */
package com.belmedor.chargenew.databinding;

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
import com.belmedor.chargenew.R;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

public final class ActivityFragmentChargeTerminalBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top element must be a LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChargeType;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivStatues;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final PullToRefreshScrollView pullScrollview;

  @NonNull
  public final TextView tvAccountMoney;

  @NonNull
  public final TextView tvAssistLower;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBranchNo;

  @NonNull
  public final TextView tvChargeStartType;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLower;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvUserCar;

  @NonNull
  public final TextView tvYuyue;

  /**
   * Private, so bind is the only path to an instance; every argument arrives already checked for
   * null, in the same order as the fields.
   */
  private ActivityFragmentChargeTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChargeType, @NonNull ImageView ivFavorite, @NonNull ImageView ivStatues,
      @NonNull TextView loginBtn, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull PullToRefreshScrollView pullScrollview, @NonNull TextView tvAccountMoney,
      @NonNull TextView tvAssistLower, @NonNull TextView tvBranchName, @NonNull TextView tvBranchNo,
      @NonNull TextView tvChargeStartType, @NonNull TextView tvChargeType, @NonNull TextView tvInfo,
      @NonNull TextView tvLower, @NonNull TextView tvPower, @NonNull TextView tvUserCar,
      @NonNull TextView tvYuyue) {
    this.rootView = rootView;
    this.ivChargeType = ivChargeType;
    this.ivFavorite = ivFavorite;
    this.ivStatues = ivStatues;
    this.loginBtn = loginBtn;
    this.mainTitleLayout = mainTitleLayout;
    this.pullScrollview = pullScrollview;
    this.tvAccountMoney = tvAccountMoney;
    this.tvAssistLower = tvAssistLower;
    this.tvBranchName = tvBranchName;
    this.tvBranchNo = tvBranchNo;
    this.tvChargeStartType = tvChargeStartType;
    this.tvChargeType = tvChargeType;
    this.tvInfo = tvInfo;
    this.tvLower = tvLower;
    this.tvPower = tvPower;
    this.tvUserCar = tvUserCar;
    this.tvYuyue = tvYuyue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentChargeTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentChargeTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's own root; with true it would
    // return parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.activity_fragment_charge_terminal, parent, false);
    // A true attachToParent requires a non-null parent, as parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentChargeTerminalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // IDs are checked in alphabetical order and id is reassigned before each lookup, so a break
    // leaves id holding the first missing one. With seventeen checks only that first failure is
    // reported: if both tv_info and tv_power are missing, the message names tv_info, and tv_power
    // is reported only after tv_info is restored.
    missingId: {
      id = R.id.iv_charge_type;
      ImageView ivChargeType = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeType == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_statues;
      ImageView ivStatues = ViewBindings.findChildViewById(rootView, id);
      if (ivStatues == null) {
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
      // Built as soon as main_title_layout is found, before the eleven lookups after it are
      // checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_scrollview;
      // findChildViewById returns whatever type the assignment asks for, so a view with this ID
      // that is not a PullToRefreshScrollView fails with ClassCastException here rather than a
      // null result.
      PullToRefreshScrollView pullScrollview = ViewBindings.findChildViewById(rootView, id);
      if (pullScrollview == null) {
        break missingId;
      }

      id = R.id.tv_account_money;
      TextView tvAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMoney == null) {
        break missingId;
      }

      id = R.id.tv_assist_lower;
      TextView tvAssistLower = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistLower == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_branch_no;
      TextView tvBranchNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchNo == null) {
        break missingId;
      }

      id = R.id.tv_charge_start_type;
      TextView tvChargeStartType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStartType == null) {
        break missingId;
      }

      // A separate ID from tv_charge_start_type checked just above; each needs its own view in the
      // layout.
      id = R.id.tv_charge_type;
      TextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lower;
      TextView tvLower = ViewBindings.findChildViewById(rootView, id);
      if (tvLower == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_user_car;
      TextView tvUserCar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCar == null) {
        break missingId;
      }

      id = R.id.tv_yuyue;
      TextView tvYuyue = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyue == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityFragmentChargeTerminalBinding((LinearLayout) rootView, ivChargeType,
          ivFavorite, ivStatues, loginBtn, binding_mainTitleLayout, pullScrollview, tvAccountMoney,
          tvAssistLower, tvBranchName, tvBranchNo, tvChargeStartType, tvChargeType, tvInfo, tvLower,
          tvPower, tvUserCar, tvYuyue);
    }
    // getResourceName converts the numeric ID into its full resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
