/*
 * Tests password reset from the login screen's forget button. An unregistered number is refused
 * when a code is requested, and a registered one gets a code under sms(phone, "2"). A missing new
 * password is refused, and the reset is then checked by logging in through the backend's
 * account_login endpoint with both the new and the old password.
 */
package com.raldetix.xingpanapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.LoginForgetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J07: forgotten password, reset with an SMS code from the login screen. */
public class J07ForgotPasswordTest extends AccountTest {

    @Test
    public void resetPasswordThenLogInWithIt() throws Exception {
        register("13800000051", "old123");
        LoginActivity login = J03PasswordLoginTest.loginScreen();
        login.binding.btnForget.performClick();
        LoginForgetActivity forget = open(shadowOf(login).getNextStartedActivity());

        forget.binding.edAdmin.setText("13800000099");
        forget.binding.btnSendCode.performClick();
        // The unknown number 13800000099 is refused by the backend, so the toast is awaited rather
        // than read at once.
        await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        forget.binding.edAdmin.setText("13800000051");
        forget.binding.btnSendCode.performClick();
        await(() -> sms("13800000051", "2") != null);
        forget.binding.edYzm.setText(sms("13800000051", "2"));
        forget.binding.btnSure.performClick();
        // With the code typed but no new password, the length check refuses at once.
        assertEquals("请输入6-20位密码", ShadowToast.getTextOfLatestToast());
        forget.binding.edPwd.setText("new123");
        forget.binding.btnSure.performClick();

        // The screen closes itself once the reset has succeeded.
        await(forget::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        assertEquals(200, post("auth/account_login", "username", "13800000051", "password", "new123").getIntValue("code"));
        // Any answer code other than 200 counts as the old password being refused.
        assertTrue(post("auth/account_login", "username", "13800000051", "password", "old123").getIntValue("code") != 200);
    }
}
