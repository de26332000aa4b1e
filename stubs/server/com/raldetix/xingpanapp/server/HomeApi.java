/*
 * Backend stand-in: the home tab's paths (notes/endpoints.md §4): the dashboard, the coupon counts,
 * the public question list, the day/week/month fortunes (texts from the seed's "fortunes", scores
 * fixed per user and period), a random stargazer, the mood check-in calendar and the invite page.
 */
package com.raldetix.xingpanapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class HomeApi {
    /** questions.type (1 chart, 2 dice, 3 tarot, 4 quick) as the app numbers it (0 quick, 1 dice, 2 tarot, 3 chart). */
    private static final int[] APP_TYPE = {0, 3, 1, 2, 0};

    private HomeApi() {
    }

    static void register(Backend b) {
        Store s = b.store;
        b.on("index/index", req -> {
            JSONObject user = s.find("users", "user_id", req.get("user_id"));
            JSONObject info = new JSONObject(true);
            info.put("avatar", user == null ? "" : user.getString("avatar"));
            info.put("nickname", user == null ? "" : user.getString("nickname"));
            info.put("constellation", user == null ? "" : user.getString("constellation"));
            info.put("free_minute", user == null ? 0 : user.getLongValue("free_minute"));
            JSONObject d = new JSONObject(true);
            d.put("info", info);
            d.put("is_vip", user == null ? 0 : user.getIntValue("is_vip"));
            d.put("is_sign", user != null && s.find("signs", "key", user.getString("user_id") + "@" + Clock.today()) != null ? 1 : 0);
            d.put("is_new", user == null ? 0 : user.getIntValue("is_new"));
            d.put("huawei_flag", "huawei".equals(req.get("phone_type")));
            d.put("banner_arr", s.table("banners"));
            d.put("question", new JSONArray());
            JSONObject conf = s.table("config").isEmpty() ? new JSONObject() : s.table("config").get(0);
            d.put("index_web", conf.getString("index_web"));
            d.put("service_ass_wx", conf.getString("service_ass_wx"));
            d.put("xingpan_lmt_num", conf.getIntValue("xingpan_lmt_num"));
            d.put("dice_tarot_lmt_num", conf.getIntValue("dice_tarot_lmt_num"));
            d.put("kuaiwen_lmt_num", conf.getIntValue("kuaiwen_lmt_num"));
            d.put("xingpan_logo_text", conf.getString("xingpan_logo_text"));
            d.put("free_minute", user == null ? 0 : user.getLongValue("free_minute"));
            return Backend.ok(d);
        });
        b.on("coupon/coupon_total", req -> {
            List<JSONObject> mine = s.where("coupons", c -> c.getString("user_id").equals(req.get("user_id")) && c.getIntValue("status") == 0);
            JSONObject d = new JSONObject(true);
            d.put("total", mine.size());
            d.put("xingpan_total", count(mine, "xingpan"));
            d.put("kapai_total", count(mine, "kapai"));
            d.put("touzi_total", count(mine, "touzi"));
            d.put("zhui_total", count(mine, "zhui"));
            return Backend.ok(d);
        });
        b.on("question_all/index", req -> {
            List<JSONObject> rows = new ArrayList<>();
            // paid, public questions only; the app numbers the types 0 quick, 1 dice, 2 tarot, 3 chart
            for (JSONObject q : s.where("questions", q -> q.getIntValue("paid") == 1 && !"1".equals(q.getString("is_privacy")))) {
                JSONObject r = new JSONObject(true);
                r.put("all_id", q.getIntValue("all_id"));
                r.put("type", APP_TYPE[q.getIntValue("type")]);
                r.put("question", q.getString("question"));
                r.put("create_time", q.getString("create_time"));
                r.put("alnum", q.getIntValue("alnum"));
                r.put("num", q.getIntValue("num"));
                rows.add(0, r);
            }
            return Backend.ok(Store.page(rows, Math.max(1, req.getInt("page", 1)), 10));
        });
        fortune(b, "xingpan_record/luck_day_create", "day");
        fortune(b, "xingpan_record/luck_weeks_create", "week");
        fortune(b, "xingpan_record/luck_moon_create", "moon");
        b.on("index/get_stargazer", req -> {
            String uid = req.get("user_id");
            List<JSONObject> stars = s.where("stargazers", st -> s.where("blacks", k -> uid.equals(k.getString("user_id"))
                    && st.getString("stargazer_id").equals(k.getString("stargazer_id"))).isEmpty());
            if (stars.isEmpty()) {
                return Backend.ok(null, "暂无达人");
            }
            JSONObject st = stars.get(new Random().nextInt(stars.size()));
            JSONObject d = new JSONObject(true);
            for (String k : new String[] {"stargazer_id", "user_id", "avatar", "nickname", "congye", "good_lv", "mai_count", "voice_url"}) {
                d.put(k, st.getString(k) == null ? "" : st.getString(k));
            }
            d.put("voice_seconds", st.getIntValue("voice_seconds"));
            d.put("free_minute", String.valueOf(st.getIntValue("free_minute")));
            return Backend.ok(d);
        });
        b.on("integral/sign_log", req -> {
            String uid = req.get("user_id");
            YearMonth ym;
            try {
                ym = YearMonth.parse(req.get("date"));
            } catch (RuntimeException e) {
                return Backend.fail("日期格式错误");
            }
            JSONArray days = new JSONArray();
            int blanks = ym.atDay(1).getDayOfWeek().getValue() % 7; // the calendar starts on Sunday
            for (int i = 0; i < blanks; i++) {
                days.add(day("", "", 1, 0, new JSONObject()));
            }
            LocalDate today = LocalDate.now();
            for (int i = 1; i <= ym.lengthOfMonth(); i++) {
                String date = ym.atDay(i).toString();
                JSONObject sign = s.find("signs", "key", uid + "@" + date);
                days.add(day(date, String.valueOf(i), 0, ym.atDay(i).equals(today) ? 1 : 0, sign == null ? new JSONObject() : arr(sign)));
            }
            return Backend.ok(days);
        });
        b.on("integral/sign_reason", req -> {
            JSONArray d = new JSONArray();
            s.table("sign_reasons").forEach(r -> d.add(r.getString("text")));
            return Backend.ok(d);
        });
        b.on("integral/sign", req -> {
            JSONObject user = s.find("users", "user_id", req.get("user_id"));
            if (user == null) {
                return MineApi.noUser();
            }
            int img = req.getInt("img_id", -1);
            String[] reasons = req.get("reason").split(",");
            if (img < 0 || img > 9) {
                return Backend.fail("请选择今日心情");
            }
            if (req.get("reason").trim().isEmpty() || reasons.length > 3) {
                return Backend.fail("请选择1到3个心情原因");
            }
            String uid = user.getString("user_id");
            JSONObject sign = s.find("signs", "key", uid + "@" + Clock.today());
            if (sign != null) {
                sign.put("img_id", img);
                sign.put("reason", req.get("reason"));
                return Backend.ok(null, "心情已更新");
            }
            JSONObject before = s.find("signs", "key", uid + "@" + LocalDate.now().minusDays(1));
            int days = before == null ? 1 : before.getIntValue("continuous_days") + 1;
            sign = new JSONObject(true);
            sign.put("key", uid + "@" + Clock.today());
            sign.put("user_id", uid);
            sign.put("date", Clock.today());
            sign.put("img_id", img);
            sign.put("reason", req.get("reason"));
            sign.put("sign_task_id", s.nextId());
            sign.put("continuous_days", days);
            sign.put("jingyanzhi", 5 + Math.min(days, 7) * 5);
            sign.put("create_time", Clock.now());
            s.insert("signs", sign);
            user.put("jingyanzhi", user.getIntValue("jingyanzhi") + sign.getIntValue("jingyanzhi"));
            return Backend.ok(null, "签到成功，经验值+" + sign.getIntValue("jingyanzhi"));
        });
        b.on("share/index", req -> {
            String uid = req.get("user_id");
            if (s.find("users", "user_id", uid) == null) {
                return MineApi.noUser();
            }
            JSONObject d = new JSONObject(true);
            d.put("share_url", b.host() + "share/web.html?user_id=" + uid);
            d.put("yiyaoqing", String.valueOf(s.where("users", u -> uid.equals(u.getString("inviter_id"))).size()));
            d.put("get_zuan", MineApi.num(s.where("wallet_logs", l -> uid.equals(l.getString("user_id")) && l.getIntValue("type") == 6)
                    .stream().mapToDouble(l -> l.getDoubleValue("amount")).sum()));
            d.put("gun_arr", s.table("invite_rolls"));
            return Backend.ok(d);
        });
        // the page a shared invitation opens (outside the app): whose invitation it is
        b.on("share/web.html", req -> {
            JSONObject inviter = s.find("users", "user_id", req.get("user_id"));
            String who = inviter == null ? "好友" : inviter.getString("nickname");
            String html = "<html><head><meta charset=\"utf-8\"><title>邀请有礼</title></head><body><h3>" + who
                    + "邀请你加入</h3><p>注册即得星钻奖励</p></body></html>";
            return new Backend.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        b.on("share/share_list", req -> {
            String uid = req.get("user_id");
            JSONArray d = new JSONArray();
            for (JSONObject u : s.where("users", u -> uid.equals(u.getString("inviter_id")))) {
                JSONObject r = new JSONObject(true);
                r.put("id", u.getString("user_id"));
                r.put("avatar", u.getString("avatar"));
                r.put("username", u.getString("nickname"));
                r.put("create_time", u.getString("create_time"));
                r.put("is_fan", "1");
                r.put("sun_count", "0");
                d.add(r);
            }
            return Backend.ok(d);
        });
    }

    /** One fortune path: the seed's texts for the period, chosen and scored the same way all period long. */
    private static void fortune(Backend b, String path, String kind) {
        Store s = b.store;
        b.on(path, req -> {
            String uid = req.get("user_id");
            if (s.find("users", "user_id", uid) == null) {
                return MineApi.noUser();
            }
            List<JSONObject> mine = s.where("profiles", p -> uid.equals(p.getString("user_id")) && "1".equals(p.getString("is_my")));
            if (mine.isEmpty()) {
                return Backend.fail("请先创建自己的档案");
            }
            List<JSONObject> texts = s.where("fortunes", f -> kind.equals(f.getString("kind")));
            if (texts.isEmpty()) {
                return Backend.fail("暂无运势");
            }
            LocalDate today = LocalDate.now();
            String period = "day".equals(kind) ? today.toString()
                    : "week".equals(kind) ? today.with(DayOfWeek.MONDAY) + "~" + today.with(DayOfWeek.SUNDAY)
                    : YearMonth.from(today).toString();
            Random r = new Random((uid + "/" + kind + "/" + period).hashCode());
            JSONObject text = texts.get(r.nextInt(texts.size()));
            String sign = mine.get(0).getString("constellation") == null ? "" : mine.get(0).getString("constellation");
            JSONObject score = new JSONObject(true);
            score.put("user_id", uid);
            score.put("zh_score", String.valueOf(60 + r.nextInt(40)));
            score.put("aq_score", String.valueOf(60 + r.nextInt(40)));
            score.put("sy_score", String.valueOf(60 + r.nextInt(40)));
            score.put("cf_score", String.valueOf(60 + r.nextInt(40)));
            score.put("emo", text.getString("emo"));
            score.put("search_date", period);
            score.put("type", "day".equals(kind) ? 1 : "week".equals(kind) ? 2 : 3);
            JSONObject d = new JSONObject(true);
            d.put("title", sign + ("day".equals(kind) ? "今日运势" : "week".equals(kind) ? "本周运势" : "本月运势"));
            d.put("score", score);
            d.put("content", text.getJSONArray("content"));
            return Backend.ok(d);
        });
    }

    private static JSONObject day(String date, String day, int gray, int canSign, JSONObject arr) {
        JSONObject d = new JSONObject(true);
        d.put("date", date);
        d.put("day", day);
        d.put("is_gray", gray);
        d.put("is_can_qian", canSign);
        d.put("arr", arr);
        return d;
    }

    private static JSONObject arr(JSONObject sign) {
        JSONObject a = new JSONObject(true);
        a.put("img_id", sign.getIntValue("img_id"));
        a.put("sign_task_id", sign.getIntValue("sign_task_id"));
        a.put("continuous_days", sign.getIntValue("continuous_days"));
        a.put("reason", sign.getString("reason"));
        a.put("jingyanzhi", sign.getIntValue("jingyanzhi"));
        a.put("create_time", sign.getString("create_time"));
        a.put("user_id", sign.getIntValue("user_id"));
        return a;
    }

    private static int count(List<JSONObject> coupons, String kind) {
        return (int) coupons.stream().filter(c -> kind.equals(c.getString("kind"))).count();
    }
}
