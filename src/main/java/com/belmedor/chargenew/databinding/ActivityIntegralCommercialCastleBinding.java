/*
 * Gives typed access to the activity_integral_commercial_castle layout's list view, text view and
 * nested title-layout binding. inflate builds the tree and passes its root to bind, which looks up
 * each ID and builds an instance only when all three are found.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityIntegralCommercialCastleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top element must be a LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView integralListview;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvIntegral;

  private ActivityIntegralCommercialCastleBinding(@NonNull LinearLayout rootView,
      @NonNull ListView integralListview, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.integralListview = integralListview;
    this.mainTitleLayout = mainTitleLayout;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralCommercialCastleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralCommercialCastleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's own root for bind; addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_integral_commercial_castle, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralCommercialCastleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // id always holds the ID just tried, so if integral_listview is found but main_title_layout is
    // not, the message names main_title_layout.
    missingId: {
      id = R.id.integral_listview;
      ListView integralListview = ViewBindings.findChildViewById(rootView, id);
      if (integralListview == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Built before tv_integral is checked, so it exists even when that lookup fails.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      // Every lookup succeeded; a root that is not a LinearLayout fails with ClassCastException.
      return new ActivityIntegralCommercialCastleBinding((LinearLayout) rootView, integralListview,
          binding_mainTitleLayout, tvIntegral);
    }
    // Maps the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
