/*
 * Stand-in for OkGo 3 (com.lzy.okgo): the callback of a request, as the app's HttpCallback* use it.
 * convertResponse runs on OkHttp's thread; onSuccess, onError and onFinish on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
