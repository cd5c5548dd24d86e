/*
 * Binds the card-type list item layout: a LinearLayout root holding caozuoLayout, caozuoView and
 * eight TextViews such as cancleBtn and the tvApply fields. inflate builds the tree from
 * R.layout.list_card_type and passes it to bind. bind finds all ten children by ID and either
 * returns a binding with every field set or throws naming the missing ID. The fields are final and
 * non-null, so an adapter or screen can read them directly after a single bind.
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

public final class ListCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final LinearLayout caozuoLayout;

  /**
   * Declared as plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View caozuoView;

  @NonNull
  public final TextView tvApplyCardMobel;

  @NonNull
  public final TextView tvApplyCardName;

  @NonNull
  public final TextView tvApplyCardType;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStartStatus;

  /**
   * Not callable from outside; bind is the only path to it and passes only views it has found
   * non-null.
   */
  private ListCardTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleBtn,
      @NonNull LinearLayout caozuoLayout, @NonNull View caozuoView,
      @NonNull TextView tvApplyCardMobel, @NonNull TextView tvApplyCardName,
      @NonNull TextView tvApplyCardType, @NonNull TextView tvApplyStatus,
      @NonNull TextView tvApplyTime, @NonNull TextView tvRemark, @NonNull TextView tvStartStatus) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.caozuoLayout = caozuoLayout;
    this.caozuoView = caozuoView;
    this.tvApplyCardMobel = tvApplyCardMobel;
    this.tvApplyCardName = tvApplyCardName;
    this.tvApplyCardType = tvApplyCardType;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTime = tvApplyTime;
    this.tvRemark = tvRemark;
    this.tvStartStatus = tvStartStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: there is no parent to size against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params from the container.
    // Attaching is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardTypeBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order and the first null one ends the block. If tv_apply_status
    // is absent, the six lookups before it succeed and id is left as R.id.tv_apply_status.
    // tv_apply_time, tv_remark and tv_start_status are then never searched.
    missingId: {
      id = R.id.cancle_btn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.caozuo_layout;
      // The lookup result is cast to the declared type on assignment. A view with this ID that is
      // not a LinearLayout therefore fails with ClassCastException, not with the missing-view
      // error.
      LinearLayout caozuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (caozuoLayout == null) {
        break missingId;
      }

      id = R.id.caozuo_view;
      View caozuoView = ViewBindings.findChildViewById(rootView, id);
      if (caozuoView == null) {
        break missingId;
      }

      id = R.id.tv_apply_card_mobel;
      TextView tvApplyCardMobel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCardMobel == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_start_status;
      TextView tvStartStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStatus == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListCardTypeBinding((LinearLayout) rootView, cancleBtn, caozuoLayout, caozuoView,
          tvApplyCardMobel, tvApplyCardName, tvApplyCardType, tvApplyStatus, tvApplyTime, tvRemark,
          tvStartStatus);
    }
    // id still holds the ID of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
