/*
 * Backend stand-in: profiles and charts (notes/endpoints.md §5). Profiles are stored per user; a
 * chart is a stored record (xingpan_records) of the chart type, the profile(s) and the moment
 * asked for, shown on the stand-in's own page xingpan_record/get_svg_show/id/<id>.html. No
 * astronomy: the sun sign comes from the birth date, texts and options from the seed.
 */
package com.raldetix.xingpanapp.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Registers the profile and chart paths on the backend, and its handlers read and write the
 * store's tables: profiles, xingpan_records, chart_settings and yuanfen_records, plus seeded ones
 * such as chart_types. The chart generators, svgPage and analysis all work from the
 * xingpan_records row that chart() inserts, whose id is what svg_url and the analysis calls carry.
 * Scores, aspects and texts are taken from hashes and seed rows; no planet position is computed
 * anywhere.
 */
final class ChartApi {
    private ChartApi() {
    }

    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
            "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final int[] SIGN_CUT = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /** The profile fields the app sends on create/update and reads back. */
    private static final String[] PROFILE_FIELDS = {"avatar", "nickname", "people_id", "sex", "tz_id", "notice", "b_type",
            "b_prov", "b_city", "b_area", "b_f_place", "longitude", "latitude", "l_type", "l_prov", "l_city", "l_area",
            "l_f_place", "l_longitude", "l_latitude", "bd_type", "birthday"};
    private static final String[] CHART_PATHS = {"chart_natal_create", "chart_transit_create", "chart_thirdprogressed_create",
            "chart_secondarylimit_create", "chart_lunarreturn_create", "chart_solarreturn_create", "chart_solararc_create",
            "chart_developed_create", "chart_current_create", "chart_comparision", "chart_composite_create",
            "chart_composite_thirprogr", "chart_composite_secondary", "chart_timesmidpoint", "chart_timesmidpoint_thirprogr",
            "chart_timesmidpoint_secondary", "chart_marks", "chart_marks_thirprogr", "chart_marks_secondary",
            "chart_natal_create1", "chart_natal_create2"};

