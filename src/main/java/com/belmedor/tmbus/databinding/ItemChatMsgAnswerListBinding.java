/*
 * Binds R.layout.item_chat_msg_answer_list, a layout whose root is a single TextView with no
 * children to find. inflate builds the view and passes it to bind, which only checks it and casts
 * it.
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
 * A view binding for layout item_chat_msg_answer_list.xml
 */
public final class ItemChatMsgAnswerListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPhone;

  private ItemChatMsgAnswerListBinding(@NonNull TextView rootView, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_msg_answer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgAnswerListBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear exception for a null root, even though the parameter
    // is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvPhone is the root cast to TextView, so tvPhone and getRoot return one object. A root of
    // any other type throws ClassCastException here.
    TextView tvPhone = (TextView) rootView;

    return new ItemChatMsgAnswerListBinding((TextView) rootView, tvPhone);
  }
}
