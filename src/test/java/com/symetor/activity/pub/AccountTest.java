/*
 * Exercises start-up and account flows end to end against the test backend. These cover the device
 * key and version check at start, the server-driven home menu and news paging, choosing a city,
 * login and session expiry, registration, password reset and change, clearing the cache and
 * logging out. Outcomes are read from toasts, started intents, on-screen texts, the app's
 * SharedPreferences and the backend's tables. Tests that need a fresh account create one with
 * newPhone and the register helper, which reads the SMS code the backend recorded.
 */
package com.symetor.activity.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.legalservice.activity.LegalServiceHomeActivity;
import com.symetor.activity.pub.activity.FindPasswordActivity;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.pub.activity.ModifyPasswordActivity;
import com.symetor.activity.pub.activity.RegisterActivity;
import com.symetor.activity.pub.activity.SettingActivity;
import com.symetor.activity.pub.activity.UpdatePasswordActivity;
import com.symetor.base.BaseActivity;
import com.symetor.util.RSAUtil;
import com.symetor.util.SharePreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Start and account jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Added to the time-based number, so numbers made in one run differ even when the nanoTime
     * readings agree.
     */
    private static int phones = 0;

    private static String newPhone() {
        // Builds "139" plus eight digits; for example, 42 from nanoTime with a counter of 0 gives
        // "13900000042". A sum of 100000000 or more would give nine digits.
        return String.format("139%08d", (int) (System.nanoTime() % 100000000L) + (phones++));
    }

    private static Object pref(String key) {
        // A missing key reads as "".
        return SharePreferencesUtil.getData(RuntimeEnvironment.getApplication(), key, "");
    }

    private static boolean loggedIn() {
        // A missing key reads as false.
        return (Boolean) SharePreferencesUtil.getData(RuntimeEnvironment.getApplication(), "isLogin", false);
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Dialog updateOffer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Matches only the platform AlertDialog class itself, not a support library dialog,
            // and only with the update prompt text.
            if (d.isShowing() && d.getClass() == android.app.AlertDialog.class
                    && "发现新版本，是否立即更新？".equals(String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage()))) {
                return d;
            }
        }
        // Returns null when no update prompt is showing.
        return null;
    }

    @Test
    public void startExchangesTheDeviceKeyAndChecksTheVersion() throws Exception {
        TestApp.main();
        // Throws, failing the test, unless start-up stored a loadable public key under "imei_key".
        RSAUtil.loadPublicKeyByStr((String) pref("imei_key"));
        // With the backend's version entry at "1.0", no update is offered.
        assertNull(updateOffer());

        Backend b = TestApp.backend();
        // Changes the backend's version row in place; the backend is shared by other tests, hence
        // the finally below.
        b.table("version").get(0).addProperty("moblieVersion", "2.0");
        try {
            TestApp.main();
            assertTrue(updateOffer().isShowing());
            updateOffer().dismiss();
            // A newer patch version also produces the prompt.
            b.table("version").get(0).addProperty("moblieVersion", "1.0.1");
            TestApp.main();
            assertNotNull(updateOffer());
        } finally {
            // Restores "1.0" even when an assertion fails.
            b.table("version").get(0).addProperty("moblieVersion", "1.0");
        }
    }

    @Test
    public void homeMenuComesFromTheServerAndOpensModules() {
        MainActivity main = TestApp.main();
        List<String> texts = TestApp.texts(main);
        // The menu is located by its first entry, so texts before it do not matter.
        int first = texts.indexOf("律师服务");
        assertEquals(List.of("律师服务", "公证服务", "学法考法", "申请调解", "司法鉴定", "志愿者服务", "如法资讯", "更多选择"),
                texts.subList(first, first + 8));
        TestApp.click(main, "律师服务");
        assertEquals(LegalServiceHomeActivity.class.getName(), TestApp.started().getComponent().getClassName());
        TestApp.click(main, "申请调解");
        // No login happened in this test, so this module opens the login screen instead.
        assertEquals(LoginActivity.class.getName(), TestApp.started().getComponent().getClassName());
    }

    @Test
    public void homeNewsPagesAndOpensTheArticle() {
        MainActivity main = TestApp.main();
        RecyclerView news = main.findViewById(R.id.home_recycview);
        // The first page holds 10 items.
        assertEquals(10, news.getAdapter().getItemCount());
        NestedScrollView scroll = main.findViewById(R.id.refresh_layout);
        // Scrolling to the bottom of the scroll view loads the next page, which adds 2 items.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        TestApp.settle();
        assertEquals(12, news.getAdapter().getItemCount());

        TestApp.click(main, "湘潭市人民调解案例发布");
        Intent open = TestApp.started();
        assertEquals(ConsultingDetailActivity.class.getName(), open.getComponent().getClassName());
        // The intent carries the article's id.
        assertEquals("news03", open.getStringExtra("consultId"));
        ConsultingDetailActivity article = TestApp.open(open);
        List<String> shown = TestApp.texts(article);
        // Checks the title, the source and a text with a leading space; the list itself serves as
        // the failure message.
        assertTrue(shown.toString(), shown.contains("湘潭市人民调解案例发布") && shown.contains("普法办") && shown.contains(" 31"));
    }

    @Test
    public void choosingACityShowsItInTheTitle() {
        MainActivity main = TestApp.main();
        TestApp.tap(main.findViewById(R.id.title_right_text));
        // Tapping the title opens the region popup.
        PopupWindow regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(regions.isShowing());
        TestApp.click(regions.getContentView(), "长沙市");
        TestApp.click(regions.getContentView(), "芙蓉区");
        assertEquals("长沙市", ((TextView) main.findViewById(R.id.title_right_text)).getText().toString());
        assertEquals("长沙市", BaseActivity.city);
        // The choice is kept in BaseActivity's static fields; TestApp.main resets them for later
        // tests.
        assertEquals("芙蓉区", BaseActivity.country);
    }

    @Test
    public void loginChecksTheAccountAndShowsTheProfile() {
        TestApp.main();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Tapping with both fields empty gives the empty-account toast.
        TestApp.tap(login.findViewById(R.id.login));
        assertEquals("账号不能为空！", TestApp.toast());
        type(login, R.id.login_phone_et, "13800138001");
        type(login, R.id.login_password_et, "wrong1");
        TestApp.tap(login.findViewById(R.id.login));
        assertEquals("账号密码错误，请重试！", TestApp.toast());
        // A failed login keeps the screen open.
        assertFalse(login.isFinishing());

        // A second MainActivity is built and logged in through TestApp.login.
        MainActivity main = TestApp.login("13800138001", "abc123");
        assertTrue(loggedIn());
        assertEquals("张三", pref("name"));
        TestApp.tap(main.findViewById(R.id.personal));
        assertTrue(TestApp.texts(main).contains("张三"));
    }

    @Test
    public void anExpiredSessionLogsInAgain() {
        MainActivity main = TestApp.login("13800138002", "abc123");
        String token = (String) pref("token");
        // Expires every session on the backend, so the saved token stops being accepted.
        TestApp.backend().expireSessions();
        TestApp.tap(main.findViewById(R.id.personal));
        // After the next request, the saved token is a different one.
        assertNotEquals(token, pref("token"));
        TestApp.tap(main.findViewById(R.id.home));
        TestApp.tap(main.findViewById(R.id.personal));
        // The profile shows the user again after switching tabs.
        assertTrue(TestApp.texts(main).contains("李四"));
    }

    /** Registers through RegisterActivity, reading the SMS code the stand-in logged. */
    private static RegisterActivity register(Class<? extends RegisterActivity> screen, String phone, String password) {
        // screen may be RegisterActivity or a subclass that uses the same view ids, such as
        // FindPasswordActivity.
        RegisterActivity register = Robolectric.buildActivity(screen).setup().get();
        type(register, R.id.register_phone, phone);
        TestApp.tap(register.findViewById(R.id.register_send_code));
        // The code is read after the send tap, which is when the backend records it.
        type(register, R.id.register_code, TestApp.backend().smsCode(phone));
        type(register, R.id.register_password, password);
        type(register, R.id.register_password_confirm, password);
        TestApp.tap(register.findViewById(R.id.register_submit));
        return register;
    }

    @Test
    public void registerANewAccountThatCanLogIn() {
        TestApp.main();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestApp.tap(login.findViewById(R.id.login_register));
        assertEquals(RegisterActivity.class.getName(), TestApp.started().getComponent().getClassName());

        register(RegisterActivity.class, "13800138001", "abc123");
        // An already registered phone is refused.
        assertEquals("手机号已被注册！", TestApp.toast());

        String phone = newPhone();
        RegisterActivity done = register(RegisterActivity.class, phone, "pass123");
        assertEquals("注册成功！", TestApp.toast());
        // A successful registration finishes the register screen.
        assertTrue(done.isFinishing());
        TestApp.login(phone, "pass123");
        assertTrue(loggedIn());
    }

    @Test
    public void resetAForgottenPassword() {
        TestApp.main();
        String phone = newPhone();
        register(RegisterActivity.class, phone, "first123");
        // Find-password goes through the same form with an empty password and hands the phone on
        // to UpdatePasswordActivity.
        register(FindPasswordActivity.class, phone, "");
        Intent next = TestApp.started();
        assertEquals(UpdatePasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone"));
        UpdatePasswordActivity update = TestApp.open(next);
        type(update, R.id.modify_password_new, "123abc");
        type(update, R.id.modify_password_new_confirm, "123abc");
        TestApp.tap(update.findViewById(R.id.activity_modify_save));
        // A password starting with a digit is refused.
        assertEquals("密码必须是首位为字母，长度为6-18的字母和数字的组合！", TestApp.toast());
        type(update, R.id.modify_password_new, "second123");
        type(update, R.id.modify_password_new_confirm, "second123");
        TestApp.tap(update.findViewById(R.id.activity_modify_save));
        assertEquals("修改密码成功！", TestApp.toast());
        TestApp.login(phone, "second123");
        assertTrue(loggedIn());
    }

    @Test
    public void changePasswordNeedsTheOldOne() {
        TestApp.main();
        String phone = newPhone();
        register(RegisterActivity.class, phone, "first123");
        MainActivity main = TestApp.login(phone, "first123");
        TestApp.tap(main.findViewById(R.id.personal));
        TestApp.tap(main.findViewById(R.id.title_right_image));
        SettingActivity settings = TestApp.open(TestApp.started());
        TestApp.tap(settings.findViewById(R.id.setting_modify_password));
        ModifyPasswordActivity modify = TestApp.open(TestApp.started());
        // A wrong old password is tried first.
        type(modify, R.id.modify_password_old, "nothis1");
        type(modify, R.id.modify_password_new, "second123");
        type(modify, R.id.modify_password_new_confirm, "second123");
        TestApp.tap(modify.findViewById(R.id.title_right_text));
        assertEquals("账号密码错误，请重试！", TestApp.toast());
        type(modify, R.id.modify_password_old, "first123");
        TestApp.tap(modify.findViewById(R.id.title_right_text));
        assertEquals("修改密码成功！", TestApp.toast());
        // The backend's users row now holds the new password.
        assertEquals("second123", Backend.str(TestApp.backend().find("users", "phone", phone), "password"));
    }

    @Test
    public void logoutAsksForUnratedConsultationsAndClearsTheLogin() {
        MainActivity main = TestApp.login("13800138001", "abc123");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A file is placed in the cache directory so that clearing can be checked.
        File cached = new File(settings.getCacheDir(), "page.tmp");
        // mkdirs returns false when the directory already exists, hence the second check.
        assertTrue(cached.getParentFile().mkdirs() || cached.getParentFile().isDirectory());
        try {
            assertTrue(cached.createNewFile());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        TestApp.tap(settings.findViewById(R.id.setting_clear_cache));
        assertEquals("清除缓存成功！", TestApp.toast());
        assertFalse(cached.exists());

        TestApp.tap(settings.findViewById(R.id.setting_exit_login));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ((android.support.v7.app.AlertDialog) ask).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // The negative button of the prompt goes on to log out, and settle lets that finish.
        TestApp.settle();
        assertFalse(loggedIn());
        // The token preference is cleared as well.
        assertEquals("", pref("token"));
        assertTrue(settings.isFinishing());
    }
}
