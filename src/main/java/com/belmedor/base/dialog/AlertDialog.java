/*
 * Wraps a Dialog around the alert layout. builder inflates the view, hides the title, message,
 * both buttons, divider and icon, and sets the width to 85% of the screen. The setters fill in
 * text and raise flags. show calls setLayout, which makes visible only what was set and picks
 * button backgrounds by how many buttons exist. Every setter and show uses the binding or dialog
 * created in builder, so builder must run first. The icon is never made visible here.
 */
package com.belmedor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.belmedor.base.R;
import com.belmedor.base.databinding.ViewAlertdialogBinding;

/**
 * 仿iOS提示框：标题、内容、确定/取消按钮。builder()建好视图，set*按需设置，show()时按已设置的内容决定显示哪些部分。
 * 点击任一按钮先回调监听再关闭对话框；未设置任何按钮时显示一个只关闭对话框的"确定"。
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private ViewAlertdialogBinding binding;
    /**
     * These four flags are raised by the setters and read only in setLayout.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        binding = ViewAlertdialogBinding.inflate(LayoutInflater.from(context));
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtMsg.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.btnPos.setVisibility(View.GONE);
        binding.imgLine.setVisibility(View.GONE);
        binding.ivIcon.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.alertDialogStyle);
        dialog.setContentView(binding.getRoot());

        // 对话框宽度为屏幕宽度的85%
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = binding.lLayoutBg.getLayoutParams();
        // A 1080 px wide screen gives 918 px; the cast truncates any fraction.
        lp.width = (int) (dm.widthPixels * 0.85);
        binding.lLayoutBg.setLayoutParams(lp);
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        // A null or empty title still shows, with placeholder text instead.
        binding.txtTitle.setText(TextUtils.isEmpty(title) ? "标题" : title);
        return this;
    }

    public AlertDialog setMsg(CharSequence msg) {
        showMsg = true;
        // A null or empty message shows placeholder text; the String overload below delegates
        // here.
        binding.txtMsg.setText(TextUtils.isEmpty(msg) ? "内容" : msg);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        return setMsg((CharSequence) msg);
    }

    /**
     * 内容为HTML文本
     */
    public AlertDialog setHtmlMsg(String html) {
        showMsg = true;
        // Unlike setMsg, an empty HTML message stays blank; otherwise Html.fromHtml renders the
        // tags as styled text.
        binding.txtMsg.setText(TextUtils.isEmpty(html) ? "" : Html.fromHtml(html));
        return this;
    }

    /**
     * 内容对齐方式（Gravity）
     */
    public AlertDialog setMsgGrary(int gravity) {
        // Changes alignment only; it does not mark the message as shown.
        binding.txtMsg.setGravity(gravity);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        // Applied straight to the Dialog, so it needs builder to have run.
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final OnClickListener listener) {
        showPosBtn = true;
        binding.btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        binding.btnPos.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first and the dialog is dismissed afterwards, whether or not a
                // listener was given.
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setPositiveButton(String text, int color, final OnClickListener listener) {
        // Delegates text and click handling, then overrides only the text colour.
        setPositiveButton(text, listener);
        binding.btnPos.setTextColor(color);
        return this;
    }

    public AlertDialog setNegativeButton(String text, final OnClickListener listener) {
        showNegBtn = true;
        binding.btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        binding.btnNeg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, int color, final OnClickListener listener) {
        setNegativeButton(text, listener);
        binding.btnNeg.setTextColor(color);
        return this;
    }

    private void setLayout() {
        // With neither a title nor a message set, a default title is shown so the dialog is not
        // blank.
        if (!showTitle && !showMsg) {
            binding.txtTitle.setText("提示");
            binding.txtTitle.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            binding.txtTitle.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            binding.txtMsg.setVisibility(View.VISIBLE);
        }
        // With no buttons set, a single positive button with the single-button background is
        // shown, and it only dismisses.
        if (!showPosBtn && !showNegBtn) {
            binding.btnPos.setText("确定");
            binding.btnPos.setVisibility(View.VISIBLE);
            binding.btnPos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            binding.btnPos.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // With two buttons, the negative sits on the left and the positive on the right, each with
        // its side's background, and the divider is shown between them.
        if (showPosBtn && showNegBtn) {
            binding.btnPos.setVisibility(View.VISIBLE);
            binding.btnPos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            binding.btnNeg.setVisibility(View.VISIBLE);
            binding.btnNeg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            binding.imgLine.setVisibility(View.VISIBLE);
        }
        if (showPosBtn && !showNegBtn) {
            binding.btnPos.setVisibility(View.VISIBLE);
            binding.btnPos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        if (!showPosBtn && showNegBtn) {
            binding.btnNeg.setVisibility(View.VISIBLE);
            binding.btnNeg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    public void show() {
        // Visibility is decided here, so setters called in any order before show all count; a
        // setter called after show changes text but not which parts are visible.
        setLayout();
        dialog.show();
    }

    public void dismiss() {
        // Guarded for the case where builder was never called and dialog is still null.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
