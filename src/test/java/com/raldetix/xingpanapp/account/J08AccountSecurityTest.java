/*
 * Tests the account security screen reached from settings, with a freshly registered user saved as
 * logged in. The test changes the password, then changes the phone using codes sent to both the
 * old and the new number, then logs out. After each change it checks the backend row; at the end
 * it checks the app's uid and the chat connection. security() is also used by the account deletion
 * test.
 */
package com.raldetix.xingpanapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.aui.LoginEditPhoneActivity;
import com.raldetix.xingpanapp.aui.LoginEditPwdActivity;
import com.raldetix.xingpanapp.aui.SettingActivity;
import com.raldetix.xingpanapp.aui.WelcomeActivity;
import com.raldetix.xingpanapp.aui.wode.AnquaActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongCoreClient;

/** J08: account security from settings: change password, change phone, log out. */
public class J08AccountSecurityTest extends AccountTest {

    static AnquaActivity security() throws Exception {
        SettingActivity settings = settings();
        settings.binding.tvAs.performClick();
        // started(...) opens the activity that settings started after the tap.
        return started(settings, AnquaActivity.class);
    }

    @Test
    public void changePasswordAndPhoneThenLogOut() throws Exception {
        JSONObject user = register("13800000061", "old123");
        saveLogin(user);
        AnquaActivity anqua = security();
        // The phone is shown masked, keeping the first three and the last four digits: 13800000061
        // becomes 138****0061.
        assertEquals("138****0061", anqua.binding.tvPhone.getText().toString());

        anqua.binding.btnEditPwd.performClick();
        LoginEditPwdActivity pwd = started(anqua, LoginEditPwdActivity.class);
        pwd.binding.edPwdYuan.setText("bad123");
        pwd.binding.edPwd.setText("new123");
        pwd.binding.edPwd2.setText("new124");
        pwd.binding.btnSure.performClick();
        // Mismatched new passwords are refused without waiting, before the old password is checked
        // at all.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        pwd.binding.edPwd2.setText("new123");
        pwd.binding.btnSure.performClick();
        // A wrong old password is only found by the backend, so its toast is awaited.
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        pwd.binding.edPwdYuan.setText("old123");
        pwd.binding.btnSure.performClick();
        await(pwd::isFinishing);
        // The stored password changes only after the right old password is given.
        assertEquals("new123", backend.store.find("users", "user_id", user.getString("user_id")).getString("password"));

        anqua.binding.btnEditPhone.performClick();
        LoginEditPhoneActivity phone = started(anqua, LoginEditPhoneActivity.class);
        phone.binding.edPhoneYuan.setText("13800000061");
        phone.binding.btnSendCodeYuan.performClick();
        phone.binding.edPhone.setText("13900000061");
        phone.binding.btnSendCode.performClick();
        // Both codes are requested before either is read; the old number's code is looked up with
        // "3" and the new number's with "4".
        await(() -> sms("13800000061", "3") != null && sms("13900000061", "4") != null);
        phone.binding.edYzmYuan.setText(sms("13800000061", "3"));
        phone.binding.edYzm.setText(sms("13900000061", "4"));
        phone.binding.btnSure.performClick();
        await(phone::isFinishing);
        assertEquals("13900000061", backend.store.find("users", "user_id", user.getString("user_id")).getString("username"));

        anqua.binding.btnItemLoginOut.performClick();
        // Logging out asks for confirmation, which confirm() accepts.
        confirm();
        assertEquals(WelcomeActivity.class.getName(), next(anqua));
        // nz maps a null uid to "", so the assertion holds whether logout leaves the uid null or
        // empty.
        assertEquals("", nz(CommonAppConfig.getInstance().getUid()));
        assertFalse(RongCoreClient.getInstance().isConnected());
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }
}
