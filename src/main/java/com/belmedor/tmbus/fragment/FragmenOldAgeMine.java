/*
 * Builds the profile screen for the large-print layout, showing the signed-in user or a login
 * prompt and routing menu taps to other screens. On each resume it checks the cached login token
 * and phone. With both present, it shows the cached UserModel, or fetches one from the server when
 * the cache has no id. Without them, it shows a login prompt. The menu entries open other
 * activities, most of them behind a token check. The share entry opens a popup offering two WeChat
 * targets through the UMeng share SDK. The userModel field is shared between onResume, the fetch
 * callback and setUserMessage.
 */
package com.belmedor.tmbus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.charge.activity.ChargeCouponActivity;
import com.belmedor.charge.model.CarBean;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.adapter.SharePlatformListAdapter;
import com.belmedor.netcar.model.SharePlatformModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.activity.MyNewsListActivity;
import com.belmedor.tmbus.activity.MyOrderListActivity;
import com.belmedor.tmbus.activity.MyWalletActivity;
import com.belmedor.tmbus.activity.PersonalInformationActivity;
import com.belmedor.tmbus.activity.SettingActivity;
import com.belmedor.tmbus.databinding.FragmentMineOldAgeLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class FragmenOldAgeMine extends BaseViewBindingFragment<FragmentMineOldAgeLayoutBinding> implements View.OnClickListener {

    /**
     * Set in __bindViews from the view binding and still null until initView has run, so onResume
     * depends on initView having been called first.
     */
    CircularImage ivUserPhoto;
    TextView tvPhone;
    ImageView ivEditPhone;
    FrameLayout headUserLayout;
    /**
     * Holds either the cached user or the one parsed from the server; setUserMessage dereferences
     * it, so it must be non-null before that call.
     */
    UserModel userModel;
    ArrayList<CarBean> carList;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();
        // Sizes the header from the screen width with a 1125 by 663 proportion; if the helper
        // keeps that proportion, a 1080-pixel-wide screen gives a height of about 636.
        ViewUtil.setWidthHeightWithRatio(headUserLayout, ScreenUtils.getScreenWidth(getContext()), 1125, 663);
    }


    /**
     * Routes all eight menu entries to this fragment's onClick, where the view id selects the
     * action.
     */
    private void __bindClicks() {
        mViewBind.headUserLayout.setOnClickListener(this);
        mViewBind.tvMyIntegral.setOnClickListener(this);
        mViewBind.tvMyWallet.setOnClickListener(this);
        mViewBind.tvMyOrder.setOnClickListener(this);
        mViewBind.tvMessage.setOnClickListener(this);
        mViewBind.tvShareApp.setOnClickListener(this);
        mViewBind.tvKefu.setOnClickListener(this);
        mViewBind.tvSetting.setOnClickListener(this);
    }

    private void __bindViews() {
        ivUserPhoto = mViewBind.ivUserPhoto;
        tvPhone = mViewBind.tvPhone;
        ivEditPhone = mViewBind.ivEditPhone;
        headUserLayout= mViewBind.headUserLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the token and the phone must be non-empty for the header to show a user. The check
        // runs on every resume, so the header is re-synced whenever the fragment returns to the
        // foreground.
        if (!TextUtils.isEmpty(AppCacheUtil.getLoginTokan()) && !TextUtils.isEmpty(AppCacheUtil.getUserPhone())) {
            userModel = AppCacheUtil.getUserModel();
            ivEditPhone.setVisibility(View.VISIBLE);
            // A cached model without an id counts as incomplete, so the server is asked instead
            // and setUserMessage runs later from the success callback.
            if (userModel == null|| StringUtils.isEmpty(userModel.getId())) {
                getUserInfo();
            } else {
                setUserMessage();
            }
        } else {
            // Logged-out state shows a greeting and the default avatar, and hides the edit icon.
            tvPhone.setText("您好！请登录");
            ivUserPhoto.setImageResource(R.mipmap.person_center_touxiang_icon);
            ivEditPhone.setVisibility(View.GONE);
        }

    }


    /**
     * 设置用户信息
     */
    void setUserMessage() {
      // Shows the nickname when one is set; otherwise it falls back to the mobile number.
      if(StringUtils.isEmpty(userModel.getNickname())){
          tvPhone.setText(userModel.getMobile());
      }else {
          tvPhone.setText(userModel.getNickname());
      }

        // The image address is the photo base joined directly to the stored path. If the load
        // fails, the default avatar is shown. DiskCacheStrategy.ALL keeps both the source and the
        // resized image on disk.
        Glide.with(getActivity()).load(UrlApi.photo_base + userModel.getImgUrl()).centerCrop()
                .error(R.mipmap.person_center_touxiang_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivUserPhoto);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.head_user_layout:
                // 用户信息或者登录
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                } else {
                    startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                }
                break;
            case R.id.tv_my_integral:
                //登陆判断
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                } else {
                    startActivity(new Intent(getActivity(), MyWalletActivity.class));
                }
                break;
            case R.id.tv_my_wallet:
                //登陆判断
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                } else {
                    startActivity(new Intent(getActivity(), ChargeCouponActivity.class));
                }
                break;
            case R.id.tv_my_order:
                //登陆判断
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                } else {
                    startActivity(new Intent(getActivity(), MyOrderListActivity.class));
                }
                break;
            case R.id.tv_message:
                //登陆判断
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                } else {
                    startActivity(new Intent(getActivity(), MyNewsListActivity.class));
                }
                break;
            // Sharing is reachable without logging in; the WeChat check happens inside
            // sharePlatformPopWindow.
            case R.id.tv_share_app:
                sharePlatformPopWindow();
                break;
            case R.id.tv_kefu:
                // The customer service page opens without a login check and passes the help
                // address and page title as the "url" and "title" extras.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", HttpUrl.url_help_service);
                intent.putExtra("title", "客服中心");
                startActivity(intent);
                break;
            case R.id.tv_setting:
                // The settings screen also opens without a login check.
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            default:
                break;
        }
    }

    private void getUserInfo() {
        // On success the whole response body is parsed as a UserModel, cached and then shown. On
        // cancel or error nothing happens, so the header keeps whatever onResume left, with the
        // edit icon already visible.
        HttpUtils.getSington().get(ServerAppURL.getUserInfo(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                userModel = new Gson().fromJson(json, UserModel.class);
                AppCacheUtil.setUserModel(userModel);
                setUserMessage();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel resultModel) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Opens the share popup only when the WeChat client is detected; otherwise the user just gets
     * a toast.
     */
    public void sharePlatformPopWindow() {
        if (AMapUtil.isWeixinAvilible(getActivity())) {
            View view1 = LayoutInflater.from(getActivity()).inflate(com.belmedor.areabusassistant.tongliao.R.layout.pop_share_platform_layout, null);
            MyPopupWindow platformWindow = new MyPopupWindow(getActivity(), view1);

            // Dims the activity to 0.2 alpha while the popup is up. The dismiss listener restores
            // 1, so both the close button and an item tap undo the dimming by dismissing.
            ViewUtil.setBackgroundAlpha(getActivity(), 0.2f);
            platformWindow.showAtLocation(view1, Gravity.NO_GRAVITY, 0, 0);
            platformWindow.update();
            platformWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ViewUtil.setBackgroundAlpha(getActivity(), 1f);
                }
            });
            ImageView dissBtn = view1.findViewById(R.id.popview_diss_btn);
            dissBtn.setOnClickListener(view -> {
                if (platformWindow != null) {
                    platformWindow.dismiss();
                }
            });

            // A two-column grid holds two entries whose second argument, 0 or 1, is the platform
            // type the click handler switches on. Type 0 means WeChat friends and type 1 means
            // Moments.
            List<SharePlatformModel> data = new ArrayList<>();
            MyGridView gridView = view1.findViewById(R.id.city_gridview);
            gridView.setNumColumns(2);
            SharePlatformListAdapter adapter = new SharePlatformListAdapter(getActivity());
            data.clear();
            data.add(new SharePlatformModel("001", 0, "微信好友", com.umeng.socialize.weixin.R.drawable.umeng_socialize_wechat));
            data.add(new SharePlatformModel("002", 1, "微信朋友圈", com.umeng.socialize.weixin.R.drawable.umeng_socialize_wxcircle));
            adapter.setList(data);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped entry comes back from the adapter through getItemAtPosition, so
                    // its type matches the list built above.
                    SharePlatformModel item = (SharePlatformModel) parent.getItemAtPosition(position);
                    TMLogUtil.i("MSG", "#" + item.getPlatRes() + "#");
                    // Dismissing before sharing closes the popup and restores the background
                    // before the share screen opens.
                    if (platformWindow != null) {
                        platformWindow.dismiss();
                    }
                    // Both web payloads carry the same link, title, description and logo
                    // thumbnail; each tap uses only one of them, chosen by the platform type.
                    UMImage image = new UMImage(getActivity(), com.belmedor.areabusassistant.tongliao.R.mipmap.share_gjx_logo_big);
                    UMWeb web_wx_1 = new UMWeb(HttpUrl.url_share_app_url);
                    web_wx_1.setTitle("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//标题
                    web_wx_1.setThumb(image);  //缩略图
                    web_wx_1.setDescription("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//描述

                    UMWeb web_wx_2 = new UMWeb(HttpUrl.url_share_app_url);
                    web_wx_2.setTitle("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//标题
                    web_wx_2.setThumb(image);  //缩略图
                    web_wx_2.setDescription("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//描述
                    // Type 0 shares to WEIXIN and type 1 to WEIXIN_CIRCLE; any other type shares
                    // nothing after the popup closes.
                    switch (item.getPlatType()) {
                        case 0:
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                                    .withMedia(web_wx_1)//分享内容
                                    .setCallback(new ShareCallBackListener())//回调监听器
                                    .share();
                            break;
                        case 1:
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                                    .withMedia(web_wx_2)//分享内容
                                    .setCallback(new ShareCallBackListener())//回调监听器
                                    .share();
                            break;
                    }
                }
            });
        } else {
            ToastUtils.showCSToast("我们检测到您尚未安装微信客户端, 无法进行分享操作");
        }

    }

    /**
     * Each share gets a fresh instance. Only onStart shows a toast to the user; result, error and
     * cancel are only logged.
     */
    private class ShareCallBackListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            TMLogUtil.i("UMLog_Social", "====onStart====");
            ToastUtils.showCSToast("分享操作正在后台操作...");
        }


        @Override
        public void onResult(SHARE_MEDIA share_media) {
            TMLogUtil.i("UMLog_Social", "====onResult====");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            TMLogUtil.i("UMLog_Social", "====onError====");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            TMLogUtil.i("UMLog_Social", "====onCancel====");
        }
    }


}
