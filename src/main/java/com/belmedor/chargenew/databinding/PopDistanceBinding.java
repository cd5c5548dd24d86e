/*
 * Binds the pop_distance layout, a LinearLayout root that holds one ListView. inflate creates the
 * view hierarchy and hands it to bind, which resolves the list by ID and keeps both views in final
 * fields.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class PopDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView distanceListview;

  @NonNull
  public final LinearLayout mainLayout;

  private PopDistanceBinding(@NonNull LinearLayout rootView, @NonNull ListView distanceListview,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.distanceListview = distanceListview;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true and a null parent, the addView call
    // below would fail.
    View root = inflater.inflate(R.layout.pop_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDistanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.distance_listview;
      ListView distanceListview = ViewBindings.findChildViewById(rootView, id);
      if (distanceListview == null) {
        break missingId;
      }

      // mainLayout is not looked up: it is the root view itself, so mainLayout and getRoot()
      // return the same object.
      LinearLayout mainLayout = (LinearLayout) rootView;

      return new PopDistanceBinding((LinearLayout) rootView, distanceListview, mainLayout);
    }
    // Reached only when the list lookup fails; getResourceName turns the stored ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
