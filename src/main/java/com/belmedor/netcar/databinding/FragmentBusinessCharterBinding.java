/*
 * Gives typed access to the views of the fragment_business_charter layout. Either inflate overload
 * inflates that layout and passes its root to bind. bind looks up seventeen child views by ID in a
 * fixed order, casts the root to LinearLayout, and hands everything to the private constructor.
 * Every field is final and set once, so a caller keeps the binding and reads its fields or getRoot
 * for as long as the view tree is in use.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

/**
 * Each public field refers to a view inside the tree returned by getRoot, so the fields are only
 * useful while that tree is alive.
 */
public final class FragmentBusinessCharterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is LinearLayout, so bind fails
   * with a ClassCastException if the layout's top element is of another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReturn;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final LinearLayout returnLayout;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCompany;

  /**
   * Declared as EditText, so the view carrying tv_des must be an EditText or a subclass. Otherwise
   * the assignment in bind throws a ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final EditText tvDes;

  @NonNull
  public final TextView tvDesNum;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText tvUserName;

  @NonNull
  public final EditText tvUserPhone;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * no field is ever null.
   */
  private FragmentBusinessCharterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbReturn,
      @NonNull TextView endPoiView, @NonNull LinearLayout leftView,
      @NonNull LinearLayout returnLayout, @NonNull TextView startPoiView,
      @NonNull ImageView switchBtn, @NonNull TextView tvCarType, @NonNull TextView tvCompany,
      @NonNull EditText tvDes, @NonNull TextView tvDesNum, @NonNull TextView tvDistance,
      @NonNull TextView tvMoney, @NonNull TextView tvReservationTime,
      @NonNull TextView tvReturnTime, @NonNull TextView tvSave, @NonNull EditText tvUserName,
      @NonNull EditText tvUserPhone) {
    this.rootView = rootView;
    this.cbReturn = cbReturn;
    this.endPoiView = endPoiView;
    this.leftView = leftView;
    this.returnLayout = returnLayout;
    this.startPoiView = startPoiView;
    this.switchBtn = switchBtn;
    this.tvCarType = tvCarType;
    this.tvCompany = tvCompany;
    this.tvDes = tvDes;
    this.tvDesNum = tvDesNum;
    this.tvDistance = tvDistance;
    this.tvMoney = tvMoney;
    this.tvReservationTime = tvReservationTime;
    this.tvReturnTime = tvReturnTime;
    this.tvSave = tvSave;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCharterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root element's
    // layout_ attributes are not applied until the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCharterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams that suit
    // that parent without adding the view. Adding is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_business_charter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent here throws a
      // NullPointerException after the layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCharterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path. At
    // that point id still holds the ID of the lookup that failed, because id is reassigned just
    // before each lookup.
    missingId: {
      // Example: if every view up to tv_des_num is found but tv_distance is absent, id is
      // R.id.tv_distance when the break happens, and the exception message names that resource.
      id = R.id.cb_return;
      CheckBox cbReturn = ViewBindings.findChildViewById(rootView, id);
      if (cbReturn == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.return_layout;
      LinearLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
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

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_des;
      EditText tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_num;
      TextView tvDesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDesNum == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      EditText tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // This cast needs no type check here, because the lookups above succeed only when the layout
      // matches.
      return new FragmentBusinessCharterBinding((LinearLayout) rootView, cbReturn, endPoiView,
          leftView, returnLayout, startPoiView, switchBtn, tvCarType, tvCompany, tvDes, tvDesNum,
          tvDistance, tvMoney, tvReservationTime, tvReturnTime, tvSave, tvUserName, tvUserPhone);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // its own exception if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
