/*
 * Binds the pop_charge_comment_new_layout layout: a BaseRatingBar, two text views and an inner
 * LinearLayout, all under a LinearLayout root. inflate builds the layout and delegates to bind,
 * which looks up the four children by ID, throws on the first one absent, and otherwise stores
 * them in final fields through the private constructor.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.widget.ratingbar.BaseRatingBar;
import com.belmedor.chargenew.R;

public final class PopChargeCommentNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRatingBar commentRatingBar;

  @NonNull
  public final TextView popCancleBtn;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView popSureBtn;

  private PopChargeCommentNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRatingBar commentRatingBar, @NonNull TextView popCancleBtn,
      @NonNull LinearLayout popLayout, @NonNull TextView popSureBtn) {
    this.rootView = rootView;
    this.commentRatingBar = commentRatingBar;
    this.popCancleBtn = popCancleBtn;
    this.popLayout = popLayout;
    this.popSureBtn = popSureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChargeCommentNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChargeCommentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_charge_comment_new_layout, parent, false);
    // When attachToParent is true, parent must be non-null; when false, a null parent is allowed
    // and the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChargeCommentNewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, the throw
    // below names exactly that view; with comment_RatingBar present and pop_cancle_btn absent, the
    // error names pop_cancle_btn.
    missingId: {
      id = R.id.comment_RatingBar;
      BaseRatingBar commentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBar == null) {
        break missingId;
      }

      id = R.id.pop_cancle_btn;
      TextView popCancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (popCancleBtn == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pop_sure_btn;
      TextView popSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (popSureBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups succeed.
      return new PopChargeCommentNewLayoutBinding((LinearLayout) rootView, commentRatingBar,
          popCancleBtn, popLayout, popSureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
