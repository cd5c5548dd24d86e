/*
 * Binds a LinearLayout root holding a PullToRefreshListView and two included layouts, an error
 * layout and a title layout. inflate creates the root, attaches it only on request and passes it
 * to bind. bind resolves the list first and then each included view, turning each one into its own
 * nested binding. The instance is constructed only when all three were found; otherwise a
 * NullPointerException names the missing id.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

@SuppressWarnings("all")
public final class ActivityCheckSelectChargeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PullToRefreshListView from the pull-to-refresh library, so that widget's methods can
   * be called on this field directly.
   */
  @NonNull
  public final PullToRefreshListView couponListview;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityCheckSelectChargeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView couponListview, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.couponListview = couponListview;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckSelectChargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckSelectChargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_select_charge_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckSelectChargeCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coupon_listview;
      // The generic lookup is assigned to PullToRefreshListView, so a view of another class under
      // this id fails with ClassCastException.
      PullToRefreshListView couponListview = ViewBindings.findChildViewById(rootView, id);
      if (couponListview == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error layout's own bind runs before main_title_layout is checked and can throw for a
      // view missing inside the error layout.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title layout is bound last, so a problem inside it surfaces only after the list and
      // the error layout have been bound.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // The root is cast to LinearLayout, so only a layout whose root is a LinearLayout can be
      // bound here.
      return new ActivityCheckSelectChargeCouponBinding((LinearLayout) rootView, couponListview,
          binding_errorLayout, binding_mainTitleLayout);
    }
    // For example, if coupon_listview is present but error_layout is absent, id holds
    // R.id.error_layout, the title layout is never looked up, and the message names error_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
