/*
 * Wraps the charge coupon screen in typed view references. The screen has a RadioGroup with two
 * RadioButtons, a PullToRefreshListView of coupons, and the included error and title layouts.
 * inflate builds R.layout.activity_charge_coupon and passes the root to bind. bind resolves the
 * six ids in a fixed order and wraps the two included layouts in their own bindings. The
 * pull-to-refresh list comes from an external library, so it is found and held like any other
 * view.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityChargeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton chargeFindActivity;

  @NonNull
  public final RadioButton chargeFindAdvisory;

  @NonNull
  public final RadioGroup chargeFindRg;

  @NonNull
  public final PullToRefreshListView couponListview;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityChargeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton chargeFindActivity, @NonNull RadioButton chargeFindAdvisory,
      @NonNull RadioGroup chargeFindRg, @NonNull PullToRefreshListView couponListview,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.chargeFindActivity = chargeFindActivity;
    this.chargeFindAdvisory = chargeFindAdvisory;
    this.chargeFindRg = chargeFindRg;
    this.couponListview = couponListview;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityChargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the layout root. Manual attachment below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_charge_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.charge_find_activity;
      // Each radio button is found from the root rather than from inside chargeFindRg, so bind
      // does not check that the buttons sit within that group.
      RadioButton chargeFindActivity = ViewBindings.findChildViewById(rootView, id);
      if (chargeFindActivity == null) {
        break missingId;
      }

      id = R.id.charge_find_advisory;
      RadioButton chargeFindAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (chargeFindAdvisory == null) {
        break missingId;
      }

      id = R.id.charge_find_rg;
      RadioGroup chargeFindRg = ViewBindings.findChildViewById(rootView, id);
      if (chargeFindRg == null) {
        break missingId;
      }

      id = R.id.coupon_listview;
      // The lookup is typed as PullToRefreshListView, so a plain ListView with this id fails the
      // cast rather than reporting a missing view.
      PullToRefreshListView couponListview = ViewBindings.findChildViewById(rootView, id);
      if (couponListview == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Binding the included error layout also resolves its inner views at this point.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // Reached only if all six views were found. The root must be a LinearLayout or the cast
      // throws.
      return new ActivityChargeCouponBinding((LinearLayout) rootView, chargeFindActivity,
          chargeFindAdvisory, chargeFindRg, couponListview, binding_errorLayout,
          binding_mainTitleLayout);
    }
    // If, say, both radio buttons are absent, charge_find_activity is named because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
