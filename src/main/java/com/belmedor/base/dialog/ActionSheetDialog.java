/*
 * Builds a bottom action sheet in steps. builder inflates the view, stretches it to the screen
 * width and creates a Dialog pinned to the bottom-left; addSheetItem queues entries; show turns
 * the queue into rows and displays the dialog. builder must run before show, because show uses the
 * binding and dialog it creates. Each row is a 45 dp TextView at 18 sp. Tapping a row passes its
 * 1-based position to its listener, if there is one, and then dismisses. The title view stays
 * hidden.
 */
package com.belmedor.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.R;
import com.belmedor.base.databinding.ViewActionsheetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的操作列表：addSheetItem逐项添加，点击某项回调其监听（which从1起）并关闭；"取消"只关闭。
 */
public class ActionSheetDialog {
    private final Activity context;
    private Dialog dialog;
    private ViewActionsheetBinding binding;
    private final List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Activity context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Minimum width equals the screen width in pixels so the sheet spans edge to edge.
        binding.getRoot().setMinimumWidth(dm.widthPixels);
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned further down in builder; this click can only happen once the
                // dialog is showing, so the field is set by then.
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Zero offsets keep the window flush with the bottom-left corner chosen by gravity.
            lp.x = 0;
            lp.y = 0;
            dialogWindow.setAttributes(lp);
        }
        return this;
    }

    /**
     * @param strItem 条目名称
     * @param color   文字颜色
     */
    public ActionSheetDialog addSheetItem(String strItem, int color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    private void setSheetItems() {
        // Clearing first lets show run more than once without duplicating rows.
        binding.lLayoutContent.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 45 dp to pixels with rounding, e.g. at density 2.0, 45*2 + 0.5 = 90.5, cast to
        // 90.
        int height = (int) (45 * density + 0.5f);
        for (int i = 1; i <= sheetItemList.size(); i++) {
            // The loop counts from 1 so index is already the 1-based which value; the item itself
            // is read at i - 1.
            final int index = i;
            SheetItem sheetItem = sheetItemList.get(i - 1);
            final OnSheetItemClickListener listener = sheetItem.itemClickListener;
            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setGravity(Gravity.CENTER);
            // A color of 0 selects the default blue, so 0 cannot be requested as a text colour.
            textView.setTextColor(sheetItem.color == 0 ? Color.parseColor("#037BFF") : sheetItem.color);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss; with a null listener the tap just closes
                    // the sheet.
                    if (listener != null) {
                        listener.onClick(index);
                    }
                    dialog.dismiss();
                }
            });
            binding.lLayoutContent.addView(textView);
        }
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final int color;
        final OnSheetItemClickListener itemClickListener;

        SheetItem(String name, int color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }
}
