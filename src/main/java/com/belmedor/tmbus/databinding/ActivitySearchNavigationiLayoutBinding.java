/*
 * Inflates the activity_search_navigationi_layout resource and exposes typed, final references to
 * its child views, including three nested bindings for included layouts. Both inflate overloads
 * lead into bind, which is the only caller of the private constructor, so every instance has
 * passed the full id check. bind looks up each id in a fixed order and throws on the first one it
 * cannot find, so a binding is either complete or never created. Every field is set once in the
 * constructor and never reassigned.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.tmbus.R;

public final class ActivitySearchNavigationiLayoutBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout because bind casts the root to that class; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ViewPager ggjtCarViewPager;

  @NonNull
  public final LinearLayout ggjtTlLayout;

  @NonNull
  public final LinearLayout goCompanyLayout;

  @NonNull
  public final LinearLayout goHomeLayout;

  @NonNull
  public final CheckBox imageShowAll;

  @NonNull
  public final LinearLayout leftView;

  /**
   * The map widget from the com.amap.api.maps library; the binding only stores the reference and
   * calls none of the widget's lifecycle methods.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final GridView searchGridview;

  @NonNull
  public final MyListView searchHistoryListView;

  @NonNull
  public final HorizontalScrollView searchHorizontalView;

  /**
   * The first of seven radio buttons, searchNacigationRb1 to Rb7. Each one is looked up by id
   * under the root, separately from the RadioGroup searchNacigationRg, which is also exposed.
   */
  @NonNull
  public final RadioButton searchNacigationRb1;

  @NonNull
  public final RadioButton searchNacigationRb2;

  @NonNull
  public final RadioButton searchNacigationRb3;

  @NonNull
  public final RadioButton searchNacigationRb4;

  @NonNull
  public final RadioButton searchNacigationRb5;

  @NonNull
  public final RadioButton searchNacigationRb6;

  @NonNull
  public final RadioButton searchNacigationRb7;

  @NonNull
  public final RadioGroup searchNacigationRg;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final ImageView switchBtn;

  /**
   * Not a view but the binding of an included layout; its child views are reached through that
   * binding's own fields. wangyueLayoutMain and zijiaLayoutMain below work the same way.
   */
  @NonNull
  public final FramentBusSearchTaxiLayoutBinding taxiLayoutMain;

  @NonNull
  public final SlidingTabLayout tl3;

  @NonNull
  public final LinearLayout transferAddressLayout;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvShowTypeTrip;

  @NonNull
  public final FramentBusSearchWangyueLayoutBinding wangyueLayoutMain;

  @NonNull
  public final FramentBusSearchZijiaLayoutBinding zijiaLayoutMain;

  /**
   * Private, so instances come only from bind. It stores each argument without checks and relies
   * on bind to have proved that none is null.
   */
  private ActivitySearchNavigationiLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backView, @NonNull LinearLayout defaultLayout,
      @NonNull TextView endPoiView, @NonNull FrameLayout fragmentLayout,
      @NonNull ViewPager ggjtCarViewPager, @NonNull LinearLayout ggjtTlLayout,
      @NonNull LinearLayout goCompanyLayout, @NonNull LinearLayout goHomeLayout,
      @NonNull CheckBox imageShowAll, @NonNull LinearLayout leftView, @NonNull MapView map,
      @NonNull GridView searchGridview, @NonNull MyListView searchHistoryListView,
      @NonNull HorizontalScrollView searchHorizontalView,
      @NonNull RadioButton searchNacigationRb1, @NonNull RadioButton searchNacigationRb2,
      @NonNull RadioButton searchNacigationRb3, @NonNull RadioButton searchNacigationRb4,
      @NonNull RadioButton searchNacigationRb5, @NonNull RadioButton searchNacigationRb6,
      @NonNull RadioButton searchNacigationRb7, @NonNull RadioGroup searchNacigationRg,
      @NonNull TextView startPoiView, @NonNull ImageView switchBtn,
      @NonNull FramentBusSearchTaxiLayoutBinding taxiLayoutMain, @NonNull SlidingTabLayout tl3,
      @NonNull LinearLayout transferAddressLayout, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvHomeAddress, @NonNull TextView tvShowTypeTrip,
      @NonNull FramentBusSearchWangyueLayoutBinding wangyueLayoutMain,
      @NonNull FramentBusSearchZijiaLayoutBinding zijiaLayoutMain) {
    this.rootView = rootView;
    this.backView = backView;
    this.defaultLayout = defaultLayout;
    this.endPoiView = endPoiView;
    this.fragmentLayout = fragmentLayout;
    this.ggjtCarViewPager = ggjtCarViewPager;
    this.ggjtTlLayout = ggjtTlLayout;
    this.goCompanyLayout = goCompanyLayout;
    this.goHomeLayout = goHomeLayout;
    this.imageShowAll = imageShowAll;
    this.leftView = leftView;
    this.map = map;
    this.searchGridview = searchGridview;
    this.searchHistoryListView = searchHistoryListView;
    this.searchHorizontalView = searchHorizontalView;
    this.searchNacigationRb1 = searchNacigationRb1;
    this.searchNacigationRb2 = searchNacigationRb2;
    this.searchNacigationRb3 = searchNacigationRb3;
    this.searchNacigationRb4 = searchNacigationRb4;
    this.searchNacigationRb5 = searchNacigationRb5;
    this.searchNacigationRb6 = searchNacigationRb6;
    this.searchNacigationRb7 = searchNacigationRb7;
    this.searchNacigationRg = searchNacigationRg;
    this.startPoiView = startPoiView;
    this.switchBtn = switchBtn;
    this.taxiLayoutMain = taxiLayoutMain;
    this.tl3 = tl3;
    this.transferAddressLayout = transferAddressLayout;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvHomeAddress = tvHomeAddress;
    this.tvShowTypeTrip = tvShowTypeTrip;
    this.wangyueLayoutMain = wangyueLayoutMain;
    this.zijiaLayoutMain = zijiaLayoutMain;
  }

  /**
   * Returns the outermost view of the inflated layout. Its static type is FrameLayout because bind
   * casts the root to that class before construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. This is the same as the three-argument form with null and false.
   */
  @NonNull
  public static ActivitySearchNavigationiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNavigationiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_navigationi_layout, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout that lacks any id throws here, even after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, not only the one from inflate. rootView must be a
   * FrameLayout that holds every id looked up below.
   */
  @NonNull
  public static ActivitySearchNavigationiLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // For example, with back_view present and default_layout absent, the second check breaks with
    // id equal to R.id.default_layout, and none of the later ids are looked up.
    missingId: {
      id = R.id.back_view;
      // findChildViewById returns the view cast to the declared variable type. A view with this id
      // but a different class therefore fails with a ClassCastException, not the missing-view
      // error.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.ggjt_car_viewPager;
      ViewPager ggjtCarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ggjtCarViewPager == null) {
        break missingId;
      }

      id = R.id.ggjt_tl_layout;
      LinearLayout ggjtTlLayout = ViewBindings.findChildViewById(rootView, id);
      if (ggjtTlLayout == null) {
        break missingId;
      }

      id = R.id.go_company_layout;
      LinearLayout goCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (goCompanyLayout == null) {
        break missingId;
      }

      id = R.id.go_home_layout;
      LinearLayout goHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goHomeLayout == null) {
        break missingId;
      }

      id = R.id.image_show_all;
      CheckBox imageShowAll = ViewBindings.findChildViewById(rootView, id);
      if (imageShowAll == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.search_gridview;
      GridView searchGridview = ViewBindings.findChildViewById(rootView, id);
      if (searchGridview == null) {
        break missingId;
      }

      id = R.id.search_history_listView;
      MyListView searchHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryListView == null) {
        break missingId;
      }

      id = R.id.search_horizontal_view;
      HorizontalScrollView searchHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (searchHorizontalView == null) {
        break missingId;
      }

      id = R.id.search_nacigation_rb1;
      RadioButton searchNacigationRb1 = ViewBindings.findChildViewById(rootView, id);
      if (searchNacigationRb1 == null) {
        break missingId;
      }

      id = R.id.search_nacigation_rb2;
      RadioButton searchNacigationRb2 = ViewBindings.findChildViewById(rootView, id);
      if (searchNacigationRb2 == null) {
        break missingId;
      }

      id = R.id.search_nacigation_rb3;
      RadioButton searchNacigationRb3 = ViewBindings.findChildViewById(rootView, id);
      if (searchNacigationRb3 == null) {
        break missingId;
      }

      id = R.id.search_nacigation_rb4;
      RadioButton searchNacigationRb4 = ViewBindings.findChildViewById(rootView, id);
      if (searchNacigationRb4 == null) {
        break missingId;
      }

      id = R.id.search_nacigation_rb5;
      RadioButton searchNacigationRb5 = ViewBindings.findChildViewById(rootView, id);
      if (searchNacigationRb5 == null) {
        break missingId;
      }

      id = R.id.search_nacigation_rb6;
      RadioButton searchNacigationRb6 = ViewBindings.findChildViewById(rootView, id);
      if (searchNacigationRb6 == null) {
        break missingId;
      }

      id = R.id.search_nacigation_rb7;
      RadioButton searchNacigationRb7 = ViewBindings.findChildViewById(rootView, id);
      if (searchNacigationRb7 == null) {
        break missingId;
      }

      id = R.id.search_nacigation_rg;
      RadioGroup searchNacigationRg = ViewBindings.findChildViewById(rootView, id);
      if (searchNacigationRg == null) {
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

      id = R.id.taxi_layout_main;
      // Looked up as a plain View because it is the root of an included layout; the next step
      // wraps it in that layout's own binding.
      View taxiLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (taxiLayoutMain == null) {
        break missingId;
      }
      // The nested bind runs before tl_3 and the later ids are checked. If it throws, its
      // exception is the one that escapes, not a missing-id error for a view further down.
      FramentBusSearchTaxiLayoutBinding binding_taxiLayoutMain = FramentBusSearchTaxiLayoutBinding.bind(taxiLayoutMain);

      id = R.id.tl_3;
      SlidingTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      id = R.id.transfer_address_layout;
      LinearLayout transferAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferAddressLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_show_type_trip;
      TextView tvShowTypeTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTypeTrip == null) {
        break missingId;
      }

      id = R.id.wangyue_layout_main;
      View wangyueLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (wangyueLayoutMain == null) {
        break missingId;
      }
      // Same pattern as the taxi include: the included root is bound at once, before
      // zijia_layout_main is looked up.
      FramentBusSearchWangyueLayoutBinding binding_wangyueLayoutMain = FramentBusSearchWangyueLayoutBinding.bind(wangyueLayoutMain);

      id = R.id.zijia_layout_main;
      View zijiaLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (zijiaLayoutMain == null) {
        break missingId;
      }
      // This is the last lookup; only after it succeeds is a binding object created.
      FramentBusSearchZijiaLayoutBinding binding_zijiaLayoutMain = FramentBusSearchZijiaLayoutBinding.bind(zijiaLayoutMain);

      // The cast to FrameLayout runs only after every lookup succeeds. A root of another type that
      // still holds all the ids fails here with a ClassCastException.
      return new ActivitySearchNavigationiLayoutBinding((FrameLayout) rootView, backView,
          defaultLayout, endPoiView, fragmentLayout, ggjtCarViewPager, ggjtTlLayout,
          goCompanyLayout, goHomeLayout, imageShowAll, leftView, map, searchGridview,
          searchHistoryListView, searchHorizontalView, searchNacigationRb1, searchNacigationRb2,
          searchNacigationRb3, searchNacigationRb4, searchNacigationRb5, searchNacigationRb6,
          searchNacigationRb7, searchNacigationRg, startPoiView, switchBtn, binding_taxiLayoutMain,
          tl3, transferAddressLayout, tvCompanyAddress, tvHomeAddress, tvShowTypeTrip,
          binding_wangyueLayoutMain, binding_zijiaLayoutMain);
    }
    // getResourceName gives the full package:type/entry form. In the default_layout case traced
    // above, the name ends in id/default_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps bind's @NonNull result. Callers of
    // either inflate overload receive the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
