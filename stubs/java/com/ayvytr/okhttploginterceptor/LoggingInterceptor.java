/*
 * Stand-in for Ayvytr OKHttpLogInterceptor 2 (com.ayvytr.okhttploginterceptor), which no registry
 * serves: an OkHttp interceptor that logs each call (with its answer when isShowAll) to
 * android.util.Log under the given tag and priority, when showLog is on.
 */
package com.ayvytr.okhttploginterceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    private final boolean showLog;
    private final boolean isShowAll;
    private final String tag;
    private final Priority priority;

    public LoggingInterceptor(boolean showLog, boolean isShowAll, String tag, Priority priority) {
        this.showLog = showLog;
        this.isShowAll = isShowAll;
        this.tag = tag;
        this.priority = priority;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (showLog) {
            String msg = request.method() + " " + request.url() + " -> " + response.code();
            if (isShowAll && response.body() != null) {
                msg += "\n" + response.peekBody(64 * 1024).string();
            }
            Log.println(priority.ordinal() + Log.VERBOSE, tag, msg);
        }
        return response;
    }
}
