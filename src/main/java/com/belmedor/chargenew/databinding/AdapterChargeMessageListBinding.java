/*
 * Holds the root LinearLayout and three text views of a message row, built either by inflating the
 * layout or by binding an existing view tree. Both inflate paths converge on bind. bind looks up
 * each child id once and either returns a fully populated binding or throws, naming the first
 * missing id. Nothing here sets text; that is left to the caller.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class AdapterChargeMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  private AdapterChargeMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChargeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, the usual choice when the caller will size or
    // attach the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChargeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually rather than by inflate, so the value returned is built from the
    // inflated row, not the parent. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.adapter_charge_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargeMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks content, then time, then title; the first lookup that returns null decides which id
    // the error reports.
    missingId: {
      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      return new AdapterChargeMessageListBinding((LinearLayout) rootView, tvMessageContent,
          tvMessageTime, tvMessageTitle);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName turns it
    // into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
