/*
 * Binds the views of the activity_face_detect_v3100 layout to typed final fields: eleven children
 * found by ID, plus the root itself. Callers go through either inflate overload, which delegates
 * to bind. bind checks each ID in a fixed order and either returns a complete instance or throws
 * an exception naming the first absent view. The root also fills detectRootLayout, so that field
 * and getRoot return the same RelativeLayout.
 */
package com.baidu.idl.face.platform.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.idl.face.platform.ui.R;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;

public final class ActivityFaceDetectV3100Binding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as detectRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView detectClose;

  @NonNull
  public final FaceDetectRoundView detectFaceRound;

  @NonNull
  public final LinearLayout detectResultImageLayout;

  @NonNull
  public final LinearLayout detectResultImageLayout2;

  /**
   * Not found by ID: bind assigns the root view here, so changes made through this field affect
   * the whole layout's top view.
   */
  @NonNull
  public final RelativeLayout detectRootLayout;

  @NonNull
  public final ImageView detectSound;

  @NonNull
  public final ImageView detectSuccessImage;

  @NonNull
  public final FrameLayout detectSurfaceLayout;

  @NonNull
  public final TextView detectTopTips;

  @NonNull
  public final HorizontalScrollView horizon1;

  @NonNull
  public final HorizontalScrollView horizon2;

  /**
   * Declared only as View, so reaching subclass methods needs a cast by the caller.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, once every required view has been found.
   */
  private ActivityFaceDetectV3100Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView detectClose, @NonNull FaceDetectRoundView detectFaceRound,
      @NonNull LinearLayout detectResultImageLayout,
      @NonNull LinearLayout detectResultImageLayout2, @NonNull RelativeLayout detectRootLayout,
      @NonNull ImageView detectSound, @NonNull ImageView detectSuccessImage,
      @NonNull FrameLayout detectSurfaceLayout, @NonNull TextView detectTopTips,
      @NonNull HorizontalScrollView horizon1, @NonNull HorizontalScrollView horizon2,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.detectClose = detectClose;
    this.detectFaceRound = detectFaceRound;
    this.detectResultImageLayout = detectResultImageLayout;
    this.detectResultImageLayout2 = detectResultImageLayout2;
    this.detectRootLayout = detectRootLayout;
    this.detectSound = detectSound;
    this.detectSuccessImage = detectSuccessImage;
    this.detectSurfaceLayout = detectSurfaceLayout;
    this.detectTopTips = detectTopTips;
    this.horizon1 = horizon1;
    this.horizon2 = horizon2;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root keeps default layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityFaceDetectV3100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDetectV3100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater, so the view is fully
    // inflated before it joins parent.
    View root = inflater.inflate(R.layout.activity_face_detect_v3100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDetectV3100Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the ID just searched.
    // For example, if detect_face_round is missing, the second break skips the return and the
    // throw below reports that name.
    missingId: {
      id = R.id.detect_close;
      ImageView detectClose = ViewBindings.findChildViewById(rootView, id);
      if (detectClose == null) {
        break missingId;
      }

      id = R.id.detect_face_round;
      FaceDetectRoundView detectFaceRound = ViewBindings.findChildViewById(rootView, id);
      if (detectFaceRound == null) {
        break missingId;
      }

      id = R.id.detect_result_image_layout;
      LinearLayout detectResultImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectResultImageLayout == null) {
        break missingId;
      }

      id = R.id.detect_result_image_layout2;
      LinearLayout detectResultImageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (detectResultImageLayout2 == null) {
        break missingId;
      }

      // The root is taken with no lookup and no null check, so id is not updated here and still
      // holds R.id.detect_result_image_layout2. The cast throws ClassCastException if the root is
      // another type.
      RelativeLayout detectRootLayout = (RelativeLayout) rootView;

      id = R.id.detect_sound;
      ImageView detectSound = ViewBindings.findChildViewById(rootView, id);
      if (detectSound == null) {
        break missingId;
      }

      id = R.id.detect_success_image;
      ImageView detectSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (detectSuccessImage == null) {
        break missingId;
      }

      id = R.id.detect_surface_layout;
      FrameLayout detectSurfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectSurfaceLayout == null) {
        break missingId;
      }

      id = R.id.detect_top_tips;
      TextView detectTopTips = ViewBindings.findChildViewById(rootView, id);
      if (detectTopTips == null) {
        break missingId;
      }

      id = R.id.horizon1;
      HorizontalScrollView horizon1 = ViewBindings.findChildViewById(rootView, id);
      if (horizon1 == null) {
        break missingId;
      }

      id = R.id.horizon2;
      HorizontalScrollView horizon2 = ViewBindings.findChildViewById(rootView, id);
      if (horizon2 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return views; the root is passed twice, once as
      // rootView and once as detectRootLayout.
      return new ActivityFaceDetectV3100Binding((RelativeLayout) rootView, detectClose,
          detectFaceRound, detectResultImageLayout, detectResultImageLayout2, detectRootLayout,
          detectSound, detectSuccessImage, detectSurfaceLayout, detectTopTips, horizon1, horizon2,
          viewBg);
    }
    // Converts the int held in id into its resource name, so the exception text identifies the
    // first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
