/*
 * Registers a new account and logs straight in. sendCode requests a code for the phone field and
 * starts the 60-second countdown on success. register checks the form, then sends phone, code,
 * password, name and the optional openid extra. On success, loginSuccess parses the returned
 * LoginBean, stores the user id and IM token, and connects to RongIM. Only after that connection
 * succeeds does it open MainActivity and close this screen. The progress dialog shown by register
 * stays up across both asynchronous steps and is dismissed by whichever callback ends the chain.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.bean.LoginBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.WebActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.base.HtmlUrl;
import com.raldetix.xingpanapp.databinding.ActLoginRegisterBinding;
import com.raldetix.xingpanapp.utils.TimeCount;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class LoginRegisterActivity extends BaseVBActivity<ActLoginRegisterBinding> {

    /**
     * This overload carries an openid into the form; the no-argument overload leaves it unset, so
     * register then sends null for it.
     */
    public static void actionStart(Context context, String openid) {
        Intent intent = new Intent(context, LoginRegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("openid", openid);
        context.startActivity(intent);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginRegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private TimeCount timeCount;

    @Override
    protected void initView() {
        // A countdown of 60000 ms in 1000 ms steps on btnSendCode. It starts only from a
        // successful sendCode and is cancelled in onDestroy.
        timeCount = new TimeCount(60 * 1000, 1000, binding.btnSendCode);

        binding.include.tvTitle.setText("注册");
        binding.include.rlBack.setOnClickListener((view) -> {
            finish();
        });

        binding.btnSendCode.setOnClickListener((view) -> {
            sendCode();
        });
        binding.btnSure.setOnClickListener((view) -> {
            register();
        });
        // Going to login just closes this screen, returning to whatever started it.
        binding.btnLogin.setOnClickListener((view) -> {
            finish();
        });
        binding.ivSelect.setOnClickListener((view) -> {
            selectXieyi();
        });
        binding.ivPwdXianyin.setOnClickListener((view) -> {
            setMima();
        });

        binding.ivPwdXianyin2.setOnClickListener((view) -> {
            setMima2();
        });

        binding.tvFuwuxieyi.setOnClickListener((view) -> {
            WebActivity.actionStart(this, "使用协议", HtmlUrl.YHXY);
        });

        binding.tvYinsizhengce.setOnClickListener((view) -> {
            WebActivity.actionStart(this, "隐私政策", HtmlUrl.YSZC);
        });

        openid = getIntent().getStringExtra("openid");
    }

    /**
     * Each password field has its own eye toggle and flag, so revealing one leaves the other
     * masked.
     */
    private boolean mimaSel = false;

    private void setMima() {
        mimaSel = !mimaSel;
        if (mimaSel) {
            binding.ivPwdXianyin.setImageResource(R.mipmap.login_pwd_sel);
            HideReturnsTransformationMethod hm = HideReturnsTransformationMethod.getInstance();
            binding.edPwd.setTransformationMethod(hm);
        } else {
            binding.ivPwdXianyin.setImageResource(R.mipmap.login_pwd_nor);
            PasswordTransformationMethod instance = PasswordTransformationMethod.getInstance();
            binding.edPwd.setTransformationMethod(instance);
        }
    }

    private boolean mima2Sel = false;

    private void setMima2() {
        mima2Sel = !mima2Sel;
        if (mima2Sel) {
            binding.ivPwdXianyin2.setImageResource(R.mipmap.login_pwd_sel);
            HideReturnsTransformationMethod hm = HideReturnsTransformationMethod.getInstance();
            binding.edPwd2.setTransformationMethod(hm);
        } else {
            binding.ivPwdXianyin2.setImageResource(R.mipmap.login_pwd_nor);
            PasswordTransformationMethod instance = PasswordTransformationMethod.getInstance();
            binding.edPwd2.setTransformationMethod(instance);
        }
    }

    /**
     * Agreement checkbox state, false until tapped; register refuses to submit while it is false.
     */
    private boolean isAgree;

    private void selectXieyi() {
        isAgree = !isAgree;
        binding.ivSelect.setImageResource(isAgree ? R.mipmap.login_select_sel : R.mipmap.login_select_nor);
    }

    private String openid;

    private void register() {
        String name = binding.edAdmin.getText().toString();
        String phone = binding.edPhone.getText().toString();
        String code = binding.edYzm.getText().toString();
        String password = binding.edPwd.getText().toString();
        String password2 = binding.edPwd2.getText().toString();

        // Checks run in the order name, phone, code, password, confirmation, equality, agreement.
        // Each tests only for emptiness, except the exact equals between the two passwords, and
        // the first failure returns with its own message.
        if (TextUtils.isEmpty(name)) {
            Y.t("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            Y.t("请输入正确格式的手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            Y.t("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            Y.t("请输入6-20位密码");
            return;
        }

        if (TextUtils.isEmpty(password2)) {
            Y.t("请确认密码");
            return;
        }

        if (!password.equals(password2)) {
            Y.t("两次密码不一致");
            return;
        }

        if (!isAgree) {
            Y.t("请阅读并同意《用户使用协议》和《隐私政策》");
            return;
        }

        showProgressDialog();
        // The progress dialog is handled differently from sendCode: onFinish is empty and onError
        // dismisses it. On success the dialog stays up until the RongIM connect callback dismisses
        // it, so the user sees one continuous wait.
        MyHttpUtil.register(phone, code, password, name, openid, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                loginSuccess(json);
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                Y.t(msg);
            }

            @Override
            public void onFinish(String result) {

            }
        });
    }

    private void loginSuccess(String json) {
        // Assumes the body parses into a LoginBean whose data holds user_id and rongyun_token.
        // Login info is stored before connecting, so it is already saved whatever connect reports.
        LoginBean loginInfo = JSON.parseObject(json, LoginBean.class);
        String user_id = loginInfo.data.user_id;
        String rongyun_token = loginInfo.data.rongyun_token;
        CommonAppConfig.getInstance().setLoginInfo(user_id, rongyun_token);

        RongIM.connect(rongyun_token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Y.t("登录成功");
                dismissProgressDialog();
                MainActivity.actionStart(mContext);
                finish();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                // On connect failure the IM client is logged out and the dialog closed, leaving
                // the user on this screen with no message shown.
                RongIM.getInstance().logout();
                dismissProgressDialog();
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    private void sendCode() {
        String phone = binding.edPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Y.t("请输入正确格式的手机号");
            return;
        }
        showProgressDialog();
        // The dialog is dismissed in onFinish and the countdown starts only on success, so a
        // failed send can be retried at once.
        MyHttpUtil.sendCode(phone, "6", new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                timeCount.start();
                Y.t(msg);
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String result) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown this screen started before the activity is torn down by
        // super.onDestroy.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
