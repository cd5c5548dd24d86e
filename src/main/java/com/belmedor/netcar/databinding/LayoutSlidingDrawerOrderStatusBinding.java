/*
 * Gives typed access to the three named views of layout_sliding_drawer_order_status, which is
 * rooted at a FrameLayout: a content LinearLayout, a WrapSlidingDrawer and a handle
 * RelativeLayout. inflate creates the tree and delegates to bind. bind looks up the three ids in
 * order and throws naming the first that is missing.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;
import com.belmedor.netcar.widget.WrapSlidingDrawer;

public final class LayoutSlidingDrawerOrderStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final WrapSlidingDrawer drawer;

  @NonNull
  public final RelativeLayout handle;

  private LayoutSlidingDrawerOrderStatusBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull WrapSlidingDrawer drawer,
      @NonNull RelativeLayout handle) {
    this.rootView = rootView;
    this.content = content;
    this.drawer = drawer;
    this.handle = handle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidingDrawerOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingDrawerOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the FrameLayout root itself. Attachment, if asked for,
    // happens on the next line.
    View root = inflater.inflate(R.layout.layout_sliding_drawer_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingDrawerOrderStatusBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    // The lookups run in the order content, drawer, handle. The first null among them decides
    // which id the error reports.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drawer;
      // Like content and handle, drawer is searched from rootView, so these three views need only
      // be somewhere under the root, not nested in each other.
      WrapSlidingDrawer drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.handle;
      RelativeLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after all three lookups succeed.
      return new LayoutSlidingDrawerOrderStatusBinding((FrameLayout) rootView, content, drawer,
          handle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
