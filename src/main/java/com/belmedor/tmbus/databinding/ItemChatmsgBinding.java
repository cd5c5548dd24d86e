/*
 * Binds R.layout.item_chatmsg, a LinearLayout root containing two CircularImage head views, left
 * and right message text views and their LinearLayout containers, a time label and a user name
 * label. inflate builds the tree and passes it to bind, which resolves all eight children in a
 * fixed order. A binding is created only when every lookup succeeds, so each public field is
 * non-null.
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

/**
 * A view binding for layout item_chatmsg.xml
 */
public final class ItemChatmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage headLeft;

  @NonNull
  public final CircularImage headRight;

  @NonNull
  public final TextView leftMsg;

  @NonNull
  public final LinearLayout leftMsgLayout;

  @NonNull
  public final TextView rightMsg;

  @NonNull
  public final LinearLayout rightMsgLayout;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances are created only by bind, once all eight views are found.
   */
  private ItemChatmsgBinding(@NonNull LinearLayout rootView, @NonNull CircularImage headLeft,
      @NonNull CircularImage headRight, @NonNull TextView leftMsg,
      @NonNull LinearLayout leftMsgLayout, @NonNull TextView rightMsg,
      @NonNull LinearLayout rightMsgLayout, @NonNull TextView tvMessageTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.leftMsg = leftMsg;
    this.leftMsgLayout = leftMsgLayout;
    this.rightMsg = rightMsg;
    this.rightMsgLayout = rightMsgLayout;
    this.tvMessageTime = tvMessageTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view, which bind
    // needs for its LinearLayout cast. addView then attaches it when asked, and a null parent at
    // that point throws.
    View root = inflater.inflate(R.layout.item_chatmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatmsgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a break, so the exception below names the
    // first absent view in this order. For example, if head_right and left_msg are both absent,
    // only head_right is reported.
    missingId: {
      id = R.id.head_left;
      CircularImage headLeft = ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      CircularImage headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.left_msg;
      TextView leftMsg = ViewBindings.findChildViewById(rootView, id);
      if (leftMsg == null) {
        break missingId;
      }

      id = R.id.left_msg_layout;
      LinearLayout leftMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftMsgLayout == null) {
        break missingId;
      }

      id = R.id.right_msg;
      TextView rightMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightMsg == null) {
        break missingId;
      }

      id = R.id.right_msg_layout;
      LinearLayout rightMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightMsgLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view exception, if the layout's
      // top view is not a LinearLayout.
      return new ItemChatmsgBinding((LinearLayout) rootView, headLeft, headRight, leftMsg,
          leftMsgLayout, rightMsg, rightMsgLayout, tvMessageTime, tvUserName);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
