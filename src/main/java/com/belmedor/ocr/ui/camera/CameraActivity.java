/*
 * Captures one photo and writes it to the path given in the launching Intent. Every callback
 * shares the camera field. onCreate opens it and builds the preview and button, and surfaceCreated
 * attaches and starts the preview. The picture callback hands the JPEG bytes to save, which ends
 * the activity, and onStop or onDestroy release the camera. A null camera means released or
 * unavailable, which onStart checks before reopening.
 */
package com.belmedor.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 证件拍照: 预览后置摄像头, 点"拍照"把照片(JPEG)存到 outputFilePath, 以RESULT_OK返回并带回 contentType
 * (IDCardFront/IDCardBack/general), 由调用页面上传并识别. 没有可用相机时提示并以RESULT_CANCELED返回.
 * 页面不可见(onStop)时释放相机, 回到前台(onStart)再打开, 期间别的应用可以使用相机; 离开时没拍完的照片作废, 回来可重拍.
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
    private Camera camera;
    private String outputFilePath;
    private String contentType;
    private Button take;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outputFilePath = getIntent().getStringExtra("outputFilePath");
        contentType = getIntent().getStringExtra("contentType");
        try {
            // Camera.open() opens the first back-facing camera and can return null or throw when
            // none is present or another app holds it; both cases end up as null here.
            camera = Camera.getNumberOfCameras() > 0 ? Camera.open() : null;
        } catch (RuntimeException e) {
            camera = null;
        }
        // A missing output path is treated like a missing camera, since save would have nowhere to
        // write.
        if (camera == null || outputFilePath == null) {
            Toast.makeText(this, "相机不可用", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        take = new Button(this);
        take.setText("拍照");
        take.setOnClickListener(v -> {
            // Disabling the button blocks a second takePicture while a capture is in progress;
            // onStart re-enables it.
            v.setEnabled(false);
            camera.takePicture(null, null, (data, c) -> save(data));
        });
        root.addView(take, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    private void save(byte[] jpeg) {
        // try-with-resources closes the stream on both paths; any existing file at the path is
        // overwritten.
        try (FileOutputStream out = new FileOutputStream(outputFilePath)) {
            out.write(jpeg);
        } catch (IOException e) {
            Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // contentType is passed back exactly as received, null if the caller gave none.
        setResult(RESULT_OK, new Intent().putExtra("contentType", contentType));
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Toast.makeText(this, "相机不可用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first onStart still has the camera from onCreate, so this only runs after onStop
        // released it; isFinishing avoids reopening for an activity already closing.
        if (camera == null && !isFinishing()) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                camera = null;
            }
            if (camera == null) {
                Toast.makeText(this, "相机不可用", Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
                finish();
            } else {
                take.setEnabled(true);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (camera != null) {
            // Nulling after release lets onStart and the surface callbacks tell a released camera
            // from a live one.
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
