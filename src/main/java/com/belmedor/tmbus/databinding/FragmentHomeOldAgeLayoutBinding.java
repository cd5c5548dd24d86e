/*
 * Holds typed references to the root and five child views of the fragment_home_old_age_layout
 * layout. inflate builds the view tree and hands it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind either fills every public field or throws, so no field of an instance
 * is ever null.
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

import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;
import com.belmedor.tmbus.R;

public final class FragmentHomeOldAgeLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to LinearLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvFastmodel;

  @NonNull
  public final TextView keywordView;

  @NonNull
  public final PullToRefreshScrollView scrollview;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView tvAppType;

  /**
   * Private, so instances come only from bind after each reference has been checked for null.
   * Nothing is checked here.
   */
  private FragmentHomeOldAgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gvFastmodel, @NonNull TextView keywordView,
      @NonNull PullToRefreshScrollView scrollview, @NonNull LinearLayout titleMainLayout,
      @NonNull TextView tvAppType) {
    this.rootView = rootView;
    this.gvFastmodel = gvFastmodel;
    this.keywordView = keywordView;
    this.scrollview = scrollview;
    this.titleMainLayout = titleMainLayout;
    this.tvAppType = tvAppType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOldAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOldAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_old_age_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOldAgeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view and skips every later lookup. For example, with keyword_view absent, scrollview and the
    // ids after it are never searched.
    missingId: {
      id = R.id.gv_fastmodel;
      MyGridView gvFastmodel = ViewBindings.findChildViewById(rootView, id);
      if (gvFastmodel == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      TextView keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      PullToRefreshScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_type;
      TextView tvAppType = ViewBindings.findChildViewById(rootView, id);
      if (tvAppType == null) {
        break missingId;
      }

      return new FragmentHomeOldAgeLayoutBinding((LinearLayout) rootView, gvFastmodel, keywordView,
          scrollview, titleMainLayout, tvAppType);
    }
    // The id still held from the failed step is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
