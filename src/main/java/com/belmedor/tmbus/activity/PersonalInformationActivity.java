/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone, birthday, region,
 * real-name status and face-service status. Display always comes from one cached UserModel:
 * onResume renders the cached copy, then getUserInfo fetches a fresh one, stores it back in
 * AppCacheUtil and renders again. Each edit (avatar upload, birthday, region) posts to the server,
 * treats the literal body "true" as success and then calls getUserInfo so the screen and cache
 * catch up. The birthday picker is built once during creation, while the three-level region picker
 * is built lazily after the region list is downloaded on first use.
 */
package com.belmedor.tmbus.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.PhotoActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityPersonalInformationBinding;
import com.belmedor.tmbus.model.CityModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Row clicks reach this activity through onClick, since __bindClicks registers the activity itself
 * as the listener, so the base class is expected to act as a View.OnClickListener.
 */
public class PersonalInformationActivity extends BaseViewBindingActivity<ActivityPersonalInformationBinding> {

    TextView titleView;
    CircularImage imageUserAvatar;
    TextView tvUserNickname;
    TextView tvUserPhone;
    TextView tvUserBirthday;
    TextView tvUserArea;
    TextView tvUserVerifiedType;
    TextView tvVerifiedName;
    TextView tvUserFaceServicesType;
    LinearLayout userVerifiedLayout;
    LinearLayout userChangePhoneLayout;
    TextView tvLogOffInfo;

    /**
     * Current profile shown on screen; replaced from the cache on each onResume and from the
     * server on each getUserInfo success, and read by the click handlers to pick which screen to
     * open.
     */
    private UserModel userModel;
    /**
     * Request code that links the avatar picker launched in onClick to the branch in
     * onActivityResult; both sides must use this same value.
     */
    final int IMAGEPATH = 1000;
    private TimePickerView pvTime;
    OptionsPickerView pvOptions;

