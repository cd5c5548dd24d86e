/*
 * Binds the item_apply_card_list layout, a LinearLayout root with six TextViews, to typed fields.
 * The no-parent inflate overload delegates to the three-argument one, which inflates, optionally
 * attaches and then calls bind. bind can also be used directly on a view inflated elsewhere. It
 * succeeds only when all six ids are found below the root, and the binding keeps these references
 * for its lifetime.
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

import com.belmedor.boardingcode.R;

public final class ItemApplyCardListBinding implements ViewBinding {
  /**
   * getRoot returns this reference unchanged, typed LinearLayout so callers can add or inspect
   * children without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyCardName;

  @NonNull
  public final TextView tvApplyCardType;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvToRecharge;

  private ItemApplyCardListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyCardName, @NonNull TextView tvApplyCardType,
      @NonNull TextView tvApplyStatus, @NonNull TextView tvApplyTime, @NonNull TextView tvText,
      @NonNull TextView tvToRecharge) {
    this.rootView = rootView;
    this.tvApplyCardName = tvApplyCardName;
    this.tvApplyCardType = tvApplyCardType;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTime = tvApplyTime;
    this.tvText = tvText;
    this.tvToRecharge = tvToRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no LayoutParams, so whatever
    // container later adds the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflater always returns the inflated
    // root, which is the view bind must receive; attaching happens through addView, and with
    // attachToParent true parent must not be null.
    View root = inflater.inflate(R.layout.item_apply_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyCardListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Six lookups run in this order and stop at the first miss; e.g. a layout lacking only
      // tv_apply_time and tv_to_recharge yields an error naming tv_apply_time.
      id = R.id.tv_apply_card_name;
      TextView tvApplyCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCardName == null) {
        break missingId;
      }

      id = R.id.tv_apply_card_type;
      TextView tvApplyCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCardType == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_to_recharge;
      TextView tvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecharge == null) {
        break missingId;
      }

      return new ItemApplyCardListBinding((LinearLayout) rootView, tvApplyCardName, tvApplyCardType,
          tvApplyStatus, tvApplyTime, tvText, tvToRecharge);
    }
    // NullPointerException is thrown rather than a null return, so callers never receive a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
