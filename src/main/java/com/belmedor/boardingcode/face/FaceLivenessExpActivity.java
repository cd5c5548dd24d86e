/*
 * Extends the platform's face detection activity and handles what happens when detection ends.
 * After a successful completion it stores the highest-scoring source image in the static
 * Const.BitmapStr, for the calling screen to read, and finishes with RESULT_OK. On a detection
 * timeout it shows the background view and a TimeoutDialog, and pauses. Its listener callbacks
 * then either resume detection or close the activity.
 */
package com.belmedor.boardingcode.face;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.belmedor.boardingcode.face.model.Const;
import com.belmedor.boardingcode.face.widget.TimeoutDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 年检前的人脸采集: 采集成功后把最佳图片 (base64) 放进 Const.BitmapStr, 以 RESULT_OK 返回调用页;
 * 超时则提示重新采集或返回。
 */
public class FaceLivenessExpActivity extends FaceDetectActivity implements
        TimeoutDialog.OnTimeoutDialogClickListener {

    private TimeoutDialog mTimeoutDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
        // The parent runs its own completion handling first. The inherited completion flag checked
        // below is read afterwards.
        super.onDetectCompletion(status, message, base64ImageCropMap, base64ImageSrcMap);
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            // May store null when the source map is null or empty, yet the result is still
            // RESULT_OK, so the caller should check the string.
            Const.BitmapStr = getBestImage(base64ImageSrcMap);
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // The view is inherited from the parent activity and may be null, so it is checked
            // before use.
            if (null != mViewBg) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
        }
    }

    /**
     * 取得分最高的原图: key 形如 "x_y_0.92", 第三段是得分
     */
    private String getBestImage(HashMap<String, ImageInfo> base64ImageSrcMap) {
        // Returns null on a null or empty map, so no sorting is done on nothing.
        if (base64ImageSrcMap == null || base64ImageSrcMap.size() == 0) {
            return null;
        }
        List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageSrcMap.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
            @Override
            public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                // Keys without a third underscore segment, or whose third segment is not a float,
                // throw inside the sort.
                String key1 = o1.getKey().split("_")[2];
                String key2 = o2.getKey().split("_")[2];
                // Compares key2 against key1, so the list sorts by descending score. Scores of
                // 0.85 and 0.92 put the 0.92 entry first.
                return Float.valueOf(key2).compareTo(Float.valueOf(key1));
            }
        });
        return list.get(0).getValue().getBase64();
    }

    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // onPause is called directly to stop detection while the dialog is up. onRecollect undoes
        // it by calling onResume.
        onPause();
    }

    @Override
    public void onRecollect() {
        if (null != mTimeoutDialog) {
            mTimeoutDialog.dismiss();
        }
        if (null != mViewBg) {
            mViewBg.setVisibility(View.GONE);
        }
        // onResume is called directly to restart detection after the dialog is gone.
        onResume();
    }

    @Override
    public void onReturn() {
        if (null != mTimeoutDialog) {
            mTimeoutDialog.dismiss();
        }
        // Finishes without setResult, so the caller receives the platform default of
        // RESULT_CANCELED.
        finish();
    }
}