    static void register(Backend b) {
        Store s = b.store;

        // ------------------------------------------------------------------ profiles
        b.on("Profile/get_myself", req -> {
            JSONObject p = myProfile(s, req.get("user_id"));
            if (p == null) {
                return Backend.code(201, "请先完善本人档案", null);
            }
            JSONObject d = new JSONObject(true);
            d.put("profile_id", p.getString("profile_id"));
            d.put("profile_count", s.where("profiles", r -> req.get("user_id").equals(r.getString("user_id"))).size());
            d.put("avatar", p.getString("avatar"));
            d.put("nickname", p.getString("nickname"));
            d.put("title", peopleTitle(s, p.getString("people_id")));
            d.put("constellation", p.getString("constellation"));
            return Backend.ok(d);
        });
        b.on("Profile/data_list", req -> {
            JSONObject d = new JSONObject(true);
            d.put("people", s.table("profile_people"));
            d.put("tz", s.table("profile_tz"));
            d.put("avatar", s.table("profile_avatars"));
            return Backend.ok(d);
        });
        b.on("Profile/index", req -> {
            String uid = req.get("user_id");
            String name = req.get("name");
            List<JSONObject> mine = s.where("profiles", p -> uid.equals(p.getString("user_id"))
                    && (name.isEmpty() || p.getString("nickname").contains(name)));
            Comparator<JSONObject> order = "2".equals(req.get("type"))
                    ? Comparator.comparing(p -> p.getString("birthday"))
                    : Comparator.comparing((JSONObject p) -> p.getLongValue("profile_id")).reversed();
            mine.sort(Comparator.comparing((JSONObject p) -> -p.getIntValue("is_my")).thenComparing(order));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : mine) {
                JSONObject r = new JSONObject(true);
                for (String k : new String[]{"profile_id", "nickname", "avatar", "sex", "is_my", "constellation", "birthday",
                        "b_type", "b_prov", "b_city", "b_area", "b_f_place", "l_type", "l_prov", "l_city", "l_area", "l_f_place"}) {
                    r.put(k, p.getString(k));
                }
                r.put("title", peopleTitle(s, p.getString("people_id")));
                rows.add(r);
            }
            return Backend.ok(Store.page(rows, Math.max(1, req.getInt("page", 1)), 10));
        });
        b.on("Profile/create", req -> {
            String uid = req.get("user_id");
            JSONObject user = s.find("users", "user_id", uid);
            if (user == null) {
                return Backend.fail("请先登录");
            }
            String bad = checkProfile(req);
            if (bad != null) {
                return Backend.fail(bad);
            }
            boolean self = "8".equals(req.get("people_id"));
            if (self && myProfile(s, uid) != null) {
                return Backend.fail("本人档案已存在");
            }
            JSONObject p = new JSONObject(true);
            p.put("profile_id", String.valueOf(s.nextId()));
            p.put("user_id", uid);
            p.put("is_my", self ? 1 : 0);
            p.put("create_time", Clock.now());
            fill(p, req);
            s.insert("profiles", p);
            user.put("is_new", 0);
            if (self) {
                user.put("constellation", p.getString("constellation"));
            }
            return Backend.ok(p.getString("profile_id"), "添加成功");
        });
        b.on("Profile/update", req -> {
            JSONObject p = s.find("profiles", "profile_id", req.get("profile_id"));
            if (p == null || !p.getString("user_id").equals(req.get("user_id"))) {
                return Backend.fail("档案不存在");
            }
            String bad = checkProfile(req);
            if (bad != null) {
                return Backend.fail(bad);
            }
            fill(p, req);
            JSONObject user = s.find("users", "user_id", p.getString("user_id"));
            if (user != null && p.getIntValue("is_my") == 1) {
                user.put("constellation", p.getString("constellation"));
            }
            return Backend.ok(null, "修改成功");
        });
        b.on("Profile/detail", req -> {
            JSONObject p = s.find("profiles", "profile_id", req.get("profile_id"));
            if (p == null) {
                return Backend.fail("档案不存在");
            }
            JSONObject d = new JSONObject(true);
            d.putAll(p);
            d.put("id", p.getIntValue("profile_id"));
            d.put("user_id", p.getIntValue("user_id"));
            d.put("b_type", p.getIntValue("b_type"));
            d.put("l_type", p.getIntValue("l_type"));
            d.put("notice", 0);
            d.put("nong_birthday", "2".equals(p.getString("bd_type")) ? p.getString("birthday") : "");
            d.put("people", peopleTitle(s, p.getString("people_id")));
            JSONObject tz = s.find("profile_tz", "val", p.getString("tz_id"));
            d.put("tz", tz == null ? "" : tz.getString("title"));
            d.put("tz_title", tz == null ? "" : tz.getString("title"));
            d.put("update_time", p.getString("create_time"));
            d.put("delete_time", null);
            return Backend.ok(d);
        });
        b.on("Profile/delete", req -> {
            boolean gone = s.remove("profiles", p -> p.getString("profile_id").equals(req.get("profile_id"))
                    && p.getString("user_id").equals(req.get("user_id")));
            return gone ? Backend.ok(null, "删除成功") : Backend.fail("档案不存在");
        });

