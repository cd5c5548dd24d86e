/*
 * Routes taps on home-screen module tiles, and deep-link URIs that name a module, to the screen or
 * mini program each one opens. homeGvOnCleckNew first branches on the tile's module type: "link"
 * opens a web page, "applet" passes login and optional real-name checks before handing the model
 * to UniappContext, and any other type is dispatched by module mark. Marks that need location go
 * through showPersionTitle, which may first show an explanation dialog, and then getPersion, which
 * asks for the permission and opens the target on grant. The NFC features check login, real-name
 * state, NFC hardware and the NFC switch in that order. One shared instance holds the Context used
 * for every launch.
 */
package com.belmedor.tmbus.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.PuppetFragmentContainerActivityByToolBar;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.dialog.LoadingDialogUtil;
import com.belmedor.base.model.HomeGvModelNew;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.permission.FailedCallBack;
import com.belmedor.base.permission.PermissionUtil;
import com.belmedor.base.permission.RequestBean;
import com.belmedor.base.permission.SuccessCallback;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.BeanUtils;
import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.activity.NFCCardInspectionActivity;
import com.belmedor.boardingcode.activity.NFCMainActivity;
import com.belmedor.boardingcode.activity.ScanCodeRideActivity;
import com.belmedor.boardingcode.dialog.VerifiedDialog;
import com.belmedor.bus.activity.AllBusLinesActivity;
import com.belmedor.bus.activity.SearchPoiAndLineActivity;
import com.belmedor.bus.activity.TransferMainActivity;
import com.belmedor.bus.activity.WaitingForAttentionActivity;
import com.belmedor.charge.fragment.FragmentChargeNew;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.UniappContext;
import com.belmedor.tmbus.activity.BusNewsListActivity;
import com.belmedor.tmbus.activity.CivilizedServiceActivity;
import com.belmedor.tmbus.activity.DisplayFragmentActivity;
import com.belmedor.tmbus.activity.FeedBackActivity;
import com.belmedor.tmbus.activity.IntelligentCustomerServiceActivity;
import com.belmedor.tmbus.activity.MyNewsListActivity;
import com.belmedor.tmbus.activity.MyOrderListActivity;
import com.belmedor.tmbus.activity.MyWalletActivity;
import com.belmedor.tmbus.activity.TravelSurveyActivityNew;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import org.json.JSONObject;
import org.xutils.common.Callback;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Singleton whose state is the Context from the first getInstance call plus the location
 * permission array; every method starts screens and shows dialogs through that Context.
 */
public class HomeGvOnCleckUtil {
    /**
     * Set once by the constructor and used for every startActivity, resource lookup and dialog in
     * the class.
     */
    Context mContext;

    /**
     * Created lazily on the first getInstance call and never replaced afterward.
     */
    private static HomeGvOnCleckUtil homeGvOnCleckUtil;
    private HomeGvOnCleckUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Later calls return the existing instance and ignore their context argument, so a caller
     * passing a different Context still launches screens from the first one.
     */
    public static HomeGvOnCleckUtil getInstance(Context context) {
        if (homeGvOnCleckUtil == null) {
            homeGvOnCleckUtil = new HomeGvOnCleckUtil(context);
        }
        return homeGvOnCleckUtil;
    }

