package com.raldetix.xingpanapp.utils.http;

import com.raldetix.xingpanapp.utils.Y;
import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Response;

/**
 * Callback for answers without the backend envelope (the WeChat OAuth answer, the update check):
 * onSuccess gets the whole body.
 */
public abstract class HttpCallback2 extends AbsCallback<String> {
    public abstract void onSuccess(String data);

    public abstract void onFinish(String msg);

    public abstract void onError(String msg);

    @Override
    public String convertResponse(Response response) throws Throwable {
        Y.e("接口地址:  " + response.request().url());
        return response.body().string();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        onSuccess(response.body());
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        onError("网络请求失败");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        onFinish("");
    }
}
