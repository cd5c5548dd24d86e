/*
 * View binding for the empty/error layout, whose root is no_result_data_view itself, so the root
 * and noResultDataView are the same LinearLayout. bind looks up the refresh button, tip image and
 * tip text in that order. The first missing one breaks the labeled block with its id left in id,
 * and the throw after the block names it. inflate creates the view detached and adds it to parent
 * only when asked.
 */
package com.belmedor.base.databinding;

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

import com.belmedor.base.R;

/**
 * Binds the empty/error view of activity_error_layout. Its root LinearLayout is
 * no_result_data_view itself (an include may give it another id), holding the tip image, the tip
 * text and the refresh button.
 */
public final class ActivityErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noResultDataView;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final ImageView tipsImageView;

  @NonNull
  public final TextView tipsView;

  private ActivityErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noResultDataView, @NonNull TextView refreshBtn,
      @NonNull ImageView tipsImageView, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.noResultDataView = noResultDataView;
    this.refreshBtn = refreshBtn;
    this.tipsImageView = tipsImageView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly instead of by an id lookup; a root that is not a LinearLayout
      // throws ClassCastException before any child is checked.
      LinearLayout noResultDataView = (LinearLayout) rootView;

      // id is assigned before each lookup so a break leaves it pointing at the missing view.
      id = R.id.refresh_btn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.tips_image_view;
      ImageView tipsImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipsImageView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      return new ActivityErrorLayoutBinding((LinearLayout) rootView, noResultDataView, refreshBtn,
          tipsImageView, tipsView);
    }
    // Reached only through a break; getResourceName turns the last id tried into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
