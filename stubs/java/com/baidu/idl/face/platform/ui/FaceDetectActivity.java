// Stand-in for Baidu face liveness (com.baidu.idl.face.platform.ui.FaceDetectActivity): face
// detection needs the camera and the SDK's native code, neither of which this host has. The screen
// shows the round frame with a notice, and once shown reports DetectRemindCodeTimeout to
// onDetectCompletion (the outcome subclasses already handle), with no images.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;

import java.util.HashMap;

public class FaceDetectActivity extends Activity {
    static final String NOT_AVAILABLE = "人脸检测不可用（无摄像头）";

    /** Set once detection has finished with a result. */
    protected boolean mIsCompletion;
    /** The dimming layer shown over the preview while a dialog is up. */
    protected View mViewBg;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () ->
            onDetectCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, NOT_AVAILABLE, null, null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        root.addView(new FaceDetectRoundView(this), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tips = new TextView(this);
        tips.setText(NOT_AVAILABLE);
        tips.setTextColor(Color.BLACK);
        tips.setGravity(Gravity.CENTER);
        root.addView(tips, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(0x99000000);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(timeout);
        handler.post(timeout);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(timeout);
    }

    /** The detection result: status, message, cropped and source images keyed by name. */
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
    }

    @Override
    public void finish() {
        handler.removeCallbacks(timeout);
        super.finish();
    }
}
