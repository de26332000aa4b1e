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
        String id = String.valueOf(backend.store.nextId());
        JSONObject u = new JSONObject(true);
        u.put("user_id", id);
        u.put("username", "1380000" + id.substring(id.length() - 4));
        u.put("password", "123456");
        u.put("nickname", "用户" + id);
        u.put("avatar", "");
        u.put("sex", "1");
        u.put("is_vip", 0);
        u.put("zuan_integral", balance);
        u.put("free_minute", 0);
        u.put("stargazer_state", 0);
        u.put("stargazer_id", "");
        u.put("rongyun_token", "token_user_" + id);
        u.put("is_new", 0);
        backend.store.insert("users", u);
        CommonAppConfig.getInstance().setLoginInfo(id, "token_" + id);
        return u;
    }
}
