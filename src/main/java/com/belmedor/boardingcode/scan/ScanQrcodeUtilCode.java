/*
 * Entry point for starting a scan: start builds a QrConfig with fixed corner and line colours and
 * scan line style 1, launches QrCodeManager's scan from the given activity, and passes the decoded
 * text on to the registered OnScanListener.
 */
package com.belmedor.boardingcode.scan;

import android.app.Activity;
import android.graphics.Color;

import com.belmedor.base.widget.ScanView.QrConfig;

public class ScanQrcodeUtilCode {
    private Activity activity;
    private OnScanListener scanListener;

    public ScanQrcodeUtilCode(Activity activity) {
        this.activity = activity;
    }

    public void setScanListener(OnScanListener scanListener) {
        this.scanListener = scanListener;
    }

    /**
     * setScanListener must be called before a result arrives, because the callback calls
     * scanListener without a null check.
     */
    public void start() {
        QrConfig options = new QrConfig.Builder()
                .setCornerColor(Color.parseColor("#919195"))//设置扫描框颜色
                .setLineColor(Color.parseColor("#919195"))//设置扫描线颜色
                .setScanLineStyle(1)//设置扫描线样式
                .create();

        QrCodeManager.getInstance().init(options).startScan(activity, new QrCodeManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(String result) {
                // 这里的result为解码之后的值
                scanListener.resultCallBack(result);
            }
        });
    }

    /**
     * Single-method listener, so a lambda can implement it; msg is the result string passed on
     * unchanged.
     */
    public interface OnScanListener {
        void resultCallBack(String msg);
    }

}
