/*
 * Wraps the fragment_charge_find layout, exposing a ListView, a RadioGroup, two RadioButtons and
 * an included layout bound through ActivityErrorLayoutBinding, all under a LinearLayout root. The
 * inflate overloads create the tree and pass it to bind. bind looks up the ids in order, binds the
 * included layout last, and throws a NullPointerException naming the first id it cannot find.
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
import com.belmedor.chargenew.R;

public final class FragmentChargeFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView advisoryListview;

  /**
   * The two RadioButton fields and the RadioGroup are held as separate references; bind does not
   * check that these buttons sit inside that group.
   */
  @NonNull
  public final RadioButton chargeFindActivity;

  @NonNull
  public final RadioButton chargeFindAdvisory;

  @NonNull
  public final RadioGroup chargeFindRg;

  /**
   * Holds the nested binding for the included layout, not the included View itself.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  private FragmentChargeFindBinding(@NonNull LinearLayout rootView,
      @NonNull ListView advisoryListview, @NonNull RadioButton chargeFindActivity,
      @NonNull RadioButton chargeFindAdvisory, @NonNull RadioGroup chargeFindRg,
      @NonNull ActivityErrorLayoutBinding errorLayout) {
    this.rootView = rootView;
    this.advisoryListview = advisoryListview;
    this.chargeFindActivity = chargeFindActivity;
    this.chargeFindAdvisory = chargeFindAdvisory;
    this.chargeFindRg = chargeFindRg;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attachment is left to the explicit addView. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_charge_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeFindBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.advisory_listview;
      ListView advisoryListview = ViewBindings.findChildViewById(rootView, id);
      if (advisoryListview == null) {
        break missingId;
      }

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

      // Because error_layout is checked last here, every other required view has already been
      // found before the included layout is bound.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      // Only a LinearLayout root passes this cast; any other root throws ClassCastException even
      // though all ids are present.
      return new FragmentChargeFindBinding((LinearLayout) rootView, advisoryListview,
          chargeFindActivity, chargeFindAdvisory, chargeFindRg, binding_errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
