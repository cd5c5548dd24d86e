/*
 * Holds typed references to a form's views: two edit fields, a radio group with two radio buttons,
 * two image sections each with its container and check text, an agreement check box with its
 * container and text, a save control and the title bar. inflate builds the layout and bind looks
 * up all nineteen children by id. bind wraps the title bar in its own binding and builds the
 * object only when every lookup succeeds; otherwise it throws naming the first missing id. The
 * fields are public and final, so callers read and wire views directly but cannot replace them.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityVerifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final LinearLayout cardLayout;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final EditText edUserIdCard;

  @NonNull
  public final EditText edUserName;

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

  /**
   * Both radio buttons are bound on their own as well as through rgUserSex, so a caller can check
   * one directly or read the group's checked id.
   */
  @NonNull
  public final RadioButton rbUserSexBoy;

  @NonNull
  public final RadioButton rbUserSexGirl;

  @NonNull
  public final RadioGroup rgUserSex;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final TextView tvFaceCheck;

  @NonNull
  public final TextView tvNationalEmblemCheck;

  /**
   * Twenty parameters in a fixed order that the call at the end of bind must follow exactly.
   * Adjacent ones of the same type would swap silently if reordered.
   */
  private ActivityVerifiedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull LinearLayout cardLayout,
      @NonNull View cardView, @NonNull CheckBox ckbOk, @NonNull EditText edUserIdCard,
      @NonNull EditText edUserName, @NonNull LinearLayout faceLayout, @NonNull ImageView imageFace,
      @NonNull ImageView imageNationalEmblem, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull FrameLayout nationalEmblemFramelayout, @NonNull LinearLayout nationalEmblemLayout,
      @NonNull RadioButton rbUserSexBoy, @NonNull RadioButton rbUserSexGirl,
      @NonNull RadioGroup rgUserSex, @NonNull TextView saveBtn, @NonNull TextView serviceAgreement,
      @NonNull TextView tvFaceCheck, @NonNull TextView tvNationalEmblemCheck) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.ckbOk = ckbOk;
    this.edUserIdCard = edUserIdCard;
    this.edUserName = edUserName;
    this.faceLayout = faceLayout;
    this.imageFace = imageFace;
    this.imageNationalEmblem = imageNationalEmblem;
    this.mainTitleLayout = mainTitleLayout;
    this.nationalEmblemFramelayout = nationalEmblemFramelayout;
    this.nationalEmblemLayout = nationalEmblemLayout;
    this.rbUserSexBoy = rbUserSexBoy;
    this.rbUserSexGirl = rbUserSexGirl;
    this.rgUserSex = rgUserSex;
    this.saveBtn = saveBtn;
    this.serviceAgreement = serviceAgreement;
    this.tvFaceCheck = tvFaceCheck;
    this.tvNationalEmblemCheck = tvNationalEmblemCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root as the view passed to bind; inflating with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, so only the first absent id in that order is reported.
    // For example, with image_face and save_btn both missing, the message names image_face.
    missingId: {
      id = R.id.agree_service_layout;
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      // Only non-null is checked; no cast narrows the type, so any view with this id satisfies it.
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.ed_user_id_card;
      EditText edUserIdCard = ViewBindings.findChildViewById(rootView, id);
      if (edUserIdCard == null) {
        break missingId;
      }

      id = R.id.ed_user_name;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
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
      // The included title layout is found as a View and then wrapped on the next line, so its
      // children are accessed through mainTitleLayout.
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

      id = R.id.rb_user_sex_boy;
      RadioButton rbUserSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbUserSexBoy == null) {
        break missingId;
      }

      id = R.id.rb_user_sex_girl;
      RadioButton rbUserSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbUserSexGirl == null) {
        break missingId;
      }

      id = R.id.rg_user_sex;
      // findChildViewById searches the descendants of rootView at any depth but not rootView
      // itself. The radio buttons are therefore found even though they sit inside this group.
      RadioGroup rgUserSex = ViewBindings.findChildViewById(rootView, id);
      if (rgUserSex == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.service_agreement;
      TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreement == null) {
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

      // The cast requires the layout's top element to be a LinearLayout, or binding fails with
      // ClassCastException.
      return new ActivityVerifiedBinding((LinearLayout) rootView, agreeServiceLayout, cardLayout,
          cardView, ckbOk, edUserIdCard, edUserName, faceLayout, imageFace, imageNationalEmblem,
          binding_mainTitleLayout, nationalEmblemFramelayout, nationalEmblemLayout, rbUserSexBoy,
          rbUserSexGirl, rgUserSex, saveBtn, serviceAgreement, tvFaceCheck, tvNationalEmblemCheck);
    }
    // Turns the id left by the break into its resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
