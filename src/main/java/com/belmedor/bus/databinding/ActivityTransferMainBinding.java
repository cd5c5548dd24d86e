/*
 * Binds eighteen required views of R.layout.activity_transfer_main to typed fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up the ids from back_view
 * to tv_departure_time in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it call the private
 * constructor, which stores the views unchanged. Instances share no state, and each bind call
 * makes a new object over the given tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyListView;

public final class ActivityTransferMainBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to LinearLayout, so a root of another type throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final CheckBox cbSubway;

  /**
   * Typed as TextView although used as a button. Click listeners still work, since
   * setOnClickListener belongs to View.
   */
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
  public final LinearLayout leftView;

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
  public final TextView tvDepartureTime;

  /**
   * Private, so instances come only from bind. It does no checks of its own, and every argument
   * has already been checked for null there.
   */
  private ActivityTransferMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull CheckBox cbSubway, @NonNull TextView clearHistoryBtn,
      @NonNull LinearLayout companyAddressLeftView, @NonNull TextView companyAddressView,
      @NonNull TextView endPoiView, @NonNull LinearLayout historyMainView,
      @NonNull LinearLayout homeAddressLeftView, @NonNull TextView homeAddressView,
      @NonNull LinearLayout leftView, @NonNull MyListView searchHistoryListView,
      @NonNull TextView selectOrUpdateCompanyAddressBtn,
      @NonNull TextView selectOrUpdateHomeAddressBtn, @NonNull TextView startPoiView,
      @NonNull ImageView switchBtn, @NonNull LinearLayout titleMainLayout,
      @NonNull TextView titleView, @NonNull TextView tvDepartureTime) {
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
    this.leftView = leftView;
    this.searchHistoryListView = searchHistoryListView;
    this.selectOrUpdateCompanyAddressBtn = selectOrUpdateCompanyAddressBtn;
    this.selectOrUpdateHomeAddressBtn = selectOrUpdateHomeAddressBtn;
    this.startPoiView = startPoiView;
    this.switchBtn = switchBtn;
    this.titleMainLayout = titleMainLayout;
    this.titleView = titleView;
    this.tvDepartureTime = tvDepartureTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root gets no container layout params, and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is added at most once, below. A null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_transfer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches only the children of rootView. If rootView
   * is not a ViewGroup, every lookup is null and back_view is reported.
   */
  @NonNull
  public static ActivityTransferMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.cb_subway;
      // The lookup's result is assigned to CheckBox. If the view under cb_subway is a different
      // widget, this assignment throws ClassCastException rather than reaching the missing-view
      // message.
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

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // The id keeps its mixed case, search_history_listView, which differs from the snake_case of
      // the other ids in this method.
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

      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      // Reached only when all eighteen views are non-null. The cast to LinearLayout is the last
      // step that can fail.
      return new ActivityTransferMainBinding((LinearLayout) rootView, backView, cbSubway,
          clearHistoryBtn, companyAddressLeftView, companyAddressView, endPoiView, historyMainView,
          homeAddressLeftView, homeAddressView, leftView, searchHistoryListView,
          selectOrUpdateCompanyAddressBtn, selectOrUpdateHomeAddressBtn, startPoiView, switchBtn,
          titleMainLayout, titleView, tvDepartureTime);
    }
    // id is the first id that came back null. For example, with the first three found and
    // company_address_left_view missing, the message names company_address_left_view and the
    // remaining fourteen ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
