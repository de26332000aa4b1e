package com.raldetix.xingpanapp.ask;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.server.Backend;

/** A user of the backend stand-in, logged in the way the app's login stores it. */
final class Asker {
    private Asker() {
    }

    /** Creates a user with the given wallet balance and logs them in; returns the user's row. */
    static JSONObject login(Backend backend, double balance) {
        String id = String.valueOf(backend.store.nextId() + 1);
        JSONObject u = backend.newUser("1380000" + id.substring(id.length() - 4), "用户" + id);
        u.put("zuan_integral", balance);
        u.put("is_new", 0);
        CommonAppConfig.getInstance().setLoginInfo(id, u.getString("rongyun_token"));
        return u;
    }

    /** A paid question of the user (type 4 quick), answered by the given stargazers with voice clips. */
    static JSONObject answered(Backend backend, JSONObject u, String text, String... stargazerIds) throws Exception {
        JSONObject q = new JSONObject(true);
        q.put("all_id", backend.store.nextId());
        q.put("user_id", u.getString("user_id"));
        q.put("type", 4);
        q.put("question", text);
        q.put("create_time", "2026-12-01 10:00:00");
        q.put("paid", 1);
        q.put("num", Math.max(1, stargazerIds.length));
        q.put("jie_type", 1);
        q.put("status", stargazerIds.length > 0 ? 2 : 0);
        backend.store.insert("questions", q);
        for (String sid : stargazerIds) {
            JSONObject a = new JSONObject(true);
            a.put("answer_id", String.valueOf(backend.store.nextId()));
            a.put("all_id", q.getString("all_id"));
            a.put("stargazer_id", sid);
            a.put("voice_url", upload(backend, "voice.mp3", new byte[]{1, 2, 3, 4}));
            a.put("voice_second", 12);
            a.put("create_time", "2026-12-02 10:00:00");
            backend.store.insert("answers", a);
        }
        return q;
    }

    /** Uploads a file as a stargazer's recorder does; returns its URL on the backend. */
    static String upload(Backend backend, String name, byte[] bytes) throws Exception {
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", name, okhttp3.RequestBody.create(okhttp3.MediaType.get("audio/mpeg"), bytes))
                .build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.host() + "image/voice_upload").post(body).build()).execute()) {
            return com.alibaba.fastjson.JSON.parseObject(r.body().string()).getString("view_url");
        }
    }

    /**
     * Lets the next tap through the app's double-tap guard (CallKitUtils.isFastDoubleClick keeps
     * its last tap time in a static, which a new process starts at 0, and the clock starts near 0
     * in each test): clears it and lets the clock run past the guard's window.
     */
    static void nextTap() throws Exception {
        java.lang.reflect.Field f = io.rong.callkit.util.CallKitUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0L);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }
}
