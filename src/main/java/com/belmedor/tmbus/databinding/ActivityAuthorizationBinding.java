/*
 * Wraps the authorization screen layout so callers reach its checkbox, text views and containers
 * through typed final fields instead of repeated lookups. Either inflate overload reads
 * R.layout.activity_authorization and passes the root to bind. bind finds each child by ID in a
 * fixed order and hands them all to the private constructor. A caller that already has an inflated
 * view can call bind directly. After construction the object only holds references and does no
 * further work.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.R;

public final class ActivityAuthorizationBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final LinearLayout layoutLocationPermission;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, and every field is set to a non-null view found
   * there.
   */
  private ActivityAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull CheckBox ckbOk,
      @NonNull LinearLayout layoutLocationPermission, @NonNull TextView registerServiceAgreement,
      @NonNull TextView tvAgain, @NonNull TextView tvContent1, @NonNull TextView tvContent3,
      @NonNull TextView tvOut, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.ckbOk = ckbOk;
    this.layoutLocationPermission = layoutLocationPermission;
    this.registerServiceAgreement = registerServiceAgreement;
    this.tvAgain = tvAgain;
    this.tvContent1 = tvContent1;
    this.tvContent3 = tvContent3;
    this.tvOut = tvOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attach is always false here. Attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the first view that was not found. For example, a missing ckb_ok skips all
    // later lookups and reaches the throw with id equal to R.id.ckb_ok.
    missingId: {
      id = R.id.agree_service_layout;
      // findChildViewById searches the root's descendants and returns null, rather than throwing,
      // when the ID is absent.
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.layout_location_permission;
      LinearLayout layoutLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationPermission == null) {
        break missingId;
      }

      id = R.id.register_service_agreement;
      TextView registerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new ActivityAuthorizationBinding((LinearLayout) rootView, agreeServiceLayout, ckbOk,
          layoutLocationPermission, registerServiceAgreement, tvAgain, tvContent1, tvContent3,
          tvOut, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
