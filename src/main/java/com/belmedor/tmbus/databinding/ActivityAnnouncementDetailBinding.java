/*
 * Gives typed access to the announcement-detail layout: a title bar, time and title text, and a
 * WebView. bind searches the four required ids in order, wraps the title bar in its own binding,
 * and throws with the name of the first one missing. inflate only creates the tree for bind.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Exposed as a WebView rather than a plain View, so its web methods are available without a
   * cast.
   */
  @NonNull
  public final WebView noticeWebview;

  private ActivityAnnouncementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView noticeTime,
      @NonNull TextView noticeTitle, @NonNull WebView noticeWebview) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
    this.noticeWebview = noticeWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached because attaching is never left to the inflater; the addView
    // below does it when requested.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Wrapping the title view gives a nested binding, and the title bar's children are reached
      // through mainTitleLayout.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.notice_time;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.notice_webview;
      WebView noticeWebview = ViewBindings.findChildViewById(rootView, id);
      if (noticeWebview == null) {
        break missingId;
      }

      // Reached only when all four views are present; the cast gives the root the LinearLayout
      // type that getRoot returns.
      return new ActivityAnnouncementDetailBinding((LinearLayout) rootView, binding_mainTitleLayout,
          noticeTime, noticeTitle, noticeWebview);
    }
    // The name looked up belongs to whichever id the labelled block stopped at, for example
    // notice_webview when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
