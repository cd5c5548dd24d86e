/*
 * Binds the activity_up_down_remind layout, whose root is a LinearLayout, to a holder that exposes
 * a button, an image, an inner linear layout and a text view. inflate creates the tree and
 * delegates to bind. bind resolves four required children in order and either constructs the
 * holder or throws NullPointerException naming the first missing id.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ActivityUpDownRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtMsg;

  /**
   * Only bind calls this, and only once all four lookups are non-null.
   */
  private ActivityUpDownRemindBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull ImageView ivAlarm, @NonNull LinearLayout lLayoutBg, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.ivAlarm = ivAlarm;
    this.lLayoutBg = lLayoutBg;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpDownRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpDownRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    // Inflating against parent but with false keeps the parent's layout parameters without
    // attaching twice.
    View root = inflater.inflate(R.layout.activity_up_down_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpDownRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If btn_neg is found but iv_alarm is not, control breaks out with id equal to iv_alarm, and
      // the lookups for lLayout_bg and txt_msg never run.
      id = R.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.lLayout_bg;
      LinearLayout lLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutBg == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // rootView itself becomes the root; the cast fails if the layout's top element is not a
      // LinearLayout.
      return new ActivityUpDownRemindBinding((LinearLayout) rootView, btnNeg, ivAlarm, lLayoutBg,
          txtMsg);
    }
    // id still holds the lookup that failed, so the exception names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
