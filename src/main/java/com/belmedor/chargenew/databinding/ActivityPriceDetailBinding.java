/*
 * Binds the activity_price_detail layout. inflate loads it and hands the root to bind, which looks
 * up the included title layout and the price list by id. The object is built only if both exist;
 * otherwise bind throws with the missing id's name. The root is cast to LinearLayout.
 */
package com.belmedor.chargenew.databinding;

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
import com.belmedor.chargenew.R;

public final class ActivityPriceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final ListView priceListview;

  /**
   * Reachable only through bind, so both references are known non-null when stored.
   */
  private ActivityPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull ListView priceListview) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.priceListview = priceListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; adding to it is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.activity_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The title layout is checked first, so when both views are missing the message names
    // main_title_layout.
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.price_listview;
      ListView priceListview = ViewBindings.findChildViewById(rootView, id);
      if (priceListview == null) {
        break missingId;
      }

      return new ActivityPriceDetailBinding((LinearLayout) rootView, binding_mainTitleLayout,
          priceListview);
    }
    // Runs only after a break, when id names whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
