/*
 * Binds the views of the activity_face_liveness_v3100 layout to typed public final fields, so
 * callers can reach them directly. Control runs from either inflate overload into bind, which
 * finds twelve children by ID in a fixed order. bind returns an instance only when every child is
 * found; otherwise it throws, naming the first missing ID. The root view is stored twice: as the
 * private field behind getRoot and as livenessRootLayout.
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

public final class ActivityFaceLivenessV3100Binding implements ViewBinding {
  /**
   * Same object as livenessRootLayout; bind casts the inflated root to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView horizon1;

  @NonNull
  public final HorizontalScrollView horizon2;

  @NonNull
  public final ImageView livenessClose;

  @NonNull
  public final FaceDetectRoundView livenessFaceRound;

  @NonNull
  public final LinearLayout livenessResultImageLayout;

  @NonNull
  public final LinearLayout livenessResultImageLayout2;

  /**
   * Set to the root view itself rather than to a child found by ID, so it spans the whole layout.
   */
  @NonNull
  public final RelativeLayout livenessRootLayout;

  @NonNull
  public final ImageView livenessSound;

  @NonNull
  public final ImageView livenessSuccessImage;

  @NonNull
  public final FrameLayout livenessSurfaceLayout;

  @NonNull
  public final TextView livenessTopTips;

  @NonNull
  public final RelativeLayout relativeAddImageView;

  /**
   * Declared as plain View; any subclass behaviour needs a cast at the call site.
   */
  @NonNull
  public final View viewLiveBg;

  /**
   * Private, so an instance exists only after bind has checked every required view for null.
   */
  private ActivityFaceLivenessV3100Binding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizon1, @NonNull HorizontalScrollView horizon2,
      @NonNull ImageView livenessClose, @NonNull FaceDetectRoundView livenessFaceRound,
      @NonNull LinearLayout livenessResultImageLayout,
      @NonNull LinearLayout livenessResultImageLayout2,
      @NonNull RelativeLayout livenessRootLayout, @NonNull ImageView livenessSound,
      @NonNull ImageView livenessSuccessImage, @NonNull FrameLayout livenessSurfaceLayout,
      @NonNull TextView livenessTopTips, @NonNull RelativeLayout relativeAddImageView,
      @NonNull View viewLiveBg) {
    this.rootView = rootView;
    this.horizon1 = horizon1;
    this.horizon2 = horizon2;
    this.livenessClose = livenessClose;
    this.livenessFaceRound = livenessFaceRound;
    this.livenessResultImageLayout = livenessResultImageLayout;
    this.livenessResultImageLayout2 = livenessResultImageLayout2;
    this.livenessRootLayout = livenessRootLayout;
    this.livenessSound = livenessSound;
    this.livenessSuccessImage = livenessSuccessImage;
    this.livenessSurfaceLayout = livenessSurfaceLayout;
    this.livenessTopTips = livenessTopTips;
    this.relativeAddImageView = relativeAddImageView;
    this.viewLiveBg = viewLiveBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; the returned root is detached and has
   * no container layout parameters.
   */
  @NonNull
  public static ActivityFaceLivenessV3100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceLivenessV3100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater uses parent only for layout parameters
    // and the view is added only on request.
    View root = inflater.inflate(R.layout.activity_face_liveness_v3100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceLivenessV3100Binding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup beneath rootView, and a null result breaks out of
    // the labeled block. For example, if horizon1 and horizon2 are found but liveness_close is
    // not, the third break sends control to the throw with id equal to R.id.liveness_close.
    missingId: {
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

      id = R.id.liveness_close;
      ImageView livenessClose = ViewBindings.findChildViewById(rootView, id);
      if (livenessClose == null) {
        break missingId;
      }

      id = R.id.liveness_face_round;
      FaceDetectRoundView livenessFaceRound = ViewBindings.findChildViewById(rootView, id);
      if (livenessFaceRound == null) {
        break missingId;
      }

      id = R.id.liveness_result_image_layout;
      LinearLayout livenessResultImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (livenessResultImageLayout == null) {
        break missingId;
      }

      id = R.id.liveness_result_image_layout2;
      LinearLayout livenessResultImageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (livenessResultImageLayout2 == null) {
        break missingId;
      }

      // No lookup and no null check here, so id keeps R.id.liveness_result_image_layout2 until the
      // next step. A root of another type makes this cast throw ClassCastException.
      RelativeLayout livenessRootLayout = (RelativeLayout) rootView;

      id = R.id.liveness_sound;
      ImageView livenessSound = ViewBindings.findChildViewById(rootView, id);
      if (livenessSound == null) {
        break missingId;
      }

      id = R.id.liveness_success_image;
      ImageView livenessSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (livenessSuccessImage == null) {
        break missingId;
      }

      id = R.id.liveness_surface_layout;
      FrameLayout livenessSurfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (livenessSurfaceLayout == null) {
        break missingId;
      }

      id = R.id.liveness_top_tips;
      TextView livenessTopTips = ViewBindings.findChildViewById(rootView, id);
      if (livenessTopTips == null) {
        break missingId;
      }

      id = R.id.relative_add_image_view;
      RelativeLayout relativeAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddImageView == null) {
        break missingId;
      }

      id = R.id.view_live_bg;
      View viewLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveBg == null) {
        break missingId;
      }

      // Runs only when all twelve lookups have succeeded; the root appears both as rootView and as
      // livenessRootLayout.
      return new ActivityFaceLivenessV3100Binding((RelativeLayout) rootView, horizon1, horizon2,
          livenessClose, livenessFaceRound, livenessResultImageLayout, livenessResultImageLayout2,
          livenessRootLayout, livenessSound, livenessSuccessImage, livenessSurfaceLayout,
          livenessTopTips, relativeAddImageView, viewLiveBg);
    }
    // The lookups leave id at the ID whose search returned null, and getResourceName renders it as
    // a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
