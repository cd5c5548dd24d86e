/*
 * Wraps the bill main screen layout in typed view references. inflate builds the view tree from
 * R.layout.activity_bill_main and hands its root to bind. bind looks up each required child by id
 * and returns a binding that holds them. The title bar is an included layout, so it is exposed as
 * its own ActivityTitleLayoutBinding rather than as a raw view. Every field is set once in the
 * private constructor, so instances come only from inflate or bind.
 */
package com.belmedor.chargenew.databinding;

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
import com.belmedor.chargenew.R;

public final class ActivityBillMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvBillHistory;

  @NonNull
  public final TextView tvBillIssue;

  @NonNull
  public final TextView tvBillTitle;

  private ActivityBillMainBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvBillHistory,
      @NonNull TextView tvBillIssue, @NonNull TextView tvBillTitle) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.tvBillHistory = tvBillHistory;
    this.tvBillIssue = tvBillIssue;
    this.tvBillTitle = tvBillTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that bind received, so it can be passed straight to
    // setContentView or added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityBillMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against when the tree
    // is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater returns the layout's own root rather than the
    // parent, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_bill_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The included view is wrapped in a nested binding right away, so its own required children
      // are resolved here too.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // The checks run in this order, so only the first absent view is reported. If both
      // tv_bill_history and tv_bill_issue are missing, the error names tv_bill_history.
      id = R.id.tv_bill_history;
      TextView tvBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBillHistory == null) {
        break missingId;
      }

      id = R.id.tv_bill_issue;
      TextView tvBillIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillIssue == null) {
        break missingId;
      }

      id = R.id.tv_bill_title;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBillMainBinding((LinearLayout) rootView, binding_mainTitleLayout,
          tvBillHistory, tvBillIssue, tvBillTitle);
    }
    // The numeric id is turned into its resource name, in the form package:id/entry, so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
