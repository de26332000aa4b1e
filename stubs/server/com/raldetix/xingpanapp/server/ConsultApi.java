/*
 * Backend stand-in: the user side of consultations (notes/endpoints.md §9, §10): the stargazer lists
 * and detail page, follows/blocks checks, reports, the chat quota, voice-call checks, call records and
 * tips (both paid from users.zuan_integral) and the voice moderation calls. Stargazers come from the
 * seed and from approved applications (StargazerApi.approve).
 */
package com.raldetix.xingpanapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Registers the consultation paths on a Backend, each handler reading and changing rows of the
 * shared Store, with most ids passed through strip so a prefix is optional. Lists and the detail
 * page add counts from reviews, answers, follows and voice orders to the seeded figures. Free
 * messages are counted in one chats row per user and stargazer, reset when its date is not today.
 * A call's order comes from user_take_voice or record_start; is_songmai marks a gift used so
 * record_start attaches its minutes; record_stop debits the balance and credits half through
 * StargazerApi.earn, as gifts do.
 */
final class ConsultApi {
    /** Free chat messages a user may send a stargazer per day before calling or paying. */
    static final int FREE_MESSAGES = 5;

    private ConsultApi() {
    }

    // ------------------------------------------------------------------ shared helpers

    static JSONObject row(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** "user_12" / "stargazer_3" / "12" → "12". */
    static String strip(String id) {
        return id == null ? "" : id.substring(id.indexOf('_') + 1);
    }

    static int page(Req r) {
        return Math.max(1, r.getInt("page", 1));
    }

    static String str(JSONObject o, String k) {
        String v = o == null ? null : o.getString(k);
        return v == null ? "" : v;
    }

    static JSONObject star(Store s, String sid) {
        return s.find("stargazers", "stargazer_id", strip(sid));
    }

    static JSONObject user(Store s, String uid) {
        return s.find("users", "user_id", strip(uid));
    }

    static boolean has(Store s, String table, String uid, String sid) {
        return !s.where(table, r -> str(r, "user_id").equals(uid) && str(r, "stargazer_id").equals(sid)).isEmpty();
    }

    /** Has `by` ("user"/"stargazer") blocked the other side? */
    static boolean blocked(Store s, String uid, String sid, String by) {
        return !s.where("blacks", r -> str(r, "user_id").equals(uid) && str(r, "stargazer_id").equals(sid)
                && by.equals(r.getString("by"))).isEmpty();
    }

    /** Years in practice as a number: the app adds "年" itself (the seed writes "8年"). */
    static String years(JSONObject st) {
        return str(st, "congye").replace("年", "").trim();
    }

    static BigDecimal money(Object v) {
        try {
            return new BigDecimal(String.valueOf(v == null ? "0" : v).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static JSONArray tags(JSONObject st) {
        JSONArray t = st.getJSONArray("tags");
        return t == null ? new JSONArray() : t;
    }

    /** Share of good reviews (score ≥ 4) as "NN%", the seeded value while there are none. */
    static String goodLv(Store s, JSONObject st) {
        List<JSONObject> rs = s.where("reviews", r -> str(r, "stargazer_id").equals(str(st, "stargazer_id")));
        if (rs.isEmpty()) {
            return st.getString("good_lv") == null ? "100%" : st.getString("good_lv");
        }
        long good = rs.stream().filter(r -> r.getIntValue("score") >= 4).count();
        return Math.round(100.0 * good / rs.size()) + "%";
    }

    static int maiCount(Store s, JSONObject st) {
        String sid = str(st, "stargazer_id");
        return st.getIntValue("mai_count") + s.where("voice_orders", r -> str(r, "stargazer_id").equals(sid)).size();
    }

    static int answerCount(Store s, String sid) {
        return s.where("answers", r -> str(r, "stargazer_id").equals(sid)).size();
    }

    static void notice(Store s, String field, String to, String type, String title, String content, String ids) {
        s.insert("notices", row("id", String.valueOf(s.nextId()), field, to, "type", type, "title", title, "content", content,
                "ids", ids, "read", 0, "create_time", Clock.now()));
    }

    static void walletLog(Store s, String uid, String title, BigDecimal amount) {
        s.insert("wallet_logs", row("id", String.valueOf(s.nextId()), "user_id", uid, "title", title, "amount", amount,
                "create_time", Clock.now()));
    }

    static JSONObject conf(Store s) {
        List<JSONObject> c = s.table("consult_config");
        return c.isEmpty() ? new JSONObject() : c.get(0);
    }

    private static JSONObject listItem(Store s, JSONObject st, String uid) {
        String sid = str(st, "stargazer_id");
        JSONArray tags = tags(st);
        return row("stargazer_id", sid, "nickname", str(st, "nickname"), "avatar", str(st, "avatar"),
                "tag_title", String.join(" ", tags.toJavaList(String.class)), "tag_title_arr", tags,
                "discriptions", str(st, "discription"), "voice_url", str(st, "voice_url"),
                "voice_seconds", st.getIntValue("voice_seconds"), "zuan_price", str(st, "zuan_price"),
                "mai_count", String.valueOf(maiCount(s, st)), "congye", years(st),
                "good_ping", st.getIntValue("good_ping"), "good_lv", goodLv(s, st).replace("%", ""),
                "free_minute", st.getIntValue("free_minute"), "total_free_minutes", st.getLongValue("free_minute"),
                "line_status", st.getIntValue("online") == 1 ? 0 : 1, "has_qt_cpn", 0,
                "can_lian", st.getIntValue("can_lian"), "is_star", st.getIntValue("is_star"), "is_hot", st.getIntValue("is_hot"),
                "medal_arr", st.getJSONArray("medal_arr") == null ? new JSONArray() : st.getJSONArray("medal_arr"),
                "bei_black", blocked(s, uid, sid, "stargazer") ? 1 : 0);
    }

    private static List<JSONObject> ordered(Store s) {
        List<JSONObject> all = new ArrayList<>(s.table("stargazers"));
        all.sort(Comparator.comparingInt((JSONObject st) -> -st.getIntValue("online")));
        return all;
    }

    private static JSONObject userOrStar(Store s, String uid, String sid) {
        return uid.isEmpty() ? star(s, sid) : user(s, uid);
    }

    // ------------------------------------------------------------------ paths

    static void register(Backend b) {
        Store s = b.store;

        b.on("zixun_list/top_index", req -> {
            JSONObject u = user(s, req.get("user_id"));
            JSONArray arr = new JSONArray();
            for (JSONObject st : ordered(s)) {
                if (st.getIntValue("is_hot") == 1 || st.getIntValue("is_star") == 1) {
                    arr.add(row("stargazer_id", str(st, "stargazer_id"), "avatar", str(st, "avatar"), "nickname", str(st, "nickname"),
                            "tag_title_arr", tags(st), "tag_title_long", String.join(" · ", tags(st).toJavaList(String.class)),
                            "wenti_count", answerCount(s, str(st, "stargazer_id")) + st.getIntValue("wenti_count")));
                }
            }
            JSONObject c = conf(s);
            return Backend.ok(row("free_minute", u == null ? 0 : u.getLongValue("free_minute"),
                    "shai_title", c.getJSONArray("shai_title") == null ? new JSONArray() : c.getJSONArray("shai_title"),
                    "banner_arr", s.table("consult_banners"), "stargazer_arr", arr));
        });

        b.on("zixun_list/stargazer", req -> {
            String uid = req.get("user_id");
            String filter = req.get("shai_title");
            String kw = req.get("key_word").trim();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject st : ordered(s)) {
                boolean f = filter.isEmpty() || "全部".equals(filter) || tags(st).contains(filter);
                boolean k = kw.isEmpty() || str(st, "nickname").contains(kw) || tags(st).contains(kw);
                if (f && k) {
                    rows.add(listItem(s, st, uid));
                }
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });

        b.on("zixun_list/stargazer_detail", req -> {
            String uid = req.get("user_id");
            JSONObject st = star(s, req.get("stargazer_id"));
            if (st == null) {
                return Backend.fail("达人不存在");
            }
            String sid = str(st, "stargazer_id");
            if ("0".equals(req.get("type")) && !uid.isEmpty() && user(s, uid) != null) {
                s.insert("visits", row("stargazer_id", sid, "user_id", uid, "create_time", Clock.now(), "seen", 0));
            }
            JSONArray gifts = new JSONArray();
            for (JSONObject g : s.where("gift_records", r -> str(r, "stargazer_id").equals(sid))) {
                JSONObject u = user(s, str(g, "user_id"));
                gifts.add(row("avatar", str(u, "avatar"), "user_id", str(g, "user_id")));
            }
            JSONArray tagPics = new JSONArray();
            for (Object t : tags(st)) {
                tagPics.add(row("picurl", "", "title", t));
            }
            JSONObject d = row("stargazer_id", sid, "user_id", str(st, "user_id"), "avatar", str(st, "avatar"),
                    "nickname", str(st, "nickname"), "sex", st.getIntValue("sex"), "constellation", str(st, "constellation"),
                    "hou", str(st, "hou"), "congye", years(st), "discription", str(st, "discription"),
                    "tag_title", String.join(" ", tags(st).toJavaList(String.class)), "wechat_number", str(st, "wechat_number"),
                    "fans_count", String.valueOf(s.where("follows", r -> str(r, "stargazer_id").equals(sid)).size()),
                    "help_count", answerCount(s, sid) + st.getIntValue("wenti_count"), "good_ping", st.getIntValue("good_ping"),
                    "good_lv", goodLv(s, st), "mai_count", String.valueOf(maiCount(s, st)),
                    "dashang_count", String.valueOf(gifts.size()), "voice_url", str(st, "voice_url"),
                    "voice_seconds", st.getIntValue("voice_seconds"), "zuan_price", str(st, "zuan_price"),
                    "free_minute", String.valueOf(st.getIntValue("free_minute")),
                    "is_attention", has(s, "follows", uid, sid) ? 1 : 0, "is_black", blocked(s, uid, sid, "user") ? 1 : 0,
                    "bei_black", blocked(s, uid, sid, "stargazer") ? 1 : 0,
                    "s_attention_set", st.getIntValue("s_attention_set"), "s_fans_set", st.getIntValue("s_fans_set"),
                    "has_qt_cpn", 0, "index_web", "web/web_detail?id=4&stargazer_id=" + sid,
                    "picarr", st.getJSONArray("picarr") == null ? new JSONArray() : st.getJSONArray("picarr"),
                    "tag_picurl_arr", tagPics,
                    "medal_arr", st.getJSONArray("medal_arr") == null ? new JSONArray() : st.getJSONArray("medal_arr"),
                    "gift_record_arr", gifts);
            return Backend.ok(d);
        });

        b.on("zixun_list/stargazer_mai", req -> {
            String sid = strip(req.get("stargazer_id"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : s.where("voice_orders", r -> str(r, "stargazer_id").equals(sid))) {
                JSONObject u = user(s, str(v, "user_id"));
                String uid = str(v, "user_id");
                rows.add(0, row("user_id", uid, "nickname", str(u, "nickname"), "avatar", str(u, "avatar"),
                        "content", "连麦" + v.getIntValue("total_time") + "分钟", "create_time", str(v, "create_time"),
                        "mai_count", String.valueOf(s.where("voice_orders", r -> str(r, "stargazer_id").equals(sid)
                                && str(r, "user_id").equals(uid)).size())));
            }
            return Backend.ok(Store.page(rows, 1, Math.max(1, rows.size())));
        });

        Backend.Handler ping = req -> {
            String sid = strip(req.get("stargazer_id"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : s.where("reviews", r -> str(r, "stargazer_id").equals(sid) && r.getIntValue("hidden") != 1)) {
                JSONObject u = user(s, str(r, "user_id"));
                String uid = str(r, "user_id");
                rows.add(0, row("user_id", uid, "nickname", str(u, "nickname"), "avatar", str(u, "avatar"),
                        "content", str(r, "content"), "create_time", str(r, "create_time"), "eid", str(r, "id"),
                        "mai_count", s.where("voice_orders", v -> str(v, "stargazer_id").equals(sid) && str(v, "user_id").equals(uid)).size(),
                        "star_num", r.getIntValue("score"), "tags", str(r, "tags"), "is_vip", u == null ? 0 : u.getIntValue("is_vip"),
                        "zhui_name", r.getString("reply") == null ? "" : str(star(s, sid), "nickname"), "zhui_content", str(r, "reply")));
            }
            // evaluate_common counts pages from 0, stargazer_ping is a single page
            int p = "zixun_list/evaluate_common".equals(req.path) ? Math.max(0, req.getInt("page", 0)) + 1 : 1;
            return Backend.ok(Store.page(rows, p, "zixun_list/evaluate_common".equals(req.path) ? 10 : Math.max(1, rows.size())));
        };
        b.on("zixun_list/stargazer_ping", ping);
        b.on("zixun_list/evaluate_common", ping);

        // the user asks whether the stargazer has blocked them (chat/call gate)
        b.on("my/is_stargazer_black", req -> {
            String uid = strip(req.get("user_id"));
            String sid = strip(req.get("stargazer_id"));
            if (star(s, sid) == null) {
                return Backend.fail("达人不存在");
            }
            if (blocked(s, uid, sid, "stargazer")) {
                return Backend.fail("您已被对方拉黑");
            }
            if (blocked(s, uid, sid, "user")) {
                return Backend.fail("您已拉黑对方，请先取消拉黑");
            }
            return Backend.ok(null);
        });

        // type 1: a user reports a stargazer (user_id, stargazer_id); type 2: a stargazer reports a user
        b.on("star_my/jubao", req -> {
            if (req.get("content").trim().isEmpty()) {
                return Backend.fail("请填写举报内容");
            }
            s.insert("reports", row("id", String.valueOf(s.nextId()), "type", req.get("type"), "user_id", strip(req.get("user_id")),
                    "stargazer_id", strip(req.get("stargazer_id")), "content", req.get("content"), "create_time", Clock.now()));
            return Backend.ok(null, "举报成功");
        });

        b.on("star_message/get_im_detail", req -> {
            String ids = req.get("ids");
            JSONObject o = ids.startsWith("stargazer_") ? star(s, ids) : user(s, ids);
            if (o == null) {
                return Backend.fail("用户不存在");
            }
            return Backend.ok(row("nickname", str(o, "nickname"), "avatar", str(o, "avatar")));
        });

        b.on("zixun_list/first_im", req -> {
            String uid = req.get("user_id");
            String sid = strip(req.get("stargazer_id"));
            JSONObject c = chat(s, uid, sid);
            int first = c.getIntValue("first_done") == 1 ? 0 : 1;
            c.put("first_done", 1);
            return Backend.ok(row("is_sinc", first));
        });

        b.on("zixun_list/get_chat_number", req -> {
            String uid = strip(req.get("user_id"));
            String sid = strip(req.get("stargazer_id"));
            JSONObject c = chat(s, uid, sid);
            JSONObject remark = s.where("remarks", r -> str(r, "user_id").equals(uid) && str(r, "stargazer_id").equals(sid))
                    .stream().findFirst().orElse(null);
            return Backend.ok(row("chart_number", Math.max(0, FREE_MESSAGES - c.getIntValue("used")), "is_sinc", 0,
                    "is_attention", has(s, "follows", uid, sid) ? 1 : 0, "is_black", blocked(s, uid, sid, "user") ? 1 : 0,
                    "s_is_attention", has(s, "star_follows", uid, sid) ? 1 : 0, "s_is_black", blocked(s, uid, sid, "stargazer") ? 1 : 0,
                    "s_is_important", has(s, "importants", uid, sid) ? 1 : 0, "stargazer_remark", str(remark, "remark")));
        });

        b.on("zixun_list/every_im", req -> {
            String uid = req.get("user_id");
            String sid = strip(req.get("stargazer_id"));
            if (blocked(s, uid, sid, "stargazer")) {
                return Backend.fail("您已被对方拉黑");
            }
            JSONObject c = chat(s, uid, sid);
            if (c.getIntValue("used") >= FREE_MESSAGES) {
                return Backend.fail("今日免费消息已用完，可连麦或提问");
            }
            c.put("used", c.getIntValue("used") + 1);
            return Backend.ok(row("chart_number", FREE_MESSAGES - c.getIntValue("used")));
        });

        b.on("user_voice/user_check_voice", req -> {
            JSONObject u = user(s, req.get("user_id"));
            if (u == null) {
                return Backend.code(401, "请先登录", null);
            }
            JSONObject st = star(s, req.get("stargazer_id"));
            if (st == null) {
                return Backend.code(404, "达人不存在", null);
            }
            if (st.getIntValue("can_lian") != 1) {
                return Backend.code(402, "该达人暂未开通连麦", null);
            }
            BigDecimal price = money(st.get("zuan_price"));
            long free = u.getLongValue("free_minute");
            long paid = price.signum() <= 0 ? 0 : money(u.get("zuan_integral")).divideToIntegralValue(price).longValue();
            if (free + paid < 1) {
                return Backend.fail("余额不足，请先充值");
            }
            return Backend.ok(row("max_minute", free + paid, "zuan_price", price.toPlainString()));
        });

        b.on("user_voice/user_take_voice", req -> {
            JSONObject u = user(s, req.get("user_id"));
            JSONObject st = star(s, req.get("stargazer_id"));
            if (u == null || st == null) {
                return Backend.fail("参数错误");
            }
            BigDecimal price = money(st.get("zuan_price"));
            boolean can = st.getIntValue("can_lian") == 1 && (u.getLongValue("free_minute") > 0
                    || money(u.get("zuan_integral")).compareTo(price) >= 0);
            if (can) {
                String id = String.valueOf(s.nextId());
                s.insert("voice_orders", row("voice_order_id", id, "order_number", "V" + id, "user_id", str(u, "user_id"),
                        "stargazer_id", str(st, "stargazer_id"), "pay_zuan", "0", "total_time", 0, "create_time", Clock.now()));
            }
            return Backend.ok(row("is_can_lian", can ? 1 : 0, "free_minute", String.valueOf(u.getLongValue("free_minute")),
                    "zuan_price", price.toPlainString(), "user_avatar", str(u, "avatar"), "stargazer_avatar", str(st, "avatar")));
        });

        // a missed call (CallKit), listed on the stargazer's 未接 page
        b.on("user_voice/miss_mai", req -> {
            s.insert("misses", row("user_id", req.get("user_id"), "stargazer_id", strip(req.get("stargazer_id")),
                    "create_time", Clock.now(), "seen", 0));
            JSONObject u = user(s, req.get("user_id"));
            notice(s, "to_stargazer_id", strip(req.get("stargazer_id")), "10", "未接来电", str(u, "nickname") + "给你打了电话", req.get("user_id"));
            return Backend.ok(null);
        });

        // a call's record (CallKit): record_start when it connects and record_stop when it ends, each
        // with the time (s), on the order user_take_voice opened (a gift's free call gets its own);
        // the time past the claimed gift's free minutes is charged at the stargazer's price per minute
        b.on("user_voice/record_start", req -> {
            String uid = strip(req.get("user_id"));
            String sid = strip(req.get("stargazer_id"));
            List<JSONObject> open = s.where("voice_orders", v -> str(v, "user_id").equals(uid) && str(v, "stargazer_id").equals(sid) && !v.containsKey("start_time"));
            JSONObject v = open.isEmpty() ? null : open.get(open.size() - 1);
            if (v == null) {
                String id = String.valueOf(s.nextId());
                v = s.insert("voice_orders", row("voice_order_id", id, "order_number", "V" + id, "user_id", uid, "stargazer_id", sid,
                        "pay_zuan", "0", "total_time", 0, "create_time", Clock.now()));
            }
            for (JSONObject g : s.where("songmai", r -> str(r, "user_id").equals(uid) && str(r, "stargazer_id").equals(sid) && r.getIntValue("used") == 1 && !r.containsKey("voice_order_id"))) {
                g.put("voice_order_id", str(v, "voice_order_id"));
                v.put("free_minute", g.getIntValue("minute"));
            }
            v.put("start_time", Long.parseLong(req.get("time")));
            return Backend.ok(null);
        });
        b.on("user_voice/record_stop", req -> {
            String uid = strip(req.get("user_id"));
            String sid = strip(req.get("stargazer_id"));
            List<JSONObject> on = s.where("voice_orders", v -> str(v, "user_id").equals(uid) && str(v, "stargazer_id").equals(sid) && v.containsKey("start_time") && !v.containsKey("end_time"));
            if (on.isEmpty()) {
                return Backend.ok(null); // ended before it connected
            }
            JSONObject v = on.get(on.size() - 1);
            JSONObject u = user(s, uid);
            JSONObject st = star(s, sid);
            long seconds = Math.max(0, Long.parseLong(req.get("time")) - v.getLongValue("start_time"));
            BigDecimal charge = money(st.get("zuan_price")).multiply(BigDecimal.valueOf(Math.max(0, seconds - 60L * v.getIntValue("free_minute"))))
                    .divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP);
            v.put("end_time", Long.parseLong(req.get("time")));
            v.put("total_time", BigDecimal.valueOf(seconds).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP));
            v.put("pay_zuan", charge.toPlainString());
            u.put("zuan_integral", money(u.get("zuan_integral")).subtract(charge));
            walletLog(s, uid, "连麦" + str(st, "nickname"), charge.negate());
            StargazerApi.earn(s, sid, "voice", str(v, "voice_order_id"), "连麦：" + str(u, "nickname"), charge.divide(BigDecimal.valueOf(2)));
            return Backend.ok(row("total_time", v.get("total_time"), "pay_zuan", v.get("pay_zuan")));
        });

        // a free-minute gift sent by the stargazer (voice_songmai rows); valid once
        b.on("voice_songmai/is_songmai", req -> {
            JSONObject g = s.find("songmai", "voice_songmai_id", req.get("voice_songmai_id"));
            if (g == null || g.getIntValue("used") == 1 || !str(g, "user_id").equals(strip(req.get("user_id")))) {
                return Backend.fail("赠送的连麦时长已失效");
            }
            g.put("used", 1);
            return Backend.ok(null);
        });
        b.on("voice_songmai/create", req -> {
            String id = String.valueOf(s.nextId());
            long end = System.currentTimeMillis() / 1000 + 24 * 3600; // to be claimed within a day
            s.insert("songmai", row("voice_songmai_id", id, "user_id", strip(req.get("user_id")),
                    "stargazer_id", strip(req.get("stargazer_id")), "minute", 5, "used", 0, "create_time", Clock.now(), "end_time", end));
            return Backend.ok(row("voice_songmai_id", id, "end_time", end));
        });

        b.on("gift_record/gift_record_index", req -> {
            JSONObject u = user(s, req.get("user_id"));
            return Backend.ok(row("gift", s.table("gifts"), "zuan_integral", money(u == null ? null : u.get("zuan_integral")).toPlainString()));
        });

        b.on("gift_record/gift_record_create", req -> {
            JSONObject u = user(s, req.get("user_id"));
            JSONObject st = star(s, req.get("stargazer_id"));
            JSONObject g = s.find("gifts", "gift_id", req.get("gift_id"));
            if (u == null || st == null || g == null) {
                return Backend.fail("参数错误");
            }
            BigDecimal price = money(g.get("price"));
            BigDecimal balance = money(u.get("zuan_integral"));
            if (balance.compareTo(price) < 0) {
                return Backend.fail("余额不足，请先充值");
            }
            u.put("zuan_integral", balance.subtract(price));
            String id = String.valueOf(s.nextId());
            s.insert("gift_records", row("gift_record_id", id, "user_id", str(u, "user_id"), "stargazer_id", str(st, "stargazer_id"),
                    "gift_id", str(g, "gift_id"), "title", str(g, "title"), "picurl", str(g, "picurl"), "price", price.toPlainString(),
                    "num", "1", "total", price.toPlainString(), "create_time", Clock.now()));
            walletLog(s, str(u, "user_id"), "打赏" + str(st, "nickname") + "：" + str(g, "title"), price.negate());
            StargazerApi.earn(s, str(st, "stargazer_id"), "gift", id, "礼物：" + str(g, "title"), price.divide(BigDecimal.valueOf(2)));
            notice(s, "to_stargazer_id", str(st, "stargazer_id"), "2", "收到礼物", str(u, "nickname") + "送给你" + str(g, "title"), id);
            return Backend.ok(null, "打赏成功");
        });

        b.on("gift_record/gift_record_list", req -> {
            String uid = req.get("user_id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : s.where("gift_records", r -> str(r, "user_id").equals(uid))) {
                JSONObject st = star(s, str(g, "stargazer_id"));
                JSONObject r = new JSONObject(true);
                r.putAll(g);
                r.put("truename", str(st, "nickname"));
                r.put("avatar", str(st, "avatar"));
                rows.add(0, r);
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });

        // voice moderation: short recordings pass at once, long ones start a review (201) that the
        // app polls; every recording passes here
        b.on("Rongcloud/audiomessage_v4", req -> req.has("audio_url") ? Backend.ok(null) : Backend.fail("没有语音"));
        b.on("Rongcloud/audio_v4_more", req -> {
            if (!req.has("audio_url")) {
                return Backend.fail("没有语音");
            }
            String id = String.valueOf(s.nextId());
            s.insert("audio_checks", row("btId", "bt" + id, "requestId", "req" + id, "audio_url", req.get("audio_url")));
            return Backend.code(201, "审核中", row("requestId", "req" + id, "btId", "bt" + id));
        });
        b.on("Rongcloud/audio_v4_more_query", req ->
                s.find("audio_checks", "btId", req.get("btId")) == null ? Backend.fail("审核记录不存在") : Backend.ok(null, "审核通过"));
    }

    /** The chat row between a user and a stargazer for today: {used, first_done}. */
    private static JSONObject chat(Store s, String uid, String sid) {
        String key = uid + "@" + sid;
        JSONObject c = s.find("chats", "key", key);
        if (c == null) {
            c = s.insert("chats", row("key", key, "user_id", uid, "stargazer_id", sid, "used", 0, "first_done", 0, "date", Clock.today()));
        }
        if (!Clock.today().equals(c.getString("date"))) {
            c.put("date", Clock.today());
            c.put("used", 0);
        }
        return c;
    }
}
