/*
 * Binds the views of the R.layout.activity_search_poi_and_line layout to typed fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each of the eighteen required ids in a fixed order, wraps the
 * included error_layout in its own binding, and calls the private constructor only when every
 * lookup succeeded. The first id not found ends the lookups and becomes an exception, so a
 * returned binding never holds a null view. Nothing is cached or shared between instances, and
 * each call makes a new binding over the views it is given.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyListView;

public final class ActivitySearchPoiAndLineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so the layout's
   * top element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Holds the binding made from the included error_layout view, not the view itself; reach that
   * include's children through this binding.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final MyListView historyListview;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final EditText keywordView;

  @NonNull
  public final MyListView lineListview;

  @NonNull
  public final MyListView poiListview;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  @NonNull
  public final LinearLayout searchLineLayout;

  @NonNull
  public final LinearLayout searchPoiLayout;

  @NonNull
  public final LinearLayout searchSiteLayout;

  @NonNull
  public final MyListView siteListview;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView tvSearchClearHistory;

  @NonNull
  public final TextView tvSearchMoreLine;

  @NonNull
  public final TextView tvSearchMorePoi;

  @NonNull
  public final TextView tvSearchMoreSite;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument as given and does
   * no checks of its own, relying on bind having rejected every null lookup first.
   */
  private ActivitySearchPoiAndLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull LinearLayout emptyLayout,
      @NonNull ActivityErrorLayoutBinding errorLayout, @NonNull MyListView historyListview,
      @NonNull ImageView ivVoice, @NonNull EditText keywordView, @NonNull MyListView lineListview,
      @NonNull MyListView poiListview, @NonNull LinearLayout searchHistoryLayout,
      @NonNull LinearLayout searchLineLayout, @NonNull LinearLayout searchPoiLayout,
      @NonNull LinearLayout searchSiteLayout, @NonNull MyListView siteListview,
      @NonNull LinearLayout titleMainLayout, @NonNull TextView tvSearchClearHistory,
      @NonNull TextView tvSearchMoreLine, @NonNull TextView tvSearchMorePoi,
      @NonNull TextView tvSearchMoreSite) {
    this.rootView = rootView;
    this.backView = backView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.historyListview = historyListview;
    this.ivVoice = ivVoice;
    this.keywordView = keywordView;
    this.lineListview = lineListview;
    this.poiListview = poiListview;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchLineLayout = searchLineLayout;
    this.searchPoiLayout = searchPoiLayout;
    this.searchSiteLayout = searchSiteLayout;
    this.siteListview = siteListview;
    this.titleMainLayout = titleMainLayout;
    this.tvSearchClearHistory = tvSearchClearHistory;
    this.tvSearchMoreLine = tvSearchMoreLine;
    this.tvSearchMorePoi = tvSearchMorePoi;
    this.tvSearchMoreSite = tvSearchMoreSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is left detached for the caller to place.
   */
  @NonNull
  public static ActivitySearchPoiAndLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPoiAndLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to make layout params and never attaches,
    // so the root is added at most once, below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_poi_and_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView, not
   * rootView itself. If rootView is not a ViewGroup every lookup returns null, so the first id,
   * back_view, is the one reported.
   */
  @NonNull
  public static ActivitySearchPoiAndLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Converted right after its lookup, so the constructor gets the binding. An exception from
      // this nested bind is not caught here; it leaves this method before history_listview is
      // looked up.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.history_listview;
      MyListView historyListview = ViewBindings.findChildViewById(rootView, id);
      if (historyListview == null) {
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

      id = R.id.line_listview;
      MyListView lineListview = ViewBindings.findChildViewById(rootView, id);
      if (lineListview == null) {
        break missingId;
      }

      id = R.id.poi_listview;
      MyListView poiListview = ViewBindings.findChildViewById(rootView, id);
      if (poiListview == null) {
        break missingId;
      }

      id = R.id.search_history_layout;
      LinearLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_line_layout;
      LinearLayout searchLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLineLayout == null) {
        break missingId;
      }

      id = R.id.search_poi_layout;
      LinearLayout searchPoiLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPoiLayout == null) {
        break missingId;
      }

      id = R.id.search_site_layout;
      LinearLayout searchSiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSiteLayout == null) {
        break missingId;
      }

      id = R.id.site_listview;
      MyListView siteListview = ViewBindings.findChildViewById(rootView, id);
      if (siteListview == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_clear_history;
      TextView tvSearchClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_more_line;
      TextView tvSearchMoreLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMoreLine == null) {
        break missingId;
      }

      id = R.id.tv_search_more_poi;
      TextView tvSearchMorePoi = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMorePoi == null) {
        break missingId;
      }

      id = R.id.tv_search_more_site;
      TextView tvSearchMoreSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMoreSite == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast needs the root to be a
      // LinearLayout and fails only after every lookup has passed.
      return new ActivitySearchPoiAndLineBinding((LinearLayout) rootView, backView, emptyLayout,
          binding_errorLayout, historyListview, ivVoice, keywordView, lineListview, poiListview,
          searchHistoryLayout, searchLineLayout, searchPoiLayout, searchSiteLayout, siteListview,
          titleMainLayout, tvSearchClearHistory, tvSearchMoreLine, tvSearchMorePoi,
          tvSearchMoreSite);
    }
    // id still holds the id that came back null. For example, if back_view and empty_layout are
    // found but error_layout is not, the message names error_layout and the later ids are never
    // looked up. getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of null being returned, so no caller can get a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
