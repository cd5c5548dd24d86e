/*
 * Holds typed references to the views of an inflated layout: a title area, an EditText, two
 * LinearLayouts and seven TextViews. inflate produces the root and passes it to bind. bind checks
 * ten IDs in order, wraps the title view in an ActivityTitleLayoutBinding and passes every
 * reference to the private constructor. The fields are final and set once, so callers get an
 * instance only through bind or inflate. A missing view stops bind with an exception naming its
 * ID.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

public final class ActivityMonthRechargeInputCardnoLayoutBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the view it is given to LinearLayout, so binding a root
   * of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicInfoMainView;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final TextView cardOnameView;

  @NonNull
  public final TextView cardTypeView;

  /**
   * The only EditText here; bind assigns the lookup result to an EditText local, so the view under
   * this ID must be an EditText or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final EditText inputCardNoView;

  @NonNull
  public final LinearLayout layoutInputCardNoView;

  /**
   * A nested binding, not a raw view; the title's child views are reached through its fields, and
   * its own root is available from getRoot.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView toReadBtn;

  @NonNull
  public final TextView toRechargeBtn;

  private ActivityMonthRechargeInputCardnoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicInfoMainView, @NonNull TextView cardNoText,
      @NonNull TextView cardNoView, @NonNull TextView cardOnameView, @NonNull TextView cardTypeView,
      @NonNull EditText inputCardNoView, @NonNull LinearLayout layoutInputCardNoView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView toReadBtn,
      @NonNull TextView toRechargeBtn) {
    this.rootView = rootView;
    this.basicInfoMainView = basicInfoMainView;
    this.cardNoText = cardNoText;
    this.cardNoView = cardNoView;
    this.cardOnameView = cardOnameView;
    this.cardTypeView = cardTypeView;
    this.inputCardNoView = inputCardNoView;
    this.layoutInputCardNoView = layoutInputCardNoView;
    this.mainTitleLayout = mainTitleLayout;
    this.toReadBtn = toReadBtn;
    this.toRechargeBtn = toRechargeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthRechargeInputCardnoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthRechargeInputCardnoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the new root rather than the parent; any attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_month_recharge_input_cardno_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthRechargeInputCardnoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absence: if card_type_view is missing, the
    // four views before it were found but id holds R.id.card_type_view when the message is built,
    // and the remaining five are never looked up.
    missingId: {
      id = R.id.basic_info_main_view;
      LinearLayout basicInfoMainView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoMainView == null) {
        break missingId;
      }

      id = R.id.card_no_text;
      TextView cardNoText = ViewBindings.findChildViewById(rootView, id);
      if (cardNoText == null) {
        break missingId;
      }

      id = R.id.card_no_view;
      TextView cardNoView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoView == null) {
        break missingId;
      }

      id = R.id.card_oname_view;
      TextView cardOnameView = ViewBindings.findChildViewById(rootView, id);
      if (cardOnameView == null) {
        break missingId;
      }

      id = R.id.card_type_view;
      TextView cardTypeView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeView == null) {
        break missingId;
      }

      id = R.id.input_card_no_view;
      EditText inputCardNoView = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNoView == null) {
        break missingId;
      }

      id = R.id.layout_input_card_no_view;
      LinearLayout layoutInputCardNoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputCardNoView == null) {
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

      id = R.id.to_read_btn;
      TextView toReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (toReadBtn == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      TextView toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all ten lookups succeed, so a wrong root type
      // surfaces after every ID has been found.
      return new ActivityMonthRechargeInputCardnoLayoutBinding((LinearLayout) rootView,
          basicInfoMainView, cardNoText, cardNoView, cardOnameView, cardTypeView, inputCardNoView,
          layoutInputCardNoView, binding_mainTitleLayout, toReadBtn, toRechargeBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
