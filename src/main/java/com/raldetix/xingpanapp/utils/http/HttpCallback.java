/*
 * Turns each OkGo string response into calls on the abstract hooks by reading the JSON envelope's
 * code. convertResponse reads the body. The OkGo onSuccess parses that body with parse and
 * dispatches on the code. Transport failures arrive at the OkGo onError, which reports a generic
 * message. Codes 401 and 405 end the session through onKeyLogin instead of reaching a hook.
 */
package com.raldetix.xingpanapp.utils.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.raldetix.xingpanapp.aui.WelcomeActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.utils.Y;
import com.lzy.okgo.callback.AbsCallback;
import com.tencent.bugly.crashreport.CrashReport;

import io.rong.imkit.RongIM;

import okhttp3.Request;
import okhttp3.Response;

/**
 * http 接口请求返回
 */

public abstract class HttpCallback extends AbsCallback<String> {
    public abstract void onSuccess(String data, String msg);

    public abstract void onFinish(String msg);

    public abstract void onError(String msg);

    /**
     * Optional hook for code 201. The default does nothing, so a subclass that skips it sees
     * neither success nor error for that code.
     */
    public void onCaozuo(String data, String msg) {
    }

    @Override
    public String convertResponse(Response response) throws Throwable {
        Y.e("接口地址:  " + response.request().url());  //接口地址
        // The body stream can be read only once, so this string is the single copy that OkGo later
        // hands back as response.body().
        String data = response.body().string();
        return data;
    }

    /** The body's envelope, or null when the body is empty or not JSON. */
    static JsonBean parse(String body) {
        try {
            return JSON.parseObject(body, JsonBean.class);
        } catch (Exception e) {
            Y.e("接口返回解析失败---->" + e.getMessage());
            return null;
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        LogUtils.json(response.body());
        JsonBean bean = parse(response.body());
        if (bean == null) {
            onError("网络请求失败");
            return;
        }
        if (bean.getCode() == 200) {
            onSuccess(response.body(), !bean.getMessage().equals("") ? bean.getMessage() : "");
        } else if (bean.getCode() == 201) {
            onCaozuo(response.body(), !bean.getMessage().equals("") ? bean.getMessage() : "");
        } else if (bean.getCode() == 401) {
            onKeyLogin();
        } else if (bean.getCode() == 405) {
            // For 405 the message goes to Y.t first, then takes the same re-login path as 401.
            Y.t(bean.getMessage());
            onKeyLogin();
        } else {
            // Any other code, including 400, reaches onError with the server's message rather than
            // the generic text.
            onError(bean.getMessage());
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
        // Subclasses get the same text as for an unparsable body, whether or not the URL could be
        // logged.
        onError("网络请求失败");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        onFinish("");
    }

    /**
     * Logs out of RongIM and clears stored login data, then opens WelcomeActivity with the context
     * from CrashReport.
     */
    public void onKeyLogin() {
        Context context = CrashReport.getContext();
        RongIM.getInstance().logout();
        CommonAppConfig.getInstance().clearLoginInfo();
        WelcomeActivity.actionStart(context);
    }
}
