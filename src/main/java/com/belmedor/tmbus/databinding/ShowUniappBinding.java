/*
 * Binds the show_uniapp layout, whose LinearLayout root holds nine Buttons: btnEncryptWgtInstall
 * and button1 through button8. inflate creates the view tree, and bind checks each button's ID in
 * turn and fails with a NullPointerException on the first absent one. Only a fully resolved set
 * reaches the private constructor, so getRoot and every field are non-null afterwards.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.R;

public final class ShowUniappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEncryptWgtInstall;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  /**
   * Private; bind is its only caller and passes buttons it has already null-checked.
   */
  private ShowUniappBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEncryptWgtInstall, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull Button button4, @NonNull Button button5,
      @NonNull Button button6, @NonNull Button button7, @NonNull Button button8) {
    this.rootView = rootView;
    this.btnEncryptWgtInstall = btnEncryptWgtInstall;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place getRoot into a
   * container.
   */
  @NonNull
  public static ShowUniappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowUniappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent is used only for layout params, and addView attaches
    // the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.show_uniapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowUniappBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so a break out of this block leaves the
    // failing ID for the message below. If button4 and button7 were both missing, only button4
    // would be reported because it is checked first.
    missingId: {
      id = R.id.btn_encrypt_wgt_install;
      Button btnEncryptWgtInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnEncryptWgtInstall == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all nine
      // buttons were found.
      return new ShowUniappBinding((LinearLayout) rootView, btnEncryptWgtInstall, button1, button2,
          button3, button4, button5, button6, button7, button8);
    }
    // Reached only by a break from the block above. The message appends the full resource name of
    // the missing ID instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
