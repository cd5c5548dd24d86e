/*
 * Holds direct references to the views of the activity_charge_details_new_layout resource, so
 * callers can reach them without repeated lookups. Callers get an instance from inflate, which
 * inflates the resource and hands its root to bind, or from bind on a view tree that already
 * exists. bind looks up all nineteen child ids in a fixed order and wraps the included title
 * layout in its own binding. It builds the instance only after every lookup has succeeded, and
 * otherwise throws a NullPointerException that names the first id it could not find.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.base.widget.ratingbar.BaseRatingBar;
import com.belmedor.chargenew.R;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

public final class ActivityChargeDetailsNewLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind fills it by
   * casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Not a View but the binding of the included title layout, made from the view found under
   * main_title_layout; the title's own views are reached through this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final ImageView picView;

  /**
   * findChildViewById is generic, so the cast to this library class happens when its result is
   * assigned in bind; a view of another class under pull_scrollview throws ClassCastException
   * there, not the missing-view error.
   */
  @NonNull
  public final PullToRefreshScrollView pullScrollview;

  @NonNull
  public final RadioButton radioChargeStationDetails;

  @NonNull
  public final RadioButton radioChargeTerminal;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final BaseRatingBar simpleRatingBar;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChargingStationName;

  @NonNull
  public final TextView tvDetailFastAllNumber;

  @NonNull
  public final TextView tvDetailFastIdleNumber;

  @NonNull
  public final TextView tvDetailFlowAllNumber;

  @NonNull
  public final TextView tvDetailFlowIdleNumber;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNearStation;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null; each argument is stored unchanged in the field of the same name.
   */
  private ActivityChargeDetailsNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivFavorite,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull LinearLayout picLayout,
      @NonNull ImageView picView, @NonNull PullToRefreshScrollView pullScrollview,
      @NonNull RadioButton radioChargeStationDetails, @NonNull RadioButton radioChargeTerminal,
      @NonNull RadioGroup radioGroup, @NonNull BaseRatingBar simpleRatingBar,
      @NonNull LinearLayout tagLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvChargingStationName, @NonNull TextView tvDetailFastAllNumber,
      @NonNull TextView tvDetailFastIdleNumber, @NonNull TextView tvDetailFlowAllNumber,
      @NonNull TextView tvDetailFlowIdleNumber, @NonNull TextView tvDistance,
      @NonNull TextView tvNearStation) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivFavorite = ivFavorite;
    this.mainTitleLayout = mainTitleLayout;
    this.picLayout = picLayout;
    this.picView = picView;
    this.pullScrollview = pullScrollview;
    this.radioChargeStationDetails = radioChargeStationDetails;
    this.radioChargeTerminal = radioChargeTerminal;
    this.radioGroup = radioGroup;
    this.simpleRatingBar = simpleRatingBar;
    this.tagLayout = tagLayout;
    this.tvAddress = tvAddress;
    this.tvChargingStationName = tvChargingStationName;
    this.tvDetailFastAllNumber = tvDetailFastAllNumber;
    this.tvDetailFastIdleNumber = tvDetailFastIdleNumber;
    this.tvDetailFlowAllNumber = tvDetailFlowAllNumber;
    this.tvDetailFlowIdleNumber = tvDetailFlowIdleNumber;
    this.tvDistance = tvDistance;
    this.tvNearStation = tvNearStation;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so no parent supplies layout params; the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityChargeDetailsNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The resource is always inflated with attachToRoot false, so parent only helps build layout
   * params and the result is the layout's own root; when attachToParent is true the root is then
   * added by hand, which needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityChargeDetailsNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_details_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all nineteen ids, whether it came from inflate or from
   * elsewhere. ViewBindings.findChildViewById searches the children of rootView, so the ids are
   * matched below the root and never on the root itself.
   */
  @NonNull
  public static ActivityChargeDetailsNewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The lookups stop at the first miss, so only one id is ever reported: if tv_address and
    // tv_distance are both absent, the message names tv_address.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The found view is kept as a plain View and handed to the include's own binding class; only
      // the wrapped binding reaches the constructor.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pic_layout;
      LinearLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.pic_view;
      ImageView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.pull_scrollview;
      PullToRefreshScrollView pullScrollview = ViewBindings.findChildViewById(rootView, id);
      if (pullScrollview == null) {
        break missingId;
      }

      id = R.id.radio_charge_station_details;
      RadioButton radioChargeStationDetails = ViewBindings.findChildViewById(rootView, id);
      if (radioChargeStationDetails == null) {
        break missingId;
      }

      id = R.id.radio_charge_terminal;
      RadioButton radioChargeTerminal = ViewBindings.findChildViewById(rootView, id);
      if (radioChargeTerminal == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      BaseRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_name;
      TextView tvChargingStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationName == null) {
        break missingId;
      }

      id = R.id.tv_detail_fast_all_number;
      TextView tvDetailFastAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFastAllNumber == null) {
        break missingId;
      }

      id = R.id.tv_detail_fast_idle_number;
      TextView tvDetailFastIdleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFastIdleNumber == null) {
        break missingId;
      }

      id = R.id.tv_detail_flow_all_number;
      TextView tvDetailFlowAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFlowAllNumber == null) {
        break missingId;
      }

      id = R.id.tv_detail_flow_idle_number;
      TextView tvDetailFlowIdleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFlowIdleNumber == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_near_station;
      TextView tvNearStation = ViewBindings.findChildViewById(rootView, id);
      if (tvNearStation == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views, which is what lets every public
      // field be @NonNull; the cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityChargeDetailsNewLayoutBinding((LinearLayout) rootView, fragmentContainer,
          ivFavorite, binding_mainTitleLayout, picLayout, picView, pullScrollview,
          radioChargeStationDetails, radioChargeTerminal, radioGroup, simpleRatingBar, tagLayout,
          tvAddress, tvChargingStationName, tvDetailFastAllNumber, tvDetailFastIdleNumber,
          tvDetailFlowAllNumber, tvDetailFlowIdleNumber, tvDistance, tvNearStation);
    }
    // id still holds the lookup that failed; getResourceName turns it into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