    /**
     * Holds only fine location; showPersionTitle checks it with EasyPermissions and getPersion
     * asks for it through PermissionUtil.
     */
    final String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Dispatches one tile. The module type is checked before the mark, so a tile of type "link" or
     * "applet" never reaches the mark switch whatever its mark, while a null or empty type falls
     * through to the switch. Example: type "link" with moduleLinks set opens WebActivity with that
     * url and the module name as its title.
     */
    public void homeGvOnCleckNew(HomeGvModelNew hgmn){
        if (!StringUtils.isEmpty(hgmn.getModuleType()) &&hgmn.getModuleType().equals("link")){
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("url",hgmn.getModuleLinks());
            intent.putExtra("title",hgmn.getModuleName());
            mContext. startActivity(intent);
        }else if(!StringUtils.isEmpty(hgmn.getModuleType()) && hgmn.getModuleType().equals("applet")){
            // This check comes before the login check, so a tile with no applet version shows the
            // coming-soon toast even to a logged-out user.
            if (hgmn.getVersionApplet() == null){
                ToastUtils.showCSToast("敬请期待");
                return;
            }
            // An empty or null token sends the user to login and nothing else runs for this tap.
            if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                AppHelp.ToLogin(0);
            } else {
                // getModuleMark must be non-null here because equals is called on it. Only the
                // "chengchema" applet needs a cached user and a real-name check; other applets
                // open with just a token.
                if (hgmn.getModuleMark().equals("chengchema")) {
                   if (AppCacheUtil.getUserModel() == null) {
                       AppHelp.ToLogin(0);
                       return;
                   }
                   // An identityState of 0 shows the verification dialog and returns without
                   // opening the applet; the dialog's button routes to the verification screen.
                   if (AppCacheUtil.getUserModel().getIdentityState() == 0) {
                       new VerifiedDialog(mContext).builder()
                               .setTitle("您尚未开启实名认证")
                               .setInfo("为了您的安全   请实名认证")
                               .setBtnStr("一键认证")
                               .setIvType(R.mipmap.image_boarding_code_verified)
                               .setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       ArouterJumpUtil.jump("/main/VerifiedActivity");
                                   }
                               }).show();
                       return;
                   }
                }
                // Reached for every applet tile that passed the checks above; UniappContext
                // receives the whole model, not just its mark.
                UniappContext.getInstance(mContext).appLetOnClick(hgmn);
            }
        }else {
            // A null mark makes this String switch throw NullPointerException, so tiles reaching
            // here need a mark. Marks with no case fall to the default branch and show the
            // coming-soon toast.
            switch (hgmn.getModuleMark()) {
                case "bus_search":
                    Intent intent = new Intent(mContext, SearchPoiAndLineActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "allLines":
                    intent = new Intent(mContext, AllBusLinesActivity.class);
                    mContext.startActivity(intent);
                    break;
                // transfer, carpool and DZGJ open nothing directly; they go through the
                // location-permission flow, and getPersion picks the screen again by the same
                // mark.
                case "transfer":
                    showPersionTitle(hgmn);
                    break;
                case "appletTest":
                    try {
                        // Clearing the cache first leaves only this mini program in it; the new
                        // instance is stored under the app id it reports. Any exception from the
                        // SDK is printed and the tap has no other effect.
                        UniappContext.getInstance(mContext).getmUniMPCaches().clear();
                        UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
                        // An empty JSONObject is sent as extra data, unlike the DZGJ launch in
                        // getPersion, which passes no configuration at all.
                        configuration.extraData = new JSONObject();
                        IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(mContext, "__UNI__APP_ID_TEST", configuration);
                        UniappContext.getInstance(mContext).getmUniMPCaches().put(mUniMP.getAppid(), mUniMP);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "ride_guide":
                    // The guide page URL comes from HttpUrl rather than from the tile, and the
                    // title is fixed.
                    intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("url", HttpUrl.url_chengchezhinan_url);
                    intent.putExtra("title", "乘车指南");
                    mContext.startActivity(intent);
                    break;
                case "myWallet":
                    // Wallet, orders and message center need only a non-empty token; no cached
                    // user or real-name check is made for them.
                    if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                        AppHelp.ToLogin(0);
                    } else {
                        intent = new Intent(mContext, MyWalletActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                case "myOrder":
                    if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                        AppHelp.ToLogin(0);
                    } else {
                        intent = new Intent(mContext, MyOrderListActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                case "news":
                    // BusNewsListActivity receives a fixed type code and title rather than values
                    // from the tile.
                    intent = new Intent(mContext, BusNewsListActivity.class);
                    intent.putExtra("type", "GJXW");
                    intent.putExtra("title", "公交新闻");
                    mContext.startActivity(intent);
                    break;
                case "messageCenter":
                    if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                        AppHelp.ToLogin(0);
                    } else {
                        intent = new Intent(mContext, MyNewsListActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                case "customerService":
                    intent = new Intent(mContext, IntelligentCustomerServiceActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "carpool":
                    showPersionTitle(hgmn);
                    break;
                case "civilizedService":
                    intent = new Intent(mContext, CivilizedServiceActivity.class);
                    mContext.startActivity(intent);
                    break;
                // rideCode, cardInspection and nfcRecharge delegate to helpers that run their own
                // login checks instead of the token check used above.
                case "rideCode":
                    scanSode();
                    break;
                case "cardInspection":
                    cardInspection();
                    break;
                case "waiting":
                    intent = new Intent(mContext, WaitingForAttentionActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "DZGJ":
                    showPersionTitle(hgmn);
                    break;
                case "nfcRecharge":
                    NFCCharge();
                    break;
                case "charge":
                    // Hosts FragmentChargeNew inside the generic toolbar container, titled with
                    // the tile's module name.
                    PuppetFragmentContainerActivityByToolBar.start(mContext,
                            FragmentChargeNew.class.getName(),hgmn.getModuleName());
                    break;
                case "CTSP_XT":
                    // WeChat is detected by its package name; when it is missing a toast asks the
                    // user to install it and no request is sent. The three WeChat cases differ
                    // only in the mini program user name.
                    if (AMapUtil.isApplicationAvilible(mContext, "com.tencent.mm")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID_XT";
                        req.miniprogramType = 0;
                        api.sendReq(req);
                    } else {
                        ToastUtils.showCSToast("您没有安装微信，请先安装");
                    }
                    break;
                case "CTSP_HY":
                    if (AMapUtil.isApplicationAvilible(mContext, "com.tencent.mm")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID_HY";
                        req.miniprogramType = 0;
                        api.sendReq(req);
                    } else {
                        ToastUtils.showCSToast("您没有安装微信，请先安装");
                    }
                    break;
                case "driving":
                    if (AMapUtil.isApplicationAvilible(mContext, "com.tencent.mm")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID_DRIVING";
                        req.miniprogramType = 0;
                        api.sendReq(req);
                    } else {
                        ToastUtils.showCSToast("您没有安装微信，请先安装");
                    }
                    break;
                case "travel":
                    intent = new Intent(mContext, TravelSurveyActivityNew.class);
                    mContext.startActivity(intent);
                    break;
                default:
                    ToastUtils.showCSToast("敬请期待");
                    break;
            }
        }
    }
    /**
     * Shows the location explanation dialog only when fine location is not yet granted, and moves
     * on to the permission request only when its button is pressed; when the permission is already
     * held it goes straight to getPersion.
     */
    private void showPersionTitle(HomeGvModelNew homeGvModel){
        if (!EasyPermissions.hasPermissions(mContext, permission)) {
            new AlertDialog(mContext)
                    .builder()
                    .setTitle("提示")
                    .setMsg("为给您提供准确的公交线路、站点、车辆查询等服务，我们会在您授权同意后获取本机位置权限，如不授权该权限将无法在查看线路、站点及车辆到站信息时获取用户的准确位置，影响功能使用效果！")
                    .setPositiveButton("我知道了", mContext.getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getPersion(homeGvModel);
                        }
                    })
                    .show();
        }else {
            getPersion(homeGvModel);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: login, real-name state, NFC
     * hardware, then whether NFC is switched on. Only when all four pass does NFCMainActivity
     * open.
     */
    void NFCCharge(){
        UserModel userModel  = AppCacheUtil.getUserModel();
        // Login is asked when either the cached user or the token is missing.
        if (userModel == null || StringUtils.isEmpty(AppCacheUtil.getLoginTokan())){
            AppHelp.ToLogin(0);
            return;
        }else {
            // identityState 0 stops here with the verification dialog, before any NFC check, so an
            // unverified user on a device without NFC sees this dialog rather than the NFC one.
            if (userModel.getIdentityState() == 0){
                new VerifiedDialog(mContext).builder()
                        .setTitle("您尚未开启实名认证")
                        .setInfo("为了您的安全   请实名认证")
                        .setBtnStr("一键认证")
                        .setIvType(R.mipmap.image_boarding_code_verified)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArouterJumpUtil.jump("/main/VerifiedActivity");
                            }
                        }).show();
                return;
            }
        }

        // A device lacking the NFC system feature gets a dialog whose click handler does nothing
        // further, so the flow ends there.
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
            new AlertDialog(mContext)
                    .builder()
                    .setTitle("提示")
                    .setMsg("该设备不支持在线NFC充值功能，请使用支持NFC功能的手机或者到充值网点处理。")
                    .setPositiveButton("确定", mContext.getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        } else {
            NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
            // A null adapter and a switched-off one get the same toast asking the user to turn NFC
            // on in settings.
            if (mNfcAdapter == null || !mNfcAdapter.isEnabled()) {
                ToastUtils.showCSToast("请在系统设置中先启用NFC功能！");
            } else {
                Intent intent = new Intent(mContext,
                        NFCMainActivity.class);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Login is asked only when both the cached user and the token are missing; if either one
     * exists ScanCodeRideActivity opens, and no real-name check is made.
     */
    void scanSode(){
        if (AppCacheUtil.getUserModel() == null && StringUtils.isEmpty(AppCacheUtil.getLoginTokan())){
            AppHelp.ToLogin(0);
        }else {
            Intent intent = new Intent(mContext, ScanCodeRideActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * Same gate order as NFCCharge (login, real-name, NFC feature, NFC enabled), ending in
     * NFCCardInspectionActivity; only the no-NFC message differs.
     */
    private void cardInspection(){
        UserModel userModel  = AppCacheUtil.getUserModel();
        if (userModel == null || StringUtils.isEmpty(AppCacheUtil.getLoginTokan())){
            AppHelp.ToLogin(0);
            return;
        }else {
            if (userModel.getIdentityState() == 0){
                new VerifiedDialog(mContext).builder()
                        .setTitle("您尚未开启实名认证")
                        .setInfo("为了您的安全   请实名认证")
                        .setBtnStr("一键认证")
                        .setIvType(R.mipmap.image_boarding_code_verified)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArouterJumpUtil.jump("/main/VerifiedActivity");
                            }
                        }).show();
                return;
            }
        }
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
            new AlertDialog(mContext)
                    .builder()
                    .setTitle("提示")
                    .setMsg("该设备不支持NFC功能, 无法使用老年卡在线年检，请到网点处理。")
                    .setPositiveButton("确定", mContext.getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        } else {
            NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
            if (mNfcAdapter == null || !mNfcAdapter.isEnabled()) {
                ToastUtils.showCSToast("请在系统设置中先启用NFC功能！");
            } else {
                Intent intent = new Intent(mContext, NFCCardInspectionActivity.class);
                mContext.startActivity(intent);
            }
        }
    }


    /**
     * Fetches the feedback type list before opening FeedBackActivity: a loading bar is shown, a
     * GET is issued with the params from ServerAppURL, and the raw response text is passed on
     * unparsed as the FeedBackType extra.
     */
    private void getFeedBackTypeList() {
        //加载层
        LoadingDialogUtil.getInstance(mContext).showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getFeedBackTypeListParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String content) {
                Intent intent = new Intent();
                intent.putExtra("FeedBackType", content);
                intent.setClass(mContext, FeedBackActivity.class);
                mContext.startActivity(intent);
            }

            // Transport errors and cancellation show nothing to the user; the only visible result
            // is the loading bar closing in onFinished.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            // Appending an empty string turns a null message into the text "null" instead of
            // passing null to the toast.
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
            }

            // Closing the loading bar here covers success, errors and cancellation alike, provided
            // the HTTP helper calls onFinished after each of them.
            @Override
            public void onFinished() {
                LoadingDialogUtil.getInstance(mContext).closeLoadingProgressBar();
            }
        });
    }

    /**
     * Opens an applet named by a URI's moduleMark query parameter, looking it up in the cached
     * home module list Contects.fastModel. A null uri, an empty mark or a missing list returns
     * without doing anything. Example: a URI with moduleMark=bus and path=pages/x, where the list
     * holds an applet tile marked bus, launches that applet with its moduleLinks replaced by
     * pages/x; a missing path parameter sets moduleLinks to null.
     */
    public void handleHtml(Uri uri){
        if (uri != null){
           String moduleMark = uri.getQueryParameter("moduleMark");
           String path = uri.getQueryParameter("path");
           if (StringUtils.isEmpty(moduleMark))return;
           if (Contects.fastModel == null) return;
           if (Contects.fastModel.getList() == null) return;
           HomeGvModelNew hgmn = new HomeGvModelNew();
            for (HomeGvModelNew homeGvModelNew : Contects.fastModel.getList()) {
           // Only entries of type applet match, and the constant is on the left so a null type is
           // skipped. The loop does not break, so when several entries share the mark the last one
           // is what hgmn ends up with.
           if ("applet".equals(homeGvModelNew.getModuleType()) && moduleMark.equals(homeGvModelNew.getModuleMark())) {
                   try {
                      // The matching entry and the fresh hgmn are passed to
                      // BeanUtils.copyProperties; hgmn, a separate object, is what gets edited and
                      // launched afterward, so setModuleLinks does not touch the cached entry.
                      BeanUtils.copyProperties(homeGvModelNew, hgmn);
                   } catch (IllegalAccessException e) {
                    // An IllegalAccessException from the copy is rethrown unchecked, which ends
                    // the whole call.
                    throw new RuntimeException(e);
                   }
               }
            }
           // The launch happens only when hgmn has a versionApplet after the scan; Contects.uri is
           // cleared only after that hand-off and is otherwise left as it was.
           if (hgmn.getVersionApplet() != null){
               hgmn.setModuleLinks(path);
               UniappContext.getInstance(mContext).appLetOnClick(hgmn);
               Contects.uri = null;
           }
        }
    }

    /**
     * Asks for fine location through PermissionUtil and, on grant, opens the target for the
     * model's mark: TransferMainActivity, the DZGJ uni mini program, or DisplayFragmentActivity
     * with type 1 for carpool. Any other mark is granted and ignored, as the switch has no
     * default. The failure callback is set on PermissionUtil after the request call, and its
     * dialogs cast mContext to Activity, so the stored Context must be an Activity for them.
     */
    public void getPersion(HomeGvModelNew homeGvModel){
        PermissionUtil.request(mContext,
                permission, new SuccessCallback() {
                    @Override
                    public void onPermissionGranted() {
                        switch (homeGvModel.getModuleMark()){
                            case "transfer":
                                Intent intent = new Intent(mContext, TransferMainActivity.class);
                                mContext.startActivity(intent);
                                break;
                            case "DZGJ":
                                try {
                                    // As in appletTest, the cache is cleared so it holds just this
                                    // mini program, keyed by the id the instance reports; SDK
                                    // exceptions are printed and swallowed.
                                    UniappContext.getInstance(mContext).getmUniMPCaches().clear();
                                    IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(mContext, "__UNI__APP_ID_DZGJ");
                                    UniappContext.getInstance(mContext).getmUniMPCaches().put(mUniMP.getAppid(), mUniMP);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "carpool":
                                Intent intent2 = new Intent(mContext,DisplayFragmentActivity.class);
                                intent2.putExtra("title",homeGvModel.getModuleName());
                                intent2.putExtra("type",1);
                                mContext.startActivity(intent2);
                                break;
                        }
                    }
                });
        //设置失败回调
        PermissionUtil.setFailedCallBack(new FailedCallBack() {
            @Override
            public void shouldShowRational(RequestBean requestBean, String[] permission, boolean showRational) {
                StringBuilder requestPermission = new StringBuilder("我们需要获取以下权限:\n\n");
                // Items are joined by a full-width semicolon, and the last ends with a full stop,
                // each followed by a newline. Example: three permissions give items ending ；, ；, 。
                // in that order; a single fine-location request gives the heading, then 1、, the
                // location description and a full stop.
                for (int i = 0; i < permission.length; i++) {
                    requestPermission.append((i + 1) + "、");
                    // Permissions not listed in this chain get their number and separator with no
                    // description.
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission[i])) {
                        requestPermission.append("读写设备外部存储空间的权限，将被用于获取用户头像、保存一些文件到项目文件夹中");
                    } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission[i])) {
                        requestPermission.append("获取位置信息的权限，将被用于查询附近的公交线路、站点及车辆到站信息");
                    } else if (Manifest.permission.CAMERA.equals(permission[i])) {
                        requestPermission.append("使用摄像头的权限，将被用于拍照获取用户头像，直播视频采集");
                    } else if (Manifest.permission.READ_PHONE_STATE.equals(permission[i])) {
                        requestPermission.append("读取手机状态信息的权限，将被用于登录时账号验证");
                    } else if (Manifest.permission.RECORD_AUDIO.equals(permission[i])) {
                        requestPermission.append("录制引起的权限，将被用于直播音频采集");
                    }
                    if (i == permission.length - 1) {
                        requestPermission.append("。");
                    } else {
                        requestPermission.append("；");
                    }
                    requestPermission.append("\n");
                }
                PermissionUtil.showDialog((Activity) mContext, requestPermission.toString(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        PermissionUtil.requestAgain(HomeGvOnCleckUtil.this.mContext, requestBean);
                    }
                });

            }

            @Override
            public void onPermissonReject(String[] rejectPermission) {
                StringBuilder requestPermission = new StringBuilder("我们需要的权限:\n\n");
                for (int i = 0; i < rejectPermission.length; i++) {
                    requestPermission.append((i + 1) + "、");
                    // Only storage, camera, phone state and audio get a description in this chain;
                    // any other permission, fine location included, appears as its number and
                    // separator alone.
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(rejectPermission[i])) {
                        requestPermission.append("读写外部存储空间的权限，将被用于获取用户头像、保存一些文件到项目文件夹中");
                    } else if (Manifest.permission.CAMERA.equals(rejectPermission[i])) {
                        requestPermission.append("使用摄像头的权限，被用于拍照获取用户头像，直播视频采集");
                    } else if (Manifest.permission.READ_PHONE_STATE.equals(rejectPermission[i])) {
                        requestPermission.append("读取手机状态信息的权限，将被用于登录时账号验证");
                    } else if (Manifest.permission.RECORD_AUDIO.equals(rejectPermission[i])) {
                        requestPermission.append("录制引起的权限，将被用于直播音频采集");
                    }
                    if (i == rejectPermission.length - 1) {
                        requestPermission.append("。");
                    } else {
                        requestPermission.append("；");
                    }
                    requestPermission.append("\n");
                }
                requestPermission.append("\n被设为禁止,请到设置里开启权限");
                PermissionUtil.showDialog((Activity) mContext, requestPermission.toString(),
                        mContext.getResources().getString(com.belmedor.areabusassistant.tongliao.R.string.dialog_cancel),
                        mContext.getResources().getString(com.belmedor.base.R.string.dialog_go_setting),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                PermissionUtil.startSettingsActivity(mContext);
                            }
                        });
            }

        });

    }


}
