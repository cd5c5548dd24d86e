/*
 * Runs the account screens end to end under Robolectric, against the server that TmbusTests.server
 * starts once. Each test starts logged out and ends with ChargeTestSupport.destroyAll. Tests type
 * and click through TmbusTests helpers, then read the outcome from toasts, the activity finishing,
 * the next started intent, AppCacheUtil's cache, or the server's store. Where the server must
 * accept a verification code, code reads it from the store, so the screen's get-code view has to
 * be clicked first. Private pickers are reached by reflection through field.
 */
package com.belmedor.tmbus;

import static com.belmedor.tmbus.TmbusTests.click;
import static com.belmedor.tmbus.TmbusTests.type;
import static com.belmedor.tmbus.TmbusTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.activity.ActiveDialogActivity;
import com.belmedor.charge.ChargeTestSupport;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.tmbus.activity.ChangePassActivity;
import com.belmedor.tmbus.activity.ChangePhoneNumberActivity;
import com.belmedor.tmbus.activity.ChangeUsernameActivity;
import com.belmedor.tmbus.activity.ForgetPassActivity;
import com.belmedor.tmbus.activity.PersonalInformationActivity;
import com.belmedor.tmbus.activity.RegisteredActivity;
import com.belmedor.tmbus.activity.VerifiedActivity;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Register, forget and change the password, personal information, real-name verification. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startServer() {
        TmbusTests.server();
    }

    /**
     * Starting logged out keeps a token or cached user from the previous test out of screens that
     * read AppCacheUtil.
     */
    @Before
    public void loggedOut() {
        TmbusTests.logout();
    }

    /**
     * Destroys the activities each test started so none outlives it into the next test.
     */
    @After
    public void end() {
        ChargeTestSupport.destroyAll();
    }

    /**
     * Polls until the store records a code sent to this mobile for this purpose type.
     * assertNotNull turns a timeout into a failure. The type must match the screen's request, for
     * example REGISTEREDCODETYPE for registration.
     */
    private static String code(String mobile, int type) throws InterruptedException {
        String[] code = new String[1];
        until(() -> (code[0] = TmbusTests.server().store().sentCode(mobile, type)) != null);
        assertNotNull(code[0]);
        return code[0];
    }

    @Test
    public void registerLogsInAndShowsTheNewUserTickets() throws Exception {
        RegisteredActivity a = ChargeTestSupport.start(RegisteredActivity.class, null);
        type(a, R.id.user_name, "13900000020");
        click(a, R.id.tv_get_code);
        type(a, R.id.ed_code, code("13900000020", Contects.REGISTEREDCODETYPE));
        type(a, R.id.ed_new_password, "New#2020");
        type(a, R.id.ed_sure_password, "New#2020");
        click(a, R.id.ckb_ok);
        click(a, R.id.login_btn);

        // the app's ShowDialogService runs and pops up the tickets when the user info comes
        Application app = RuntimeEnvironment.getApplication();
        Intent[] popup = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the loop keeps the first one
        // that appears; it must be the ticket popup.
        until(() -> (popup[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ActiveDialogActivity.class.getName(), popup[0].getComponent().getClassName());
        assertEquals("2张优惠券已放到您的卡包，请登录后前往我的优惠券中查看", popup[0].getStringExtra("content"));
        assertEquals("用户0020", AppCacheUtil.getUserModel().getNickname());
    }

    @Test
    public void registerTakesAPasswordWithPlusAsItsSymbol() throws Exception {
        // No code is requested and no confirmation is typed, so the plus sign passing the password
        // rule shows up as the confirmation toast being the first complaint.
        RegisteredActivity a = ChargeTestSupport.start(RegisteredActivity.class, null);
        type(a, R.id.user_name, "13900000021");
        type(a, R.id.ed_code, "123456");
        type(a, R.id.ed_new_password, "New+2021");
        click(a, R.id.login_btn);
        assertEquals("请输入确认密码！", TmbusTests.toast());
    }

    @Test
    public void forgottenPasswordIsResetWithCodeAndIdNumber() throws Exception {
        ForgetPassActivity a = ChargeTestSupport.start(ForgetPassActivity.class, null);
        type(a, R.id.user_name, "13900000008");
        click(a, R.id.tv_get_code);
        type(a, R.id.ed_code, code("13900000008", Contects.FORGETPASSCODETYPE));
        type(a, R.id.ed_user_card, "150502197912120086");
        type(a, R.id.ed_new_password, "Found#3344");
        type(a, R.id.ed_sure_password, "Found#3344");
        click(a, R.id.login_btn);
        // The cached user and the finishing screen can come at different moments, so both are
        // waited for together.
        until(() -> AppCacheUtil.getUserModel() != null && a.isFinishing());
        assertEquals("忘记密码用户", AppCacheUtil.getUserModel().getNickname());
        assertEquals("13900000008", AppCacheUtil.getUserPhone());
    }

    /** A number whose birth date is no date (month 13) is refused before anything is sent. */
    @Test
    public void aForgottenPasswordIsNotResetWithAnImpossibleBirthDate() throws Exception {
        ForgetPassActivity a = ChargeTestSupport.start(ForgetPassActivity.class, null);
        type(a, R.id.user_name, "13900000008");
        type(a, R.id.ed_code, "123456");
        // Characters 7 to 14 give 19791312, month 13, so the screen refuses the number with the ID
        // toast before any request.
        type(a, R.id.ed_user_card, "150502197913120088");
        type(a, R.id.ed_new_password, "Found#3344");
        type(a, R.id.ed_sure_password, "Found#3344");
        click(a, R.id.login_btn);
        assertEquals("请输入正确的身份证号", TmbusTests.toast());
    }

    @Test
    public void changePasswordChecksItsFieldsThenLogsInAgain() throws Exception {
        ChargeTestSupport.login("13900000009", "Old#5566");
        ChangePassActivity a = ChargeTestSupport.start(ChangePassActivity.class, null);
        // Each click stops at the first failing check, so the asserts step through code, ID
        // number, password rule, then confirmation.
        click(a, R.id.login_btn);
        assertEquals("请输入验证码！", TmbusTests.toast());
        type(a, R.id.ed_code, "000000");
        // This number fails the ID check; the one typed next, differing only in its last
        // character, passes.
        type(a, R.id.ed_user_card, "150502198303030091");
        click(a, R.id.login_btn);
        assertEquals("请输入正确的身份证号", TmbusTests.toast());
        type(a, R.id.ed_user_card, "150502198303030098");
        type(a, R.id.ed_new_password, "abc123");
        click(a, R.id.login_btn);
        assertEquals("新密码至少6位，必须包含字母、数字、特殊字符", TmbusTests.toast());
        type(a, R.id.ed_new_password, "New#7788");
        type(a, R.id.ed_sure_password, "New#7789");
        click(a, R.id.login_btn);
        assertEquals("两次密码输入不一致！", TmbusTests.toast());

        // a code the server never sent is refused; the sent one changes the password
        type(a, R.id.ed_sure_password, "New#7788");
        // 000000 was never sent, so the server refuses it; the wait is needed because the toast
        // arrives with the response.
        click(a, R.id.login_btn);
        until(() -> ShadowToast.showedToast("验证码不正确"));
        assertTrue(ShadowToast.showedToast("验证码不正确"));
        click(a, R.id.tv_get_code);
        type(a, R.id.ed_code, code("13900000009", Contects.CHANGEPASSCODETYPE));
        click(a, R.id.login_btn);
        until(a::isFinishing);
        assertTrue(ShadowToast.showedToast("密码修改成功"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void personalInformationChangesNicknameBirthdayAreaAndPhone() throws Exception {
        ChargeTestSupport.login("13900000010", "Info#1122");
        PersonalInformationActivity info = ChargeTestSupport.start(PersonalInformationActivity.class, null);
        TextView nickname = info.findViewById(R.id.tv_user_nickname);
        // Waits until the profile request has filled the nickname before making edits.
        until(() -> nickname.getText().length() > 0);

        click(info, R.id.user_nickname_layout);
        // Robolectric records started intents without launching them, so next takes the intent and
        // the helper starts the activity from it.
        ChangeUsernameActivity name = ChargeTestSupport.start(ChangeUsernameActivity.class, next(info));
        type(name, R.id.ed_user_name, "新昵称");
        click(name, R.id.save_btn);
        until(name::isFinishing);
        assertEquals("新昵称", TmbusTests.server().store().user("13900000010").nickname);

        // The date picker is private; setting a date and calling returnData confirms it as a user
        // would, and the screen then shows the date as yyyy-MM-dd.
        TimePickerView birthday = field(info, "pvTime");
        Calendar day = Calendar.getInstance();
        day.set(1991, Calendar.FEBRUARY, 3);
        birthday.setDate(day);
        birthday.returnData();
        TextView shown = info.findViewById(R.id.tv_user_birthday);
        until(() -> "1991-02-03".equals(shown.getText().toString()));
        assertEquals("1991-02-03", shown.getText().toString());

        click(info, R.id.user_area_layout);
        // The area picker exists and shows only after the click's work completes, so the wait
        // checks both; returnData then confirms the default selection, which the asserts pin to
        // the shown text and the stored district.
        until(() -> field(info, "pvOptions") != null && ((BasePickerView) field(info, "pvOptions")).isShowing());
        ((BasePickerView) field(info, "pvOptions")).returnData();
        until(() -> ShadowToast.showedToast("修改成功") && "内蒙古自治区通辽市科尔沁区".contentEquals(
                ((TextView) info.findViewById(R.id.tv_user_area)).getText()));
        assertEquals("科尔沁区", TmbusTests.server().store().user("13900000010").area);

        click(info, R.id.user_change_phone_layout);
        ChangePhoneNumberActivity phone = ChargeTestSupport.start(ChangePhoneNumberActivity.class, next(info));
        type(phone, R.id.ed_new_phone_num, "13900000011");
        click(phone, R.id.verification_code_view);
        // The code goes to the old number, 13900000010; after saving, the store knows the user
        // under 13900000011.
        type(phone, R.id.ed_phone_code, code("13900000010", Contects.CHANGEPHONECODETYPE));
        click(phone, R.id.save_btn);
        until(phone::isFinishing);
        assertNotNull(TmbusTests.server().store().user("13900000011"));
    }

    /** Only the typed fields count: the OCR part shows for other cities only. */
    @Test
    public void realNameVerificationFromTypedFields() throws Exception {
        ChargeTestSupport.login("13900000007", "Info#1122");
        VerifiedActivity a = ChargeTestSupport.start(VerifiedActivity.class, null);
        type(a, R.id.ed_user_name, "陈七");
        type(a, R.id.ed_user_id_card, "15050219900101007X");
        click(a, R.id.save_btn);
        // With no sex chosen, saving stops at the sex toast before any request.
        assertEquals("请完善性别信息", TmbusTests.toast());
        click(a, R.id.rb_user_sex_boy);
        click(a, R.id.save_btn);
        until(a::isFinishing);
        assertTrue(ShadowToast.showedToast("通辽公交电子乘车卡开通成功"));
        // Identity state 1 is checked both in the app's cached user and in the server's store.
        assertEquals(1, AppCacheUtil.getUserModel().getIdentityState());
        assertEquals(1, TmbusTests.server().store().user("13900000007").identityState);
    }

    /** A logged-in user whose details are not cached yet still changes the nickname. */
    @Test
    public void aNicknameIsChangedWithNoCachedUser() throws Exception {
        ChargeTestSupport.login("13900000007", "Info#1122");
        // Removing the "user" entry leaves the token in place but no cached user model.
        CacheUtils.get(RuntimeEnvironment.getApplication()).remove("user");
        ChangeUsernameActivity name = ChargeTestSupport.start(ChangeUsernameActivity.class, null);
        type(name, R.id.ed_user_name, "无缓存");
        click(name, R.id.save_btn);
        until(name::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功"));
        assertEquals("无缓存", TmbusTests.server().store().user("13900000007").nickname);
    }

    /** A change sent with a token the server no longer knows shows the server's message. */
    @Test
    public void anEditWithAStaleTokenShowsTheServersMessage() throws Exception {
        // Token JSON in the shape login caches, with values the server never issued, so the server
        // refuses the edit and its message is toasted.
        AppCacheUtil.saveLoginToken("{\"accessToken\":\"stale\",\"refreshToken\":\"stale\"}");
        ChangeUsernameActivity name = ChargeTestSupport.start(ChangeUsernameActivity.class, null);
        type(name, R.id.ed_user_name, "无效");
        click(name, R.id.save_btn);
        until(() -> ShadowToast.showedToast("登录已失效，请重新登录"));
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
    }

    /**
     * Polls TmbusTests.started for the next intent the activity started, for the caller to launch.
     */
    private static Intent next(Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = TmbusTests.started(a)) != null);
        return next[0];
    }

    /**
     * getDeclaredField looks only at the object's own class, so inherited fields aren't found, and
     * a missing field becomes an AssertionError. The cast to T is unchecked until the caller uses
     * the value.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
