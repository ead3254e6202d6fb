/*
 * Drives the account screens through the same clicks and typing a user would make, against a
 * CmsServer that the whole class shares. LoginActivity, BindingPhoneActivity, ForgetPwdActivity,
 * SetNewPwdActivity and SetActivity are each built with Robolectric. The next screen is always
 * built from the Intent its predecessor really started. The helpers type into fields, click views
 * and then idle the main looper, and they poll until the network replies land. Each test then
 * checks where the user is stored: UserInfoManager, the default MMKV and the "info"
 * SharedPreferences.
 */
package com.quavator.hqnews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.base.common.UserInfoManager;
import com.base.common.net.HttpClientManager;
import com.quavator.cms.CmsServer;
import com.quavator.hqnews.R;
import com.quavator.hqnews.event.ThirdResultEvent;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account jobs: SMS-code and password login, binding a phone to a third-party account, password reset, logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * ZHANG logs in as U1 with password 123456 and LI as U2. LI appears only in the reset test, so
     * the password it changes cannot break ZHANG's logins in the other tests.
     */
    private static final String ZHANG = "13800000001";
    private static final String LI = "13800000002";

    /**
     * Starts the server once for the class and points HttpClientManager at the URL start(0)
     * returns, so every request the screens make goes to it. Anything the server stores lasts
     * until stopServer.
     */
    @BeforeClass
    public static void startServer() {
        HttpClientManager.setServerUrl(CmsServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        CmsServer.stop();
    }

    /**
     * Clears the stored user before every test, so the null userId checks and each login flow
     * start from a logged-out state.
     */
    @Before
    public void loggedOut() {
        UserInfoManager.onExit();
    }

    /**
     * Polls up to 1500 times. Each round runs whatever the main looper has queued and sleeps 10 ms
     * so replies on network threads can post back, giving roughly 15 seconds. If the condition
     * never holds, the final assertTrue fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idling after the click runs what the click posted to the main thread (dialogs, toasts,
     * started activities) before the test looks at the result.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity consumes the recorded Intent, so each call sees the next screen only
     * once. The class check makes a wrong navigation fail here rather than later, and setup()
     * takes the new screen through create, start and resume.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly. It
     * returns performClick's result, which is true only when a click listener ran; otherwise the
     * search goes on among the remaining siblings.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every login flow clicks iv_structure_content_select before anything else; the reset test
     * does the same on the LoginActivity it returns to.
     */
    private static LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_structure_content_select);
        return login;
    }

    /** Asks for an SMS code on the given screen and waits until the server has sent one. */
    private static String smsCode(Activity activity, int phoneId, int sendId, String phone) throws Exception {
        // The code already on record for this phone, if any, is remembered so that an earlier
        // test's code cannot end the wait below.
        String before = CmsServer.sentSms(phone);
        type(activity, phoneId, phone);
        click(activity, sendId);
        waitFor(() -> CmsServer.sentSms(phone) != null && !CmsServer.sentSms(phone).equals(before));
        return CmsServer.sentSms(phone);
    }

    /**
     * switch_tv is clicked once per screen before the password fields are used. A retry on the
     * same screen only retypes the password, as passwordLoginWorksAndAWrongPasswordIsRefused does.
     */
    private static void passwordLogin(LoginActivity login, String phone, String password) {
        click(login, R.id.switch_tv);
        type(login, R.id.username_et, phone);
        type(login, R.id.pwd_et, password);
        click(login, R.id.login_tv);
    }

    /**
     * A login counts only if the user id reaches all three stores: memory, MMKV and
     * SharedPreferences.
     */
    private static void assertLoggedIn(String userId) {
        assertEquals(userId, UserInfoManager.getUserId());
        assertEquals(userId, MMKV.defaultMMKV().decodeString("userId"));
        assertEquals(userId, RuntimeEnvironment.getApplication()
                .getSharedPreferences("info", Context.MODE_PRIVATE).getString("userId", null));
    }

    @Test
    public void smsCodeLoginStoresTheUserAndClosesTheScreen() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.phone_number_et, "23800000001"); // 11 digits, but no mobile number
        click(login, R.id.get_code_tv);
        // The rejected number must leave the send button clickable so the valid request right
        // after it can go through.
        assertTrue(login.findViewById(R.id.get_code_tv).isClickable());
        String code = smsCode(login, R.id.phone_number_et, R.id.get_code_tv, ZHANG);
        type(login, R.id.phone_code_et, code);
        click(login, R.id.login_tv);
        // The screen finishes only after the server accepts the code, so this waits for the
        // network round trip.
        waitFor(login::isFinishing);
        assertLoggedIn("U1");
        assertEquals(ZHANG, UserInfoManager.getPhone());
    }

    @Test
    public void aWrongSmsCodeShowsTheErrorAndLogsNobodyIn() throws Exception {
        LoginActivity login = openLogin();
        String code = smsCode(login, R.id.phone_number_et, R.id.get_code_tv, ZHANG);
        // Picks a six-digit code that can never match the one sent: "000000" unless that was the
        // real code, in which case "111111".
        type(login, R.id.phone_code_et, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login_tv);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Staying on the screen and having no user id show the refusal kept no partial login.
        assertFalse(login.isFinishing());
        assertNull(UserInfoManager.getUserId());
    }

    @Test
    public void passwordLoginWorksAndAWrongPasswordIsRefused() throws Exception {
        LoginActivity login = openLogin();
        // The wrong password comes first, then the same screen must still accept the right one.
        passwordLogin(login, ZHANG, "654321");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(UserInfoManager.getUserId());

        type(login, R.id.pwd_et, "123456");
        click(login, R.id.login_tv);
        waitFor(login::isFinishing);
        assertLoggedIn("U1");
    }

    @Test
    public void anUnknownThirdPartyAccountBindsAPhoneAndLogsIn() throws Exception {
        LoginActivity login = openLogin();
        // An openid the server does not know. LoginActivity reacts to the posted event by starting
        // BindingPhoneActivity instead of logging in.
        EventBus.getDefault().post(new ThirdResultEvent("{\"username\":\"wx-openid-new\",\"type\":\"2\",\"thirdImg\":\"\"}"));
        // peek leaves the Intent in place so that next() can consume and check it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        BindingPhoneActivity bind = next(login, BindingPhoneActivity.class);
        type(bind, R.id.binding_new_mobile_et, "23900000009"); // 11 digits, but no mobile number
        click(bind, R.id.binding_send_mobile_code);
        assertTrue(bind.findViewById(R.id.binding_send_mobile_code).isClickable());
        String code = smsCode(bind, R.id.binding_new_mobile_et, R.id.binding_send_mobile_code, "13900000009");
        type(bind, R.id.binding_mobile_code_et, code);
        click(bind, R.id.binding_save_tv1);
        waitFor(bind::isFinishing);
        assertEquals("13900000009", UserInfoManager.getPhone());
        // Finishing the binding closes LoginActivity as well as BindingPhoneActivity.
        assertTrue(login.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsResetBySmsAndTheNewOneLogsIn() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.switch_tv);
        // tv_mine_forget is clicked only after switch_tv, which is the order the screen is used in
        // here.
        click(login, R.id.tv_mine_forget);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.new_mobile_et, "23800000002"); // 11 digits, but no mobile number
        click(forget, R.id.send_mobile_code);
        assertTrue(forget.findViewById(R.id.send_mobile_code).isClickable());
        String code = smsCode(forget, R.id.new_mobile_et, R.id.send_mobile_code, LI);
        type(forget, R.id.mobile_code_et, code);
        click(forget, R.id.save_tv1);
        // A correct code leads on to SetNewPwdActivity; the wait covers the server's check of the
        // code.
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);

        SetNewPwdActivity setPwd = next(forget, SetNewPwdActivity.class);
        type(setPwd, R.id.new_pwd_et, "abc123");
        type(setPwd, R.id.confirm_pwd_et, "abc123");
        click(setPwd, R.id.new_save_tv);
        waitFor(() -> shadowOf(setPwd).peekNextStartedActivity() != null);

        // Saving the new password reopens LoginActivity, which then accepts LI with "abc123" and
        // yields U2.
        LoginActivity again = next(setPwd, LoginActivity.class);
        click(again, R.id.iv_structure_content_select);
        passwordLogin(again, LI, "abc123");
        waitFor(again::isFinishing);
        assertLoggedIn("U2");
    }

    @Test
    public void logoutInSettingsClearsTheUser() throws Exception {
        LoginActivity login = openLogin();
        passwordLogin(login, ZHANG, "123456");
        waitFor(login::isFinishing);

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings, R.id.tv_setting_logout);
        // The logout dialog's button is found by its text in the dialog's view tree. The assertion
        // fails if no view with that text ran a listener.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(settings.isFinishing());
        assertNull(UserInfoManager.getUserId());
        // Logout must also clear the stored "userinfo" entry and the token, not just the user id.
        assertNull(MMKV.defaultMMKV().decodeString("userinfo"));
        assertNull(UserInfoManager.getsToken());
    }
}
