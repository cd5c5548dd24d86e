/*
 * Runs runtime permission requests around a RequestBean that pairs the permission array with its
 * success callback. request() builds the bean and calls requestAgain(). requestAgain() reports
 * success at once when every permission is already held; otherwise it hands off to
 * PermissionActivity. One static FailedCallBack, shared by all requests, receives the denials, and
 * when it is unset, denials go unreported.
 */
package com.belmedor.base.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * 动态权限申请：已全部获得则直接回调成功；否则向系统申请，全部获得回调成功，
 * 有被拒的则交给失败回调（可再解释申请的走shouldShowRational，被设为禁止的走onPermissonReject）。
 */
public class PermissionUtil {
    /**
     * The field is read when results arrive, so setting it also affects requests already in
     * flight.
     */
    private static FailedCallBack failedCallBack;

    public static void setFailedCallBack(FailedCallBack callBack) {
        failedCallBack = callBack;
    }

    public static void request(Context context, String[] permissions, SuccessCallback successCallback) {
        requestAgain(context, new RequestBean(permissions, successCallback));
    }

    /**
     * Taking a RequestBean lets a caller holding one, such as the bean given to
     * shouldShowRational, resend the same request.
     */
    public static void requestAgain(Context context, final RequestBean requestBean) {
        if (hasPermissions(context, requestBean.getPermissions())) {
            requestBean.getSuccessCallback().onPermissionGranted();
            return;
        }
        PermissionActivity.start(context, requestBean.getPermissions(), new PermissionActivity.ResultListener() {
            @Override
            public void onResult(Activity activity, List<String> granted, List<String> denied, List<String> deniedForever) {
                // Any denial blocks success, and permanent denials take precedence. For example,
                // with CAMERA denied once and LOCATION denied for good, only LOCATION is passed to
                // onPermissonReject.
                if (denied.isEmpty()) {
                    requestBean.getSuccessCallback().onPermissionGranted();
                } else if (failedCallBack != null) {
                    if (deniedForever.isEmpty()) {
                        failedCallBack.shouldShowRational(requestBean, denied.toArray(new String[0]), true);
                    } else {
                        failedCallBack.onPermissonReject(deniedForever.toArray(new String[0]));
                    }
                }
            }
        });
    }

    private static boolean hasPermissions(Context context, String[] permissions) {
        // An empty array passes this check, so success fires without asking.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void showDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
        showDialog(activity, message, "取消", "确定", listener);
    }

    public static void showDialog(Activity activity, String message, String negativeText, String positiveText,
                                  DialogInterface.OnClickListener listener) {
        // The dialog is not cancelable, so the user must tap a button; the negative button just
        // dismisses, and the positive button runs the caller's listener.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(positiveText, listener)
                .setCancelable(false)
                .show();
    }

    /** 打开本应用的系统设置页，以便用户开启被禁止的权限。 */
    public static void startSettingsActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        // Started from a non-Activity context, the settings page needs its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
