/*
 * Binds a news item layout, a LinearLayout holding a title text and a time text, to typed fields.
 * inflate builds the view tree, and bind resolves both children by id. bind returns a binding only
 * when both exist and throws otherwise.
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

import com.belmedor.tmbus.R;

public final class CustomScrollNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind constructs instances, and only after both lookups pass.
   */
  private CustomScrollNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScrollNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomScrollNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The root is inflated unattached even when attachToRoot is true; attachment happens through
    // addView next.
    View root = inflater.inflate(R.layout.custom_scroll_news, parent, false);
    if (attachToRoot) {
      // A null parent with attachToRoot true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomScrollNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when title was found, because a missing title breaks out before this lookup.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any root type other than LinearLayout.
      return new CustomScrollNewsBinding((LinearLayout) rootView, title, tvTime);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
