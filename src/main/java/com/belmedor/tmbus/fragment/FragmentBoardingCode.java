/*
 * Serves as a card-services hub with six tiles: NFC recharge, scan-code recharge, card inspection,
 * card application, face services and my face services. Each tile's click goes through onClick to
 * its own handler, which gates on the login token, the inherited userModel and its identity state,
 * then starts a target activity. The NFC handlers also check the device NFC feature and adapter
 * state. userModel is filled asynchronously by getUserInfo on every resume, so a tap that finds it
 * null triggers a fetch and returns, and the user must tap again. Scan-code recharge passes
 * through an EasyPermissions camera request before ScanUtil starts.
 */
package com.belmedor.tmbus.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.boardingcode.activity.ApplyCardActivity;
import com.belmedor.boardingcode.activity.FaceServicesActivity;
import com.belmedor.boardingcode.activity.NFCCardInspectionActivity;
import com.belmedor.boardingcode.activity.NFCMainActivity;
import com.belmedor.boardingcode.dialog.VerifiedDialog;
import com.belmedor.boardingcode.util.ScanUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.activity.FaceservicesActivity;
import com.belmedor.tmbus.activity.VerifiedActivity;
import com.belmedor.tmbus.databinding.FragmentBoardingCodeBinding;

import java.util.List;

import org.xutils.common.Callback;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * onClick is an override, so the base fragment already acts as a View.OnClickListener, which lets
 * the tile layouts register this fragment directly.
 */
public class FragmentBoardingCode extends BaseViewBindingFragment<FragmentBoardingCodeBinding> implements EasyPermissions.PermissionCallbacks {

    ImageView backView;
    TextView  titleView;

    /**
     * The only permission scanning needs; it is checked both before requesting and again when the
     * grant callback arrives.
     */
    public static String[] PERMISSIONS = {Manifest.permission.CAMERA};

