/*
 * Binds socialize_share_menu_item, a LinearLayout root with a SocializeImageView from the Umeng
 * share board library and a TextView. inflate creates the tree and optionally adds it to a parent.
 * bind resolves both children, image view first, before wrapping them with the root.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;
import com.umeng.socialize.shareboard.SocializeImageView;

public final class SocializeShareMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SocializeImageView socializeImageView;

  @NonNull
  public final TextView socializeTextView;

  private SocializeShareMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull SocializeImageView socializeImageView, @NonNull TextView socializeTextView) {
    this.rootView = rootView;
    this.socializeImageView = socializeImageView;
    this.socializeTextView = socializeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps its layout params; adding to it is done
    // separately and only on request.
    View root = inflater.inflate(R.layout.socialize_share_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocializeShareMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.socialize_image_view;
      // The generic result is cast to SocializeImageView on assignment. A view of another class
      // with this id throws ClassCastException here rather than the missing-view error.
      SocializeImageView socializeImageView = ViewBindings.findChildViewById(rootView, id);
      if (socializeImageView == null) {
        break missingId;
      }

      id = R.id.socialize_text_view;
      TextView socializeTextView = ViewBindings.findChildViewById(rootView, id);
      if (socializeTextView == null) {
        break missingId;
      }

      return new SocializeShareMenuItemBinding((LinearLayout) rootView, socializeImageView,
          socializeTextView);
    }
    // Only reached by a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
