/*
 * Hosts the camera scan screen. onCreate binds views, styles the scan frame from a QrConfig in the
 * launching intent and sizes the SurfaceView to the display. The camera can only open once the
 * surface exists, tracked by isShow, so onResume either opens it at once or waits for the
 * SurfaceHolder callback. onPause quits the decode handler before closing the camera. Results
 * leave through CommonHandlerCode, which finishes this activity after a scan.
 */
package com.belmedor.boardingcode.scan;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.widget.ScanView.CameraOperation;
import com.belmedor.base.widget.ScanView.QrConfig;
import com.belmedor.base.widget.ScanView.ScanView;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityQrCodeBinding;

import java.io.IOException;

public class QRCodeActivity extends BaseViewBindingActivity<ActivityQrCodeBinding> {
    public static final int REQUEST_CODE_PHOTO = 4371;
    private static final String TAG = "CommonActivity";

    private CameraOperation cameraOperation;

    private CommonHandlerCode handler;

    private SurfaceHolder surfaceHolder;

    /**
     * True while the preview surface exists; it decides whether onResume opens the camera at once
     * or waits for surfaceCreated.
     */
    private boolean isShow;

    private SurfaceCallBack surfaceCallBack;

    ScanView scanArea;
    TextView titleView;

    QrConfig options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested ahead of super.onCreate because Android only accepts window features before
        // the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // titleView and scanArea stay null until this runs, so it has to come before the styling
        // calls below.
        __bindViews();
        __bindClicks();

        titleView.setText("二维码扫码");

        // The launching intent must carry a QrConfig under extra_this_config; without any extras
        // getExtras() returns null and this line fails.
        options = (QrConfig) this.getIntent().getExtras().get("extra_this_config");

        scanArea.setLineColor(options.getLINE_COLOR());
        scanArea.setCornerColor(options.getCORNER_COLOR());
        scanArea.setScanLineStyle(options.getLine_style());

        cameraOperation = new CameraOperation();
        surfaceCallBack = new SurfaceCallBack();
        SurfaceView surface_camera = findViewById(R.id.surfaceView);
        adjustSurface(surface_camera);
        surfaceHolder = surface_camera.getHolder();
        // Starts false; surfaceCreated sets it when the first surface appears.
        isShow = false;
    }

    private void __bindClicks(){
        // The activity itself is the click listener, and onClick tells the two views apart by id.
        findViewById(R.id.iv_flash).setOnClickListener(this);
        findViewById(com.belmedor.base.R.id.back_view).setOnClickListener(this);

    }

    private void __bindViews(){
        titleView = mViewBind.mainTitleLayout.titleView;
        scanArea = findViewById(R.id.scan_area);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_flash) {
            cameraOperation.setFlash();
        }else if (v.getId() == com.belmedor.base.R.id.back_view)
        {
            // Back ends the scan with RESULT_CANCELED and never reaches the result callback.
            setResult(RESULT_CANCELED);
            finish();


        }
    }

    /**
     * Scales the SurfaceView to a 1080x1920 ratio that covers the whole display, then shifts it by
     * a negative margin so the overflow is split evenly on both sides; nothing changes if no
     * window service is returned. Example: a 1080x2400 display gives x_size 1.0 and y_size 1.25,
     * so the else branch sets the width to 1350 and the left margin to (1350-1080)/-2 = -135.
     */
    private void adjustSurface(SurfaceView surface_camera) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surface_camera.getLayoutParams();
        if (getSystemService(Context.WINDOW_SERVICE) != null) {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width = point.x;
            float height = point.y;
            float x_size = width / 1080;
            float y_size = height / 1920;
            // The larger ratio wins so the scaled view covers the screen on both axes, e.g.
            // 1440x2400 gives x_size 1.333, a height of 2560 and a top margin of -80.
            if (x_size > y_size) {
                int y = (int) (1920 * x_size);
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                params.height = y;
                float offsetY = (y - height) / (-2);
                int margin = (int) offsetY;
                // A margin of zero is left unset, e.g. on an exact 1080x1920 display, where both
                // offsets come out as 0.
                if (margin < 0) {
                    params.topMargin = margin;
                }
            } else {
                int x = (int) (1080 * y_size);
                params.width = x;
                params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                float offsetX = (x - width) / (-2);
                int margin = (int) offsetX;
                if (margin < 0) {
                    params.leftMargin = margin;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With the surface already live the camera opens now; otherwise the callback is registered
        // and surfaceCreated opens it later.
        if (isShow) {
            initCamera();
        } else {
            surfaceHolder.addCallback(surfaceCallBack);
        }
    }

    @Override
    protected void onPause() {
        // The handler quits before the camera closes, so the decode loop stops first; nulling it
        // makes initCamera build a fresh one on the next resume.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        cameraOperation.close();
        if (!isShow) {
            // While the surface is live the callback stays registered so surfaceDestroyed can
            // reset isShow, and onResume re-adds it only in the not-shown case, so it is never
            // registered twice.
            surfaceHolder.removeCallback(surfaceCallBack);
        }

        super.onPause();
    }

    /**
     * Opens the camera on the surface, then builds the decode handler if none exists; the
     * handler's constructor starts the preview and the frame loop, so the open must come first. If
     * open throws, the error is logged and no handler is made, so no scanning starts.
     */
    private void initCamera() {
        try {
            cameraOperation.open(surfaceHolder);
            if (handler == null) {
                handler = new CommonHandlerCode(this, cameraOperation);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
        }
    }

    class SurfaceCallBack implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Stops a second initCamera if surfaceCreated fires while isShow is already true.
            if (!isShow) {
                isShow = true;
                initCamera();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Only the flag is reset here; the camera is released in onPause.
            isShow = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }
    }
}
