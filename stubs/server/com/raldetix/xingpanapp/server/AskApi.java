/*
 * Backend stand-in: divination and questions (notes/endpoints.md §5 question paths, §6), question
 * orders and payment (§7), the asker's question list, detail and ratings (§8). A question is a row
 * of the shared `questions` table (open to stargazers once paid), its answers are rows of
 * `answers`; dice rolls, tarot draws and quiz prices come from the seed.
 */
package com.raldetix.xingpanapp.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class AskApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** questions.type (1 chart, 2 dice, 3 tarot, 4 quick) as the app's detail pages number it, and its name. */
    private static final int[] APP_TYPE = {0, 3, 1, 2, 0};
    private static final String[] TYPE_TITLE = {"", "星盘", "骰子", "卡牌", "快问"};

    private AskApi() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ------------------------------------------------------------------ asking about a chart
        b.on("xingpan_record/question_submit", req -> {
            JSONObject rec = s.find("xingpan_records", "xingpan_record_id", req.get("xingpan_record_id"));
            if (rec == null) {
                return Backend.fail("请先生成星盘");
            }
            JSONObject q = newQuestion(s, req, 1);
            if (q == null) {
                return Backend.fail("请输入问题");
            }
            q.put("xingpan_record_id", rec.getString("xingpan_record_id"));
            q.put("xingpan_type", req.has("type") ? req.get("type") : rec.getString("type"));
            return Backend.ok(orderRef(q));
        });
        b.on("xingpan_record/evaluationcombination_question", req -> {
            if (s.find("yuanfen_records", "yuanfen_record_id", req.get("yuanfen_record_id")) == null) {
                return Backend.fail("缘分记录不存在");
            }
            if (req.get("question").trim().length() < 5) {
                return Backend.fail("问题至少5个字");
            }
            JSONObject q = newQuestion(s, req, 1);
            q.put("yuanfen_record_id", req.get("yuanfen_record_id"));
            return Backend.ok(orderRef(q));
        });

        // ------------------------------------------------------------------ dice
        b.on("dice_record/get_data", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject f : s.where("dice_faces", f -> "constellation".equals(f.getString("kind")))) {
                JSONObject o = new JSONObject(true);
                o.put("id", f.getString("id"));
                o.put("title", f.getString("title"));
                o.put("picurl", f.getString("picurl"));
                out.add(o);
            }
            return Backend.ok(out);
        });
        b.on("dice_record/dice_create", req -> {
            JSONObject q = newQuestion(s, req, 2);
            if (q == null) {
                return Backend.fail("请输入问题");
            }
            JSONObject dice = roll(s, req.get("user_id"));
            attach(q, dice, "dice_id");
            JSONObject d = diceFaces(s, dice);
            d.putAll(orderRef(q));
            return Backend.ok(d);
        });
        b.on("dice_record/dice_create_new", req -> Backend.ok(diceFaces(s, roll(s, req.get("user_id")))));
        b.on("dice_record/dice_update", req -> {
            JSONObject dice = s.find("dice_records", "dice_id", req.get("dice_id"));
            if (dice == null) {
                return Backend.fail("请先掷骰子");
            }
            JSONObject q = newQuestion(s, req, 2);
            if (q == null) {
                return Backend.fail("请输入问题");
            }
            attach(q, dice, "dice_id");
            return Backend.ok(orderRef(q));
        });
        b.on("dice_record/dice_detail", req -> {
            JSONObject dice = s.find("dice_records", "dice_id", req.get("dice_id"));
            if (dice == null) {
                return Backend.fail("记录不存在");
            }
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"constellation", "house", "planet"}) {
                JSONObject f = s.find("dice_faces", "id", dice.getString(k + "_id"));
                d.put(k, f.getString("title"));
                d.put(k + "_picurl", f.getString("picurl"));
                d.put(k + "_content", f.getJSONArray("content"));
            }
            d.put("question", dice.getInteger("all_id"));
            return Backend.ok(d);
        });

        // ------------------------------------------------------------------ tarot
        b.on("tarot_record/tarot_create", req -> {
            List<JSONObject> deck = new ArrayList<>(s.table("tarot_cards"));
            Collections.shuffle(deck, RANDOM);
            JSONObject t = new JSONObject(true);
            t.put("tarot_id", String.valueOf(s.nextId()));
            t.put("user_id", req.get("user_id"));
            t.put("create_time", Clock.now());
            for (int i = 1; i <= 3; i++) {
                t.put("card" + i + "_id", deck.get(i - 1).getString("id"));
                t.put("card" + i + "_negative", RANDOM.nextBoolean() ? "1" : "2");
            }
            s.insert("tarot_records", t);
            JSONObject d = tarotCards(s, t);
            d.put("tarot_id", t.getString("tarot_id"));
            // true: the result screen offers asking about the draw (the stand-in has no store-review mode)
            d.put("oppp_flag", true);
            return Backend.ok(d);
        });
        b.on("tarot_record/question_category", req -> Backend.ok(s.table("tarot_categories")));
        b.on("tarot_record/question", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject q : s.where("tarot_questions", q -> q.getString("category_id").equals(req.get("category_id")))) {
                JSONObject o = new JSONObject(true);
                o.put("title", q.getString("title"));
                o.put("question_id", q.getString("question_id"));
                out.add(o);
            }
            return Backend.ok(out);
        });
        b.on("tarot_record/tarot_update", req -> {
            JSONObject t = s.find("tarot_records", "tarot_id", req.get("tarot_id"));
            if (t == null) {
                return Backend.fail("请先抽取卡牌");
            }
            JSONObject q = newQuestion(s, req, 3);
            if (q == null) {
                return Backend.fail("请输入问题");
            }
            t.put("user_id", req.get("user_id"));
            attach(q, t, "tarot_id");
            return Backend.ok(orderRef(q));
        });

        // ------------------------------------------------------------------ quick questions
        b.on("question_all/kuaiwen_index", req -> Backend.ok(s.table("kuaiwen_config").get(0)));
        b.on("question_all/data_list", req -> Backend.ok(s.table("kuaiwen_config").get(0)));
        b.on("question_all/create", req -> {
            JSONObject q = newQuestion(s, req, 4);
            if (q == null) {
                return Backend.fail("请输入问题");
            }
            q.put("tags", req.get("tags"));
            return Backend.ok(orderRef(q));
        });

        // ------------------------------------------------------------------ orders and payment
        b.on("user_order/get_quiz_price", req -> {
            String ti = req.get("ti_type");
            boolean fresh = isNewAsker(s, req.get("user_id"));
            int coupons = couponsFor(s, req.get("user_id"), ti).size();
            JSONArray out = new JSONArray();
            for (JSONObject p : s.where("quiz_prices", p -> p.getString("ti_type").equals(ti))) {
                JSONObject o = new JSONObject(true);
                o.putAll(p);
                o.put("money", price(p, fresh).toPlainString());
                o.put("user_is_new", fresh ? 1 : 0);
                o.put("is_new", fresh ? 1 : 0);
                o.put("cp_num", coupons);
                out.add(o);
            }
            return Backend.ok(out);
        });
        b.on("user_order/generating_order", req -> {
            String uid = req.get("user_id");
            JSONObject user = s.find("users", "user_id", uid);
            JSONObject q = s.find("questions", "all_id", req.get("typeids"));
            if (user == null || q == null || !uid.equals(q.getString("user_id"))) {
                return Backend.fail("问题不存在");
            }
            if (q.getIntValue("paid") == 1) {
                return Backend.fail("该问题已支付");
            }
            JSONObject p = s.find("quiz_prices", "quiz_price_id", req.get("quiz_price_id"));
            if (p == null) {
                return Backend.fail("请选择解答方式");
            }
            BigDecimal money = price(p, isNewAsker(s, uid));
            JSONObject coupon = null;
            if (req.has("user_coupon_id")) {
                coupon = s.find("coupons", "coupon_id", req.get("user_coupon_id"));
                if (coupon == null || !couponsFor(s, uid, p.getString("ti_type")).contains(coupon)) {
                    return Backend.fail("优惠券不可用");
                }
                money = discount(money, coupon);
            }
            JSONObject order = new JSONObject(true);
            String orderId = String.valueOf(s.nextId());
            order.put("order_number", "XP" + orderId);
            order.put("order_id", orderId);
            order.put("user_id", uid);
            order.put("kind", "question");
            order.put("amount", money.doubleValue());
            order.put("status", 0);
            order.put("ref", q.getString("all_id"));
            order.put("title", p.getString("title"));
            order.put("coupon_id", coupon == null ? "" : coupon.getString("coupon_id"));
            order.put("create_time", Clock.now());
            s.insert("orders", order);
            q.put("order_number", order.getString("order_number"));
            q.put("quiz_price_id", p.getString("quiz_price_id"));
            q.put("money", money.toPlainString());
            q.put("num", p.getIntValue("stargazer_count"));
            q.put("jie_type", p.getIntValue("type"));
            if (req.has("stargazer_id")) {
                q.put("stargazer_id", req.get("stargazer_id"));
                q.put("directed", 1);
            }
            if (req.has("zhui_order_id")) {
                q.put("zhui_order_id", req.get("zhui_order_id"));
            }
            if (money.signum() <= 0) {
                orderPaid(s, order);
            }
            JSONObject d = new JSONObject(true);
            d.put("order_number", order.getString("order_number"));
            d.put("order_id", orderId);
            d.put("single_type", req.get("single_type"));
            d.put("money", money.toPlainString());
            d.put("zuan_integral", balance(user).doubleValue());
            return Backend.ok(d, "下单成功");
        });
        b.on("user_order/pay", req -> {
            JSONObject order = s.find("orders", "order_number", req.get("order_number"));
            JSONObject user = s.find("users", "user_id", req.get("user_id"));
            JSONObject d = new JSONObject(true);
            d.put("pay_money", order == null ? "0" : money(order.getBigDecimal("amount")));
            d.put("zuan_integral", user == null ? "0" : money(balance(user)));
            if (order == null || user == null || !order.getString("user_id").equals(user.getString("user_id"))) {
                return Backend.code(400, "订单不存在", d);
            }
            if (order.getIntValue("status") == 1) {
                return Backend.code(400, "订单已支付", d);
            }
            BigDecimal left = balance(user).subtract(order.getBigDecimal("amount"));
            if (left.signum() < 0) {
                return Backend.code(400, "余额不足", d);
            }
            MineApi.wallet(s, user, order.getBigDecimal("amount").negate().doubleValue(), 4,
                    order.containsKey("title") ? "提问：" + order.getString("title") : "余额支付", order.getString("ref"));
            orderPaid(s, order);
            d.put("zuan_integral", money(left));
            return Backend.ok(d, "支付成功");
        });
        b.on("wxpay/newpay", req -> {
            JSONObject order = unpaid(s, req);
            if (order == null) {
                return Backend.fail("订单不存在或已支付");
            }
            JSONObject d = new JSONObject(true);
            // The appid, partnerid and prepayid are fixed or built from the order number here, and
            // the sign is only the hex String.hashCode of the order number plus the nonce. No
            // prepay order is placed with WeChat Pay, and no merchant-key signature is computed. A
            // real WeChat Pay app payment gets its prepayid from WeChat and signs these fields
            // with the merchant key. Nothing in this handler marks the order paid.
            d.put("appid", "wx_standin");
            d.put("partnerid", "standin");
            d.put("prepayid", "prepay_" + order.getString("order_number"));
            d.put("noncestr", Long.toHexString(RANDOM.nextLong()));
            d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.put("sign", Integer.toHexString((order.getString("order_number") + d.getString("noncestr")).hashCode()));
            return Backend.ok(d);
        });
        b.on("alipay/getOrderString", req -> {
            JSONObject order = unpaid(s, req);
            if (order == null) {
                return Backend.fail("订单不存在或已支付");
            }
            JSONObject d = new JSONObject(true);
            // The order string carries only out_trade_no, total_amount and body, joined without
            // URL-encoding. It has no app_id, method or sign, unlike a real Alipay app-payment
            // order string, which the merchant server signs before the app passes it on. As with
            // the WeChat handler, the order stays unpaid.
            d.put("orderString", "out_trade_no=" + order.getString("order_number") + "&total_amount="
                    + money(order.getBigDecimal("amount")) + "&body=" + req.get("body"));
            return Backend.ok(d);
        });

        // ------------------------------------------------------------------ the asker's questions
        b.on("my/my_question_list", req -> {
            String uid = req.get("user_id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject q : s.where("questions", q -> uid.equals(q.getString("user_id")) && q.getIntValue("user_deleted") == 0)) {
                List<JSONObject> answers = answersOf(s, q);
                JSONObject r = new JSONObject(true);
                r.put("all_id", q.getIntValue("all_id"));
                r.put("goods_order_id", q.getString("all_id"));
                r.put("question", q.getString("question"));
                r.put("status", userStatus(s, q, answers));
                r.put("type", APP_TYPE[q.getIntValue("type")]);
                r.put("type_title", TYPE_TITLE[q.getIntValue("type")]);
                r.put("jie_type", q.getIntValue("jie_type"));
                r.put("unread_count", Math.max(0, answers.size() - q.getIntValue("user_seen")));
                r.put("yijie_count", answers.size());
                r.put("stargazer_count", q.getIntValue("num"));
                r.put("create_time", q.getString("create_time"));
                rows.add(0, r);
            }
            return Backend.ok(Store.page(rows, Math.max(1, req.getInt("page", 1)), Math.max(10, rows.size())));
        });
        b.on("my/my_question_delete", req -> {
            String uid = req.get("user_id");
            String id = req.get("goods_order_id");
            int n = 0;
            for (JSONObject q : s.where("questions", q -> uid.equals(q.getString("user_id")) && q.getIntValue("user_deleted") == 0
                    && ("-1".equals(id) || q.getString("all_id").equals(id)))) {
                int st = userStatus(s, q, answersOf(s, q));
                if (st >= 2) {
                    q.put("user_deleted", 1);
                    n++;
                }
            }
            return n > 0 ? Backend.ok(null, "删除成功") : Backend.fail("没有可删除的记录");
        });
        b.on("star_my/all_detail", req -> {
            JSONObject q = s.find("questions", "all_id", req.get("question_reply_id"));
            if (q == null) {
                return Backend.fail("问题不存在");
            }
            String uid = req.get("user_id");
            boolean mine = uid.equals(q.getString("user_id"));
            List<JSONObject> answers = answersOf(s, q);
            if (mine) {
                q.put("user_seen", answers.size());
            }
            JSONObject d = new JSONObject(true);
            d.put("type", APP_TYPE[q.getIntValue("type")]);
            d.put("jie_type", Math.max(1, q.getIntValue("jie_type")));
            d.put("status", userStatus(s, q, answers));
            String created = q.getString("create_time");
            d.put("create_time", created);
            d.put("month_time", created.length() >= 16 ? created.substring(5, 16) : created);
            d.put("question", q.getString("question"));
            d.put("money", q.containsKey("money") ? q.getString("money") : "0");
            d.put("alnum", answers.size());
            d.put("num", Math.max(1, q.getIntValue("num")));
            d.put("question_reply_id", q.getIntValue("all_id"));
            d.put("order_id", q.getString("all_id"));
            String sid = q.getString("stargazer_id");
            d.put("stargazer_id", sid != null && sid.matches("\\d+") ? Integer.valueOf(sid) : null);
            JSONObject rec = s.find("xingpan_records", "xingpan_record_id", q.getString("xingpan_record_id"));
            d.put("svg_url", rec == null ? "" : ChartApi.svgUrl(b, rec));
            JSONObject dice = s.find("dice_records", "dice_id", q.getString("dice_id"));
            if (dice != null) {
                JSONObject sz = new JSONObject(true);
                sz.put("id", dice.getIntValue("dice_id"));
                for (String k : new String[]{"constellation", "house", "planet"}) {
                    JSONObject f = s.find("dice_faces", "id", dice.getString(k + "_id"));
                    sz.put(k, f.getString("title"));
                    sz.put(k + "_picurl", f.getString("picurl"));
                    sz.put(k + "_content", String.join("\n", f.getJSONArray("content").toJavaList(String.class)));
                }
                d.put("shaizi", sz);
            }
            JSONObject tarot = s.find("tarot_records", "tarot_id", q.getString("tarot_id"));
            if (tarot != null) {
                JSONObject cards = tarotCards(s, tarot);
                JSONObject kp = new JSONObject(true);
                kp.put("id", tarot.getIntValue("tarot_id"));
                for (int i = 1; i <= 3; i++) {
                    kp.put("card" + i + "_title", cards.getString("card" + i + "_title"));
                    kp.put("card" + i + "_picurl", cards.getString("card" + i + "_picurl"));
                    kp.put("card" + i + "_negative", tarot.getIntValue("card" + i + "_negative"));
                    kp.put("card" + i + "_content", cards.getJSONObject("card" + i + "_content").getString("explain"));
                }
                d.put("kapai", kp);
            }
            JSONArray replies = new JSONArray();
            for (JSONObject a : answers) {
                JSONObject star = s.find("stargazers", "stargazer_id", a.getString("stargazer_id"));
                JSONObject review = reviewOf(s, "answer_id", a.getString("answer_id"));
                JSONObject r = new JSONObject(true);
                r.put("id", a.getIntValue("answer_id"));
                r.put("record_id", a.getIntValue("answer_id"));
                r.put("order_id", q.getString("all_id"));
                r.put("stargazer_id", a.getString("stargazer_id"));
                r.put("nickname", star == null ? "" : star.getString("nickname"));
                r.put("avatar", star == null ? "" : star.getString("avatar"));
                r.put("reply_voice_url", a.getString("voice_url"));
                r.put("reply_voice_seconds", a.getIntValue("voice_second"));
                r.put("da_type", 2);
                r.put("create_time", a.getString("create_time"));
                r.put("get_money", a.containsKey("get_money") ? a.getString("get_money") : "");
                r.put("star_num", review == null ? 0 : review.getFloatValue("score"));
                r.put("tags", review == null ? "" : review.getString("tags"));
                r.put("user_evaluate", review == null ? "" : review.getString("content"));
                r.put("evaluate_id", review == null ? "" : review.getString("id"));
                r.put("zhui_content", review == null || review.getString("reply") == null ? "" : review.getString("reply"));
                r.put("zhui_order", followUp(s, q, a.getString("stargazer_id"), star));
                r.put("is_attention", s.where("follows", f -> uid.equals(f.getString("user_id"))
                        && a.getString("stargazer_id").equals(f.getString("stargazer_id"))).isEmpty() ? 0 : 1);
                r.put("is_can_listen", mine ? 1 : 0);
                replies.add(r);
            }
            d.put("reply_arr", replies);
            return Backend.ok(d);
        });

        b.on("my/my_question_detail", req -> { // the older detail page (WendaDetailsActivity)
            JSONObject q = s.find("questions", "all_id", req.get("goods_order_id"));
            if (q == null || !req.get("user_id").equals(q.getString("user_id"))) {
                return Backend.fail("问题不存在");
            }
            JSONObject d = new JSONObject(true);
            d.put("create_time", q.getString("create_time"));
            d.put("goods_order_id", q.getIntValue("all_id"));
            d.put("order_type", q.getString("type"));
            d.put("question", q.getString("question"));
            d.put("typeids", q.getString("all_id"));
            JSONArray replies = new JSONArray();
            for (JSONObject a : answersOf(s, q)) {
                JSONObject star = s.find("stargazers", "stargazer_id", a.getString("stargazer_id"));
                JSONObject review = reviewOf(s, "answer_id", a.getString("answer_id"));
                JSONObject r = new JSONObject(true);
                r.put("question_reply_id", a.getString("answer_id"));
                r.put("stargazer_id", a.getString("stargazer_id"));
                r.put("nickname", star == null ? "" : star.getString("nickname"));
                r.put("avatar", star == null ? "" : star.getString("avatar"));
                r.put("reply_voice_url", a.getString("voice_url"));
                r.put("reply_voice_seconds", a.getIntValue("voice_second"));
                r.put("create_jin", a.getString("create_time"));
                r.put("da_type", 2);
                r.put("star_num", review == null ? 0 : review.getIntValue("score"));
                r.put("content", review == null ? "" : review.getString("content"));
                r.put("zhui_order", followUp(s, q, a.getString("stargazer_id"), star));
                replies.add(r);
            }
            d.put("reply_arr", replies);
            return Backend.ok(d);
        });

        // ------------------------------------------------------------------ ratings
        b.on("evaluate/evaluate_star_tag", req -> Backend.ok(s.table("evaluate_tags").get(0)));
        b.on("voice_evaluate/voice_evaluate_find", req -> {
            String id = req.get("voice_order_id");
            String uid = req.get("user_id");
            JSONObject q = s.find("questions", "all_id", id);
            JSONObject a = q == null ? s.find("answers", "answer_id", id) : null; // the older question detail asks with a reply's id
            if (a != null) {
                q = s.find("questions", "all_id", a.getString("all_id"));
            }
            if (q != null) {
                if (!uid.equals(q.getString("user_id"))) {
                    return Backend.fail("只能评价自己的问题");
                }
                return answersOf(s, q).isEmpty() ? Backend.fail("还没有达人解答") : Backend.ok(null);
            }
            JSONObject v = s.find("voice_orders", "voice_order_id", id);
            if (v == null || !uid.equals(v.getString("user_id"))) {
                return Backend.fail("订单不存在");
            }
            return reviewOf(s, "voice_order_id", id) != null ? Backend.fail("已评价过了") : Backend.ok(null);
        });
        b.on("evaluate/evaluate_create", req -> {
            String uid = req.get("user_id");
            JSONObject a = s.find("answers", "answer_id", req.get("question_reply_id"));
            JSONObject q = a == null ? null : s.find("questions", "all_id", a.getString("all_id"));
            if (q == null || !uid.equals(q.getString("user_id"))) {
                return Backend.fail("解答不存在");
            }
            if (reviewOf(s, "answer_id", a.getString("answer_id")) != null) {
                return Backend.fail("已评价过了");
            }
            String bad = review(s, req, a.getString("stargazer_id"), q.getString("all_id"), "answer_id", a.getString("answer_id"));
            if (bad != null) {
                return Backend.fail(bad);
            }
            JSONArray lines = new JSONArray();
            if (!claimedAppstore(s, uid)) {
                for (JSONObject c : s.table("appstore_coupons")) {
                    lines.add(c.getString("title"));
                }
            }
            return Backend.ok(lines, "评价成功");
        });
        b.on("voice_evaluate/voice_evaluate_create", req -> {
            String uid = req.get("user_id");
            String id = req.get("voice_order_id");
            JSONObject v = s.find("voice_orders", "voice_order_id", id);
            if (v == null || !uid.equals(v.getString("user_id"))) {
                return Backend.fail("订单不存在");
            }
            if (reviewOf(s, "voice_order_id", id) != null) {
                return Backend.fail("已评价过了");
            }
            String bad = review(s, req, v.getString("stargazer_id"), "", "voice_order_id", id);
            if (bad != null) {
                return Backend.fail(bad);
            }
            Map<String, Object> answer = Backend.ok(null, "评价成功");
            answer.put("give_coupon", claimedAppstore(s, uid) ? 0 : 1);
            return answer;
        });
        b.on("Evaluate/coupon_app_check", req -> {
            if (claimedAppstore(s, req.get("user_id"))) {
                return Backend.fail("已领取过好评优惠券");
            }
            List<String> titles = new ArrayList<>();
            for (JSONObject c : s.table("appstore_coupons")) {
                titles.add(c.getString("title"));
            }
            return Backend.ok("去应用市场好评，即可领取：" + String.join("、", titles));
        });
        b.on("Coupon/appstore_coupon_get", req -> {
            String uid = req.get("user_id");
            if (s.find("users", "user_id", uid) == null) {
                return Backend.fail("请先登录");
            }
            if (claimedAppstore(s, uid)) {
                return Backend.fail("已领取过好评优惠券");
            }
            for (JSONObject c : s.table("appstore_coupons")) {
                JSONObject row = new JSONObject(true);
                row.put("coupon_id", String.valueOf(s.nextId()));
                row.put("user_id", uid);
                row.put("kind", c.getString("kind"));
                row.put("type", c.getIntValue("type"));
                row.put("price", c.getString("price"));
                row.put("title", c.getString("title"));
                row.put("status", 0);
                row.put("end_time", java.time.LocalDate.now().plusDays(c.getIntValue("days")).toString());
                row.put("source", "appstore");
                s.insert("coupons", row);
            }
            return Backend.ok(null, "领取成功");
        });
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Marks an order paid and, for a question order, opens the question to stargazers and uses up
     * its coupon. Every path that pays an order (balance, free, the test's markPaid) goes through it.
     */
    static void orderPaid(Store s, JSONObject order) {
        order.put("status", 1);
        order.put("pay_time", Clock.now());
        if (!"question".equals(order.getString("kind"))) {
            return;
        }
        JSONObject q = s.find("questions", "all_id", order.getString("ref"));
        if (q != null) {
            q.put("paid", 1);
            q.put("pay_time", Clock.now());
        }
        JSONObject c = s.find("coupons", "coupon_id", order.getString("coupon_id"));
        if (c != null) {
            c.put("status", 1);
        }
    }

    /** A new, unpaid question of the asking user, or null when the question text is empty. */
    private static JSONObject newQuestion(Store s, Req req, int type) {
        String text = req.get("question").trim();
        if (text.isEmpty()) {
            return null;
        }
        JSONObject q = new JSONObject(true);
        q.put("all_id", s.nextId());
        q.put("user_id", req.get("user_id"));
        q.put("type", type);
        q.put("question", text);
        q.put("create_time", Clock.now());
        q.put("alnum", 0);
        q.put("num", 1);
        q.put("is_privacy", "1".equals(req.get("is_privacy")) ? "1" : "0");
        q.put("order_number", "");
        q.put("paid", 0);
        q.put("stargazer_id", "");
        q.put("status", 0);
        q.put("jie_type", 1);
        return s.insert("questions", q);
    }

    /** What the app carries to the price page: order_type (the question kind) and typeids (its id). */
    private static JSONObject orderRef(JSONObject q) {
        JSONObject d = new JSONObject(true);
        d.put("order_type", q.getString("type"));
        d.put("typeids", q.getString("all_id"));
        return d;
    }

    private static void attach(JSONObject q, JSONObject record, String key) {
        q.put(key, record.getString(key));
        record.put("all_id", q.getLongValue("all_id"));
    }

    private static JSONObject roll(Store s, String userId) {
        JSONObject dice = new JSONObject(true);
        dice.put("dice_id", String.valueOf(s.nextId()));
        dice.put("user_id", userId);
        dice.put("create_time", Clock.now());
        for (String k : new String[]{"constellation", "house", "planet"}) {
            List<JSONObject> faces = s.where("dice_faces", f -> k.equals(f.getString("kind")));
            dice.put(k + "_id", faces.get(RANDOM.nextInt(faces.size())).getString("id"));
        }
        return s.insert("dice_records", dice);
    }

    private static JSONObject diceFaces(Store s, JSONObject dice) {
        JSONObject d = new JSONObject(true);
        d.put("dice_id", dice.getString("dice_id"));
        for (String k : new String[]{"constellation", "house", "planet"}) {
            JSONObject f = s.find("dice_faces", "id", dice.getString(k + "_id"));
            d.put(k, f.getString("title"));
            d.put(k + "_picurl", f.getString("picurl"));
        }
        return d;
    }

    /** card1..3 title ("…正位"/"…逆位"), picurl, negative ("1" upright, "2" reversed) and texts. */
    private static JSONObject tarotCards(Store s, JSONObject t) {
        JSONObject d = new JSONObject(true);
        for (int i = 1; i <= 3; i++) {
            JSONObject c = s.find("tarot_cards", "id", t.getString("card" + i + "_id"));
            String neg = t.getString("card" + i + "_negative");
            d.put("card" + i + "_title", c.getString("title") + ("1".equals(neg) ? "正位" : "逆位"));
            d.put("card" + i + "_picurl", c.getString("picurl"));
            d.put("card" + i + "_negative", neg);
            JSONObject content = new JSONObject(true);
            for (String k : new String[]{"explain", "affection", "love", "work", "friend"}) {
                content.put(k, c.getString(k));
            }
            d.put("card" + i + "_content", content);
        }
        return d;
    }

    private static List<JSONObject> answersOf(Store s, JSONObject q) {
        return s.where("answers", a -> q.getString("all_id").equals(a.getString("all_id")));
    }

    /** The asker's view: 0 unpaid, 1 waiting for answers, 2 answered (to rate), 3 all rated, 4 refunded. */
    private static int userStatus(Store s, JSONObject q, List<JSONObject> answers) {
        if (q.getIntValue("refunded") == 1) {
            return 4;
        }
        if (q.getIntValue("paid") == 0) {
            return 0;
        }
        if (answers.isEmpty() || (answers.size() < Math.max(1, q.getIntValue("num")) && q.getIntValue("status") != 2)) {
            return 1;
        }
        for (JSONObject a : answers) {
            if (reviewOf(s, "answer_id", a.getString("answer_id")) == null) {
                return 2;
            }
        }
        return 3;
    }

    private static JSONObject followUp(Store s, JSONObject q, String stargazerId, JSONObject star) {
        for (JSONObject f : s.where("questions", f -> q.getString("all_id").equals(f.getString("zhui_order_id"))
                && stargazerId.equals(f.getString("stargazer_id")) && f.getIntValue("paid") == 1)) {
            JSONObject z = new JSONObject(true);
            z.put("question", f.getString("question"));
            z.put("zhui_stargazer", star == null ? "" : star.getString("nickname"));
            z.put("goods_order_id", f.getString("all_id"));
            z.put("avatar", star == null ? "" : star.getString("avatar"));
            z.put("typeids", f.getIntValue("all_id"));
            return z;
        }
        return null;
    }

    private static JSONObject reviewOf(Store s, String field, String id) {
        return s.find("reviews", field, id);
    }

    /** Stores a review; null when stored, else the message to show. */
    private static String review(Store s, Req req, String stargazerId, String allId, String field, String id) {
        int score = req.getInt("star_num", 0);
        if (score < 1 || score > 5) {
            return "请选择评分";
        }
        JSONObject r = new JSONObject(true);
        r.put("id", String.valueOf(s.nextId()));
        r.put("user_id", req.get("user_id"));
        r.put("stargazer_id", stargazerId);
        r.put("all_id", allId);
        r.put(field, id);
        r.put("score", score);
        r.put("tags", req.get("tags"));
        r.put("content", req.get("content"));
        r.put("reply", "");
        r.put("hidden", 0);
        r.put("create_time", Clock.now());
        s.insert("reviews", r);
        return null;
    }

    private static boolean claimedAppstore(Store s, String userId) {
        return !s.where("coupons", c -> userId.equals(c.getString("user_id")) && "appstore".equals(c.getString("source"))).isEmpty();
    }

    /** A user asks at the new-user price until one of their question orders is paid. */
    private static boolean isNewAsker(Store s, String userId) {
        return s.where("orders", o -> userId.equals(o.getString("user_id")) && "question".equals(o.getString("kind"))
                && o.getIntValue("status") == 1).isEmpty();
    }

    private static BigDecimal price(JSONObject p, boolean fresh) {
        String v = fresh && p.containsKey("new_money") ? p.getString("new_money") : p.getString("money");
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
    }

    /** The coupon kind that pays for a ti_type: 1 dice, 2 tarot, 3/4/11 chart, 12 follow-up. */
    private static List<JSONObject> couponsFor(Store s, String userId, String tiType) {
        String kind = "1".equals(tiType) ? "touzi" : "2".equals(tiType) ? "kapai" : "12".equals(tiType) ? "zhui"
                : "3".equals(tiType) || "4".equals(tiType) || "11".equals(tiType) ? "xingpan" : "";
        String today = Clock.today();
        return s.where("coupons", c -> userId.equals(c.getString("user_id")) && kind.equals(c.getString("kind"))
                && c.getIntValue("status") == 0 && c.getIntValue("type") != 0
                && (c.getString("end_time") == null || c.getString("end_time").isEmpty() || c.getString("end_time").compareTo(today) >= 0));
    }

    /** Coupon types: 1 free, 2 discount in tenths ("8" = 80%), 3 amount off. */
    private static BigDecimal discount(BigDecimal money, JSONObject coupon) {
        if (coupon.getIntValue("type") == 1) { // a free coupon's price is a label ("免费")
            return BigDecimal.ZERO.setScale(2);
        }
        BigDecimal price = coupon.getBigDecimal("price") == null ? BigDecimal.ZERO : coupon.getBigDecimal("price");
        switch (coupon.getIntValue("type")) {
            case 2:
                return money.multiply(price).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
            case 3:
                return money.subtract(price).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
            default:
                return money;
        }
    }

    private static BigDecimal balance(JSONObject user) {
        BigDecimal v = user.getBigDecimal("zuan_integral");
        return v == null ? BigDecimal.ZERO : v;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JSONObject unpaid(Store s, Req req) {
        JSONObject order = s.find("orders", "order_number", req.get("order_number"));
        return order == null || order.getIntValue("status") == 1 || !req.get("user_id").equals(order.getString("user_id")) ? null : order;
    }
}