        // ------------------------------------------------------------------ chart types and charts
        b.on("index/xingpan_type", req -> {
            JSONArray single = new JSONArray();
            JSONArray dbl = new JSONArray();
            for (JSONObject t : s.table("chart_types")) {
                JSONObject o = new JSONObject(true);
                o.put("title", t.getString("title"));
                if (t.getIntValue("kind") == 2) {
                    o.put("classify", t.getString("classify"));
                }
                o.put("valType", t.getIntValue("type"));
                o.put("serviceApi", t.getString("path"));
                (t.getIntValue("kind") == 2 ? dbl : single).add(o);
            }
            JSONObject d = new JSONObject(true);
            d.put("singleType", single);
            d.put("doubleType", dbl);
            return Backend.ok(d);
        });
        for (String path : CHART_PATHS) {
            b.on("xingpan_record/" + path, req -> chart(b, req));
        }
        b.on("xingpan_record/get_svg_show/", req -> svgPage(s, req));
        b.on("xingpan_record/analysis_one", req -> analysis(s, req, 3));
        b.on("xingpan_record/analysis", req -> analysis(s, req, Integer.MAX_VALUE));
        b.on("xingpan_record/param_config", req -> {
            JSONObject conf = JSON.parseObject(s.table("chart_params").get(0).toJSONString());
            JSONObject set = s.find("chart_settings", "key", req.get("user_id") + "@" + req.get("type"));
            if (set != null) {
                JSONArray ay = conf.getJSONArray("ay_gongwei");
                choose(ay.getJSONObject(0).getJSONArray("list"), set.getString("ay"));
                choose(ay.getJSONObject(1).getJSONArray("list"), set.getString("h_sys"));
                List<String> picked = new ArrayList<>(Arrays.asList((set.getString("planets") + "," + set.getString("virtual")).split(",")));
                for (Object g : conf.getJSONArray("star")) {
                    for (Object o : ((JSONObject) g).getJSONArray("list")) {
                        ((JSONObject) o).put("is_choose", picked.contains(((JSONObject) o).getString("val")) ? 1 : 0);
                    }
                }
                JSONObject phase = new JSONObject();
                for (String kv : set.getString("phase").split(",")) {
                    if (kv.contains("=")) {
                        phase.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                    }
                }
                for (Object o : conf.getJSONObject("xiangwei").getJSONArray("list")) {
                    JSONObject x = (JSONObject) o;
                    x.put("is_choose", phase.containsKey(x.getString("val")) ? 1 : 0);
                    if (phase.containsKey(x.getString("val"))) {
                        x.put("choose_val", phase.getString(x.getString("val")));
                    }
                }
            }
            return Backend.ok(conf);
        });
        b.on("xingpan_record/param_set", req -> {
            String key = req.get("user_id") + "@" + req.get("type");
            s.remove("chart_settings", r -> key.equals(r.getString("key")));
            JSONObject set = new JSONObject(true);
            set.put("key", key);
            for (String k : new String[]{"ay", "h_sys", "planets", "virtual", "phase"}) {
                set.put(k, req.get(k));
            }
            s.insert("chart_settings", set);
            return Backend.ok(null, "设置成功");
        });
        b.on("xingpan_record/param_reset", req -> {
            String key = req.get("user_id") + "@" + req.get("type");
            s.remove("chart_settings", r -> key.equals(r.getString("key")));
            return Backend.ok(null, "已恢复默认设置");
        });
        b.on("xingpan_record/xiangwei", req -> {
            JSONArray out = new JSONArray();
            List<JSONObject> planets = s.table("chart_planets");
            List<JSONObject> kinds = s.table("aspect_kinds");
            // The aspect grid here depends only on the request's id, chart type and transit day,
            // so the same request always gets the same cells, and no planet position is used. The
            // grid has cells only for pairs where j is below i, and the break assumes
            // chart_planets is sorted by planet_number. About half of all hash values land at or
            // above kinds.size(), and those give an empty cell with no aspect.
            long seed = Math.abs((req.get("id") + "|" + req.get("xingpan_type") + "|" + req.get("transitday")).hashCode());
            for (JSONObject p : planets) {
                JSONArray cells = new JSONArray();
                for (JSONObject q : planets) {
                    int i = p.getIntValue("planet_number");
                    int j = q.getIntValue("planet_number");
                    if (j >= i) {
                        break;
                    }
                    long h = (seed * 31 + i * 13 + j * 7) % (kinds.size() * 2);
                    JSONObject c = new JSONObject(true);
                    c.put("planet_number", j);
                    c.put("name", h < kinds.size() ? kinds.get((int) h).getString("name") : "");
                    c.put("color", h < kinds.size() ? kinds.get((int) h).getString("color") : "");
                    cells.add(c);
                }
                JSONObject row = new JSONObject(true);
                row.put("planet_number", p.getIntValue("planet_number"));
                row.put("planet_allow_degree", cells);
                out.add(row);
            }
            return Backend.ok(out);
        });

