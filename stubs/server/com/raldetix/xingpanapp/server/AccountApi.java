/*
 * Backend stand-in: sign-in and account paths (notes/endpoints.md §3): SMS codes, the four logins,
 * registration, password and phone changes, closing an account and switching to the stargazer role.
 * SMS codes are made per request, printed on the console and kept in store.values under
 * "sms:<mobile>:<type>"; a code is used up by the request that checks it.
 */
package com.raldetix.xingpanapp.server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** SMS types: 1 login, 2 forgotten password, 3 old phone, 4 new phone, 6 register, 8 close account. */
    private static final List<String> SMS_TYPES = Arrays.asList("1", "2", "3", "4", "6", "8");

    private AccountApi() {
    }

    static void register(Backend b) {
        Store s = b.store;
        b.on("auth/longcai_send", req -> {
            String mobile = req.get("mobile").trim();
            String type = req.get("type");
            if (!mobile.matches("1\\d{10}")) {
                return Backend.fail("请输入正确的手机号");
            }
            if (!SMS_TYPES.contains(type)) {
                return Backend.fail("验证码类型错误");
            }
            boolean known = s.find("users", "username", mobile) != null;
            if (!known && ("2".equals(type) || "3".equals(type) || "8".equals(type))) {
                return Backend.fail("该手机号未注册");
            }
            if (known && "4".equals(type)) {
                return Backend.fail("该手机号已被注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            synchronized (s) {
                s.values.put("sms:" + mobile + ":" + type, code);
            }
            System.out.println("[backend] SMS code for " + mobile + " (type " + type + "): " + code);
            return Backend.ok(null, "发送成功");
        });
        b.on("auth/account_login", req -> {
            JSONObject u = s.find("users", "username", req.get("username").trim());
            if (u == null || u.getString("password").isEmpty() || !u.getString("password").equals(req.get("password"))) {
                return Backend.fail("账号或密码错误");
            }
            return Backend.ok(login(u), "登录成功");
        });
        b.on("auth/sms_login", req -> {
            String mobile = req.get("username").trim();
            if (!smsOk(s, mobile, "1", req.get("sms_code"))) {
                return Backend.fail("验证码错误");
            }
            JSONObject u = s.find("users", "username", mobile);
            if (u == null) {
                u = newUser(s, mobile, "", "", "");
            }
            return Backend.ok(login(u), "登录成功");
        });
        b.on("auth/wechat_login", req -> {
            JSONObject u = req.has("openid") ? s.find("users", "openid", req.get("openid")) : null;
            return u == null ? Backend.code(201, "请绑定手机号", null) : Backend.ok(login(u), "登录成功");
        });
        // The carrier's one-key token can't be exchanged for a number here.
        b.on("auth/get_mobile", req -> Backend.fail("一键登录不可用，请使用验证码登录"));
        b.on("auth/reg", req -> {
            String mobile = req.get("username").trim();
            String openid = "null".equals(req.get("openid")) ? "" : req.get("openid");
            if (!mobile.matches("1\\d{10}")) {
                return Backend.fail("请输入正确的手机号");
            }
            if (req.get("password").length() < 6) {
                return Backend.fail("密码至少6位");
            }
            JSONObject u = s.find("users", "username", mobile);
            if (u != null && openid.isEmpty()) {
                return Backend.fail("该手机号已注册");
            }
            if (!smsOk(s, mobile, "6", req.get("sms_code"))) {
                return Backend.fail("验证码错误");
            }
            if (u != null) {
                u.put("openid", openid); // a WeChat account bound to an existing number
                return Backend.ok(login(u), "绑定成功");
            }
            return Backend.ok(login(newUser(s, mobile, req.get("password"), req.get("nickname").trim(), openid)), "注册成功");
        });
        b.on("auth/forget_password", req -> {
            JSONObject u = s.find("users", "username", req.get("username").trim());
            if (u == null) {
                return Backend.fail("该手机号未注册");
            }
            if (req.get("password").length() < 6) {
                return Backend.fail("密码至少6位");
            }
            if (!smsOk(s, u.getString("username"), "2", req.get("sms_code"))) {
                return Backend.fail("验证码错误");
            }
            u.put("password", req.get("password"));
            return Backend.ok(null, "密码已重置");
        });
        b.on("auth/change_password", req -> {
            JSONObject u = MineApi.user(s, req);
            if (u == null) {
                return MineApi.noUser();
            }
            if (!u.getString("password").equals(req.get("password"))) {
                return Backend.fail("原密码错误");
            }
            if (req.get("password_new").length() < 6) {
                return Backend.fail("新密码至少6位");
            }
            if (!req.get("password_new").equals(req.get("repassword_new"))) {
                return Backend.fail("两次输入的密码不一致");
            }
            u.put("password", req.get("password_new"));
            return Backend.ok(null, "修改成功");
        });
        b.on("auth/change_mobile", req -> {
            JSONObject u = MineApi.user(s, req);
            if (u == null) {
                return MineApi.noUser();
            }
            String old = req.get("username").trim();
            String mobile = req.get("username_new").trim();
            if (!old.equals(u.getString("username"))) {
                return Backend.fail("原手机号不正确");
            }
            if (!mobile.matches("1\\d{10}")) {
                return Backend.fail("请输入正确的新手机号");
            }
            if (s.find("users", "username", mobile) != null) {
                return Backend.fail("该手机号已被注册");
            }
            if (!smsOk(s, old, "3", req.get("sms_code"))) {
                return Backend.fail("原手机号验证码错误");
            }
            if (!smsOk(s, mobile, "4", req.get("sms_code_odd"))) {
                return Backend.fail("新手机号验证码错误");
            }
            u.put("username", mobile);
            return Backend.ok(null, "修改成功");
        });
        b.on("my/remove_user", req -> {
            JSONObject u = MineApi.user(s, req);
            if (u == null) {
                return MineApi.noUser();
            }
            if (!smsOk(s, u.getString("username"), "8", req.get("sms_code"))) {
                return Backend.fail("验证码错误");
            }
            String uid = u.getString("user_id");
            s.remove("users", r -> r == u);
            for (String t : new String[] {"profiles", "follows", "star_follows", "blacks", "coupons", "signs", "exchange_cards"}) {
                s.remove(t, r -> uid.equals(r.getString("user_id")));
            }
            s.remove("notices", r -> uid.equals(r.getString("to_user_id")));
            return Backend.ok(null, "账号已注销");
        });
        b.on("my/switch_to_star", req -> {
            JSONObject u = MineApi.user(s, req);
            if (u == null) {
                return MineApi.noUser();
            }
            if (u.getIntValue("stargazer_state") != 2) {
                return Backend.fail(u.getIntValue("stargazer_state") == 1 ? "达人认证审核中" : "请先完成达人认证");
            }
            return Backend.ok(login(u), "切换成功");
        });
    }

    /** True when the code is the last one sent to the number for this type; the code is then used up. */
    static boolean smsOk(Store s, String mobile, String type, String code) {
        synchronized (s) {
            String key = "sms:" + mobile + ":" + type;
            if (code.isEmpty() || !code.equals(s.values.get(key))) {
                return false;
            }
            s.values.remove(key);
            return true;
        }
    }

    /** A new account: no profile yet (is_new 1), an empty wallet, the user role. */
    static JSONObject newUser(Store s, String mobile, String password, String nickname, String openid) {
        JSONObject u = account(s, mobile, password, nickname, openid);
        MineApi.notice(s, u.getString("user_id"), 2, "欢迎加入", "注册成功，快去创建自己的档案吧", "");
        return u;
    }

    /** The account row of a new user, stored. */
    static JSONObject account(Store s, String mobile, String password, String nickname, String openid) {
        String id = String.valueOf(s.nextId());
        JSONObject u = new JSONObject(true);
        u.put("user_id", id);
        u.put("username", mobile);
        u.put("password", password);
        u.put("nickname", nickname.isEmpty() ? "用户" + mobile.substring(mobile.length() - 4) : nickname);
        u.put("avatar", "");
        u.put("sex", "1");
        u.put("constellation", "");
        u.put("is_vip", 0);
        u.put("vip_end_time", "");
        u.put("zuan_integral", 0);
        u.put("free_minute", 0);
        u.put("stargazer_state", 0);
        u.put("stargazer_id", "");
        u.put("rongyun_token", "token_user_" + id);
        u.put("srongyun_token", "");
        u.put("is_new", 1);
        u.put("openid", openid);
        u.put("message_red", 0);
        u.put("is_message", 1);
        u.put("user_attention_set", 0);
        u.put("user_fans_set", 0);
        u.put("intro", "");
        u.put("create_time", Clock.now());
        return s.insert("users", u);
    }

    /** LoginBean's data. */
    static JSONObject login(JSONObject u) {
        JSONObject d = new JSONObject(true);
        d.put("user_id", u.getString("user_id"));
        d.put("state", "1");
        d.put("rongyun_token", u.getString("rongyun_token"));
        d.put("stargazer_state", u.getIntValue("stargazer_state"));
        d.put("stargazer_id", u.getString("stargazer_id") == null ? "" : u.getString("stargazer_id"));
        d.put("srongyun_token", u.getString("srongyun_token") == null ? "" : u.getString("srongyun_token"));
        return d;
    }
}
