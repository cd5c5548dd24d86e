/*
 * Binds the search-result row layout item_search_line_poi to two image views and one text view
 * under a RelativeLayout root. inflate builds the tree and passes it to bind, which also accepts a
 * tree the caller already has. All three children are found before the constructor runs, so a
 * binding never has a missing field. A missing child throws a NullPointerException that names its
 * id.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemSearchLinePoiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClearImage;

  @NonNull
  public final ImageView ivSearchImage;

  @NonNull
  public final TextView peripheraLineNo;

  private ItemSearchLinePoiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClearImage, @NonNull ImageView ivSearchImage,
      @NonNull TextView peripheraLineNo) {
    this.rootView = rootView;
    this.ivClearImage = ivClearImage;
    this.ivSearchImage = ivSearchImage;
    this.peripheraLineNo = peripheraLineNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLinePoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ItemSearchLinePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_line_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLinePoiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_clear_image;
      ImageView ivClearImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClearImage == null) {
        break missingId;
      }

      id = R.id.iv_search_image;
      ImageView ivSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchImage == null) {
        break missingId;
      }

      // This id is also used in other row layouts, but the search is limited to this root, so only
      // this row's view is found.
      id = R.id.periphera_line_no;
      TextView peripheraLineNo = ViewBindings.findChildViewById(rootView, id);
      if (peripheraLineNo == null) {
        break missingId;
      }

      return new ItemSearchLinePoiBinding((RelativeLayout) rootView, ivClearImage, ivSearchImage,
          peripheraLineNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
