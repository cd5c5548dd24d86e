/*
 * Holds typed references to the views of an inflated layout: a title area, two ImageViews, six
 * TextViews and a LinearLayout. inflate produces the root and passes it to bind. bind checks ten
 * IDs in order, wraps the title view in an ActivityTitleLayoutBinding and passes every reference
 * to the private constructor. Fields are final and set once. A missing view stops bind with an
 * exception naming its ID, so a binding that exists has every field non-null.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

public final class ActivityNfcCardInspectionBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the view it is given to LinearLayout, so binding a root
   * of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountBalanceView;

  @NonNull
  public final LinearLayout basicInfoMainView;

  /**
   * One of two ImageView fields, with successImg; each is found by its own ID, and bind's
   * assignment throws ClassCastException if the view under that ID is not an ImageView.
   */
  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final TextView cardTypeView;

  @NonNull
  public final TextView effectiveDateView;

  /**
   * A nested binding, not a raw view; the title's child views are reached through its fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView readMeBtn;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView toRechargeBtn;

  /**
   * Private so instances come only from bind; several adjacent parameters share the TextView type,
   * so reordering them would still compile but would put views in the wrong fields.
   */
  private ActivityNfcCardInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountBalanceView, @NonNull LinearLayout basicInfoMainView,
      @NonNull ImageView cardImg, @NonNull TextView cardNoView, @NonNull TextView cardTypeView,
      @NonNull TextView effectiveDateView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView readMeBtn, @NonNull ImageView successImg, @NonNull TextView toRechargeBtn) {
    this.rootView = rootView;
    this.amountBalanceView = amountBalanceView;
    this.basicInfoMainView = basicInfoMainView;
    this.cardImg = cardImg;
    this.cardNoView = cardNoView;
    this.cardTypeView = cardTypeView;
    this.effectiveDateView = effectiveDateView;
    this.mainTitleLayout = mainTitleLayout;
    this.readMeBtn = readMeBtn;
    this.successImg = successImg;
    this.toRechargeBtn = toRechargeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcCardInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcCardInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the new root rather than the parent; any attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_nfc_card_inspection, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcCardInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absence: if success_img is missing, the
    // eight lookups before it have succeeded, and id holds R.id.success_img when the message is
    // built.
    missingId: {
      id = R.id.amount_balance_view;
      TextView amountBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (amountBalanceView == null) {
        break missingId;
      }

      id = R.id.basic_info_main_view;
      LinearLayout basicInfoMainView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoMainView == null) {
        break missingId;
      }

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_no_view;
      TextView cardNoView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoView == null) {
        break missingId;
      }

      id = R.id.card_type_view;
      TextView cardTypeView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeView == null) {
        break missingId;
      }

      id = R.id.effective_date_view;
      TextView effectiveDateView = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Binding the nested title view can throw on its own if that view lacks one of the children
      // its binding requires.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.read_me_btn;
      TextView readMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (readMeBtn == null) {
        break missingId;
      }

      id = R.id.success_img;
      ImageView successImg = ViewBindings.findChildViewById(rootView, id);
      if (successImg == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      TextView toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast to LinearLayout is the last check
      // before construction.
      return new ActivityNfcCardInspectionBinding((LinearLayout) rootView, amountBalanceView,
          basicInfoMainView, cardImg, cardNoView, cardTypeView, effectiveDateView,
          binding_mainTitleLayout, readMeBtn, successImg, toRechargeBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
