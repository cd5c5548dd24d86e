/*
 * Opens the QR scanner and, once a result arrives, either opens ToRechargeActivity with the
 * scanned code or shows a toast when the text is empty or too short.
 */
package com.belmedor.boardingcode.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.belmedor.boardingcode.activity.ToRechargeActivity;
import com.belmedor.boardingcode.scan.ScanQrcodeUtilCode;
import com.belmedor.library.util.utils.ToastUtils;

public class ScanUtil {

    public static void start(Activity context) {

        ScanQrcodeUtilCode scanQrcodeUtilCode = new ScanQrcodeUtilCode(context);
        scanQrcodeUtilCode.start();
        // 调用拍照页面返回结果回调
        scanQrcodeUtilCode.setScanListener(result -> {
            //扫描成功后调用
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showCSToast("没有扫描到结果");
                return;
            }
            // A code needs at least 12 chars, and the card number is the text after the first 12.
            // A code of exactly 12 chars passes with an empty cardNo.
            if (result.length() >= 12) {
                Intent intent = new Intent();
                intent.putExtra("fromType", 1);//扫码
                intent.putExtra("cardNo", result.substring(12));//二维码的第12位后为卡号
                intent.putExtra("qCode", result);
                intent.setClass(context, ToRechargeActivity.class);
                context.startActivity(intent);
            } else {
                ToastUtils.showCSToast("二维码不合法，请重新扫码");
            }


        });
    }
}
