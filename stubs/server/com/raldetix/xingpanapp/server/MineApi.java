/*
 * Backend stand-in: the user's own area (notes/endpoints.md §9 my/*, §10 my/my_lian, §11): the
 * summary, follows, fans and blocks, the user page and settings, feedback, notices, the wallet,
 * VIP, coupons and redeem codes, the agreement list, the update check, calls and the list of paid readings. Recharge
 * and VIP orders are created unpaid; markPaid is the one way an order becomes paid.
 */
package com.raldetix.xingpanapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MineApi() {
    }

    static void register(Backend b) {
        Store s = b.store;
        b.on("my/index", req -> {
            JSONObject u = user(s, req);
            return u == null ? noUser() : Backend.ok(userBean(s, u));
        });
        // follows: a user following a stargazer; star_follows: a stargazer following a user (StargazerApi);
        // blacks: by "user" / "stargazer" says who blocked whom.
        b.on("my/my_attention_list", req -> {
            String uid = req.get("user_id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : s.where("follows", f -> uid.equals(f.getString("user_id")))) {
                rows.add(0, starRow(s, f.getString("stargazer_id"), uid));
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });
        b.on("my/my_fans_list", req -> {
            String uid = req.get("user_id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : s.where("star_follows", f -> uid.equals(f.getString("user_id")))) {
                rows.add(0, starRow(s, f.getString("stargazer_id"), uid));
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });
        b.on("my/my_black", req -> {
            String uid = req.get("user_id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject k : s.where("blacks", k -> uid.equals(k.getString("user_id")) && "user".equals(k.getString("by")))) {
                rows.add(0, starRow(s, k.getString("stargazer_id"), uid));
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });
        b.on("my/user_attention", req -> {
            JSONObject u = user(s, req);
            String sid = req.get("stargazer_id");
            if (u == null) {
                return noUser();
            }
            if (s.find("stargazers", "stargazer_id", sid) == null) {
                return Backend.fail("达人不存在");
            }
            String uid = u.getString("user_id");
            if (s.remove("follows", f -> uid.equals(f.getString("user_id")) && sid.equals(f.getString("stargazer_id")))) {
                return Backend.ok(null, "已取消关注");
            }
            s.insert("follows", row("user_id", uid, "stargazer_id", sid, "create_time", Clock.now()));
            return Backend.ok(null, "关注成功");
        });
        b.on("my/black_user", req -> {
            JSONObject u = user(s, req);
            String sid = req.get("stargazer_id");
            if (u == null) {
                return noUser();
            }
            if (s.find("stargazers", "stargazer_id", sid) == null) {
                return Backend.fail("达人不存在");
            }
            String uid = u.getString("user_id");
            if (s.remove("blacks", k -> uid.equals(k.getString("user_id")) && sid.equals(k.getString("stargazer_id")) && "user".equals(k.getString("by")))) {
                return Backend.ok(null, "已取消拉黑");
            }
            s.insert("blacks", row("user_id", uid, "stargazer_id", sid, "by", "user", "create_time", Clock.now()));
            return Backend.ok(null, "拉黑成功");
        });
        b.on("my/user_page", req -> {
            JSONObject u = s.find("users", "user_id", req.get("user_id"));
            if (u == null) {
                return Backend.fail("用户不存在");
            }
            String uid = u.getString("user_id");
            String sid = req.get("stargazer_id");
            JSONObject own = s.where("profiles", p -> uid.equals(p.getString("user_id")) && "1".equals(p.getString("is_my")))
                    .stream().findFirst().orElse(new JSONObject());
            JSONObject d = new JSONObject(true);
            d.put("nickname", u.getString("nickname"));
            d.put("avatar", u.getString("avatar"));
            d.put("sex", u.getIntValue("sex"));
            d.put("dd", text(own, "b_prov") + text(own, "b_city"));
            d.put("constellation", text(u, "constellation").isEmpty() ? text(own, "constellation") : text(u, "constellation"));
            d.put("intro", text(u, "intro"));
            d.put("fans", String.valueOf(s.where("star_follows", f -> uid.equals(f.getString("user_id"))).size()));
            d.put("good", String.valueOf(s.where("reviews", r -> uid.equals(r.getString("user_id")) && r.getIntValue("score") >= 4).size()));
            d.put("is_vip", vipDays(u) > 0 ? 1 : 0);
            d.put("is_attention_him", s.where("star_follows", f -> uid.equals(f.getString("user_id")) && sid.equals(f.getString("stargazer_id"))).isEmpty() ? 0 : 1);
            d.put("is_black_him", s.where("blacks", k -> uid.equals(k.getString("user_id")) && sid.equals(k.getString("stargazer_id")) && "stargazer".equals(k.getString("by"))).isEmpty() ? 0 : 1);
            d.put("user_attention_set", u.getIntValue("user_attention_set"));
            d.put("user_fans_set", u.getIntValue("user_fans_set"));
            d.put("avatar_arr", s.table("profile_avatars"));
            return Backend.ok(d);
        });
        b.on("my/update_detail", req -> {
            JSONObject u = user(s, req);
            if (u == null) {
                return noUser();
            }
            if (req.has("nickname") && req.get("nickname").trim().length() > 20) {
                return Backend.fail("昵称不能超过20个字");
            }
            for (String k : new String[] {"is_message", "user_attention_set", "user_fans_set", "sex"}) {
                if (req.has(k)) {
                    u.put(k, "sex".equals(k) ? req.get(k) : (Object) req.getInt(k, 0));
                }
            }
            for (String k : new String[] {"avatar", "nickname"}) {
                if (req.has(k)) {
                    u.put(k, req.get(k).trim());
                }
            }
            return Backend.ok(null, "修改成功");
        });
        b.on("my/feedback", req -> {
            JSONObject u = user(s, req);
            if (u == null) {
                return noUser();
            }
            if (req.get("content").trim().isEmpty()) {
                return Backend.fail("请输入反馈内容");
            }
            s.insert("feedbacks", row("id", String.valueOf(s.nextId()), "user_id", u.getString("user_id"), "content", req.get("content"),
                    "picarr", req.get("picarr"), "type", req.get("type"), "create_time", Clock.now()));
            return Backend.ok(null, "提交成功，感谢您的反馈");
        });
        b.on("user_message/message_list", req -> {
            String uid = req.get("user_id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject n : s.where("notices", n -> uid.equals(n.getString("to_user_id")))) {
                rows.add(0, row("message_id", n.getString("id"), "ids", text(n, "ids"), "title", n.getString("title"), "content", n.getString("content"),
                        "type", n.getIntValue("type"), "is_read", n.getIntValue("read") == 1 ? 1 : 2, "create_time", n.getString("create_time")));
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });
        b.on("user_message/message_read", req -> {
            JSONObject n = s.find("notices", "id", req.get("message_id"));
            if (n == null || !req.get("user_id").equals(n.getString("to_user_id"))) {
                return Backend.fail("消息不存在");
            }
            n.put("read", 1);
            return Backend.ok(null, "");
        });
        b.on("wallet/index", req -> {
            JSONObject u = user(s, req);
            if (u == null) {
                return noUser();
            }
            JSONObject d = new JSONObject(true);
            d.put("zuan_integral", num(u.getDoubleValue("zuan_integral")));
            d.put("chong_help", text(config(s), "chong_help"));
            d.put("user_yong", text(config(s), "user_yong"));
            d.put("is_first", firstRecharge(s, u.getString("user_id")) ? 1 : 0);
            d.put("type", 1);
            JSONArray prices = new JSONArray();
            for (JSONObject p : s.table("xing_prices")) {
                prices.add(row("xing_price_id", p.getString("xing_price_id"), "money", p.getString("money"), "zuan", p.getString("zuan"),
                        "zeng_zuan", p.getString("zeng_zuan")));
            }
            d.put("xing_price_arr", prices);
            return Backend.ok(d);
        });
        b.on("wallet/create_xing_order", req -> {
            JSONObject u = user(s, req);
            JSONObject p = s.find("xing_prices", "xing_price_id", req.get("xing_price_id"));
            if (u == null) {
                return noUser();
            }
            if (p == null) {
                return Backend.fail("请选择充值金额");
            }
            JSONObject o = order(s, u, "recharge", Double.parseDouble(p.getString("money")), p.getString("xing_price_id"));
            o.put("zuan", Integer.parseInt(p.getString("zuan")));
            o.put("zeng_zuan", Integer.parseInt(p.getString("zeng_zuan")));
            return Backend.ok(row("order_number", o.getString("order_number"), "order_id", o.getString("order_id")), "下单成功");
        });
        b.on("wallet/create_xing_order_defind", req -> {
            JSONObject u = user(s, req);
            int n = req.getInt("xing_num", 0);
            if (u == null) {
                return noUser();
            }
            if (n < 1 || n > 10000) {
                return Backend.fail("充值数量应在1到10000之间");
            }
            JSONObject o = order(s, u, "recharge", n, "");
            o.put("zuan", n);
            o.put("zeng_zuan", 0);
            return Backend.ok(row("order_number", o.getString("order_number"), "order_id", o.getString("order_id")), "下单成功");
        });
        b.on("wallet/xing_detail", req -> {
            String uid = req.get("user_id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject l : s.where("wallet_logs", l -> uid.equals(l.getString("user_id")) && l.getIntValue("hidden") == 0)) {
                double amount = l.getDoubleValue("amount");
                int type = l.containsKey("type") ? l.getIntValue("type") : amount > 0 ? 1 : 5;
                rows.add(0, row("zuan_log_id", l.getString("id"), "type", type, "zuan", num(Math.abs(amount)), "title", l.getString("title"),
                        "truename", text(l, "truename"), "set_type", amount > 0 ? 1 : 2, "about_id", text(l, "about_id"), "create_time", l.getString("create_time")));
            }
            JSONObject page = Store.page(rows, page(req), 10);
            page.put("current_page", String.valueOf(page.getIntValue("current_page")));
            return Backend.ok(page);
        });
        b.on("wallet/xing_detail_del", req -> {
            JSONObject l = s.find("wallet_logs", "id", req.get("zuan_log_id"));
            if (l == null || !req.get("user_id").equals(l.getString("user_id"))) {
                return Backend.fail("记录不存在");
            }
            l.put("hidden", 1);
            return Backend.ok(null, "删除成功");
        });
        b.on("vip_goods/index", req -> {
            JSONObject u = user(s, req);
            if (u == null) {
                return noUser();
            }
            JSONArray goods = new JSONArray();
            for (JSONObject g : s.table("vip_goods")) {
                goods.add(row("vip_goods_id", g.getIntValue("vip_goods_id"), "title", g.getString("title"), "price", g.getString("price"),
                        "real_price", g.getString("real_price"), "discount_title", text(g, "discount_title"), "yg_price", g.getIntValue("yg_price")));
            }
            JSONObject d = new JSONObject(true);
            d.put("web_url", "web/web_detail?id=22");
            d.put("user", userBean(s, u));
            d.put("vip_goods", goods);
            return Backend.ok(d);
        });
        b.on("vip_goods/create_vip_order", req -> {
            JSONObject u = user(s, req);
            JSONObject g = s.find("vip_goods", "vip_goods_id", req.get("vip_goods_id"));
            if (u == null) {
                return noUser();
            }
            if (g == null) {
                return Backend.fail("请选择会员套餐");
            }
            JSONObject o = order(s, u, "vip", Double.parseDouble(g.getString("real_price")), g.getString("vip_goods_id"));
            return Backend.ok(row("order_number", o.getString("order_number"), "total_amount", num(o.getDoubleValue("amount"))), "下单成功");
        });
        b.on("coupon/index", req -> {
            String uid = req.get("user_id");
            int status = req.getInt("status", 0);
            List<String> kinds = req.has("ti_type") ? kindsFor(req.get("ti_type")) : null;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : s.where("coupons", c -> uid.equals(c.getString("user_id")))) {
                if (c.getIntValue("status") == 0 && c.getString("end_time").compareTo(Clock.today()) < 0) {
                    c.put("status", 2);
                }
                if (c.getIntValue("status") != status || (kinds != null && !kinds.contains(c.getString("kind")))) {
                    continue;
                }
                int left = (int) Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(c.getString("end_time"))));
                rows.add(0, row("cardId", c.getString("coupon_id"), "userCouponId", c.getString("coupon_id"), "price", c.getString("price"),
                        "type", c.getIntValue("type"), "type_way_title", kindName(c.getString("kind")) + "可用", "typeWay", way(c.getString("kind")),
                        "status", c.getIntValue("status"), "leftDays", left, "endTime", c.getString("end_time")));
            }
            JSONObject page = Store.page(rows, page(req), 10);
            JSONObject d = new JSONObject(true);
            d.put("lastPage", page.getIntValue("last_page"));
            d.put("data", page.get("data"));
            return Backend.ok(d);
        });
        b.on("coupon/newuser_coupon_get", req -> {
            JSONObject u = user(s, req);
            if (u == null) {
                return noUser();
            }
            if (u.getIntValue("newuser_coupon") == 1) {
                return Backend.fail("新人券已领取过");
            }
            u.put("newuser_coupon", 1);
            List<String> titles = new ArrayList<>();
            for (JSONObject spec : s.table("newuser_coupons")) {
                titles.add(couponTitle(coupon(s, u.getString("user_id"), spec)));
            }
            notice(s, u.getString("user_id"), 5, "新人券已到账", String.join("、", titles), "");
            return Backend.ok(null, "领取成功");
        });
        b.on("exchange_card/create", req -> {
            JSONObject u = user(s, req);
            String number = req.get("card_number").trim();
            if (u == null) {
                return noUser();
            }
            JSONObject card = s.find("redeem_codes", "card_number", number);
            if (card == null) {
                return Backend.fail("兑换码不存在");
            }
            synchronized (s) {
                if (s.find("exchange_cards", "card_number", number) != null) {
                    return Backend.fail("该兑换码已被使用");
                }
                JSONArray titles = new JSONArray();
                for (int i = 0; i < card.getJSONArray("coupons").size(); i++) {
                    titles.add(couponTitle(coupon(s, u.getString("user_id"), card.getJSONArray("coupons").getJSONObject(i))));
                }
                s.insert("exchange_cards", row("exchange_card_id", (int) s.nextId(), "user_id", u.getString("user_id"), "card_number", number,
                        "coupon_arr", titles, "use_time", Clock.now()));
            }
            return Backend.ok(null, "兑换成功");
        });
        b.on("exchange_card/index", req -> {
            String uid = req.get("user_id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject e : s.where("exchange_cards", e -> uid.equals(e.getString("user_id")))) {
                JSONObject r = new JSONObject(new LinkedHashMap<>(e)); // a copy: the stored row keeps its user_id
                r.remove("user_id");
                rows.add(0, r);
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        });
        b.on("web/web_list", req -> {
            String type = req.has("type") ? req.get("type") : "1";
            JSONArray d = new JSONArray();
            for (JSONObject w : s.where("web_list", w -> type.equals(w.getString("type")))) {
                d.add(row("title", w.getString("title"), "info_id", w.getIntValue("info_id"), "web_url", b.host() + "web/web_detail?id=" + w.getIntValue("info_id")));
            }
            return Backend.ok(d);
        });
        // the update check (HttpCallback2 reads the whole body): the newest build of the seed against the installed one
        b.on("index/force_index", req -> {
            List<JSONObject> builds = s.table("app_versions");
            JSONObject latest = builds.isEmpty() ? null : builds.get(builds.size() - 1);
            JSONObject d = new JSONObject(true);
            d.put("is_update", latest != null && latest.getIntValue("ban_number") > req.getInt("ban_number", 0) ? 1 : 0);
            if (latest != null) {
                d.put("ban_number", latest.getIntValue("ban_number"));
                d.put("version", latest.getString("version"));
                d.put("content", latest.getString("content"));
                d.put("url", b.host() + latest.getString("url"));
            }
            return Backend.ok(d);
        });
        Backend.Handler lian = req -> {
            String uid = req.get("user_id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : s.where("voice_orders", v -> uid.equals(v.getString("user_id")) && v.getIntValue("user_del") == 0)) {
                JSONObject st = s.find("stargazers", "stargazer_id", v.getString("stargazer_id"));
                JSONObject r = row("voice_order_id", v.getString("voice_order_id"), "question_reply_id", text(v, "question_reply_id"),
                        "stargazer_id", v.getString("stargazer_id"), "nickname", st == null ? "" : text(st, "nickname"), "avatar", st == null ? "" : text(st, "avatar"),
                        "sex", st == null ? 0 : st.getIntValue("sex"), "user_id", uid, "pay_zuan", num(v.getDoubleValue("pay_zuan")),
                        "total_time", v.getDoubleValue("total_time"), "order_number", text(v, "order_number"), "create_time", v.getString("create_time"),
                        "is_attention", s.where("follows", f -> uid.equals(f.getString("user_id")) && v.getString("stargazer_id").equals(f.getString("stargazer_id"))).isEmpty() ? 0 : 1);
                JSONObject ev = s.where("reviews", e -> v.getString("voice_order_id").equals(e.getString("voice_order_id"))).stream().findFirst().orElse(null);
                r.put("voice_evaluate", ev == null ? null : row("star_num", ev.getIntValue("score"), "tags", text(ev, "tags"), "content", text(ev, "content"), "zhui_content", text(ev, "reply")));
                rows.add(0, r);
            }
            return Backend.ok(Store.page(rows, page(req), 10));
        };
        b.on("my/my_lian", lian);
        Backend.Handler lianDelete = req -> {
            String uid = req.get("user_id");
            String id = req.get("voice_order_id");
            List<JSONObject> mine = s.where("voice_orders", v -> uid.equals(v.getString("user_id")) && ("-1".equals(id) || id.equals(v.getString("voice_order_id"))));
            if (mine.isEmpty() && !"-1".equals(id)) {
                return Backend.fail("记录不存在");
            }
            mine.forEach(v -> v.put("user_del", 1));
            return Backend.ok(null, "删除成功");
        };
        b.on("my/my_lian_delete", lianDelete);
        b.on("/my/my_lian_delete", lianDelete); // the app's path starts with a slash: .../interfaces//my/my_lian_delete
        b.on("user_order/cesuan_list", req -> {
            String uid = req.get("user_id");
            int shai = req.getInt("shai_type", 2); // 2 all, 3 charts, 4 dice, 5 tarot, 6 quick questions
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject q : s.where("questions", q -> uid.equals(q.getString("user_id")) && (shai == 2 || q.getIntValue("type") == shai - 2))) {
                List<JSONObject> os = s.where("orders", o -> "question".equals(o.getString("kind")) && q.getString("all_id").equals(o.getString("ref")));
                JSONObject o = os.isEmpty() ? null : os.get(os.size() - 1);
                int type = q.getIntValue("type");
                int orderType = type == 2 ? 1 : type == 3 ? 2 : type == 1 ? Math.max(3, q.getIntValue("xingpan_type")) : 0;
                rows.add(0, row("goods_order_id", o != null && o.containsKey("order_id") ? o.getString("order_id") : q.getString("all_id"),
                        "money", o == null ? "0" : num(o.getDoubleValue("amount")), "status", q.getIntValue("paid") == 1 || (o != null && o.getIntValue("status") == 1) ? 1 : 0,
                        "order_title", q.getString("question"), "order_type", orderType, "order_type_title", typeTitle(type), "create_time", q.getString("create_time"),
                        "typeids", q.containsKey("typeids") ? q.getString("typeids") : q.getString("all_id")));
            }
            return Backend.ok(Store.page(rows, 1, Math.max(1, rows.size())));
        });
    }

    // ------------------------------------------------------------------ payments

    /** Marks an order paid once and applies it: recharge fills the wallet, vip extends membership, a question order
     * goes through AskApi.orderPaid. */
    static void markPaid(Store s, String orderNumber) {
        synchronized (s) {
            JSONObject o = s.find("orders", "order_number", orderNumber);
            if (o == null) {
                throw new IllegalArgumentException("no such order: " + orderNumber);
            }
            if (o.getIntValue("status") == 1) {
                return;
            }
            JSONObject u = s.find("users", "user_id", o.getString("user_id"));
            String uid = o.getString("user_id");
            String kind = o.getString("kind");
            if ("recharge".equals(kind) && u != null) {
                int zuan = o.getIntValue("zuan") + (firstRecharge(s, uid) ? o.getIntValue("zeng_zuan") : 0);
                wallet(s, u, zuan, 1, "充值", "");
                notice(s, uid, 7, "充值成功", "您充值的" + zuan + "星钻已到账", "");
            } else if ("vip".equals(kind) && u != null) {
                JSONObject g = s.find("vip_goods", "vip_goods_id", o.getString("ref"));
                int days = g == null ? 30 : g.getIntValue("days");
                LocalDateTime from = vipDays(u) > 0 ? LocalDateTime.parse(u.getString("vip_end_time"), TIME) : LocalDateTime.now();
                u.put("is_vip", 1);
                u.put("vip_end_time", from.plusDays(days).format(TIME));
                if (g != null && g.getIntValue("yg_price") > 0) {
                    wallet(s, u, g.getIntValue("yg_price"), 5, "会员返星钻", "");
                }
                notice(s, uid, 4, "会员开通成功", "会员有效期至" + u.getString("vip_end_time"), "");
            } else if ("question".equals(kind)) {
                AskApi.orderPaid(s, o); // opens the question and uses up its coupon
                return;
            }
            o.put("status", 1);
            o.put("pay_time", Clock.now());
        }
    }

    /** Adds (or with a negative amount takes) 星钻 to the user's balance, kept to two places, and logs it. */
    static void wallet(Store s, JSONObject u, double amount, int type, String title, String aboutId) {
        u.put("zuan_integral", BigDecimal.valueOf(u.getDoubleValue("zuan_integral")).add(BigDecimal.valueOf(amount))
                .setScale(2, RoundingMode.HALF_UP).doubleValue());
        s.insert("wallet_logs", row("id", String.valueOf(s.nextId()), "user_id", u.getString("user_id"), "title", title, "amount", amount,
                "type", type, "about_id", aboutId, "create_time", Clock.now()));
    }

    private static JSONObject order(Store s, JSONObject u, String kind, double amount, String ref) {
        long id = s.nextId();
        return s.insert("orders", row("order_number", "XP" + System.currentTimeMillis() + id, "order_id", String.valueOf(id), "user_id", u.getString("user_id"),
                "kind", kind, "amount", amount, "status", 0, "ref", ref, "create_time", Clock.now()));
    }

    private static boolean firstRecharge(Store s, String uid) {
        return s.where("orders", o -> uid.equals(o.getString("user_id")) && "recharge".equals(o.getString("kind")) && o.getIntValue("status") == 1).isEmpty();
    }

    // ------------------------------------------------------------------ coupons

    /** A coupon for the user from a seed spec {kind, type, price, days}. */
    static JSONObject coupon(Store s, String uid, JSONObject spec) {
        return s.insert("coupons", row("coupon_id", String.valueOf(s.nextId()), "user_id", uid, "kind", spec.getString("kind"), "type", spec.getIntValue("type"),
                "price", spec.getString("price"), "status", 0, "end_time", LocalDate.now().plusDays(Math.max(1, spec.getIntValue("days"))).toString()));
    }

    private static String couponTitle(JSONObject c) {
        int type = c.getIntValue("type");
        String value = type == 0 ? c.getString("price") + "分钟连麦券" : type == 1 ? "免费券" : type == 2 ? c.getString("price") + "折券" : c.getString("price") + "元抵扣券";
        return kindName(c.getString("kind")) + value;
    }

    private static String kindName(String kind) {
        return "touzi".equals(kind) ? "骰子" : "kapai".equals(kind) ? "塔罗" : "zhui".equals(kind) ? "追问" : "星盘";
    }

    /** The screen a coupon is used on (utils.ActivityUtils): dice 1, tarot 2, follow-up questions 4, charts home 0. */
    private static int way(String kind) {
        return "touzi".equals(kind) ? 1 : "kapai".equals(kind) ? 2 : "zhui".equals(kind) ? 4 : 0;
    }

    /** Coupon kinds usable for a question type (ti_type of user_order/get_quiz_price); quick questions take none. */
    private static List<String> kindsFor(String tiType) {
        switch (tiType) {
            case "1":
                return Arrays.asList("touzi");
            case "2":
                return Arrays.asList("kapai");
            case "3":
            case "4":
            case "11":
                return Arrays.asList("xingpan");
            case "12":
                return Arrays.asList("zhui");
            default:
                return new ArrayList<>();
        }
    }

    // ------------------------------------------------------------------ shared helpers

    /** The calling user (user_id field), or null. */
    static JSONObject user(Store s, Req req) {
        return req.has("user_id") ? s.find("users", "user_id", req.get("user_id")) : null;
    }

    /** The answer for an unknown or removed user: the app logs out. */
    static Map<String, Object> noUser() {
        return Backend.code(401, "请先登录", null);
    }

    static void notice(Store s, String uid, int type, String title, String content, String ids) {
        s.insert("notices", row("id", String.valueOf(s.nextId()), "to_user_id", uid, "type", type, "title", title, "content", content, "ids", ids,
                "read", 0, "create_time", Clock.now()));
    }

    /** Whole amounts as "12", others to two places at most ("12.5", "1.35"). */
    static String num(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Days of VIP left (0 when none or over; the flags are cleared then). */
    static int vipDays(JSONObject u) {
        String end = u.getString("vip_end_time");
        if (u.getIntValue("is_vip") != 1 || end == null || end.isEmpty()) {
            return 0;
        }
        LocalDateTime until = LocalDateTime.parse(end, TIME);
        if (!until.isAfter(LocalDateTime.now())) {
            u.put("is_vip", 0);
            return 0;
        }
        return (int) Math.max(1, ChronoUnit.DAYS.between(LocalDate.now(), until.toLocalDate()));
    }

    /** UserBean (my/index, vip_goods/index user). */
    private static JSONObject userBean(Store s, JSONObject u) {
        String uid = u.getString("user_id");
        int left = vipDays(u);
        JSONObject d = new JSONObject(true);
        d.put("nickname", text(u, "nickname"));
        d.put("avatar", text(u, "avatar"));
        d.put("constellation", text(u, "constellation").isEmpty() ? s.where("profiles", p -> uid.equals(p.getString("user_id")) && "1".equals(p.getString("is_my")))
                .stream().map(p -> text(p, "constellation")).findFirst().orElse("") : text(u, "constellation"));
        d.put("username", text(u, "username"));
        d.put("card_id", uid);
        d.put("is_vip", left > 0 ? 1 : 0);
        d.put("vip_end_time", left > 0 ? u.getString("vip_end_time") : "");
        d.put("left_days", left);
        d.put("free_minute", String.valueOf(u.getIntValue("free_minute")));
        d.put("zuan_integral", num(u.getDoubleValue("zuan_integral")));
        d.put("zuan_price", text(config(s), "zuan_price"));
        d.put("profile_count", s.where("profiles", p -> uid.equals(p.getString("user_id"))).size());
        d.put("is_message", u.containsKey("is_message") ? u.getIntValue("is_message") : 1);
        int unread = s.where("notices", n -> uid.equals(n.getString("to_user_id")) && n.getIntValue("read") == 0).size();
        d.put("message_red", unread == 0 ? "" : String.valueOf(unread));
        d.put("stargazer_state", u.getIntValue("stargazer_state"));
        d.put("stargazer_id", text(u, "stargazer_id"));
        d.put("srongyun_token", text(u, "srongyun_token"));
        d.put("rongyun_token", text(u, "rongyun_token"));
        JSONArray follows = new JSONArray();
        for (JSONObject f : s.where("follows", f -> uid.equals(f.getString("user_id")))) {
            JSONObject st = starRow(s, f.getString("stargazer_id"), uid);
            follows.add(row("stargazer_id", st.getString("stargazer_id"), "nickname", st.getString("nickname"), "avatar", st.getString("avatar")));
        }
        d.put("my_attention_list", follows);
        return d;
    }

    /** A FollowBean row for a stargazer as the user sees it. */
    private static JSONObject starRow(Store s, String sid, String uid) {
        JSONObject st = s.find("stargazers", "stargazer_id", sid);
        boolean follows = !s.where("follows", f -> uid.equals(f.getString("user_id")) && sid.equals(f.getString("stargazer_id"))).isEmpty();
        return row("stargazer_id", sid, "nickname", st == null ? "" : text(st, "nickname"), "avatar", st == null ? "" : text(st, "avatar"),
                "is_vip", 0, "is_attention_him", follows ? 1 : 0);
    }

    private static String typeTitle(int type) {
        return type == 1 ? "星盘" : type == 2 ? "骰子" : type == 3 ? "塔罗" : "快问";
    }

    private static JSONObject config(Store s) {
        return s.table("wallet_config").isEmpty() ? new JSONObject() : s.table("wallet_config").get(0);
    }

    private static int page(Req req) {
        return Math.max(1, req.getInt("page", 1));
    }

    private static String text(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null ? "" : v;
    }

    static JSONObject row(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }
}
