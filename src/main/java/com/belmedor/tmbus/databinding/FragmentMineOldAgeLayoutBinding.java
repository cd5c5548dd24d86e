/*
 * Holds typed references to the root and eleven child views of the fragment_mine_old_age_layout
 * layout. It binds the same fields as FragmentMineLayoutBinding except tvLineCollection, tvMyCard,
 * tvPersion and tvQuestionnaireInvestigation. inflate builds the tree and passes it to bind, which
 * checks the eleven ids in order. bind either returns a binding with every field set or throws,
 * naming the first id not found.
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

public final class FragmentMineOldAgeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type rests on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headUserLayout;

  @NonNull
  public final ImageView ivEditPhone;

  /**
   * bind assigns the lookup result to this type, so a view with the iv_user_photo id that is not a
   * CircularImage fails there with a ClassCastException.
   */
  @NonNull
  public final CircularImage ivUserPhoto;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShareApp;

  /**
   * Private and without checks. bind is the only caller and passes only references it has tested
   * for null.
   */
  private FragmentMineOldAgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headUserLayout, @NonNull ImageView ivEditPhone,
      @NonNull CircularImage ivUserPhoto, @NonNull TextView tvKefu, @NonNull TextView tvMessage,
      @NonNull TextView tvMyIntegral, @NonNull TextView tvMyOrder, @NonNull TextView tvMyWallet,
      @NonNull TextView tvPhone, @NonNull TextView tvSetting, @NonNull TextView tvShareApp) {
    this.rootView = rootView;
    this.headUserLayout = headUserLayout;
    this.ivEditPhone = ivEditPhone;
    this.ivUserPhoto = ivUserPhoto;
    this.tvKefu = tvKefu;
    this.tvMessage = tvMessage;
    this.tvMyIntegral = tvMyIntegral;
    this.tvMyOrder = tvMyOrder;
    this.tvMyWallet = tvMyWallet;
    this.tvPhone = tvPhone;
    this.tvSetting = tvSetting;
    this.tvShareApp = tvShareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOldAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOldAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching is left to the addView below, which is
    // called on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_old_age_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineOldAgeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view and skips the
    // rest. For example, with tv_kefu missing, lookups stop there and tv_message onward are never
    // searched.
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

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      // Reached only when all eleven lookups found a view.
      return new FragmentMineOldAgeLayoutBinding((LinearLayout) rootView, headUserLayout,
          ivEditPhone, ivUserPhoto, tvKefu, tvMessage, tvMyIntegral, tvMyOrder, tvMyWallet, tvPhone,
          tvSetting, tvShareApp);
    }
    // The id left by the failed step becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
