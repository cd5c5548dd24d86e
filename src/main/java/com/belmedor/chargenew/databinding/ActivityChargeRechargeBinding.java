/*
 * Binds the views of the activity_charge_recharge layout, which include an EditText, a
 * RecyclerView, several TextViews and two plain Views. The inflate overloads build the tree and
 * delegate to bind. bind resolves every required child by id, wraps the included title bar in its
 * own binding, and passes them all to the private constructor. Any missing id aborts with a
 * NullPointerException that names it, so the public fields are never null once a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

/**
 * A view binding for the {@code R.layout.activity_charge_recharge} layout file, which provides
 * direct access to the views within it.
 */
public final class ActivityChargeRechargeBinding implements ViewBinding {
  /**
   * Outermost view, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dkLayout;

  /**
   * Typed only as View, so callers get the generic View methods, such as visibility, without a
   * cast.
   */
  @NonNull
  public final View dkView;

  @NonNull
  public final EditText etRechargeInputMoney;

  @NonNull
  public final LinearLayout jfLayout;

  /**
   * Like dkView, exposed as a plain View.
   */
  @NonNull
  public final View jfView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView payBtn;

  /**
   * No adapter or layout manager is set by this class; the caller must supply both before the list
   * can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDkMoney;

  @NonNull
  public final TextView tvJfMoney;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvTruePayMoney;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private ActivityChargeRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dkLayout, @NonNull View dkView,
      @NonNull EditText etRechargeInputMoney, @NonNull LinearLayout jfLayout, @NonNull View jfView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView payBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCharge,
      @NonNull TextView tvDiscountMoney, @NonNull TextView tvDkMoney, @NonNull TextView tvJfMoney,
      @NonNull TextView tvMyMoney, @NonNull TextView tvTruePayMoney) {
    this.rootView = rootView;
    this.dkLayout = dkLayout;
    this.dkView = dkView;
    this.etRechargeInputMoney = etRechargeInputMoney;
    this.jfLayout = jfLayout;
    this.jfView = jfView;
    this.mainTitleLayout = mainTitleLayout;
    this.payBtn = payBtn;
    this.recyclerView = recyclerView;
    this.tvCharge = tvCharge;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDkMoney = tvDkMoney;
    this.tvJfMoney = tvJfMoney;
    this.tvMyMoney = tvMyMoney;
    this.tvTruePayMoney = tvTruePayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which receives the root through addView after
   * inflation.
   */
  @NonNull
  public static ActivityChargeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which bind needs; attaching,
    // if wanted, follows as a separate step.
    View root = inflater.inflate(R.layout.activity_charge_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, since children are searched beneath it and it is cast to
   * LinearLayout once every lookup has passed.
   */
  @NonNull
  public static ActivityChargeRechargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // Each step records the id before searching, so a break reports exactly the id that failed.
    // Lookups go in alphabetical id order, which decides which missing view is named when several
    // are absent.
    missingId: {
      id = R.id.dk_layout;
      LinearLayout dkLayout = ViewBindings.findChildViewById(rootView, id);
      if (dkLayout == null) {
        break missingId;
      }

      id = R.id.dk_view;
      // Typed as View because the field accepts any view here; findChildViewById takes its return
      // type from the variable it is assigned to.
      View dkView = ViewBindings.findChildViewById(rootView, id);
      if (dkView == null) {
        break missingId;
      }

      id = R.id.et_recharge_input_money;
      EditText etRechargeInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeInputMoney == null) {
        break missingId;
      }

      id = R.id.jf_layout;
      LinearLayout jfLayout = ViewBindings.findChildViewById(rootView, id);
      if (jfLayout == null) {
        break missingId;
      }

      id = R.id.jf_view;
      View jfView = ViewBindings.findChildViewById(rootView, id);
      if (jfView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested binding always gets an existing view.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Example: if every id up to pay_btn resolves but recyclerView does not, id is left as
      // R.id.recyclerView and the thrown message ends with id/recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_dk_money;
      TextView tvDkMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDkMoney == null) {
        break missingId;
      }

      id = R.id.tv_jf_money;
      TextView tvJfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvJfMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_money;
      TextView tvMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMoney == null) {
        break missingId;
      }

      id = R.id.tv_true_pay_money;
      TextView tvTruePayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTruePayMoney == null) {
        break missingId;
      }

      // Runs only after every lookup returns a view; the LinearLayout cast is the final check.
      return new ActivityChargeRechargeBinding((LinearLayout) rootView, dkLayout, dkView,
          etRechargeInputMoney, jfLayout, jfView, binding_mainTitleLayout, payBtn, recyclerView,
          tvCharge, tvDiscountMoney, tvDkMoney, tvJfMoney, tvMyMoney, tvTruePayMoney);
    }
    // Maps the int id to its package:type/entry name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
