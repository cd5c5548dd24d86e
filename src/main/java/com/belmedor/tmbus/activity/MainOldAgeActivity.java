/*
 * Hosts the two tabs of the elder-mode home, each backed by a fresh fragment that the tab layout
 * places into R.id.empty_layout. The back key becomes a press-twice-to-exit gesture that stops
 * InitService and ends the process.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityMainOldAgeLayoutBinding;
import com.belmedor.tmbus.fragment.FragmenHomeOldAge;
import com.belmedor.tmbus.fragment.FragmenOldAgeMine;
import com.belmedor.tmbus.service.InitService;
import com.belmedor.charge.model.TabEntity;

import java.util.ArrayList;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 长辈版主页: 首页和我的两个标签(字体放大由textsizeFloat控制)
 */
public class MainOldAgeActivity extends BaseViewBindingActivity<ActivityMainOldAgeLayoutBinding> {

    private String[] mTitles = {"首页", "我的"};
    private int[] mIconUnselectIds = {R.mipmap.tab_home_unselect, R.mipmap.tab_contact_unselect};
    private int[] mIconSelectIds = {R.mipmap.tab_home_select, R.mipmap.tab_contact_select};
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 与MainActivity相同: 不恢复旧的标签页
        if (null != savedInstanceState) {
            // Clearing the saved fragment state before super.onCreate keeps the FragmentManager
            // from restoring old tab fragments, so the ones initView creates are the only ones.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        // Marks first launch as done, so MainWebActivity.toNext no longer opens IntroduceActivity.
        mCache.put(Contects.ISFIRSTLOAD, "false");
        initView();
    }

    private void initView() {
        fragmentsList.add(new FragmenHomeOldAge());
        fragmentsList.add(new FragmenOldAgeMine());
        for (int i = 0; i < mTitles.length; i++) {
            // The title and icon arrays are read with one index, so they must keep the same length
            // and order.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mViewBind.tl3.setTabData(mTabEntities, this, R.id.empty_layout, fragmentsList);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first down event reacts; the up event and key repeats are still consumed by
            // returning true, so default back handling never runs.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exitApp();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Set by the first back press; cleared by the scheduled task 3 seconds later or by the exit
     * path.
     */
    boolean isWaitingExit;

    /**
     * 3秒内按两次返回键退出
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
            ScheduledThreadPoolExecutor exitExecutor = new ScheduledThreadPoolExecutor(1);
            exitExecutor.schedule(new TimerTask() {
                @Override
                public void run() {
                    isWaitingExit = false;
                }
            }, 3000, TimeUnit.MILLISECONDS);
            // shutdown() still lets the already scheduled delayed reset run, then frees the
            // one-shot thread.
            exitExecutor.shutdown();
        }
    }
}
