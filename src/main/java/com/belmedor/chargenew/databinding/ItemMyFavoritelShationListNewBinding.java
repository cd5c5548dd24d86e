/*
 * Holds the item_my_favoritel_shation_list_new tree, exposing ten required children under a
 * LinearLayout root: four ImageViews, a BaseRatingBar and five TextViews. Both inflate overloads
 * create the tree and then call bind. bind checks the children one by one in the same order as the
 * fields. It builds the binding only after every lookup has returned a view, and throws on the
 * first missing one. Because each field is final and set only by the private constructor, a
 * binding stays tied to the tree it was created from.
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

public final class ItemMyFavoritelShationListNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a root of any other type
   * fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechatpay;

  @NonNull
  public final ImageView shationFavorte;

  @NonNull
  public final ImageView shationImage;

  /**
   * Typed as BaseRatingBar, so the view with id shation_simpleRatingBar must be that class or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final BaseRatingBar shationSimpleRatingBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvParkfree;

  @NonNull
  public final TextView tvShationName;

  @NonNull
  public final TextView tvShationNavigation;

  @NonNull
  public final TextView tvTerminalType;

  private ItemMyFavoritelShationListNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWechatpay,
      @NonNull ImageView shationFavorte, @NonNull ImageView shationImage,
      @NonNull BaseRatingBar shationSimpleRatingBar, @NonNull TextView tvCompanyName,
      @NonNull TextView tvParkfree, @NonNull TextView tvShationName,
      @NonNull TextView tvShationNavigation, @NonNull TextView tvTerminalType) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivWechatpay = ivWechatpay;
    this.shationFavorte = shationFavorte;
    this.shationImage = shationImage;
    this.shationSimpleRatingBar = shationSimpleRatingBar;
    this.tvCompanyName = tvCompanyName;
    this.tvParkfree = tvParkfree;
    this.tvShationName = tvShationName;
    this.tvShationNavigation = tvShationNavigation;
    this.tvTerminalType = tvTerminalType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFavoritelShationListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFavoritelShationListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Passing false makes inflate
    // return the item root and leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.item_my_favoritel_shation_list_new, parent, false);
    // A caller that passes true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFavoritelShationListNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of the ten checks decides which id is reported when several children are missing.
    // Only the first absent one in this sequence ends up in the message.
    missingId: {
      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechatpay;
      ImageView ivWechatpay = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatpay == null) {
        break missingId;
      }

      id = R.id.shation_favorte;
      ImageView shationFavorte = ViewBindings.findChildViewById(rootView, id);
      if (shationFavorte == null) {
        break missingId;
      }

      id = R.id.shation_image;
      ImageView shationImage = ViewBindings.findChildViewById(rootView, id);
      if (shationImage == null) {
        break missingId;
      }

      id = R.id.shation_simpleRatingBar;
      // The result is assigned to a BaseRatingBar local. A view that has this id but is of another
      // class causes a ClassCastException at this point rather than a break.
      BaseRatingBar shationSimpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (shationSimpleRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_parkfree;
      TextView tvParkfree = ViewBindings.findChildViewById(rootView, id);
      if (tvParkfree == null) {
        break missingId;
      }

      id = R.id.tv_shation_name;
      TextView tvShationName = ViewBindings.findChildViewById(rootView, id);
      if (tvShationName == null) {
        break missingId;
      }

      id = R.id.tv_shation_navigation;
      TextView tvShationNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvShationNavigation == null) {
        break missingId;
      }

      id = R.id.tv_terminal_type;
      TextView tvTerminalType = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalType == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ItemMyFavoritelShationListNewBinding((LinearLayout) rootView, ivAlipay, ivWechatpay,
          shationFavorte, shationImage, shationSimpleRatingBar, tvCompanyName, tvParkfree,
          tvShationName, tvShationNavigation, tvTerminalType);
    }
    // Example: if the four images and the rating bar are found but tv_company_name is absent, the
    // sixth check breaks out with id set to R.id.tv_company_name. The last four text lookups never
    // run, and getResourceName gives the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