        // ------------------------------------------------------------------ fate (缘分) pairs, nine palaces
        b.on("xingpan_record/evaluationcombination_list", req -> {
            String uid = req.get("user_id");
            JSONObject conf = s.table("yuanfen_config").get(0);
            JSONObject me = myProfile(s, uid);
            JSONObject main = new JSONObject(true);
            main.put("nickname", me == null ? "" : me.getString("nickname"));
            main.put("avatar", me == null ? "" : me.getString("avatar"));
            main.put("profile_id", me == null ? "" : me.getString("profile_id"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject y : s.where("yuanfen_records", y -> uid.equals(y.getString("user_id")))) {
                JSONObject p1 = s.find("profiles", "profile_id", y.getString("profile_id"));
                JSONObject p2 = s.find("profiles", "profile_id", y.getString("fu_profile_id"));
                JSONObject r = new JSONObject(true);
                r.put("xingpan_record_id", y.getIntValue("yuanfen_record_id"));
                r.put("nickname", p1 == null ? "" : p1.getString("nickname"));
                r.put("avatar", p1 == null ? "" : p1.getString("avatar"));
                r.put("f_nickname", p2 == null ? "" : p2.getString("nickname"));
                r.put("f_avatar", p2 == null ? "" : p2.getString("avatar"));
                r.put("sex1", p1 == null ? "" : p1.getString("sex"));
                r.put("sex2", p2 == null ? "" : p2.getString("sex"));
                rows.add(0, r);
            }
            JSONObject d = new JSONObject(true);
            d.put("intro", conf.getString("intro"));
            d.put("main", main);
            d.put("list", Store.page(rows, Math.max(1, req.getInt("page", 1)), Math.max(10, rows.size())));
            d.put("share_url", "xingpan_record/evaluationcombination_web?id=" + uid);
            return Backend.ok(d);
        });
        b.on("xingpan_record/evaluationcombination_add", req -> {
            JSONObject p1 = s.find("profiles", "profile_id", req.get("profile_id"));
            JSONObject p2 = s.find("profiles", "profile_id", req.get("fu_profile_id"));
            if (p1 == null || p2 == null) {
                return Backend.fail("请选择两个档案");
            }
            if (p1 == p2) {
                return Backend.fail("请选择不同的档案");
            }
            JSONObject conf = s.table("yuanfen_config").get(0);
            // The scores and titles here depend only on the two birthdays, not on any computed
            // chart. The same pair of profiles therefore always gets the same result, and each
            // score falls in 50 to 99. Each call still stores a new yuanfen record.
            long h = Math.abs((p1.getString("birthday") + "|" + p2.getString("birthday")).hashCode());
            JSONObject d = new JSONObject(true);
            String[] keys = {"fate", "bridge", "promises", "passion", "intimacy"};
            int sum = 0;
            for (int i = 0; i < keys.length; i++) {
                int v = 50 + (int) ((h >> (i * 5)) % 50);
                d.put(keys[i], v);
                sum += v;
            }
            d.put("average", sum / keys.length);
            d.put("relation", pick(conf.getJSONArray("relations"), h));
            d.put("first_title", pick(conf.getJSONArray("first_titles"), h >> 3));
            d.put("second_title", pick(conf.getJSONArray("second_titles"), h >> 7));
            d.put("qrcode", b.host() + conf.getString("qrcode"));
            JSONObject pr = new JSONObject(true);
            pr.put("nickname1", p1.getString("nickname"));
            pr.put("sex1", p1.getString("sex"));
            pr.put("avatar1", p1.getString("avatar"));
            pr.put("nickname2", p2.getString("nickname"));
            pr.put("sex2", p2.getString("sex"));
            pr.put("avatar2", p2.getString("avatar"));
            d.put("profiles", pr);
            d.put("corpus", s.table("yuanfen_corpus"));
            String id = String.valueOf(s.nextId());
            d.put("yuanfen_record_id", id);
            JSONObject y = new JSONObject(true);
            y.put("yuanfen_record_id", id);
            y.put("user_id", req.get("user_id"));
            y.put("profile_id", p1.getString("profile_id"));
            y.put("fu_profile_id", p2.getString("profile_id"));
            y.put("create_time", Clock.now());
            s.insert("yuanfen_records", y);
            return Backend.ok(d);
        });
        b.on("xingpan_record/nine_place", req -> {
            JSONObject p = s.find("profiles", "profile_id", req.get("profile_id"));
            if (p == null) {
                return Backend.fail("档案不存在");
            }
            JSONObject conf = s.table("nine_palace").get(0);
            JSONArray items = new JSONArray();
            for (Object o : conf.getJSONArray("items")) {
                JSONObject it = new JSONObject(true);
                it.putAll((JSONObject) o);
                it.put("content", p.getString("nickname") + "：" + it.getString("content"));
                it.put("picurl", "");
                it.put("up_picurl", "");
                it.put("down_picurl", "");
                items.add(it);
            }
            JSONObject d = new JSONObject(true);
            d.put("title", p.getString("nickname") + "的" + conf.getString("title"));
            d.put("data", items);
            d.put("qrcode", b.host() + "share/web.html");
            return Backend.ok(d);
        });
    }

