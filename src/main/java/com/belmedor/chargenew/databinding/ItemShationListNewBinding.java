/*
 * Gives typed access to the views of the item_shation_list_new layout so callers need no ID
 * lookups of their own. Callers get an instance from either inflate overload, which builds the
 * layout and hands its root to bind, or by calling bind on a view they already hold. bind gathers
 * the children and passes them to the private constructor, which keeps them in final fields. A
 * required child that cannot be found ends binding with an exception instead of a partly filled
 * object.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.widget.ratingbar.BaseRatingBar;
import com.belmedor.chargenew.R;

public final class ItemShationListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind stores the root itself here, so this field and rootView refer to one
   * view.
   */
  @NonNull
  public final LinearLayout mainLayot;

  @NonNull
  public final ImageView shationImage;

  @NonNull
  public final BaseRatingBar shationSimpleRatingBar;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriginalMoney;

  @NonNull
  public final TextView tvOriginalMoneyInfo;

  @NonNull
  public final TextView tvShationName;

  @NonNull
  public final ImageView tvShationNavigation;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only through bind, which calls it only after every lookup has
   * returned a non-null view.
   */
  private ItemShationListNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayot, @NonNull ImageView shationImage,
      @NonNull BaseRatingBar shationSimpleRatingBar, @NonNull LinearLayout tagLayout,
      @NonNull TextView tvDistance, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
      @NonNull TextView tvOriginalMoney, @NonNull TextView tvOriginalMoneyInfo,
      @NonNull TextView tvShationName, @NonNull ImageView tvShationNavigation,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mainLayot = mainLayot;
    this.shationImage = shationImage;
    this.shationSimpleRatingBar = shationSimpleRatingBar;
    this.tagLayout = tagLayout;
    this.tvDistance = tvDistance;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvOriginalMoney = tvOriginalMoney;
    this.tvOriginalMoneyInfo = tvOriginalMoneyInfo;
    this.tvShationName = tvShationName;
    this.tvShationNavigation = tvShationNavigation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemShationListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShationListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params of the parent's type while
    // inflate still returns the layout root rather than the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.item_shation_list_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShationListNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, to reach the throw;
    // id is set before each lookup, so at the break it holds the failing ID.
    missingId: {
      // The root is used as mainLayot because findChildViewById searches only below the root,
      // never the root itself. This cast runs before any lookup, so a root of another type fails
      // with ClassCastException rather than a missing-ID error.
      LinearLayout mainLayot = (LinearLayout) rootView;

      // Order decides only the message: if tv_money and tv_time are both absent, tv_money is
      // checked first and is the one reported.
      id = R.id.shation_image;
      ImageView shationImage = ViewBindings.findChildViewById(rootView, id);
      if (shationImage == null) {
        break missingId;
      }

      id = R.id.shation_simpleRatingBar;
      BaseRatingBar shationSimpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (shationSimpleRatingBar == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_original_money;
      TextView tvOriginalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMoney == null) {
        break missingId;
      }

      id = R.id.tv_original_money_info;
      TextView tvOriginalMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_shation_name;
      TextView tvShationName = ViewBindings.findChildViewById(rootView, id);
      if (tvShationName == null) {
        break missingId;
      }

      id = R.id.tv_shation_navigation;
      ImageView tvShationNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvShationNavigation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their view.
      return new ItemShationListNewBinding((LinearLayout) rootView, mainLayot, shationImage,
          shationSimpleRatingBar, tagLayout, tvDistance, tvMoney, tvNumber, tvOriginalMoney,
          tvOriginalMoneyInfo, tvShationName, tvShationNavigation, tvTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
