/*
 * Exposes the views of the chatting_item_msg_text_left layout as typed fields: two LinearLayouts,
 * a MyListView, a MyGridView and a TextView. inflate builds the layout and hands its root to bind.
 * bind resolves five ids in a fixed order and builds the object only when every one is present.
 * Only bind calls the constructor, so no field is ever null.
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

import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.tmbus.R;

public final class ChattingItemMsgTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final MyListView phoneListview;

  @NonNull
  public final MyGridView questionGridview;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView tvChatcontent;

  /**
   * phoneLayout and questionLayout share a type, so swapping them compiles; arguments must follow
   * the field order.
   */
  private ChattingItemMsgTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout phoneLayout, @NonNull MyListView phoneListview,
      @NonNull MyGridView questionGridview, @NonNull LinearLayout questionLayout,
      @NonNull TextView tvChatcontent) {
    this.rootView = rootView;
    this.phoneLayout = phoneLayout;
    this.phoneListview = phoneListview;
    this.questionGridview = questionGridview;
    this.questionLayout = questionLayout;
    this.tvChatcontent = tvChatcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached so bind gets the layout root; a parent, when given, only
    // sets its layout parameters.
    View root = inflater.inflate(R.layout.chatting_item_msg_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error. If phone_layout and tv_chatcontent are both missing, the
      // message names phone_layout, the earlier check.
      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_listview;
      // Cast to MyListView on assignment, so a view of another type under this id throws
      // ClassCastException instead of the missing-view message.
      MyListView phoneListview = ViewBindings.findChildViewById(rootView, id);
      if (phoneListview == null) {
        break missingId;
      }

      id = R.id.question_gridview;
      MyGridView questionGridview = ViewBindings.findChildViewById(rootView, id);
      if (questionGridview == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws even with all five
      // children present.
      return new ChattingItemMsgTextLeftBinding((LinearLayout) rootView, phoneLayout, phoneListview,
          questionGridview, questionLayout, tvChatcontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
