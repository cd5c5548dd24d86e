/*
 * Wraps the list_item_terminal_new_layout view tree in an object with one final field per named
 * child, so callers can fill two images, two layouts and four text views without repeated
 * searches. The inflate overloads create the layout and delegate to bind; bind looks up seven
 * children by ID, reuses the root as mainLayout, and throws on the first ID it cannot find. The
 * root must be a LinearLayout.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class ListItemTerminalNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChargeType;

  @NonNull
  public final ImageView ivStatues;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvBranchNo;

  @NonNull
  public final TextView tvLower;

  @NonNull
  public final TextView tvParkNo;

  @NonNull
  public final TextView tvPower;

  private ListItemTerminalNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChargeType, @NonNull ImageView ivStatues,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout tagLayout,
      @NonNull TextView tvBranchNo, @NonNull TextView tvLower, @NonNull TextView tvParkNo,
      @NonNull TextView tvPower) {
    this.rootView = rootView;
    this.ivChargeType = ivChargeType;
    this.ivStatues = ivStatues;
    this.mainLayout = mainLayout;
    this.tagLayout = tagLayout;
    this.tvBranchNo = tvBranchNo;
    this.tvLower = tvLower;
    this.tvParkNo = tvParkNo;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to add the root to a
   * container.
   */
  @NonNull
  public static ListItemTerminalNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTerminalNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_terminal_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTerminalNewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block to the throw; id then still holds the ID just
    // searched for.
    missingId: {
      id = R.id.iv_charge_type;
      ImageView ivChargeType = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeType == null) {
        break missingId;
      }

      id = R.id.iv_statues;
      ImageView ivStatues = ViewBindings.findChildViewById(rootView, id);
      if (ivStatues == null) {
        break missingId;
      }

      // The root is cast here because findChildViewById searches only below the root and cannot
      // return it; if the root is not a LinearLayout, this cast throws ClassCastException once
      // both image views were found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_branch_no;
      TextView tvBranchNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchNo == null) {
        break missingId;
      }

      id = R.id.tv_lower;
      TextView tvLower = ViewBindings.findChildViewById(rootView, id);
      if (tvLower == null) {
        break missingId;
      }

      id = R.id.tv_park_no;
      TextView tvParkNo = ViewBindings.findChildViewById(rootView, id);
      if (tvParkNo == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      return new ListItemTerminalNewLayoutBinding((LinearLayout) rootView, ivChargeType, ivStatues,
          mainLayout, tagLayout, tvBranchNo, tvLower, tvParkNo, tvPower);
    }
    // Turns the failing numeric ID into its full resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
