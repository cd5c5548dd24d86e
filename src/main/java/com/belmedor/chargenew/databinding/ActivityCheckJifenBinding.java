/*
 * Binds a LinearLayout root with an included title layout, a data LinearLayout, one EditText and
 * four TextViews. inflate always goes through bind. bind checks seven ids in sequence, builds the
 * included title binding when its view is reached, and constructs the instance only if every
 * lookup succeeded. Otherwise it throws a NullPointerException that names the first missing view.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

@SuppressWarnings("all")
public final class ActivityCheckJifenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * edJifen is the only editable field in this binding.
   */
  @NonNull
  public final EditText edJifen;

  /**
   * Bound as a TextView, not an EditText, so it can only be used through TextView methods.
   */
  @NonNull
  public final TextView edMoney;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNote;

  private ActivityCheckJifenBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull LinearLayout dataLayout, @NonNull EditText edJifen, @NonNull TextView edMoney,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvIntegral,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dataLayout = dataLayout;
    this.edJifen = edJifen;
    this.edMoney = edMoney;
    this.mainTitleLayout = mainTitleLayout;
    this.tvIntegral = tvIntegral;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No container is attached during inflation; if attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_check_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckJifenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With all views present the checks run btn_sure, data_layout, ed_jifen, ed_money,
    // main_title_layout, tv_integral, tv_note, so a failure always names the first absent view in
    // that sequence.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.ed_jifen;
      EditText edJifen = ViewBindings.findChildViewById(rootView, id);
      if (edJifen == null) {
        break missingId;
      }

      id = R.id.ed_money;
      TextView edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The included title layout is bound only after four earlier views were found, and its own
      // bind can throw before tv_integral is checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with ClassCastException for any other root
      // type.
      return new ActivityCheckJifenBinding((LinearLayout) rootView, btnSure, dataLayout, edJifen,
          edMoney, binding_mainTitleLayout, tvIntegral, tvNote);
    }
    // For example, if ed_money and tv_note are both absent, id still holds R.id.ed_money because
    // the sequence stopped there, so only ed_money is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
