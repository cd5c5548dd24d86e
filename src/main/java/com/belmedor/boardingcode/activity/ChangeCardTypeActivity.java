/*
 * Lets a signed-in user pick an electronic card type, upload the photos that type needs, and
 * submit a card change request to the server. The card list is fetched when the activity opens and
 * offered in a bottom options picker. The chosen card type gates every photo upload and decides
 * which sections of the form are shown. Each photo is picked and cropped through PictureSelector
 * and returns in onActivityResult. It is then uploaded at once by upUserImg, which stores the
 * server path in one of three urlPath slots or clears that slot through resetImage. saveData sends
 * the card code, card name, the three server paths and the phone number in a single post.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.belmedor.base.adapter.GridImageAdapter;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.FullyGridLayoutManager;
import com.belmedor.base.util.GlideEngine;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityChangeCardTypeBinding;
import com.belmedor.boardingcode.model.UserCardTypeModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * mViewBind is the generated view binding supplied by the base class. Click handling goes through
 * this activity's onClick override, because __bindClicks registers the activity itself as the
 * listener.
 */
public class ChangeCardTypeActivity extends BaseViewBindingActivity<ActivityChangeCardTypeBinding>{
    TextView titleView;
    TextView tvCardType;
    ImageView imageFace;
    TextView tvFaceCheck;
    LinearLayout faceLayout;
    ImageView imageNationalEmblem;
    TextView tvNationalEmblemCheck;
    LinearLayout nationalEmblemLayout;
    RecyclerView recyclerView;
    TextView saveBtn;

    UserModel userModel;
    private OptionsPickerView pvCustomOptions;

    /**
     * Tells onOptionsSelect what the picker was opened for. Only 0, card type selection, is ever
     * assigned.
     */
    int checkType = 0;
    private PictureCropParameterStyle mCropParameterStyle;
    private GridImageAdapter mAdapter;
    private ArrayList<String> haveCard = new ArrayList<>();
    /**
     * Stays null until the user confirms a choice in the picker. Every photo action and saveData
     * check it first, because uploads and submission read its card code.
     */
    private UserCardTypeModel selectCard;
    /**
     * Backs the one-photo grid. onActivityResult replaces the whole reference, and resetImage
     * clears it when the grid upload fails.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Starts empty and is replaced only when getCardList succeeds with a non-empty body. An empty
     * list makes the card type tap retry the fetch.
     */
    private List<UserCardTypeModel> cardTypeModelList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The view fields must be assigned before the sizing code below reads faceLayout and
        // nationalEmblemLayout.
        __bindViews();

        __bindClicks();

        titleView.setText("网上申请");

        userModel = AppCacheUtil.getUserModel();

