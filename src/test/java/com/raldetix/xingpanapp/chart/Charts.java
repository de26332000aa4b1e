package com.raldetix.xingpanapp.chart;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.server.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Shared setup of the chart tests: a logged-in user and the profiles the backend keeps for them. */
final class Charts {
    private Charts() {
    }

    /** A new account in the backend, logged in the way the app's login stores it. */
    static String login(Backend backend) {
        String uid = String.valueOf(backend.store.nextId() + 1);
        backend.newUser("1380000" + uid, "用户" + uid);
        CommonAppConfig.getInstance().setLoginInfo(uid, "token_user_" + uid);
        return uid;
    }

    /** A stored profile of the user (isMy: the user's own), born in Beijing at the given moment. */
    static String profile(Backend backend, String uid, String nickname, String birthday, String constellation, boolean isMy) {
        String id = String.valueOf(backend.store.nextId());
        JSONObject p = new JSONObject(true);
        p.put("profile_id", id);
        p.put("user_id", uid);
        p.put("is_my", isMy ? 1 : 0);
        p.put("nickname", nickname);
        p.put("avatar", "");
        p.put("sex", "1");
        p.put("people_id", isMy ? "8" : "3");
        p.put("birthday", birthday);
        p.put("bd_type", "1");
        p.put("tz_id", "8");
        p.put("b_type", "1");
        p.put("b_prov", "北京市");
        p.put("b_city", "北京市");
        p.put("b_area", "东城区");
        p.put("b_f_place", "");
        p.put("longitude", "116.4");
        p.put("latitude", "39.9");
        p.put("l_type", "1");
        p.put("l_prov", "北京市");
        p.put("l_city", "北京市");
        p.put("l_area", "东城区");
        p.put("l_f_place", "");
        p.put("l_longitude", "116.4");
        p.put("l_latitude", "39.9");
        p.put("notice", "");
        p.put("constellation", constellation);
        p.put("create_time", "2026-01-01 10:00:00");
        backend.store.insert("profiles", p);
        return id;
    }

    /** The activity the app started last (from any context), built and set up. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> cls) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the button and returns the title of the option picker it opens. */
    static String pickerTitle(View button) {
        button.performClick();
        AppTest.await(() -> AppTest.latestDialog() != null && AppTest.latestDialog().isShowing()
                && AppTest.latestDialog().findViewById(R.id.dialog_time_title_tv) != null);
        return ((TextView) AppTest.latestDialog().findViewById(R.id.dialog_time_title_tv)).getText().toString();
    }
}
