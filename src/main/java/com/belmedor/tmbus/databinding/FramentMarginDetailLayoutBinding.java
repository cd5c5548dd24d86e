/*
 * Binds the frament_margin_detail_layout layout's four text views to typed fields under a
 * LinearLayout root. inflate builds the views and passes the root to bind. bind finds each text
 * view by id in a fixed order and returns a binding only when all four exist; otherwise it throws
 * a NullPointerException with the resource name of the missing id.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.R;

public final class FramentMarginDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final TextView tvChargingPileMoney;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitleType;

  private FramentMarginDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rechargeBtn, @NonNull TextView tvChargingPileMoney,
      @NonNull TextView tvPrompt, @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.rechargeBtn = rechargeBtn;
    this.tvChargingPileMoney = tvChargingPileMoney;
    this.tvPrompt = tvPrompt;
    this.tvTitleType = tvTitleType;
  }

  /**
   * Returns the root typed as LinearLayout; this is the view to add to a screen, while the fields
   * are its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentMarginDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentMarginDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params during inflation; attaching is done
    // separately, so attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.frament_margin_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentMarginDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first of
      // recharge_btn, tv_charging_pile_money, tv_prompt and tv_title_type is named in the
      // exception.
      id = R.id.recharge_btn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.tv_charging_pile_money;
      TextView tvChargingPileMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingPileMoney == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FramentMarginDetailLayoutBinding((LinearLayout) rootView, rechargeBtn,
          tvChargingPileMoney, tvPrompt, tvTitleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
