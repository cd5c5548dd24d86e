package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.adapter.GridImageAdapter;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.FullyGridLayoutManager;
import com.belmedor.base.util.GlideEngine;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityFaceServicesCardBinding;
import com.belmedor.boardingcode.dialog.VerifiedDialog;
import com.belmedor.boardingcode.model.ImageModel;
import com.belmedor.boardingcode.model.UserCardTypeModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.ocr.ui.camera.CameraActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.xutils.common.Callback;

// 人脸服务功能
public class FaceServicesActivity extends BaseViewBindingActivity<ActivityFaceServicesCardBinding> {


    TextView titleView;
    TextView rightBtn;
    TextView tvCardType;
    EditText edUserCard;
    ImageView imageFace;
    TextView tvFaceCheck;
    LinearLayout faceLayout;
    ImageView imageNationalEmblem;
    TextView tvNationalEmblemCheck;
    LinearLayout nationalEmblemLayout;
    ImageView imageSupplement1;
    TextView tvSupplementCheck1;
    LinearLayout supplementLayout1;
    ImageView imageSupplement2;
    TextView tvSupplementCheck2;
    LinearLayout supplementLayout2;
    ImageView ivUpDown;
    LinearLayout supplementLayout;
    EditText edUserName;
    EditText edUserPhone;
    RecyclerView recyclerView;
    CheckBox ckbOk;
    TextView registerServiceGgreement;
    TextView saveBtn;


    /**
     * Request code for every camera capture, kept apart from PictureConfig.CHOOSE_REQUEST (188), which the gallery picker uses.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    int checkType = 0;
    private ArrayList<String> haveCard = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<UserCardTypeModel> cardTypeModelList = new ArrayList<>();
    private GridImageAdapter mAdapter;
    String path1 = "";
    private UserCardTypeModel selectCard;
    int type = 1;
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * urlPath1 to urlPath5 hold the server paths from upUserImg for image types "00" (gallery face
     * photo), "01" (front), "02" (back), "03" and "04" (supplements); resetImage sets a slot to
     * empty when its upload fails.
     */
    String urlPath1, urlPath2, urlPath3, urlPath4, urlPath5;
    UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        titleView.setText("网上申请");

