/*
 * Collects typed references to the address-selection screen. These are an included title bar, a
 * keyword EditText with delete and voice icons, a search-history panel with a clear button and
 * list, and a search-result list with its container. inflate builds the tree from
 * activity_select_address_layout and gives the root to bind. bind finds twelve children in a fixed
 * order, wraps the included title in its own binding and calls the private constructor. Any absent
 * id stops bind with a NullPointerException naming it, so a returned instance has every field set.
 * The class sets no listeners, text or visibility itself.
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

public final class ActivitySelectAddressLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearHistoryBtn;

  @NonNull
  public final ImageView deleteKeywordBtn;

  @NonNull
  public final LinearLayout historyMainView;

  @NonNull
  public final ImageView ivVoice;

  /**
   * bind requires the view at keyword_view to be an EditText, or the assignment there throws a
   * ClassCastException.
   */
  @NonNull
  public final EditText keywordView;

  /**
   * Holds the included title bar's binding rather than a View.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout rlrl;

  /**
   * The history list is the project's MyListView, while the result list is a plain ListView. Code
   * touching either one must use the matching type.
   */
  @NonNull
  public final MyListView searchHistoryListView;

  @NonNull
  public final LinearLayout searchHistoryMainLayout;

  @NonNull
  public final ListView searchResultListView;

  @NonNull
  public final RelativeLayout searchResultMainLayout;

  private ActivitySelectAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearHistoryBtn, @NonNull ImageView deleteKeywordBtn,
      @NonNull LinearLayout historyMainView, @NonNull ImageView ivVoice,
      @NonNull EditText keywordView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout rlrl,
      @NonNull MyListView searchHistoryListView, @NonNull LinearLayout searchHistoryMainLayout,
      @NonNull ListView searchResultListView, @NonNull RelativeLayout searchResultMainLayout) {
    this.rootView = rootView;
    this.clearHistoryBtn = clearHistoryBtn;
    this.deleteKeywordBtn = deleteKeywordBtn;
    this.historyMainView = historyMainView;
    this.ivVoice = ivVoice;
    this.keywordView = keywordView;
    this.mainTitleLayout = mainTitleLayout;
    this.rightLayout = rightLayout;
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
  public static ActivitySelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are left unresolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and the inflated root is what
    // bind receives. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_select_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so the exception names the first failure. For example,
    // if clear_history_btn through keyword_view are found but main_title_layout is not, id is
    // R.id.main_title_layout when the break fires.
    missingId: {
      id = R.id.clear_history_btn;
      // findChildViewById searches rootView's descendants, not rootView itself. The assignment
      // fixes the expected class, so a mismatched view type throws here.
      TextView clearHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryBtn == null) {
        break missingId;
      }

      id = R.id.delete_keyword_btn;
      ImageView deleteKeywordBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteKeywordBtn == null) {
        break missingId;
      }

      id = R.id.history_main_view;
      LinearLayout historyMainView = ViewBindings.findChildViewById(rootView, id);
      if (historyMainView == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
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
      // The included title root is bound separately, so its own children are resolved at this
      // point.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySelectAddressLayoutBinding((LinearLayout) rootView, clearHistoryBtn,
          deleteKeywordBtn, historyMainView, ivVoice, keywordView, binding_mainTitleLayout,
          rightLayout, rlrl, searchHistoryListView, searchHistoryMainLayout, searchResultListView,
          searchResultMainLayout);
    }
    // Reached only through a break. The int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
