/*
 * Binds the activity_carcode_news_detail_recharge layout. Either inflate overload creates the tree
 * from that resource and passes its root to bind. bind requires two LinearLayouts, the title child
 * and five TextViews, and constructs the binding only once all of them are found. Callers reach
 * those views through the fields and the LinearLayout root through getRoot.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

public final class ActivityCarcodeNewsDetailRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * A required container like dataLayout. tvCardNo is looked up from the root, not from this
   * layout, so the two are found independently.
   */
  @NonNull
  public final LinearLayout layoutCardno;

  /**
   * A nested binding for main_title_layout, built by ActivityTitleLayoutBinding.bind while bind
   * runs.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  private ActivityCarcodeNewsDetailRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull LinearLayout layoutCardno,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvCardNo,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayNo, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.layoutCardno = layoutCardno;
    this.mainTitleLayout = mainTitleLayout;
    this.tvCardNo = tvCardNo;
    this.tvPayMoney = tvPayMoney;
    this.tvPayNo = tvPayNo;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarcodeNewsDetailRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarcodeNewsDetailRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards returns the layout's root
    // rather than parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_carcode_news_detail_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups in the order below; the first missing child ends them, and the root is cast
   * to LinearLayout only after all of them succeed.
   */
  @NonNull
  public static ActivityCarcodeNewsDetailRechargeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.layout_cardno;
      LinearLayout layoutCardno = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardno == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title subtree is checked here, after both containers and before the five TextViews.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_no;
      TextView tvPayNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Passes the nested title binding, not the raw title view, in the mainTitleLayout position.
      return new ActivityCarcodeNewsDetailRechargeBinding((LinearLayout) rootView, dataLayout,
          layoutCardno, binding_mainTitleLayout, tvCardNo, tvPayMoney, tvPayNo, tvPayTime,
          tvPayType);
    }
    // Example: with both layout_cardno and tv_pay_no missing, the break at layout_cardno comes
    // first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
