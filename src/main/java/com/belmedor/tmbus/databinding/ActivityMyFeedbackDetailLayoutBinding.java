/*
 * Inflates or binds the activity_my_feedback_detail_layout resource and exposes its five required
 * views as typed fields. bind checks five ids in a fixed order. Only main_title_layout becomes a
 * nested binding; the rest are stored as found. A missing id stops the lookups and raises an
 * exception naming it, so a partly filled binding is never returned.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityMyFeedbackDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText edInputMsg;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final ListView pullRefreshListView;

  @NonNull
  public final TextView tvSend;

  private ActivityMyFeedbackDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull EditText edInputMsg,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull ListView pullRefreshListView, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.edInputMsg = edInputMsg;
    this.mainTitleLayout = mainTitleLayout;
    this.pullRefreshListView = pullRefreshListView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFeedbackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFeedbackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attachToRoot false so it returns the inflated root, not parent. parent only
    // shapes the layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_my_feedback_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFeedbackDetailLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ed_input_msg;
      EditText edInputMsg = ViewBindings.findChildViewById(rootView, id);
      if (edInputMsg == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // From here on, mainTitleLayout is reached through this binding, not through the raw View.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_refresh_listView;
      // The generic lookup result is assigned as a ListView, so a view of another class under this
      // id would fail here with ClassCastException.
      ListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityMyFeedbackDetailLayoutBinding((LinearLayout) rootView, bottomLayout,
          edInputMsg, binding_mainTitleLayout, pullRefreshListView, tvSend);
    }
    // Example: with bottom_layout present but ed_input_msg absent, the break leaves id at
    // R.id.ed_input_msg, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
