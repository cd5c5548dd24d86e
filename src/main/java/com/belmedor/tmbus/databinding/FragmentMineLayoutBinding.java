/*
 * Holds typed references to the root and fifteen child views of the fragment_mine_layout layout.
 * inflate builds the tree and hands it to bind, and bind may also be called on a tree inflated
 * elsewhere. bind looks the fifteen ids up one after another and returns a binding only when all
 * are found, so every public field of an instance is non-null. Otherwise it throws, naming the
 * first id it missed.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.tmbus.R;

public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. Its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headUserLayout;

  @NonNull
  public final ImageView ivEditPhone;

  /**
   * Typed as CircularImage, so the view behind iv_user_photo must be of that type, or bind fails
   * with a ClassCastException at its lookup.
   */
  @NonNull
  public final CircularImage ivUserPhoto;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLineCollection;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMyCard;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvPersion;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuestionnaireInvestigation;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShareApp;

  /**
   * Private and unchecked: only bind calls it, after every argument has passed its null test.
   */
  private FragmentMineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headUserLayout, @NonNull ImageView ivEditPhone,
      @NonNull CircularImage ivUserPhoto, @NonNull TextView tvKefu,
      @NonNull TextView tvLineCollection, @NonNull TextView tvMessage, @NonNull TextView tvMyCard,
      @NonNull TextView tvMyIntegral, @NonNull TextView tvMyOrder, @NonNull TextView tvMyWallet,
      @NonNull TextView tvPersion, @NonNull TextView tvPhone,
      @NonNull TextView tvQuestionnaireInvestigation, @NonNull TextView tvSetting,
      @NonNull TextView tvShareApp) {
    this.rootView = rootView;
    this.headUserLayout = headUserLayout;
    this.ivEditPhone = ivEditPhone;
    this.ivUserPhoto = ivUserPhoto;
    this.tvKefu = tvKefu;
    this.tvLineCollection = tvLineCollection;
    this.tvMessage = tvMessage;
    this.tvMyCard = tvMyCard;
    this.tvMyIntegral = tvMyIntegral;
    this.tvMyOrder = tvMyOrder;
    this.tvMyWallet = tvMyWallet;
    this.tvPersion = tvPersion;
    this.tvPhone = tvPhone;
    this.tvQuestionnaireInvestigation = tvQuestionnaireInvestigation;
    this.tvSetting = tvSetting;
    this.tvShareApp = tvShareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the root gets
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes layout params, and
    // attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id still throws after the root
    // has been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so breaking out of the block leaves id on the first
    // missing view, and later ids are not searched. For example, with tv_message and tv_setting
    // both absent, only tv_message is reported.
    missingId: {
      id = R.id.head_user_layout;
      FrameLayout headUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (headUserLayout == null) {
        break missingId;
      }

      id = R.id.iv_edit_phone;
      ImageView ivEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhone == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      CircularImage ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_line_collection;
      TextView tvLineCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvLineCollection == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_card;
      TextView tvMyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCard == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      TextView tvMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView tvMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_persion;
      TextView tvPersion = ViewBindings.findChildViewById(rootView, id);
      if (tvPersion == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_questionnaire_investigation;
      TextView tvQuestionnaireInvestigation = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnaireInvestigation == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast of rootView here is what
      // requires the root of the tree to be a LinearLayout.
      return new FragmentMineLayoutBinding((LinearLayout) rootView, headUserLayout, ivEditPhone,
          ivUserPhoto, tvKefu, tvLineCollection, tvMessage, tvMyCard, tvMyIntegral, tvMyOrder,
          tvMyWallet, tvPersion, tvPhone, tvQuestionnaireInvestigation, tvSetting, tvShareApp);
    }
    // id still holds the failing lookup, which is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
