/*
 * Gives an activity typed references to the two text controls and the nested title-bar binding of
 * the activity_bill_issue_scuecss layout, whose root must be a LinearLayout. inflate builds the
 * view tree and passes its root to bind, which resolves the three IDs in order and throws naming
 * the first one it cannot find.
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

public final class ActivityBillIssueScuecssBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBillHistory;

  @NonNull
  public final TextView btnBillHome;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityBillIssueScuecssBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBillHistory, @NonNull TextView btnBillHome,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.btnBillHistory = btnBillHistory;
    this.btnBillHome = btnBillHome;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillIssueScuecssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillIssueScuecssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so the parent, when given, only supplies layout parameters.
    // Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_issue_scuecss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillIssueScuecssBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id holding the missing view's ID. For example, if
    // btn_bill_history is absent, the message names id/btn_bill_history and btn_bill_home is never
    // searched.
    missingId: {
      id = R.id.btn_bill_history;
      TextView btnBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnBillHistory == null) {
        break missingId;
      }

      id = R.id.btn_bill_home;
      TextView btnBillHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBillHome == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title bar's root is wrapped in its own binding before the instance is built.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      return new ActivityBillIssueScuecssBinding((LinearLayout) rootView, btnBillHistory,
          btnBillHome, binding_mainTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
