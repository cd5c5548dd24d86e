/*
 * Holds typed references to the views of the activity_collect_success layout, so callers need no
 * ID lookups of their own. Either inflate overload builds the view tree and passes it to bind.
 * bind finds eight required children by ID and stores them in final fields, so the references
 * never change after construction. The root, returned by getRoot, must be a RelativeLayout.
 */
package com.baidu.idl.face.platform.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.idl.face.platform.ui.R;
import com.baidu.idl.face.platform.ui.widget.CircleImageView;

public final class ActivityCollectSuccessBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it is given to RelativeLayout, and getRoot returns
   * that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecollect;

  @NonNull
  public final Button btnReturnHome;

  @NonNull
  public final CircleImageView circleHead;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCircle;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final RelativeLayout relativeSucHead;

  @NonNull
  public final TextView textBottom;

  /**
   * Private, so an instance comes only from bind, after every child lookup has returned a non-null
   * view.
   */
  private ActivityCollectSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRecollect, @NonNull Button btnReturnHome,
      @NonNull CircleImageView circleHead, @NonNull ImageView imageBack,
      @NonNull ImageView imageCircle, @NonNull ImageView imageStar,
      @NonNull RelativeLayout relativeSucHead, @NonNull TextView textBottom) {
    this.rootView = rootView;
    this.btnRecollect = btnRecollect;
    this.btnReturnHome = btnReturnHome;
    this.circleHead = circleHead;
    this.imageBack = imageBack;
    this.imageCircle = imageCircle;
    this.imageStar = imageStar;
    this.relativeSucHead = relativeSucHead;
    this.textBottom = textBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left detached.
   */
  @NonNull
  public static ActivityCollectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the inflater still use parent to build
    // layout parameters, while attaching happens only when the caller asks.
    View root = inflater.inflate(R.layout.activity_collect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching beneath rootView, and a null result breaks
    // out of this labeled block past the return. For example, if btn_recollect is found but
    // btn_return_home is not, id is left at R.id.btn_return_home for the message below.
    missingId: {
      id = R.id.btn_recollect;
      Button btnRecollect = ViewBindings.findChildViewById(rootView, id);
      if (btnRecollect == null) {
        break missingId;
      }

      id = R.id.btn_return_home;
      Button btnReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnHome == null) {
        break missingId;
      }

      id = R.id.circle_head;
      CircleImageView circleHead = ViewBindings.findChildViewById(rootView, id);
      if (circleHead == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_circle;
      ImageView imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.image_star;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.relative_suc_head;
      RelativeLayout relativeSucHead = ViewBindings.findChildViewById(rootView, id);
      if (relativeSucHead == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCollectSuccessBinding((RelativeLayout) rootView, btnRecollect,
          btnReturnHome, circleHead, imageBack, imageCircle, imageStar, relativeSucHead,
          textBottom);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // first absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
