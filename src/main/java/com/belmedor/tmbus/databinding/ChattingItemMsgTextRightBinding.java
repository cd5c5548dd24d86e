/*
 * Binds a chat message row, whose root is a LinearLayout, to typed references for an avatar image,
 * a message text and a nickname text. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each required child by id under the root and builds the binding only when
 * all three are found. The public fields give direct access to those views, and getRoot returns
 * the container to place in a parent.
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

import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.tmbus.R;

public final class ChattingItemMsgTextRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage ivUserhead;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserNickName;

  /**
   * Private, so instances come only from bind, which makes sure every field is non-null.
   */
  private ChattingItemMsgTextRightBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage ivUserhead, @NonNull TextView tvChatcontent,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.tvChatcontent = tvChatcontent;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingItemMsgTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingItemMsgTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is never passed to the inflater, so the root is always inflated detached and
    // added by hand below; parent still supplies layout params.
    View root = inflater.inflate(R.layout.chatting_item_msg_text_right, parent, false);
    if (attachToRoot) {
      // With attachToRoot true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingItemMsgTextRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_userhead;
      CircularImage ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ChattingItemMsgTextRightBinding((LinearLayout) rootView, ivUserhead,
          tvChatcontent, tvUserNickName);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // the avatar was found but tv_chatcontent was not, the nickname lookup is skipped and the
    // message names tv_chatcontent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
