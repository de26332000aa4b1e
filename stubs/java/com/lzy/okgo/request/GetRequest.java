/*
 * Stand-in for OkGo 3 (com.lzy.okgo): a GET request; its params go to the query string.
 */
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest() {
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        okhttp3.Request.Builder rb = new okhttp3.Request.Builder().url(b.build()).get();
        addHeaders(rb);
        return rb.build();
    }

    static void addHeaders(okhttp3.Request.Builder rb) {
        for (Map.Entry<String, String> e : com.lzy.okgo.OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
            rb.header(e.getKey(), e.getValue());
        }
    }
}
