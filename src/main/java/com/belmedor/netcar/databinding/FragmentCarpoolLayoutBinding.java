/*
 * Gives typed access to the views of the fragment_carpool_layout layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and pass its root to bind. bind fetches
 * eleven required children by ID, including a MyListView and a PullToRefreshScrollView, and builds
 * the binding only when all eleven exist. The resulting object holds fixed references that callers
 * read directly.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.MyListView;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

/**
 * The view types of recommendedLineListView and scrollview come from libraries outside the
 * framework widgets. The views inflated under those IDs must therefore be of those exact types or
 * their subclasses.
 */
public final class FragmentCarpoolLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final MyListView recommendedLineListView;

  @NonNull
  public final PullToRefreshScrollView scrollview;

  @NonNull
  public final RelativeLayout startEndLayout;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyTrip;

  /**
   * Private, so bind is the only way to obtain an instance, and it supplies a non-null view for
   * every parameter.
   */
  private FragmentCarpoolLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView banner,
      @NonNull TextView endPoiView, @NonNull MyListView recommendedLineListView,
      @NonNull PullToRefreshScrollView scrollview, @NonNull RelativeLayout startEndLayout,
      @NonNull TextView startPoiView, @NonNull ImageView switchBtn, @NonNull TextView tvKefu,
      @NonNull TextView tvMessage, @NonNull TextView tvMyOrder, @NonNull TextView tvMyTrip) {
    this.rootView = rootView;
    this.banner = banner;
    this.endPoiView = endPoiView;
    this.recommendedLineListView = recommendedLineListView;
    this.scrollview = scrollview;
    this.startEndLayout = startEndLayout;
    this.startPoiView = startPoiView;
    this.switchBtn = switchBtn;
    this.tvKefu = tvKefu;
    this.tvMessage = tvMessage;
    this.tvMyOrder = tvMyOrder;
    this.tvMyTrip = tvMyTrip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarpoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to be resolved
    // against until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarpoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here. Attaching is done below by addView, so the inflater
    // still uses parent to build suitable LayoutParams.
    View root = inflater.inflate(R.layout.fragment_carpool_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarpoolLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      // Example: if banner and end_poi_view are found but recommended_line_listView is absent, the
      // block exits here with id set to R.id.recommended_line_listView. The later lookups, such as
      // scrollview, are never attempted.
      id = R.id.recommended_line_listView;
      MyListView recommendedLineListView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLineListView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      PullToRefreshScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.start_end_layout;
      RelativeLayout startEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (startEndLayout == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_trip;
      TextView tvMyTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTrip == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views.
      return new FragmentCarpoolLayoutBinding((FrameLayout) rootView, banner, endPoiView,
          recommendedLineListView, scrollview, startEndLayout, startPoiView, switchBtn, tvKefu,
          tvMessage, tvMyOrder, tvMyTrip);
    }
    // Converts the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
