/*
 * Stand-in for the app's backend (CommonAppConfig.HOST), which can't be had here: a small HTTP
 * server on 127.0.0.1 (the JDK's com.sun.net.httpserver) with an in-memory store. Every path the
 * app calls answers in the envelope the app's callbacks parse: {code, message, data}. What the app
 * creates is stored and read back; content the backend owns comes from seed.json beside this file.
 * Each area of the API registers its paths from its own class (AccountApi, HomeApi, ...).
 */
package com.raldetix.xingpanapp.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Backend {
    /** The system property that points CommonAppConfig.HOST at a backend. */
    public static final String HOST_PROPERTY = "xingpan.host";
    public static final String PREFIX = "/interfaces/";

    /** A handler answers one path: an envelope (see ok/fail) or, for a page, a Page. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An HTML or file answer, sent as it is, not in the envelope. */
    public static final class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static Backend instance;

    private final HttpServer server;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    public final Store store = new Store();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        AccountApi.register(this);
        HomeApi.register(this);
        ChartApi.register(this);
        AskApi.register(this);
        ConsultApi.register(this);
        MineApi.register(this);
        StargazerApi.register(this);
        FilesApi.register(this);
        server.start();
    }

    /** Starts the backend once (port 0: any free port) and points the app's HOST at it. */
    public static synchronized Backend start() {
        return start(0);
    }

    public static synchronized Backend start(int port) {
        if (instance == null) {
            try {
                instance = new Backend(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(HOST_PROPERTY, instance.host());
        }
        return instance;
    }

    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The handler a path has now, so a test that replaces it can put it back. */
    public Handler handler(String path) {
        return handlers.get(path);
    }

    /** A test's own account, the row registration makes (password 123456, no welcome notice). */
    public JSONObject newUser(String mobile, String nickname) {
        return AccountApi.account(store, mobile, "123456", nickname, "");
    }

    /** A test's own approval of a stargazer application (the backend's staff would give it). */
    public String approve(String userId) {
        return StargazerApi.approve(store, userId);
    }

    /**
     * The one way an order becomes paid here: a test's own call (the payment services answer
     * unpaid).
     */
    public void markPaid(String orderNumber) {
        MineApi.markPaid(store, orderNumber);
    }

    /** Empties the store and loads the seed again. */
    public void reset() {
        store.reset();
    }

    // ------------------------------------------------------------------ envelope

    public static Map<String, Object> ok(Object data) {
        return ok(data, "");
    }

    public static Map<String, Object> ok(Object data, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(String message) {
        return code(400, message, null);
    }

    public static Map<String, Object> code(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    // ------------------------------------------------------------------ serving

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1);
            Req req = Req.parse(ex, path);
            Handler h = handlers.get(path);
            if (h == null) {
                // paths that carry their argument (get_svg_show/id/5.html): the longest prefix
                for (Map.Entry<String, Handler> e : handlers.entrySet()) {
                    if (e.getKey().endsWith("/") && path.startsWith(e.getKey())) {
                        h = e.getValue();
                    }
                }
            }
            Object answer = h == null ? code(404, "no such path: " + path, null) : h.handle(req);
            if (answer instanceof Raw) {
                type = ((Raw) answer).type;
                out = ((Raw) answer).bytes;
            } else {
                out = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = JSON.toJSONString(code(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