        // Prefills the phone field with the cached user's username. This assumes AppCacheUtil
        // returns a logged-in user, since a null model would fail here.
        mViewBind.edUserPhone.setText(userModel.getUsername());
        // Two card image boxes share the width left after 40dp of margins. For example, a 1080px
        // screen at density 3 gives (1080 - 120) / 2 = 480px wide and 380px high.
        int itemWidth = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 40)) / 2;
        ViewGroup.LayoutParams lp = faceLayout.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemWidth - 100;
        faceLayout.setLayoutParams(lp);

        lp = nationalEmblemLayout.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemWidth - 100;
        nationalEmblemLayout.setLayoutParams(lp);

        // A four-column grid that allows one photo at most. The listener field is already set
        // here, because field initializers run before onCreate.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, com.luck.picture.lib.tools.ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(selectList);
        mAdapter.setSelectMax(1);
        recyclerView.setAdapter(mAdapter);

        // The picker has to exist before the card type row can be tapped, since onClick calls
        // setPicker on it.
        initCustomOptionPicker();

        haveCard.add("是");
        haveCard.add("否");

        // Crop screen colours for checkPhoto, taken from the base title bar and white resources.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, com.belmedor.base.R.color.title_bar_color),
                ContextCompat.getColor(this, com.belmedor.base.R.color.title_bar_color),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, com.belmedor.base.R.color.white),
                false);


        // Starts the asynchronous card list load. Until it returns, a tap on the card type row
        // falls into the retry branch.
        getCardList();
    }

    private void __bindClicks() {
        // There is no branch for right_btn in onClick here, so only super.onClick can act on it.
        findViewById(com.belmedor.base.R.id.right_btn).setOnClickListener(this);
        findViewById(R.id.tv_card_type).setOnClickListener(this);
        findViewById(R.id.tv_face_check).setOnClickListener(this);
        findViewById(R.id.face_layout).setOnClickListener(this);
        findViewById(R.id.tv_national_emblem_check).setOnClickListener(this);
        findViewById(R.id.national_emblem_layout).setOnClickListener(this);
        findViewById(R.id.save_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvCardType = findViewById(R.id.tv_card_type);
        imageFace = findViewById(R.id.image_face);
        tvFaceCheck = findViewById(R.id.tv_face_check);
        faceLayout = findViewById(R.id.face_layout);
        imageNationalEmblem = findViewById(R.id.image_national_emblem);
        tvNationalEmblemCheck = findViewById(R.id.tv_national_emblem_check);
        nationalEmblemLayout = findViewById(R.id.national_emblem_layout);
        recyclerView = findViewById(R.id.recycler);
        saveBtn = findViewById(R.id.save_btn);
    }

    /**
     * The base handler runs first, then the view id chooses one of four actions: card picker, face
     * image, emblem image or submit.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.tv_card_type) {
            // If there is no card list yet, the user gets a toast and the list is requested again
            // instead of showing an empty picker.
            if (cardTypeModelList!=null&&cardTypeModelList.size()>0) {
                checkType = 0;
                pvCustomOptions.setPicker(cardTypeModelList);
                pvCustomOptions.setTitleText("请先选择电子卡类型");
                pvCustomOptions.show();
            }else{
                ToastUtils.showCSToast("获取卡类型失败");
                getCardList();
            }
        } else if (id == R.id.tv_face_check || id == R.id.face_layout) {
            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择电子卡类型");
                return;
            }
            // Both card images are cropped at 16:9. Their request codes send the result to
            // separate branches in onActivityResult.
            checkPhoto(PHOTORESULT1, 16, 9);
        } else if (id == R.id.tv_national_emblem_check || id == R.id.national_emblem_layout) {

            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择电子卡类型");
                return;
            }
            checkPhoto(PHOTORESULT2, 16, 9);
        }else if(id==R.id.save_btn){

            // For card code "05" only the phone number is checked, which matches the form hiding
            // the photo sections for that code.
            if (selectCard != null && selectCard.getCardCode().equals("05")) {
               if (StringUtils.isEmpty(mViewBind.edUserPhone.getText().toString())) {
                    ToastUtils.showCSToast("请输入申请人手机号");
                    return;
               }
            }else {
                // Other cards are checked in this order: card type, first card image, second card
                // image, then the grid photo. The first missing item stops the save with its own
                // toast.
                if (selectCard == null) {
                    ToastUtils.showCSToast("请先选择电子卡类型");
                    return;
                }
                if (StringUtils.isEmpty(urlPath2)) {
                    ToastUtils.showCSToast("请上传证件图片1");
                    return;
                }
                if (StringUtils.isEmpty(urlPath3)) {
                    ToastUtils.showCSToast("请上传证件图片2");
                    return;
                }
                if (StringUtils.isEmpty(urlPath1)) {
                    ToastUtils.showCSToast("请上传一寸照片");
                    return;
                }
            }
            saveData();
        }
    }


    /**
     * Builds the picker once with a custom layout. The list of items is supplied on each open by
     * setPicker.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局

        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {


                if (checkType == 0) {
                    // options1 indexes cardTypeModelList. This list must still be the one passed
                    // to setPicker when the picker was shown.
                    selectCard = cardTypeModelList.get(options1);
                    tvCardType.setText(cardTypeModelList.get(options1).getCardName());
                    // Code "05" shows the info layout and hides both the card image and photo
                    // layouts. Any other code does the reverse.
                    if (selectCard.getCardCode().equals("05")) {
                        mViewBind.changeCardTypeUserCardLayout.setVisibility(View.GONE);
                        mViewBind.changeCardTypeUserInfoLayout.setVisibility(View.VISIBLE);
                        mViewBind.changeCardTypeUserPhotoLayout.setVisibility(View.GONE);
                    } else {
                        mViewBind.changeCardTypeUserCardLayout.setVisibility(View.VISIBLE);
                        mViewBind.changeCardTypeUserInfoLayout.setVisibility(View.GONE);
                        mViewBind.changeCardTypeUserPhotoLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        })

                .setLayoutRes(R.layout.pickerview_apply_card_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancle = (TextView) v.findViewById(R.id.tv_cancle);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                    // returnData calls onOptionsSelect with the current wheel
                                    // position, so it must run before dismiss. Cancel only
                                    // dismisses and leaves selectCard unchanged.
                                    pvCustomOptions.returnData();
                                    pvCustomOptions.dismiss();

                            }
                        });

                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .build();
    }

    /**
     * Request codes for the face and emblem card images. The grid photo uses
     * PictureConfig.CHOOSE_REQUEST.
     */
    final int PHOTORESULT1 = 10001;
    final int PHOTORESULT2 = 10002;

    /**
     * requestCode routes the result; x:y is the crop aspect ratio.
     */
    public void checkPhoto(int requestCode, int x, int y) {
        // Opens a single-image gallery with camera, cropping and compression. Earlier picks are
        // preselected only for the grid request, so each card image starts with nothing selected.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(com.belmedor.base.R.style.picture_QQ_style)// 主题样式设置
                .setPictureCropStyle(mCropParameterStyle)
                .maxImageSelectNum(1)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时按返回键是否返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横竖屏 显示
                .isOriginalImageControl(true)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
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
                .withAspectRatio(x, y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(requestCode == PictureConfig.CHOOSE_REQUEST ? selectList : new ArrayList<LocalMedia>())// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);
    }

    /**
     * Server paths returned by upload types "00", "01" and "02". They are null until the first
     * upload and set to "" by resetImage, and the save checks treat both as missing.
     */
    String urlPath1;
    String urlPath2;
    String urlPath3;
    /**
     * Local file paths of the last picked image for each slot. They are only used to start the
     * upload.
     */
    String path1 = "";
    String path2 = "";
    String path3 = "";
    /**
     * Cancelled or failed picks are ignored, so a slot keeps its previous value. Each successful
     * branch turns the first picked media into a file path and uploads it with the type code for
     * its slot.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 原图path
                    // 2.media.getCutPath();裁剪后path，需判断media.isCut();切勿直接使用
                    // 3.media.getCompressPath();压缩后path，需判断media.isCompressed();切勿直接使用
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        // The checks run in this order because compression happens after cropping.
                        // Cut-only media uses the crop output, and any compressed media uses the
                        // compressed file. The second half of the else-if adds nothing, since
                        // isCompressed alone already selects it. Above API 28 the unedited file is
                        // read through getOriginalPath when the original option is chosen, and through
                        // getPath otherwise.
                        if (media.isCut() && !media.isCompressed()) {
                            path1 = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            path1 = media.getCompressPath();
                        } else {
                            // 原图地址
                            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P && media.isOriginal()){
                                path1 = media.getOriginalPath();
                            }else{
                                path1 = media.getPath();
                            }

                        }
                        upUserImg(path1,"00");
                    }
                    break;
                // Face image result, uploaded as type "01". The path is resolved the same way as
                // for the grid photo.
                case PHOTORESULT1:
                    if(PictureSelector.obtainMultipleResult(data).size()>0) {
                        LocalMedia m = PictureSelector.obtainMultipleResult(data).get(0);
                        if (m.isCut() && !m.isCompressed()) {
                            path2 = m.getCutPath();
                        } else if (m.isCompressed() || (m.isCut() && m.isCompressed())) {
                            path2 = m.getCompressPath();
                        } else {
                            // 原图地址
                            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P && m.isOriginal()){
                                path2 = m.getOriginalPath();
                            }else{
                                path2 = m.getPath();
                            }
                        }

                        upUserImg(path2,"01");
                    }
                    break;
                // Emblem image result, uploaded as type "02".
                case PHOTORESULT2:
                    if(PictureSelector.obtainMultipleResult(data).size()>0) {
                        LocalMedia m = PictureSelector.obtainMultipleResult(data).get(0);
                        if (m.isCut() && !m.isCompressed()) {
                            path3 = m.getCutPath();
                        } else if (m.isCompressed() || (m.isCut() && m.isCompressed())) {
                            path3 = m.getCompressPath();
                        } else {
                            // 原图地址
                            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P && m.isOriginal()){
                                path3 = m.getOriginalPath();
                            }else{
                                path3 = m.getPath();
                            }

                        }
                        upUserImg(path3,"02");
                    }
                    break;
            }
        }
    }

    /**
     * Loads the card types with parameter "1" and parses the body as a JSON array of
     * UserCardTypeModel. Error and cancel callbacks leave cardTypeModelList as it was.
     */
    private void getCardList(){
        HttpUtils.getSington().get(ServerCarcodeURL.getUserCardList("1"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // A body that is not valid JSON would throw from Gson here, inside the success
                    // callback.
                    cardTypeModelList = new Gson().fromJson(result, new TypeToken<ArrayList<UserCardTypeModel>>() {}.getType());
                    Log.d("---cardTypeModelList---",cardTypeModelList.toString());
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                errorModel.getStatus();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * 上传图片
     */
    private void upUserImg(String imgPath, String type) {
        // The progress bar is closed only in onFinished, which runs once the request has ended.
        showLoadingProgressBar("加载中...");
        // Reads selectCard's card code, so callers must only open the picker after a card type is
        // chosen, as both click paths and the add-photo listener check.
        HttpUtils.getSington().post(ServerCarcodeURL.upChangeCardImage(imgPath, type, selectCard.getCardCode()), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorModel.getMessage());
                }
                resetImage(type);
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    try {
                        JSONObject json = new JSONObject(result);
                        // A ResponseStatus of 100 with a non-empty Data string is the only outcome
                        // that keeps the upload. Every other path, including a thrown JSON
                        // exception, clears the slot through resetImage.
                        if (json.getInt("ResponseStatus") == 100) {
                            String url = json.getString("Data");
                            if (!StringUtils.isEmpty(url)) {
                                switch (type) {
                                    case "00":
                                        urlPath1 = url;
                                        // The grid already holds the picked media from
                                        // onActivityResult, so it is only refreshed here.
                                        mAdapter.setList(selectList);
                                        mAdapter.notifyDataSetChanged();
                                        break;
                                    case "01":
                                        urlPath2 = url;
                                        // Card images are shown from the uploaded copy, the photo
                                        // base URL plus the returned path, with the disk cache off
                                        // so the newest upload is fetched.
                                        Glide.with(ChangeCardTypeActivity.this)
                                                .asBitmap()
                                                .load(UrlApi.photo_base + urlPath2)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                        imageFace.setImageBitmap(resource);
                                                    }
                                                });
                                        break;
                                    case "02":
                                        urlPath3 = url;
                                        Glide.with(ChangeCardTypeActivity.this)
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
                                resetImage(type);
                            }
                        } else {
                            resetImage(type);
                        }
                        // The server's Message is shown for both accepted and rejected responses.
                        // A missing Message key throws and ends in the catch block.
                        ToastUtils.showCSToast(json.getString("Message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showCSToast("上传图片失败");
                        resetImage(type);
                    }
                } else {
                    resetImage(type);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("上传图片失败");
                resetImage(type);
            }
        });
    }

    /**
     * Undoes one slot after a failed upload: it clears the stored server path and restores the
     * placeholder or the empty grid. Unknown type codes do nothing.
     */
    void resetImage(String type) {
        switch (type) {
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

    private void saveData() {

        // The button stays disabled while the request runs, and onFinished or the error and cancel
        // callbacks enable it again.
        saveBtn.setEnabled(false);
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.saveApplyChangeCard(selectCard.getCardCode(),selectCard.getCardName()
                , urlPath1, urlPath2, urlPath3, mViewBind.edUserPhone.getText().toString()), new HttpUtils.HttpCallback() {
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

            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("申请信息上传成功");

                // Any success callback closes the screen without looking at the response body.
                finish();
                saveBtn.setEnabled(true);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                saveBtn.setEnabled(true);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                saveBtn.setEnabled(true);
            }
        });
    }

    /**
     * Shared by the grid's add tile. It needs a chosen card type because the upload reads the card
     * code, and it crops at 5:7.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {

            if (selectCard == null) {
                ToastUtils.showCSToast("请先选择卡类型");
                return;
            }
            checkPhoto(PictureConfig.CHOOSE_REQUEST, 5, 7);
        }
    };

}
