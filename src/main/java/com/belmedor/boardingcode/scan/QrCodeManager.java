/*
 * Opens the camera scan screen and keeps, in one process-wide instance, the scan settings and the
 * callback for the decoded text. A caller may set settings through init, then calls startScan.
 * startScan asks for the camera permission group and, once it is granted, opens QRCodeActivity
 * with the settings attached. The result does not come back through startScan; getResultCallback
 * exposes the stored callback to whatever delivers the decoded text.
 */
package com.belmedor.boardingcode.scan;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.belmedor.base.widget.ScanView.PermissionUtils;
import com.belmedor.base.widget.ScanView.QrConfig;

import java.util.List;

/**
 * 扫码 (充值卡二维码): 进程内单例, 保存扫码配置和结果回调, 由 CommonHandlerCode 在识别出二维码时回调。
 */
public class QrCodeManager {

    private static QrCodeManager instance;
    private QrConfig options;
    private OnScanResultCallback resultCallback;

    /**
     * Creation is synchronized and lazy, so two threads that call this first at the same moment
     * still share one instance.
     */
    public static synchronized QrCodeManager getInstance() {
        if (instance == null) {
            instance = new QrCodeManager();
        }
        return instance;
    }

    public OnScanResultCallback getResultCallback() {
        return resultCallback;
    }

    public QrCodeManager init(QrConfig options) {
        this.options = options;
        return this;
    }

    /**
     * 有摄像头权限时打开 QRCodeActivity
     */
    public void startScan(final Activity activity, OnScanResultCallback callback) {
        // If init was never called, a default configuration from the builder is used.
        if (options == null) {
            options = new QrConfig.Builder().create();
        }
        // Each call replaces the stored callback, so only the most recent caller receives the next
        // result.
        resultCallback = callback;
        PermissionUtils.permission(activity, "android.permission-group.CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // again(true) goes on to the system permission request after the rationale
                        // step.
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        Intent intent = new Intent(activity, QRCodeActivity.class);
                        intent.putExtra("extra_this_config", options);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // This is also reached when the permission was denied for good. In that
                        // case the scan screen is not opened.
                        Toast.makeText(activity, "摄像头权限被拒绝！", Toast.LENGTH_SHORT).show();
                    }
                })
                .request();
    }

    public interface OnScanResultCallback {
        void onScanSuccess(String result);
    }
}
