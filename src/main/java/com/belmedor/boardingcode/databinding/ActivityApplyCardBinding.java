/*
 * Wraps the activity_apply_card layout, whose LinearLayout root holds three EditTexts, a CheckBox,
 * two ImageViews, three container layouts, a RecyclerView, an included title bar and five
 * TextViews. bind resolves all sixteen required children by ID in alphabetical ID order and hands
 * them to the private constructor in one call. As a result, a binding either has every field set
 * or is never built. The included title layout is found as a plain View and wrapped in
 * ActivityTitleLayoutBinding, while every other child is stored as the view itself.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityApplyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final EditText edUserCard;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final EditText edUserPhone;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final ImageView imageNationalEmblem;

  /**
   * Holds the nested binding of the included title layout, not a View; the title's root and
   * children are reached through this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final FrameLayout nationalEmblemFramelayout;

  @NonNull
  public final LinearLayout nationalEmblemLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvFaceCheck;

  @NonNull
  public final TextView tvNationalEmblemCheck;

  /**
   * Private; only bind calls it, once all sixteen lookups have succeeded, so each final public
   * field is non-null.
   */
  private ActivityApplyCardBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckbOk,
      @NonNull EditText edUserCard, @NonNull EditText edUserName, @NonNull EditText edUserPhone,
      @NonNull LinearLayout faceLayout, @NonNull ImageView imageFace,
      @NonNull ImageView imageNationalEmblem, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull FrameLayout nationalEmblemFramelayout, @NonNull LinearLayout nationalEmblemLayout,
      @NonNull RecyclerView recycler, @NonNull TextView registerServiceAgreement,
      @NonNull TextView saveBtn, @NonNull TextView tvCardType, @NonNull TextView tvFaceCheck,
      @NonNull TextView tvNationalEmblemCheck) {
    this.rootView = rootView;
    this.ckbOk = ckbOk;
    this.edUserCard = edUserCard;
    this.edUserName = edUserName;
    this.edUserPhone = edUserPhone;
    this.faceLayout = faceLayout;
    this.imageFace = imageFace;
    this.imageNationalEmblem = imageNationalEmblem;
    this.mainTitleLayout = mainTitleLayout;
    this.nationalEmblemFramelayout = nationalEmblemFramelayout;
    this.nationalEmblemLayout = nationalEmblemLayout;
    this.recycler = recycler;
    this.registerServiceAgreement = registerServiceAgreement;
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
  public static ActivityApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when asked, so bind gets the
    // layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in alphabetical ID order, which decides which ID is reported when several are
    // missing: if both ed_user_name and save_btn are absent, only ed_user_name appears in the
    // message.
    missingId: {
      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.ed_user_card;
      EditText edUserCard = ViewBindings.findChildViewById(rootView, id);
      if (edUserCard == null) {
        break missingId;
      }

      id = R.id.ed_user_name;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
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
      // Found as a generic View because it is the root of an included layout; the typed binding is
      // built from it on the next step.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so if a later ID such as recycler is missing, this
      // binding and every view found so far are simply discarded.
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
      // The result is cast to RecyclerView on assignment, so a view with this ID of another class
      // throws ClassCastException rather than taking the missingId path.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.register_service_agreement;
      TextView registerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreement == null) {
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

      // Casting rootView to LinearLayout means bind accepts only a root whose actual class is
      // LinearLayout or a subclass of it.
      return new ActivityApplyCardBinding((LinearLayout) rootView, ckbOk, edUserCard, edUserName,
          edUserPhone, faceLayout, imageFace, imageNationalEmblem, binding_mainTitleLayout,
          nationalEmblemFramelayout, nationalEmblemLayout, recycler, registerServiceAgreement,
          saveBtn, tvCardType, tvFaceCheck, tvNationalEmblemCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
