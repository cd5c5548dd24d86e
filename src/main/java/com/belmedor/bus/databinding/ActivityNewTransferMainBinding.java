/*
 * Gives typed access to the views of the activity_new_transfer_main layout. inflate builds the
 * layout and passes its root to bind, which looks up each of the 23 required child views by id
 * before the private constructor stores them in public final fields. The lookup is all-or-nothing:
 * the first id that cannot be found ends the labeled block, and bind throws NullPointerException
 * naming it, so no instance ever has a null field. No included layout is wrapped here; every field
 * is a direct widget reference, and the object holds nothing besides these references.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyListView;

public final class ActivityNewTransferMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final CheckBox cbSubway;

  @NonNull
  public final TextView clearHistoryBtn;

  @NonNull
  public final LinearLayout companyAddressLeftView;

  @NonNull
  public final TextView companyAddressView;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final LinearLayout historyMainView;

  @NonNull
  public final LinearLayout homeAddressLeftView;

  @NonNull
  public final TextView homeAddressView;

  @NonNull
  public final ImageView imageHomeIcon;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final LinearLayout llSearchList;

  @NonNull
  public final LinearLayout llUsedLocationAndSearchHistory;

  @NonNull
  public final RecyclerView rvSearchList;

  /**
   * Declared as MyListView, so the view under search_history_listView must be of that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MyListView searchHistoryListView;

  @NonNull
  public final TextView selectOrUpdateCompanyAddressBtn;

  @NonNull
  public final TextView selectOrUpdateHomeAddressBtn;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout transferAddressLayout;

  @NonNull
  public final TextView tvDepartureTime;

  /**
   * Private, so every instance comes from bind, which supplies all 23 views only after each was
   * found.
   */
  private ActivityNewTransferMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull CheckBox cbSubway, @NonNull TextView clearHistoryBtn,
      @NonNull LinearLayout companyAddressLeftView, @NonNull TextView companyAddressView,
      @NonNull TextView endPoiView, @NonNull LinearLayout historyMainView,
      @NonNull LinearLayout homeAddressLeftView, @NonNull TextView homeAddressView,
      @NonNull ImageView imageHomeIcon, @NonNull LinearLayout leftView,
      @NonNull LinearLayout llSearchList, @NonNull LinearLayout llUsedLocationAndSearchHistory,
      @NonNull RecyclerView rvSearchList, @NonNull MyListView searchHistoryListView,
      @NonNull TextView selectOrUpdateCompanyAddressBtn,
      @NonNull TextView selectOrUpdateHomeAddressBtn, @NonNull TextView startPoiView,
      @NonNull ImageView switchBtn, @NonNull LinearLayout titleMainLayout,
      @NonNull TextView titleView, @NonNull LinearLayout transferAddressLayout,
      @NonNull TextView tvDepartureTime) {
    this.rootView = rootView;
    this.backView = backView;
    this.cbSubway = cbSubway;
    this.clearHistoryBtn = clearHistoryBtn;
    this.companyAddressLeftView = companyAddressLeftView;
    this.companyAddressView = companyAddressView;
    this.endPoiView = endPoiView;
    this.historyMainView = historyMainView;
    this.homeAddressLeftView = homeAddressLeftView;
    this.homeAddressView = homeAddressView;
    this.imageHomeIcon = imageHomeIcon;
    this.leftView = leftView;
    this.llSearchList = llSearchList;
    this.llUsedLocationAndSearchHistory = llUsedLocationAndSearchHistory;
    this.rvSearchList = rvSearchList;
    this.searchHistoryListView = searchHistoryListView;
    this.selectOrUpdateCompanyAddressBtn = selectOrUpdateCompanyAddressBtn;
    this.selectOrUpdateHomeAddressBtn = selectOrUpdateHomeAddressBtn;
    this.startPoiView = startPoiView;
    this.switchBtn = switchBtn;
    this.titleMainLayout = titleMainLayout;
    this.titleView = titleView;
    this.transferAddressLayout = transferAddressLayout;
    this.tvDepartureTime = tvDepartureTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTransferMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the root is added by the explicit addView below only when
    // requested; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_transfer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTransferMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // Lookups run in alphabetical order of resource name, from back_view to tv_departure_time,
    // which decides which id is reported when more than one is absent.
    missingId: {
      id = R.id.back_view;
      // findChildViewById searches below rootView and its generic result is cast to the declared
      // type at this assignment, so an id present on a view of a different class fails with
      // ClassCastException rather than the missing-view message.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.cb_subway;
      CheckBox cbSubway = ViewBindings.findChildViewById(rootView, id);
      if (cbSubway == null) {
        break missingId;
      }

      id = R.id.clear_history_btn;
      TextView clearHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryBtn == null) {
        break missingId;
      }

      id = R.id.company_address_left_view;
      LinearLayout companyAddressLeftView = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressLeftView == null) {
        break missingId;
      }

      id = R.id.company_address_view;
      TextView companyAddressView = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressView == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      id = R.id.history_main_view;
      LinearLayout historyMainView = ViewBindings.findChildViewById(rootView, id);
      if (historyMainView == null) {
        break missingId;
      }

      id = R.id.home_address_left_view;
      LinearLayout homeAddressLeftView = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressLeftView == null) {
        break missingId;
      }

      id = R.id.home_address_view;
      TextView homeAddressView = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressView == null) {
        break missingId;
      }

      id = R.id.image_home_icon;
      ImageView imageHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeIcon == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.ll_search_list;
      LinearLayout llSearchList = ViewBindings.findChildViewById(rootView, id);
      if (llSearchList == null) {
        break missingId;
      }

      id = R.id.ll_used_location_and_search_history;
      LinearLayout llUsedLocationAndSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llUsedLocationAndSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      // The resource name mixes case; the lookup uses it exactly as declared, and a view of
      // another class under this id fails at this assignment.
      id = R.id.search_history_listView;
      MyListView searchHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryListView == null) {
        break missingId;
      }

      id = R.id.select_or_update_company_address_btn;
      TextView selectOrUpdateCompanyAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectOrUpdateCompanyAddressBtn == null) {
        break missingId;
      }

      id = R.id.select_or_update_home_address_btn;
      TextView selectOrUpdateHomeAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectOrUpdateHomeAddressBtn == null) {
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

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.transfer_address_layout;
      LinearLayout transferAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferAddressLayout == null) {
        break missingId;
      }

      // Last required id; if only this one is absent, all 22 earlier lookups have already run and
      // their results are dropped when the exception is thrown.
      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the argument order must match the
      // constructor's parameter list, since many parameters share the TextView or LinearLayout
      // type and a swap would still compile.
      return new ActivityNewTransferMainBinding((LinearLayout) rootView, backView, cbSubway,
          clearHistoryBtn, companyAddressLeftView, companyAddressView, endPoiView, historyMainView,
          homeAddressLeftView, homeAddressView, imageHomeIcon, leftView, llSearchList,
          llUsedLocationAndSearchHistory, rvSearchList, searchHistoryListView,
          selectOrUpdateCompanyAddressBtn, selectOrUpdateHomeAddressBtn, startPoiView, switchBtn,
          titleMainLayout, titleView, transferAddressLayout, tvDepartureTime);
    }
    // getResourceName yields the package:type/entry form, so a missing cb_subway produces a
    // message ending in ":id/cb_subway"; NullPointerException is thrown rather than returning a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
