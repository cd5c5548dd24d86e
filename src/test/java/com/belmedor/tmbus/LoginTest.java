/*
 * Each test starts logged out and drives the two login screens by typing into their fields,
 * ticking the agreement box and clicking login. Results are read from AppCacheUtil's stored user
 * and token and from the toasts shown. The SMS code is read back from the test server's store, and
 * InitService is created and destroyed to run the token refresh.
 */
package com.belmedor.tmbus;

import static com.belmedor.tmbus.TmbusTests.click;
import static com.belmedor.tmbus.TmbusTests.toast;
import static com.belmedor.tmbus.TmbusTests.type;
import static com.belmedor.tmbus.TmbusTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.activity.LoginByCodeActivity;
import com.belmedor.tmbus.activity.LoginByPassActivity;
import com.belmedor.tmbus.service.InitService;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Login by password and by SMS code, the login gate and the token refresh.
 * They log in as 13900000002: the account-deletion test removes 13900000001 from the shared server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() {
        TmbusTests.server();
    }

    @Before
    public void loggedOut() {
        // Logging out before each test stops one test's stored user or token from satisfying
        // another test's waits.
        TmbusTests.logout();
    }

    /** The screens send users to the login through AppHelp.ToLogin, an ARouter path of group "main". */
    @Test
    public void theLoginGateOpensThePasswordLogin() throws Exception {
        TmbusTests.routeFromThisApp();
        AppHelp.ToLogin(1);
        Intent[] started = new Intent[1];
        // ToLogin is called outside any activity, so the started intent is read from the
        // Application's shadow.
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals(LoginByPassActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 makes a missing extra fail the check.
        assertEquals(1, next.getIntExtra("fromType", 0));
    }

    @Test
    public void loginByPassword() throws Exception {
        LoginByPassActivity a = Robolectric.buildActivity(LoginByPassActivity.class).setup().get();
        type(a, R.id.user_name, "13900000002");
        type(a, R.id.password, "Ride#5678");
        click(a, R.id.ckb_ok);
        click(a, R.id.login_btn);
        // The screen finishing is not enough; the wait also needs the user model that the server's
        // answer stores.
        until(() -> a.isFinishing() && AppCacheUtil.getUserModel() != null);

        assertEquals("实名用户", AppCacheUtil.getUserModel().getNickname());
        assertEquals("13900000002", AppCacheUtil.getUserPhone());
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongShortOrUnagreedPasswordLoginsAreRefused() throws Exception {
        LoginByPassActivity a = Robolectric.buildActivity(LoginByPassActivity.class).setup().get();
        type(a, R.id.user_name, "13900000002");
        // "12345" is refused at once, with no wait, so this check runs on the screen before any
        // server call.
        type(a, R.id.password, "12345");
        click(a, R.id.ckb_ok);
        click(a, R.id.login_btn);
        assertEquals("密码错误", toast());

        type(a, R.id.password, "Wrong#123");
        click(a, R.id.login_btn);
        // The wrong password is refused by the server, so the toast comes later.
        until(() -> "账号或密码错误".equals(toast()));
        assertEquals("账号或密码错误", toast());
        assertTrue(StringUtils.isEmpty(AppCacheUtil.getLoginTokan()));

        type(a, R.id.password, "Ride#5678");
        // The box ticked before the first attempt is still ticked, so this click unticks it and
        // the third attempt fails on the agreement, not the password.
        click(a, R.id.ckb_ok);
        click(a, R.id.login_btn);
        assertEquals("抱歉！未勾选同意协议，暂不能登录", toast());
    }

    @Test
    public void loginBySmsCode() throws Exception {
        LoginByCodeActivity a = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        type(a, R.id.user_name, "13900000002");
        click(a, R.id.verification_code_view);
        String[] code = new String[1];
        // The code is read from what the server stored for this number and the login type, once
        // the request has reached it.
        until(() -> (code[0] = TmbusTests.server().store().sentCode("13900000002", Contects.LOGINCODETYPE)) != null);
        assertNotNull(code[0]);

        type(a, R.id.password, code[0]);
        click(a, R.id.ckb_ok);
        click(a, R.id.login_btn);
        until(() -> a.isFinishing() && AppCacheUtil.getUserModel() != null);
        assertEquals("实名用户", AppCacheUtil.getUserModel().getNickname());
        // the code is used up
        assertNull(TmbusTests.server().store().sentCode("13900000002", Contects.LOGINCODETYPE));
    }

    @Test
    public void aCodeForAnUnknownNumberIsRefused() throws Exception {
        LoginByCodeActivity a = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        type(a, R.id.user_name, "13911112222");
        click(a, R.id.verification_code_view);
        // The refusal comes from the server, hence the wait.
        until(() -> "该手机号未注册".equals(toast()));
        assertEquals("该手机号未注册", toast());
    }

    /** InitService trades the stored token pair for a new one; a pair the server no longer knows ends the login. */
    @Test
    public void theStartRefreshesTheTokenOrEndsTheLogin() throws Exception {
        LoginByPassActivity a = Robolectric.buildActivity(LoginByPassActivity.class).setup().get();
        type(a, R.id.user_name, "13900000002");
        type(a, R.id.password, "Ride#5678");
        click(a, R.id.ckb_ok);
        click(a, R.id.login_btn);
        until(() -> a.isFinishing() && AppCacheUtil.getUserModel() != null);
        // Access token of the pair the login stored.
        String first = token().getAccessToken();

        // The service is only created and destroyed here; the new token is stored later, hence the
        // wait.
        Robolectric.buildService(InitService.class).create().destroy();
        until(() -> !first.equals(token().getAccessToken()));
        assertNotEquals(first, token().getAccessToken());

        // the old pair was traded in: refreshing with it again fails and logs out
        AssessTokenAndRefreshTokenModel stale = token();
        // The saved pair keeps the refresh token from the refresh but carries the first access
        // token again.
        stale.setAccessToken(first);
        AppCacheUtil.saveLoginToken(new Gson().toJson(stale));
        Robolectric.buildService(InitService.class).create().destroy();
        until(() -> StringUtils.isEmpty(AppCacheUtil.getLoginTokan()));
        assertTrue(StringUtils.isEmpty(AppCacheUtil.getLoginTokan()));
    }

    /**
     * Parses the cached JSON on every call, so each call sees the latest saved pair.
     */
    private static AssessTokenAndRefreshTokenModel token() {
        return new Gson().fromJson(AppCacheUtil.getLoginTokan(), AssessTokenAndRefreshTokenModel.class);
    }
}
