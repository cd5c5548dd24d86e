/*
 * Exposes the RoundImageView and two TextViews of the adapter_news_list layout as typed fields.
 * inflate creates the layout and passes its root to bind. bind resolves iv_nottice, tv_time and
 * tv_title in that order and throws on the first one absent. Every field of a built instance is
 * therefore non-null.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.RoundImageView;
import com.belmedor.tmbus.R;

public final class AdapterNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to RoundImageView on assignment. A view of another type under
   * iv_nottice therefore fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RoundImageView ivNottice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterNewsListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivNottice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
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
  public static AdapterNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's own root; a supplied parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.adapter_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_nottice;
      RoundImageView ivNottice = ViewBindings.findChildViewById(rootView, id);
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

      // A root that is not a LinearLayout fails this cast even though all three children resolved.
      return new AdapterNewsListBinding((LinearLayout) rootView, ivNottice, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
