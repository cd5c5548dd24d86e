/*
 * Binds the fragment_transfer_detail_layout layout, a LinearLayout root holding a RecyclerView and
 * four TextViews, to a typed object. Inflation goes through bind, which looks up the five children
 * in order and only then calls the private constructor, so a built instance always has all five
 * set.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class FragmentTransferDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only referenced here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNeedTime;

  @NonNull
  public final TextView tvTransferCount;

  @NonNull
  public final TextView tvTransferStops;

  /**
   * Shares the ID name tv_walk_distance with a field in AdapterTransferWalkListBinding, but each
   * binding looks it up only inside its own root, so the two never mix.
   */
  @NonNull
  public final TextView tvWalkDistance;

  private FragmentTransferDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNeedTime,
      @NonNull TextView tvTransferCount, @NonNull TextView tvTransferStops,
      @NonNull TextView tvWalkDistance) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNeedTime = tvNeedTime;
    this.tvTransferCount = tvTransferCount;
    this.tvTransferStops = tvTransferStops;
    this.tvWalkDistance = tvWalkDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root that bind casts; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_transfer_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run recyclerView, tv_need_time, tv_transfer_count, tv_transfer_stops,
    // tv_walk_distance; if tv_transfer_count is absent, id stays on it, the two after it are
    // skipped, and the thrown message names tv_transfer_count.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_need_time;
      TextView tvNeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_count;
      TextView tvTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_stops;
      TextView tvTransferStops = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferStops == null) {
        break missingId;
      }

      id = R.id.tv_walk_distance;
      TextView tvWalkDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkDistance == null) {
        break missingId;
      }

      return new FragmentTransferDetailLayoutBinding((LinearLayout) rootView, recyclerView,
          tvNeedTime, tvTransferCount, tvTransferStops, tvWalkDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
