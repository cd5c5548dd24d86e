/*
 * Collects a user's real name, ID number and sex, checks them locally, and submits them to the
 * server's verification request. For the two package names checked in onCreate, it also shows
 * ID-card photo slots and an agreement checkbox. Tapping a slot opens the camera; onActivityResult
 * then previews the saved photo, uploads it to get a server URL stored in urlPath2 or urlPath3,
 * and runs OCR to prefill the name and ID fields. The click handler validates input in a fixed
 * order and then calls verified, which sends the fields with the sex code and any uploaded URLs.
 * Outcomes are reported to UniappContext.
 */
package com.belmedor.tmbus.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.boardingcode.model.ImageModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.ocr.ui.camera.CameraActivity;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.UniappContext;
import com.belmedor.tmbus.databinding.ActivityVerifiedBinding;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.io.File;

import org.xutils.common.Callback;

/**
 * 认证
 */
public class VerifiedActivity extends BaseViewBindingActivity<ActivityVerifiedBinding> {
    /**
     * Both photo slots share this code; the returned contentType, not the request code, tells
     * front from back.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    TextView titleView;
    EditText edUserName;
    EditText edUserIdCard;
    RadioButton rbUserSexBoy;
    RadioButton rbUserSexGirl;
    RadioGroup rgUserSex;
    ImageView imageFace;
    ImageView imageNationalEmblem;
    RelativeLayout agreeServiceLayout;
    TextView serviceAgreement;
    CheckBox ckbOk;
    LinearLayout faceLayout;
    LinearLayout nationalEmblemLayout;
    LinearLayout cardLayout;
    View cardView;

    /**
     * Server URLs of the uploaded front ("01") and back ("02") photos. They stay null until
     * upUserImg succeeds and are passed to the verify request as they are.
     */
    String urlPath2;
    String urlPath3;
    /**
     * Sex code: -1 until a radio button is chosen, then 0 for the boy button and 1 for the girl
     * button. The save checks reject -1.
     */
    int sex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before clicks are wired and before the title and listeners use them.
        __bindViews();
        __bindClicks();
        titleView.setText("通辽公交电子乘车卡");
        rgUserSex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_user_sex_boy:
                    sex = 0;
                    break;
                case R.id.rb_user_sex_girl:
                    sex = 1;
                    break;
            }
        });
        // Only these two package names show the photo slots, card view and agreement row and
        // initialize OCR. On any other package those views keep the visibility the layout gives
        // them.
        if (getPackageName().equals("com.belmedor.tmbus.huhehaote") || getPackageName().equals("com.belmedor.tmbus.bengbu")) {
            cardLayout.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
            agreeServiceLayout.setVisibility(View.VISIBLE);
            initView();

            // Each slot is half of the screen width minus 40 dp, and is 100 px shorter than it is
            // wide: a 1080 px screen at 3x density gives (1080 - 120) / 2 = 480 wide by 380 high.
            int imagemWidth = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 40)) / 2;
            ViewGroup.LayoutParams faceParams = faceLayout.getLayoutParams();
            faceParams.width = imagemWidth;
            faceParams.height = faceParams.width - 100;
            faceLayout.setLayoutParams(faceParams);

            ViewGroup.LayoutParams nationalEmblemParams = nationalEmblemLayout.getLayoutParams();
            nationalEmblemParams.width = imagemWidth;
            // The back slot copies the front slot's size so the two line up.
            nationalEmblemParams.height = faceParams.height;
            nationalEmblemLayout.setLayoutParams(nationalEmblemParams);

            initAccessToken();
        }
    }

    /**
     * The activity itself handles these clicks through onClick below.
     */
    private void __bindClicks() {
        findViewById(R.id.save_btn).setOnClickListener(this);
        findViewById(R.id.face_layout).setOnClickListener(this);
        findViewById(R.id.national_emblem_layout).setOnClickListener(this);

    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        edUserName = findViewById(R.id.ed_user_name);
        edUserIdCard = findViewById(R.id.ed_user_id_card);
        rbUserSexBoy = findViewById(R.id.rb_user_sex_boy);
        rbUserSexGirl = findViewById(R.id.rb_user_sex_girl);
        rgUserSex = findViewById(R.id.rg_user_sex);
        imageFace = findViewById(R.id.image_face);
        imageNationalEmblem = findViewById(R.id.image_national_emblem);
        agreeServiceLayout = findViewById(R.id.agree_service_layout);
        serviceAgreement = findViewById(R.id.service_agreement);
        ckbOk = findViewById(R.id.ckb_ok);
        faceLayout = findViewById(R.id.face_layout);
        nationalEmblemLayout = findViewById(R.id.national_emblem_layout);
        cardLayout = findViewById(R.id.card_layout);
        cardView = findViewById(R.id.card_view);


    }

    /**
     * 以license文件方式初始化
     */
    private void initAccessToken() {
        // Initializes the OCR singleton with the application context. Success does nothing and
        // errors are only printed, and recIDCard runs later without checking whether this
        // succeeded.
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

    private void initView() {
        // Styles the agreement text by fixed character offsets: 1 to 7 grey, 8 to the end in the
        // title-bar colour, and 8 to 13 clickable to open the user agreement page. Text shorter
        // than 13 characters would make setSpan throw.
        String string = serviceAgreement.getText().toString();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(string);
        ForegroundColorSpan spanText = new ForegroundColorSpan(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
        ForegroundColorSpan spanText2 = new ForegroundColorSpan(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color));

        spannableString.setSpan(spanText, 1, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(spanText2, 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the shared web page activity with the agreement URL and a title.
                Intent intent = new Intent(VerifiedActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.url_agree_index);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 不绘制下划线和链接颜色
            }
        }, 8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        serviceAgreement.setMovementMethod(LinkMovementMethod.getInstance());//防止点击无效
        // A transparent highlight hides the tap background on the link.
        serviceAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        serviceAgreement.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.save_btn:
                String userName = edUserName.getText().toString().trim();
                String userId = edUserIdCard.getText().toString().trim();

                // Checks run in a fixed order, and the first one that fails shows a toast and
                // returns, so each tap shows at most one message.
                if (StringUtils.isEmpty(userName)) {
                    ToastUtils.showCSToast("请先完善用户信息");
                    return;
                }

                // The name must be 2 to 16 characters, all from the CJK range U+4E00 to U+9FA5;
                // any Latin letter, digit or space fails it.
                if (!userName.matches("[\\u4e00-\\u9fa5]{2,16}")) {
                    ToastUtils.showCSToast("请填写正确格式的姓名");
                    return;
                }

                if (StringUtils.isEmpty(userId)) {
                    ToastUtils.showCSToast("请先完善身份证号信息");
                    return;
                }
                // An exception from the ID check is treated the same as a failed check.
                try {
                    if (!StringUtils.isIDCardValidate(userId)) {
                        ToastUtils.showCSToast("请填写正确的身份证号");
                        return;
                    }
                } catch (Exception e) {
                    ToastUtils.showCSToast("请填写正确的身份证号");
                    return;
                }
                // Only the first package name requires both photo URLs and the ticked agreement.
                // Every other package, including the second one that shows those views, needs only
                // a chosen sex.
                if (getPackageName().equals("com.belmedor.tmbus.huhehaote")) {
                    if (StringUtils.isEmpty(urlPath2)) {
                        ToastUtils.showCSToast("请上传证件图片1");
                        return;
                    }

                    if (StringUtils.isEmpty(urlPath3)) {
                        ToastUtils.showCSToast("请上传证件图片2");
                        return;
                    }

                    if (sex == -1) {
                        ToastUtils.showCSToast("请完善性别信息");
                        return;
                    }

                    if (!ckbOk.isChecked()) {
                        ToastUtils.showCSToast("抱歉！未勾选同意协议，暂不能注册");
                        return;
                    }
                } else {
                    if (sex == -1) {
                        ToastUtils.showCSToast("请完善性别信息");
                        return;
                    }
                }

                verified(userId, userName);
                break;

            // Both photo slots write to the same file from ViewUtil.getSaveFile and differ only in
            // the contentType passed to the camera.
            case R.id.face_layout:
                Intent intentFace = new Intent(this, CameraActivity.class);
                File file = ViewUtil.getSaveFile(getApplication());
                intentFace.putExtra("outputFilePath", file.getAbsolutePath());
                intentFace.putExtra("contentType", "IDCardFront");
                startActivityForResult(intentFace, REQUEST_CODE_CAMERA);
                break;

            case R.id.national_emblem_layout:
                Intent intentNationalEmblem = new Intent(this, CameraActivity.class);
                File file2 = ViewUtil.getSaveFile(getApplication());
                intentNationalEmblem.putExtra("outputFilePath", file2.getAbsolutePath());
                intentNationalEmblem.putExtra("contentType", "IDCardBack");
                startActivityForResult(intentNationalEmblem, REQUEST_CODE_CAMERA);
                break;
        }
    }

    /**
     * Shows a loading bar for the request; onFinished closes it whatever the outcome.
     */
    private void verified(String userId, String realName) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerAppURL.verified(userId, realName, sex, urlPath2, urlPath3), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Only the exact body "true" counts as success. Any other body, including an empty
                // one, shows the failure toast and keeps the screen open.
                if (!StringUtils.isEmpty(result) && result.equals("true")) {
                    ToastUtils.showCSToast("通辽公交电子乘车卡开通成功");
                    // Marks the cached user with identity state 1, then reports status 200 to
                    // UniappContext and closes.
                    UserModel userModel = AppCacheUtil.getUserModel();
                    userModel.setIdentityState(1);
                    AppCacheUtil.setUserModel(userModel);
                    UniappContext.getInstance(VerifiedActivity.this).callBack(200, "请求成功", "");
                    finish();
                } else {
                    ToastUtils.showCSToast("通辽公交电子乘车卡开通失败");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("通辽公交电子乘车卡开通失败");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Server-side errors show the server's message only when it is non-empty.
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera results, other request codes and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA && data != null) {
            String contentType = data.getStringExtra("contentType");
            // Reads the same file path the camera was given in onClick, so the photo is loaded
            // from there and not from the intent.
            File file = ViewUtil.getSaveFile(getApplicationContext());
            String filePath = file.getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                // The front photo goes to imageFace and is uploaded as type 01; the back goes to
                // imageNationalEmblem as type 02. Each one is also sent to OCR.
                if ("IDCardFront".equals(contentType)) {
                    Bitmap bitmap = ViewUtil.getLoacalBitmap(filePath);
                    imageFace.setImageBitmap(bitmap);
                    upUserImg(filePath, "01");
                    recIDCard("front", filePath);

                } else if ("IDCardBack".equals(contentType)) {
                    Bitmap bitmap = ViewUtil.getLoacalBitmap(filePath);
                    imageNationalEmblem.setImageBitmap(bitmap);
                    upUserImg(filePath, "02");
                    recIDCard("back", filePath);
                }
            }
        }
    }

    /**
     * Uploads a photo and stores the returned data string as the front or back URL, chosen by
     * picType. An empty body, a null model or empty data leaves the earlier value unchanged.
     */
    private void upUserImg(String filePath, String picType) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.upImage("", filePath, picType, ""), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    ImageModel imageModel = new Gson().fromJson(result, ImageModel.class);
                    if (imageModel != null) {
                        if (!StringUtils.isEmpty(imageModel.getData())) {
                            switch (picType) {
                                case "01":
                                    urlPath2 = imageModel.getData();
                                    break;
                                case "02":
                                    urlPath3 = imageModel.getData();
                                    break;
                            }
                        }
                    }
                }

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // Transport errors show nothing here; only onCommonError shows a message.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                }
            }
        });
    }

    /**
     * 扫描识别身份证
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // The request carries the image file, the card side, direction detection and quality 20;
        // results and errors arrive through the listener.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // String.valueOf gives the text "null" for a null value, which is why the name
                    // is compared against "null" below.
                    String idNumber = String.valueOf(result.getIdNumber());
                    String name = String.valueOf(result.getName());
                    if (!StringUtils.isEmpty(idNumber)) {
                        try {
                            // The recognized number replaces the typed one only when it passes the
                            // same check the save button uses; if the check throws, the field is
                            // left unchanged.
                            if (StringUtils.isIDCardValidate(idNumber)) {
                                edUserIdCard.setText(idNumber);
                            }
                        } catch (Exception e) {

                        }
                    }

                    if (!StringUtils.isEmpty(name) && !name.equals("null")) {
                        edUserName.setText(name);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports status 500 to UniappContext each time the screen is destroyed, including after
        // verified has already reported 200 and called finish.
        UniappContext.getInstance(this).callBack(500, "请求失败", "");
    }
}
