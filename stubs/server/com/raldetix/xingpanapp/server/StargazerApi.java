/*
 * Backend stand-in: becoming a stargazer and the stargazer's workspace (notes/endpoints.md §12 and
 * the stargazer side of §10): applications (approved only by a test through approve), grabbing and
 * answering questions from the shared questions table, fans/blocks/visitors, greetings, reviews and
 * replies, earnings, levels, notices and the bank account.
 */
package com.raldetix.xingpanapp.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.raldetix.xingpanapp.server.ConsultApi.money;
import static com.raldetix.xingpanapp.server.ConsultApi.page;
import static com.raldetix.xingpanapp.server.ConsultApi.row;
import static com.raldetix.xingpanapp.server.ConsultApi.star;
import static com.raldetix.xingpanapp.server.ConsultApi.str;
import static com.raldetix.xingpanapp.server.ConsultApi.strip;
import static com.raldetix.xingpanapp.server.ConsultApi.user;

public final class StargazerApi {
    static final String[] AUTH_FIELDS = {"picarr", "nickname", "sex", "voice_url", "voice_seconds", "intro", "truename", "mobile",
            "id_card", "email", "address", "wechat_number", "education", "school", "zhuanye", "discription", "idcard_true",
            "idcard_false", "idcard_hand", "xin_url", "xin_begin", "xin_end", "hunyin_url", "hunyin_begin", "hunyin_end"};
    static final String[] BANK_FIELDS = {"bank_nickname", "bank_account", "bank_phone", "bank_idcard", "bank_name"};

    private StargazerApi() {
    }

    /**
     * Approves what the user has pending: basic information alone (auth/to_be_stargazer) passes to
     * state 2 (null is returned); else the certification (star_auth/reg, or the user's own data when
     * there is none): creates the stargazer row and sets stargazer_state 2, stargazer_id and
     * srongyun_token on the user. Returns the stargazer id.
     */
    public static String approve(Store s, String userId) {
        JSONObject u = user(s, userId);
        if (u == null) {
            throw new IllegalStateException("no user " + userId);
        }
        JSONObject a = s.find("star_auths", "user_id", userId);
        JSONObject basic = s.find("star_applies", "user_id", userId);
        if (a == null && basic != null && basic.getIntValue("state") == 1) {
            // the basic information (auth/to_be_stargazer) is what waits: passing it opens the certification
            basic.put("state", 2);
            return null;
        }
        if (a == null) {
            // no application at all: the stargazer is made from the user's own data
            a = row("user_id", str(u, "user_id"), "nickname", str(u, "nickname"), "sex", u.getIntValue("sex"),
                    "picarr", str(u, "avatar"), "intro", str(u, "intro"), "mobile", str(u, "username"));
            s.insert("star_auths", a);
        }
        if (basic == null) {
            s.insert("star_applies", row("user_id", str(u, "user_id"), "state", 2, "nickname", str(a, "nickname"),
                    "mobile", str(u, "username"), "time", System.currentTimeMillis() / 1000));
        } else {
            basic.put("state", 2);
        }
        String sid = str(u, "stargazer_id");
        if (sid.isEmpty() || star(s, sid) == null) {
            sid = String.valueOf(s.nextId());
            String[] pics = str(a, "picarr").isEmpty() ? new String[0] : str(a, "picarr").split(",");
            s.insert("stargazers", row("stargazer_id", sid, "user_id", str(u, "user_id"), "nickname", str(a, "nickname"),
                    "avatar", pics.length > 0 ? pics[0] : str(u, "avatar"), "sex", a.getIntValue("sex"),
                    "constellation", str(u, "constellation"), "hou", "", "congye", "新入驻", "discription", str(a, "discription"),
                    "intro", str(a, "intro"), "tags", new JSONArray(), "zuan_price", "5", "free_minute", 0, "good_lv", "100%",
                    "good_ping", 0, "mai_count", 0, "wenti_count", 0, "voice_url", str(a, "voice_url"),
                    "voice_seconds", a.getIntValue("voice_seconds"), "online", 1, "can_lian", 0, "is_hot", 0, "is_star", 0,
                    "qiang_type", 1, "lian_level", 1, "wechat_number", str(a, "wechat_number"),
                    "picarr", new JSONArray(new ArrayList<>(Arrays.asList(pics))), "medal_arr", new JSONArray(),
                    "s_attention_set", 0, "s_fans_set", 0, "hui_state", 0, "is_suiji", 0, "stargazer_hui_id", ""));
        }
        a.put("state", 2);
        a.put("status", 2);
        u.put("stargazer_state", 2);
        u.put("stargazer_id", sid);
        u.put("srongyun_token", "token_stargazer_" + sid);
        ConsultApi.notice(s, "to_user_id", str(u, "user_id"), "9", "达人认证", "您的达人认证已通过", sid);
        return sid;
    }

    /** Books an income of the stargazer (answers, gifts, calls). */
    static void earn(Store s, String sid, String kind, String ref, String title, BigDecimal amount) {
        s.insert("earnings", row("shouyi_id", String.valueOf(s.nextId()), "stargazer_id", sid, "kind", kind, "ref", ref,
                "title", title, "get_money", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(),
                "create_time", Clock.now(), "time", System.currentTimeMillis() / 1000));
    }

    // ------------------------------------------------------------------ helpers

    private static String sid(Req r) {
        return strip(r.get("stargazer_id"));
    }

