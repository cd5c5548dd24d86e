// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView): holds the picker's
// content and shows it either in a Dialog (isDialog) or as an overlay at the bottom of the
// activity's content view. The top bar of the picker's own layout (btnCancel, tvTitle, btnSubmit)
// is wired here; a custom layout (setLayoutRes) wires its own buttons in its CustomListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    /** Holds the picker's layout; its parent is a FrameLayout. */
    protected final FrameLayout contentContainer;
    private FrameLayout overlay;
    private Dialog mDialog;
    /** The view passed to show(View), handed back to the select listener. */
    protected View clickView;
    private boolean showing;

    protected BasePickerView(PickerOptions options, int defaultLayout) {
        this.mPickerOptions = options;
        this.context = options.context;
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        if (options.isDialog) {
            FrameLayout dialogView = new FrameLayout(context);
            dialogView.addView(contentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(dialogView);
            mDialog.setCancelable(options.cancelable);
            mDialog.setCanceledOnTouchOutside(options.cancelable);
            mDialog.setOnDismissListener(d -> showing = false);
            Window w = mDialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(0x60000000);
            overlay.setClickable(true);
            overlay.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            });
            overlay.addView(contentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        int layout = options.layoutRes != 0 ? options.layoutRes : defaultLayout;
        View content = LayoutInflater.from(context).inflate(layout, contentContainer, false);
        contentContainer.addView(content);
        if (options.customListener != null && options.layoutRes != 0) {
            options.customListener.customLayout(content);
        } else {
            View submit = contentContainer.findViewById(R.id.btnSubmit);
            View cancel = contentContainer.findViewById(R.id.btnCancel);
            if (submit != null) {
                submit.setOnClickListener(v -> {
                    returnData();
                    dismiss();
                });
                setColor(submit, options.textColorConfirm);
            }
            if (cancel != null) {
                cancel.setOnClickListener(v -> dismiss());
                setColor(cancel, options.textColorCancel);
            }
            View title = contentContainer.findViewById(R.id.tvTitle);
            setColor(title, options.textColorTitle);
        }
        if (options.textContentTitle != null) {
            setTitleText(options.textContentTitle);
        }
    }

    private static void setColor(View v, int color) {
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(color);
        }
    }

    /** Applies the builder's wheel settings to a wheel of the layout. */
    protected void styleWheel(WheelView wheel) {
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheel.setAlphaGradient(mPickerOptions.isAlphaGradient);
        wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        if (mPickerOptions.textSizeContent > 0) {
            wheel.setTextSize(mPickerOptions.textSizeContent);
        }
    }

    /** Hands the wheels' current choice to the select listener. */
    public abstract void returnData();

    public void setTitleText(String text) {
        View title = contentContainer.findViewById(R.id.tvTitle);
        if (title instanceof TextView) {
            ((TextView) title).setText(text);
        }
    }

    /**
     * The picker appears and goes at once in this stub, since show adds the overlay and dismiss
     * removes it with no animation; the library slides the picker in from the bottom and removes
     * it only after its exit animation has run.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            showing = true;
            return;
        }
        if (showing) {
            return;
        }
        ViewGroup decor = context instanceof Activity
                ? (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content)
                : null;
        if (decor != null) {
            decor.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showing = true;
        }
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : showing;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        showing = false;
    }

    /** The Dialog when isDialog(true) was set, else null. */
    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
