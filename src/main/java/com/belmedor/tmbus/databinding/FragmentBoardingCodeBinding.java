/*
 * Binds a layout with a LinearLayout root to typed fields for six LinearLayout sections and an
 * included title layout. inflate creates the tree and passes it to bind. bind looks up each child
 * in a fixed order, stops at the first one absent and reports it by resource name. The title
 * section is not held as a plain view: bind wraps it in an ActivityTitleLayoutBinding, so its
 * children are reached through that nested binding. The public fields expose the sections, and
 * getRoot returns the container.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class FragmentBoardingCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyCardLayout;

  @NonNull
  public final LinearLayout cardInspectionLayout;

  @NonNull
  public final LinearLayout faceServicesLayout;

  /**
   * Nested binding for the included title layout; its root view is reachable through its getRoot.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout myFaceServicesLayout;

  @NonNull
  public final LinearLayout nfcRechargeLayout;

  @NonNull
  public final LinearLayout scanCodeRechargeLayout;

  /**
   * Private, so bind is the only path that creates an instance, and every field is non-null.
   */
  private FragmentBoardingCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyCardLayout, @NonNull LinearLayout cardInspectionLayout,
      @NonNull LinearLayout faceServicesLayout, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull LinearLayout myFaceServicesLayout, @NonNull LinearLayout nfcRechargeLayout,
      @NonNull LinearLayout scanCodeRechargeLayout) {
    this.rootView = rootView;
    this.applyCardLayout = applyCardLayout;
    this.cardInspectionLayout = cardInspectionLayout;
    this.faceServicesLayout = faceServicesLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.myFaceServicesLayout = myFaceServicesLayout;
    this.nfcRechargeLayout = nfcRechargeLayout;
    this.scanCodeRechargeLayout = scanCodeRechargeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is handled by addView below rather than by the inflater; when parent is given,
    // it still provides layout params.
    View root = inflater.inflate(R.layout.fragment_boarding_code, parent, false);
    if (attachToRoot) {
      // parent must be non-null when attachToRoot is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardingCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first is named,
      // here apply_card_layout.
      id = R.id.apply_card_layout;
      LinearLayout applyCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyCardLayout == null) {
        break missingId;
      }

      id = R.id.card_inspection_layout;
      LinearLayout cardInspectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInspectionLayout == null) {
        break missingId;
      }

      id = R.id.face_services_layout;
      LinearLayout faceServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceServicesLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Found as a plain View; the typed nested binding is built from it on the next step.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Runs before the remaining three lookups, so anything it throws takes precedence over a
      // later missing view.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.my_face_services_layout;
      LinearLayout myFaceServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFaceServicesLayout == null) {
        break missingId;
      }

      id = R.id.nfc_recharge_layout;
      LinearLayout nfcRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcRechargeLayout == null) {
        break missingId;
      }

      id = R.id.scan_code_recharge_layout;
      LinearLayout scanCodeRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeRechargeLayout == null) {
        break missingId;
      }

      // Casts the root; a root of any other type throws ClassCastException.
      return new FragmentBoardingCodeBinding((LinearLayout) rootView, applyCardLayout,
          cardInspectionLayout, faceServicesLayout, binding_mainTitleLayout, myFaceServicesLayout,
          nfcRechargeLayout, scanCodeRechargeLayout);
    }
    // Reached only through a break, with id set to the missing view. For example, it holds
    // nfc_recharge_layout when the first five views resolved but that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
