/*
 * Drives the login screen's default SMS tab against the backend. A test types a number, taps send
 * and reads the code the backend recorded through sms(phone, "1"). It then types that code, ticks
 * the agreement and submits. Success is judged by the next started activity and by the app's uid
 * matching the backend's user row; refusals are judged by the latest toast and by nothing being
 * started or stored.
 */
package com.raldetix.xingpanapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActLoginBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J04: SMS-code login, the login screen's default tab; a new number gets an account. */
public class J04SmsLoginTest extends AccountTest {

    @Test
    public void smsCodeLoginCreatesAccountAndOpensMain() throws Exception {
        LoginActivity login = J03PasswordLoginTest.loginScreen();
        ActLoginBinding b = login.binding;
        b.edAdmin.setText("13800000021");
        b.btnSendCode.performClick();
        // Sending is asynchronous, so the success toast is awaited before the recorded code is
        // read.
        await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(sms("13800000021", "1"));
        b.edYzm.setText(sms("13800000021", "1"));
        b.ivSelect.performClick();
        b.btnSure.performClick();

        // The login request answers asynchronously, so the start of the next activity is awaited;
        // next(login) is then read again to check which screen it is.
        await(() -> next(login) != null);
        assertEquals(MainActivity.class.getName(), next(login));
        JSONObject user = backend.store.find("users", "username", "13800000021");
        // The app keeps the user_id of the row found under the typed number, so a number with no
        // account ends up logged in to a new one.
        assertEquals(user.getString("user_id"), CommonAppConfig.getInstance().getUid());
    }

    @Test
    public void missingPhoneOrCodeAndWrongCodeAreRefused() throws Exception {
        LoginActivity login = J03PasswordLoginTest.loginScreen();
        ActLoginBinding b = login.binding;
        b.btnSendCode.performClick();
        // With no number typed, sending is refused at once, so the toast is read without waiting.
        assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());
        b.edAdmin.setText("13800000022");
        b.ivSelect.performClick();
        b.btnSure.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        b.btnSendCode.performClick();
        await(() -> sms("13800000022", "1") != null);
        // Types a code that surely differs from the one sent: if the backend sent 000000, the test
        // types 111111, otherwise 000000.
        b.edYzm.setText("000000".equals(sms("13800000022", "1")) ? "111111" : "000000");
        b.btnSure.performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(login));
        // A refused code leaves the new number without an account.
        assertNull(backend.store.find("users", "username", "13800000022"));
    }
}
