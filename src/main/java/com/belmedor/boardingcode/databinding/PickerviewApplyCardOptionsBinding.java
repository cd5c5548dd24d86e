/*
 * Binds the apply-card options picker layout: a LinearLayout root holding three com.contrarywind
 * WheelView instances, an inner optionspicker LinearLayout and three TextViews. inflate creates
 * the tree from R.layout.pickerview_apply_card_options and hands it to bind. bind resolves the
 * seven children in a fixed order and builds the binding only when every one is present. Code
 * using the picker then reads the wheels and text views through the final public fields instead of
 * calling findViewById again.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belmedor.boardingcode.R;

public final class PickerviewApplyCardOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven children already checked for null.
   */
  private PickerviewApplyCardOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvCancle,
      @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvCancle = tvCancle;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewApplyCardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the picker detached, with no container supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewApplyCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_apply_card_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewApplyCardOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, if only tvTitle is missing, all six earlier lookups pass and id ends as
    // R.id.tvTitle.
    missingId: {
      id = R.id.options1;
      // The generic lookup result is cast to WheelView on assignment, so a different view class
      // under this ID throws ClassCastException.
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // This resource ID is written as tvTitle rather than in the underscore style of the others,
      // so the layout must declare it under exactly that name.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; any other type throws
      // ClassCastException.
      return new PickerviewApplyCardOptionsBinding((LinearLayout) rootView, options1, options2,
          options3, optionspicker, tvCancle, tvFinish, tvTitle);
    }
    // Builds the error message from the ID left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
