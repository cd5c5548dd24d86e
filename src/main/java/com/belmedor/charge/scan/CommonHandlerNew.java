/*
 * Runs the frame-by-frame HMS ScanKit decoding loop for the scan screen. The constructor starts a
 * background HandlerThread and the camera preview, then asks CameraOperation for a frame, handing
 * it the background handler and a zoom factor; that handler turns each frame into a Bitmap,
 * decodes it and requests the next frame, posting any decoded value back here. This handler
 * reports the first value through QrNewManager's callback and finishes the activity; quit stops
 * the preview and the background thread.
 */
package com.belmedor.charge.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.belmedor.base.widget.ScanView.CameraOperation;

import java.io.ByteArrayOutputStream;

public final class CommonHandlerNew extends Handler {

    private static final String TAG = "MainHandler";
    /**
     * Zoom sent with ordinary frame requests; a result suggesting a different zoom triggers the
     * next request at that zoom instead.
     */
    private static final double DEFAULT_ZOOM = 1.0;

    private CameraOperation cameraOperation;

    private HandlerThread decodeThread;
    private Handler decodeHandle;

    /**
     * Set once the first result has been reported, so later decoded frames do not call
     * onScanSuccess again.
     */
    boolean ifSendData = false;

    private Activity activity;

    public CommonHandlerNew(Activity activity, CameraOperation cameraOperation) {
        this.cameraOperation = cameraOperation;
        this.activity = activity;
        decodeThread = new HandlerThread("DecodeThread");
        decodeThread.start();
        // Runs on the decode thread's looper, keeping JPEG conversion and decoding off the thread
        // this handler was created on.
        decodeHandle = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message == null) {
                    return;
                }
                // Frames arrive with width in arg1, height in arg2 and NV21 bytes in obj, as
                // convertToBitmap reads them.
                HmsScan[] obj =
                        decodeSyn(message.arg1, message.arg2, (byte[]) message.obj, activity, 0);

                if (obj == null || obj.length == 0) {
                    restart(DEFAULT_ZOOM);
                    return;
                } else if (TextUtils.isEmpty(obj[0].getOriginalValue()) && obj[0].getZoomValue() != DEFAULT_ZOOM) {
                    // 未识别出码但建议了新的变焦倍数，按该倍数继续识别
                    restart(obj[0].getZoomValue());
                    return;
                } else {
                    // 识别出码，发送msg 通知handler
                    if (!TextUtils.isEmpty(obj[0].getOriginalValue())) {
                        // A new Message carries the results to this handler with the incoming what
                        // code; handleMessage only acts when that code is 0.
                        Message msg = new Message();
                        msg.what = message.what;
                        msg.obj = obj;

                        CommonHandlerNew.this.sendMessage(msg);
                        // Frames keep being requested after a hit; repeats are dropped by the
                        // ifSendData check.
                        restart(DEFAULT_ZOOM);

                    } else {
                        restart(DEFAULT_ZOOM);
                    }
                }

            }
        };
        // The preview is started and one frame requested here; every later request comes from the
        // decode handler itself.
        cameraOperation.startPreview();
        restart(DEFAULT_ZOOM);
    }

    /**
     * 使用码分析同步接口处理识别过程，返回识别结果
     *
     * @param width      摄像头预览数据的宽
     * @param height     摄像头预览数据的高
     * @param data       摄像头预览数据
     * @param activity   activity
     * @param decodeMode 识别模式
     * @return 识别结果
     */
    private HmsScan[] decodeSyn(int width, int height, byte[] data, Activity activity, int decodeMode) {
        Bitmap bitmap = convertToBitmap(width, height, data);
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(decodeMode)
                .setPhotoMode(false)
                .create();
        return ScanUtil.decodeWithBitmap(activity, bitmap, options);
    }

    // 将预览数据解析成bitmap 格式
    private Bitmap convertToBitmap(int width, int height, byte[] data) {
        // The frame is re-encoded as a full-frame JPEG at quality 100 and decoded back, because
        // the ScanKit call used takes a Bitmap.
        YuvImage img = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        img.compressToJpeg(new Rect(0, 0, width, height), 100, stream);
        return BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.toByteArray().length);
    }

    @Override
    public void handleMessage(Message msg) {
        Log.e(TAG, String.valueOf(msg.what));
        removeMessages(1);
        switch (msg.what) {

            case 0:
                HmsScan[] results = (HmsScan[]) msg.obj;
                // Only results[0] is used; the decode handler sends the array only when obj[0] has
                // a value.
                HmsScan hmsScan = results[0];
                if (!ifSendData) {
                    QrNewManager.getInstance().getResultCallback().onScanSuccess(hmsScan.getOriginalValue());
                }
                ifSendData = true;
                activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * quit the handler thread
     */
    public void quit() {
        try {
            // Stop the preview and ask the decode thread to quit
            cameraOperation.stopPreview();
            // Quitting the looper ends the decode thread; join then waits at most 500 ms, and an
            // interrupt is only logged.
            decodeHandle.getLooper().quit();
            // Wait at most half a second
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Log.w(TAG, e);
        }
    }

    public void restart(double zoomValue) {
        cameraOperation.callbackFrame(decodeHandle, zoomValue);
    }
}
