/*
 * Exposes the content and title TextViews of the adapter_notice_list layout as typed fields.
 * inflate creates the layout and hands its root to bind. bind resolves notice_content before
 * notice_title and throws for the first one it cannot find. Only bind can build an instance, so
 * both fields are always set.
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

import com.belmedor.tmbus.R;

public final class AdapterNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Both views are TextViews, so the argument order must follow the field order; swapped arguments
   * still compile.
   */
  private AdapterNoticeListBinding(@NonNull LinearLayout rootView, @NonNull TextView noticeContent,
      @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. The root is attached afterwards, so bind
    // receives it directly.
    View root = inflater.inflate(R.layout.adapter_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoticeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws.
      return new AdapterNoticeListBinding((LinearLayout) rootView, noticeContent, noticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
