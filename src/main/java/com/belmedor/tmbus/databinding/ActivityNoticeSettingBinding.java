/*
 * Inflates or binds the activity_notice_setting resource and exposes its two required views: the
 * cbOldVersion ImageView and the title layout wrapped in its own binding. bind finds both ids in
 * order and returns the binding only if both exist; otherwise it throws with the missing id's
 * name.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbOldVersion;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbOldVersion, @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.cbOldVersion = cbOldVersion;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's root; addView attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.cb_old_version;
      // Typed as ImageView; a view of another class under cb_old_version would fail the
      // assignment's cast.
      ImageView cbOldVersion = ViewBindings.findChildViewById(rootView, id);
      if (cbOldVersion == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // Both views exist here; the root must be a LinearLayout for the cast.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, cbOldVersion,
          binding_mainTitleLayout);
    }
    // Example: a layout lacking cb_old_version breaks out at once, so main_title_layout is never
    // checked and the message names cb_old_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
