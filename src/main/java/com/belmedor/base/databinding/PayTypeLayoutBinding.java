/*
 * Exposes the thirteen views of pay_type_layout under a LinearLayout root: a RadioGroup, eight
 * RadioButtons, an ImageView and three TextViews including payBtn. The inflate overloads only
 * create and optionally attach the tree. bind performs every lookup and builds the holder through
 * the private constructor, so an instance exists only when all thirteen views were found.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class PayTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton alipayPayRb;

  @NonNull
  public final RadioButton balancePayRb;

  @NonNull
  public final RadioButton changchunAlipayPayRb;

  @NonNull
  public final RadioButton changchunUppayRb;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView payBtn;

  /**
   * Looked up on its own like the buttons. bind checks only that each id exists somewhere under
   * the root, not which buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup payRg;

  @NonNull
  public final RadioButton payTypeChangshaBankRb;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTimeOut;

  @NonNull
  public final RadioButton uppayRb;

  @NonNull
  public final RadioButton weChatPayRb;

  @NonNull
  public final RadioButton yiPayRb;

  private PayTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton alipayPayRb, @NonNull RadioButton balancePayRb,
      @NonNull RadioButton changchunAlipayPayRb, @NonNull RadioButton changchunUppayRb,
      @NonNull ImageView imageClose, @NonNull TextView payBtn, @NonNull RadioGroup payRg,
      @NonNull RadioButton payTypeChangshaBankRb, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayTimeOut, @NonNull RadioButton uppayRb,
      @NonNull RadioButton weChatPayRb, @NonNull RadioButton yiPayRb) {
    this.rootView = rootView;
    this.alipayPayRb = alipayPayRb;
    this.balancePayRb = balancePayRb;
    this.changchunAlipayPayRb = changchunAlipayPayRb;
    this.changchunUppayRb = changchunUppayRb;
    this.imageClose = imageClose;
    this.payBtn = payBtn;
    this.payRg = payRg;
    this.payTypeChangshaBankRb = payTypeChangshaBankRb;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTimeOut = tvPayTimeOut;
    this.uppayRb = uppayRb;
    this.weChatPayRb = weChatPayRb;
    this.yiPayRb = yiPayRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; it only decides whether the addView below
    // runs, which throws on a null parent.
    View root = inflater.inflate(R.layout.pay_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read the last id
    // tried when a lookup breaks out.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so a layout missing several views reports
      // only the first in this order.
      id = R.id.alipay_pay_rb;
      RadioButton alipayPayRb = ViewBindings.findChildViewById(rootView, id);
      if (alipayPayRb == null) {
        break missingId;
      }

      id = R.id.balance_pay_rb;
      RadioButton balancePayRb = ViewBindings.findChildViewById(rootView, id);
      if (balancePayRb == null) {
        break missingId;
      }

      id = R.id.changchun_alipay_pay_rb;
      RadioButton changchunAlipayPayRb = ViewBindings.findChildViewById(rootView, id);
      if (changchunAlipayPayRb == null) {
        break missingId;
      }

      id = R.id.changchun_uppay_rb;
      RadioButton changchunUppayRb = ViewBindings.findChildViewById(rootView, id);
      if (changchunUppayRb == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_rg;
      // findChildViewById scans each child of the root and its descendants. The group and buttons
      // may therefore be nested at any depth, but none may be the root itself.
      RadioGroup payRg = ViewBindings.findChildViewById(rootView, id);
      if (payRg == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_bank_rb;
      RadioButton payTypeChangshaBankRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaBankRb == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_out;
      TextView tvPayTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeOut == null) {
        break missingId;
      }

      id = R.id.uppay_rb;
      RadioButton uppayRb = ViewBindings.findChildViewById(rootView, id);
      if (uppayRb == null) {
        break missingId;
      }

      id = R.id.weChat_pay_rb;
      RadioButton weChatPayRb = ViewBindings.findChildViewById(rootView, id);
      if (weChatPayRb == null) {
        break missingId;
      }

      id = R.id.yi_pay_rb;
      RadioButton yiPayRb = ViewBindings.findChildViewById(rootView, id);
      if (yiPayRb == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a LinearLayout throws ClassCastException
      // only after every child lookup succeeded.
      return new PayTypeLayoutBinding((LinearLayout) rootView, alipayPayRb, balancePayRb,
          changchunAlipayPayRb, changchunUppayRb, imageClose, payBtn, payRg, payTypeChangshaBankRb,
          tvPayMoney, tvPayTimeOut, uppayRb, weChatPayRb, yiPayRb);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
