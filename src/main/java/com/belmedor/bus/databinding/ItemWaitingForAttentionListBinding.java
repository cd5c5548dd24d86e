/*
 * Binds item_waiting_for_attention_list, whose root is a SwipeMenuLayout from the shared util
 * widget package rather than a LinearLayout. inflate creates the tree and hands the root to bind.
 * bind looks up ten children by ID in field order and, once all are found, casts the root and
 * stores everything in final fields. A missing child stops the lookups at that point and raises a
 * NullPointerException carrying the resource name of that ID.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.SwipeMenuLayout;

public final class ItemWaitingForAttentionListBinding implements ViewBinding {
  /**
   * Held as SwipeMenuLayout, so getRoot returns that type and callers need no cast to reach its
   * own methods.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout itemWaitLayout;

  /**
   * Typed as plain View, so any view class under short_line is accepted.
   */
  @NonNull
  public final View shortLine;

  @NonNull
  public final TextView tvAttentionName;

  @NonNull
  public final TextView tvBusName;

  /**
   * bind searches every descendant of the root, so this view need not be a direct child of the
   * swipe layout.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFirstBusDistance;

  @NonNull
  public final TextView tvFirstBusState;

  @NonNull
  public final TextView tvForToAddress;

  @NonNull
  public final TextView tvOperationTime;

  /**
   * Looked up last; if it alone is missing, the nine earlier lookups all run before the exception
   * names waiting_for_attention_layout.
   */
  @NonNull
  public final RelativeLayout waitingForAttentionLayout;

  /**
   * Only bind calls this, so every argument has already been checked non-null; the parameter order
   * matches the lookup order in bind.
   */
  private ItemWaitingForAttentionListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout itemWaitLayout, @NonNull View shortLine,
      @NonNull TextView tvAttentionName, @NonNull TextView tvBusName, @NonNull TextView tvDelete,
      @NonNull TextView tvFirstBusDistance, @NonNull TextView tvFirstBusState,
      @NonNull TextView tvForToAddress, @NonNull TextView tvOperationTime,
      @NonNull RelativeLayout waitingForAttentionLayout) {
    this.rootView = rootView;
    this.itemWaitLayout = itemWaitLayout;
    this.shortLine = shortLine;
    this.tvAttentionName = tvAttentionName;
    this.tvBusName = tvBusName;
    this.tvDelete = tvDelete;
    this.tvFirstBusDistance = tvFirstBusDistance;
    this.tvFirstBusState = tvFirstBusState;
    this.tvForToAddress = tvForToAddress;
    this.tvOperationTime = tvOperationTime;
    this.waitingForAttentionLayout = waitingForAttentionLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingForAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingForAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the SwipeMenuLayout root; addView below
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_waiting_for_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingForAttentionListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Example: a layout missing both tv_bus_name and tv_delete fails on the fourth lookup, so
      // the message names tv_bus_name and tv_delete is never checked.
      id = R.id.item_wait_layout;
      LinearLayout itemWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWaitLayout == null) {
        break missingId;
      }

      id = R.id.short_line;
      View shortLine = ViewBindings.findChildViewById(rootView, id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.tv_attention_name;
      TextView tvAttentionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionName == null) {
        break missingId;
      }

      id = R.id.tv_bus_name;
      TextView tvBusName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_first_bus_distance;
      TextView tvFirstBusDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBusDistance == null) {
        break missingId;
      }

      id = R.id.tv_first_bus_state;
      TextView tvFirstBusState = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBusState == null) {
        break missingId;
      }

      id = R.id.tv_for_to_address;
      TextView tvForToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvForToAddress == null) {
        break missingId;
      }

      id = R.id.tv_operation_time;
      TextView tvOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.waiting_for_attention_layout;
      RelativeLayout waitingForAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingForAttentionLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // SwipeMenuLayout, even though all ten lookups have already passed.
      return new ItemWaitingForAttentionListBinding((SwipeMenuLayout) rootView, itemWaitLayout,
          shortLine, tvAttentionName, tvBusName, tvDelete, tvFirstBusDistance, tvFirstBusState,
          tvForToAddress, tvOperationTime, waitingForAttentionLayout);
    }
    // id holds the ID whose lookup returned null, since it is assigned before each call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
