/*
 * Shows two prompt dialogs, one asking the user to complete real-name verification and one asking
 * them to open an account. Each has a confirm button and a cancel button coloured from resources.
 */
package com.belmedor.boardingcode.util;

import android.content.Context;
import android.view.View;

import com.belmedor.base.R;
import com.belmedor.base.dialog.AlertDialog;

public class UserVerificationUtil {

    /**
     * 弹出实名认证弹框
     * @param context
     */
    public void showVerifiedDialog(Context context){
        // Title, message and both buttons are set on the builder chain, which ends in show().
        // Touching outside and cancelling are both turned off.
        new AlertDialog(context)
                .builder()
                .setTitle("提示")
                .setMsg("使用应用内相关功能，如扫码乘车，需要进行实名认证，是否实名认证？")
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setPositiveButton("确认", context.getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setNegativeButton("取消", context.getResources().getColor(R.color.color_999999), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();

    }

    /**
     * 弹出未开户弹框
     * @param context
     */
    public void showOpenAccount(Context context){
        // Same dialog setup as showVerifiedDialog; only the message text differs.
        new AlertDialog(context)
                .builder()
                .setTitle("提示")
                .setMsg("使用应用内相关功能，如扫码乘车，需要先进行账户开户操作，是否去开户？")
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setPositiveButton("确认", context.getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setNegativeButton("取消", context.getResources().getColor(R.color.color_999999), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();

    }
}
