/*
 * Hosts the app's five-tab home screen and the work that belongs to it. onCreate registers on
 * EventBus, starts location and the update check, fetches the city config into the cache, builds
 * the tabs and starts HorizonService. onDestroy stops that service and unregisters. The middle tab
 * and the center button open the code scanner, or login when no token is cached. The bus tab
 * prompts for fine location at most once every two days. A double back press within three seconds
 * exits the process. EventBus events open a matching applet or close the personal-information
 * screen.
 */
package com.belmedor.tmbus.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.HomeGvModelNew;
import com.belmedor.base.model.MainTypeModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.BeanUtils;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.boardingcode.activity.ScanCodeRideActivity;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.AppUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.UniappContext;
import com.belmedor.tmbus.databinding.ActivityMainNewLayoutBinding;
import com.belmedor.tmbus.fragment.FragmenHomeNew;
import com.belmedor.tmbus.fragment.FragmenMine;
import com.belmedor.tmbus.fragment.FragmentBoardingCode;
import com.belmedor.tmbus.fragment.FragmentBus;
import com.belmedor.tmbus.service.HorizonService;
import com.belmedor.tmbus.service.InitService;
import com.belmedor.tmbus.utils.HomeGvOnCleckUtil;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.charge.model.TabEntity;
import com.belmedor.tmbus.utils.UpdateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class MainActivity extends BaseViewBindingActivity<ActivityMainNewLayoutBinding> implements EasyPermissions.PermissionCallbacks {

    /**
     * Tab bar that switches the fragments in fragmentsList inside R.id.empty_layout.
     */
    CommonTabLayout tl_3;
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Both icon arrays are indexed in parallel with mTitles and fragmentsList. Index 2 is the
     * center scan slot, with a dot icon and a blank Fragment.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.tab_home_unselect, R.mipmap.tab_bus_unselect, R.mipmap.dot,
            R.mipmap.tab_ic_unselect, R.mipmap.tab_contact_unselect};
    private int[] mIconSelectIds = {
            R.mipmap.tab_home_select, R.mipmap.tab_bus_select, R.mipmap.dot,
            R.mipmap.tab_ic_select, R.mipmap.tab_contact_select};
    /**
     * Last tab that actually showed a fragment; used to jump back after the scan slot is tapped.
     */
    int oldSelect = 0;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Clearing the saved fragment state before super.onCreate stops the FragmentManager from
        // restoring old fragment instances. Only the fresh ones built in initView are then
        // attached, not duplicates.
        if (null != savedInstanceState) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        __bindViews();
        initImmersionBar(true);
        // Stores in the cache that the app has already been launched once.
        mCache.put(Contects.ISFIRSTLOAD, "false");
        new UpdateUtils(false, this, AppUtil.getVersionCode(this));
        LocationUtil.getInstance(this).startLoction();
        initView();
        getCitiesConfigData();
        mViewBind.tabMainCenter.setOnClickListener(this);
        UniappContext.getInstance(this).initUniapp();
    }

    private void __bindViews() {
        tl_3 = (CommonTabLayout) findViewById(R.id.tl_3);
    }

    /**
     * Builds five titles, fragments and tab entries in matching order. The loop indexes the icon
     * arrays by mTitles.size(), so adding a title without icons throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void initView() {
        mTitles.add("首页");
        mTitles.add("实时公交");
        mTitles.add("一键出行");
        mTitles.add("智能卡服务");
        mTitles.add("我的");
        fragmentsList.add(new FragmenHomeNew());
        fragmentsList.add(new FragmentBus());
        fragmentsList.add(new Fragment());
        fragmentsList.add(new FragmentBoardingCode());
        fragmentsList.add(new FragmenMine());
        Intent horizonService = new Intent(this, HorizonService.class);
        startService(horizonService);

        for (int i = 0; i < mTitles.size(); i++) {
            mTabEntities.add(new TabEntity(mTitles.get(i), mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // The tab layout owns fragment switching inside R.id.empty_layout; the listener below only
        // adjusts the status bar and permissions.
        tl_3.setTabData(mTabEntities, this, R.id.empty_layout, fragmentsList);
        tl_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each real tab sets its status-bar style (false only for the mine tab). Opening
                // the bus tab also runs the location-permission check.
                switch (position) {
                    case 0:
                        initImmersionBar(true);
                        break;
                    case 1:
                        getPermissions();
                        initImmersionBar(true);
                        break;
                    case 2:
                        scanSode();
                        break;
                    case 3:
                        initImmersionBar(true);
                        break;
                    case 4:
                        initImmersionBar(false);
                        break;

                }
                // the center tab only opens the scanner, so keep the previous tab selected
                if (position == 2) {
                    // Example: while on tab 3, tapping the center slot opens the scanner and tab 3
                    // stays highlighted.
                    tl_3.setCurrentTab(oldSelect);
                } else {
                    oldSelect = position;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tab_main_center:
                scanSode();
                break;
        }
    }

    /**
     * Scanning needs a login, so with no cached token the user is sent to login instead.
     */
    private void scanSode() {
        if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
            AppHelp.ToLogin(0);
        } else {
            startActivity(new Intent(this, ScanCodeRideActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppCacheUtil.setJpushTag(this);
        // A pending Contects.uri is handed to HomeGvOnCleckUtil on every resume; it is not cleared
        // here.
        if (Contects.uri != null) {
            HomeGvOnCleckUtil.getInstance(this).handleHtml(Contects.uri);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Back is always consumed so the activity is never popped normally. Only the first
        // ACTION_DOWN with no repeat counts, so holding the key down does not count as a second
        // press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exitApp();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Intent horizonService = new Intent(this, HorizonService.class);
        stopService(horizonService);
        EventBus.getDefault().unregister(this);
    }

    boolean isWaitingExit;

    /**
     * The first press shows a hint and opens a 3000 ms window; a second press inside it stops
     * InitService, finishes and kills the process.
     */
    private void exitApp() {
        if (isWaitingExit) {
            isWaitingExit = false;
            Log.i("APPLOG", "关闭服务");
            InitService.stop(this);
            finish();
            System.exit(0);
        } else {
            ToastUtils.showCSToast("再按一次退出程序");
            isWaitingExit = true;
            // A one-thread executor resets the flag after 3 seconds. shutdown() lets this
            // already-scheduled delayed task still run, since that is the default policy for
            // ScheduledThreadPoolExecutor.
            ScheduledThreadPoolExecutor exitExecutor = new ScheduledThreadPoolExecutor(1);
            exitExecutor.schedule(new TimerTask() {
                @Override
                public void run() {
                    isWaitingExit = false;
                }
            }, 3000, TimeUnit.MILLISECONDS);
            exitExecutor.shutdown();
        }
    }

    /**
     * Caches the raw city-config JSON string under CITY_MODEL_KEY. Failures are ignored, so any
     * earlier cached value stays.
     */
    private void getCitiesConfigData() {
        HttpUtils.getSington().get(ServerAppURL.getCitiesConfig(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                mCache.put(Contects.CITY_MODEL_KEY, result);
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }



    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Drops fragment state on save as well, matching the clearing done in onCreate.
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Lets other code switch the selected tab by its index in the tab list.
     */
    public void setTabType(int i) {
        tl_3.setCurrentTab(i);
    }


    /**
     * Only fine location is requested.
     */
    public static String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Explains why location is needed before the system prompt; the positive button goes on to
     * getPermission.
     */
    public void showPermissionDialog() {
        new AlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("为给您提供准确的公交线路、站点、车辆查询等服务，我们会在您授权同意后获取本机位置权限，如不授权该权限将无法在查看线路、站点及车辆到站信息时获取用户的准确位置，影响功能使用效果！")
                .setPositiveButton("我知道了", getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPermission();
                    }
                }).show();
    }

    /**
     * Shows the explanation only when location is not granted. It shows at once if the app has
     * never asked. Otherwise it waits until more than 172,800,000 ms have passed since
     * AUTHORIZATION_TIME. Example: asked at day 0, bus tab opened at day 1 shows nothing, while
     * day 3 shows the dialog. getPermission writes both cache keys together, so the parse has a
     * value whenever IS_AUTHORIZATION is set.
     */
    public void getPermissions() {

        if (!EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            if (StringUtils.isEmpty(mCache.getAsString(Contects.IS_AUTHORIZATION))) {
                showPermissionDialog();
            } else {
                // ask again at most once every two days
                if (new Date().getTime() - Long.parseLong(mCache.getAsString(Contects.AUTHORIZATION_TIME)) > 2 * 24 * 60 * 60 * 1000) {
                    showPermissionDialog();
                }
            }
        }
    }

    private void getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !EasyPermissions.hasPermissions(this, PERMISSIONS)) {

            // The flag and time are recorded before the system request, so the two-day wait counts
            // from this request whether it is granted or denied.
            mCache.put(Contects.IS_AUTHORIZATION, "true");
            long time = new Date().getTime();
            mCache.put(Contects.AUTHORIZATION_TIME, time + "");
            PermissionHelper helper = PermissionHelper.newInstance(MainActivity.this);
            // Requests directly, skipping EasyPermissions' own rationale, because the dialog above
            // already explained it; results arrive with request code 10001.
            helper.directRequestPermissions(10001, PERMISSIONS);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        TMLogUtil.i("PERMISSION111", "onPermissionsGranted:" + new Gson().toJson(perms));
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        TMLogUtil.i("MSG", new Gson().toJson(perms));

        // When the user chose not to be asked again, only app settings can grant the permission,
        // so a dialog leading there is shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(com.belmedor.areabusassistant.tongliao.R.string.permission_rationale)
                    .setTitle(com.belmedor.areabusassistant.tongliao.R.string.permission_title)
                    .build()
                    .show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainTypeModel(MainTypeModel mainTypeModel) {
        if (Contects.fastModel != null && Contects.fastModel.getList() != null) {
            HomeGvModelNew model = new HomeGvModelNew();
            for (HomeGvModelNew homeGvModel : Contects.fastModel.getList()) {
                if ("applet".equals(homeGvModel.getModuleType()) && homeGvModel.getModuleMark().equals(mainTypeModel.getModuleMark())) {
                    try {
                        BeanUtils.copyProperties(homeGvModel, model);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            if (model.getVersionApplet() != null) {
                UniappContext.getInstance(this).appLetOnClick(model);
            } else {
                ToastUtils.showCSToast("敬请期待");
            }
        } else {
            ToastUtils.showCSToast("敬请期待");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhuxiao(String log) {
        AppManager.getAppManager(this).finishActivity(PersonalInformationActivity.class);
    }
}
