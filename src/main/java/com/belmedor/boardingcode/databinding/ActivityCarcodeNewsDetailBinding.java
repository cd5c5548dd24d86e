/*
 * Binds the activity_carcode_news_detail layout. The inflate overloads build the view tree from
 * that resource, and bind resolves its title child and three TextViews by id before constructing
 * the instance. Callers then reach those views through the fields and the LinearLayout root
 * through getRoot.
 */
package com.belmedor.boardingcode.databinding;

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
import com.belmedor.boardingcode.R;

public final class ActivityCarcodeNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the main_title_layout child. That is the first lookup bind makes,
   * so a missing title is reported before any TextView.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTitle;

  private ActivityCarcodeNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView newsContent,
      @NonNull TextView newsTime, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.newsContent = newsContent;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarcodeNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarcodeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so the returned view is the layout's own
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_carcode_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs four lookups in a fixed order; the first absent child ends the search, and only then is
   * the root cast to LinearLayout.
   */
  @NonNull
  public static ActivityCarcodeNewsDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.news_content;
      TextView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new ActivityCarcodeNewsDetailBinding((LinearLayout) rootView, binding_mainTitleLayout,
          newsContent, newsTime, newsTitle);
    }
    // Example: if only news_time is missing, id holds R.id.news_time here, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
