/*
 * Runs face detection through the library's base activity and reacts when detection completes. On
 * success it picks the source image with the highest score parsed from its map key. It stores that
 * image's Base64 text in Const.BitmapStr and IntentUtils, then opens CollectionSuccessExpActivity.
 * On a timeout it shows a TimeoutDialog and calls onPause. The dialog's callbacks either hide it
 * and call onResume, or finish the activity.
 */
package com.belmedor.boardingcode.face;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.belmedor.boardingcode.face.model.Const;
import com.belmedor.boardingcode.face.widget.TimeoutDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceDetectExpActivity extends FaceDetectActivity implements
        TimeoutDialog.OnTimeoutDialogClickListener {
    // 人脸超时提醒dialog
    private TimeoutDialog mTimeoutDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo>
                                           base64ImageSrcMap) {
        super.onDetectCompletion(status, message, base64ImageCropMap, base64ImageSrcMap);
        // Both an OK status and the base class's mIsCompletion flag are needed before moving on to
        // the success screen.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // mViewBg is shown behind the timeout dialog and hidden again in onRecollect.
            if (null != mViewBg) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
        }
    }

    /**
     * 获取处理好的用于显示的图片
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap,
                              HashMap<String, ImageInfo> base64ImageSrcMap) {
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<Map.Entry<String, ImageInfo>>
                    (base64ImageCropMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Each key is split on underscores and its third part is parsed as a float. A
                    // key with fewer than three parts, or with a non-numeric third part, throws
                    // here.
                    String key1 = o1.getKey().split("_")[2];
                    String key2 = o2.getKey().split("_")[2];
                    // The arguments are swapped so the order is descending: with scores 0.8 and
                    // 0.95, the 0.95 entry sorts first.
                    return Float.valueOf(key2).compareTo(Float.valueOf(key1));
                }
            });
        }

        String bestImage = null;
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<Map.Entry<String, ImageInfo>>
                    (base64ImageSrcMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String key1 = o1.getKey().split("_")[2];
                    String key2 = o2.getKey().split("_")[2];
                    return Float.valueOf(key2).compareTo(Float.valueOf(key1));
                }
            });
            // The first entry after sorting, which has the highest score, becomes the result
            // image.
            ImageInfo mImageInfo = list.get(0).getValue();
            bestImage = mImageInfo.getBase64();
            Const.BitmapStr=bestImage;
        }
        // When the source map is null or empty, bestImage stays null and that null is passed on,
        // and the success screen still opens.
        IntentUtils.getInstance().setBitmap(bestImage);
        Intent intent = new Intent(FaceDetectExpActivity.this, CollectionSuccessExpActivity.class);
        // Passes this class's name under the destroyType extra.
        intent.putExtra("destroyType", "FaceDetectExpActivity");
        startActivity(intent);
    }


    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(FaceDetectExpActivity.this);
        mTimeoutDialog.setDialogListener(FaceDetectExpActivity.this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // The base class's onPause is invoked directly while the activity stays in front.
        // onRecollect balances it with a direct call to onResume.
        onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRecollect() {
        if (null != mTimeoutDialog) {
            mTimeoutDialog.dismiss();
        }
        if (null != mViewBg) {
            mViewBg.setVisibility(View.GONE);
        }
        onResume();
    }

    @Override
    public void onReturn() {
        if (null != mTimeoutDialog) {
            mTimeoutDialog.dismiss();
        }
        finish();
    }
}
