/*
 * Runs a carrier one-tap phone login: it checks that mobile data is on, sets up the gateway auth
 * helper and its page, requests a token, and trades that token with the server for the user's
 * login info. oneKeyLogin is the entry point. It must call sdkInit before BaseUIConfig.init and
 * oneKeyInit, because both read the helper and listener that sdkInit stores. After a server login
 * succeeds, the IDs are saved in CommonAppConfig and the rongyun_token is handed to block.
 */
package com.raldetix.xingpanapp.ext

import android.util.Log
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.raldetix.xingpanapp.aui.LoginActivity
import com.raldetix.xingpanapp.aui.bean.LoginBean
import com.raldetix.xingpanapp.aui.onekeylogin.BaseUIConfig
import com.raldetix.xingpanapp.base.ABaseActivity
import com.raldetix.xingpanapp.base.CommonAppConfig
import com.raldetix.xingpanapp.base.ConfigCode
import com.raldetix.xingpanapp.event.EventMainModel
import com.raldetix.xingpanapp.utils.Y
import com.raldetix.xingpanapp.utils.http.HttpCallback
import com.raldetix.xingpanapp.utils.http.MyHttpUtil
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps the auth helper between calls; the listener and UI config are dropped once a token result
 * arrives. Each oneKeyLogin call replaces all three.
 */
object OneClickLoginExt {
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var mTokenResultListener: TokenResultListener? = null
    private var mUIConfig: BaseUIConfig? = null
    /**
     * Called with the rongyun_token after the server login succeeds. The default does nothing, so
     * callers set it before oneKeyLogin if they need the result.
     */
    var block: (String) -> Unit = {}
    fun oneKeyLogin(activity: ABaseActivity) {
        // Only checks that mobile data is switched on, not that a connection exists. On
        // LoginActivity the user just gets a toast; any other screen is replaced by LoginActivity.
        if (!NetworkUtils.getMobileDataEnabled()) {
            if (activity is LoginActivity) {
                Y.t("一键登录需要打开蜂窝移动数据")
            } else {
                // Without mobile data, fall back to the regular login page after a short delay
                GlobalScope.launch {
                    delay(2000)
                    LoginActivity.actionStart(activity)
                    activity.finish()
                }
            }
            return
        }
        // Order matters: sdkInit stores the helper passed to BaseUIConfig.init, and oneKeyInit
        // then uses the listener and UI config set here.
        sdkInit(activity, ConfigCode.AUTH_SECRET)
        mUIConfig = BaseUIConfig.init(activity, mPhoneNumberAuthHelper)
        oneKeyInit(activity)
    }

    private fun sdkInit(activity: ABaseActivity, secretInfo: String?) {
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    val ret = TokenRet.fromJson(s)
                    //唤起授权页成功
                    if ("600001" == ret.code) {
                        Log.i("TAG", "唤起授权页成功：$s")
                        // Posts an empty value to EventMainModel.closeLogin once the auth page is
                        // up.
                        EventMainModel.getInstance().closeLogin.value = ""
                    }
                    //获取token成功
                    if ("600000" == ret.code) {
                        Log.i("TAG", "获取token成功")
                        // Starts the server exchange, then detaches the listener so no later
                        // result reaches it. The helper itself is kept for the next call.
                        getResultWithToken(activity, ret.token)
                        mPhoneNumberAuthHelper?.setAuthListener(null)
                        mTokenResultListener = null
                        mUIConfig = null

                    }
                } catch (e: Exception) {
                    // If the result string cannot be parsed, it is only logged, and the listener
                    // stays attached.
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String) {
                Y.e("获取token失败：$s")
                // Hidden before parsing, so the loading indicator goes away even when the failure
                // string is malformed.
                mPhoneNumberAuthHelper?.hideLoginLoading()
                try {
                    val ret = TokenRet.fromJson(s)
                    LogUtils.d("================token failed：$ret")
                    // Any failure code other than 700000 shows the mobile-data toast, but only on
                    // LoginActivity; other screens show nothing.
                    if (ret.code != "700000") {
                        if (activity is LoginActivity) {
                            Y.t("一键登录需要打开蜂窝移动数据")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This cleanup sits outside the try, so every failure detaches the listener,
                // whether or not it could be parsed.
                mPhoneNumberAuthHelper?.setAuthListener(null)
                mTokenResultListener = null
                mUIConfig = null
            }
        }
        // The helper is bound to the listener just built, with SDK logging enabled and the secret
        // from ConfigCode.AUTH_SECRET.
        val instance = PhoneNumberAuthHelper.getInstance(activity, mTokenResultListener)
        instance.reporter.setLoggerEnable(true)
        instance.setAuthSDKInfo(secretInfo)
        mPhoneNumberAuthHelper = instance
    }

    private fun oneKeyInit(activity: ABaseActivity) {
        // Fetches the helper again with the application context and the same listener, replacing
        // the one sdkInit stored. getLoginToken then waits up to 1000 ms.
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(activity.applicationContext, mTokenResultListener)
        //核对构建授权页的环境
        mPhoneNumberAuthHelper?.checkEnvAvailable()
        //配置授权页
        mUIConfig?.configAuthPage()
        //获取token
        mPhoneNumberAuthHelper?.getLoginToken(activity, 1000)
    }

    private fun getResultWithToken(activity: ABaseActivity, token: String) {
        // Each request sends the token together with a fresh random UUID.
        MyHttpUtil.loginOneKey(token, UUID.randomUUID().toString(), object : HttpCallback() {
            override fun onSuccess(info: String, msg: String) {
                loginSuccess(info)
            }

            override fun onError(msg: String) {
                // Errors only show a toast, so block is not called.
                Y.t(msg)
            }

            override fun onFinish(msg: String) {
                activity.dismissProgressDialog()

            }


        })
    }

    private fun loginSuccess(info: String) {
        val bean = JSON.parseObject(info, LoginBean::class.java)
        CommonAppConfig.getInstance().setLoginInfo(
            bean.data.user_id,
            bean.data.rongyun_token
        )
        // Only a stargazer_state of 2 also stores the stargazer ID and srongyun_token; any other
        // state leaves that info unchanged.
        if (bean.data.stargazer_state == 2) {
            CommonAppConfig.getInstance()
                .setStargazerLoginInfo(bean.data.stargazer_id, bean.data.srongyun_token)
        }

        // block always receives the regular rongyun_token, even when stargazer info was stored.
        block(bean.data.rongyun_token)
    }

}
