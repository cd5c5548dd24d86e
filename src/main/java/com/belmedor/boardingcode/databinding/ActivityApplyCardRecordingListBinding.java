/*
 * Wraps the activity_apply_card_recording_list layout: a LinearLayout root with a ListView, a
 * LinearLayout under the no_data_layout ID and an included title bar held as a nested binding.
 * inflate feeds the layout root to bind. bind looks up the three children by ID and either builds
 * the binding or throws a NullPointerException naming the first one that is missing.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

public final class ActivityApplyCardRecordingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private ActivityApplyCardRecordingListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listview, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull LinearLayout noDataLayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.mainTitleLayout = mainTitleLayout;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardRecordingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardRecordingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same manual attach as the other bindings: the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_apply_card_recording_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardRecordingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The nested binding is built from the included root before no_data_layout is checked, so it
      // is thrown away if that last lookup fails.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityApplyCardRecordingListBinding((LinearLayout) rootView, listview,
          binding_mainTitleLayout, noDataLayout);
    }
    // Example: with listview and main_title_layout present but no_data_layout absent, id here is
    // R.id.no_data_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
