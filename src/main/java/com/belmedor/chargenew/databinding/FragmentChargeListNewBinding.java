/*
 * Binds the fragment_charge_list_new layout to typed fields under a LinearLayout root: a map view
 * from the AMap SDK, an EditText, a RadioGroup, four RadioButtonRight entries, five ImageViews and
 * a LinearLayout. Every lookup happens once in bind, in a fixed order, and the first missing id
 * turns into a NullPointerException carrying its resource name. The binding only stores these
 * references; it forwards no lifecycle calls and sets no listeners, so any map setup is left to
 * the code that uses it.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belmedor.base.widget.RadioButtonRight;
import com.belmedor.chargenew.R;

public final class FragmentChargeListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chargeBtn;

  @NonNull
  public final ImageView idChargeList;

  @NonNull
  public final EditText keywordView;

  @NonNull
  public final ImageView locationBtn;

  /**
   * The map view is only looked up here; nothing in this class calls any of its methods.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView refreshBtn;

  /**
   * The four RadioButtonRight fields are typed as that widget, so a view of another class at one
   * of these ids fails with ClassCastException at its lookup, not with the missing-view error.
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
  public final LinearLayout titleMainLayout;

  /**
   * Declared as ImageView, so the binding exposes only ImageView methods for this id and no text
   * API.
   */
  @NonNull
  public final ImageView tvCityName;

  /**
   * Takes fourteen parameters in the order bind supplies them. Several share the ImageView type,
   * so swapped arguments would compile and attach views to the wrong fields.
   */
  private FragmentChargeListNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chargeBtn, @NonNull ImageView idChargeList, @NonNull EditText keywordView,
      @NonNull ImageView locationBtn, @NonNull MapView map, @NonNull ImageView refreshBtn,
      @NonNull RadioButtonRight shationListRb1, @NonNull RadioButtonRight shationListRb2,
      @NonNull RadioButtonRight shationListRb3, @NonNull RadioButtonRight shationListRb4,
      @NonNull RadioGroup shationListRg, @NonNull LinearLayout titleMainLayout,
      @NonNull ImageView tvCityName) {
    this.rootView = rootView;
    this.chargeBtn = chargeBtn;
    this.idChargeList = idChargeList;
    this.keywordView = keywordView;
    this.locationBtn = locationBtn;
    this.map = map;
    this.refreshBtn = refreshBtn;
    this.shationListRb1 = shationListRb1;
    this.shationListRb2 = shationListRb2;
    this.shationListRb3 = shationListRb3;
    this.shationListRb4 = shationListRb4;
    this.shationListRg = shationListRg;
    this.titleMainLayout = titleMainLayout;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields layout params suited to that parent.
    // The addView below then attaches the root, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_charge_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeListNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      // Lookups follow field order, so with several ids absent the error reports the earliest in
      // this sequence; charge_btn, for example, is reported before map.
      id = R.id.charge_btn;
      ImageView chargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeBtn == null) {
        break missingId;
      }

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

      id = R.id.location_btn;
      ImageView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.shation_list_rb1;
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

      // The root cast is the last check; a root other than a LinearLayout raises
      // ClassCastException here even after all thirteen children were found.
      return new FragmentChargeListNewBinding((LinearLayout) rootView, chargeBtn, idChargeList,
          keywordView, locationBtn, map, refreshBtn, shationListRb1, shationListRb2, shationListRb3,
          shationListRb4, shationListRg, titleMainLayout, tvCityName);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing map view
    // reports an entry ending in id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
