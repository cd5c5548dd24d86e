/*
 * View binding for the title bar layout, used on its own and through the web-view layout's
 * include. bind finds the back arrow, right button, inner title layout and title text in that
 * order. The first one missing breaks the labeled block with its id left in id, and the throw
 * after the block names it. All four are required under the root.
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
 * Binds the title bar of activity_title_layout (included as main_title_layout): back arrow,
 * title text and right button inside title_main_layout, under a LinearLayout root.
 */
public final class ActivityTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView titleView;

  private ActivityTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull TextView rightBtn, @NonNull LinearLayout titleMainLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.rightBtn = rightBtn;
    this.titleMainLayout = titleMainLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent gives only layout params, then adds by hand; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent.
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; anything else throws
      // ClassCastException.
      return new ActivityTitleLayoutBinding((LinearLayout) rootView, backView, rightBtn,
          titleMainLayout, titleView);
    }
    // Only a break reaches here, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
