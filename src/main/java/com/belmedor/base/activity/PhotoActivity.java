/*
 * Presents a full-width sheet at the bottom of the screen for picking one image from the gallery
 * or taking a photo, has PictureSelector crop and compress it, and returns the chosen LocalMedia
 * to the caller with RESULT_OK. onCreate reads the crop settings from the intent extras, and both
 * openPhoto and openCamera use them. A tap stores the chosen source in type and calls
 * getPermissions, which checks the permission set for that source and API level. If a permission
 * is missing, an explanatory dialog requests the set, and onRequestPermissionsResult opens the
 * stored source only when every result is granted. finish is overridden, so each close plays the
 * slide-out animation.
 */
package com.belmedor.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.belmedor.base.R;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class PhotoActivity extends Activity implements View.OnClickListener , EasyPermissions.PermissionCallbacks{
    private static final String TAG = "PhotoActivity";
    TextView tvPhotoalbum, tvCamera,cancleBtn;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * These crop options hold the same defaults as the intent extras read in onCreate, which
     * overwrite them before either picker can be opened.
     */
    boolean dimmedlayer = false;
    boolean isShowAlbum = true;
    int cropWidth = 1000;
    int cropHeight = 1000;
    int aspect_ratio_x=1;
    int aspect_ratio_y=1;
    boolean CropEnabled=true;
    /**
     * Permission set checked and requested for the camera source (type 1).
     */
    public static String[] PERMISSIONSCAMERA = {
            Manifest.permission.CAMERA
    };
    /**
     * Storage pair checked and requested for the gallery source below API 33.
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,  //读写SD卡
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Media-images permission that replaces the storage pair for the gallery source from API 33
     * (TIRAMISU) on.
     */
    public static String[] PERMISSIONSNew = {
            Manifest.permission.READ_MEDIA_IMAGES
    };
    /**
     * 0 means gallery and 1 means camera. onClick sets it before any permission request, so
     * onRequestPermissionsResult can reopen the same source later.
     */
    int type = 0;
    /**
     * Built once in onCreate and passed only to openCamera; the gallery flow is styled through the
     * theme alone.
     */
    private PictureCropParameterStyle mCropParameterStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo_dialog);
        tvPhotoalbum = (TextView) findViewById(R.id.tv_photoalbum);
        tvCamera = (TextView) findViewById(R.id.tv_camera);
        cancleBtn = (TextView) findViewById(R.id.cancle_btn);
        // Bottom gravity with match-parent width and wrap-content height makes the activity render
        // as a sheet docked to the screen bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
         dimmedlayer = getIntent().getBooleanExtra("dimmedlayer",false);
         isShowAlbum = getIntent().getBooleanExtra("isShowAlbum",true);
        cropWidth = getIntent().getIntExtra("cropWidth",1000);
        cropHeight = getIntent().getIntExtra("cropHeight",1000);
        aspect_ratio_x = getIntent().getIntExtra("aspect_ratio_x",1);
        aspect_ratio_y = getIntent().getIntExtra("aspect_ratio_y",1);
        CropEnabled = getIntent().getBooleanExtra("CropEnabled",true);
        // With isShowAlbum false, the gallery option is removed and only the camera and cancel
        // buttons remain.
        if(!isShowAlbum)
            tvPhotoalbum.setVisibility(View.GONE);
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.title_bar_color),
                ContextCompat.getColor(this, R.color.title_bar_color),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                false);
        tvPhotoalbum.setOnClickListener(this);
        tvCamera.setOnClickListener(this);
        cancleBtn.setOnClickListener(this);
    }
    /**
     * Opens a single-selection image gallery with no camera tile. isSingleDirectReturn returns as
     * soon as one image is picked, and crop is always on with the ratio and output size from the
     * extras. The result comes back to onActivityResult under CHOOSE_REQUEST.
     */
    public void openPhoto(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_QQ_style)// xml设置主题
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .previewImage(true)
                .isCamera(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .withAspectRatio(aspect_ratio_x,aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(CropEnabled)// 裁剪框是否可拖拽
                .circleDimmedLayer(dimmedlayer)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropWH(cropWidth, cropHeight)// 裁剪输出宽高
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * Uses the same crop ratio, size and circle and drag options as openPhoto, but compresses at
     * quality 60 and applies mCropParameterStyle. It shares CHOOSE_REQUEST, so onActivityResult
     * handles both sources the same way.
     */
    public void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                .theme(R.style.picture_QQ_style)
                .setPictureCropStyle(mCropParameterStyle)
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                .withAspectRatio(aspect_ratio_x,aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(CropEnabled)// 裁剪框是否可拖拽
                .circleDimmedLayer(dimmedlayer)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(false)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropWH(cropWidth, cropHeight)// 裁剪输出宽高
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with CHOOSE_REQUEST and a non-empty list returns to the caller. A cancel
        // or an empty list leaves the sheet open so the user can choose again.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        selectList =PictureSelector.obtainMultipleResult(data);
                        if(selectList!=null&&selectList.size()>0) {
                            Intent intent = new Intent();
                            // The picker runs in single mode, so index 0 is the chosen image. The
                            // "path" extra carries the whole LocalMedia object, not a string.
                            intent.putExtra("path", selectList.get(0));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        break;
                }
                break;
        }
        // Checked apart from resultCode: on API 30 and above it opens the gallery once external
        // storage manager access is held.
        if(requestCode == 101 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                openPhoto();
            }
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_photoalbum) {
            type = 0;
            getPermissions();
        } else if (id == R.id.tv_camera) {
            type = 1;
            getPermissions();
        } else if (id == R.id.cancle_btn) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }
    /**
     * Chooses the permission set from type and the API level, and opens the picker directly when
     * the set is already held. Example: a gallery tap on API 33 checks only READ_MEDIA_IMAGES, and
     * if it is granted, openPhoto runs with no dialog.
     */
    public void getPermissions() {
        if(type==1){
            if (!EasyPermissions.hasPermissions(this, PERMISSIONSCAMERA)) {
                showPermissionDialog(type);
            } else {
                openCamera();
            }
        }else{
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                if (!EasyPermissions.hasPermissions(this, PERMISSIONSNew)) {
                    showPermissionDialog(type);
                } else {
                    openPhoto();
                }
            }else {
                if (!EasyPermissions.hasPermissions(this, PERMISSIONS)) {
                    showPermissionDialog(type);
                } else {
                    openPhoto();
                }
            }
        }
    }
    /**
     * The parameter shadows the type field. The dialog's single button requests the same set that
     * getPermissions checked, always with request code 10001, through directRequestPermissions.
     */
    public void showPermissionDialog(final int type){
        new AlertDialog(this).builder().setTitle(
                "提示").setMsg(
                "为给您提供上传更新头像功能，我们会在您授权同意后访问您的相机拍照、录制权限，以及本地文件读取和存储权限，以便正常通过相机或者相册上传头像！").setPositiveButton(
                "我知道了", getResources().getColor(R.color.title_bar_color),new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(type==1){
                            PermissionHelper.newInstance(PhotoActivity.this).directRequestPermissions(10001, PERMISSIONSCAMERA);
                        }else{
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                PermissionHelper.newInstance(PhotoActivity.this).directRequestPermissions(10001, PERMISSIONSNew);
                            }else{
                                PermissionHelper.newInstance(PhotoActivity.this).directRequestPermissions(10001, PERMISSIONS);
                            }
                        }
                    }
                }).show();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,PhotoActivity.this);
        // An empty result array means the request was interrupted, so nothing is opened.
        if (grantResults.length == 0)
            return;
        // requestCode is not checked here. Any result in which every entry is granted opens the
        // source stored in type, and a single denial keeps the sheet open.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED)
                return;
        }
        if (type==0)
        openPhoto();
        else
        openCamera();
    }
    /**
     * Required by PermissionCallbacks. Opening the picker after a grant is handled in
     * onRequestPermissionsResult instead.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

}
