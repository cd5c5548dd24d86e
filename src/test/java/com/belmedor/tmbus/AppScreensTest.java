/*
 * Drives the app's update dialog, announcement screens, settings and elder-mode screens under
 * Robolectric, against a test server started once for the class. Each test starts activities
 * through ChargeTestSupport and clicks their views. It then checks the intents those screens
 * start, the dialogs and toasts they show and the values left in the app's cache. The @After step
 * destroys what the tests started and removes the elder-mode flag, so one test's screens or mode
 * do not carry into the next.
 */
package com.belmedor.tmbus;

import static com.belmedor.tmbus.TmbusTests.click;
import static com.belmedor.tmbus.TmbusTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.areabusassistant.util.HttpUtils;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.charge.ChargeTestSupport;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.activity.AboutUsActivity;
import com.belmedor.tmbus.activity.ActivityAnnouncementActivity;
import com.belmedor.tmbus.activity.ActivityAnnouncementDetailActivity;
import com.belmedor.tmbus.activity.LoadingActivity;
import com.belmedor.tmbus.activity.MainActivity;
import com.belmedor.tmbus.activity.MainOldAgeActivity;
import com.belmedor.tmbus.activity.SettingActivity;
import com.belmedor.tmbus.dialog.AppCodeUpActicityDialog;
import com.belmedor.tmbus.fragment.FragmenHomeOldAge;
import com.belmedor.tmbus.fragment.FragmenOldAgeMine;
import com.belmedor.netcar.model.AppVersionBean;
import com.flyco.tablayout.CommonTabLayout;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;
import java.util.jar.JarFile;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The update check, announcements, settings and the elder mode. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    @BeforeClass
    public static void startServer() {
        // Started before any test; the tests call the same method again later to read its base URL
        // and its store.
        TmbusTests.server();
    }

    @After
    public void end() {
        ChargeTestSupport.destroyAll();
        // Two tests here write OLD_AGE into the application cache; removing it after every test
        // lets later ones start in the standard mode.
        CacheUtils.get(RuntimeEnvironment.getApplication()).remove(Contects.OLD_AGE);
    }

    /**
     * The server started with belmedor.update announces its upcoming version: the main screen offers
     * it, and 更新 (asked first off Wi-Fi) downloads its APK to the external storage and opens it to install.
     */
    @Test
    public void theMainScreenOffersTheServersNewerVersionAndUpdateDownloadsIt() throws Exception {
        // Set before MainActivity starts so the version check sees it; the finally block clears it
        // even when an assertion fails, so later tests get no pending update.
        System.setProperty("belmedor.update", "true");
        try {
            MainActivity main = ChargeTestSupport.start(MainActivity.class, null);
            // A one-element array lets the lambda keep the intent it found, since lambdas capture
            // only effectively final locals; the condition holds only once a started intent
            // targets the update dialog.
            Intent[] offer = new Intent[1];
            until(() -> (offer[0] = TmbusTests.started(main)) != null
                    && AppCodeUpActicityDialog.class.getName().equals(offer[0].getComponent().getClassName()));
            // The dialog downloads from the URL of the bean passed in the "version" extra, so that
            // URL must point at this test server.
            AppVersionBean version = (AppVersionBean) offer[0].getSerializableExtra("version");
            assertEquals(TmbusTests.server().baseUrl() + "/download/tmbus-1.1.0.apk", version.getUrl());
            // The dialog activity is started with the very intent the main screen fired.
            AppCodeUpActicityDialog dialog = ChargeTestSupport.start(AppCodeUpActicityDialog.class, offer[0]);
            assertEquals("1、新增定制公交\n2、公交新闻配图", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
            // The APK is written under getExternalFilesDir, so the storage state is set to mounted
            // before the update button is pressed.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            click(dialog, R.id.btn_pos);
            // The dialog's own button only opens a confirmation; pressing that dialog's positive
            // button is what starts the download.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
            File apk = new File(dialog.getExternalFilesDir(null), "tmbus_updata.apk");
            // The download runs asynchronously, so the test waits for the file before looking for
            // the installer intent.
            until(apk::isFile);
            Intent[] install = new Intent[1]; // then the system installer opens it through the app's FileProvider
            until(() -> (install[0] = shadowOf(dialog).getNextStartedActivity()) != null);
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // Reading Version-Name from the jar manifest proves the file on disk holds the 1.1.0
            // package served at the URL checked above, not some other bytes.
            try (JarFile file = new JarFile(apk)) {
                assertEquals("1.1.0", file.getManifest().getMainAttributes().getValue("Version-Name"));
            }
        } finally {
            System.clearProperty("belmedor.update");
        }
    }

    /** A download that fails (the server has no such APK) tells the user. */
    @Test
    public void aFailedUpdateDownloadTellsTheUser() throws Exception {
        // Only the URL is set, and the dialog is started directly with this bean, so neither the
        // version check nor the main screen is involved.
        AppVersionBean version = new AppVersionBean();
        version.setUrl(TmbusTests.server().baseUrl() + "/download/tmbus-0.9.apk");
        AppCodeUpActicityDialog dialog = ChargeTestSupport.start(AppCodeUpActicityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), AppCodeUpActicityDialog.class).putExtra("version", version));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(dialog, R.id.btn_pos);
        // As in the update test, the dialog's button is followed by the confirmation dialog's
        // positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The newest dialog is now the download progress dialog; it is taken once here so the wait
        // below watches that one instance.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog closes when the download ends, and only then is the failure toast
        // checked.
        until(() -> !progress.isShowing());
        assertTrue(ShadowToast.showedToast("下载失败，请重试"));
    }

    /** HttpUtils' APK download also saves into the app's own folder (where the FileProvider's paths reach), not shared storage. */
    @Test
    public void theHttpUtilsApkDownloadLandsInTheAppsOwnFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File[] saved = new File[1];
        // Only onSuccess is overridden: on a failed download saved[0] stays null and the condition
        // below never holds.
        HttpUtils.getSington(app).downLoadApk(TmbusTests.server().baseUrl() + "/download/tmbus-1.1.0.apk", new AjaxCallBack<File>() {
            @Override
            public void onSuccess(File t) {
                saved[0] = t;
            }
        });
        until(() -> saved[0] != null);
        // the singleton keeps the first test's Application, so the folder is told by the package, not this app's path
        assertTrue(saved[0].getPath(), saved[0].getPath().endsWith("/Android/data/" + app.getPackageName() + "/tongliaoxing.apk"));
    }

    @Test
    public void announcementsListAndOpenTheirDetail() throws Exception {
        ActivityAnnouncementActivity list = ChargeTestSupport.start(ActivityAnnouncementActivity.class, null);
        ListView rows = list.findViewById(R.id.pull_refresh_listView);
        // The pull-to-refresh list counts header and footer views in its adapter, so they are
        // subtracted to know that at least one announcement row has arrived.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() > 0);
        // Position getHeaderViewsCount() is the first announcement, just past the headers.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        Intent open = TmbusTests.started(list);
        assertEquals(ActivityAnnouncementDetailActivity.class.getName(), open.getComponent().getClassName());

        // Started with the list's intent so the detail screen receives the extras of the clicked
        // row.
        ActivityAnnouncementDetailActivity detail = ChargeTestSupport.start(ActivityAnnouncementDetailActivity.class, open);
        assertEquals("春节期间公交运营时间调整", ((TextView) detail.findViewById(R.id.notice_title)).getText().toString());
        WebView page = detail.findViewById(R.id.notice_webview);
        // The body reaches the WebView through loadDataWithBaseURL; the shadow records that call,
        // so the test waits for it and then searches the HTML that was passed in.
        until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("首班车时间推迟至7:00"));
    }

    @Test
    public void settingsOpenTheAgreementsAndAboutThenLogOut() throws Exception {
        // Logging in first gives the logout at the end a stored token to clear.
        ChargeTestSupport.login("13900000002", "Ride#5678");
        SettingActivity settings = ChargeTestSupport.start(SettingActivity.class, null);
        // Each click is followed at once by reading the intent it started, so every screen is
        // matched to the click that opened it.
        click(settings, R.id.tv_user_agreement);
        Intent agreement = TmbusTests.started(settings);
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        click(settings, R.id.tv_privacy_policy);
        assertEquals(WebActivity.class.getName(), TmbusTests.started(settings).getComponent().getClassName());
        click(settings, R.id.tv_about_us);
        assertEquals(AboutUsActivity.class.getName(), TmbusTests.started(settings).getComponent().getClassName());

        click(settings, R.id.out_login_btn);
        assertTrue(ShadowToast.showedToast("退出登录成功"));
        // Logging out must both show its toast and empty the stored login token.
        assertTrue(StringUtils.isEmpty(AppCacheUtil.getLoginTokan()));
    }

    /** Switching to the elder mode asks first; confirming stores it and restarts the app into MainOldAgeActivity. */
    @Test
    public void theElderModeSwitchRestartsIntoTheElderScreen() throws Exception {
        SettingActivity settings = ChargeTestSupport.start(SettingActivity.class, null);
        // The check box does not switch at once; it opens a confirmation whose button comes from
        // the base module's layout, hence the base module's R.
        click(settings, R.id.cb_old_version);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(com.belmedor.base.R.id.btn_pos).performClick();
        assertTrue(CacheUtils.get(settings).getAsBoolean(Contects.OLD_AGE));
        // The restart shows up as LoadingActivity being started, not MainOldAgeActivity directly.
        assertEquals(LoadingActivity.class.getName(), TmbusTests.started(settings).getComponent().getClassName());

        // The elder screen is then started by hand, with the flag now stored.
        MainOldAgeActivity elder = ChargeTestSupport.start(MainOldAgeActivity.class, null);
        CommonTabLayout tabs = elder.findViewById(R.id.tl_3);
        assertEquals(2, tabs.getTabCount());
        assertTrue(shown(elder) instanceof FragmenHomeOldAge);
        TextView type = elder.findViewById(R.id.tv_app_type);
        assertEquals("标准版", type.getText().toString());
        android.widget.GridView grid = elder.findViewById(R.id.gv_fastmodel);
        // The shortcut grid is filled asynchronously, after the screen is set up.
        until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        assertTrue(grid.getAdapter().getCount() > 0);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // Changing fragments is not immediate, so the test waits for the mine fragment to become
        // the visible one.
        until(() -> shown(elder) instanceof FragmenOldAgeMine);
        assertTrue(shown(elder) instanceof FragmenOldAgeMine);
    }

    /** The elder home's own switch back to the standard version closes the elder screen as the app restarts. */
    @Test
    public void theElderHomesSwitchClosesTheElderScreen() throws Exception {
        // Stored before the activity starts, so it opens with the elder flag already set.
        CacheUtils.get(RuntimeEnvironment.getApplication()).put(Contects.OLD_AGE, true);
        MainOldAgeActivity elder = ChargeTestSupport.start(MainOldAgeActivity.class, null);
        click(elder, R.id.tv_app_type);
        Dialog ask = null;
        // getShownDialogs lists every dialog shown so far, so the loop keeps the last one still
        // showing that has a positive button; if none matches, ask stays null and the next line
        // throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(com.belmedor.base.R.id.btn_pos) != null) ask = d;
        ask.findViewById(com.belmedor.base.R.id.btn_pos).performClick();
        assertFalse(CacheUtils.get(elder).getAsBoolean(Contects.OLD_AGE));
        assertTrue(elder.isFinishing());
    }

    /**
     * Returns the first visible fragment in the manager's list, or null when none is visible, so
     * an instanceof check then fails instead of throwing.
     */
    private static androidx.fragment.app.Fragment shown(MainOldAgeActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }
}
