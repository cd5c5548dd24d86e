/*
 * Binds the head_layout layout: a LinearLayout root, a user area, eight navigation rows, a phone
 * text view and a circular image. inflate builds the views and passes the root to bind. bind casts
 * the root and finds the ten children by id in a fixed order. It returns the binding only when all
 * of them exist; otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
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

import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.tmbus.R;

public final class HeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout headUserLayout;

  @NonNull
  public final LinearLayout navCallCenter;

  @NonNull
  public final LinearLayout navMyMoney;

  @NonNull
  public final LinearLayout navMyNews;

  @NonNull
  public final LinearLayout navMyOrder;

  @NonNull
  public final LinearLayout navMyPersonal;

  @NonNull
  public final LinearLayout navMySetting;

  @NonNull
  public final LinearLayout navShareApp;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final CircularImage touxiangView;

  private HeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headLayout,
      @NonNull LinearLayout headUserLayout, @NonNull LinearLayout navCallCenter,
      @NonNull LinearLayout navMyMoney, @NonNull LinearLayout navMyNews,
      @NonNull LinearLayout navMyOrder, @NonNull LinearLayout navMyPersonal,
      @NonNull LinearLayout navMySetting, @NonNull LinearLayout navShareApp,
      @NonNull TextView phoneView, @NonNull CircularImage touxiangView) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.headUserLayout = headUserLayout;
    this.navCallCenter = navCallCenter;
    this.navMyMoney = navMyMoney;
    this.navMyNews = navMyNews;
    this.navMyOrder = navMyOrder;
    this.navMyPersonal = navMyPersonal;
    this.navMySetting = navMySetting;
    this.navShareApp = navShareApp;
    this.phoneView = phoneView;
    this.touxiangView = touxiangView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation; adding to it happens
    // after, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast, not looked up, because findChildViewById searches only below rootView; a
      // non-LinearLayout root throws ClassCastException before any child lookup.
      LinearLayout headLayout = (LinearLayout) rootView;

      // Ten children are looked up in this order; the first one missing ends the search, so the
      // exception names only that id even if later ones are also absent.
      id = R.id.head_user_layout;
      LinearLayout headUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (headUserLayout == null) {
        break missingId;
      }

      id = R.id.nav_call_center;
      LinearLayout navCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (navCallCenter == null) {
        break missingId;
      }

      id = R.id.nav_my_money;
      LinearLayout navMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (navMyMoney == null) {
        break missingId;
      }

      id = R.id.nav_my_news;
      LinearLayout navMyNews = ViewBindings.findChildViewById(rootView, id);
      if (navMyNews == null) {
        break missingId;
      }

      id = R.id.nav_my_order;
      LinearLayout navMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (navMyOrder == null) {
        break missingId;
      }

      id = R.id.nav_my_personal;
      LinearLayout navMyPersonal = ViewBindings.findChildViewById(rootView, id);
      if (navMyPersonal == null) {
        break missingId;
      }

      id = R.id.nav_my_setting;
      LinearLayout navMySetting = ViewBindings.findChildViewById(rootView, id);
      if (navMySetting == null) {
        break missingId;
      }

      id = R.id.nav_share_app;
      LinearLayout navShareApp = ViewBindings.findChildViewById(rootView, id);
      if (navShareApp == null) {
        break missingId;
      }

      id = R.id.phone_view;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      // findChildViewById is generic, so if a view with this id is not a CircularImage, the
      // ClassCastException surfaces at this assignment.
      id = R.id.touxiang_view;
      CircularImage touxiangView = ViewBindings.findChildViewById(rootView, id);
      if (touxiangView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; eight of these share the
      // LinearLayout type, so swapping two would still compile but bind the wrong views.
      return new HeadLayoutBinding((LinearLayout) rootView, headLayout, headUserLayout,
          navCallCenter, navMyMoney, navMyNews, navMyOrder, navMyPersonal, navMySetting,
          navShareApp, phoneView, touxiangView);
    }
    // getResourceName turns the numeric id into its full resource name for the message; id holds
    // the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
