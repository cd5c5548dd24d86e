/*
 * Binds item_peripheral_line_list_layout, a LinearLayout row holding two image views, three text
 * views, and one grid and one list widget whose types come from the project's library package.
 * inflate builds the tree and passes it to bind, which can also be called on an existing tree.
 * bind checks all seven children in a fixed order before constructing anything, so a returned
 * binding holds every view. The first one missing stops the search and is named in a
 * NullPointerException.
 */
package com.belmedor.bus.databinding;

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

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.util.widget.MyListView;

public final class ItemPeripheralLineListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MyGridView rather than a platform grid, so the layout must use that exact widget
   * class for this id.
   */
  @NonNull
  public final MyGridView gvLineNo;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivSiteUp;

  @NonNull
  public final TextView lineDistance;

  @NonNull
  public final MyListView lvLineNo;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSiteName;

  private ItemPeripheralLineListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gvLineNo, @NonNull ImageView ivBus, @NonNull ImageView ivSiteUp,
      @NonNull TextView lineDistance, @NonNull MyListView lvLineNo, @NonNull TextView tvSeeMore,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.gvLineNo = gvLineNo;
    this.ivBus = ivBus;
    this.ivSiteUp = ivSiteUp;
    this.lineDistance = lineDistance;
    this.lvLineNo = lvLineNo;
    this.tvSeeMore = tvSeeMore;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeripheralLineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when true, the root is added to it with
   * addView.
   */
  @NonNull
  public static ItemPeripheralLineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_peripheral_line_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeripheralLineListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gv_line_no;
      MyGridView gvLineNo = ViewBindings.findChildViewById(rootView, id);
      if (gvLineNo == null) {
        break missingId;
      }

      id = R.id.iv_bus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.iv_site_up;
      ImageView ivSiteUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteUp == null) {
        break missingId;
      }

      id = R.id.line_distance;
      TextView lineDistance = ViewBindings.findChildViewById(rootView, id);
      if (lineDistance == null) {
        break missingId;
      }

      id = R.id.lv_line_no;
      // As with the grid, the result type comes from this assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the missing-view exception.
      MyListView lvLineNo = ViewBindings.findChildViewById(rootView, id);
      if (lvLineNo == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters; the three text views and the two
      // image views share types, so swapping any of them still compiles but binds the wrong view.
      return new ItemPeripheralLineListLayoutBinding((LinearLayout) rootView, gvLineNo, ivBus,
          ivSiteUp, lineDistance, lvLineNo, tvSeeMore, tvSiteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
