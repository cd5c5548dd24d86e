/*
 * Holds typed references to the ten required child views of the activity_wash_car_service layout,
 * among them a MyVideoView, a WebView and the title area wrapped in ActivityTitleLayoutBinding.
 * The inflate overloads create the layout and hand its root to bind. bind looks up each id in a
 * fixed order and builds the object only once all are present. Every field is therefore non-null
 * and fixed for the object's life.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.base.widget.MyVideoView;
import com.belmedor.tmbus.R;

public final class ActivityWashCarServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imageWash;

  @NonNull
  public final ImageView ivGoThese;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final MyVideoView mVideoView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as WebView, so content goes through WebView loading calls such as loadData, not setText.
   */
  @NonNull
  public final WebView tvInfo;

  @NonNull
  public final ImageView videoImage;

  /**
   * Takes the views bind already resolved. Arguments must follow the field order: several share
   * the ImageView type, so a swap would still compile yet bind the wrong views.
   */
  private ActivityWashCarServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull FrameLayout imageLayout,
      @NonNull ImageView imageWash, @NonNull ImageView ivGoThese, @NonNull ImageView ivStartPlay,
      @NonNull MyVideoView mVideoView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvAddress, @NonNull WebView tvInfo, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.imageLayout = imageLayout;
    this.imageWash = imageWash;
    this.ivGoThese = ivGoThese;
    this.ivStartPlay = ivStartPlay;
    this.mVideoView = mVideoView;
    this.mainTitleLayout = mainTitleLayout;
    this.tvAddress = tvAddress;
    this.tvInfo = tvInfo;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point. The root is added to it
    // afterwards, so bind receives the layout root, not the container.
    View root = inflater.inflate(R.layout.activity_wash_car_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCarServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order starting with data_layout and stop at the first null, so when
      // several views are absent only the earliest is reported.
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_wash;
      ImageView imageWash = ViewBindings.findChildViewById(rootView, id);
      if (imageWash == null) {
        break missingId;
      }

      id = R.id.iv_go_these;
      ImageView ivGoThese = ViewBindings.findChildViewById(rootView, id);
      if (ivGoThese == null) {
        break missingId;
      }

      id = R.id.iv_start_play;
      ImageView ivStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPlay == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      MyVideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Any exception from wrapping the title view escapes here, before tv_address, tv_info and
      // video_image are looked up.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_info;
      WebView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's own root is a LinearLayout, even after
      // all ten children resolved.
      return new ActivityWashCarServiceBinding((LinearLayout) rootView, dataLayout, imageLayout,
          imageWash, ivGoThese, ivStartPlay, mVideoView, binding_mainTitleLayout, tvAddress,
          tvInfo, videoImage);
    }
    // id holds the failing lookup, for example R.id.iv_start_play when that view alone is missing.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
