/*
 * Collects typed references to the views of the
 * activity_card_inspection_recharge_input_cardno_layout layout. Both inflate overloads pass the
 * inflated root to bind, which can also be called directly on an existing root. bind looks up
 * fourteen required views, including an EditText and the included title layout, and builds the
 * object only when all of them are present. Every field is final and set once by the private
 * constructor.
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

/**
 * Every public field is non-null and final, because only bind constructs this class and it checks
 * each reference first.
 */
public final class ActivityCardInspectionRechargeInputCardnoLayoutBinding implements ViewBinding {
  /**
   * The root LinearLayout passed to bind, returned by getRoot.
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

  @NonNull
  public final TextView effectiveDateView;

  /**
   * The only EditText here; the other text-bearing fields are declared as TextView.
   */
  @NonNull
  public final EditText inputCardNoView;

  @NonNull
  public final LinearLayout layoutInputCardNoView;

  /**
   * Binding for the included title layout rather than a raw view, so its children come through
   * this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView toReadBtn;

  @NonNull
  public final TextView toRechargeBtn;

  @NonNull
  public final TextView tvCommonLine;

  @NonNull
  public final LinearLayout userLinesLayout;

  /**
   * Private, so bind is the sole creator and the null checks there are what guarantee the non-null
   * fields.
   */
  private ActivityCardInspectionRechargeInputCardnoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicInfoMainView, @NonNull TextView cardNoText,
      @NonNull TextView cardNoView, @NonNull TextView cardOnameView,
      @NonNull TextView cardTypeView, @NonNull TextView effectiveDateView,
      @NonNull EditText inputCardNoView, @NonNull LinearLayout layoutInputCardNoView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView nextBtn,
      @NonNull TextView toReadBtn, @NonNull TextView toRechargeBtn, @NonNull TextView tvCommonLine,
      @NonNull LinearLayout userLinesLayout) {
    this.rootView = rootView;
    this.basicInfoMainView = basicInfoMainView;
    this.cardNoText = cardNoText;
    this.cardNoView = cardNoView;
    this.cardOnameView = cardOnameView;
    this.cardTypeView = cardTypeView;
    this.effectiveDateView = effectiveDateView;
    this.inputCardNoView = inputCardNoView;
    this.layoutInputCardNoView = layoutInputCardNoView;
    this.mainTitleLayout = mainTitleLayout;
    this.nextBtn = nextBtn;
    this.toReadBtn = toReadBtn;
    this.toRechargeBtn = toRechargeBtn;
    this.tvCommonLine = tvCommonLine;
    this.userLinesLayout = userLinesLayout;
  }

  /**
   * Narrows the declared View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardInspectionRechargeInputCardnoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is left detached and receives no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardInspectionRechargeInputCardnoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; attachment stays false so that the
    // returned view is the layout root bind expects.
    View root = inflater.inflate(R.layout.activity_card_inspection_recharge_input_cardno_layout, parent, false);
    // Attaching needs a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be this layout's LinearLayout; the cast at the end throws ClassCastException for
   * any other type.
   */
  @NonNull
  public static ActivityCardInspectionRechargeInputCardnoLayoutBinding bind(
      @NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // After a break, id names the first view not found, and later lookups never run. Example: with
    // card_type_view and next_btn both absent, the break comes at R.id.card_type_view and only
    // that name appears in the exception.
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

      id = R.id.effective_date_view;
      TextView effectiveDateView = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateView == null) {
        break missingId;
      }

      id = R.id.input_card_no_view;
      // Assigned as EditText, so a plain TextView under this id throws ClassCastException rather
      // than being reported as missing.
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
      // Only its presence is checked here, so a plain View suffices; the nested bind below
      // supplies the typed children.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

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

      id = R.id.tv_common_line;
      TextView tvCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLine == null) {
        break missingId;
      }

      id = R.id.user_lines_layout;
      LinearLayout userLinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLinesLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityCardInspectionRechargeInputCardnoLayoutBinding((LinearLayout) rootView,
          basicInfoMainView, cardNoText, cardNoView, cardOnameView, cardTypeView,
          effectiveDateView, inputCardNoView, layoutInputCardNoView, binding_mainTitleLayout,
          nextBtn, toReadBtn, toRechargeBtn, tvCommonLine, userLinesLayout);
    }
    // The resource name gives a readable package:type/entry label for the missing id in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
