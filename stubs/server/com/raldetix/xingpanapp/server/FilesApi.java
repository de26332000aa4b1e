/*
 * Backend stand-in: uploads (kept in memory and served back under files/), and the backend's web
 * pages (web/web_detail?id=N, from the seed's web_pages).
 */
package com.raldetix.xingpanapp.server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class FilesApi {
    private FilesApi() {
    }

    static void register(Backend b) {
        Map<String, byte[]> files = new LinkedHashMap<>();
        Backend.Handler upload = req -> {
            Req.Upload f = req.files.get("file");
            if (f == null) {
                return Backend.fail("没有文件");
            }
            String name = b.store.nextId() + "_" + f.filename;
            synchronized (files) {
                files.put(name, f.bytes);
            }
            String url = b.host() + "files/" + name;
            Map<String, Object> answer = Backend.ok(url, "上传成功");
            answer.put("view_url", url);
            return answer;
        };
        b.on("image/upload", upload);
        b.on("image/voice_upload", upload);
        b.on("files/", req -> {
            byte[] bytes;
            synchronized (files) {
                bytes = files.get(req.path.substring("files/".length()));
            }
            return bytes == null ? Backend.code(404, "no such file", null) : new Backend.Raw("application/octet-stream", bytes);
        });
        b.on("web/web_detail", req -> {
            JSONObject page = b.store.find("web_pages", "id", req.get("id"));
            String title = page == null ? "" : page.getString("title");
            String content = page == null ? "" : page.getString("content");
            String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                    + "</h3><p>" + content + "</p></body></html>";
            return new Backend.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }
}