    /**
     * Parallel region tables filled by getCityList: entry i of options1Items is a province,
     * options2Items.get(i) holds that province's cities, and options3Items.get(i).get(k) holds the
     * counties of city k. The picker relies on these indices lining up.
     */
    private List<CityModel> options1Items = new ArrayList<>();
    private List<List<CityModel.NodesBeanX>> options2Items = new ArrayList<>();
    private List<List<List<CityModel.NodesBeanX.NodesBean>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before clicks are wired and before initView, which writes into
        // titleView and the two layouts.
        __bindViews();
        __bindClicks();
        initView();
    }

    private void __bindClicks() {
        findViewById(R.id.user_avatar_layout).setOnClickListener(this);                     //用户头像
        findViewById(R.id.user_nickname_layout).setOnClickListener(this);                   //用户昵称
        findViewById(R.id.user_change_phone_layout).setOnClickListener(this);               //用户修改手机号
        findViewById(R.id.tv_change_pass).setOnClickListener(this);                         //修改密码
        findViewById(R.id.user_birthday_layout).setOnClickListener(this);               //更换生日
        findViewById(R.id.user_area_layout).setOnClickListener(this);                   //修改地区
        findViewById(R.id.user_verified_layout).setOnClickListener(this);               //个人、电子通行证实名认证
        findViewById(R.id.user_faceservices_layout).setOnClickListener(this);           //人脸识别
        findViewById(R.id.tv_log_off_info).setOnClickListener(this);           //注销账户说明

    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        imageUserAvatar = findViewById(R.id.image_user_avatar);
        tvUserNickname = findViewById(R.id.tv_user_nickname);
        tvUserPhone = findViewById(R.id.tv_user_phone);
        tvUserBirthday = findViewById(R.id.tv_user_birthday);
        tvUserArea = findViewById(R.id.tv_user_area);
        tvUserVerifiedType = findViewById(R.id.tv_user_verified_type);
        tvVerifiedName = findViewById(R.id.tv_verified_name);
        tvUserFaceServicesType = findViewById(R.id.tv_user_face_services_type);
        userVerifiedLayout = findViewById(R.id.user_verified_layout);
        userChangePhoneLayout = findViewById(R.id.user_change_phone_layout);
        tvLogOffInfo = findViewById(R.id.tv_log_off_info);

    }

    /**
     * Sets fixed texts, shows the phone-change row only when the package name contains the checked
     * suffix, and builds the birthday picker.
     */
    private void initView() {
        titleView.setText("个人中心");
        userVerifiedLayout.setVisibility(View.VISIBLE);
        if (getPackageName().contains("com.belmedor.tmbus.jinzhou")) {
            userChangePhoneLayout.setVisibility(View.VISIBLE);

        } else {
            userChangePhoneLayout.setVisibility(View.GONE);
        }
        // The model has to be loaded here, before initTimePicker, because the picker seeds its
        // starting date from the cached birthday.
        userModel = AppCacheUtil.getUserModel();
        tvVerifiedName.setText("通辽公交电子乘车卡");
        initTimePicker();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rendering the cached model first gives an instant display; getUserInfo then overwrites
        // it if the request succeeds, and on failure the cached values simply stay on screen.
        userModel = AppCacheUtil.getUserModel();
        if (userModel != null) {
            setUserData();
        }
        getUserInfo();
    }

    // 设置用户信息
    private void setUserData() {
        // With an image path the avatar is loaded from UrlApi.photo_base plus that path, falling
        // back to the default icon if the load fails; with no path the default icon is set
        // directly.
        if (userModel != null && !StringUtils.isEmpty(userModel.getImgUrl())) {
            Glide.with(this)
                    .load(UrlApi.photo_base + userModel.getImgUrl())
                    .centerCrop()
                    .error(R.mipmap.person_center_touxiang_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageUserAvatar);
        } else {
            imageUserAvatar.setImageResource(R.mipmap.person_center_touxiang_icon);
        }
        tvUserNickname.setText(StringUtils.isEmpty(userModel.getNickname()) ? "" : userModel.getNickname());
        tvUserPhone.setText(StringUtils.isEmpty(userModel.getMobile()) ? "" : userModel.getMobile());
        tvUserBirthday.setText(StringUtils.isEmpty(userModel.getBirthday()) ? "" : userModel.getBirthday());
        // The region is shown only when both province and city are present, and is the three parts
        // joined with no separator.
        if (StringUtils.isEmpty(userModel.getProvince()) || StringUtils.isEmpty(userModel.getCity())) {
            tvUserArea.setText("");
        } else {
            tvUserArea.setText(userModel.getProvince() + userModel.getCity() + userModel.getArea());
        }
        //设置通辽公交电子乘车卡状态
        if (userModel.getIdentityState() == 0) {
            tvUserVerifiedType.setText("未认证");
            tvUserVerifiedType.setTextColor(getResources().getColor(R.color.color_ff7f00));
        } else {
            tvUserVerifiedType.setText("已开通");
            tvUserVerifiedType.setTextColor(getResources().getColor(R.color.title_bar_color));
        }
        // Face state mapping: 0, 2 and 3 each get their own orange label, and any other value, 1
        // included, falls to the opened label.
        if (userModel.getFaceState() == 0) {
            tvUserFaceServicesType.setText("未开通");
            tvUserFaceServicesType.setTextColor(getResources().getColor(R.color.color_ff7f00));
        } else if (userModel.getFaceState() == 2) {
            tvUserFaceServicesType.setText("认证中");
            tvUserFaceServicesType.setTextColor(getResources().getColor(R.color.color_ff7f00));
        } else if (userModel.getFaceState() == 3) {
            tvUserFaceServicesType.setText("认证失败");
            tvUserFaceServicesType.setTextColor(getResources().getColor(R.color.color_ff7f00));
        } else {
            tvUserFaceServicesType.setText("已开通");
            tvUserFaceServicesType.setTextColor(getResources().getColor(R.color.title_bar_color));
        }
    }

    /**
     * Routes each profile row to its editor screen; some rows are gated on the cached identity and
     * face states.
     */
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_change_pass:
                startActivity(new Intent(PersonalInformationActivity.this, ChangePassActivity.class));
                break;
            case R.id.user_nickname_layout:
                //修改昵称
                startActivity(new Intent(PersonalInformationActivity.this, ChangeUsernameActivity.class));
                break;
            case R.id.user_avatar_layout:
                //修改用户头像
                Intent intent = new Intent(PersonalInformationActivity.this, PhotoActivity.class);
                // The extra tells PhotoActivity to use a dimmed background, and the slide-in
                // animation makes it appear as an action sheet; the chosen image comes back
                // through onActivityResult under IMAGEPATH.
                intent.putExtra("dimmedlayer", true);
                startActivityForResult(intent, IMAGEPATH);
                overridePendingTransition(R.anim.actionsheet_dialog_in, 0);
                break;
            case R.id.user_birthday_layout:
                //修改生日
                if (pvTime != null) {
                    pvTime.show(v);
                }
                break;
            case R.id.user_area_layout:
                //修改所在地区
                if (options1Items.size() > 0) {
                    pvOptions.show();
                } else {
                    getCityList();
                }
                break;
            case R.id.user_verified_layout:
                // Only identity states 0 and 1 open a screen; any other value, or a missing model,
                // makes this row do nothing.
                if (userModel != null && userModel.getIdentityState() == 0) {
                    //个人实名认证
                    Intent intent1 = new Intent(PersonalInformationActivity.this, com.belmedor.tmbus.activity.VerifiedActivity.class);
                    startActivity(intent1);
                } else if (userModel != null && userModel.getIdentityState() == 1) {
                    //个人实名认证
                    Intent intent2 = new Intent(PersonalInformationActivity.this, VerifiedSuccessActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.user_change_phone_layout:
                //修改手机号
                Intent mIntent = new Intent(PersonalInformationActivity.this, com.belmedor.tmbus.activity.ChangePhoneNumberActivity.class);
                startActivity(mIntent);
                break;
            case R.id.user_faceservices_layout:
                //人脸识别
                if (userModel != null && userModel.getIdentityState() == 0) {
                    ToastUtils.showCSToast("未实名认证，不能开通人脸服务");
                    return;
                }
                if (userModel != null && userModel.getFaceState() == 2) {
                    ToastUtils.showCSToast("人脸服务认证中");
                    return;
                }
                Intent mIntent2 = new Intent(PersonalInformationActivity.this, com.belmedor.tmbus.activity.FaceservicesActivity.class);
                startActivity(mIntent2);
                break;
            case R.id.tv_log_off_info://注销账户说明

                // The log-off notes are a server page shown in the shared WebActivity, with the
                // address passed under the "url" extra.
                Intent intent3 = new Intent(this, WebActivity.class);
                intent3.putExtra("url", HttpUrl.url_user_log_off_view);
                startActivity(intent3);
                break;
        }
    }

    /**
     * 获取用户个人信息
     */
    private void getUserInfo() {
        HttpUtils.getSington().get(ServerAppURL.getUserInfo(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The whole response body is parsed as a UserModel, so the server must return the
                // user object directly and not wrapped in an envelope.
                userModel = new Gson().fromJson(result, UserModel.class);
                AppCacheUtil.setUserModel(userModel);
                setUserData();
            }

            @Override
            public void onError(Throwable exception, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel result) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes, cancelled picks or a missing Intent are ignored.
        if (resultCode == RESULT_OK && requestCode == IMAGEPATH && data != null) {
            LocalMedia localMedia = data.getParcelableExtra("path");
            Object avatarSource;
            String imagePath;
            // The upload path is picked in priority order: a cropped but uncompressed file uses
            // the crop path, any compressed file uses the compress path (the last result), and
            // otherwise the original path. For example, cropped plus compressed gives the compress
            // path.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                imagePath = localMedia.getCutPath();
                avatarSource = imagePath;
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                imagePath = localMedia.getCompressPath();
                avatarSource = imagePath;
            } else {
                // 原图
                imagePath = localMedia.getPath();
                avatarSource = imagePath;
            }
            // The upload starts before the preview below is drawn, so the new image shows right
            // away; if the upload fails, upUserImg's onError redraws the previous avatar.
            if (!StringUtils.isEmpty(imagePath)) {
                upUserImg(new File(imagePath));
            }

            Glide.with(this)
                    .load(avatarSource.toString().startsWith("content://") && !localMedia.isCut() && !localMedia.isCompressed() ?
                            Uri.parse(avatarSource.toString()) : avatarSource)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageUserAvatar);
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) - 100, Calendar.FEBRUARY, 1);
        Calendar endDate = Calendar.getInstance();
        // The end date is today's year, month and day, so future birthdays cannot be selected.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

        if (userModel != null && !StringUtils.isEmpty(userModel.getBirthday())) {
            // The birthday must have exactly three dash-separated parts or the picker keeps
            // today's date. Calendar months are zero-based, so a month part of 5 becomes MONTH 4;
            // parts that are not numbers make Integer.parseInt throw.
            String[] birthday = userModel.getBirthday().split("-");
            if (birthday.length == 3) {
                selectedDate.set(Calendar.YEAR, Integer.parseInt(birthday[0]));
                selectedDate.set(Calendar.MONTH, Integer.parseInt(birthday[1]) - 1);
                selectedDate.set(Calendar.DATE, Integer.parseInt(birthday[2]));
            }
        }
        pvTime = new TimePickerBuilder(PersonalInformationActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A confirmed pick is formatted year-month-day, the same form that the split above
                // reads, and is sent at once with no separate save step.
                String birthday = DateTimeUitl.getDateToString(date, "yyyy-MM-dd");
                changeUserBirthday(birthday);
            }
        }).setTitleText("请选择生日")
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setDate(selectedDate)// 如果不设置，默认是当前时间
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(R.color.title_bar_color))
                .setType(new boolean[]{true, true, true, false, false, false})// 默认全部显示
                .isDialog(true) //default is false
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // In dialog mode the picker lives in a Dialog; its content is stretched to full width and
        // pinned to the bottom with no side margins so it looks like a bottom sheet.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * 更新用户头像
     */
    private void upUserImg(File file) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerAppURL.upUserImage(file), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (result.equals("true")) {
                    getUserInfo();
                    ToastUtils.showCSToast("修改成功");
                } else {
                    ToastUtils.showCSToast("修改失败");
                }
            }

            @Override
            public void onError(Throwable exception, boolean isOnCallback) {
                ToastUtils.showCSToast("修改失败");
                if (userModel != null) {
                    setUserData();
                } else {
                    // With no cached model, setUserData cannot restore an avatar, so the preview
                    // drawn in onActivityResult is replaced by the default icon.
                    imageUserAvatar.setImageResource(R.mipmap.person_center_touxiang_icon);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished closes the progress bar opened at the start, whatever the outcome.
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel result) {
                // Server-side errors only show their message; the preview avatar is not rolled
                // back on this path.
                if (!TextUtils.isEmpty(result.getMessage())) {
                    ToastUtils.showCSToast(result.getMessage() + "");
                }
            }
        });

    }

    /**
     * 修改生日
     */
    private void changeUserBirthday(final String date) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerAppURL.changeBirthday(date), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (result.equals("true")) {
                    // The date is written into the in-memory model only, so the screen changes
                    // without waiting for getUserInfo; the cache itself is updated once that
                    // refetch succeeds.
                    userModel.setBirthday(date);
                    setUserData();
                    getUserInfo();
                    ToastUtils.showCSToast("修改成功");
                } else {
                    ToastUtils.showCSToast("修改失败");
                }
            }

            @Override
            public void onError(Throwable exception, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel result) {
                if (!TextUtils.isEmpty(result.getMessage())) {
                    ToastUtils.showCSToast(result.getMessage() + "");
                }
            }
        });
    }

    /**
     * 更改城市
     */
    private void upUserCityArea(final String province, final String city, final String county) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerAppURL.changeUserCityArea(province, city, county), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (result.equals("true")) {
                    getUserInfo();
                    ToastUtils.showCSToast("修改成功");
                } else {
                    ToastUtils.showCSToast("修改失败");
                }
            }

            @Override
            public void onError(Throwable exception, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel result) {
                if (!TextUtils.isEmpty(result.getMessage())) {
                    ToastUtils.showCSToast(result.getMessage() + "");
                }
            }
        });
    }

    /**
     * 获取所有县级行政单位
     */
    private void getCityList() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getCityList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                List<CityModel> list = new Gson().fromJson(result, new TypeToken<ArrayList<CityModel>>() {
                }.getType());
                // options1Items is replaced by the new list, while the other two tables are
                // appended to, so their indices line up with options1Items only while they start
                // out empty.
                options1Items = list;
                for (int i = 0; i < list.size(); i++) {
                    options2Items.add(list.get(i).getNodes());
                    List<List<CityModel.NodesBeanX.NodesBean>> top_city_child = new ArrayList<>();
                    for (int k = 0; k < list.get(i).getNodes().size(); k++) {
                        // Each county list is copied into a new ArrayList before being stored, so
                        // the picker holds its own lists and not the model's.
                        List<CityModel.NodesBeanX.NodesBean> list1 = new ArrayList<>();
                        list1.addAll(list.get(i).getNodes().get(k).getNodes());
                        top_city_child.add(list1);
                    }
                    options3Items.add(top_city_child);
                }
                // showPickerView must run before show(), because pvOptions is created there.
                showPickerView();
                pvOptions.show();
            }

            @Override
            public void onError(Throwable exception, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel result) {
                if (!TextUtils.isEmpty(result.getMessage())) {
                    ToastUtils.showCSToast(result.getMessage() + "");
                }
            }
        });
    }

    /**
     * 显示地区选择器
     */
    private void showPickerView() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The selected indices are turned into names via getName(); each level falls back
                // to an empty string when its table or the selected sublist is empty, for example
                // a province with no cities sends an empty city and county.
                String province_code = options1Items.size() > 0 ? options1Items.get(options1).getName() : "";
                String city_code = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getName() : "";
                String county_code = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getName() : "";
                upUserCityArea(province_code, city_code, county_code);
            }
        })
                .setTitleText("请选择地区")
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setCancelColor(getResources().getColor(R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(R.color.title_bar_color))
                .isDialog(true)
                .build();
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        // The tables are bound after styling; since the picker keeps these lists, the indices it
        // reports match options1Items, options2Items and options3Items in onOptionsSelect.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }


}
