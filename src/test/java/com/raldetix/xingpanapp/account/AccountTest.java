package com.raldetix.xingpanapp.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.SettingActivity;
import com.raldetix.xingpanapp.aui.fragment.TabWdFragment2;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.base.CommonAppContext;
import com.raldetix.xingpanapp.ext.Cache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Shared set-up of the account tests: accounts made through the backend's own paths, saved logins. */
public abstract class AccountTest extends AppTest {
    /** A POST to the backend stand-in, as the app makes it; returns the envelope. */
    protected static JSONObject post(String path, String... keyValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(backend.host() + path).post(form.build()).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(r.body().string());
        }
    }

    /** The last SMS code the backend sent to the number for the type (as printed on its console). */
    protected static String sms(String mobile, String type) {
        return backend.store.values.get("sms:" + mobile + ":" + type);
    }

    /** A registered account (name "星友"); returns LoginBean's data. */
    protected static JSONObject register(String mobile, String password) throws Exception {
        post("auth/longcai_send", "mobile", mobile, "type", "6");
        return post("auth/reg", "username", mobile, "sms_code", sms(mobile, "6"), "password", password,
                "nickname", "星友", "openid", "").getJSONObject("data");
    }

    /** A registered account whose stargazer application the backend has approved; returns its login data. */
    protected static JSONObject stargazer(String mobile) throws Exception {
        JSONObject user = register(mobile, "123456");
        JSONObject auth = new JSONObject();
        auth.put("user_id", user.getString("user_id"));
        auth.put("nickname", "新达人");
        auth.put("picarr", "");
        backend.store.insert("star_auths", auth);
        backend.approve(user.getString("user_id"));
        return post("auth/account_login", "username", mobile, "password", "123456").getJSONObject("data");
    }

    /** What a process start finds after consent was given once: agreed, IM set up. */
    protected static void consented() {
        Cache.INSTANCE.set_agree(true);
        CommonAppContext.getInstance().initRongyun();
    }

    /** What the login screens store. */
    protected static void saveLogin(JSONObject data) {
        CommonAppConfig.getInstance().setLoginInfo(data.getString("user_id"), data.getString("rongyun_token"));
        if (data.getIntValue("stargazer_state") == 2) {
            CommonAppConfig.getInstance().setStargazerLoginInfo(data.getString("stargazer_id"), data.getString("srongyun_token"));
        }
    }

    protected static void mobileData(boolean on) {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDataEnabled(on);
    }

    /** Starts the activity the intent names (an intent the app itself started). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A logged-in user on the main screen opens settings from the mine tab's gear. */
    protected static SettingActivity settings() {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        mineTab(main).binding.ivSet.performClick();
        SettingActivity settings = started(main, SettingActivity.class);
        assertNotNull(settings.getIntent().getSerializableExtra("user_data"));
        return settings;
    }

    /** The main screen's mine tab, chosen and filled from my/index. */
    protected static TabWdFragment2 mineTab(MainActivity main) {
        TabWdFragment2 mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabWdFragment2) {
                mine = (TabWdFragment2) f;
            }
        }
        main.binding.btnTabMine.performClick();
        TabWdFragment2 tab = mine;
        await(() -> tab.binding.tvMianfeiTime.getText().toString().endsWith("分钟"));
        return mine;
    }

    /** The shown dialog that holds the view, or null. */
    protected static Dialog dialogWith(int id) {
        ShadowLooper.idleMainLooper();
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                found = d;
            }
        }
        return found;
    }

    /** Taps the confirm button of the confirm dialog shown last. */
    protected static void confirm() {
        dialogWith(R.id.btn_confirm).findViewById(R.id.btn_confirm).performClick();
    }

    /** Builds the activity of the given class that the other one started last. */
    protected static <T extends Activity> T started(Activity from, Class<T> cls) {
        Intent found = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (cls.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        return open(cls, found);
    }

    /** The class name of the activity the given one started last, or null. */
    protected static String next(Activity from) {
        Intent i = shadowOf(from).peekNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }
}
