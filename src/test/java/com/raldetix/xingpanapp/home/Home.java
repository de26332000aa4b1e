package com.raldetix.xingpanapp.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.fragment.TabHomeFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.server.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Shared steps of the home tab's tests: a user in the backend, logged in as the app's login stores it. */
final class Home {
    private Home() {
    }

    /** A user row as the backend's registration makes it. */
    static JSONObject user(Backend backend, String nickname) {
        JSONObject u = backend.newUser("1380000" + String.format("%04d", (backend.store.nextId() + 1) % 10000), nickname);
        u.put("create_time", "2026-12-01 09:00:00");
        return u;
    }

    /** What the app's login stores. */
    static JSONObject login(JSONObject user) {
        CommonAppConfig.getInstance().setLoginInfo(user.getString("user_id"), user.getString("rongyun_token"));
        return user;
    }

    /** The user's own profile (what creating it in the app stores: the profile and the user's sign). */
    static void ownProfile(Backend backend, JSONObject user, String constellation) {
        JSONObject p = new JSONObject(true);
        p.put("profile_id", String.valueOf(backend.store.nextId()));
        p.put("user_id", user.getString("user_id"));
        p.put("is_my", 1);
        p.put("nickname", user.getString("nickname"));
        p.put("avatar", "");
        p.put("sex", "1");
        p.put("birthday", "1995-04-01 08:00");
        p.put("constellation", constellation);
        backend.store.insert("profiles", p);
        user.put("constellation", constellation);
        user.put("is_new", 0);
    }

    /** The main screen, opened with the intent its own actionStart builds. */
    static MainActivity main() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity.actionStart(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static TabHomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabHomeFragment) {
                return (TabHomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Starts the activity the app asked for last (from the given one, or from the application). */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = from != null ? shadowOf(from).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Taps the list row at the adapter position. */
    static void clickRow(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) {
            throw new AssertionError("row " + position + " not laid out");
        }
        h.itemView.performClick();
    }

    /** The first view under root that shows the text. */
    static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static final OkHttpClient HTTP = new OkHttpClient();

    /** A direct call to the backend (what another device or the backend's own page would send). */
    static JSONObject post(Backend backend, String path, String... keyValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        return call(new Request.Builder().url(backend.host() + path).post(form.build()).build());
    }

    /** Uploads a file to the backend as the app's uploads do; returns its URL. */
    static String upload(Backend backend, String name, byte[] bytes) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.get("application/octet-stream"), bytes))
                .build();
        return call(new Request.Builder().url(backend.host() + "image/voice_upload").post(body).build()).getString("data");
    }

    private static JSONObject call(Request request) throws IOException {
        try (Response r = HTTP.newCall(request).execute()) {
            return JSON.parseObject(r.body().string());
        }
    }
}
