/*
 * Binds R.layout.item_home_gridview_item, whose LinearLayout root holds an image view and a label
 * under the ids ItemImage and ItemText. inflate builds the tree and hands it to bind, which finds
 * the two children and throws when one is absent.
 */
package com.belmedor.tmbus.databinding;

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

import com.belmedor.tmbus.R;

/**
 * A view binding for layout item_home_gridview_item.xml
 */
public final class ItemHomeGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ItemImage;

  @NonNull
  public final TextView ItemText;

  private ItemHomeGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ItemImage, @NonNull TextView ItemText) {
    this.rootView = rootView;
    this.ItemImage = ItemImage;
    this.ItemText = ItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here by addView rather than by the inflater, so root is always the
    // layout's top view when it reaches bind. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_home_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridviewItemBinding bind(@NonNull View rootView) {
    int id;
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

      // This is the only place a binding is built, after both lookups returned non-null views. The
      // LinearLayout cast throws ClassCastException for a root of any other type.
      return new ItemHomeGridviewItemBinding((LinearLayout) rootView, ItemImage, ItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
