package com.raldetix.xingpanapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActLoginBinding;
import com.raldetix.xingpanapp.server.Backend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** J03: password login on the login screen's "密码" tab. */
public class J03PasswordLoginTest extends AccountTest {

    /** The login screen as the "login required" redirects open it with type 1 (no one-key attempt). */
    static LoginActivity loginScreen() {
        // The extra "type" = 1 opens the screen without the one-key attempt the plain start makes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", 1);
        return open(LoginActivity.class, intent);
    }

    @Test
    public void passwordLoginOpensMain() throws Exception {
        JSONObject user = register("13800000011", "secret1");
        // The same password given to register() is used, so the backend accepts it.
        LoginActivity login = passwordLogin("13800000011", "secret1");

        await(() -> next(login) != null);
        assertEquals(MainActivity.class.getName(), next(login));
        // The stored uid and token must equal the ones the backend returned at registration.
        assertEquals(user.getString("user_id"), CommonAppConfig.getInstance().getUid());
        assertEquals(user.getString("rongyun_token"), CommonAppConfig.getInstance().getToken());
        assertTrue(SPUtils.getInstance().getBoolean("FW"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldsUnagreedAndWrongPasswordStayOnLogin() throws Exception {
        register("13800000012", "secret1");
        LoginActivity login = loginScreen();
        ActLoginBinding b = login.binding;
        // The 密码 tab must be chosen before submitting, or the submit button does not act on the
        // password fields.
        b.llTypeMima.performClick();
        // Each tap adds one more field, so each toast shows the next check that fails: account
        // first, then password length, then the agreement.
        b.btnSure.performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        b.edAdmin.setText("13800000012");
        b.btnSure.performClick();
        // "wrong1" has six characters, so it passes the 6-20 length check and the agreement
        // becomes the failing check.
        assertEquals("请输入6-20位密码", ShadowToast.getTextOfLatestToast());
        b.edPwd.setText("wrong1");
        b.btnSure.performClick();
        assertEquals("请阅读并同意《用户使用协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        b.ivSelect.performClick();
        b.btnSure.performClick();
        // The backend reply arrives asynchronously, so the error toast is polled for.
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(login));
        assertFalse(login.isFinishing());
        // A failed login must leave no uid stored.
        assertTrue(android.text.TextUtils.isEmpty(CommonAppConfig.getInstance().getUid()));
    }

    @Test
    public void nonJsonAnswerShowsNetworkError() throws Exception {
        // The real handler is kept so it can be put back.
        Backend.Handler real = backend.handler("auth/account_login");
        // A 502-style HTML page stands in for the JSON envelope, so parsing the reply fails.
        backend.on("auth/account_login", req -> new Backend.Raw("text/html; charset=utf-8",
                "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8)));
        try {
            LoginActivity login = passwordLogin("13800000013", "secret1");
            await(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(next(login));
            assertFalse(login.isFinishing());
        } finally {
            // Restored in finally, so the real handler is back even when an assertion above fails.
            backend.on("auth/account_login", real);
        }
    }

    /** The 密码 tab filled in, agreed and submitted. */
    private static LoginActivity passwordLogin(String phone, String password) {
        LoginActivity login = loginScreen();
        ActLoginBinding b = login.binding;
        b.llTypeMima.performClick();
        b.edAdmin.setText(phone);
        b.edPwd.setText(password);
        // The agreement is tapped before submitting, so the agreement check does not stop the
        // login.
        b.ivSelect.performClick();
        b.btnSure.performClick();
        return login;
    }
}
