/*
 * Binds the views of the about-us layout to typed final fields. Both inflate forms build the view
 * tree and hand its root to bind. bind finds each required child by id in a fixed order, wraps the
 * title bar view in its own binding, and builds the object only when every view was found.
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

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityAboutUsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appUpLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Holds the title bar as its own binding, so the title bar's child views are reached through
   * this field rather than through a plain View.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvAppCode;

  @NonNull
  public final TextView tvAppUp;

  @NonNull
  public final TextView tvCopyright;

  private ActivityAboutUsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appUpLayout, @NonNull ImageView ivLogo,
      @NonNull LinearLayout mainLayout, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvAppCode, @NonNull TextView tvAppUp, @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.appUpLayout = appUpLayout;
    this.ivLogo = ivLogo;
    this.mainLayout = mainLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tvAppCode = tvAppCode;
    this.tvAppUp = tvAppUp;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root instead of parent;
    // attaching is done afterwards by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_about_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_up_layout;
      LinearLayout appUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (appUpLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title view is wrapped only after its null check, and ActivityTitleLayoutBinding.bind
      // resolves the title bar's children from it.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_app_code;
      TextView tvAppCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCode == null) {
        break missingId;
      }

      id = R.id.tv_app_up;
      TextView tvAppUp = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUp == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; because the root is cast to
      // LinearLayout, a root of another type throws ClassCastException.
      return new ActivityAboutUsLayoutBinding((LinearLayout) rootView, appUpLayout, ivLogo,
          mainLayout, binding_mainTitleLayout, tvAppCode, tvAppUp, tvCopyright);
    }
    // id still holds the id of the failed lookup, so the message carries that resource's full
    // name, for example one ending in id/tv_copyright.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
