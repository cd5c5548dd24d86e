/*
 * Binds R.layout.item_chat_msg_phone_list, whose whole content is one TextView root, so binding
 * involves no child search. Both inflate overloads end in bind, which checks for null and casts.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.tmbus.R;

/**
 * A view binding for layout item_chat_msg_phone_list.xml
 */
public final class ItemChatMsgPhoneListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPhone;

  private ItemChatMsgPhoneListBinding(@NonNull TextView rootView, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_msg_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgPhoneListBinding bind(@NonNull View rootView) {
    // Without this check, casting null would pass it straight through and the binding would hold
    // null views. With it, a null root fails at once with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same TextView serves as both the root and tvPhone. A root that is not a TextView throws
    // ClassCastException.
    TextView tvPhone = (TextView) rootView;

    return new ItemChatMsgPhoneListBinding((TextView) rootView, tvPhone);
  }
}
