/*
 * Holds typed references to the views of the activity_wallet layout, so callers need no id lookups
 * of their own. Both inflate overloads build the layout and pass its root to bind. bind resolves
 * five required ids in a fixed order and wraps the title area in its own
 * ActivityTitleLayoutBinding. Only bind calls the private constructor, so every field is non-null
 * and never reassigned.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout marginLayout;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMyMargin;

  @NonNull
  public final View viewMargin;

  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull LinearLayout marginLayout,
      @NonNull TextView tvMyBalance, @NonNull TextView tvMyMargin, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.marginLayout = marginLayout;
    this.tvMyBalance = tvMyBalance;
    this.tvMyMargin = tvMyMargin;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A given parent still lends its layout parameters to the root,
    // and attaching by hand afterwards keeps root pointing at the layout itself, not at the parent
    // that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title view is wrapped at once, so an exception from this call escapes before
      // margin_layout and the later ids are checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.margin_layout;
      LinearLayout marginLayout = ViewBindings.findChildViewById(rootView, id);
      if (marginLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_margin;
      TextView tvMyMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMargin == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other type fails this cast with
      // ClassCastException even when all five children were found.
      return new ActivityWalletBinding((LinearLayout) rootView, binding_mainTitleLayout,
          marginLayout, tvMyBalance, tvMyMargin, viewMargin);
    }
    // If margin_layout and tv_my_margin are both absent, id still holds margin_layout's value,
    // because the search stopped at that earlier check. Only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
