/*
 * Holds typed references to the views of the transaction-record layout: a check box, a
 * pull-to-refresh list, a container and three text views, plus the error and title sub-layouts as
 * nested bindings. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id, wraps the two sub-layouts in their own binding objects and
 * only then calls the private constructor. If any child is absent it throws instead, so a returned
 * binding has every field set.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.R;

public final class ActivityTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTransactionRecord;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  @NonNull
  public final LinearLayout transactionRecordLayout;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbTransactionRecord, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull PullToRefreshListView pullRefreshListView,
      @NonNull LinearLayout transactionRecordLayout, @NonNull TextView tvIn, @NonNull TextView tvOut,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbTransactionRecord = cbTransactionRecord;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.pullRefreshListView = pullRefreshListView;
    this.transactionRecordLayout = transactionRecordLayout;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view the layout's own root. With
    // true, LayoutInflater would return the parent instead, and bind would search and cast the
    // wrong view; the parent is still passed so its LayoutParams type is used.
    View root = inflater.inflate(R.layout.activity_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both the attached and detached paths, so the id checks are
    // identical.
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Execution reaches the end of this labeled block only through a break, and id then still
    // holds the id of the view that was not found.
    missingId: {
      id = R.id.cb_transaction_record;
      CheckBox cbTransactionRecord = ViewBindings.findChildViewById(rootView, id);
      if (cbTransactionRecord == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // The included layout is fetched as a plain View and then bound, because its child fields
      // live in ActivityErrorLayoutBinding.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      id = R.id.transaction_record_layout;
      LinearLayout transactionRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordLayout == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a root of any other type
      // fails here with ClassCastException.
      return new ActivityTransactionRecordBinding((LinearLayout) rootView, cbTransactionRecord,
          binding_errorLayout, binding_mainTitleLayout, pullRefreshListView, transactionRecordLayout,
          tvIn, tvOut, tvTime);
    }
    // getResourceName turns the int id into its full package:type/name string; for example, an
    // absent tv_time gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
