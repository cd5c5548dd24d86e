/*
 * Holds typed references to the home-and-company selection screen. These are an included title
 * bar, a keyword EditText with a delete icon, a search-history panel with a clear button and list,
 * and a search-result list with its container. inflate builds the tree from
 * activity_select_home_and_company_layout and forwards the root to bind. bind resolves nine
 * children in a fixed order before calling the private constructor. A missing id ends bind with a
 * NullPointerException naming it, so every returned field is non-null. The view set matches the
 * address-selection binding without iv_voice, history_main_view and right_layout.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.netcar.R;

public final class ActivitySelectHomeAndCompanyLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind casts the root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearHistoryBtn;

  @NonNull
  public final ImageView deleteKeywordBtn;

  @NonNull
  public final EditText keywordView;

  /**
   * Binding of the included title layout; its children are reached through this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final RelativeLayout rlrl;

  /**
   * Typed as the project's MyListView, while searchResultListView below is a plain ListView.
   */
  @NonNull
  public final MyListView searchHistoryListView;

  @NonNull
  public final LinearLayout searchHistoryMainLayout;

  @NonNull
  public final ListView searchResultListView;

  @NonNull
  public final RelativeLayout searchResultMainLayout;

  private ActivitySelectHomeAndCompanyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearHistoryBtn, @NonNull ImageView deleteKeywordBtn,
      @NonNull EditText keywordView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull RelativeLayout rlrl, @NonNull MyListView searchHistoryListView,
      @NonNull LinearLayout searchHistoryMainLayout, @NonNull ListView searchResultListView,
      @NonNull RelativeLayout searchResultMainLayout) {
    this.rootView = rootView;
    this.clearHistoryBtn = clearHistoryBtn;
    this.deleteKeywordBtn = deleteKeywordBtn;
    this.keywordView = keywordView;
    this.mainTitleLayout = mainTitleLayout;
    this.rlrl = rlrl;
    this.searchHistoryListView = searchHistoryListView;
    this.searchHistoryMainLayout = searchHistoryMainLayout;
    this.searchResultListView = searchResultListView;
    this.searchResultMainLayout = searchResultMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHomeAndCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout params are not resolved against a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHomeAndCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is done separately so bind gets the inflated
    // root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_home_and_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHomeAndCompanyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is clear_history_btn, delete_keyword_btn, keyword_view, main_title_layout,
    // rlrl, then the four search views. If only rlrl is missing, id is R.id.rlrl at the break, and
    // that name is reported.
    missingId: {
      id = R.id.clear_history_btn;
      // The search covers descendants of rootView but not the root itself. A view of another class
      // at this id makes the assignment throw a ClassCastException.
      TextView clearHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryBtn == null) {
        break missingId;
      }

      id = R.id.delete_keyword_btn;
      ImageView deleteKeywordBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteKeywordBtn == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      EditText keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // After the included root is found, its binding resolves the title's own children.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.rlrl;
      RelativeLayout rlrl = ViewBindings.findChildViewById(rootView, id);
      if (rlrl == null) {
        break missingId;
      }

      id = R.id.search_history_listView;
      MyListView searchHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryListView == null) {
        break missingId;
      }

      id = R.id.search_history_main_layout;
      LinearLayout searchHistoryMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryMainLayout == null) {
        break missingId;
      }

      id = R.id.search_result_listView;
      ListView searchResultListView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultListView == null) {
        break missingId;
      }

      id = R.id.search_result_main_layout;
      RelativeLayout searchResultMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultMainLayout == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivitySelectHomeAndCompanyLayoutBinding((LinearLayout) rootView, clearHistoryBtn,
          deleteKeywordBtn, keywordView, binding_mainTitleLayout, rlrl, searchHistoryListView,
          searchHistoryMainLayout, searchResultListView, searchResultMainLayout);
    }
    // Builds a readable resource name from the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
