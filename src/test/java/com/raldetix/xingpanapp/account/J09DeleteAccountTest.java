/*
 * Tests closing an account from the account security screen. The closing screen shows the masked
 * phone and refuses until its rules are ticked and a code is typed. A wrong code keeps the
 * account. The right code deletes the backend row, clears the app's uid and returns to the login
 * screen. Codes are read with sms(phone, "8").
 */
package com.raldetix.xingpanapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.LoginOffActivity;
import com.raldetix.xingpanapp.aui.wode.AnquaActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J09: closing the account from account security, confirmed by an SMS code. */
public class J09DeleteAccountTest extends AccountTest {

    @Test
    public void deleteAccountWithCode() throws Exception {
        JSONObject user = register("13800000071", "123456");
        saveLogin(user);
        AnquaActivity anqua = J08AccountSecurityTest.security();
        anqua.binding.btnItemZhuxiao.performClick();
        LoginOffActivity off = started(anqua, LoginOffActivity.class);
        assertEquals("138****0071", off.binding.tvPhone.getText().toString());

        off.binding.btnLoginOff.performClick();
        // The rules checkbox is checked before the code field, so this toast comes first.
        assertEquals("请阅读并同意以上注销规则", ShadowToast.getTextOfLatestToast());
        off.binding.ivSelect.performClick();
        off.binding.btnLoginOff.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        off.binding.btnSend.performClick();
        await(() -> sms("13800000071", "8") != null);
        // Types a code that surely differs from the sent one: 111111 if the backend sent 000000,
        // otherwise 000000.
        off.binding.edCode.setText("000000".equals(sms("13800000071", "8")) ? "111111" : "000000");
        off.binding.btnLoginOff.performClick();
        // Each submit passes through a confirmation dialog before any request is made.
        confirm();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong code the account is still in the backend.
        assertNotNull(backend.store.find("users", "username", "13800000071"));

        // Drops the first code's stored entry before resending, so the wait below passes only on
        // the new code and the test does not type the earlier one.
        backend.store.values.remove("sms:13800000071:8");
        off.binding.btnSend.performClick();
        await(() -> sms("13800000071", "8") != null);
        off.binding.edCode.setText(sms("13800000071", "8"));
        off.binding.btnLoginOff.performClick();
        confirm();
        await(() -> next(off) != null);
        assertEquals(LoginActivity.class.getName(), next(off));
        assertNull(backend.store.find("users", "username", "13800000071"));
        // The uid is cleared to null or empty, as after logging out.
        assertEquals("", J08AccountSecurityTest.nz(CommonAppConfig.getInstance().getUid()));
    }
}
