/*
 * Gives typed access to the views of the carpool booking screen's layout, so callers read fields
 * instead of calling findViewById themselves. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or hands an already inflated root to bind
 * directly. bind looks up every required child by id in a fixed order, wraps the title bar in its
 * own binding, and builds the instance only when all lookups succeed. Otherwise it throws, naming
 * the first id it could not find. Each instance holds final references set once by the private
 * constructor, so its fields never change after creation.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

/**
 * Instances come only from bind, because the constructor is private, so any object a caller holds
 * already has every listed view resolved.
 */
public final class ActivityCarpoolLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root. It is typed as RelativeLayout because bind casts the root it is
   * given to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout leftView;

  /**
   * The title bar is held as a nested binding rather than a raw View, so its own child views are
   * reached through mainTitleLayout's fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView rideCountsView;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView selectDataBtn;

  @NonNull
  public final LinearLayout selectDataLayout;

  @NonNull
  public final TextView selectDataType;

  @NonNull
  public final TextView selectTimeEnd;

  @NonNull
  public final TextView selectTimeStart;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final LinearLayout sureBtnLayout;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final TextView tipsCarpoolCountsMinView;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only stores the references. No lookup or checking happens here, because bind has already
   * proven that every argument is non-null before calling.
   */
  private ActivityCarpoolLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull ImageView banner,
      @NonNull LinearLayout bottomLayout, @NonNull CheckBox ckbOk, @NonNull TextView endPoiView,
      @NonNull LinearLayout endTimeLayout, @NonNull ImageView leftIcon,
      @NonNull LinearLayout leftView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull ImageView minusBtn, @NonNull ImageView plusBtn,
      @NonNull TextView registerServiceAgreement, @NonNull TextView rideCountsView,
      @NonNull LinearLayout rightView, @NonNull ScrollView scrollview,
      @NonNull TextView selectDataBtn, @NonNull LinearLayout selectDataLayout,
      @NonNull TextView selectDataType, @NonNull TextView selectTimeEnd,
      @NonNull TextView selectTimeStart, @NonNull TextView startPoiView,
      @NonNull LinearLayout startTimeLayout, @NonNull LinearLayout sureBtnLayout,
      @NonNull ImageView switchBtn, @NonNull TextView tipsCarpoolCountsMinView,
      @NonNull TextView tvPrePrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.ckbOk = ckbOk;
    this.endPoiView = endPoiView;
    this.endTimeLayout = endTimeLayout;
    this.leftIcon = leftIcon;
    this.leftView = leftView;
    this.mainTitleLayout = mainTitleLayout;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.registerServiceAgreement = registerServiceAgreement;
    this.rideCountsView = rideCountsView;
    this.rightView = rightView;
    this.scrollview = scrollview;
    this.selectDataBtn = selectDataBtn;
    this.selectDataLayout = selectDataLayout;
    this.selectDataType = selectDataType;
    this.selectTimeEnd = selectTimeEnd;
    this.selectTimeStart = selectTimeStart;
    this.startPoiView = startPoiView;
    this.startTimeLayout = startTimeLayout;
    this.sureBtnLayout = sureBtnLayout;
    this.switchBtn = switchBtn;
    this.tipsCarpoolCountsMinView = tipsCarpoolCountsMinView;
    this.tvPrePrice = tvPrePrice;
    this.tvPrice = tvPrice;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The resulting root gets no layout params from a
   * container, which suits a root that will be passed to setContentView.
   */
  @NonNull
  public static ActivityCarpoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the parent is dereferenced in
   * addView below.
   */
  @NonNull
  public static ActivityCarpoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are created for that container, but
    // attaching is always deferred. That way the view is only added to the parent by the explicit
    // addView call below.
    View root = inflater.inflate(R.layout.activity_carpool_layout, parent, false);
    // Adding the view before bind means that, if bind then throws, the partly bound view is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout that lacks a required id fails here
    // exactly as a direct call to bind would.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the required ids is absent under rootView. Throws
   * ClassCastException if rootView itself is not a RelativeLayout.
   */
  @NonNull
  public static ActivityCarpoolLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Because
    // id is reassigned before each lookup, it always holds the id that was just missed when the
    // jump happens.
    missingId: {
      // Lookups run in the listed order and stop at the first miss, so only one missing id is ever
      // reported. For example, if banner is absent, id equals R.id.banner at the break, and none
      // of the later views are searched.
      id = R.id.agree_service_layout;
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      LinearLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // This lookup is typed as a plain View because its children are resolved by the nested
      // binding rather than here.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The found subtree is handed to the title bar's own bind, so the screen's binding and the
      // nested one share the same view instances.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.minus_btn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.register_service_agreement;
      TextView registerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreement == null) {
        break missingId;
      }

      id = R.id.ride_counts_view;
      TextView rideCountsView = ViewBindings.findChildViewById(rootView, id);
      if (rideCountsView == null) {
        break missingId;
      }

      id = R.id.right_view;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.select_data_btn;
      TextView selectDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDataBtn == null) {
        break missingId;
      }

      id = R.id.select_data_layout;
      LinearLayout selectDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDataLayout == null) {
        break missingId;
      }

      id = R.id.select_data_type;
      TextView selectDataType = ViewBindings.findChildViewById(rootView, id);
      if (selectDataType == null) {
        break missingId;
      }

      id = R.id.select_time_end;
      TextView selectTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeEnd == null) {
        break missingId;
      }

      id = R.id.select_time_start;
      TextView selectTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeStart == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      LinearLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.sure_btn_layout;
      LinearLayout sureBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnLayout == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tips_carpool_counts_min_view;
      TextView tipsCarpoolCountsMinView = ViewBindings.findChildViewById(rootView, id);
      if (tipsCarpoolCountsMinView == null) {
        break missingId;
      }

      id = R.id.tv_pre_price;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast is unchecked up to this point,
      // so a root of another type fails here even though every child was found.
      return new ActivityCarpoolLayoutBinding((RelativeLayout) rootView, agreeServiceLayout, banner,
          bottomLayout, ckbOk, endPoiView, endTimeLayout, leftIcon, leftView,
          binding_mainTitleLayout, minusBtn, plusBtn, registerServiceAgreement, rideCountsView,
          rightView, scrollview, selectDataBtn, selectDataLayout, selectDataType, selectTimeEnd,
          selectTimeStart, startPoiView, startTimeLayout, sureBtnLayout, switchBtn,
          tipsCarpoolCountsMinView, tvPrePrice, tvPrice);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry, so that the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message combines a fixed prefix with that resource name, for example "Missing
    // required view with ID: " followed by the name ending in id/banner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