    LinearLayout titleMainLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Views must be bound before anything touches backView, titleView or titleMainLayout,
        // because those fields stay null until __bindViews runs.
        __bindViews();
        __bindClicks();
        // The back button is hidden and the title is set to the IC card recharge label.
        backView.setVisibility(View.INVISIBLE);
        titleView.setText("IC卡充值");
        setHeight(titleMainLayout);
    }

    private void __bindClicks() {
        mViewBind.nfcRechargeLayout.setOnClickListener(this);
        mViewBind.scanCodeRechargeLayout.setOnClickListener(this);
        mViewBind.cardInspectionLayout.setOnClickListener(this);
        mViewBind.applyCardLayout.setOnClickListener(this);
        mViewBind.faceServicesLayout.setOnClickListener(this);
        mViewBind.myFaceServicesLayout.setOnClickListener(this);
    }

    /**
     * Aliases three views from the included title layout so that initView can use them by short
     * names.
     */
    private void __bindViews() {
        backView = mViewBind.mainTitleLayout.backView;
        titleView = mViewBind.mainTitleLayout.titleView;
        titleMainLayout = mViewBind.mainTitleLayout.titleMainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the profile on every resume, so a change such as a completed verification is
        // seen when the user comes back to this screen.
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids not matched below are ignored after the base handler has run.
        int id = v.getId();
        if (id == R.id.nfc_recharge_layout) {
            nfc_recharge();
        } else if (id == R.id.scan_code_recharge_layout) {
            scan_code_recharge();
        } else if (id == R.id.card_inspection_layout) {
            card_inspection();
        } else if (id == R.id.apply_card_layout) {
            apply_card();
        } else if (id == R.id.face_services_layout) {
            face_services();
        } else if (id == R.id.my_face_services_layout) {
            my_face_services();
        }
    }


    /**
     * Below API 23 (M), permissions are granted at install, so scanning starts at once; on newer
     * versions scanning starts at once only if the camera permission is already held.
     */
    public void getPermissions() {
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
            if (!EasyPermissions.hasPermissions(getActivity(), PERMISSIONS)) {
                PermissionHelper permissionHelper = PermissionHelper.newInstance(this);
                // Requests the permission directly, without a rationale. The result comes back
                // through onRequestPermissionsResult, which forwards it to the two callbacks
                // below. Neither callback checks the 10003 code.
                permissionHelper.directRequestPermissions(10003, PERMISSIONS);
            } else {
                ScanUtil.start(getActivity());
            }
        }else {
            ScanUtil.start(getActivity());
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        TMLogUtil.i("PERMISSION111", "onPermissionsGranted:"+new Gson().toJson(perms));
        // Re-checks the whole PERMISSIONS set rather than trusting perms, so scanning starts only
        // when every required permission is held.
        if (EasyPermissions.hasPermissions(getActivity(), PERMISSIONS)) {
            ScanUtil.start(getActivity());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        TMLogUtil.i("MSG",new Gson().toJson(perms));
        // Any denial, whatever its request code, shows a dialog that points the user to the app's
        // system settings.
        new AppSettingsDialog.Builder(this)
                .setRationale(com.belmedor.areabusassistant.tongliao.R.string.permission_camera)
                .setTitle(com.belmedor.areabusassistant.tongliao.R.string.permission_title)
                .build()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, EasyPermissions never calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * On success, the response body is parsed into userModel and mirrored into AppCacheUtil.
     * Cancel, error and common-error are all no-ops, so on failure userModel keeps its old value,
     * possibly null.
     */
    private void getUserInfo(){
        BaseRequestParams params = new BaseRequestParams(HttpUrl.url_user_info);
        HttpUtils.getSington().get(params, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The whole result string is mapped straight to UserModel.
                userModel = new Gson().fromJson(result, UserModel.class);
                AppCacheUtil.setUserModel(userModel);
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Checks run in this order: token, NFC hardware, profile loaded, identity verified, NFC
     * enabled. Only a login token, not a loaded userModel, lets the user past the first step.
     */
    private void nfc_recharge(){
        if(StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
            AppHelp.ToLogin(0);
            return;
        }
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {

            // Tells the user the device lacks NFC. The OK button's listener does nothing.
            new AlertDialog(getActivity()).builder().setTitle("提示")
                    .setMsg("该设备不支持在线NFC充值功能，请使用支持NFC功能的手机或者到充值公交处理。")
                    .setPositiveButton("确定", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
            return ;
        }
        // With no profile yet, this starts a fetch and returns, so the user must tap the tile
        // again after it completes.
        if(userModel == null){ getUserInfo(); return; }
        // An identity state of 0 shows the real-name verification prompt, whose button routes to
        // the verification screen.
        if(userModel.getIdentityState() == 0){
            new VerifiedDialog(getActivity()).builder()
                    .setTitle("您尚未开启实名认证")
                    .setInfo("为了您的安全   请实名认证")
                    .setBtnStr("一键认证")
                    .setIvType(com.belmedor.boardingcode.R.mipmap.image_boarding_code_verified)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArouterJumpUtil.jump("/main/VerifiedActivity");
                        }
                    }).show();
            return;
        }
        // a missing adapter counts as NFC being disabled
        boolean flag = false;
        // getDefaultAdapter returns null on devices without an adapter, which is why flag starts
        // false.
        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(getActivity());
        if (mNfcAdapter != null) {
            flag = mNfcAdapter.isEnabled();
        }
        if (!flag) {
            ToastUtils.showCSToast("请在系统设置中先启用NFC功能！");
            return;
        }else{
            // Reached only when the user is logged in, verified and has NFC enabled.
            Intent mIntent = new Intent(getActivity(), NFCMainActivity.class);
            startActivity(mIntent);
        }
    }


    private void scan_code_recharge(){
        // Login is required only when both the profile and the token are missing, so a profile
        // already loaded is enough to continue.
        if(userModel==null && StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
            AppHelp.ToLogin(0);
            return;
        }
        if(userModel == null){ getUserInfo(); return; }
        if(userModel.getIdentityState() == 0){
            new VerifiedDialog(getActivity()).builder()
                    .setTitle("您尚未开启实名认证")
                    .setInfo("为了您的安全   请实名认证")
                    .setBtnStr("一键认证")
                    .setIvType(com.belmedor.boardingcode.R.mipmap.image_boarding_code_verified)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArouterJumpUtil.jump("/main/VerifiedActivity");
                        }
                    }).show();
            return;
        }
        // Identity-verified users go on to the camera permission flow, which ends in
        // ScanUtil.start.
        getPermissions();
    }

    /**
     * Unlike nfc_recharge, the identity check runs before the NFC hardware check, so an unverified
     * user on a device without NFC sees the verification prompt first.
     */
    private void card_inspection(){
        if(userModel==null && StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
            AppHelp.ToLogin(0);
            return;
        }
        if(userModel == null){ getUserInfo(); return; }
        if(userModel.getIdentityState() == 0){
            new VerifiedDialog(getActivity()).builder()
                    .setTitle("您尚未开启实名认证")
                    .setInfo("为了您的安全   请实名认证")
                    .setBtnStr("一键认证")
                    .setIvType(com.belmedor.boardingcode.R.mipmap.image_boarding_code_verified)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArouterJumpUtil.jump("/main/VerifiedActivity");
                        }
                    }).show();
            return;
        }

        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {

            // Same no-action dialog as in NFC recharge, with text about card inspection instead.
            new AlertDialog(getActivity()).builder().setTitle("提示")
                    .setMsg("该设备不支持在线NFC年检功能，请使用支持NFC功能的手机或者到公交网点处理。")
                    .setPositiveButton("确定", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
            return ;
        }
        // a missing adapter counts as NFC being disabled
        boolean flag = false;
        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(getActivity());
        if (mNfcAdapter != null) {
            flag = mNfcAdapter.isEnabled();
        }
        if (!flag) {
            ToastUtils.showCSToast("请在系统设置中先启用NFC功能！");
            return;
        }else{
            // Reached only after the login, profile, identity, hardware and enabled checks have
            // all passed.
            Intent mIntent = new Intent(getActivity(), NFCCardInspectionActivity.class);
            startActivity(mIntent);
        }
    }

    /**
     * Uses the same login, profile and identity gate as scan-code recharge, with no NFC
     * requirement.
     */
    private void apply_card(){
        if(userModel==null && StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
            AppHelp.ToLogin(0);
            return;
        }
        if(userModel == null){ getUserInfo(); return; }
        if(userModel.getIdentityState() == 0){
            new VerifiedDialog(getActivity()).builder()
                    .setTitle("您尚未开启实名认证")
                    .setInfo("为了您的安全   请实名认证")
                    .setBtnStr("一键认证")
                    .setIvType(com.belmedor.boardingcode.R.mipmap.image_boarding_code_verified)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArouterJumpUtil.jump("/main/VerifiedActivity");
                        }
                    }).show();
            return;
        }
        Intent mIntent = new Intent(getActivity(), ApplyCardActivity.class);
        startActivity(mIntent);
    }

    /**
     * Same gate as apply_card; it opens the boarding-code module's FaceServicesActivity.
     */
    private void face_services(){
        if(userModel==null && StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
            AppHelp.ToLogin(0);
            return;
        }
        if(userModel == null){ getUserInfo(); return; }
        if(userModel.getIdentityState() == 0){
            new VerifiedDialog(getActivity()).builder()
                    .setTitle("您尚未开启实名认证")
                    .setInfo("为了您的安全   请实名认证")
                    .setBtnStr("一键认证")
                    .setIvType(com.belmedor.boardingcode.R.mipmap.image_boarding_code_verified)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArouterJumpUtil.jump("/main/VerifiedActivity");
                        }
                    }).show();
            return;
        }

        Intent mIntent = new Intent(getActivity(), FaceServicesActivity.class);
        startActivity(mIntent);
    }

    /**
     * Never fetches the profile. With userModel null and a token present, both state checks are
     * skipped and the face services screen opens directly.
     */
    private void my_face_services(){
        if(userModel==null && StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
            AppHelp.ToLogin(0);
            return;
        }
        // An unverified user is sent straight to VerifiedActivity, not shown the VerifiedDialog
        // that the other handlers use.
        if(userModel != null && userModel.getIdentityState() == 0){
            Intent mIntent = new Intent(getActivity(), VerifiedActivity.class);
            startActivity(mIntent);
            return;
        }
        // A face state of 2 shows a toast saying face service verification is in progress, and
        // nothing is opened.
        if(userModel != null && userModel.getFaceState() == 2){
            ToastUtils.showCSToast("人脸服务认证中");
            return;
        }
        // Opens FaceservicesActivity from this app's activity package, a different class from the
        // FaceServicesActivity that face_services starts.
        Intent mIntent = new Intent(getActivity(), FaceservicesActivity.class);
        startActivity(mIntent);
    }
}
