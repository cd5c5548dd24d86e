/*
 * Collects a card application: a card type, an ID number, front and back photos of the ID
 * document, a one-inch photo, a name and a phone number, and posts them to the server. Each image
 * is uploaded as soon as it is chosen or captured, and the server path it returns is kept in
 * urlPath1, urlPath2 or urlPath3. Submitting sends only those returned paths, never the local
 * files. Card type and ID number must be set before any image can be picked, because every upload
 * sends both. A captured document front or back is also passed to the OCR SDK, which may fill in
 * the ID number.
 */
package com.belmedor.boardingcode.activity;

import android.app.Activity;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.belmedor.boardingcode.databinding.ActivityApplyCardBinding;
import com.belmedor.boardingcode.model.CardTypeModel;
import com.belmedor.boardingcode.model.ImageModel;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.Callback;

/**
 * Screen for an online card application. Its state lives in fields: the chosen card type, the
 * server paths of the uploaded images, and the gallery selection that the image grid adapter
 * shares.
 */
public class ApplyCardActivity extends BaseViewBindingActivity<ActivityApplyCardBinding> {

    TextView titleView;
    TextView rightBtn;
    TextView tvCardType;
    TextView edUserCard;
    ImageView imageFace;
    TextView tvFaceCheck;
    LinearLayout faceLayout;
    ImageView imageNationalEmblem;
    TextView tvNationalEmblemCheck;
    LinearLayout nationalEmblemLayout;
    EditText edUserName;
    EditText edUserPhone;
    RecyclerView recyclerView;
    CheckBox ckbOk;
    TextView saveBtn;
    TextView registerServiceGgreement;

    /**
     * Used for both the front and back captures. onActivityResult tells them apart by the
     * contentType extra that CameraActivity returns, not by the request code.
     */
    private static final int REQUEST_CODE_CAMERA = 102;


    /**
     * Grid for the one-inch photo. It holds at most one image and is refreshed each time
     * selectList is replaced or cleared.
     */
    private GridImageAdapter mAdapter;

    /**
     * 自定义顶部标题栏相关
     */
    private PictureCropParameterStyle mCropParameterStyle;

    /**
     * Read from the app cache in onCreate. Its username pre-fills the phone field and is sent with
     * the card-list and save requests.
     */
    UserModel userModel;
    private OptionsPickerView pvCustomOptions;
    /**
     * Null until the picker confirms a choice. Every image action and the save are refused while
     * it is null, because upUserImg and saveData read its TYPENO.
     */
    private CardTypeModel selectCard;
    private ArrayList<String> haveCard = new ArrayList<>();
    //0 申请卡类型 、  1是否有卡
    int checkType = 0;

    /**
     * Shared with mAdapter and with PictureSelector.selectionMedia, so the gallery opens with the
     * current photo preselected. resetImage("00") clears it in place.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<CardTypeModel> cardTypeModelList = new ArrayList<>();
    /**
     * Local file path of the gallery image most recently chosen in onActivityResult, which is then
     * handed to upUserImg.
     */
    String path1 = "";
    /**
     * Server-side paths returned by upUserImg: urlPath1 for the one-inch photo ("00"), urlPath2
     * for the front ("01") and urlPath3 for the back ("02"). resetImage sets one back to "" when
     * its upload fails, and saveData sends all three.
     */
    String urlPath1;
    String urlPath2;
    String urlPath3;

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
        userModel = AppCacheUtil.getUserModel();
        edUserPhone.setText(userModel.getUsername());

