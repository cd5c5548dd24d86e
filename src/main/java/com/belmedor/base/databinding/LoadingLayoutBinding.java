/*
 * Holds the views of loading_layout: a RelativeLayout root with an AVLoadingIndicatorView, a
 * message TextView and an ImageView. Inflation always goes through bind, which resolves each child
 * in turn and fails with the name of the first one that is absent. loadingMainLayout and getRoot()
 * give the same object.
 */
package com.belmedor.base.databinding;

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

import com.belmedor.base.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  /**
   * Same object as rootView; bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final RelativeLayout loadingMainLayout;

  @NonNull
  public final TextView loadingMsg;

  @NonNull
  public final ImageView loadingPic;

  private LoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull RelativeLayout loadingMainLayout, @NonNull TextView loadingMsg,
      @NonNull ImageView loadingPic) {
    this.rootView = rootView;
    this.loadingIndicatorView = loadingIndicatorView;
    this.loadingMainLayout = loadingMainLayout;
    this.loadingMsg = loadingMsg;
    this.loadingPic = loadingPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from it without attaching. The addView below
    // attaches only on request, so parent must then be non-null.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the resource being sought, so a break out of this block reports exactly the view
    // that was missing.
    missingId: {
      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by findChildViewById, which searches the root's
      // children and would not match the root itself. A root of another type throws
      // ClassCastException here, after the indicator was already found.
      RelativeLayout loadingMainLayout = (RelativeLayout) rootView;

      id = R.id.loading_msg;
      TextView loadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (loadingMsg == null) {
        break missingId;
      }

      id = R.id.loading_pic;
      ImageView loadingPic = ViewBindings.findChildViewById(rootView, id);
      if (loadingPic == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((RelativeLayout) rootView, loadingIndicatorView,
          loadingMainLayout, loadingMsg, loadingPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
