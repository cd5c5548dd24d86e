/*
 * Gives typed access to the views of the activity_face_home_agreement layout. inflate creates the
 * view tree and hands it to bind. bind looks up fourteen required children one after another and
 * stores each one in a public final field, stopping with an exception at the first one that is
 * absent. The root, which must be a RelativeLayout, is kept privately and exposed through getRoot.
 */
package com.baidu.idl.face.platform.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.idl.face.platform.ui.R;

public final class ActivityFaceHomeAgreementBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast to RelativeLayout in bind; unlike the child fields, it is
   * reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreementLayout;

  @NonNull
  public final ImageView agreementReturn;

  @NonNull
  public final ImageView functionalImage;

  @NonNull
  public final RelativeLayout functionalLayout;

  @NonNull
  public final TextView functionalOldTxt;

  @NonNull
  public final TextView functionalTxt;

  @NonNull
  public final ImageView permissionImage;

  @NonNull
  public final RelativeLayout permissionLayout;

  @NonNull
  public final TextView permissionTxt;

  @NonNull
  public final ImageView rmationSecurityImage;

  @NonNull
  public final RelativeLayout rmationSecurityLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textBottom;

  /**
   * Typed as plain View, so a caller must cast it to use any subclass behaviour.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and it passes arguments only after every one of them has
   * been checked for null.
   */
  private ActivityFaceHomeAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreementLayout, @NonNull ImageView agreementReturn,
      @NonNull ImageView functionalImage, @NonNull RelativeLayout functionalLayout,
      @NonNull TextView functionalOldTxt, @NonNull TextView functionalTxt,
      @NonNull ImageView permissionImage, @NonNull RelativeLayout permissionLayout,
      @NonNull TextView permissionTxt, @NonNull ImageView rmationSecurityImage,
      @NonNull RelativeLayout rmationSecurityLayout, @NonNull TextView text1,
      @NonNull TextView textBottom, @NonNull View view) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.agreementReturn = agreementReturn;
    this.functionalImage = functionalImage;
    this.functionalLayout = functionalLayout;
    this.functionalOldTxt = functionalOldTxt;
    this.functionalTxt = functionalTxt;
    this.permissionImage = permissionImage;
    this.permissionLayout = permissionLayout;
    this.permissionTxt = permissionTxt;
    this.rmationSecurityImage = rmationSecurityImage;
    this.rmationSecurityLayout = rmationSecurityLayout;
    this.text1 = text1;
    this.textBottom = textBottom;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attaching, leaving the root
   * without container layout parameters.
   */
  @NonNull
  public static ActivityFaceHomeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceHomeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does so only when
    // attachToParent is true, after the tree is inflated.
    View root = inflater.inflate(R.layout.activity_face_home_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceHomeAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and search beneath rootView. A missing view breaks out of this
    // block, skipping the constructor call, and id keeps the last ID tried. For example, if all
    // views up to permission_layout are found and permission_txt is not, id equals
    // R.id.permission_txt when control reaches the throw.
    missingId: {
      id = R.id.agreement_layout;
      RelativeLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_return;
      ImageView agreementReturn = ViewBindings.findChildViewById(rootView, id);
      if (agreementReturn == null) {
        break missingId;
      }

      id = R.id.functional_image;
      ImageView functionalImage = ViewBindings.findChildViewById(rootView, id);
      if (functionalImage == null) {
        break missingId;
      }

      id = R.id.functional_layout;
      RelativeLayout functionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionalLayout == null) {
        break missingId;
      }

      id = R.id.functional_old_txt;
      TextView functionalOldTxt = ViewBindings.findChildViewById(rootView, id);
      if (functionalOldTxt == null) {
        break missingId;
      }

      id = R.id.functional_txt;
      TextView functionalTxt = ViewBindings.findChildViewById(rootView, id);
      if (functionalTxt == null) {
        break missingId;
      }

      id = R.id.permission_image;
      ImageView permissionImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionImage == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      RelativeLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.permission_txt;
      TextView permissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (permissionTxt == null) {
        break missingId;
      }

      id = R.id.rmation_security_image;
      ImageView rmationSecurityImage = ViewBindings.findChildViewById(rootView, id);
      if (rmationSecurityImage == null) {
        break missingId;
      }

      id = R.id.rmation_security_layout;
      RelativeLayout rmationSecurityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rmationSecurityLayout == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      // The last of the fourteen checks; once it passes, every field the constructor needs is
      // known to be non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when the root is another view type,
      // even though all children were found.
      return new ActivityFaceHomeAgreementBinding((RelativeLayout) rootView, agreementLayout,
          agreementReturn, functionalImage, functionalLayout, functionalOldTxt, functionalTxt,
          permissionImage, permissionLayout, permissionTxt, rmationSecurityImage,
          rmationSecurityLayout, text1, textBottom, view);
    }
    // Only reached through a break. getResourceName maps the stored ID to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