    /** The stargazer's share of what the asker paid for a question. */
    private static BigDecimal share(Store s, JSONObject q) {
        JSONObject o = s.find("orders", "order_number", str(q, "order_number"));
        return money(o == null ? q.get("amount") : o.get("amount")).divide(BigDecimal.valueOf(2)).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** questions.type (1 chart, 2 dice, 3 tarot, 4 quick) → the app's order_type (0 quick, 1 dice, 2 tarot, 3 chart). */
    private static int orderType(JSONObject q) {
        switch (q.getIntValue("type")) {
            case 2: return 1;
            case 3: return 2;
            case 4: return 0;
            default: return 3;
        }
    }

    private static final String[] TYPE_TITLES = {"快问", "骰子", "塔罗", "星盘"};

    private static JSONObject record(Store s, String field, String id, String... tables) {
        if (id.isEmpty()) {
            return null;
        }
        for (String t : tables) {
            JSONObject r = s.find(t, field, id);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    private static JSONObject dice(Store s, JSONObject q) {
        JSONObject d = record(s, "dice_id", str(q, "dice_id"), "dice_records", "dices");
        d = d == null ? q : d; // no record found: whatever the question row carries
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"constellation", "house", "planet"}) {
            o.put(k, str(d, k));
            o.put(k + "_picurl", str(d, k + "_picurl"));
            Object c = d.get(k + "_content");
            o.put(k + "_content", c == null ? "" : c instanceof String ? c : JSON.toJSONString(c));
        }
        return o;
    }

    private static JSONObject tarot(Store s, JSONObject q) {
        JSONObject t = record(s, "tarot_id", str(q, "tarot_id"), "tarot_records", "tarots");
        t = t == null ? q : t; // no record found: whatever the question row carries
        JSONObject o = new JSONObject(true);
        for (int i = 1; i <= 3; i++) {
            String c = "card" + i;
            o.put(c + "_title", str(t, c + "_title"));
            o.put(c + "_picurl", str(t, c + "_picurl"));
            o.put(c + "_negative", t.getIntValue(c + "_negative"));
            Object content = t.get(c + "_content");
            JSONObject cj = content instanceof JSONObject ? (JSONObject) ((JSONObject) content).clone()
                    : content instanceof String && ((String) content).startsWith("{") ? JSON.parseObject((String) content) : new JSONObject();
            if (!cj.containsKey("keywords")) {
                cj.put("keywords", cj.getString("explain") == null ? "" : cj.getString("explain"));
            }
            o.put(c + "_content", cj.toJSONString());
        }
        return o;
    }

    private static JSONObject chartRecord(Store s, JSONObject q) {
        return record(s, "xingpan_record_id", str(q, "xingpan_record_id"), "chart_records", "xingpan_records", "charts");
    }

    private static String svgUrl(Backend b, Store s, JSONObject q) {
        JSONObject rec = chartRecord(s, q);
        String id = rec != null ? str(rec, "xingpan_record_id") : str(q, "xingpan_record_id");
        return id.isEmpty() ? "" : b.host() + "xingpan_record/get_svg_show/id/" + id + ".html?xingpan_type=" + str(rec == null ? q : rec, "type");
    }

    /** A user as the stargazer's lists show them (FansItemBean / FollowBean / WeijieBean). */
    private static JSONObject person(Store s, String uid, String sid, String time) {
        JSONObject u = user(s, uid);
        return row("user_id", uid, "stargazer_id", sid, "nickname", str(u, "nickname"), "avatar", str(u, "avatar"),
                "sex", u == null ? 0 : u.getIntValue("sex"), "user_tag", u != null && u.getIntValue("is_vip") == 1 ? "VIP" : "",
                "is_vip", u == null ? 0 : u.getIntValue("is_vip"),
                "is_attention_him", ConsultApi.has(s, "star_follows", uid, sid) ? 1 : 0, "create_time", time == null ? "" : time);
    }

    private static List<JSONObject> people(Store s, String table, String sid, Predicate<JSONObject> p) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : s.where(table, r -> str(r, "stargazer_id").equals(sid) && p.test(r))) {
            rows.add(0, person(s, str(r, "user_id"), sid, r.getString("create_time")));
        }
        return rows;
    }

    private static boolean toggle(Store s, String table, JSONObject key) {
        Predicate<JSONObject> same = r -> key.keySet().stream().allMatch(k -> String.valueOf(key.get(k)).equals(r.getString(k)));
        if (s.remove(table, same)) {
            return false;
        }
        JSONObject r = new JSONObject(true);
        r.putAll(key);
        r.put("create_time", Clock.now());
        s.insert(table, r);
        return true;
    }

    /** Rows stamped "yyyy-MM-dd..." in create_time within [from, to] (either may be ""). */
    private static boolean within(JSONObject r, String from, String to) {
        String d = str(r, "create_time");
        d = d.length() >= 10 ? d.substring(0, 10) : d;
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }

    private static String daysAgo(int days) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
                .format(new java.util.Date(System.currentTimeMillis() - days * 86400000L));
    }

    private static List<JSONObject> answers(Store s, String sid, String from, String to) {
        return s.where("answers", a -> str(a, "stargazer_id").equals(sid) && within(a, from, to));
    }

    private static BigDecimal earned(Store s, String sid, String kind, String from, String to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject e : s.where("earnings", e -> str(e, "stargazer_id").equals(sid) && (kind == null || kind.equals(e.getString("kind")))
                && within(e, from, to))) {
            sum = sum.add(money(e.get("get_money")));
        }
        return sum;
    }

    /** Answer counts by kind and their money, as ChengjiuWendaBean / AllDataBean read them. */
    private static JSONObject answerStats(Store s, String sid, String from, String to, boolean withMoney) {
        int[] n = new int[4];
        BigDecimal[] m = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        int zhui = 0;
        for (JSONObject a : answers(s, sid, from, to)) {
            JSONObject q = s.find("questions", "all_id", str(a, "all_id"));
            int t = q == null ? 0 : orderType(q);
            n[t]++;
            m[t] = m[t].add(money(a.get("get_money")));
            if (q != null && !str(q, "zhui_order_id").isEmpty()) {
                zhui++;
            }
        }
        JSONObject o = row("total_count", String.valueOf(n[0] + n[1] + n[2] + n[3]), "kuaiwen_count", String.valueOf(n[0]),
                "shaizi_count", String.valueOf(n[1]), "taluo_count", String.valueOf(n[2]), "dan_count", String.valueOf(n[3]),
                "single_count", String.valueOf(n[3]), "shuang_count", "0", "zhuiwen_count", String.valueOf(zhui));
        if (withMoney) {
            o.put("kuaiwen_money", m[0].toPlainString());
            o.put("shaizi_money", m[1].toPlainString());
            o.put("taluo_money", m[2].toPlainString());
            o.put("dan_money", m[3].toPlainString());
            o.put("single_money", m[3].toPlainString());
            o.put("shuang_money", "0");
            o.put("zhuiwen_money", "0");
        }
        o.put("total_money", m[0].add(m[1]).add(m[2]).add(m[3]).toPlainString());
        return o;
    }

    private static JSONObject callStats(Store s, String sid, String from, String to) {
        List<JSONObject> calls = s.where("voice_orders", v -> str(v, "stargazer_id").equals(sid) && within(v, from, to));
        int minutes = calls.stream().mapToInt(v -> v.getIntValue("total_time")).sum();
        return row("fenzhong", minutes, "cishu", calls.size(), "money", earned(s, sid, "voice", from, to).toPlainString());
    }

    /** The stargazer's reviews, of every question or of the questions that [kind] takes. */
    private static List<JSONObject> reviews(Store s, String sid, Predicate<JSONObject> kind) {
        return s.where("reviews", r -> {
            JSONObject q = kind == null ? null : s.find("questions", "all_id", str(r, "all_id"));
            return str(r, "stargazer_id").equals(sid) && (kind == null || q != null && kind.test(q));
        });
    }

    /** The credit the reviews leave: 100 less 10 for each low review (1 or 2 stars). */
    private static int credit(List<JSONObject> reviews) {
        return Math.max(0, 100 - 10 * (int) reviews.stream().filter(r -> r.getIntValue("score") <= 2).count());
    }

    private static String credit(Store s, String sid, Predicate<JSONObject> kind) {
        return String.valueOf(credit(reviews(s, sid, kind)));
    }

    private static Predicate<JSONObject> ofType(int orderType) {
        return q -> orderType(q) == orderType;
    }

    /** A chart question asked on a synastry: its chart (or the question) names a second profile, or a fate match. */
    private static boolean synastry(Store s, JSONObject q) {
        JSONObject rec = chartRecord(s, q);
        return orderType(q) == 3 && (!str(rec == null ? q : rec, "fu_profile_id").isEmpty() || !str(q, "yuanfen_record_id").isEmpty());
    }

    /** The review of the answer's question to its stargazer, or null. */
    private static JSONObject review(Store s, JSONObject answer) {
        return s.where("reviews", r -> str(r, "all_id").equals(str(answer, "all_id"))
                && str(r, "stargazer_id").equals(str(answer, "stargazer_id"))).stream().findFirst().orElse(null);
    }

    private static JSONObject level(Store s, int lv) {
        JSONObject l = s.find("star_levels", "lian_level", lv);
        return l == null ? new JSONObject() : l;
    }

    // ------------------------------------------------------------------ paths

    static void register(Backend b) {
        Store s = b.store;

        // ---- becoming a stargazer
        b.on("auth/be_stargazer_detail", req -> {
            JSONObject u = user(s, req.get("user_id"));
            if (u == null) {
                return Backend.code(401, "请先登录", null);
            }
            JSONObject a = s.find("star_applies", "user_id", str(u, "user_id"));
            JSONObject d = row("state", a == null ? 0 : a.getIntValue("state"), "user_id", str(u, "user_id"),
                    "nickname", a == null ? str(u, "nickname") : str(a, "nickname"), "age", str(a, "age"),
                    "mobile", a == null ? str(u, "username") : str(a, "mobile"), "city", str(a, "city"), "email", str(a, "email"),
                    "wechat_number", str(a, "wechat_number"), "intro", str(a, "intro"),
                    "picarr", a == null || str(a, "picarr").isEmpty() ? new JSONArray() : Arrays.asList(str(a, "picarr").split(",")),
                    "create_time", a == null ? 0 : a.getLongValue("time"));
            return Backend.ok(d);
        });

        b.on("auth/to_be_stargazer", req -> {
            JSONObject u = user(s, req.get("user_id"));
            if (u == null) {
                return Backend.code(401, "请先登录", null);
            }
            if (!req.has("nickname") || !req.has("mobile")) {
                return Backend.fail("请填写昵称和手机号");
            }
            s.remove("star_applies", r -> str(r, "user_id").equals(str(u, "user_id")));
            JSONObject a = row("user_id", str(u, "user_id"), "state", 1, "time", System.currentTimeMillis() / 1000);
            for (String k : new String[]{"nickname", "age", "mobile", "city", "email", "wechat_number", "intro", "picarr"}) {
                a.put(k, req.get(k));
            }
            s.insert("star_applies", a);
            return Backend.ok(null, "提交成功，请等待审核");
        });

        b.on("star_auth/get_form", req -> Backend.ok(s.table("education")));

        b.on("star_auth/reg", req -> {
            JSONObject u = user(s, req.get("user_id"));
            if (u == null) {
                return Backend.code(401, "请先登录", null);
            }
            if (u.getIntValue("stargazer_state") == 2) {
                return Backend.fail("您已是认证达人");
            }
            if (!req.has("nickname") || !req.has("truename") || !req.has("mobile")) {
                return Backend.fail("请完善认证信息");
            }
            s.remove("star_auths", r -> str(r, "user_id").equals(str(u, "user_id")));
            JSONObject a = row("user_id", str(u, "user_id"), "state", 1, "status", 1, "create_time", Clock.now());
            for (String k : AUTH_FIELDS) {
                a.put(k, req.get(k));
            }
            s.insert("star_auths", a);
            u.put("stargazer_state", 1);
            return Backend.ok(row("stargazer_id", str(u, "stargazer_id"), "state", 1), "提交成功，请等待审核");
        });

        b.on("star_auth/reg_detail", req -> {
            JSONObject u = user(s, req.get("user_id"));
            JSONObject a = u == null ? null : s.find("star_auths", "user_id", str(u, "user_id"));
            JSONObject d = row("state", a == null ? 0 : a.getIntValue("state"), "status", a == null ? 0 : a.getIntValue("status"),
                    "user_id", str(u, "user_id"));
            for (String k : AUTH_FIELDS) {
                d.put(k, str(a, k));
            }
            d.put("voice_seconds", a == null ? 0 : a.getIntValue("voice_seconds"));
            JSONObject bank = s.find("banks", "stargazer_id", str(u, "stargazer_id"));
            for (String k : BANK_FIELDS) {
                d.put(k, str(bank, k));
            }
            return Backend.ok(d);
        });

        // ---- workspace home
        b.on("star_index/index", req -> {
            JSONObject st = star(s, req.get("stargazer_id"));
            if (st == null) {
                return Backend.fail("达人不存在");
            }
            String sid = str(st, "stargazer_id");
            String lv = ConsultApi.goodLv(s, st);
            return Backend.ok(row("nickname", str(st, "nickname"), "avatar", str(st, "avatar"), "intro", str(st, "intro"),
                    "good_lv", lv, "xingpan_xinyong", credit(s, sid, ofType(3)), "kuaiwen_xinyong", credit(s, sid, ofType(0)),
                    "shaizi_xinyong", credit(s, sid, ofType(1)), "kapai_xinyong", credit(s, sid, ofType(2)),
                    "hepan_xinyong", credit(s, sid, q -> synastry(s, q)),
                    "huiping_count", s.where("reviews", r -> str(r, "stargazer_id").equals(sid) && str(r, "reply").isEmpty()).size(),
                    "red_visit", s.where("visits", r -> str(r, "stargazer_id").equals(sid) && r.getIntValue("seen") == 0).size(),
                    "red_miss", s.where("misses", r -> str(r, "stargazer_id").equals(sid) && r.getIntValue("seen") == 0).size(),
                    "qiang_dai_count", open(s, sid).size(), "qiang_type", st.getIntValue("qiang_type"), "qiang_check_sec", 3,
                    "is_can_zizhi", st.getIntValue("lian_level") >= 3 ? 1 : 0, "web_btn_time", 5,
                    "line_status", st.getIntValue("online") == 1 ? 0 : 1, "state", 2,
                    "xingpan_show", 1, "kuaiwen_show", 1, "shaizi_show", 1, "kapai_show", 1, "banner_arr", s.table("star_banners")));
        });

        b.on("bang/dati_index", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject st : s.table("stargazers")) {
                rows.add(row("stargazer_id", str(st, "stargazer_id"), "avatar", str(st, "avatar"), "nickname", str(st, "nickname"),
                        "wenti_count", ConsultApi.answerCount(s, str(st, "stargazer_id")) + st.getIntValue("wenti_count")));
            }
            rows.sort((x, y) -> y.getIntValue("wenti_count") - x.getIntValue("wenti_count"));
            return Backend.ok(rows);
        });
        b.on("bang/mai_index", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject st : s.table("stargazers")) {
                rows.add(row("stargazer_id", str(st, "stargazer_id"), "avatar", str(st, "avatar"), "nickname", str(st, "nickname"),
                        "wenti_count", ConsultApi.maiCount(s, st)));
            }
            rows.sort((x, y) -> y.getIntValue("wenti_count") - x.getIntValue("wenti_count"));
            return Backend.ok(rows);
        });

        // ---- questions: grab, look, answer, give up
        b.on("star_index/qiang", req -> {
            String sid = sid(req);
            if (star(s, sid) == null) {
                return Backend.fail("达人不存在");
            }
            synchronized (s) {
                if (!s.where("questions", q -> q.getIntValue("status") == 1 && str(q, "stargazer_id").equals(sid)).isEmpty()) {
                    return Backend.fail("您还有未回答的题目，请先回答");
                }
                List<JSONObject> open = open(s, sid);
                if (open.isEmpty()) {
                    return Backend.fail("暂无可抢的题目");
                }
                JSONObject q = open.get(0);
                q.put("asked_stargazer_id", str(q, "stargazer_id"));
                q.put("stargazer_id", sid);
                q.put("status", 1);
                q.put("grab_time", Clock.now());
                return Backend.ok(row("order_id", str(q, "all_id")), "抢题成功");
            }
        });

        b.on("star_hui/zizhu", req -> {
            String sid = sid(req);
            JSONObject st = star(s, sid);
            if (st == null) {
                return Backend.fail("达人不存在");
            }
            JSONArray ti = new JSONArray();
            // the stargazer's own unanswered questions: grabbed (status 1) or asked of them (status 0)
            for (JSONObject q : s.where("questions", q -> q.getIntValue("paid") == 1 && q.getIntValue("status") < 2
                    && str(q, "stargazer_id").equals(sid))) {
                ti.add(row("order_id", str(q, "all_id"), "question", str(q, "question"), "tags", str(q, "tags"), "end_time", 0,
                        "ti_type_str", TYPE_TITLES[orderType(q)], "type_title_arr", new JSONArray(List.of(TYPE_TITLES[orderType(q)]))));
            }
            String today = Clock.today();
            String month = today.substring(0, 7) + "-01";
            String lastMonthEnd = daysAgo(Integer.parseInt(today.substring(8)));
            String lastMonth = lastMonthEnd.substring(0, 7) + "-01";
            return Backend.ok(row("nickname", str(st, "nickname"), "avatar", str(st, "avatar"),
                    "good_lv", ConsultApi.goodLv(s, st).replace("%", ""), "xinyong", credit(s, sid, null),
                    "today_ti", String.valueOf(answers(s, sid, today, today).size()),
                    "yesterday_ti", String.valueOf(answers(s, sid, daysAgo(1), daysAgo(1)).size()),
                    "shouyi_week", earned(s, sid, null, daysAgo(6), today).toPlainString(),
                    "shouyi_month", earned(s, sid, null, month, today).toPlainString(),
                    "shouyi_lastmonth", earned(s, sid, null, lastMonth, lastMonthEnd).toPlainString(),
                    "mai_week", callStats(s, sid, daysAgo(6), today).getString("cishu"),
                    "mai_month", callStats(s, sid, month, today).getString("cishu"),
                    "mai_lastmonth", callStats(s, sid, lastMonth, lastMonthEnd).getString("cishu"), "ti_arr", ti));
        });

        b.on("star_index/order_detail", req -> {
            String sid = sid(req);
            JSONObject q = s.find("questions", "all_id", req.get("order_id"));
            if (q == null || !str(q, "stargazer_id").equals(sid)) {
                return Backend.fail("题目不存在或已被他人抢答");
            }
            JSONObject u = user(s, str(q, "user_id"));
            JSONObject rec = chartRecord(s, q);
            String pid = str(rec == null ? q : rec, "profile_id");
            String fpid = str(rec == null ? q : rec, "fu_profile_id");
            JSONObject p = s.find("profiles", "profile_id", pid);
            JSONObject fp = s.find("profiles", "profile_id", fpid);
            int type = orderType(q);
            JSONObject d = row("order_type", type, "order_id", q.getIntValue("all_id"),
                    "record_id", rec == null ? null : rec.getInteger("xingpan_record_id"), "profile_id", pid, "fu_profile_id", fpid,
                    "user_id", u == null ? null : u.getInteger("user_id"), "question", str(q, "question"),
                    "parent_question", str(s.find("questions", "all_id", str(q, "zhui_order_id")), "question"),
                    "money", share(s, q).toPlainString(), "da_type", str(q, "zhui_order_id").isEmpty() ? "0" : "1",
                    "order_title", TYPE_TITLES[type], "tags", str(q, "tags"), "long_tags", str(q, "tags"),
                    "nickname", p != null ? str(p, "nickname") : str(u, "nickname"), "avatar", p != null ? str(p, "avatar") : str(u, "avatar"),
                    "fu_nickname", str(fp, "nickname"), "fu_avatar", str(fp, "avatar"), "fu_sex", fp == null ? 0 : fp.getIntValue("sex"),
                    "xingpan_tags", str(p, "constellation"), "fu_xingpan_tags", str(fp, "constellation"), "fu_long_tags", "",
                    "xingpan_kind", fpid.isEmpty() ? 1 : 2, "xingpan_type_dft", str(rec, "type").isEmpty() ? "3" : str(rec, "type"),
                    "typeids", q.getIntValue("all_id"), "transitday", str(rec, "transitday"), "create_time", str(q, "create_time"),
                    "svg_url", type == 3 ? svgUrl(b, s, q) : "", "is_new", u == null ? 0 : u.getIntValue("is_new"),
                    "planet", new JSONArray(), "kapai", type == 2 ? tarot(s, q) : null, "shaizi", type == 1 ? dice(s, q) : null);
            return Backend.ok(d);
        });

        b.on("star_index/reply_order", req -> {
            String sid = sid(req);
            JSONObject q = s.find("questions", "all_id", req.get("order_id"));
            if (q == null || !str(q, "stargazer_id").equals(sid) || q.getIntValue("status") == 2) {
                return Backend.fail("题目不存在或已回答");
            }
            if (!req.has("reply_voice_url")) {
                return Backend.fail("请先录制语音回答");
            }
            BigDecimal share = share(s, q);
            String aid = String.valueOf(s.nextId());
            s.insert("answers", row("answer_id", aid, "all_id", str(q, "all_id"), "stargazer_id", sid,
                    "voice_url", req.get("reply_voice_url"), "voice_second", req.getInt("reply_voice_seconds", 0),
                    "get_money", share.toPlainString(), "create_time", Clock.now()));
            q.put("status", 2);
            q.put("alnum", q.getIntValue("alnum") + 1);
            earn(s, sid, "answer", aid, str(q, "question"), share);
            ConsultApi.notice(s, "to_user_id", str(q, "user_id"), "1", "问题已回答", "达人" + str(star(s, sid), "nickname") + "回答了您的问题",
                    str(q, "all_id"));
            return Backend.ok(null, "回答成功");
        });

        b.on("star_index/qi_da", req -> {
            String sid = sid(req);
            JSONObject q = s.find("questions", "all_id", req.get("order_id"));
            if (q == null || !str(q, "stargazer_id").equals(sid) || q.getIntValue("status") == 2) {
                return Backend.fail("题目不存在");
            }
            // a grabbed question goes back to whom it was asked of; one asked of this stargazer, to all
            q.put("stargazer_id", q.getIntValue("status") == 1 ? str(q, "asked_stargazer_id") : "");
            q.put("status", 0);
            return Backend.ok(null, "已放弃该题");
        });

        // ---- greetings and remarks
        b.on("star_hui/dazhaohu", req -> {
            JSONObject st = star(s, req.get("stargazer_id"));
            if (st == null) {
                return Backend.fail("达人不存在");
            }
            JSONArray texts = new JSONArray();
            for (JSONObject t : s.table("star_hui_texts")) {
                texts.add(row("stargazer_hui_id", str(t, "stargazer_hui_id"), "content", str(t, "content"),
                        "is_check", str(t, "stargazer_hui_id").equals(str(st, "stargazer_hui_id")) ? 1 : 0));
            }
            return Backend.ok(row("hui_state", st.getIntValue("hui_state"), "is_suiji", st.getIntValue("is_suiji"), "stargazer_hui", texts));
        });
        b.on("star_hui/dazhaohu_setting", req -> {
            JSONObject st = star(s, req.get("stargazer_id"));
            if (st == null) {
                return Backend.fail("达人不存在");
            }
            st.put("hui_state", req.getInt("hui_state", 0));
            st.put("is_suiji", req.getInt("is_suiji", 0));
            st.put("stargazer_hui_id", req.get("stargazer_hui_id"));
            return Backend.ok(null, "设置成功");
        });
        b.on("star_hui/user_beizhu", req -> {
            String sid = sid(req);
            String uid = strip(req.get("user_id"));
            s.remove("remarks", r -> str(r, "user_id").equals(uid) && str(r, "stargazer_id").equals(sid));
            s.insert("remarks", row("user_id", uid, "stargazer_id", sid, "remark", req.get("remark")));
            return Backend.ok(null, "备注成功");
        });

        // ---- people
        b.on("star_my/fans", req -> {
            String sid = sid(req);
            String kw = req.get("keyword").trim();
            List<JSONObject> rows = people(s, "follows", sid, r -> true);
            rows.removeIf(r -> !kw.isEmpty() && !str(r, "nickname").contains(kw));
            return Backend.ok(Store.page(rows, page(req), 10));
        });
        b.on("star_my/my_attention", req -> Backend.ok(Store.page(people(s, "star_follows", sid(req), r -> true), page(req), 10)));
        b.on("star_my/my_black", req -> Backend.ok(Store.page(people(s, "blacks", sid(req), r -> "stargazer".equals(r.getString("by"))),
                page(req), 10)));
        b.on("star_my/visit", req -> {
            String sid = sid(req);
            List<JSONObject> rows = new ArrayList<>();
            Map<String, JSONObject> latest = new LinkedHashMap<>();
            for (JSONObject v : s.where("visits", r -> str(r, "stargazer_id").equals(sid))) {
                v.put("seen", 1);
                latest.remove(str(v, "user_id"));
                latest.put(str(v, "user_id"), v);
            }
            for (JSONObject v : latest.values()) {
                rows.add(0, person(s, str(v, "user_id"), sid, str(v, "create_time")));
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });
        b.on("star_my/miss", req -> {
            String sid = sid(req);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : s.where("misses", r -> str(r, "stargazer_id").equals(sid))) {
                m.put("seen", 1);
                rows.add(0, person(s, str(m, "user_id"), sid, str(m, "create_time")));
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });
        b.on("star_my/my_lian", req -> {
            String sid = sid(req);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : s.where("voice_orders", r -> str(r, "stargazer_id").equals(sid))) {
                JSONObject p = person(s, str(v, "user_id"), sid, str(v, "create_time"));
                p.put("total_time", v.getDoubleValue("total_time"));
                rows.add(0, p);
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });

        // toggles: WtHttpUtil (stargazer_id added) and LxsHttpUtil (both given) forms
        b.on("star_my/attention_user", req -> {
            String sid = sid(req);
            String uid = strip(req.get("user_id"));
            if (star(s, sid) == null || user(s, uid) == null) {
                return Backend.fail("参数错误");
            }
            boolean on = toggle(s, "star_follows", row("user_id", uid, "stargazer_id", sid));
            return Backend.ok(row("is_attention", on ? 1 : 0), on ? "关注成功" : "已取消关注");
        });
        b.on("star_my/black_user", req -> {
            String sid = sid(req);
            String uid = strip(req.get("user_id"));
            if (star(s, sid) == null || user(s, uid) == null) {
                return Backend.fail("参数错误");
            }
            boolean on = toggle(s, "blacks", row("user_id", uid, "stargazer_id", sid, "by", "stargazer"));
            return Backend.ok(row("is_black", on ? 1 : 0), on ? "拉黑成功" : "已取消拉黑");
        });
        // the stargazer asks whether a user may be contacted (the app sends stargazerId when it stripped a prefix)
        b.on("star_my/is_user_black", req -> {
            String uid = strip(req.get("user_id"));
            String sid = strip(req.has("stargazerId") ? req.get("stargazerId") : req.get("stargazer_id"));
            if (ConsultApi.blocked(s, uid, sid, "user")) {
                return Backend.fail("您已被对方拉黑");
            }
            if (ConsultApi.blocked(s, uid, sid, "stargazer")) {
                return Backend.fail("您已拉黑对方，请先取消拉黑");
            }
            return Backend.ok(null);
        });

        b.on("star_message/my_important", req -> Backend.ok(Store.page(people(s, "importants", sid(req), r -> true), page(req), 10)));
        b.on("star_message/add_important", req -> {
            String sid = sid(req);
            String uid = strip(req.get("user_id"));
            if (!ConsultApi.has(s, "importants", uid, sid)) {
                s.insert("importants", row("user_id", uid, "stargazer_id", sid, "create_time", Clock.now()));
            }
            return Backend.ok(null, "已设为重要的人");
        });
        b.on("star_message/delete_important", req -> {
            String sid = sid(req);
            String uid = strip(req.get("user_id"));
            s.remove("importants", r -> str(r, "user_id").equals(uid) && str(r, "stargazer_id").equals(sid));
            return Backend.ok(null, "已取消重要的人");
        });

        // ---- answers, reviews
        b.on("star_my/my_reply", req -> {
            String sid = sid(req);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : answers(s, sid, req.get("start_date"), req.get("end_date"))) {
                JSONObject q = s.find("questions", "all_id", str(a, "all_id"));
                int t = q == null ? 0 : orderType(q);
                JSONObject rv = review(s, a);
                rows.add(0, row("question_reply_id", a.getIntValue("answer_id"), "order_id", a.getIntValue("all_id"),
                        "question", str(q, "question"), "type", t, "type_title", TYPE_TITLES[t], "get_money", str(a, "get_money"),
                        "get_jingyan", "0", "get_xinyong", "0", "get_star", rv == null ? "0" : str(rv, "score"), "month_time", str(a, "create_time").substring(5, 10),
                        "create_time", str(a, "create_time")));
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });

        b.on("star_my/reply_detail", req -> {
            JSONObject a = s.find("answers", "answer_id", req.get("question_reply_id"));
            JSONObject q = a == null ? null : s.find("questions", "all_id", str(a, "all_id"));
            if (q == null) {
                return Backend.fail("回答不存在");
            }
            JSONObject st = star(s, str(a, "stargazer_id"));
            JSONObject rv = review(s, a);
            int t = orderType(q);
            JSONObject reply = row("id", a.getIntValue("answer_id"), "stargazer_id", str(a, "stargazer_id"),
                    "nickname", str(st, "nickname"), "avatar", str(st, "avatar"), "reply_voice_url", str(a, "voice_url"),
                    "reply_voice_seconds", a.getIntValue("voice_second"), "star_num", rv == null ? 0 : rv.getIntValue("score"),
                    "tags", str(rv, "tags"), "user_evaluate", str(rv, "content"), "evaluate_id", str(rv, "id"),
                    "zhui_content", str(rv, "reply"), "is_attention", 0, "is_can_listen", 1, "da_type", 2,
                    "get_money", str(a, "get_money"), "create_time", str(a, "create_time"), "order_id", str(q, "all_id"));
            return Backend.ok(row("type", t, "jie_type", 1, "status", rv == null ? 2 : 3, "month_time", str(a, "create_time").substring(5, 10),
                    "create_time", str(q, "create_time"), "question", str(q, "question"), "money", str(a, "get_money"),
                    "alnum", q.getIntValue("alnum"), "num", q.getIntValue("num"), "svg_url", t == 3 ? svgUrl(b, s, q) : "",
                    "order_id", str(q, "all_id"), "question_reply_id", a.getIntValue("answer_id"),
                    "shaizi", t == 1 ? dice(s, q) : null, "kapai", t == 2 ? tarot(s, q) : null, "reply_arr", List.of(reply)));
        });

        b.on("star_my/shensu_evaluate", req -> {
            if (s.find("reviews", "id", req.get("evaluate_id")) == null) {
                return Backend.fail("评价不存在");
            }
            if (!req.has("shensu_content")) {
                return Backend.fail("请填写申诉理由");
            }
            s.insert("appeals", row("id", String.valueOf(s.nextId()), "evaluate_id", req.get("evaluate_id"),
                    "content", req.get("shensu_content"), "create_time", Clock.now()));
            return Backend.ok(null, "申诉已提交");
        });

        b.on("star_eva/huiping_list", req -> {
            String sid = sid(req);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : s.where("reviews", r -> str(r, "stargazer_id").equals(sid))) {
                JSONObject u = user(s, str(r, "user_id"));
                rows.add(0, row("evaluate_id", str(r, "id"), "user_id", str(r, "user_id"), "stargazer_id", sid,
                        "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "content", str(r, "content"),
                        "zhui_content", str(r, "reply"), "type", str(r, "type").isEmpty() ? "1" : str(r, "type"),
                        "star_num", r.getIntValue("score"), "tags", str(r, "tags"),
                        "LabArr", str(r, "tags").isEmpty() ? List.of() : Arrays.asList(str(r, "tags").split(",")),
                        "is_privacy", r.getIntValue("hidden"), "create_time", str(r, "create_time")));
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });
        b.on("star_eva/huiping", req -> {
            JSONObject r = s.find("reviews", "id", req.get("evaluate_id"));
            if (r == null || !str(r, "stargazer_id").equals(sid(req))) {
                return Backend.fail("评价不存在");
            }
            if (!req.has("zhui_content")) {
                return Backend.fail("请输入回复内容");
            }
            r.put("reply", req.get("zhui_content"));
            return Backend.ok(null, "回复成功");
        });
        b.on("star_eva/set_privacy", req -> {
            JSONObject r = s.find("reviews", "id", req.get("evaluate_id"));
            if (r == null) {
                return Backend.fail("评价不存在");
            }
            r.put("hidden", req.getInt("is_privacy", 0));
            return Backend.ok(null, r.getIntValue("hidden") == 1 ? "已隐藏" : "已公开");
        });

        // ---- profile
        b.on("star_my/index", req -> {
            JSONObject st = star(s, req.get("stargazer_id"));
            if (st == null) {
                return Backend.fail("达人不存在");
            }
            String sid = str(st, "stargazer_id");
            int filled = 0;
            String[] keys = {"avatar", "nickname", "intro", "discription", "voice_url", "wechat_number"};
            for (String k : keys) {
                filled += str(st, k).isEmpty() ? 0 : 1;
            }
            return Backend.ok(row("avatar", str(st, "avatar"), "nickname", str(st, "nickname"), "card_id", sid,
                    "tag_title", String.join(" ", ConsultApi.tags(st).toJavaList(String.class)), "intro", str(st, "intro"),
                    "renqi", s.where("visits", r -> str(r, "stargazer_id").equals(sid)).size(), "wanshan_bi", filled * 100 / keys.length,
                    "stargazer_deng_level", String.valueOf(st.getIntValue("lian_level")),
                    "fensi_count", String.valueOf(s.where("follows", r -> str(r, "stargazer_id").equals(sid)).size()),
                    "attention_count", String.valueOf(s.where("star_follows", r -> str(r, "stargazer_id").equals(sid)).size()),
                    "black_count", String.valueOf(s.where("blacks", r -> str(r, "stargazer_id").equals(sid) && "stargazer".equals(r.getString("by"))).size()),
                    "is_ban", st.getIntValue("is_ban"), "ban_days", st.getIntValue("ban_days")));
        });
        b.on("star_my/update_detail", req -> {
            JSONObject st = star(s, req.get("stargazer_id"));
            if (st == null) {
                return Backend.fail("达人不存在");
            }
            if (req.params.containsKey("nickname") && req.get("nickname").trim().isEmpty()) {
                return Backend.fail("昵称不能为空");
            }
            for (String k : new String[]{"s_attention_set", "s_fans_set", "sex", "qiang_type"}) {
                if (req.has(k)) {
                    st.put(k, req.getInt(k, 0));
                }
            }
            for (String k : new String[]{"avatar", "nickname"}) {
                if (req.has(k)) {
                    st.put(k, req.get(k));
                }
            }
            return Backend.ok(null, "修改成功");
        });

        b.on("star_my/my_gift", req -> {
            String sid = sid(req);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : s.where("gift_records", r -> str(r, "stargazer_id").equals(sid))) {
                JSONObject u = user(s, str(g, "user_id"));
                rows.add(0, row("user_id", str(g, "user_id"), "stargazer_id", sid, "nickname", str(u, "nickname"), "avatar", str(u, "avatar"),
                        "title", str(g, "title"), "picurl", str(g, "picurl"), "price", money(g.get("price")).intValue(),
                        "num", g.getIntValue("num"), "total", str(g, "total"), "create_time", str(g, "create_time")));
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });

        // ---- achievements and earnings
        b.on("star_my/shouyi_wenda", req -> {
            String sid = sid(req);
            String today = Clock.today();
            return Backend.ok(row("today", answerStats(s, sid, today, today, false), "week", answerStats(s, sid, daysAgo(6), today, false),
                    "month", answerStats(s, sid, today.substring(0, 7) + "-01", today, false)));
        });
        b.on("star_my/shouyi_lianmai", req -> {
            String sid = sid(req);
            String today = Clock.today();
            return Backend.ok(row("today", callStats(s, sid, today, today), "week", callStats(s, sid, daysAgo(6), today),
                    "month", callStats(s, sid, today.substring(0, 7) + "-01", today), "zuan_price", str(star(s, sid), "zuan_price")));
        });
        b.on("star_my/renzheng_chengjiu", req -> {
            JSONObject st = star(s, req.get("stargazer_id"));
            if (st == null) {
                return Backend.fail("达人不存在");
            }
            // from the stargazer's reviews: per kind of answered question the stars are the mean score, the
            // credit 100 less 10 for each low review (1 or 2 stars); the safety points, the same over every review
            String sid = str(st, "stargazer_id");
            JSONObject d = row("stargazer_deng_level", st.getIntValue("lian_level"), "lian_level", st.getIntValue("lian_level"),
                    "anquan_integral", credit(reviews(s, sid, null)));
            String[] kinds = {"kuaiwen", "shaizi", "taluo", "xingpan"}; // by orderType
            for (int t = 0; t < kinds.length; t++) {
                List<JSONObject> rs = reviews(s, sid, ofType(t));
                d.put(kinds[t] + "_xing", (int) Math.round(rs.stream().mapToInt(r -> r.getIntValue("score")).average().orElse(0)));
                d.put(kinds[t] + "_xinyong", String.valueOf(credit(rs)));
                d.put(kinds[t] + "_show", 1);
            }
            return Backend.ok(d);
        });
        b.on("star_my/information", req -> {
            String sid = sid(req);
            String from = req.get("start_date");
            String to = req.get("end_date");
            JSONObject d = answerStats(s, sid, from, to, true);
            JSONObject calls = callStats(s, sid, from, to);
            d.put("mai_count", calls.getString("cishu"));
            d.put("mai_total_time", calls.getString("fenzhong"));
            d.put("mai_get_money", calls.getString("money"));
            d.put("gift_count", String.valueOf(s.where("gift_records", g -> str(g, "stargazer_id").equals(sid) && within(g, from, to)).size()));
            d.put("gift_get_money", earned(s, sid, "gift", from, to).toPlainString());
            return Backend.ok(d);
        });

        b.on("star_level/level_detail", req -> {
            JSONObject st = star(s, req.get("stargazer_id"));
            if (st == null) {
                return Backend.fail("达人不存在");
            }
            int lv = Math.max(1, st.getIntValue("lian_level"));
            int done = ConsultApi.answerCount(s, str(st, "stargazer_id")) + st.getIntValue("wenti_count");
            JSONObject next = level(s, lv + 1);
            boolean canApply = !next.isEmpty() && done >= next.getIntValue("need_dati");
            return Backend.ok(row("lian_level", lv, "can_lian", st.getIntValue("can_lian"), "zuan_price", str(st, "zuan_price"),
                    "good_lv", ConsultApi.goodLv(s, st).replace("%", ""), "lianmai_haopinglv", ConsultApi.goodLv(s, st).replace("%", ""),
                    "lianmai_ti", String.valueOf(next.getIntValue("need_dati")), "dati_count", String.valueOf(done),
                    "is_can_shen", canApply ? 1 : 0, "lian_state", st.getIntValue("lian_state")));
        });
        b.on("star_level/shen_lian", req -> {
            JSONObject st = star(s, req.get("stargazer_id"));
            if (st == null) {
                return Backend.fail("达人不存在");
            }
            if (st.getIntValue("lian_state") == 2) {
                return Backend.fail("申请审核中");
            }
            JSONObject next = level(s, Math.max(1, st.getIntValue("lian_level")) + 1);
            int done = ConsultApi.answerCount(s, str(st, "stargazer_id")) + st.getIntValue("wenti_count");
            if (next.isEmpty() || done < next.getIntValue("need_dati")) {
                return Backend.fail("暂未达到申请条件");
            }
            st.put("lian_state", 2);
            return Backend.ok(null, "申请已提交");
        });

        b.on("star_shouyi/earnings", req -> {
            String sid = sid(req);
            Map<String, List<JSONObject>> byDay = new LinkedHashMap<>();
            BigDecimal total = BigDecimal.ZERO;
            List<JSONObject> es = s.where("earnings", e -> str(e, "stargazer_id").equals(sid));
            for (int i = es.size() - 1; i >= 0; i--) {
                JSONObject e = es.get(i);
                total = total.add(money(e.get("get_money")));
                JSONObject a = "answer".equals(e.getString("kind")) ? s.find("answers", "answer_id", str(e, "ref")) : null;
                JSONObject q = a == null ? null : s.find("questions", "all_id", str(a, "all_id"));
                byDay.computeIfAbsent(str(e, "create_time").substring(0, 10), k -> new ArrayList<>()).add(row(
                        "order_id", a == null ? 0 : a.getIntValue("all_id"), "stargazer_id", Integer.valueOf(sid),
                        "question_reply_id", a == null ? 0 : a.getIntValue("answer_id"), "question_title", str(e, "title"),
                        "question_type", q == null ? 0 : orderType(q), "jie_type", 1, "get_money", str(e, "get_money"),
                        "rtn_time", str(e, "create_time"), "create_time", e.getLongValue("time"), "shouyi_id", e.getIntValue("shouyi_id")));
            }
            List<JSONObject> days = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> d : byDay.entrySet()) {
                BigDecimal sub = d.getValue().stream().map(x -> money(x.get("get_money"))).reduce(BigDecimal.ZERO, BigDecimal::add);
                days.add(row("date", d.getKey(), "subtotal_price", sub.toPlainString(), "list", d.getValue()));
            }
            JSONObject p = Store.page(days, page(req), 10);
            p.put("total", String.valueOf(es.size()));
            p.put("total_price", total.toPlainString());
            p.put("yijie_count", String.valueOf(answers(s, sid, "", "").size()));
            return Backend.ok(p);
        });
        b.on("star_shouyi/jiesuan", req -> {
            String sid = sid(req);
            Map<String, BigDecimal> byMonth = new LinkedHashMap<>();
            for (JSONObject e : s.where("earnings", e -> str(e, "stargazer_id").equals(sid))) {
                byMonth.merge(str(e, "create_time").substring(0, 7), money(e.get("get_money")), BigDecimal::add);
            }
            JSONObject bank = s.find("banks", "stargazer_id", sid);
            String thisMonth = Clock.today().substring(0, 7);
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> m : byMonth.entrySet()) {
                rows.add(0, row("jiesuan_id", Integer.parseInt(m.getKey().replace("-", "")), "year", m.getKey().substring(0, 4),
                        "month", m.getKey().substring(5), "shouyi", m.getValue().toPlainString(), "sever_price", "0", "cut_money", "0",
                        "cut_reason", "", "shishou", m.getValue().toPlainString(), "status", m.getKey().equals(thisMonth) ? 0 : 1,
                        "shoukuan", str(bank, "bank_name"), "bank_nickname", str(bank, "bank_nickname"),
                        "bank_account", str(bank, "bank_account"), "remake", ""));
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });

        // ---- notices and bank
        b.on("stargazer_message/message_list", req -> {
            String sid = sid(req);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject n : s.where("notices", n -> str(n, "to_stargazer_id").equals(sid))) {
                rows.add(0, row("message_id", str(n, "id"), "title", str(n, "title"), "content", str(n, "content"),
                        "type", str(n, "type").isEmpty() ? "1" : str(n, "type"), "is_read", n.getIntValue("read") == 1 ? 1 : 2,
                        "create_time", str(n, "create_time"), "ids", str(n, "ids")));
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });
        b.on("stargazer_message/message_destory", req -> {
            JSONObject n = s.find("notices", "id", req.get("message_id"));
            if (n == null || !str(n, "to_stargazer_id").equals(sid(req))) {
                return Backend.fail("消息不存在");
            }
            n.put("read", 1);
            return Backend.ok(null);
        });

        b.on("check_bank/index", req -> {
            String sid = sid(req);
            if (star(s, sid) == null) {
                return Backend.fail("达人不存在");
            }
            if (!req.has("bank_nickname") || !req.has("bank_account") && !req.has("bank_idcard")) { // Alipay or a bank card
                return Backend.fail("请填写收款人和账号");
            }
            s.remove("banks", r -> str(r, "stargazer_id").equals(sid));
            JSONObject bank = row("stargazer_id", sid);
            for (String k : BANK_FIELDS) {
                bank.put(k, req.get(k));
            }
            s.insert("banks", bank);
            return Backend.ok(null, "保存成功");
        });
        b.on("check_bank/detail", req -> {
            JSONObject bank = s.find("banks", "stargazer_id", sid(req));
            JSONObject d = new JSONObject(true);
            for (String k : BANK_FIELDS) {
                d.put(k, str(bank, k));
            }
            return Backend.ok(d);
        });
    }

    /** Paid questions open to this stargazer: unanswered, not grabbed, asked of nobody or of them, asker not blocked. */
    static List<JSONObject> open(Store s, String sid) {
        return s.where("questions", q -> q.getIntValue("paid") == 1 && q.getIntValue("status") == 0
                && (str(q, "stargazer_id").isEmpty() || str(q, "stargazer_id").equals(sid))
                && !ConsultApi.blocked(s, str(q, "user_id"), sid, "stargazer"));
    }
}
