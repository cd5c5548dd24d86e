/*
 * Binds R.layout.item_custom_gridview_item, a RelativeLayout root holding the ItemImage image view
 * and the ItemText label. inflate creates the tree and calls bind, which finds both children and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.belmedor.tmbus.databinding;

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

import com.belmedor.tmbus.R;

/**
 * A view binding for layout item_custom_gridview_item.xml
 */
public final class ItemCustomGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ItemImage;

  @NonNull
  public final TextView ItemText;

  private ItemCustomGridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ItemImage, @NonNull TextView ItemText) {
    this.rootView = rootView;
    this.ItemImage = ItemImage;
    this.ItemText = ItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is left to addView, so the
    // returned tree always starts at the layout root, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_custom_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    // ItemImage is checked before ItemText, so when both are absent the message names ItemImage.
    missingId: {
      id = R.id.ItemImage;
      ImageView ItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ItemImage == null) {
        break missingId;
      }

      id = R.id.ItemText;
      TextView ItemText = ViewBindings.findChildViewById(rootView, id);
      if (ItemText == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout throws ClassCastException if the layout's top view
      // has another type.
      return new ItemCustomGridviewItemBinding((RelativeLayout) rootView, ItemImage, ItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
