/*
 * Binds item_common_lines_list, a RelativeLayout root holding a CheckBox, a name TextView and an
 * icon ImageView. bind finds the three children in order and only then casts the root and calls
 * the private constructor. A missing child throws with its resource name, and a root of another
 * type throws ClassCastException.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.boardingcode.R;

public final class ItemCommonLinesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CheckBox because bind casts the found view to this type; a layout declaring another
   * widget under check_common_line fails in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox checkCommonLine;

  @NonNull
  public final TextView commonLinesName;

  @NonNull
  public final ImageView ivIcon;

  private ItemCommonLinesListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkCommonLine, @NonNull TextView commonLinesName,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.checkCommonLine = checkCommonLine;
    this.commonLinesName = commonLinesName;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns the item root itself; with attachToParent
    // true, addView adds that root and parent must be non-null.
    View root = inflater.inflate(R.layout.item_common_lines_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLinesListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // With check_common_line present but common_lines_name and iv_icon absent, the break happens
      // while id holds common_lines_name, which becomes the name in the message.
      id = R.id.check_common_line;
      CheckBox checkCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (checkCommonLine == null) {
        break missingId;
      }

      id = R.id.common_lines_name;
      TextView commonLinesName = ViewBindings.findChildViewById(rootView, id);
      if (commonLinesName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ItemCommonLinesListBinding((RelativeLayout) rootView, checkCommonLine,
          commonLinesName, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
