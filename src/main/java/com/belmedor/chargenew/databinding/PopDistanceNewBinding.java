/*
 * Binds the pop_distance_new layout: a LinearLayout root containing city and area ListViews, a
 * RangeSeekbar, three TextViews and a bottom LinearLayout. inflate builds the hierarchy without
 * attaching it, optionally adds it to the parent, and then calls bind. bind resolves seven
 * children by ID in a fixed order and throws on the first one that is absent. The returned object
 * holds only final references, so a caller reads every view from one instance instead of repeating
 * findViewById.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.charge.view.RangeSeekbar;
import com.belmedor.chargenew.R;

public final class PopDistanceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView areaListview;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ListView cityListview;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RangeSeekbar rangeseekbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSave;

  private PopDistanceNewBinding(@NonNull LinearLayout rootView, @NonNull ListView areaListview,
      @NonNull LinearLayout bottomLayout, @NonNull ListView cityListview,
      @NonNull LinearLayout mainLayout, @NonNull RangeSeekbar rangeseekbar,
      @NonNull TextView tvClear, @NonNull TextView tvDistance, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.areaListview = areaListview;
    this.bottomLayout = bottomLayout;
    this.cityListview = cityListview;
    this.mainLayout = mainLayout;
    this.rangeseekbar = rangeseekbar;
    this.tvClear = tvClear;
    this.tvDistance = tvDistance;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDistanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDistanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true, the addView call below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_distance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDistanceNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on a break it holds the ID that failed. For
    // example, if the seekbar is missing, the area, bottom and city lookups above have succeeded
    // and the message names rangeseekbar.
    missingId: {
      id = R.id.area_listview;
      ListView areaListview = ViewBindings.findChildViewById(rootView, id);
      if (areaListview == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.city_listview;
      ListView cityListview = ViewBindings.findChildViewById(rootView, id);
      if (cityListview == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never cause the missing-view exception.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.rangeseekbar;
      // The generic lookup is assigned to the declared RangeSeekbar type; a different view class
      // under this ID fails with ClassCastException at this assignment.
      RangeSeekbar rangeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeseekbar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new PopDistanceNewBinding((LinearLayout) rootView, areaListview, bottomLayout,
          cityListview, mainLayout, rangeseekbar, tvClear, tvDistance, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
