/*
 * Holds typed references to the views of the common list activity layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods inflate the layout and hand the root to
 * bind. bind finds each required child by id, wraps the included title layout in its own
 * ActivityTitleLayoutBinding, and builds an instance only when every child is present. A missing
 * child ends binding with a NullPointerException that names its id.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.netcar.R;
import com.youth.banner.Banner;

public final class ActivityActivityCommonListLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to RelativeLayout
   * before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activitysDetails;

  @NonNull
  public final MyListView activitysListView;

  @NonNull
  public final TextView activitysTitle;

  @NonNull
  public final Banner banner;

  /**
   * A nested binding for the included title bar rather than a plain view; the title's own children
   * are reached through it.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final ScrollView scrollview;

  private ActivityActivityCommonListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activitysDetails, @NonNull MyListView activitysListView,
      @NonNull TextView activitysTitle, @NonNull Banner banner,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.activitysDetails = activitysDetails;
    this.activitysListView = activitysListView;
    this.activitysTitle = activitysTitle;
    this.banner = banner;
    this.mainTitleLayout = mainTitleLayout;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityCommonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityCommonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here.
    // When attachToParent is true, the root is added explicitly just below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_activity_common_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityCommonListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id still set.
    int id;
    // Children are checked in a fixed order, so when several are missing the exception names the
    // first one checked. A layout lacking both the banner and the scrollview reports the banner.
    missingId: {
      id = R.id.activitys_details;
      TextView activitysDetails = ViewBindings.findChildViewById(rootView, id);
      if (activitysDetails == null) {
        break missingId;
      }

      id = R.id.activitys_listView;
      MyListView activitysListView = ViewBindings.findChildViewById(rootView, id);
      if (activitysListView == null) {
        break missingId;
      }

      id = R.id.activitys_title;
      TextView activitysTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitysTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title container is wrapped as soon as it is found, before the scroll view is checked;
      // the raw View itself is not kept.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityActivityCommonListLayoutBinding((RelativeLayout) rootView,
          activitysDetails, activitysListView, activitysTitle, banner, binding_mainTitleLayout,
          scrollview);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
