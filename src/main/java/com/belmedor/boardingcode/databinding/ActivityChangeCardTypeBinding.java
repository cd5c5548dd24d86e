/*
 * Holds typed references to the fifteen views of the change card type screen under a LinearLayout
 * root. Among them are a text field, section layouts, image areas with their label TextViews, a
 * RecyclerView and an included title block. The constructor is private, so instances come only
 * from bind, reached directly or through the inflate methods. bind checks the fifteen ids one
 * after another and stops at the first missing one with a NullPointerException naming it, so it
 * never returns a partly filled binding. Every field is final and set once.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

public final class ActivityChangeCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeCardTypeUserCardLayout;

  @NonNull
  public final LinearLayout changeCardTypeUserInfoLayout;

  @NonNull
  public final LinearLayout changeCardTypeUserPhotoLayout;

  @NonNull
  public final EditText edUserPhone;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final ImageView imageNationalEmblem;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final FrameLayout nationalEmblemFramelayout;

  @NonNull
  public final LinearLayout nationalEmblemLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvFaceCheck;

  @NonNull
  public final TextView tvNationalEmblemCheck;

  /**
   * Private, and every view it receives has already passed bind's null checks. The parameter order
   * must match the argument order in bind's return statement. Several neighbouring parameters
   * share a type, so a swap would still compile but bind fields to the wrong views.
   */
  private ActivityChangeCardTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeCardTypeUserCardLayout,
      @NonNull LinearLayout changeCardTypeUserInfoLayout,
      @NonNull LinearLayout changeCardTypeUserPhotoLayout, @NonNull EditText edUserPhone,
      @NonNull LinearLayout faceLayout, @NonNull ImageView imageFace,
      @NonNull ImageView imageNationalEmblem, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull FrameLayout nationalEmblemFramelayout, @NonNull LinearLayout nationalEmblemLayout,
      @NonNull RecyclerView recycler, @NonNull TextView saveBtn, @NonNull TextView tvCardType,
      @NonNull TextView tvFaceCheck, @NonNull TextView tvNationalEmblemCheck) {
    this.rootView = rootView;
    this.changeCardTypeUserCardLayout = changeCardTypeUserCardLayout;
    this.changeCardTypeUserInfoLayout = changeCardTypeUserInfoLayout;
    this.changeCardTypeUserPhotoLayout = changeCardTypeUserPhotoLayout;
    this.edUserPhone = edUserPhone;
    this.faceLayout = faceLayout;
    this.imageFace = imageFace;
    this.imageNationalEmblem = imageNationalEmblem;
    this.mainTitleLayout = mainTitleLayout;
    this.nationalEmblemFramelayout = nationalEmblemFramelayout;
    this.nationalEmblemLayout = nationalEmblemLayout;
    this.recycler = recycler;
    this.saveBtn = saveBtn;
    this.tvCardType = tvCardType;
    this.tvFaceCheck = tvFaceCheck;
    this.tvNationalEmblemCheck = tvNationalEmblemCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching happens below, so the same
    // root reaches bind whichever flag is set. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCardTypeBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block. Adding a view needs a new
      // id, lookup and null-check step here, plus a matching field and constructor parameter.
      id = R.id.change_card_type_user_card_layout;
      LinearLayout changeCardTypeUserCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeCardTypeUserCardLayout == null) {
        break missingId;
      }

      id = R.id.change_card_type_user_info_layout;
      LinearLayout changeCardTypeUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeCardTypeUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.change_card_type_user_photo_layout;
      LinearLayout changeCardTypeUserPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeCardTypeUserPhotoLayout == null) {
        break missingId;
      }

      id = R.id.ed_user_phone;
      EditText edUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (edUserPhone == null) {
        break missingId;
      }

      id = R.id.face_layout;
      LinearLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.image_face;
      ImageView imageFace = ViewBindings.findChildViewById(rootView, id);
      if (imageFace == null) {
        break missingId;
      }

      id = R.id.image_national_emblem;
      ImageView imageNationalEmblem = ViewBindings.findChildViewById(rootView, id);
      if (imageNationalEmblem == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Looked up as a plain View, then wrapped by ActivityTitleLayoutBinding.bind before the next
      // lookup. Only the wrapper is kept.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.national_emblem_framelayout;
      FrameLayout nationalEmblemFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalEmblemFramelayout == null) {
        break missingId;
      }

      id = R.id.national_emblem_layout;
      LinearLayout nationalEmblemLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalEmblemLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      // ViewBindings.findChildViewById walks the children of rootView rather than matching
      // rootView itself. With duplicate ids, the first match in child order is taken.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_face_check;
      TextView tvFaceCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceCheck == null) {
        break missingId;
      }

      id = R.id.tv_national_emblem_check;
      TextView tvNationalEmblemCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalEmblemCheck == null) {
        break missingId;
      }

      // The cast of rootView happens only here. A root that is not a LinearLayout passes every
      // lookup and then fails at this line with ClassCastException.
      return new ActivityChangeCardTypeBinding((LinearLayout) rootView,
          changeCardTypeUserCardLayout, changeCardTypeUserInfoLayout,
          changeCardTypeUserPhotoLayout, edUserPhone, faceLayout, imageFace, imageNationalEmblem,
          binding_mainTitleLayout, nationalEmblemFramelayout, nationalEmblemLayout, recycler,
          saveBtn, tvCardType, tvFaceCheck, tvNationalEmblemCheck);
    }
    // Example: if only tv_card_type is absent, the twelve earlier lookups succeed and id stops at
    // R.id.tv_card_type. The two check labels after it are never searched, and the message names
    // tv_card_type's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
