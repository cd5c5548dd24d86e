/*
 * Camera screen that shows the preview, overlays a ScanView styled from the QrConfig in the
 * launching intent, and leaves decoding to CommonHandlerNew. isShow records whether the preview
 * surface exists: onResume opens the camera at once when it does, otherwise registers a callback
 * that opens it on creation, and onPause tears down the handler and closes the camera. The back
 * button finishes with RESULT_CANCELED.
 */
package com.belmedor.charge.scan;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.widget.ScanView.CameraOperation;
import com.belmedor.base.widget.ScanView.QrConfig;
import com.belmedor.base.widget.ScanView.ScanView;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityQrChargeNewBinding;

import java.io.IOException;

public class QRChargeNewActivity extends BaseViewBindingActivity<ActivityQrChargeNewBinding> {
    private static final String TAG = "CommonActivity";

    private SurfaceHolder surfaceHolder;
    /**
     * 相机操作辅助类
     */
    private CameraOperation cameraOperation;
    /**
     * 自定义消息接收类
     */
    private CommonHandlerNew handler;

    ScanView scanArea;

    /**
     * True while the preview surface exists; set in surfaceCreated, cleared in surfaceDestroyed.
     */
    private boolean isShow;
    TextView titleView;

    /**
     * surface创建回调
     */
    private SurfaceCallBack surfaceCallBack;

    public static final int REQUEST_CODE_PHOTO = 4371;
    QrConfig options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before content is added to the window, so it comes ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        __bindViews();
        __bindClicks();

        titleView.setText("二维码扫码");

        // The config arrives under the same extra key QrNewManager writes; getExtras is
        // dereferenced directly, so the activity expects to be launched with that extra.
        options = (QrConfig) getIntent().getExtras().get("extra_this_config");
        scanArea.setLineColor(options.getLINE_COLOR());
        scanArea.setCornerColor(options.getCORNER_COLOR());
        scanArea.setScanLineStyle(options.getLine_style());
        cameraOperation = new CameraOperation();
        surfaceCallBack = new SurfaceCallBack();

        SurfaceView mSurfaceView = findViewById(R.id.surfaceView);
        adjustSurface(mSurfaceView);
        surfaceHolder = mSurfaceView.getHolder();
        isShow = false;
    }

    private void __bindClicks() {
        findViewById(R.id.iv_flash).setOnClickListener(this);
        findViewById(R.id.back_view).setOnClickListener(this);
    }

    private void __bindViews() {

        titleView = mViewBind.mainTitleLayout.titleView;

        scanArea = findViewById(R.id.scan_area);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_flash) {
            cameraOperation.setFlash();
        } else if (view.getId() == R.id.back_view) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Sizes the surface as a 1080 by 1920 (9:16) frame scaled to cover the screen, then offsets it
     * by a negative margin so the overflow is cut equally on both sides. For a 1080 by 2340
     * screen, widthSize is 1.0 and heightSize 1.21875, so the else branch gives width 1316, full
     * height and leftMargin (int)(-236 / 2) = -118.
     */
    private void adjustSurface(SurfaceView mSurfaceView) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSurfaceView.getLayoutParams();
        if (getSystemService(Context.WINDOW_SERVICE) != null) {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float screenWidth = point.x;
            float screenHeight = point.y;
            float widthSize = screenWidth / 1080;
            float heightSize = screenHeight / 1920;
            if (widthSize > heightSize) {
                int imageHeight = (int) (1920 * widthSize);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = imageHeight;
                int topMargin = (int) (-(imageHeight - screenHeight) / 2);
                // A margin is applied only when negative; on an exact 9:16 screen it is 0 and left
                // alone.
                if (topMargin < 0) {
                    params.topMargin = topMargin;
                }
            } else {
                int imageWidth = (int) (1080 * heightSize);
                params.width = imageWidth;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                int leftMargin = (int) (-(imageWidth - screenWidth) / 2);
                if (leftMargin < 0) {
                    params.leftMargin = leftMargin;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isShow) {
            initCamera();
        } else {
            /**
             * 注册回调后，surface创建时才会初始化相机。
             */
            surfaceHolder.addCallback(surfaceCallBack);
        }
    }

    @Override
    protected void onPause() {
        // The handler is dropped on pause so initCamera builds a fresh one, with a new decode
        // thread, on the next resume.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        cameraOperation.close();
        // When the surface never appeared, the callback added in onResume is removed so the next
        // onResume does not add it twice.
        if (!isShow) {
            surfaceHolder.removeCallback(surfaceCallBack);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initCamera() {
        try {
            cameraOperation.open(surfaceHolder);
        } catch (IOException e) {
            // If opening fails the error is logged and no handler is created, so no frames are
            // decoded until a later resume.
            Log.w(TAG, e);
            return;
        }
        if (handler == null) {
            handler = new CommonHandlerNew(this, cameraOperation);
        }
    }

    class SurfaceCallBack implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The isShow guard keeps a repeated surfaceCreated from opening the camera twice.
            if (!isShow) {
                isShow = true;
                initCamera();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            isShow = false;
        }
    }
}