        // Sizes the two document tiles side by side. For example, a 1080 px wide screen where 40
        // dp is 120 px gives (1080 - 120) / 2 = 480 px wide and 480 - 100 = 380 px high. The 100
        // is in pixels, not dp.
        int width = ScreenUtils.getScreenWidth(this);
        int imageViewWidth = (width - ScreenUtils.dp2px(this, 40)) / 2;
        int imageViewHeight = imageViewWidth - 100;
        ViewGroup.LayoutParams faceLayoutParams = faceLayout.getLayoutParams();
        faceLayoutParams.width = imageViewWidth;
        faceLayoutParams.height = imageViewHeight;
        faceLayout.setLayoutParams(faceLayoutParams);
        ViewGroup.LayoutParams nationalEmblemLayoutParams = nationalEmblemLayout.getLayoutParams();
        nationalEmblemLayoutParams.width = imageViewWidth;
        nationalEmblemLayoutParams.height = imageViewHeight;
        nationalEmblemLayout.setLayoutParams(nationalEmblemLayoutParams);
        // Four columns with 8 dp spacing. The adapter is limited to one image, so only the first
        // cell and the add button are used.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                com.luck.picture.lib.tools.ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(selectList);
        mAdapter.setSelectMax(1);
        recyclerView.setAdapter(mAdapter);
        // The picker must exist before any click on the card-type field, because onClick calls
        // setPicker on it without a null check.
        initCustomOptionPicker();
        haveCard.add("是");
        haveCard.add("否");
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, com.belmedor.base.R.color.title_bar_color),
                ContextCompat.getColor(this, com.belmedor.base.R.color.title_bar_color),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, com.belmedor.base.R.color.white),
                false);
        // Fetches the card types asynchronously, so the picker may still be empty if opened at
        // once. onClick handles that case by fetching again.
        getCardList();
        initAccessToken();
        // Colors characters 1 to 6 grey. From index 8 to the end, the text gets the title-bar
        // color and becomes a link to the user agreement. The fixed offsets assume the layout's
        // agreement text is at least 8 characters long.
        SpannableStringBuilder style = new SpannableStringBuilder(registerServiceGgreement.getText().toString());
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.color_999999));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.title_bar_color));

        style.setSpan(colorSpan2, 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(colorSpan3, 8, registerServiceGgreement.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ApplyCardActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.url_agree_index);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            // The empty body keeps ClickableSpan's default underline and link color from being
            // applied, so the ForegroundColorSpan color shows instead.
            @Override
            public void updateDrawState(TextPaint ds) {

            }
        };
        style.setSpan(clickableSpan, 8, registerServiceGgreement.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent highlight
        // hides the selection flash on tap.
        registerServiceGgreement.setMovementMethod(LinkMovementMethod.getInstance());
        registerServiceGgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        registerServiceGgreement.setText(style);
    }

    /**
     * Must run after __bindViews, because both look up views in the inflated layout. Each listener
     * is this activity, whose onClick dispatches by view id.
     */
    private void __bindClicks() {
        findViewById(com.belmedor.base.R.id.right_btn).setOnClickListener(this);
        findViewById(R.id.tv_card_type).setOnClickListener(this);
        findViewById(R.id.face_layout).setOnClickListener(this);
        findViewById(R.id.national_emblem_layout).setOnClickListener(this);
        findViewById(R.id.save_btn).setOnClickListener(this);
    }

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
        edUserName = findViewById(R.id.ed_user_name);
        edUserPhone = findViewById(R.id.ed_user_phone);
        recyclerView = findViewById(R.id.recycler);
        ckbOk = findViewById(R.id.ckb_ok);
        registerServiceGgreement = findViewById(R.id.register_service_agreement);
        saveBtn = findViewById(R.id.save_btn);
    }

    /**
     * Dispatches taps by view id. The image actions and the save button share the same
     * precondition checks so that upUserImg never runs without a card type and an ID number.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == com.belmedor.base.R.id.right_btn) {
            Intent intent = new Intent(this, ApplyCardRecordingListActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_card_type) {
            // An empty list usually means getCardList has not returned yet or failed, so it is
            // requested again. The user must tap again once it arrives.
            if (cardTypeModelList == null || cardTypeModelList.size() <= 0) {
                ToastUtils.showCSToast("暂无可用的卡类型");
                getCardList();
                return;
            }
            // checkType 0 is the only case the picker's select listener acts on.
            checkType = 0;
            pvCustomOptions.setPicker(cardTypeModelList);
            pvCustomOptions.setTitleText("选择申请卡类型");
            pvCustomOptions.show();
        } else if (id == R.id.face_layout) {
            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择卡类型");
                return;
            }
            if (StringUtils.isEmpty(edUserCard.getText().toString())) {
                ToastUtils.showCSToast("请输入身份证号或其它证件号码");
                return;
            }
            // Both sides write to the file that ViewUtil.getSaveFile gives. onActivityResult reads
            // the file from the same call, and contentType tells it which side was taken.
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    ViewUtil.getSaveFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType", "IDCardFront");
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } else if (id == R.id.national_emblem_layout) {
            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择卡类型");
                return;
            }
            if (StringUtils.isEmpty(edUserCard.getText().toString())) {
                ToastUtils.showCSToast("请输入身份证号或其它证件号码");
                return;
            }
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    ViewUtil.getSaveFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType", "IDCardBack");
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } else if (id == R.id.save_btn) {
            // The checks run in this order and stop at the first failure, so only one toast shows.
            // The ID number is format-checked here by isCardId, but not when images are picked.
            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择卡类型");
                return;
            }
            if (StringUtils.isEmpty(edUserCard.getText().toString())) {
                ToastUtils.showCSToast("请输入身份证号");
                return;
            }
            //判断身份证号码格式是否正确
            if (!isCardId(edUserCard.getText().toString())) {
                ToastUtils.showCSToast("请检查身份证号正确性");
                return;
            }

            // The image paths are only set after a successful upload. A failed upload clears its
            // path, so these checks also catch images that were shown but never stored on the
            // server.
            if (StringUtils.isEmpty(urlPath2)) {
                ToastUtils.showCSToast("请上传证件图片1");
                return;
            }
            if (StringUtils.isEmpty(urlPath3)) {
                ToastUtils.showCSToast("请上传证件图片2");
                return;
            }
            if (StringUtils.isEmpty(edUserName.getText().toString())) {
                ToastUtils.showCSToast("请输入姓名");
                return;
            }
            if (StringUtils.isEmpty(edUserPhone.getText().toString())) {
                ToastUtils.showCSToast("请输入电话");
                return;
            }
            if (StringUtils.isEmpty(urlPath1)) {
                ToastUtils.showCSToast("请上传一寸照片");
                return;
            }
            // The agreement checkbox is checked last, so all other missing fields are reported
            // first.
            if (!ckbOk.isChecked()) {
                ToastUtils.showCSToast("抱歉！未勾选同意协议，暂不能提交");
                return;
            }
            // Every field and image has been validated by this point, so saveData can send the
            // urlPath values directly.
            saveData();

        }
    }

    /**
     * Called by the grid's add cell. It applies the same preconditions as the document tiles, then
     * opens the gallery with a 5:7 crop for the one-inch photo.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择卡类型");
                return;
            }
            if (StringUtils.isEmpty(edUserCard.getText().toString())) {
                ToastUtils.showCSToast("请输入身份证号或其它证件号码");
                return;
            }
            checkPhoto(PictureConfig.CHOOSE_REQUEST, 5, 7);
        }
    };

    /**
     * 身份证号码校验
     */
    public boolean isCardId(String idCard) {
        // Accepts 15 or 18 characters: a non-zero first digit, then 13 or 16 digits, then a final
        // digit or x/X. For example, "1" followed by 16 digits and "X" is 18 characters and
        // matches. A 17-character value fails. Only the shape is checked, not the date or
        // checksum.
        String regex = "^[1-9](\\d{16}|\\d{13})[0-9xX]$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(idCard);
        return m.matches();
    }


    /**
     * 条件选择器初始化
     */
    private void initCustomOptionPicker() {
        // The listener receives the selected row index in options1, which is used against
        // cardTypeModelList. This is the same list that onClick hands to setPicker, so the indices
        // line up.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (checkType == 0) {
                    //返回的分别是选择项
                    selectCard = cardTypeModelList.get(options1);
                    tvCardType.setText(selectCard.getTYPENAME());
                }
            }
        }).setLayoutRes(R.layout.pickerview_apply_card_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_finish = v.findViewById(R.id.tv_finish);
                TextView tv_cancle = v.findViewById(R.id.tv_cancle);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires the OnOptionsSelectListener with the current wheel
                        // position, and the dialog is then dismissed. Cancel only dismisses, so
                        // selectCard keeps its old value.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).build();
    }

    /**
     * 打开相册选择照片
     */
    public void checkPhoto(int requestCode, int aspectRatioX, int aspectRatioY) {
        // requestCode is passed through to onActivityResult, and aspectRatioX:aspectRatioY
        // is the crop aspect ratio. Only one image can be chosen, and the current selection is
        // preselected.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(com.belmedor.base.R.style.picture_QQ_style)//样式主题设置
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义相册主题
                .maxImageSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(true)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspectRatioX, aspectRatioY)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so a previous image and its uploaded path stay as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The gallery result replaces selectList with a new list. The adapter gets the new
                // reference here, and resetImage later clears that same list.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回五种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 4.media.getOriginalPath()); media.isOriginal());为true时此字段才有值
                    // 5.media.getAndroidQToPath();为Android Q版本特有返回的字段，此字段有值就用来做上传使用
                    // 如果同时开启裁剪和压缩，则取压缩路径为准因为是先裁剪后压缩
                    if (null != selectList && selectList.size() > 0) {
                        mAdapter.setList(selectList);
                        mAdapter.notifyDataSetChanged();
                        // Only one image is allowed, so only the first entry is read. For example,
                        // an image both cropped and compressed takes the second branch and uploads
                        // the compress path.
                        LocalMedia media = selectList.get(0);
                        // Compression runs after cropping, so a compressed path always takes
                        // precedence over a cut path. Unprocessed images on API levels above 28
                        // use getOriginalPath when the original option is chosen, otherwise
                        // getAndroidQToPath, falling back to getPath. Older levels use getPath.
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            path1 = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path1 = media.getCompressPath();
                        } else {
                            // 原图地址
                            if (Build.VERSION.SDK_INT > 28 && media.isOriginal()) {
                                path1 = media.getOriginalPath();
                            } else if (Build.VERSION.SDK_INT > 28 && !TextUtils.isEmpty(media.getAndroidQToPath())) {
                                path1 = media.getAndroidQToPath();
                            } else {
                                path1 = media.getPath();
                            }
                        }
                        // The grid already shows the new image before the upload finishes. If the
                        // upload fails, resetImage("00") removes it again.
                        upUserImg(path1, "00");
                    }
                    break;
                // A null Intent means the camera returned no extras, so there is no way to tell
                // which side was captured.
                case REQUEST_CODE_CAMERA:
                    if (data == null) {
                        return;
                    }
                    String contentType = data.getStringExtra("contentType");
                    String filePath = ViewUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                    if (!TextUtils.isEmpty(contentType)) {
                        // The local bitmap is shown right away as a preview. The upload then
                        // replaces it with the server copy, or resetImage restores the placeholder
                        // on failure. OCR runs in parallel with the upload.
                        if ("IDCardFront".equals(contentType)) {
                            Bitmap bitmap = ViewUtil.getLoacalBitmap(filePath);
                            imageFace.setImageBitmap(bitmap);
                            // The upload sends the ID number as it stands now. If OCR later fills
                            // edUserCard, this upload is not redone.
                            upUserImg(filePath, "01");
                            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                        } else if ("IDCardBack".equals(contentType)) {
                            Bitmap bitmap = ViewUtil.getLoacalBitmap(filePath);
                            imageNationalEmblem.setImageBitmap(bitmap);
                            upUserImg(filePath, "02");
                            recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                        }
                    }
                    break;
            }
        }

    }

    /**
     * 获取卡类型列表
     */
    private void getCardList() {
        // Runs on create and again when the picker is opened with an empty list. Only a non-empty
        // body replaces the list. Errors leave the previous list in place.
        HttpUtils.getSington().get(ServerCarcodeURL.getCardList(userModel.getUsername()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String value) {
                if (StringUtils.isEmpty(value)) {
                    return;
                }
                // The whole list is replaced, not merged. A picker already built from the old list
                // gets the new one on the next setPicker call.
                cardTypeModelList = new Gson().fromJson(value, new TypeToken<ArrayList<CardTypeModel>>() {
                }.getType());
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
            public void onCommonError(ErrorResultModel errorResultModel) {
                int status = errorResultModel.getStatus();
            }
        });
    }


    /**
     * 上传图片
     */
    private void upUserImg(String BASE64, String imgType) {
        // The progress bar is closed in onFinished, which runs after the success, error or cancel
        // callback.
        showLoadingProgressBar("加载中...");
        // selectCard is non-null here because every caller path checks it first. imgType "00",
        // "01" or "02" tells the server which image this is and decides which urlPath field gets
        // the result.
        HttpUtils.getSington().post(ServerCarcodeURL.upImage(selectCard.getTYPENO(),
                BASE64, imgType, edUserCard.getText().toString()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String value) {
                // An empty body, an unparsable model or empty data all count as failure and go
                // through resetImage, so a stale path is never kept for that image.
                if (!StringUtils.isEmpty(value)) {
                    ImageModel imageModel = new Gson().fromJson(value, ImageModel.class);
                    if (imageModel == null || StringUtils.isEmpty(imageModel.getData())) {
                        resetImage(imgType);
                        return;
                    }
                    switch (imgType) {
                        case "00":
                            urlPath1 = imageModel.getData();
                            mAdapter.setList(selectList);
                            mAdapter.notifyDataSetChanged();
                            break;
                        case "01":
                            urlPath2 = imageModel.getData();
                            // Shows the copy stored on the server in place of the local preview.
                            // Disk caching is off so that a re-upload to the same path is not
                            // served from cache.
                            Glide.with(ApplyCardActivity.this)
                                    .asBitmap()
                                    .load(UrlApi.photo_base+urlPath2)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            imageFace.setImageBitmap(resource);
                                        }
                                    });
                            break;
                        case "02":
                            urlPath3 = imageModel.getData();
                            Glide.with(ApplyCardActivity.this)
                                    .asBitmap()
                                    .load(UrlApi.photo_base + urlPath3)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            imageNationalEmblem.setImageBitmap(resource);
                                        }
                                    });
                            break;
                    }
                } else {
                    resetImage(imgType);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                resetImage(imgType);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
                resetImage(imgType);
            }
        });
    }

    /**
     * Undoes one image after a failed upload. It clears its server path so the save checks will
     * ask for it again, and restores the placeholder or empties the grid. An unknown imgType does
     * nothing.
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
        }
    }


    /**
     * Sends the three server image paths plus the form fields. The button is disabled first so
     * that a second tap cannot submit twice while the request is pending.
     */
    private void saveData() {
        saveBtn.setEnabled(false);
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.urlSaveApplyCard(userModel.getUsername(),
                selectCard.getTYPENO(), urlPath1, urlPath2, urlPath3,
                edUserCard.getText().toString(), edUserName.getText().toString(),
                edUserPhone.getText().toString()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String value) {
                // REGMONEY is a string that is divided by 100 and shown with two decimals. For
                // example, "2000" becomes 20.00. Null, "" or "0" means there is no fee, and the
                // short message is shown instead.
                if (selectCard.getREGMONEY() != null && !selectCard.getREGMONEY().equals("") && !selectCard.getREGMONEY().equals("0")) {
                    showTips("1、申请" + selectCard.getTYPENAME() +
                            "需要缴纳工本费" + StringUtils.getFomartNumber(Double.parseDouble(selectCard.getREGMONEY())/100, "0.00") + "元。\n" +
                            "2、卡片信息审核结果将通过应用通知的形式发送到用户手机，请注意查收。\n" +
                            "3、请登录APP，在我申请的卡列表中查看申请进度。\n" +
                            "4、卡片审核通过后，登录APP在我申请的卡列表中，选择申请的卡片缴纳工本费，工本费缴纳成功后将会制作卡片，未缴费的将不会制卡。");
                } else {
                    // The success dialog is shown for any response that reaches onSuccess. The
                    // body is not inspected.
                    showTips("申请信息上传成功, 请在我申请的卡列表中查看申请进度");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                saveBtn.setEnabled(true);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                saveBtn.setEnabled(true);
            }

            // onFinished runs on success too, so the button is enabled again while the
            // non-cancelable success dialog is on screen.
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
                saveBtn.setEnabled(true);
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
                saveBtn.setEnabled(true);
            }
        });

    }

    /**
     * Sets up the OCR SDK's token once at startup. recIDCard depends on it. A failure is only
     * printed, so recognition later simply returns nothing.
     */
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext());
    }

    /**
     * 识别身份证
     */
    private void recIDCard(String idCardSide, String filePath) {
        // The path is the same file just uploaded. The ID side decides which fields the SDK reads,
        // and direction detection lets rotated photos be recognized.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        //判断身份证照片是否倾斜
        param.setDetectDirection(true);
        param.setImageQuality(20);

        // Only the ID number is used from the result. If recognition fails or the SDK errors, the
        // typed value is left unchanged.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    String number = String.valueOf(result.getIdNumber());
                    if (!StringUtils.isEmpty(number)) {
                        try {
                            // The recognized number overwrites the field only if
                            // StringUtils.isIDCardValidate accepts it. Any exception from that
                            // check is swallowed, and the field keeps what the user typed.
                            if (StringUtils.isIDCardValidate(number)) {
                                edUserCard.setText(number);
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
     * Modal success dialog that cannot be dismissed by touch or back. Confirming opens the
     * application record list and finishes this screen, so the form cannot be submitted again.
     */
    private void showTips(String msg) {
        new AlertDialog(this).builder()
                .setTitle("温馨提示")
                .setMsg(msg)
                .setMsgGrary(3)
                .setPositiveButton("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveBtn.setEnabled(true);
                        Intent intent = new Intent(ApplyCardActivity.this, ApplyCardRecordingListActivity.class);
                        ApplyCardActivity.this.startActivity(intent);
                        finish();
                    }
                }).setCanceledOnTouchOutside(false).setCancelable(false)
                .show();
    }
}
