/*
 * Binds the station list screen under a LinearLayout root: a keyword EditText, two ImageViews, a
 * RadioGroup, four RadioButtonRight views, a ListView, a LinearLayout title area and an included
 * error layout. inflate always passes through bind. bind checks the eleven required ids in
 * sequence and builds the instance only when all of them resolve. The first id that is missing is
 * turned into its resource name and thrown as a NullPointerException, so a partly bound object
 * never exists.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.widget.RadioButtonRight;
import com.belmedor.chargenew.R;

@SuppressWarnings("all")
public final class ActivityChargeShationListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the error layout's own binding, created by ActivityErrorLayoutBinding.bind, and not the
   * raw included View.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView idChargeList;

  @NonNull
  public final EditText keywordView;

  /**
   * The four radio buttons are stored as separate fields and are each looked up from the root, not
   * through shationListRg.
   */
  @NonNull
  public final RadioButtonRight shationListRb1;

  @NonNull
  public final RadioButtonRight shationListRb2;

  @NonNull
  public final RadioButtonRight shationListRb3;

  @NonNull
  public final RadioButtonRight shationListRb4;

  @NonNull
  public final RadioGroup shationListRg;

  @NonNull
  public final ListView shationListview;

  @NonNull
  public final LinearLayout titleMainLayout;

  /**
   * Bound as an ImageView, so only ImageView methods can be called through this field.
   */
  @NonNull
  public final ImageView tvCityName;

  private ActivityChargeShationListNewBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout, @NonNull ImageView idChargeList,
      @NonNull EditText keywordView, @NonNull RadioButtonRight shationListRb1,
      @NonNull RadioButtonRight shationListRb2, @NonNull RadioButtonRight shationListRb3,
      @NonNull RadioButtonRight shationListRb4, @NonNull RadioGroup shationListRg,
      @NonNull ListView shationListview, @NonNull LinearLayout titleMainLayout,
      @NonNull ImageView tvCityName) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.idChargeList = idChargeList;
    this.keywordView = keywordView;
    this.shationListRb1 = shationListRb1;
    this.shationListRb2 = shationListRb2;
    this.shationListRb3 = shationListRb3;
    this.shationListRb4 = shationListRb4;
    this.shationListRg = shationListRg;
    this.shationListview = shationListview;
    this.titleMainLayout = titleMainLayout;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeShationListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is attached nowhere until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeShationListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charge_shation_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeShationListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The error layout is checked first, so a layout that lacks both it and the list view reports
    // error_layout.
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind can throw on its own, naming a view missing inside the error layout,
      // before any of this screen's later ids are checked.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.id_charge_list;
      ImageView idChargeList = ViewBindings.findChildViewById(rootView, id);
      if (idChargeList == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      EditText keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.shation_list_rb1;
      // The lookup's generic result is assigned to RadioButtonRight, so a view with this id but of
      // another class fails with ClassCastException instead of returning null.
      RadioButtonRight shationListRb1 = ViewBindings.findChildViewById(rootView, id);
      if (shationListRb1 == null) {
        break missingId;
      }

      id = R.id.shation_list_rb2;
      RadioButtonRight shationListRb2 = ViewBindings.findChildViewById(rootView, id);
      if (shationListRb2 == null) {
        break missingId;
      }

      id = R.id.shation_list_rb3;
      RadioButtonRight shationListRb3 = ViewBindings.findChildViewById(rootView, id);
      if (shationListRb3 == null) {
        break missingId;
      }

      id = R.id.shation_list_rb4;
      RadioButtonRight shationListRb4 = ViewBindings.findChildViewById(rootView, id);
      if (shationListRb4 == null) {
        break missingId;
      }

      id = R.id.shation_list_rg;
      RadioGroup shationListRg = ViewBindings.findChildViewById(rootView, id);
      if (shationListRg == null) {
        break missingId;
      }

      id = R.id.shation_listview;
      ListView shationListview = ViewBindings.findChildViewById(rootView, id);
      if (shationListview == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      ImageView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this method only accepts views inflated from a layout
      // whose root is a LinearLayout.
      return new ActivityChargeShationListNewBinding((LinearLayout) rootView,
          binding_errorLayout, idChargeList, keywordView, shationListRb1, shationListRb2,
          shationListRb3, shationListRb4, shationListRg, shationListview, titleMainLayout,
          tvCityName);
    }
    // For example, if every view exists except shation_listview, id still holds
    // R.id.shation_listview, and its full resource name, such as package:id/shation_listview, ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
