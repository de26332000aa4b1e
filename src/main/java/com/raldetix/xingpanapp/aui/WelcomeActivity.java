/*
 * Entry screen that gates startup on the user agreement and then logs in to RongIM with saved
 * credentials. Until Cache reports agreement, only the agreement dialog runs. Accepting it records
 * AMap privacy consent, runs initRongyun and then follows the same path as a returning user.
 * autoLogin picks credentials by role, and connectCallback opens that role's main screen on
 * success. A failed connect or missing role "2" credentials fall back to one-click login, whose
 * result feeds back into loginRongyun.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.services.core.ServiceSettings;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.base.CommonAppContext;
import com.raldetix.xingpanapp.databinding.AActHuanyingBinding;
import com.raldetix.xingpanapp.ext.Cache;
import com.raldetix.xingpanapp.ext.DialogExtKt;
import com.raldetix.xingpanapp.ext.OneClickLoginExt;
import com.raldetix.xingpanapp.utils.Y;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class WelcomeActivity extends BaseVBActivity<AActHuanyingBinding> {

    private String shenfen;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        // CLEAR_TASK together with NEW_TASK makes this the only activity in a new task and drops
        // everything behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (!Cache.INSTANCE.is_agree()) {
            DialogExtKt.showAgreementDialog(this, () -> {
                // Privacy consent is recorded before initRongyun and autoLogin run.
                ServiceSettings.updatePrivacyShow(this, true, true);
                ServiceSettings.updatePrivacyAgree(this, true);
                CommonAppContext.getInstance().initRongyun();
                autoLogin();
                binding.btnLogin.setOnClickListener(v -> oneKeyLogin());
                // The callback is a Kotlin function, so the Java lambda returns null.
                return null;
            });
            // Returning here defers login and the button wiring until the agreement is accepted.
            return;
        }
        autoLogin();
        binding.btnLogin.setOnClickListener(v -> oneKeyLogin());
    }

    /**
     * Shared by every loginRongyun call; it reads shenfen, which autoLogin sets before any connect
     * starts.
     */
    RongIMClient.ConnectCallback connectCallback = new RongIMClient.ConnectCallback() {
        @Override
        public void onSuccess(String userId) {
            Y.t("登录成功");
            if (shenfen.equals("2")) {
                MainZXActivity.actionStart(mContext);
            } else {
                MainActivity.actionStart(mContext);
            }
            finish();
        }

        @Override
        public void onError(RongIMClient.ConnectionErrorCode errorCode) {
            // A failed connect logs out of RongIM and retries through one-click login, which
            // connects again with the new token.
            RongIM.getInstance().logout();
            oneKeyLogin();
        }

        @Override
        public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
        }
    };



    private void autoLogin() {
        // Role "2" uses the stargazer id and its own RongIM token; every other role uses uid and
        // token.
        shenfen = CommonAppConfig.getInstance().getShenfen();
        if ("2".equals(shenfen)) {
            String stargazer_id = CommonAppConfig.getInstance().getStargazer_id();
            String srongyun_token = CommonAppConfig.getInstance().getSrongyun_token();
            if (TextUtils.isEmpty(stargazer_id) || TextUtils.isEmpty(srongyun_token)) {
                oneKeyLogin();
            } else {
                loginRongyun(srongyun_token);
            }
        } else {
            String uid = CommonAppConfig.getInstance().getUid();
            String token = CommonAppConfig.getInstance().getToken();
            // Without a saved uid or token, it opens the main screen without connecting and
            // closes.
            if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
                if (shenfen.equals("2")) {
                    MainZXActivity.actionStart(mContext);
                } else {
                    MainActivity.actionStart(mContext);
                }
                finish();
            } else {
                loginRongyun(token);
            }
        }
    }

    private void loginRongyun(String token) {
        RongIM.connect(token, connectCallback);
    }

    private void oneKeyLogin() {
        // The block is set before login starts, so the result, cast to String, reaches
        // loginRongyun as the connect token.
        OneClickLoginExt.INSTANCE.setBlock(it -> {
            loginRongyun((String) it);
            return null;
        });
        OneClickLoginExt.INSTANCE.oneKeyLogin(this);
    }
}
