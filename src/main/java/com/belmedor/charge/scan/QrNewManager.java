/*
 * Lazily created shared instance that holds the QrConfig and the result callback between launching
 * the scan screen and receiving its result. startScan fills in default options if none were set,
 * requests the camera permission group and, once granted, starts QRChargeNewActivity with the
 * options as an extra; CommonHandlerNew later reads the callback through getResultCallback.
 */
package com.belmedor.charge.scan;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.belmedor.base.widget.ScanView.PermissionUtils;
import com.belmedor.base.widget.ScanView.QrConfig;

import java.util.List;

public class QrNewManager {

    private static QrNewManager instance;
    private QrConfig options;

    public static synchronized QrNewManager getInstance() {
        if (instance == null) {
            instance = new QrNewManager();
        }
        return instance;
    }

    public OnScanResultCallback resultCallback;

    public OnScanResultCallback getResultCallback() {
        return resultCallback;
    }

    public QrNewManager init(QrConfig options) {
        this.options = options;
        return this;
    }

    public void startScan(Activity activity, OnScanResultCallback callback) {

        // Options set by init persist on the shared instance, so a later startScan without init
        // reuses them; only a null value is replaced by the builder defaults.
        if (options == null) {
            options = new QrConfig.Builder().create();
        }

        PermissionUtils.permission(activity, "android.permission-group.CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // A rationale always asks for the permission again.
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        Intent intent = new Intent(activity, QRChargeNewActivity.class);
                        intent.putExtra("extra_this_config", options);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        Toast.makeText(activity, "摄像头权限被拒绝！", Toast.LENGTH_SHORT).show();
                    }
                })
                .request();
        // The callback replaces any earlier one, so only the latest startScan caller is notified.
        resultCallback = callback;
    }


    public interface OnScanResultCallback {

        void onScanSuccess(String result);
    }

}
