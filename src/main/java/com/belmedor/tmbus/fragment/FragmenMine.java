/*
 * Personal center screen: it shows the user's name and photo in a header and routes each menu
 * entry to an activity, an EventBus event, a web page or a share popup. onResume decides what the
 * header shows. When the token or phone is missing it shows a login prompt. Otherwise it uses the
 * cached UserModel, or calls getUserInfo, which caches the server reply and renders it through
 * setUserMessage. onClick checks the login token for most entries and sends users to
 * AppHelp.ToLogin(0) when it is empty. sharePlatformPopWindow builds a two-item popup, and the
 * chosen item drives a ShareAction whose progress ShareCallBackListener reports.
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
import com.belmedor.base.model.MainTypeModel;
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
import com.belmedor.tmbus.databinding.FragmentMineLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

/**
 * Fragment-个人中心
 */
public class FragmenMine extends BaseViewBindingFragment<FragmentMineLayoutBinding> implements View.OnClickListener {

    ArrayList<CarBean> carList;
    CircularImage ivUserPhoto;
    TextView tvPhone;
    ImageView ivEditPhone;
    FrameLayout headUserLayout;

    /**
     * Filled from the cache in onResume or from the getUserInfo reply, and read by setUserMessage,
     * which needs it to be non-null.
     */
    com.belmedor.base.model.UserModel userModel;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();
        // Passes the screen width with a 1125 by 663 ratio, so the header height follows the
        // screen width; a 1125-pixel-wide screen gives a 663-pixel header.
        ViewUtil.setWidthHeightWithRatio(headUserLayout, ScreenUtils.getScreenWidth(getContext()), 1125, 663);
    }


    /**
     * Every menu entry shares this fragment's onClick, which dispatches by view id.
     */
    private void __bindClicks() {
        this.headUserLayout.setOnClickListener(this);
        this.mViewBind.tvMyIntegral.setOnClickListener(this);
        this.mViewBind.tvMyWallet.setOnClickListener(this);
        this.mViewBind.tvMyOrder.setOnClickListener(this);
        this.mViewBind.tvMessage.setOnClickListener(this);
        this.mViewBind.tvShareApp.setOnClickListener(this);
        this.mViewBind.tvKefu.setOnClickListener(this);
        this.mViewBind.tvPersion.setOnClickListener(this);
        this.mViewBind.tvSetting.setOnClickListener(this);
        this.mViewBind.tvMyCard.setOnClickListener(this);
        this.mViewBind.tvLineCollection.setOnClickListener(this);
        this.mViewBind.tvQuestionnaireInvestigation.setOnClickListener(this);
    }

    private void __bindViews() {
        this.ivUserPhoto = mViewBind.ivUserPhoto;
        this.tvPhone = mViewBind.tvPhone;
        this.ivEditPhone = mViewBind.ivEditPhone;
        this.headUserLayout = mViewBind.headUserLayout;
    }

    /**
     * 创建实例
     */
    public FragmenMine() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Either an empty token or an empty stored phone counts as logged out. In that case the
        // default avatar is shown and the edit icon is hidden.
        if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan()) || TextUtils.isEmpty(AppCacheUtil.getUserPhone())) {
            tvPhone.setText("您好！请登录");
            ivUserPhoto.setImageResource(R.mipmap.person_center_touxiang_icon);
            ivEditPhone.setVisibility(View.GONE);
        } else {
            userModel = AppCacheUtil.getUserModel();
            ivEditPhone.setVisibility(View.VISIBLE);
            // A cached model without an id counts as missing, so the profile is fetched from the
            // server rather than rendered.
            if (userModel == null || StringUtils.isEmpty(userModel.getId())) {
                getUserInfo();
            } else {
                setUserMessage();
            }
        }
    }

    void setUserMessage() {
        // The nickname is preferred, and the mobile number is used when the nickname is empty.
        if (StringUtils.isEmpty(userModel.getNickname())) {
            tvPhone.setText(userModel.getMobile());
        } else {
            tvPhone.setText(userModel.getNickname());
        }
        // The photo address is photo_base followed by the stored image path. If loading fails,
        // Glide shows the default avatar, and DiskCacheStrategy.ALL keeps the image on disk for
        // later visits.
        Glide.with(getActivity())
                .load(UrlApi.photo_base + userModel.getImgUrl())
                .centerCrop()
                .error(R.mipmap.person_center_touxiang_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivUserPhoto);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Entries that need an account check only the login token. When it is empty they open
        // login with AppHelp.ToLogin(0) and return before navigating. Customer service, sharing,
        // settings and the survey open without that check.
        switch (v.getId()) {
            case R.id.tv_my_integral:
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                    return;
                }
                // The integral entry opens MyWalletActivity.
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.tv_my_wallet:
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                    return;
                }
                // The wallet entry opens ChargeCouponActivity.
                startActivity(new Intent(getActivity(), ChargeCouponActivity.class));
                break;
            case R.id.tv_my_order:
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                    return;
                }
                startActivity(new Intent(getActivity(), MyOrderListActivity.class));
                break;

            case R.id.head_user_layout:
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                    return;
                }
                startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                break;

            case R.id.tv_message:
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                    return;
                }
                startActivity(new Intent(getActivity(), MyNewsListActivity.class));
                break;
            case R.id.tv_kefu:
                // WebActivity receives its page address and title through the "url" and "title"
                // extras.
                Intent kefu = new Intent(getActivity(), WebActivity.class);
                kefu.putExtra("url", HttpUrl.url_help_service);
                kefu.putExtra("title", "客服中心");
                startActivity(kefu);
                break;
            case R.id.tv_line_collection:
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                    return;
                }
                // Collections, contacts and trips are not opened from here. A MainTypeModel
                // carrying a key string is posted on the default EventBus for a subscriber to
                // handle.
                EventBus.getDefault().post(new MainTypeModel("line_collect_list"));
                break;
            case R.id.tv_share_app://个人中心分享app
                sharePlatformPopWindow();
                break;
            case R.id.tv_persion://常用联系人

                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                    return;
                }
                EventBus.getDefault().post(new MainTypeModel("customer_list"));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.tv_my_card:
                if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                    return;
                }
                EventBus.getDefault().post(new MainTypeModel("trip_list"));
                break;

            case R.id.tv_questionnaire_investigation:

                // The survey opens in WebActivity the same way as customer service, with a fixed
                // address and the title "满意度调查".
                Intent investigation = new Intent(getActivity(), WebActivity.class);
                investigation.putExtra("url", "https://www.wjx.cn/vm/tUhC08R.aspx");
                investigation.putExtra("title", "满意度调查");
                startActivity(investigation);


                break;
            default:
                break;
        }
    }


    private void getUserInfo() {
        // onSuccess parses the body into UserModel and stores it through AppCacheUtil, so the next
        // onResume renders from the cache, then fills the header. The other callbacks do nothing,
        // so after a failure the header keeps what onResume set.
        HttpUtils.getSington().get(ServerAppURL.getUserInfo(),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        userModel = new Gson().fromJson(result.toString(), com.belmedor.base.model.UserModel.class);
                        AppCacheUtil.setUserModel(userModel);
                        setUserMessage();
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
                    public void onCommonError(ErrorResultModel errorResult) {
                    }
                });
    }

    /**
     * 渠道选择弹框
     */
    public void sharePlatformPopWindow() {
        // Returns with a toast when the check for the WEIXIN client fails, since both share
        // targets below use it.
        if (!AMapUtil.isWeixinAvilible(getActivity())) {
            ToastUtils.showCSToast("我们检测到您尚未安装微信客户端, 无法进行分享操作");
            return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(
                com.belmedor.areabusassistant.tongliao.R.layout.pop_share_platform_layout, null);
        MyPopupWindow platformWindow = new MyPopupWindow(getActivity(),
                contentView);
        // The window is dimmed to 0.2 while the popup is up. The dismiss listener restores 1.0
        // whether the close button or an item tap triggered the dismissal, since both call
        // dismiss.
        ViewUtil.setBackgroundAlpha(getActivity(), 0.2f);
        platformWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
        platformWindow.update();
        platformWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setBackgroundAlpha(getActivity(), 1.0f);
            }
        });
        ImageView btnDiss = (ImageView) contentView.findViewById(R.id.popview_diss_btn);// 关闭
        btnDiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (platformWindow != null) {
                    platformWindow.dismiss();
                }
            }
        });
        List<SharePlatformModel> platformList = new ArrayList<SharePlatformModel>();
        MyGridView cityGridView = (MyGridView) contentView.findViewById(R.id.city_gridview);
        // Two columns place the two share entries side by side.
        cityGridView.setNumColumns(2);

        SharePlatformListAdapter platformListAdapter = new SharePlatformListAdapter(getActivity());
        platformList.clear();
        // Each entry carries an id, a platform type read by the switch below, a label and an icon
        // from the Umeng resources.
        platformList.add(new SharePlatformModel("001", 0, "微信好友",
                com.umeng.socialize.weixin.R.drawable.umeng_socialize_wechat));
        platformList.add(new SharePlatformModel("002", 1, "微信朋友圈",
                com.umeng.socialize.weixin.R.drawable.umeng_socialize_wxcircle));
        platformListAdapter.setList(platformList);
        cityGridView.setAdapter(platformListAdapter);
        cityGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped model is read back from the adapter, the popup is closed, and a link
                // card with a title, thumbnail and description is built for the share.
                final SharePlatformModel model = (SharePlatformModel) adapterView.getItemAtPosition(i);
                TMLogUtil.i("MSG", "#" + model.getPlatRes() + "#");
                if (platformWindow != null) {
                    platformWindow.dismiss();
                }
                UMImage image = new UMImage(getActivity(), com.belmedor.areabusassistant.tongliao.R.mipmap.share_gjx_logo_big);
                UMWeb web = new UMWeb(HttpUrl.url_share_app_url);
                web.setTitle("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//描述

                // A second card with the same content is built so that each switch branch shares
                // its own UMWeb.
                UMWeb web1 = new UMWeb(HttpUrl.url_share_app_url);
                web1.setTitle("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//标题
                web1.setThumb(image);  //缩略图
                web1.setDescription("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//描述


                // Type 0 shares to SHARE_MEDIA.WEIXIN and type 1 to WEIXIN_CIRCLE. Any other type
                // shares nothing.
                switch (model.getPlatType()) {
                    case 0:
                        new ShareAction(getActivity())
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(new ShareCallBackListener())
                                .share();

                        break;
                    case 1:
                        new ShareAction(getActivity())
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web1)
                                .setCallback(new ShareCallBackListener())
                                .share();
                        break;
                }
            }
        });
    }

    /**
     * Receives share lifecycle callbacks from ShareAction. Only onStart tells the user, with a
     * toast that sharing is running. Result, error and cancel are only logged under the
     * UMLog_Social tag.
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
