/*
 * Common base for the app's activities. On create it registers with AppManager, fetches the
 * CacheUtils store and applies transparent immersive status and navigation bars unless a subclass
 * turns that off. On every resume it pads the title_main_layout view by the status bar height so
 * the title sits below the bar. It also shares one lazily built loading dialog and offers helpers
 * to hide the keyboard, start activities and report banner clicks. Its getResources override
 * scales fonts by the textsizeFloat value from the cache.
 */
package com.belmedor.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.belmedor.base.R;
import com.belmedor.base.dialog.LoadingDialog;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.GrayFrameLayout;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DisplayUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * 软键盘管理类
     */
    private InputMethodManager imm;
    
    /**
     * Set by initImmersionBar; it stays null when isImmersionBarEnabled returns false.
     */
    protected ImmersionBar mImmersionBar;
    /**
     * Also read by getResources, which can run before onCreate assigns it, so getResources fills
     * it itself when it is still null.
     */
    public CacheUtils mCache;
    /**
     * Font scale applied in getResources; it starts at 1.0 and any value below 1 is raised back to
     * 1.
     */
    float textSize=1.0f;
    /**
     * Shared by both showLoadingProgressBar overloads and cleared by closeLoadingProgressBar, so
     * its cancel-outside setting is fixed by whichever call builds it first.
     */
    LoadingDialog loadingDialog;

    /**
     * 主标题layout
     */
    protected LinearLayout title_main_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each activity built on this base is handed to AppManager here, before any layout work.
        AppManager.getAppManager(this).addActivity(this);
        mCache = CacheUtils.get(this);
        // Subclasses override isImmersionBarEnabled to skip the transparent dark-icon bars;
        // mImmersionBar then stays null.
        if (isImmersionBarEnabled()) {
            initImmersionBar(true);
        }
    }

    /**
     * Returns a GrayFrameLayout only for a FrameLayout whose id attribute resolves to the resource
     * name android:id/content; any other view name or id gives null. Attributes are scanned in
     * order, and the first id attribute that names that resource wins.
     */
    public GrayFrameLayout setGrayLayout(String name, Context context, AttributeSet attrs) {
        if ("FrameLayout".equals(name)) {
            int count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                String attrName = attrs.getAttributeName(i);
                String attrValue = attrs.getAttributeValue(i);
                if (attrName.equals("id")) {
                    // Reference values arrive as "@" followed by the decimal resource id, so the
                    // first character is dropped before parsing; "@123" becomes 123.
                    int id = Integer.parseInt(attrValue.substring(1));
                    String idVal = getResources().getResourceName(id);
                    if ("android:id/content".equals(idVal)) {
                        return new GrayFrameLayout(context, attrs);
                    }
                }
            }
        }
        return null;
    }
    /**
     * 设置白色状态栏、深色状态栏文字，6.0以上
     */
    private void setWhiteStatusBar() {
        // Dark status bar icons need API 23, so on older versions the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // This flag must be set for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));

            // This replaces all system UI flags with LIGHT_STATUS_BAR alone, which gives dark
            // icons on the white bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 设置base activity 的布局文件
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
    }

    /**
     * 为标题栏留出状态栏高度
     */
    public void setHeight() {
        // Runs on every onResume; the padding is set, not added, so repeated resumes keep the same
        // top offset. Layouts without this id are skipped by the null check.
        title_main_layout = (LinearLayout) findViewById(R.id.title_main_layout);
		int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if (title_main_layout != null) {
            title_main_layout.setPadding(0, statusBarHeight, 0, 0);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        setHeight();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    public void showLoadingProgressBar(String msg) {
        if (loadingDialog == null){
            // Built only on the first call, with that call's message and cancel-outside true;
            // later calls reuse the dialog and swap the message only when one is given.
            loadingDialog = new LoadingDialog(this, msg,R.style.loading_dialog,true);
            loadingDialog.setTextColor("#ffffff");
            loadingDialog.setIndicatorName("BallSpinFadeLoaderIndicator");
            loadingDialog.setIndicatorColor("#ffffff");
            // 8dp corners converted to pixels for this screen's density.
            int cornerRadius = DisplayUtils.dp2px(this, 8.0f);
            int bgColor = Color.parseColor("#2E3135");
            // The background is #A0666666: gray with alpha A0, about 63% opaque.
            int bgColor2 = Color.parseColor("#A0666666");
            GradientDrawable background = new GradientDrawable();
            background.setColor(bgColor2);
            background.setCornerRadius(cornerRadius);
            loadingDialog.setMainLayoutBg(background);
        }
        // Showing a dialog on a finishing activity can fail with a bad window token, so the dialog
        // is not shown then.
        if (!isFinishing()) {
            loadingDialog.show();
            // An empty msg keeps whatever text the dialog already shows.
            if (!StringUtils.isEmpty(msg)) {
                loadingDialog.setMessage(msg);
            }
        }
    }


    /**
     * cancelOutside applies only when this call builds the dialog; if an earlier call already
     * created it, that dialog's setting stays.
     */
    public void showLoadingProgressBar(String msg,boolean cancelOutside) {
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(this, msg,R.style.loading_dialog,cancelOutside);
            loadingDialog.setTextColor("#ffffff");
            loadingDialog.setIndicatorName("BallSpinFadeLoaderIndicator");
            loadingDialog.setIndicatorColor("#ffffff");
            int cornerRadius = DisplayUtils.dp2px(this, 8.0f);
            int bgColor = Color.parseColor("#2E3135");
            int bgColor2 = Color.parseColor("#A0666666");
            GradientDrawable background = new GradientDrawable();
            background.setColor(bgColor2);
            background.setCornerRadius(cornerRadius);
            loadingDialog.setMainLayoutBg(background);
        }
        if (!isFinishing()) {
            loadingDialog.show();
            if (!StringUtils.isEmpty(msg)) {
                loadingDialog.setMessage(msg);
            }
        }
    }

    /**
     * 取消加载进度条
     */
    public void closeLoadingProgressBar() {
        // Clearing the field after dismiss makes the next show build a fresh dialog, which is the
        // only point where a new cancelOutside value can apply.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyBoard() {
        View view = getCurrentFocus();
        // The InputMethodManager is fetched on first use and kept in imm.
        if (this.imm == null) {
            this.imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // With nothing focused there is no window token to hide against, so the call is skipped.
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * onCreate passes true, so by default both bars are transparent with dark icons.
     */
    protected void initImmersionBar(boolean isDark) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(isDark).navigationBarDarkIcon(isDark).statusBarColor(R.color.transparent).statusBarColorTransform(R.color.transparent).navigationBarColor(R.color.transparent).init();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    public static boolean isWeixinAvilible(Context context) {
        return ViewUtil.isWeixinAvilible(context);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The View parameter matches the signature that layout android:onClick handlers need.
     */
    public void actionBack(View view) {
        onBackPressed();
    }

    /**
     * Unlike hideSoftKeyBoard, this uses the decor view's token, so it works with no focused view;
     * peekDecorView returns null before the window has a decor, and then nothing happens.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    public void saveBannnerOnClick(String id, String type) {


        // Reports a banner click through HttpUtils.put; every callback is empty, so success and
        // errors alike are ignored.
        HttpUtils.getSington().put(ServerBaseURL.saveBannerOnClickNum(id, type), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String string) {
            }
            @Override
            public void onError(Throwable throwable, boolean b) {
            }
            @Override
            public void onCommonError(ErrorResultModel ex) {
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
            @Override
            public void onFinished() {
            }
        });
    }

    public void startActivity(Class clazz){
        startActivity(new Intent(BaseActivity.this,clazz));
    }
    /**
     * putExtras throws on a null bundle, so callers without extras should use the one-argument
     * form.
     */
    public void startActivity(Class clazz,Bundle bundle){
        Intent intent = new Intent(BaseActivity.this,clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The stored factor replaces fontScale outright, so it overrides the system text size; e.g. a
     * stored 0.85 becomes 1.0 while 1.2 stays 1.2.
     */
    @Override
    public Resources getResources() {
        if (mCache==null){
            mCache = CacheUtils.get(this);
            // textSize is read only by the call that finds mCache null; once onCreate or an
            // earlier call has set mCache, textSize keeps its current value.
            textSize=mCache.getAsFloat("textsizeFloat");
        }
        if (textSize<1){
            textSize=1.0f;
        }
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = textSize * 1.0f;

        // From API 25 the scaled resources come from a configuration context; updateConfiguration,
        // used below that, is deprecated from API 25 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return createConfigurationContext(configuration).getResources();
        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return resources;
        }
    }
}
