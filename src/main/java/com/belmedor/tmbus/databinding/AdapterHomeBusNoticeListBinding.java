/*
 * Exposes the three child views of the adapter_home_bus_notice_list layout, an ImageView and two
 * TextViews, as typed fields on one object. inflate builds the layout and passes its root to bind,
 * which looks them up in the order iv_nottice, tv_time, tv_title. The object exists only when all
 * three are present, so no field is ever null.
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

public final class AdapterHomeBusNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNottice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterHomeBusNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNottice, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNottice = ivNottice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBusNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBusNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a parent set the root's layout parameters while the root,
    // not the parent, still reaches bind.
    View root = inflater.inflate(R.layout.adapter_home_bus_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBusNoticeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // When several ids are missing, only the first in this order is reported. For example,
      // missing tv_time and tv_title gives a message naming tv_time.
      id = R.id.iv_nottice;
      ImageView ivNottice = ViewBindings.findChildViewById(rootView, id);
      if (ivNottice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root fails this cast.
      return new AdapterHomeBusNoticeListBinding((LinearLayout) rootView, ivNottice, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
