/*
 * Backend stand-in: the in-memory store, a set of named tables of JSON rows, filled from seed.json
 * at start and on every reset.
 */
package com.raldetix.xingpanapp.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    /** Single values: the last SMS code sent to a number, settings... */
    public final Map<String, String> values = new LinkedHashMap<>();

    Store() {
        reset();
    }

    public synchronized void reset() {
        tables.clear();
        values.clear();
        ids.set(1000);
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            JSONObject seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
            for (String name : seed.keySet()) {
                JSONArray rows = seed.getJSONArray(name);
                List<JSONObject> list = table(name);
                for (int i = 0; i < rows.size(); i++) {
                    list.add(rows.getJSONObject(i));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public synchronized JSONObject insert(String table, JSONObject row) {
        table(table).add(row);
        return row;
    }

    public synchronized List<JSONObject> where(String table, Predicate<JSONObject> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    /** The first row whose field equals the value, compared as text; null if none. */
    public synchronized JSONObject find(String table, String field, Object value) {
        String v = String.valueOf(value);
        for (JSONObject row : table(table)) {
            if (v.equals(row.getString(field))) {
                return row;
            }
        }
        return null;
    }

    public synchronized boolean remove(String table, Predicate<JSONObject> p) {
        return table(table).removeIf(p);
    }

    /** A page of rows in the app's paging shape: {current_page, last_page, per_page, total, data}. */
    public static JSONObject page(List<?> rows, int page, int perPage) {
        int total = rows.size();
        int last = total == 0 ? 0 : (total + perPage - 1) / perPage;
        int from = Math.max(0, (page - 1) * perPage);
        List<?> slice = from >= total ? new ArrayList<>() : rows.subList(from, Math.min(total, from + perPage));
        JSONObject o = new JSONObject(true);
        o.put("current_page", page);
        o.put("last_page", last);
        o.put("per_page", perPage);
        o.put("total", total);
        o.put("data", new ArrayList<>(slice));
        return o;
    }
}
