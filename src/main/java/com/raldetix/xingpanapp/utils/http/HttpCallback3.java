/*
 * Dispatches on the envelope code like HttpCallback and shares its parse, but adds an onOtherError
 * hook. Code 400 goes to onError, and 401 opens LoginActivity. Every code other than 200, 201, 400
 * and 401 goes to onOtherError along with the code.
 */
package com.raldetix.xingpanapp.utils.http;

import android.content.Context;

import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.utils.Y;
import com.lzy.okgo.callback.AbsCallback;
import com.tencent.bugly.crashreport.CrashReport;

import okhttp3.Request;
import okhttp3.Response;

/**
 * http 接口请求返回 3
 */

public abstract class HttpCallback3 extends AbsCallback<String> {
    public abstract void onSuccess(String data, String msg);

    public abstract void onFinish(String msg);

    public abstract void onError(String msg);

    public abstract void onOtherError(int code, String msg);//其他错误

    /**
     * Called for 201 without the body or message, unlike HttpCallback's version. The default does
     * nothing.
     */
    public void onCaozuo() {
    }

    @Override
    public String convertResponse(Response response) throws Throwable {
        Y.e("接口地址:  " + response.request().url());  //接口地址
        String data = response.body().string();
        return data;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        Y.e("接口数据 " + response.body());
        JsonBean bean = HttpCallback.parse(response.body());
        if (bean == null) {
            onError("网络请求失败");
            return;
        }
        if (bean.getCode() == 200) {
            onSuccess(response.body(), bean.getMessage());
        } else if (bean.getCode() == 201) {
            onCaozuo();
        } else if (bean.getCode() == 401) {
            onKeyLogin();
        } else {
            // Example: 405 lands in onOtherError(405, message), whereas HttpCallback would log the
            // user out.
            if(bean.getCode()!= 400) {
                onOtherError(bean.getCode(), bean.getMessage());
            }else{
                onError(bean.getMessage());
            }
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        if (response!=null) {
            okhttp3.Response rawResponse = response.getRawResponse();
            if (rawResponse != null) {
                Request request = rawResponse.request();
                if (request != null) {
                    Y.e("网络请求错误---->" + request.url());
                }
            }
        }
        onError("网络请求失败");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        onFinish("");
    }

    /**
     * Only opens LoginActivity. Unlike HttpCallback, it neither logs out of RongIM nor clears
     * stored login data.
     */
    public void onKeyLogin() {
        Context context = CrashReport.getContext();
        LoginActivity.actionStart(context);
    }
}
