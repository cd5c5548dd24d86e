/*
 * Binds the dialog_check_bill_company_list layout: a LinearLayout root holding a ListView, an
 * ImageView, a TextView and an included layout wrapped in its own ActivityErrorLayoutBinding. bind
 * resolves the four ids in order and throws a NullPointerException naming the first missing one.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.chargenew.R;

public final class DialogCheckBillCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView carListview;

  /**
   * A nested binding rather than a raw View; its own fields reach the included layout's children,
   * and it is built from the view found under error_layout.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  private DialogCheckBillCompanyListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView carListview, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ImageView ivClose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.carListview = carListview;
    this.errorLayout = errorLayout;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckBillCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckBillCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. With attachToParent true and a null parent, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.dialog_check_bill_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckBillCompanyListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.car_listview;
      ListView carListview = ViewBindings.findChildViewById(rootView, id);
      if (carListview == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included root is handed to ActivityErrorLayoutBinding.bind before iv_close and tv_sure
      // are looked up, so any failure raised there surfaces ahead of the checks on those two ids.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // is caught only here, by ClassCastException.
      return new DialogCheckBillCompanyListBinding((LinearLayout) rootView, carListview,
          binding_errorLayout, ivClose, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
