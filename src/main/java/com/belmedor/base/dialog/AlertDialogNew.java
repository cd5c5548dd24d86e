/*
 * Builds a popup on a plain Dialog through a view binding. builder() inflates the layout, hides
 * both button rows and sizes the card to 85% of the screen width; the chained setters then fill in
 * the message and reveal whichever buttons are configured. builder() must run before any setter or
 * show(), because binding and dialog stay null until then. The close icon and both buttons all
 * dismiss the same dialog field.
 */
package com.belmedor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.belmedor.base.R;
import com.belmedor.base.databinding.ViewAlertdialogNewBinding;

/**
 * 带关闭按钮的提示框：内容、取消（只关闭）与确定按钮；未设置的按钮隐藏。
 */
public class AlertDialogNew {
    private final Context context;
    private Dialog dialog;
    private ViewAlertdialogNewBinding binding;

    public AlertDialogNew(Context context) {
        this.context = context;
    }

    public AlertDialogNew builder() {
        binding = ViewAlertdialogNewBinding.inflate(LayoutInflater.from(context));
        // Both button rows start hidden, so only the rows turned on by setNegativeButton or
        // setPositiveButton appear.
        binding.negLayout.setVisibility(View.GONE);
        binding.posLayout.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.alertDialogStyle);
        dialog.setContentView(binding.getRoot());
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = binding.lLayoutBg.getLayoutParams();
        // Card width is 85% of the screen width in pixels, e.g. 1080 px gives 918 px; the int cast
        // drops any fraction.
        lp.width = (int) (dm.widthPixels * 0.85);
        binding.lLayoutBg.setLayoutParams(lp);
        binding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialogNew setMsg(String msg) {
        binding.txtMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }

    public AlertDialogNew setNegativeButton(String text) {
        binding.negLayout.setVisibility(View.VISIBLE);
        // A null or empty label falls back to the default cancel text.
        binding.btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        binding.btnNeg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialogNew setPositiveButton(String text, final OnClickListener listener) {
        binding.posLayout.setVisibility(View.VISIBLE);
        binding.btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        binding.btnPos.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first, and the dialog then closes whether or not a
                // listener was given.
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
