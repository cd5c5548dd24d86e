/*
 * Drives the legacy Camera API for scanning. open needs a SurfaceHolder and must come before
 * startPreview, and close releases the camera. Each callbackFrame sets a one-shot preview
 * callback, so one frame is sent per request to the given Handler, which FrameCallback then
 * forgets. Every public method is synchronized on the instance, guarding camera, parameters and
 * isPreview.
 */
package com.belmedor.base.widget.ScanView;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 扫码用的相机：打开/关闭、预览、闪光灯开关，并把一帧预览数据（NV21）交给解码Handler
 * （what=0，arg1宽，arg2高，obj数据）。
 */
public class CameraOperation {
    private static final String TAG = "CameraOperation";
    private static final double DEFAULT_ZOOM = 1.0;

    private Camera camera = null;
    private Camera.Parameters parameters = null;
    private boolean isPreview = false;
    private boolean flashOn = false;
    private final FrameCallback frameCallback = new FrameCallback();

    /** 打开后置相机并把预览输出到holder。 */
    public synchronized void open(SurfaceHolder holder) throws IOException {
        // The no-argument open picks the first back-facing camera and returns null if there is
        // none.
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("no camera");
        }
        parameters = camera.getParameters();
        parameters.setPreviewFormat(android.graphics.ImageFormat.NV21);
        camera.setParameters(parameters);
        // Rotates only the on-screen preview. The frame bytes sent to the handler keep the sensor
        // orientation.
        camera.setDisplayOrientation(90);
        camera.setPreviewDisplay(holder);
    }

    public synchronized void close() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        // Cleared so a reopened camera can start previewing again.
        isPreview = false;
    }

    public synchronized void startPreview() {
        if (camera != null && !isPreview) {
            camera.startPreview();
            isPreview = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && isPreview) {
            camera.stopPreview();
            // Without a handler, a one-shot frame that arrives after stopping is dropped.
            frameCallback.setHandler(null);
            isPreview = false;
        }
    }

    /** 开/关闪光灯（手电筒模式）。 */
    public synchronized void setFlash() {
        if (camera == null) {
            return;
        }
        try {
            parameters = camera.getParameters();
            flashOn = !flashOn;
            parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w(TAG, "flash not supported", e);
        }
    }

    /** 请求一帧预览交给handler；zoomValue不是默认值且相机支持缩放时先按它放大。 */
    public synchronized void callbackFrame(Handler handler, double zoomValue) {
        if (camera != null && isPreview) {
            frameCallback.setHandler(handler);
            parameters = camera.getParameters();
            // Zoom is set only for values other than 1.0.
            if (parameters.isZoomSupported() && zoomValue != DEFAULT_ZOOM) {
                parameters.setZoom(convertZoomInt(zoomValue));
                camera.setParameters(parameters);
            }
            camera.setOneShotPreviewCallback(frameCallback);
        }
    }

    /** 缩放倍数换成相机的缩放档位：取倍数最接近的一档。 */
    private int convertZoomInt(double zoomValue) {
        java.util.List<Integer> ratios = parameters.getZoomRatios();
        if (ratios == null || ratios.isEmpty()) {
            return 0;
        }
        // Zoom ratios are percentages, so 2.2 becomes 220. With ratios 100, 150, 200 and 250,
        // index 2 wins. On a tie, the earlier index is kept.
        int target = (int) (zoomValue * 100);
        int best = 0;
        for (int i = 0; i < ratios.size(); i++) {
            if (Math.abs(ratios.get(i) - target) < Math.abs(ratios.get(best) - target)) {
                best = i;
            }
        }
        // Never returns an index above the camera's maximum zoom.
        return Math.min(best, parameters.getMaxZoom());
    }

    static class FrameCallback implements Camera.PreviewCallback {
        private Handler handler;

        void setHandler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Local copy, so the null check and the send use the same handler.
            Handler h = handler;
            if (h == null || data == null) {
                return;
            }
            Camera.Size size = camera.getParameters().getPreviewSize();
            // what=0, arg1=width, arg2=height, obj=the frame bytes.
            Message message = h.obtainMessage(0, size.width, size.height, data);
            message.sendToTarget();
            // Cleared, so the next frame needs a new callbackFrame call.
            handler = null;
        }
    }
}
