/*
 * Binds item_face_services_apply_card_list, a LinearLayout root with eleven child views: nine
 * TextViews, one nested LinearLayout and one plain View. Both inflate overloads end in bind, which
 * looks the eleven ids up in a fixed order and creates the binding only when all are present, so
 * every public field is non-null on any returned instance. The tv_apply_card_name,
 * tv_apply_card_type, tv_apply_status, tv_apply_time and tv_to_recharge ids are shared with
 * ItemApplyCardListBinding, while tv_text does not appear here.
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

public final class ItemFaceServicesApplyCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleBtn;

  /**
   * Typed LinearLayout, so bind's lookup of caozuo_layout casts to it and the layout must declare
   * a LinearLayout or a subclass there.
   */
  @NonNull
  public final LinearLayout caozuoLayout;

  /**
   * Kept as a plain View, so any widget type carrying the caozuo_view id passes bind.
   */
  @NonNull
  public final View caozuoView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tvApplyCardName;

  @NonNull
  public final TextView tvApplyCardType;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvStartStatus;

  @NonNull
  public final TextView tvToRecharge;

  private ItemFaceServicesApplyCardListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleBtn, @NonNull LinearLayout caozuoLayout, @NonNull View caozuoView,
      @NonNull TextView saveBtn, @NonNull TextView tvApplyCardName,
      @NonNull TextView tvApplyCardType, @NonNull TextView tvApplyStatus,
      @NonNull TextView tvApplyTime, @NonNull TextView tvRemake, @NonNull TextView tvStartStatus,
      @NonNull TextView tvToRecharge) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.caozuoLayout = caozuoLayout;
    this.caozuoView = caozuoView;
    this.saveBtn = saveBtn;
    this.tvApplyCardName = tvApplyCardName;
    this.tvApplyCardType = tvApplyCardType;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTime = tvApplyTime;
    this.tvRemake = tvRemake;
    this.tvStartStatus = tvStartStatus;
    this.tvToRecharge = tvToRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceServicesApplyCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceServicesApplyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the item root rather than parent; the flag
    // only controls the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_face_services_apply_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceServicesApplyCardListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The eleven lookups stop at the first miss; e.g. if save_btn and tv_remake are both absent,
      // id still holds save_btn when the block is left, since save_btn is checked earlier.
      id = R.id.cancle_btn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.caozuo_layout;
      LinearLayout caozuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (caozuoLayout == null) {
        break missingId;
      }

      id = R.id.caozuo_view;
      View caozuoView = ViewBindings.findChildViewById(rootView, id);
      if (caozuoView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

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

      id = R.id.tv_remake;
      TextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      id = R.id.tv_start_status;
      TextView tvStartStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_recharge;
      TextView tvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecharge == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported ahead of
      // a wrong root type.
      return new ItemFaceServicesApplyCardListBinding((LinearLayout) rootView, cancleBtn,
          caozuoLayout, caozuoView, saveBtn, tvApplyCardName, tvApplyCardType, tvApplyStatus,
          tvApplyTime, tvRemake, tvStartStatus, tvToRecharge);
    }
    // The exception text is the fixed prefix followed by the package:id/entry resource name for
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
