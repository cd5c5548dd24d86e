// Stand-in for Baidu face liveness (com.baidu.idl.face.platform.ui.FaceDetectActivity): face
// detection needs the camera and the SDK's native code, neither of which this host has. The screen
// (the face UI module's layout activity_face_detect_v3100) shows the round frame with a notice,
// and once shown reports DetectRemindCodeTimeout to
// onDetectCompletion (the outcome subclasses already handle), with no images.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.databinding.ActivityFaceDetectV3100Binding;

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
        ActivityFaceDetectV3100Binding binding = ActivityFaceDetectV3100Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.detectTopTips.setText(NOT_AVAILABLE);
        binding.detectClose.setOnClickListener(v -> finish());
        mViewBg = binding.viewBg;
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
