/*
 * Tests WeChat login by driving the app's WeChat entry activity with a hand-built SDK answer
 * intent, while WeChat's OAuth host is answered inside OkGo's HTTP client. The @Before hook
 * installs that interceptor, and wechatAnswer builds the intent for a given code. The test first
 * sends an unbound openid to registration. It then binds that openid to a registered user and
 * replays the same answer, which must reach the main screen with that user's uid.
 */
package com.raldetix.xingpanapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.LoginRegisterActivity;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * J05: WeChat login, the app's side. The WeChat app is absent here, so the test plays its two
 * parts: the answer it hands to WXEntryActivity, and WeChat's OAuth server (answered inside the
 * HTTP client, no request leaves the machine): openid "wx_" + the code.
 */
public class J05WechatLoginTest extends AccountTest {

    @Before
    public void wechatServer() {
        // Rebuilds OkGo's client as a copy with one added interceptor, so every app request passes
        // through it; this runs again before each test.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            // Only requests to WeChat's API host are answered here; every other host, including
            // the backend's, goes on unchanged.
            if (!"api.weixin.qq.com".equals(chain.request().url().host())) {
                return chain.proceed(chain.request());
            }
            // The openid is "wx_" plus the request's code parameter, so code c1 gives openid
            // wx_c1, the value the test later expects in the register intent and stores on the
            // user.
            String body = "{\"access_token\":\"at\",\"openid\":\"wx_" + chain.request().url().queryParameter("code") + "\"}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build());
    }

    /** The intent WeChat starts the app's WXEntryActivity with after the user granted the login. */
    private static Intent wechatAnswer(String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        // An errCode of 0 marks the login as granted by the user.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The extras imitate a message delivered by the WeChat app: its package name, the app id
        // from WxApiWrapper and the bundled SDK's version.
        String content = "weixin://sendresp?appid=" + WxApiWrapper.WX_APP_ID;
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1);
    }

    @Test
    public void unboundWechatGoesToRegisterThenBoundOneLogsIn() throws Exception {
        LoginActivity login = J03PasswordLoginTest.loginScreen();
        login.binding.btnWx.performClick();
        // Until the agreement is ticked, the WeChat button only shows this toast.
        assertEquals("请阅读并同意《用户使用协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        login.binding.ivSelect.performClick();
        login.binding.btnWx.performClick();

        // Robolectric's setup runs the entry activity's create, start and resume with the answer
        // intent, as WeChat's launch would.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer("c1")).setup().get();
        // The entry activity closes itself once it has handed the answer on.
        assertTrue(entry.isFinishing());
        await(() -> next(login) != null);
        // getNextStartedActivity takes the intent off the queue, so the later wait on next(login)
        // can only pass on a newly started activity.
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginRegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("wx_c1", register.getStringExtra("openid"));

        // once a number is bound to that WeChat account, the same answer logs in
        JSONObject user = register("13800000031", "123456");
        // Marks the registered user's row with openid wx_c1, the openid the interceptor derives
        // from code c1, so the replayed answer finds a bound account.
        backend.store.find("users", "user_id", user.getString("user_id")).put("openid", "wx_c1");
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer("c1")).setup();
        await(() -> next(login) != null);
        // The same answer that led to registration now opens the main screen directly.
        assertEquals(MainActivity.class.getName(), next(login));
        assertEquals(user.getString("user_id"), CommonAppConfig.getInstance().getUid());
    }
}
