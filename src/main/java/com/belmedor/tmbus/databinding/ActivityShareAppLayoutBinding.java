/*
 * Inflates the activity_share_app_layout resource and binds its grid view, a linear container and
 * an image view under a RelativeLayout root. inflate leads to bind, which checks the three ids in
 * order. bind builds the binding only if all three are present; otherwise it throws a
 * NullPointerException naming the first id that is absent.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.tmbus.R;

public final class ActivityShareAppLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGridView cityGridview;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView popviewDissBtn;

  /**
   * Private; bind is its only caller, after every argument has been found non-null.
   */
  private ActivityShareAppLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyGridView cityGridview, @NonNull LinearLayout popLayout,
      @NonNull ImageView popviewDissBtn) {
    this.rootView = rootView;
    this.cityGridview = cityGridview;
    this.popLayout = popLayout;
    this.popviewDissBtn = popviewDissBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and the root is added by hand below. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_share_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // If city_gridview is found but pop_layout is not, id holds R.id.pop_layout when the block
    // exits, and the message names it.
    missingId: {
      id = R.id.city_gridview;
      MyGridView cityGridview = ViewBindings.findChildViewById(rootView, id);
      if (cityGridview == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.popview_diss_btn;
      ImageView popviewDissBtn = ViewBindings.findChildViewById(rootView, id);
      if (popviewDissBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so it fails only for a root of another type that still
      // holds all three ids.
      return new ActivityShareAppLayoutBinding((RelativeLayout) rootView, cityGridview, popLayout,
          popviewDissBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
