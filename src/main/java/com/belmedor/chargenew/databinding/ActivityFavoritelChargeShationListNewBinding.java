/*
 * Gives typed access to the views of the activity_favoritel_charge_shation_list_new layout: a
 * radio group with two radio buttons, two list views, and nested bindings for the error and title
 * layouts. inflate creates the tree and hands its root to bind, which checks each required ID and
 * builds the nested bindings before calling the private constructor. A binding is therefore either
 * complete or never created.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityFavoritelChargeShationListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton chargeFindActivity;

  @NonNull
  public final RadioButton chargeFindAdvisory;

  @NonNull
  public final RadioGroup chargeFindRg;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final ListView shationListview;

  @NonNull
  public final ListView terminalaListview;

  private ActivityFavoritelChargeShationListNewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton chargeFindActivity, @NonNull RadioButton chargeFindAdvisory,
      @NonNull RadioGroup chargeFindRg, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull ListView shationListview,
      @NonNull ListView terminalaListview) {
    this.rootView = rootView;
    this.chargeFindActivity = chargeFindActivity;
    this.chargeFindAdvisory = chargeFindAdvisory;
    this.chargeFindRg = chargeFindRg;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.shationListview = shationListview;
    this.terminalaListview = terminalaListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritelChargeShationListNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritelChargeShationListNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so that the inflater returns the layout's own
    // root, which is what bind must receive; asking the inflater to attach would make it return
    // the parent.
    View root = inflater.inflate(R.layout.activity_favoritel_charge_shation_list_new, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritelChargeShationListNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // findChildViewById searches the whole tree below rootView, so the two radio buttons are found
    // directly even though they may sit inside charge_find_rg. IDs are checked alphabetically and
    // id keeps the last one tried; if charge_find_activity is present but charge_find_advisory is
    // not, the exception names charge_find_advisory.
    missingId: {
      id = R.id.charge_find_activity;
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

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Built immediately after error_layout is found, before main_title_layout and the list views
      // are checked.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.shation_listview;
      ListView shationListview = ViewBindings.findChildViewById(rootView, id);
      if (shationListview == null) {
        break missingId;
      }

      id = R.id.terminala_listview;
      ListView terminalaListview = ViewBindings.findChildViewById(rootView, id);
      if (terminalaListview == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityFavoritelChargeShationListNewBinding((LinearLayout) rootView,
          chargeFindActivity, chargeFindAdvisory, chargeFindRg, binding_errorLayout,
          binding_mainTitleLayout, shationListview, terminalaListview);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
