/*
 * Binds the views of the frament_bus_search_zijia_layout layout to typed fields. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id and casts the
 * root. It either returns a binding that holds every view or throws, naming the first id it could
 * not find.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.R;

public final class FramentBusSearchZijiaLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rlRlvWays;

  @NonNull
  public final TextView tvStartNati;

  /**
   * Same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final FrameLayout zijiaLayout;

  private FramentBusSearchZijiaLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rlRlvWays, @NonNull TextView tvStartNati,
      @NonNull FrameLayout zijiaLayout) {
    this.rootView = rootView;
    this.rlRlvWays = rlRlvWays;
    this.tvStartNati = tvStartNati;
    this.zijiaLayout = zijiaLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentBusSearchZijiaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentBusSearchZijiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent only for the root's
    // layout params; any attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frament_bus_search_zijia_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentBusSearchZijiaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_rlv_ways;
      RecyclerView rlRlvWays = ViewBindings.findChildViewById(rootView, id);
      if (rlRlvWays == null) {
        break missingId;
      }

      id = R.id.tv_start_nati;
      TextView tvStartNati = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNati == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root view is taken by casting
      // instead; a root of any other type throws ClassCastException.
      FrameLayout zijiaLayout = (FrameLayout) rootView;

      return new FramentBusSearchZijiaLayoutBinding((FrameLayout) rootView, rlRlvWays, tvStartNati,
          zijiaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
