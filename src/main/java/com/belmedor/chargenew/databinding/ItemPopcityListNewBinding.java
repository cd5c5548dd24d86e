/*
 * Holds the item_popcity_list_new tree, a LinearLayout root with a single required TextView.
 * inflate creates the tree and passes it to bind. bind returns a binding when the text view exists
 * and otherwise throws naming its id.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class ItemPopcityListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child. bind throws unless a view with id tv_distance exists beneath the root.
   */
  @NonNull
  public final TextView tvDistance;

  private ItemPopcityListNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopcityListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopcityListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is handled below, so inflate returns the
    // item root.
    View root = inflater.inflate(R.layout.item_popcity_list_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopcityListNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new ItemPopcityListNewBinding((LinearLayout) rootView, tvDistance);
    }
    // With a single lookup, the only id that can reach this line is R.id.tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
