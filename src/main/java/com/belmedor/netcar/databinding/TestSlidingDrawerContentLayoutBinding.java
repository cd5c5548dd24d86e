/*
 * Binds the test_sliding_drawer_content_layout resource to an object with typed fields for its
 * root and seventeen named views. inflate builds the tree and hands the root to bind. bind treats
 * the root itself as the content field, then resolves sixteen further children by ID and throws,
 * naming the first one missing. The constructor is private and runs only after every lookup
 * succeeds, so the public final fields are always non-null. getRoot and content return the same
 * LinearLayout. The groups follow the same pattern as the other layouts: station rows with main,
 * right and text views, message title and content text, a date and distance/time row, and an icon
 * pair around selectYhqView.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class TestSlidingDrawerContentLayoutBinding implements ViewBinding {
  /**
   * The same object as content, since bind passes the cast root for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field can never be the one
   * reported missing.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView contentCarpoolDateView;

  @NonNull
  public final TextView contentCarpoolDistanceTimeView;

  @NonNull
  public final LinearLayout contentDataDistanceTimeMainView;

  @NonNull
  public final RelativeLayout endStationMainView;

  @NonNull
  public final LinearLayout endStationRightView;

  @NonNull
  public final TextView endStationView;

  /**
   * Typed as plain View, so whatever view class carries home_item_arrow_icon is accepted and only
   * View methods are exposed.
   */
  @NonNull
  public final View homeItemArrowIcon;

  @NonNull
  public final TextView messageContentView;

  @NonNull
  public final TextView messageTitleView;

  @NonNull
  public final TextView selectYhqView;

  @NonNull
  public final LinearLayout startEndStationView;

  @NonNull
  public final RelativeLayout startStationMainView;

  @NonNull
  public final LinearLayout startStationRightView;

  @NonNull
  public final TextView startStationView;

  @NonNull
  public final ImageView yhqLeftIcon;

  @NonNull
  public final RelativeLayout yhqRightView;

  /**
   * Only bind reaches this, with rootView and content referring to one object and every other
   * argument already checked non-null.
   */
  private TestSlidingDrawerContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView contentCarpoolDateView,
      @NonNull TextView contentCarpoolDistanceTimeView,
      @NonNull LinearLayout contentDataDistanceTimeMainView,
      @NonNull RelativeLayout endStationMainView, @NonNull LinearLayout endStationRightView,
      @NonNull TextView endStationView, @NonNull View homeItemArrowIcon,
      @NonNull TextView messageContentView, @NonNull TextView messageTitleView,
      @NonNull TextView selectYhqView, @NonNull LinearLayout startEndStationView,
      @NonNull RelativeLayout startStationMainView, @NonNull LinearLayout startStationRightView,
      @NonNull TextView startStationView, @NonNull ImageView yhqLeftIcon,
      @NonNull RelativeLayout yhqRightView) {
    this.rootView = rootView;
    this.content = content;
    this.contentCarpoolDateView = contentCarpoolDateView;
    this.contentCarpoolDistanceTimeView = contentCarpoolDistanceTimeView;
    this.contentDataDistanceTimeMainView = contentDataDistanceTimeMainView;
    this.endStationMainView = endStationMainView;
    this.endStationRightView = endStationRightView;
    this.endStationView = endStationView;
    this.homeItemArrowIcon = homeItemArrowIcon;
    this.messageContentView = messageContentView;
    this.messageTitleView = messageTitleView;
    this.selectYhqView = selectYhqView;
    this.startEndStationView = startEndStationView;
    this.startStationMainView = startStationMainView;
    this.startStationRightView = startStationRightView;
    this.startStationView = startStationView;
    this.yhqLeftIcon = yhqLeftIcon;
    this.yhqRightView = yhqRightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSlidingDrawerContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSlidingDrawerContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false so the returned view is the layout root, not the parent; the
    // parent only shapes layout params. When attachToParent is true, parent must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.test_sliding_drawer_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSlidingDrawerContentLayoutBinding bind(@NonNull View rootView) {
    // The root itself is the "content" view; each other required child is looked up and
    // the first missing one is reported by resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than producing a missing-view message.
      LinearLayout content = (LinearLayout) rootView;

      // id is set before each lookup and survives the break, so the code after the block reports
      // exactly the child that failed.
      id = R.id.content_carpool_date_view;
      TextView contentCarpoolDateView = ViewBindings.findChildViewById(rootView, id);
      if (contentCarpoolDateView == null) {
        break missingId;
      }

      id = R.id.content_carpool_distance_time_view;
      TextView contentCarpoolDistanceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (contentCarpoolDistanceTimeView == null) {
        break missingId;
      }

      id = R.id.content_data_distance_time_main_view;
      LinearLayout contentDataDistanceTimeMainView = ViewBindings.findChildViewById(rootView, id);
      if (contentDataDistanceTimeMainView == null) {
        break missingId;
      }

      id = R.id.end_station_main_view;
      RelativeLayout endStationMainView = ViewBindings.findChildViewById(rootView, id);
      if (endStationMainView == null) {
        break missingId;
      }

      id = R.id.end_station_right_view;
      LinearLayout endStationRightView = ViewBindings.findChildViewById(rootView, id);
      if (endStationRightView == null) {
        break missingId;
      }

      id = R.id.end_station_view;
      TextView endStationView = ViewBindings.findChildViewById(rootView, id);
      if (endStationView == null) {
        break missingId;
      }

      id = R.id.home_item_arrow_icon;
      View homeItemArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemArrowIcon == null) {
        break missingId;
      }

      id = R.id.message_content_view;
      TextView messageContentView = ViewBindings.findChildViewById(rootView, id);
      if (messageContentView == null) {
        break missingId;
      }

      id = R.id.message_title_view;
      TextView messageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleView == null) {
        break missingId;
      }

      id = R.id.select_yhq_view;
      TextView selectYhqView = ViewBindings.findChildViewById(rootView, id);
      if (selectYhqView == null) {
        break missingId;
      }

      id = R.id.start_end_station_view;
      LinearLayout startEndStationView = ViewBindings.findChildViewById(rootView, id);
      if (startEndStationView == null) {
        break missingId;
      }

      id = R.id.start_station_main_view;
      RelativeLayout startStationMainView = ViewBindings.findChildViewById(rootView, id);
      if (startStationMainView == null) {
        break missingId;
      }

      id = R.id.start_station_right_view;
      LinearLayout startStationRightView = ViewBindings.findChildViewById(rootView, id);
      if (startStationRightView == null) {
        break missingId;
      }

      id = R.id.start_station_view;
      TextView startStationView = ViewBindings.findChildViewById(rootView, id);
      if (startStationView == null) {
        break missingId;
      }

      id = R.id.yhq_left_icon;
      ImageView yhqLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (yhqLeftIcon == null) {
        break missingId;
      }

      // Last lookup in alphabetical ID order: if yhq_right_view alone is absent, all fifteen
      // earlier checks pass and the error names this ID.
      id = R.id.yhq_right_view;
      RelativeLayout yhqRightView = ViewBindings.findChildViewById(rootView, id);
      if (yhqRightView == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as content, so both fields hold
      // one reference.
      return new TestSlidingDrawerContentLayoutBinding((LinearLayout) rootView, content,
          contentCarpoolDateView, contentCarpoolDistanceTimeView, contentDataDistanceTimeMainView,
          endStationMainView, endStationRightView, endStationView, homeItemArrowIcon,
          messageContentView, messageTitleView, selectYhqView, startEndStationView,
          startStationMainView, startStationRightView, startStationView, yhqLeftIcon, yhqRightView);
    }
    // The failed numeric ID becomes a package:type/name string, for example one ending in
    // id/select_yhq_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
