/*
 * Gives typed access to a generic dialog layout made of top, title, content and bottom sections,
 * message and title text views, a title divider and three buttons. The inflate methods inflate the
 * layout and pass its root to bind, which may also be called on a view already inflated from the
 * same layout. bind resolves eleven descendants by id in a fixed order and assigns each id before
 * its lookup, so the first absent view is reported by its resource name in a NullPointerException.
 * A binding that bind returns therefore has every public field non-null.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class CommonDialogGenericBinding implements ViewBinding {
  /**
   * Outermost LinearLayout, returned by getRoot; unlike dialogGenericLayoutRoot, which bind looks
   * up by id, this field comes from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogGenericBtnButton1;

  @NonNull
  public final Button dialogGenericBtnButton2;

  @NonNull
  public final Button dialogGenericBtnButton3;

  @NonNull
  public final TextView dialogGenericHtvMessage;

  @NonNull
  public final TextView dialogGenericHtvTitle;

  @NonNull
  public final LinearLayout dialogGenericLayoutBottom;

  @NonNull
  public final LinearLayout dialogGenericLayoutContent;

  @NonNull
  public final LinearLayout dialogGenericLayoutRoot;

  @NonNull
  public final LinearLayout dialogGenericLayoutTitle;

  @NonNull
  public final LinearLayout dialogGenericLayoutTop;

  /**
   * Declared as a plain View, so whatever view class carries this id satisfies the lookup without
   * a type constraint.
   */
  @NonNull
  public final View dialogGenericViewTitleline;

  private CommonDialogGenericBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogGenericBtnButton1, @NonNull Button dialogGenericBtnButton2,
      @NonNull Button dialogGenericBtnButton3, @NonNull TextView dialogGenericHtvMessage,
      @NonNull TextView dialogGenericHtvTitle, @NonNull LinearLayout dialogGenericLayoutBottom,
      @NonNull LinearLayout dialogGenericLayoutContent, @NonNull LinearLayout dialogGenericLayoutRoot,
      @NonNull LinearLayout dialogGenericLayoutTitle, @NonNull LinearLayout dialogGenericLayoutTop,
      @NonNull View dialogGenericViewTitleline) {
    this.rootView = rootView;
    this.dialogGenericBtnButton1 = dialogGenericBtnButton1;
    this.dialogGenericBtnButton2 = dialogGenericBtnButton2;
    this.dialogGenericBtnButton3 = dialogGenericBtnButton3;
    this.dialogGenericHtvMessage = dialogGenericHtvMessage;
    this.dialogGenericHtvTitle = dialogGenericHtvTitle;
    this.dialogGenericLayoutBottom = dialogGenericLayoutBottom;
    this.dialogGenericLayoutContent = dialogGenericLayoutContent;
    this.dialogGenericLayoutRoot = dialogGenericLayoutRoot;
    this.dialogGenericLayoutTitle = dialogGenericLayoutTitle;
    this.dialogGenericLayoutTop = dialogGenericLayoutTop;
    this.dialogGenericViewTitleline = dialogGenericViewTitleline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the dialog root is returned unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the dialog root itself rather than parent; if attachToParent is
    // true, parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.common_dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogGenericBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks below decides which id is reported when the layout lacks more than
    // one of these views.
    missingId: {
      id = R.id.dialog_generic_btn_button1;
      Button dialogGenericBtnButton1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericBtnButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_generic_btn_button2;
      Button dialogGenericBtnButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericBtnButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_generic_btn_button3;
      Button dialogGenericBtnButton3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericBtnButton3 == null) {
        break missingId;
      }

      id = R.id.dialog_generic_htv_message;
      TextView dialogGenericHtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericHtvMessage == null) {
        break missingId;
      }

      id = R.id.dialog_generic_htv_title;
      TextView dialogGenericHtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericHtvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_bottom;
      LinearLayout dialogGenericLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutBottom == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_content;
      LinearLayout dialogGenericLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutContent == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_root;
      LinearLayout dialogGenericLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutRoot == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_title;
      LinearLayout dialogGenericLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutTitle == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_top;
      LinearLayout dialogGenericLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutTop == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all eleven views were found.
      id = R.id.dialog_generic_view_titleline;
      View dialogGenericViewTitleline = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericViewTitleline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so only the root of
      // this layout can be bound.
      return new CommonDialogGenericBinding((LinearLayout) rootView, dialogGenericBtnButton1,
          dialogGenericBtnButton2, dialogGenericBtnButton3, dialogGenericHtvMessage,
          dialogGenericHtvTitle, dialogGenericLayoutBottom, dialogGenericLayoutContent,
          dialogGenericLayoutRoot, dialogGenericLayoutTitle, dialogGenericLayoutTop,
          dialogGenericViewTitleline);
    }
    // The numeric id left in id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
