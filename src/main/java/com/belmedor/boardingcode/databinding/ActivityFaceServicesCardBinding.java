/*
 * Holds typed references to the twenty-three views of the face services card screen under a
 * LinearLayout root. They include three text fields, a checkbox, image areas paired with label
 * TextViews, a RecyclerView and an included title block. inflate builds the layout and passes it
 * to bind, and bind is the only path that creates an instance. bind resolves each id in the same
 * order the fields are declared, and on the first one not found it throws NullPointerException
 * with that resource's name. Callers therefore get every field filled or no object at all.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ActivityFaceServicesCardBinding implements ViewBinding {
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

  @NonNull
  public final ImageView imageSupplement1;

  @NonNull
  public final ImageView imageSupplement2;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout nationalEmblemLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final LinearLayout supplementLayout;

  @NonNull
  public final LinearLayout supplementLayout1;

  @NonNull
  public final LinearLayout supplementLayout2;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvFaceCheck;

  @NonNull
  public final TextView tvNationalEmblemCheck;

  @NonNull
  public final TextView tvSupplementCheck1;

  @NonNull
  public final TextView tvSupplementCheck2;

  /**
   * Takes twenty-four views in the same order bind passes them. imageSupplement1 and
   * imageSupplement2 are both ImageView, so swapping them would compile but bind each field to the
   * other's view. The same risk applies to the many TextView and LinearLayout neighbours.
   */
  private ActivityFaceServicesCardBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckbOk,
      @NonNull EditText edUserCard, @NonNull EditText edUserName, @NonNull EditText edUserPhone,
      @NonNull LinearLayout faceLayout, @NonNull ImageView imageFace,
      @NonNull ImageView imageNationalEmblem, @NonNull ImageView imageSupplement1,
      @NonNull ImageView imageSupplement2, @NonNull ImageView ivUpDown,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull LinearLayout nationalEmblemLayout, @NonNull RecyclerView recycler,
      @NonNull TextView registerServiceAgreement, @NonNull TextView saveBtn,
      @NonNull LinearLayout supplementLayout, @NonNull LinearLayout supplementLayout1,
      @NonNull LinearLayout supplementLayout2, @NonNull TextView tvCardType,
      @NonNull TextView tvFaceCheck, @NonNull TextView tvNationalEmblemCheck,
      @NonNull TextView tvSupplementCheck1, @NonNull TextView tvSupplementCheck2) {
    this.rootView = rootView;
    this.ckbOk = ckbOk;
    this.edUserCard = edUserCard;
    this.edUserName = edUserName;
    this.edUserPhone = edUserPhone;
    this.faceLayout = faceLayout;
    this.imageFace = imageFace;
    this.imageNationalEmblem = imageNationalEmblem;
    this.imageSupplement1 = imageSupplement1;
    this.imageSupplement2 = imageSupplement2;
    this.ivUpDown = ivUpDown;
    this.mainTitleLayout = mainTitleLayout;
    this.nationalEmblemLayout = nationalEmblemLayout;
    this.recycler = recycler;
    this.registerServiceAgreement = registerServiceAgreement;
    this.saveBtn = saveBtn;
    this.supplementLayout = supplementLayout;
    this.supplementLayout1 = supplementLayout1;
    this.supplementLayout2 = supplementLayout2;
    this.tvCardType = tvCardType;
    this.tvFaceCheck = tvFaceCheck;
    this.tvNationalEmblemCheck = tvNationalEmblemCheck;
    this.tvSupplementCheck1 = tvSupplementCheck1;
    this.tvSupplementCheck2 = tvSupplementCheck2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceServicesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the new root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceServicesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, addView below adds the root, so
    // bind sees the same view in both cases. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_face_services_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceServicesCardBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      // The order of these steps decides which id the error names when several views are missing.
      // A new view needs its own id, lookup and null-check step, plus a field and constructor
      // parameter in the matching position.
      id = R.id.ckb_ok;
      // The variable's type sets the result type. A view with this id that is not a CheckBox
      // throws ClassCastException at this assignment instead of reaching the null check.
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

      id = R.id.image_supplement_1;
      ImageView imageSupplement1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSupplement1 == null) {
        break missingId;
      }

      id = R.id.image_supplement_2;
      ImageView imageSupplement2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSupplement2 == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Found as a plain View and then wrapped by ActivityTitleLayoutBinding.bind. Only the
      // wrapper is stored.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.national_emblem_layout;
      LinearLayout nationalEmblemLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalEmblemLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. If
      // two of them share an id, the first in child order wins.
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

      id = R.id.supplement_layout;
      LinearLayout supplementLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementLayout == null) {
        break missingId;
      }

      id = R.id.supplement_layout_1;
      // Each numbered id is looked up on its own. A layout with supplement_layout_1 but without
      // supplement_layout_2 still fails bind.
      LinearLayout supplementLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (supplementLayout1 == null) {
        break missingId;
      }

      id = R.id.supplement_layout_2;
      LinearLayout supplementLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (supplementLayout2 == null) {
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

      id = R.id.tv_supplement_check_1;
      TextView tvSupplementCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementCheck1 == null) {
        break missingId;
      }

      id = R.id.tv_supplement_check_2;
      TextView tvSupplementCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementCheck2 == null) {
        break missingId;
      }

      // rootView is cast only here. A root that is not a LinearLayout passes all twenty-three
      // lookups and then throws ClassCastException at this line.
      return new ActivityFaceServicesCardBinding((LinearLayout) rootView, ckbOk, edUserCard,
          edUserName, edUserPhone, faceLayout, imageFace, imageNationalEmblem, imageSupplement1,
          imageSupplement2, ivUpDown, binding_mainTitleLayout, nationalEmblemLayout, recycler,
          registerServiceAgreement, saveBtn, supplementLayout, supplementLayout1, supplementLayout2,
          tvCardType, tvFaceCheck, tvNationalEmblemCheck, tvSupplementCheck1, tvSupplementCheck2);
    }
    // Example: if supplement_layout_2 is the only absent view, seventeen lookups succeed and id
    // stops at R.id.supplement_layout_2. The five views after it are never searched, and
    // getResourceName turns the id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