        rightBtn.setText("申请记录");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_333333));
        rightBtn.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.transparent));


        // The phone field is prefilled with the logged-in username; saveData also sends that
        // username.
        userModel = AppCacheUtil.getUserModel();
        edUserPhone.setText(userModel.getUsername());
        // Two cards side by side with 40dp of margin in total; the height is 100px less than the
        // width. For example, a 1080px-wide screen at density 3 gives (1080 - 120) / 2 = 480 wide
        // and 380 high.
        int cardW = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 40f)) / 2;
        ViewGroup.LayoutParams layoutLp = faceLayout.getLayoutParams();
        layoutLp.width = cardW;
        layoutLp.height = cardW - 100;
        faceLayout.setLayoutParams(layoutLp);
        ViewGroup.LayoutParams layoutLp1 = nationalEmblemLayout.getLayoutParams();
        layoutLp1.width = cardW;
        layoutLp1.height = cardW - 100;
        nationalEmblemLayout.setLayoutParams(layoutLp1);
        ViewGroup.LayoutParams layoutLp2 = supplementLayout1.getLayoutParams();
        layoutLp2.width = cardW;
        layoutLp2.height = cardW - 100;
        supplementLayout1.setLayoutParams(layoutLp2);
        ViewGroup.LayoutParams layoutLp3 = supplementLayout2.getLayoutParams();
        layoutLp3.width = cardW;
        layoutLp3.height = cardW - 100;
        supplementLayout2.setLayoutParams(layoutLp3);
        // Four columns with 8dp spacing; setSelectMax(1) limits the grid to one face photo.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, FullyGridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, com.luck.picture.lib.tools.ScreenUtils.dip2px(this, 8f), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(selectList);
        mAdapter.setSelectMax(1);
        recyclerView.setAdapter(mAdapter);

        initCustomOptionPicker();
        haveCard.add("是");
        haveCard.add("否");
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, com.belmedor.base.R.color.title_bar_color),
                ContextCompat.getColor(this, com.belmedor.base.R.color.title_bar_color),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, com.belmedor.base.R.color.white),
                false);
        getCardList();
        initAccessToken();

        SpannableStringBuilder agreementText = new SpannableStringBuilder(registerServiceGgreement.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.color_999999));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        // Colours characters 1 to 6 grey and everything from index 8 to the end in the title bar
        // colour. The agreement text must be at least 8 characters long, or setSpan throws for an
        // end past the text.
        agreementText.setSpan(colorSpan, 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(colorSpan1, 8, registerServiceGgreement.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分文字可点击
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {//这里是执行点击事件方法
                Intent mIntent = new Intent(FaceServicesActivity.this, WebActivity.class);
                mIntent.putExtra("url", HttpUrl.url_agree_index);
                mIntent.putExtra("title", "用户协议");
                startActivity(mIntent);
            }

            // Left empty so the default link styling (link colour and underline) is not applied
            // and the ForegroundColorSpan colour above stays visible.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };
        agreementText.setSpan(clickableSpan, 8, registerServiceGgreement.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan never receives taps; the transparent
        // highlight colour stops the tapped range from flashing.
        registerServiceGgreement.setMovementMethod(LinkMovementMethod.getInstance());// 开始响应点击事件
        registerServiceGgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        registerServiceGgreement.setText(agreementText);
    }

    /**
     * 绑定点击事件
     */
    private void __bindClicks() {
        findViewById(com.belmedor.base.R.id.right_btn).setOnClickListener(this);
        findViewById(R.id.tv_card_type).setOnClickListener(this);
        findViewById(R.id.face_layout).setOnClickListener(this);
        findViewById(R.id.national_emblem_layout).setOnClickListener(this);
        findViewById(R.id.supplement_layout_1).setOnClickListener(this);
        findViewById(R.id.supplement_layout_2).setOnClickListener(this);
        findViewById(R.id.iv_up_down).setOnClickListener(this);
        findViewById(R.id.save_btn).setOnClickListener(this);
    }

    /**
     * 绑定控件
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        rightBtn = findViewById(com.belmedor.base.R.id.right_btn);
        tvCardType = findViewById(R.id.tv_card_type);
        edUserCard = findViewById(R.id.ed_user_card);
        imageFace = findViewById(R.id.image_face);
        tvFaceCheck = findViewById(R.id.tv_face_check);
        faceLayout = findViewById(R.id.face_layout);
        imageNationalEmblem = findViewById(R.id.image_national_emblem);
        tvNationalEmblemCheck = findViewById(R.id.tv_national_emblem_check);
        nationalEmblemLayout = findViewById(R.id.national_emblem_layout);
        imageSupplement1 = findViewById(R.id.image_supplement_1);
        tvSupplementCheck1 = findViewById(R.id.tv_supplement_check_1);
        supplementLayout1 = findViewById(R.id.supplement_layout_1);
        imageSupplement2 = findViewById(R.id.image_supplement_2);
        tvSupplementCheck2 = findViewById(R.id.tv_supplement_check_2);
        supplementLayout2 = findViewById(R.id.supplement_layout_2);
        ivUpDown = findViewById(R.id.iv_up_down);
        supplementLayout = findViewById(R.id.supplement_layout);
        edUserName = findViewById(R.id.ed_user_name);
        edUserPhone = findViewById(R.id.ed_user_phone);
        recyclerView = findViewById(R.id.recycler);
        ckbOk = findViewById(R.id.ckb_ok);
        registerServiceGgreement = findViewById(R.id.register_service_agreement);
        saveBtn = findViewById(R.id.save_btn);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.belmedor.base.R.id.right_btn) {
            Intent intent = new Intent(this, FaceServicesRecordingListActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_card_type) {
            // The null check also covers a response that parses to null.
            if (cardTypeModelList != null && cardTypeModelList.size() > 0) {
                checkType = 0;
                pvCustomOptions.setPicker(cardTypeModelList);
                pvCustomOptions.setTitleText("选择申请卡类型");
                pvCustomOptions.show();
            } else {
                ToastUtils.showCSToast("暂无可用的卡类型");
                // Fetches the list again so a later tap can show the picker.
                getCardList();
            }
        } else if (v.getId() == R.id.face_layout) {
            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择卡类型");
            } else if (StringUtils.isEmpty(edUserCard.getText().toString())) {
                ToastUtils.showCSToast("请输入身份证号或其它证件号码");
            } else {
                // 调用相机拍照
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        ViewUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        } else if (v.getId() == R.id.national_emblem_layout) {
            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择卡类型");
            } else if (StringUtils.isEmpty(edUserCard.getText().toString())) {
                ToastUtils.showCSToast("请输入身份证号或其它证件号码");
            } else {
                // 调用相机拍照
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        ViewUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "IDCardBack");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        } else if (v.getId() == R.id.supplement_layout_1) {
            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择卡类型");
            } else if (StringUtils.isEmpty(edUserCard.getText().toString())) {
                ToastUtils.showCSToast("请输入身份证号或其它证件号码");
            } else {
                // Remembered for onActivityResult, which cannot tell the two supplement slots
                // apart.
                type = 1;
                // 调用相机拍照
                Intent intent = new Intent(FaceServicesActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        ViewUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "general");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        } else if (v.getId() == R.id.supplement_layout_2) {
            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择卡类型");
            } else if (StringUtils.isEmpty(edUserCard.getText().toString())) {
                ToastUtils.showCSToast("请输入身份证号或其它证件号码");
            } else {
                type = 2;
                // 调用相机拍照
                Intent intent = new Intent(FaceServicesActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        ViewUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "general");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        } else if (v.getId() == R.id.iv_up_down) {
            if (supplementLayout.getVisibility() == View.VISIBLE) {
                ivUpDown.setImageResource(com.belmedor.base.R.mipmap.image_down_black);
                supplementLayout.setVisibility(View.GONE);
            } else {
                ivUpDown.setImageResource(com.belmedor.base.R.mipmap.image_up_black);
                supplementLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.save_btn) {
            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择卡类型");

            } else if (StringUtils.isEmpty(edUserCard.getText().toString())) {
                ToastUtils.showCSToast("请输入身份证号");
            } else if (!isCardId(edUserCard.getText().toString())) {
                ToastUtils.showCSToast("请检查身份证号正确性");
            } else if (StringUtils.isEmpty(urlPath2)) {
                ToastUtils.showCSToast("请上传证件图片1");
            } else if (StringUtils.isEmpty(urlPath3)) {
                ToastUtils.showCSToast("请上传证件图片2");
            } else if (StringUtils.isEmpty(edUserName.getText().toString())) {
                ToastUtils.showCSToast("请输入姓名");
            } else if (StringUtils.isEmpty(edUserPhone.getText().toString())) {
                ToastUtils.showCSToast("请输入电话");
            } else if (StringUtils.isEmpty(urlPath1)) {
                ToastUtils.showCSToast("请上传一寸照片");
            } else if (!ckbOk.isChecked()) {
                ToastUtils.showCSToast("抱歉！未勾选同意协议，暂不能提交");
            } else {
                saveData();
            }
        }
    }

    public boolean isCardId(String str) {
        // Accepts 18 characters (1-9, then 16 digits, then a digit or x/X) or 15 characters (1-9,
        // then 13 digits, then a digit or x/X). For example "110101199003071234" has 18 characters
        // and matches; a 17-character string does not.
        String regex = "^[1-9](\\d{16}|\\d{13})[0-9xX]$";
        return Pattern.compile(regex).matcher(str).matches();
    }

    /**
     * 选择卡类型
     */
    private void initCustomOptionPicker() {

        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (checkType == 0) {
                    // The picker is shared through checkType, and only value 0 (card type) is
                    // handled; options1 indexes cardTypeModelList as it was passed to setPicker.
                    selectCard = cardTypeModelList.get(options1);
                    tvCardType.setText(selectCard.getCardName());
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_apply_card_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancle = v.findViewById(R.id.tv_cancle);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData fires onOptionsSelect with the current position
                                // before the picker closes; cancel closes it without selecting.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .build();
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择卡类型");
            } else if (StringUtils.isEmpty(edUserCard.getText().toString())) {
                ToastUtils.showCSToast("请输入身份证号或其它证件号码");
            } else {
                new VerifiedDialog(FaceServicesActivity.this).builder().setTitle("个人人脸照片正确示例").setInfo("上传个人近期人脸照片，请勿上传证件照、全身照、艺术照等，尽量保证面部占整个照片内容较大比例，如最好是肩部以上人脸照片").setBtnStr("确定")
                        .setIvType(R.mipmap.image_notice_bg)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request code must match the case in onActivityResult; 5:7 is the crop
                                // aspect ratio for the face photo.
                                checkPhoto(PictureConfig.CHOOSE_REQUEST, 5, 7);
                            }
                        })
                        .show();
            }
        }
    };

    /**
     * 打开相册选择图片
     */

    public void checkPhoto(int requestCode, int aspect_ratio_x, int aspect_ratio_y) {
        // Single image, cropped and compressed; passing selectList marks the current photo as
        // already selected in the picker.
        PictureSelector.create(FaceServicesActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(com.belmedor.base.R.style.picture_QQ_style)// 主题样式设置
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .maxImageSelectNum(1)// 图片的最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选图时是否允许返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 横屏或竖屏
                .isOriginalImageControl(true)// 是否开启原图功能
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80) // 图片压缩质量
                .synOrAsy(true)// 同步false或异步true 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:   //图片选择结果回调
                    // Replaces selectList with the picker's result; the grid only gets the new
                    // list after the upload succeeds in upUserImg.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {

                        LocalMedia media = selectList.get(0);
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true  注意：音视频除外
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true  注意：音视频除外
                        // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的

                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            path1 = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path1 = media.getCompressPath();
                        } else {
                            // 原图地址
                            if (Build.VERSION.SDK_INT > 28 && media.isOriginal()) {
                                // Above API 28, that is Android 10 and later, the original path is
                                // used; older versions use getPath.
                                path1 = media.getOriginalPath();
                            } else {
                                path1 = media.getPath();
                            }
                        }
                        // "00" marks the gallery face photo, stored in urlPath1.
                        upUserImg(path1, "00");

                    }
                    break;
                // All four camera launches share this request code, so the "contentType" extra
                // returned by the camera, not the request code, decides which slot the photo
                // fills.
                case REQUEST_CODE_CAMERA:
                    if (data != null) {
                        String contentType = data.getStringExtra("contentType");
                        // The camera result carries no file path, so the image is read back from
                        // the path ViewUtil.getSaveFile gives now; this relies on it matching the
                        // outputFilePath passed when the camera was launched.
                        String filePath = ViewUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                        if (!TextUtils.isEmpty(contentType)) {
                            if ("IDCardFront".equals(contentType)) {
                                // The upload sends the certificate number that is in edUserCard
                                // right now, so a number filled in by the OCR call below does not
                                // reach this upload of the same image.
                                upUserImg(filePath, "01");
                                recIDCard("front", filePath);
                            } else if ("IDCardBack".equals(contentType)) {
                                upUserImg(filePath, "02");
                                recIDCard("back", filePath);
                            } else if ("general".equals(contentType)) {

                                // Both supplement slots launch the camera with "general", so the
                                // type field set in onClick is the only thing telling slot 1
                                // ("03") from slot 2 ("04"); any other value uploads nothing.
                                if (type == 1) {
                                    upUserImg(filePath, "03");
                                } else if (type == 2) {
                                    upUserImg(filePath, "04");

                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 获取卡类型
     */
    private void getCardList() {
        HttpUtils.getSington().get(ServerCarcodeURL.getUserCardList("2"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // A non-empty response replaces the whole list; on failure the old list stays
                    // and the card type click fetches again.
                    cardTypeModelList = new Gson().fromJson(result, new TypeToken<ArrayList<UserCardTypeModel>>() {
                    }.getType());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                errorModel.getStatus();
            }
        });
    }


    /**
     * 上传文件
     */
    private void upUserImg(String path, String imgType) {
        // Needs selectCard to be non-null because its card code goes into the request; every path
        // that leads here checks this before starting the camera or gallery. The loading bar is
        // closed in onFinished.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.faceServicesUpImage(selectCard.getCardCode(), path, imgType, edUserCard.getText().toString()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    ImageModel model = new Gson().fromJson(result, ImageModel.class);
                    if (model != null && !StringUtils.isEmpty(model.getData())) {
                        // A response with data stores the returned path in the urlPath field for
                        // this image type and shows the uploaded image; an empty body or empty
                        // data resets the slot instead.
                        switch (imgType) {
                            case "00":
                                urlPath1 = model.getData();
                                // The grid shows the selected photo only once its upload has
                                // succeeded.
                                mAdapter.setList(selectList);
                                mAdapter.notifyDataSetChanged();
                                break;
                            case "01":
                                urlPath2 = model.getData();
                                // Disk caching is off, so the preview is always loaded from the
                                // server path just returned.
                                Glide.with(FaceServicesActivity.this).asBitmap().load(UrlApi.photo_base + urlPath2).diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        imageFace.setImageBitmap(resource);
                                    }
                                });
                                break;
                            case "02":
                                urlPath3 = model.getData();
                                Glide.with(FaceServicesActivity.this).asBitmap().load(UrlApi.photo_base + urlPath3).diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        imageNationalEmblem.setImageBitmap(resource);
                                    }
                                });
                                break;
                            case "03":
                                urlPath4 = model.getData();
                                Glide.with(FaceServicesActivity.this).asBitmap().load(UrlApi.photo_base + urlPath4).diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        imageSupplement1.setImageBitmap(resource);
                                    }
                                });
                                break;
                            case "04":
                                urlPath5 = model.getData();
                                Glide.with(FaceServicesActivity.this).asBitmap().load(UrlApi.photo_base + urlPath5).diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        imageSupplement2.setImageBitmap(resource);
                                    }
                                });
                                break;
                        }
                    } else {
                        resetImage(imgType);
                    }
                } else {
                    resetImage(imgType);
                }
            }

            // A transport error leaves the slot's previous path and preview as they were; only an
            // empty result or a common error resets it.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("上传失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorModel.getMessage());
                }
                resetImage(imgType);
            }
        });
    }


    /**
     * Sets the slot for this image type back to empty and restores its placeholder image; for "00"
     * it also clears selectList so the grid shows the add button again.
     */
    void resetImage(String imgType) {
        switch (imgType) {
            case "00":
                urlPath1 = "";
                selectList.clear();
                mAdapter.setList(selectList);
                mAdapter.notifyDataSetChanged();
                break;
            case "01":
                urlPath2 = "";
                imageFace.setImageResource(R.mipmap.image_card_face);
                break;
            case "02":
                urlPath3 = "";
                imageNationalEmblem.setImageResource(R.mipmap.image_card_national_emblem);
                break;
            case "03":
                urlPath4 = "";
                imageSupplement1.setImageResource(R.mipmap.image_card_face);
                break;
            case "04":
                urlPath5 = "";
                imageSupplement2.setImageResource(R.mipmap.image_supplement_2);
                break;
        }
    }


    /**
     * 保存
     */
    private void saveData() {
        // Disabled while the request runs so a second tap cannot submit twice; each callback and
        // the dialog button enable it again.
        saveBtn.setEnabled(false);
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.urlSaveFaceServices(userModel.getUsername(), selectCard.getCardCode(), selectCard.getCardName(),
                urlPath1, urlPath2, urlPath3,
                edUserCard.getText().toString(), edUserName.getText().toString(),
                edUserPhone.getText().toString(), urlPath4, urlPath5), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                showTips("1、电子卡人脸申请需要后台审核。\n" +
                        "2、电子卡人脸信息审核开通结果将通过应用通知的形式发送到您的手机，请注意查收。\n" +
                        "3、请登录APP，在我申请的卡列表中查看审核开通结果。\n" +
                        "4、提交的电子卡人脸信息审核开通成后，该人脸对应用户在设备上使用人脸乘车时，将会从您的APP钱包账户中扣款");

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                saveBtn.setEnabled(true);
                ToastUtils.showCSToast("提交失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                saveBtn.setEnabled(true);

            }

            // Runs after success as well, so the button is enabled again even while the tips
            // dialog is open.
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
                saveBtn.setEnabled(true);

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorModel.getMessage());
                }
                saveBtn.setEnabled(true);

            }
        });
    }


    /**
     * 初始化OCR授权
     */
    private void initAccessToken() {
        // recIDCard depends on this token. A failure is only printed, so OCR then fills nothing
        // and the user enters the number by hand.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
            }
        }, getApplicationContext());
    }


    /**
     * Runs OCR on the photo just taken, alongside its upload. A result can only fill the
     * certificate number field and never blocks or changes the upload.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
        param.setImageQuality(20);

        // Image quality 20 on a 0 to 100 scale keeps the OCR request small at the cost of image
        // detail.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    System.out.println("success=========");
                    String idNumber = String.valueOf(result.getIdNumber());
                    if (!StringUtils.isEmpty(idNumber)) {
                        try {
                            // The number is written to the field only if it passes the ID card
                            // check; an exception from the check is swallowed, leaving the field
                            // unchanged.
                            if (StringUtils.isIDCardValidate(idNumber)) {
                                edUserCard.setText(idNumber);
                            }
                        } catch (Exception e) {

                        }
                    }


                }
            }

            @Override
            public void onError(OCRError error) {

            }
        });

    }


    /**
     * 温馨提示
     *
     * @param msg
     */
    private void showTips(String msg) {
        // The dialog cannot be cancelled or dismissed by an outside tap, so the only way out is
        // the button, which opens the record list and finishes this screen.
        new AlertDialog(this).builder()
                .setTitle("温馨提示")
                .setMsg(msg)
                .setMsgGrary(3)
                .setPositiveButton("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveBtn.setEnabled(true);
                                Intent intent = new Intent(FaceServicesActivity.this, FaceServicesRecordingListActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }).setCanceledOnTouchOutside(false).setCancelable(false)
                .show();
    }
}
