/*
 * Binds the layer_frends layout, a LinearLayout root with one TextView, tvTopTips. Both inflate
 * methods end in bind, which finds tv_top_tips under the root. bind then returns a holder whose
 * fields never change, or throws a NullPointerException carrying that id's resource name.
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

public final class LayerFrendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopTips;

  private LayerFrendsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerFrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerFrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below; a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layer_frends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerFrendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_top_tips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayerFrendsBinding((LinearLayout) rootView, tvTopTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
