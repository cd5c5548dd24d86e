// Stand-in for Baidu face liveness (com.baidu.idl.face.platform.ui.FaceDetectActivity): face
// detection needs the camera and the SDK's native code, neither of which this host has. The face
// is the image file that the system property baidu.face.image names, handed in by the user: once
// shown, the screen (the face UI module's layout activity_face_detect_v3100, the round frame)
// reports it to onDetectCompletion as the detected face (OK, the file's bytes in base64 as both the
// cropped and the source image). Without one it shows a notice and reports DetectRemindCodeTimeout
// (the outcome subclasses already handle), with no images.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.databinding.ActivityFaceDetectV3100Binding;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

public class FaceDetectActivity extends Activity {
    static final String NOT_AVAILABLE = "人脸检测不可用（无摄像头）";
    static final String IMAGE_PROPERTY = "baidu.face.image";

    /** Set once detection has finished with a result. */
    protected boolean mIsCompletion;
    /** The dimming layer shown over the preview while a dialog is up. */
    protected View mViewBg;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable detect = () -> {
        String face = face();
        if (face == null) {
            onDetectCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, NOT_AVAILABLE, null, null);
        } else {
            // keyed name_index_score, as the callers read the score
            HashMap<String, ImageInfo> images = new HashMap<>();
            images.put("Face_0_1.0", new ImageInfo(face));
            onDetectCompletion(FaceStatusNewEnum.OK, "", images, new HashMap<>(images));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFaceDetectV3100Binding binding = ActivityFaceDetectV3100Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.detectTopTips.setText(face() == null ? NOT_AVAILABLE : "");
        binding.detectClose.setOnClickListener(v -> finish());
        mViewBg = binding.viewBg;
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(detect);
        handler.post(detect);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(detect);
    }

    /** The detection result: status, message, cropped and source images keyed by name. */
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
    }

    /** The image file that baidu.face.image names, in base64; null without a readable one. */
    private static String face() {
        String path = System.getProperty(IMAGE_PROPERTY, "");
        try {
            return path.isEmpty() ? null : Base64.encodeToString(Files.readAllBytes(Paths.get(path)), Base64.NO_WRAP);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public void finish() {
        handler.removeCallbacks(detect);
        super.finish();
    }
}
