/*
 * Binds the item_recycleview_naviways layout to typed fields. inflate builds the tree from the
 * layout resource and passes its root to bind, which finds the ivTrafficLights image, three text
 * views and tvTrafficLightsNum beneath it. The root also serves as llItemview, so that field and
 * getRoot hold the same LinearLayout.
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
 * A view binding class for the layout 'item_recycleview_naviways.xml'
 */
public final class ItemRecycleviewNaviwaysBinding implements ViewBinding{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTrafficLights;

  /**
   * Same object as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView llTvLabels;

  @NonNull
  public final TextView llTvLength;

  @NonNull
  public final TextView llTvTime;

  @NonNull
  public final TextView tvTrafficLightsNum;

  private ItemRecycleviewNaviwaysBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTrafficLights, @NonNull LinearLayout llItemview,
      @NonNull TextView llTvLabels, @NonNull TextView llTvLength, @NonNull TextView llTvTime,
      @NonNull TextView tvTrafficLightsNum) {
    this.rootView = rootView;
    this.ivTrafficLights = ivTrafficLights;
    this.llItemview = llItemview;
    this.llTvLabels = llTvLabels;
    this.llTvLength = llTvLength;
    this.llTvTime = llTvTime;
    this.tvTrafficLightsNum = tvTrafficLightsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleviewNaviwaysBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a container and is not attached.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleviewNaviwaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params.
    // addView then attaches by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recycleview_naviways, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleviewNaviwaysBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing view, whose id stays in id for
    // the error message.
    missingId:
    {
      id = R.id.iv_traffic_lights;
      ImageView ivTrafficLights = ViewBindings.findChildViewById(rootView, id);
      if (ivTrafficLights == null) {
        break missingId;
      }

      // There is no lookup or missing-id check here. A root that is not a LinearLayout throws
      // ClassCastException at this cast, before the text views are searched.
      LinearLayout llItemview = (LinearLayout) rootView;

      id = R.id.ll_tv_labels;
      TextView llTvLabels = ViewBindings.findChildViewById(rootView, id);
      if (llTvLabels == null) {
        break missingId;
      }

      id = R.id.ll_tv_length;
      TextView llTvLength = ViewBindings.findChildViewById(rootView, id);
      if (llTvLength == null) {
        break missingId;
      }

      id = R.id.ll_tv_time;
      TextView llTvTime = ViewBindings.findChildViewById(rootView, id);
      if (llTvTime == null) {
        break missingId;
      }

      id = R.id.tv_traffic_lights_num;
      TextView tvTrafficLightsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficLightsNum == null) {
        break missingId;
      }

      return new ItemRecycleviewNaviwaysBinding((LinearLayout) rootView, ivTrafficLights,
          llItemview, llTvLabels, llTvLength, llTvTime, tvTrafficLightsNum);
    }
    // getResourceName turns the stored id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
