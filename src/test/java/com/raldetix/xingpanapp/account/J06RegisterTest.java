/*
 * Tests registration reached from the login screen's register button. registerScreen opens that
 * screen. fill types a full form, including the code the backend recorded for sms(phone, "6"), and
 * takes the second password from the caller so that a test can make the two differ. One test
 * checks that the new account is stored with the typed name and password and is logged in. The
 * other checks refusals for an empty name, for mismatched passwords and for an already registered
 * number.
 */
package com.raldetix.xingpanapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.LoginRegisterActivity;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActLoginRegisterBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J06: register from the login screen; the new account is logged in. */
public class J06RegisterTest extends AccountTest {

    static LoginRegisterActivity registerScreen() throws Exception {
        LoginActivity login = J03PasswordLoginTest.loginScreen();
        login.binding.btnRegister.performClick();
        // The register screen is built from the intent the login screen started, so it gets
        // whatever extras the app put on it.
        return open(shadowOf(login).getNextStartedActivity());
    }

    static void fill(ActLoginRegisterBinding b, String phone, String pwd2) {
        b.edAdmin.setText("小星");
        b.edPhone.setText(phone);
        b.btnSendCode.performClick();
        // Sending the code is asynchronous; the code is read only once the backend has recorded
        // one for this number.
        await(() -> sms(phone, "6") != null);
        b.edYzm.setText(sms(phone, "6"));
        b.edPwd.setText("abc123");
        // The first password is always abc123, so pwd2 alone decides whether the two match.
        b.edPwd2.setText(pwd2);
        b.ivSelect.performClick();
    }

    @Test
    public void registerLogsTheNewAccountIn() throws Exception {
        LoginRegisterActivity reg = registerScreen();
        fill(reg.binding, "13800000041", "abc123");
        reg.binding.btnSure.performClick();

        await(() -> next(reg) != null);
        assertEquals(MainActivity.class.getName(), next(reg));
        JSONObject user = backend.store.find("users", "username", "13800000041");
        assertEquals("小星", user.getString("nickname"));
        assertEquals("abc123", user.getString("password"));
        assertEquals(user.getString("user_id"), CommonAppConfig.getInstance().getUid());
    }

    @Test
    public void mismatchedPasswordsAndTakenNumberAreRefused() throws Exception {
        register("13800000042", "123456");
        LoginRegisterActivity reg = registerScreen();
        reg.binding.btnSure.performClick();
        // With nothing filled in, the name check is the first to refuse.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        fill(reg.binding, "13800000042", "abc124");
        reg.binding.btnSure.performClick();
        // Mismatched passwords are refused right after the tap, without waiting for any request.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        reg.binding.edPwd2.setText("abc123");
        reg.binding.btnSure.performClick();
        // The taken number is only found by the backend, so this toast is awaited.
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(reg));
        // The earlier account still has its password 123456, so the refused registration did not
        // overwrite it.
        assertEquals("123456", backend.store.find("users", "username", "13800000042").getString("password"));
    }
}
