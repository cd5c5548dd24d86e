/*
 * Gives typed access to the views of R.layout.activity_carpool_join_temp_layout. It exposes the
 * same nine fields, with the same names and types, as ActivityCarpoolJoinLayoutBinding, but reads
 * a different layout resource. The two classes share no type beyond ViewBinding. inflate builds
 * the tree and passes it to bind, which resolves each child in order, builds the nested title
 * binding, and throws on the first missing id.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;
import com.belmedor.netcar.widget.CountDownView;

public final class ActivityCarpoolJoinTempLayoutBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind after a cast, so the layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CountDownView csv;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout joinBtn;

  @NonNull
  public final TextView joinBuyView;

  /**
   * A nested binding for the title bar rather than a single view; the title bar's children are
   * reached through its fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView topTipsView;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private ActivityCarpoolJoinTempLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CountDownView csv,
      @NonNull LinearLayout dataLayout, @NonNull LinearLayout joinBtn,
      @NonNull TextView joinBuyView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull MapView map, @NonNull TextView shareBtn, @NonNull TextView topTipsView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.csv = csv;
    this.dataLayout = dataLayout;
    this.joinBtn = joinBtn;
    this.joinBuyView = joinBuyView;
    this.mainTitleLayout = mainTitleLayout;
    this.map = map;
    this.shareBtn = shareBtn;
    this.topTipsView = topTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarpoolJoinTempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarpoolJoinTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned value is the inflated root, then adds it to
    // parent only if asked; parent has to be non-null in that case because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_carpool_join_temp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarpoolJoinTempLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the first missing
    // view.
    int id;
    // Every lookup that returns null breaks out of this block, skipping the constructor and
    // reaching the throw.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.csv;
      CountDownView csv = ViewBindings.findChildViewById(rootView, id);
      if (csv == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.join_btn;
      LinearLayout joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.join_buy_view;
      TextView joinBuyView = ViewBindings.findChildViewById(rootView, id);
      if (joinBuyView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Found as a plain View, then given to ActivityTitleLayoutBinding.bind, which can fail on
      // its own if the title bar's children are absent.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.top_tips_view;
      TextView topTipsView = ViewBindings.findChildViewById(rootView, id);
      if (topTipsView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityCarpoolJoinTempLayoutBinding((LinearLayout) rootView, bottomLayout, csv,
          dataLayout, joinBtn, joinBuyView, binding_mainTitleLayout, map, shareBtn, topTipsView);
    }
    // Example: if top_tips_view is absent, id is R.id.top_tips_view, getResourceName yields a
    // package:id/top_tips_view style name, and the NullPointerException message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
