/*
 * Starts a scan through the shared QrNewManager with a fixed corner and line colour and scan line
 * style 1, and forwards the decoded text to the OnScanListener set on this object.
 */
package com.belmedor.charge.scan;

import android.app.Activity;
import android.graphics.Color;

import com.belmedor.base.widget.ScanView.QrConfig;

public class ScanQrcodeUtilNew    {
    private Activity activity;
    private OnScanListener scanListener;

    public ScanQrcodeUtilNew(Activity activity) {
        this.activity = activity;
    }

    public void setScanListener(OnScanListener listener) {
        this.scanListener = listener;
    }

    /**
     * 开始扫描
     */
    public void start() {
        QrConfig options = new QrConfig.Builder()
                .setCornerColor(Color.parseColor("#919195"))
                .setLineColor(Color.parseColor("#919195"))
                .setScanLineStyle(1)
                .create();
        QrNewManager.getInstance().init(options).startScan(activity, new QrNewManager.OnScanResultCallback() {

            @Override
            public void onScanSuccess(String result) {
                // scanListener is read only when a result arrives, so setScanListener must be
                // called before a code is read.
                scanListener.resultCallBack(result);
            }
        });
    }

    /**
     * 扫描回调
     */
    public interface OnScanListener {

        void resultCallBack(String result);
    }
}
