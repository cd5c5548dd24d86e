/*
 * Binds a three-view row layout, an ImageView ivNottice and time and title text views under a
 * LinearLayout root, into public final fields. The inflate overloads build the view tree and then
 * call bind, which resolves the children in field order. bind returns the binding only when all
 * three lookups succeed; otherwise it throws with the name of the first missing id.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class AdapterFindZixunListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNottice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterFindZixunListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNottice, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNottice = ivNottice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFindZixunListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent; attachToParent is false, so nothing
    // is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFindZixunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent throws at addView below.
    View root = inflater.inflate(R.layout.adapter_find_zixun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFindZixunListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go image, time, title; missing tv_time and tv_title together would report tv_time.
    missingId: {
      id = R.id.iv_nottice;
      ImageView ivNottice = ViewBindings.findChildViewById(rootView, id);
      if (ivNottice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new AdapterFindZixunListBinding((LinearLayout) rootView, ivNottice, tvTime, tvTitle);
    }
    // getResourceName needs the id to exist in the app's resources, which holds because it came
    // from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
