/*
 * Runs the camera decode loop for the scan screen. The constructor starts a background
 * HandlerThread, starts the preview and asks CameraOperation for a frame; each frame message is
 * read on that thread as width, height and NV21 bytes, turned into a Bitmap and decoded with HMS
 * ScanUtil. After each decode attempt the next frame is requested, and a non-empty result is also
 * posted to this handler, which runs on the looper of the thread that built it. That handler
 * checks the length, reports through QrCodeManager's callback and finishes the activity; quit
 * stops the preview and the decode thread.
 */
package com.belmedor.boardingcode.scan;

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
import com.belmedor.library.util.utils.ToastUtils;

import java.io.ByteArrayOutputStream;

/**
 * 校验扫码结果
 */
public final class CommonHandlerCode extends Handler {

    private static final String TAG = "MainHandler";

    private CameraOperation cameraOperation;

    private HandlerThread decodeThread;

    private Handler decodeHandle;

    private Activity activity;

    /**
     * Set after the first accepted result, so later results delivered before the activity closes
     * skip the callback; nothing here resets it.
     */
    boolean ifSendData = false;

    /**
     * Zoom passed to restart when no zoom change is wanted; a decoder result carrying a different
     * zoom value triggers a retry at that zoom instead.
     */
    private static final double DEFAULT_ZOOM = 1;

    public CommonHandlerCode(Activity activity, CameraOperation obj) {
        cameraOperation = obj;
        this.activity = activity;
        /* launch a thread to decode */
        decodeThread = new HandlerThread("DecodeThread");
        decodeThread.start();
        decodeHandle = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message == null) {
                    return;
                }
                // mode is fixed at 0 and passed to setHmsScanTypes unchanged.
                HmsScan[] hmsScan = decodeSyn(message.arg1, message.arg2, (byte[]) message.obj, activity, 0);
                if (hmsScan == null || hmsScan.length == 0) {
                    restart(DEFAULT_ZOOM);
                } else {
                    // An empty value paired with a non-default zoom requests the next frame at
                    // that zoom, e.g. a zoom value of 2.0 restarts with 2.0 instead of 1.
                    if (TextUtils.isEmpty(hmsScan[0].getOriginalValue()) && hmsScan[0].getZoomValue() != DEFAULT_ZOOM) {
                        restart(hmsScan[0].getZoomValue());
                    } else if (!TextUtils.isEmpty(hmsScan[0].getOriginalValue())){
                        // A new Message carries the results with the incoming what code, and
                        // handleMessage below acts only when that code is 0.
                        Message message2 = new Message();
                        message2.what = message.what;
                        message2.obj = hmsScan;
                        // deliver the result to this handler on the main looper
                        CommonHandlerCode.this.sendMessage(message2);
                        // Scanning continues after a hit until quit stops the loop.
                        restart(DEFAULT_ZOOM);
                    }else {
                        restart(DEFAULT_ZOOM);
                    }
                }
            }
        };
        cameraOperation.startPreview();
        // The first frame request comes last because restart hands decodeHandle to
        // CameraOperation, and that handler only exists once the decode thread is running.
        restart(DEFAULT_ZOOM);
    }

    /**
     * Decodes one frame synchronously on the decode thread with photo mode off; the caller treats
     * a null or empty array as no code found.
     */
    private HmsScan[] decodeSyn(int width, int height, byte[] data, Activity activity, int mode) {
        Bitmap bitmap = convertToBitmap(width, height, data);
        HmsScanAnalyzerOptions.Creator options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(mode).setPhotoMode(false);
        return ScanUtil.decodeWithBitmap(activity, bitmap, options.create());
    }

    private Bitmap convertToBitmap(int width, int height, byte[] data) {
        // The bytes are read as NV21, so data must hold width*height*3/2 bytes, e.g. 1,382,400 for
        // a 1280x720 frame.
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // compress the whole frame to JPEG, then decode it into a bitmap
        image.compressToJpeg(new Rect(0, 0, width, height), 100, os);
        byte[] tmp = os.toByteArray();
        return BitmapFactory.decodeByteArray(tmp, 0, tmp.length);
    }

    @Override
    public void handleMessage(Message message) {
        Log.e(TAG, String.valueOf(message.what));
        // Any queued message with code 1 is cleared on every delivery, whatever this message's
        // code is.
        removeMessages(1);
        // Only code 0 is handled; every other code is just logged.
        if (message.what == 0) {
            HmsScan[] hmsScan = (HmsScan[]) message.obj;
            HmsScan obj = hmsScan[0];
            // Values shorter than 12 characters, e.g. an 11-character code, get a toast instead of
            // the callback; in both cases the activity then finishes, so retrying means opening
            // the scanner again.
            int length = obj.getOriginalValue().length();
            if (length >= 12) {
                if (!ifSendData) {
                    // A result callback must already be registered with QrCodeManager, since it is
                    // called here without a null check.
                    QrCodeManager.getInstance().getResultCallback().onScanSuccess(obj.getOriginalValue());
                }
                ifSendData = true;
            } else ToastUtils.showCSToast("二维码不合法，请重新扫码");
            activity.finish();
            return;
        }
    }

    /**
     * Stops the preview, ends the decode looper, whose queued frame messages are then dropped, and
     * waits up to 500 ms for the thread to end; an interrupt while waiting is only logged.
     */
    public void quit() {
        try {
            cameraOperation.stopPreview();
            decodeHandle.getLooper().quit();
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Asks CameraOperation to deliver the next frame to the decode handler at the given zoom; each
     * step of the decode loop is fed through this call.
     */
    public void restart(double value) {
        cameraOperation.callbackFrame(this.decodeHandle, value);
    }


}
