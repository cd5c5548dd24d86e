/*
 * Gives typed access to the views of the activity_search_one_type layout. inflate builds the
 * layout and hands its root to bind. bind finds the seven required child views, wraps the included
 * error layout in an ActivityErrorLayoutBinding, and only then creates the instance. The first
 * missing id stops the lookup and is reported in a NullPointerException, so fields are never null.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.bus.R;

public final class ActivitySearchOneTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * A nested binding, not a view; its children are resolved when this binding is built in bind.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final EditText keywordView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView tvSearchTitleName;

  private ActivitySearchOneTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull EditText keywordView, @NonNull ListView listview,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout titleMainLayout,
      @NonNull TextView tvSearchTitleName) {
    this.rootView = rootView;
    this.backView = backView;
    this.errorLayout = errorLayout;
    this.keywordView = keywordView;
    this.listview = listview;
    this.searchLayout = searchLayout;
    this.titleMainLayout = titleMainLayout;
    this.tvSearchTitleName = tvSearchTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, leaving the root without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and handled by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_one_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOneTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // Ids are checked alphabetically by resource name, so the earliest missing one in that order
    // is the one reported.
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here before keyword_view and the later
      // ids are checked.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.keyword_view;
      EditText keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_title_name;
      TextView tvSearchTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitleName == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the nested bind succeeded.
      return new ActivitySearchOneTypeBinding((LinearLayout) rootView, backView,
          binding_errorLayout, keywordView, listview, searchLayout, titleMainLayout,
          tvSearchTitleName);
    }
    // A missing listview, for example, gives a message ending in ":id/listview", the entry part of
    // the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