    // ------------------------------------------------------------------ helpers

    /** The user's own profile (is_my 1), or null. */
    static JSONObject myProfile(Store s, String userId) {
        List<JSONObject> mine = s.where("profiles", p -> userId.equals(p.getString("user_id")) && p.getIntValue("is_my") == 1);
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** The sun sign of a "yyyy-MM-dd HH:mm" date (by the calendar date, no ephemeris). */
    static String constellation(String birthday) {
        try {
            int m = Integer.parseInt(birthday.substring(5, 7));
            int d = Integer.parseInt(birthday.substring(8, 10));
            return SIGNS[d < SIGN_CUT[m - 1] ? m - 1 : m];
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The svg_url of a chart record: the stand-in's page, with a query the app appends to. */
    static String svgUrl(Backend b, JSONObject rec) {
        return b.host() + "xingpan_record/get_svg_show/id/" + rec.getString("xingpan_record_id") + ".html?xingpan_type="
                + rec.getString("type") + "&transitday=" + URLEncoder.encode(rec.getString("transitday"), StandardCharsets.UTF_8)
                + "&svg_type=" + rec.getString("svg_type");
    }

    private static String peopleTitle(Store s, String peopleId) {
        JSONObject r = s.find("profile_people", "id", peopleId);
        return r == null ? "" : r.getString("title");
    }

    private static String checkProfile(Req req) {
        if (!req.has("nickname")) {
            return "请输入昵称";
        }
        if (!req.get("birthday").matches("\\d{4}-\\d{2}-\\d{2}( \\d{1,2}:\\d{2})?")) {
            return "请选择出生时间";
        }
        return null;
    }

    private static void fill(JSONObject p, Req req) {
        for (String k : PROFILE_FIELDS) {
            if (req.params.containsKey(k) || !p.containsKey(k)) {
                p.put(k, req.get(k));
            }
        }
        p.put("constellation", constellation(p.getString("birthday")));
    }

    private static void choose(JSONArray list, String val) {
        for (Object o : list) {
            ((JSONObject) o).put("is_choose", ((JSONObject) o).getString("val").equals(val) ? 1 : 0);
        }
    }

    private static String pick(JSONArray a, long h) {
        return a.getString((int) (Math.abs(h) % a.size()));
    }

    /** One chart generator: stores a record for the path's chart type and answers its page. */
    private static Object chart(Backend b, Req req) {
        Store s = b.store;
        String classify = req.get("classify");
        JSONObject type = null;
        for (JSONObject t : s.where("chart_types", t -> t.getString("path").equals(req.path))) {
            if (type == null || t.getString("classify").equals(classify)) {
                type = t;
            }
        }
        if (type == null) {
            return Backend.fail("没有这种星盘");
        }
        boolean two = type.getIntValue("kind") == 2;
        JSONObject p1 = s.find("profiles", "profile_id", req.get("profile_id"));
        JSONObject p2 = two ? s.find("profiles", "profile_id", req.get("fu_profile_id")) : null;
        if (p1 == null || (two && p2 == null)) {
            return Backend.fail(two ? "请选择两个档案" : "请选择档案");
        }
        JSONObject rec = new JSONObject(true);
        rec.put("xingpan_record_id", String.valueOf(s.nextId()));
        rec.put("user_id", req.get("user_id"));
        rec.put("type", type.getString("type"));
        rec.put("title", type.getString("title"));
        rec.put("profile_id", p1.getString("profile_id"));
        rec.put("fu_profile_id", two ? p2.getString("profile_id") : "");
        rec.put("transitday", req.has("transitday") ? req.get("transitday") : Clock.now().substring(0, 16));
        rec.put("svg_type", req.has("svg_type") ? req.get("svg_type") : "1");
        rec.put("classify", classify);
        rec.put("create_time", Clock.now());
        s.insert("xingpan_records", rec);
        String url = svgUrl(b, rec);
        JSONObject d = new JSONObject(true);
        d.put("xingpan_record_id", rec.getString("xingpan_record_id"));
        d.put("title", rec.getString("title"));
        d.put("svg_url", url);
        java.util.Map<String, Object> answer = Backend.ok(d);
        answer.put("svg_url", url);
        answer.put("xingpan_record_id", rec.getString("xingpan_record_id"));
        return answer;
    }

    /** The page behind svg_url: the chart type and the birth data of its profile(s). */
    private static Object svgPage(Store s, Req req) {
        String id = req.path.replaceAll(".*/id/", "").replace(".html", "");
        JSONObject rec = s.find("xingpan_records", "xingpan_record_id", id);
        String typeId = req.has("xingpan_type") ? req.get("xingpan_type") : rec == null ? "3" : rec.getString("type");
        JSONObject type = s.find("chart_types", "type", typeId);
        List<JSONObject> people = new ArrayList<>();
        if (rec != null) {
            people.add(s.find("profiles", "profile_id", rec.getString("profile_id")));
            people.add(s.find("profiles", "profile_id", rec.getString("fu_profile_id")));
        } else {
            people.add(s.find("profiles", "profile_id", id));
        }
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>星盘</title></head><body>");
        String title = rec != null ? rec.getString("title") : type == null ? "星盘" : type.getString("title");
        h.append("<h3 id=\"chart\">").append(esc(title)).append("</h3>");
        for (JSONObject p : people) {
            if (p != null) {
                h.append("<p class=\"profile\">").append(esc(p.getString("nickname"))).append(" · ")
                        .append(esc(p.getString("birthday"))).append(" · ")
                        .append(esc(p.getString("b_prov") + p.getString("b_city") + p.getString("b_area") + p.getString("b_f_place")))
                        .append(" (").append(esc(p.getString("longitude"))).append(", ").append(esc(p.getString("latitude")))
                        .append(") · ").append(esc(p.getString("constellation"))).append("</p>");
            }
        }
        if (people.get(0) == null) {
            h.append("<p>档案不存在</p>");
        }
        String when = req.has("transitday") ? req.get("transitday") : rec == null ? "" : rec.getString("transitday");
        h.append("<p class=\"transit\">").append(esc(when)).append("</p>");
        h.append("<p class=\"style\">status=").append(esc(req.get("status"))).append(" type=").append(esc(req.get("type"))).append("</p>");
        h.append("</body></html>");
        return new Backend.Raw("text/html; charset=utf-8", h.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Interpretation texts of a chart record, from the seed, filled in for its profile. */
    private static Object analysis(Store s, Req req, int max) {
        JSONObject rec = s.find("xingpan_records", "xingpan_record_id", req.get("xingpan_record_id"));
        if (rec == null) {
            return Backend.fail("星盘不存在");
        }
        JSONObject p = s.find("profiles", "profile_id", rec.getString("profile_id"));
        String sign = p == null ? "" : p.getString("constellation");
        JSONObject st = s.find("sign_texts", "constellation", sign);
        JSONArray out = new JSONArray();
        for (JSONObject t : s.table("chart_texts")) {
            if (out.size() >= max) {
                break;
            }
            if (t.getIntValue("type") != 0 && !t.getString("type").equals(rec.getString("type"))) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            o.put("title", t.getString("title"));
            o.put("content", t.getString("content").replace("{nickname}", p == null ? "" : p.getString("nickname"))
                    .replace("{constellation}", sign).replace("{chart}", rec.getString("title"))
                    .replace("{sign_text}", st == null ? "" : st.getString("content")));
            out.add(o);
        }
        return Backend.ok(out);
    }
}
