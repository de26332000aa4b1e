/*
 * Lets a user reset a password by phone. sendCode requests a verification code for the entered
 * phone and starts a 60-second countdown on the send button only when that request succeeds.
 * forget submits the phone, code and new password, and closes the screen on success. Both requests
 * show a progress dialog that their onFinish callback dismisses, whether they succeed or fail. The
 * countdown is built in initView and cancelled in onDestroy.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActLoginForgetBinding;
import com.raldetix.xingpanapp.utils.TimeCount;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginForgetActivity extends BaseVBActivity<ActLoginForgetBinding> {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context, such as
     * an application context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginForgetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Created in initView with a 60000 ms span and 1000 ms ticks bound to btnSendCode. It is null
     * until then, which is why onDestroy checks it.
     */
    private TimeCount timeCount;

    @Override
    protected void initView() {
        timeCount = new TimeCount(60 * 1000, 1000, binding.btnSendCode);
        binding.include.tvTitle.setText("忘记密码");
        binding.include.rlBack.setOnClickListener((view) -> {
            finish();
        });

        binding.btnSendCode.setOnClickListener((view) -> {
            sendCode();
        });
        binding.btnSure.setOnClickListener((view) -> {
            forget();
        });

        binding.ivPwdXianyin.setOnClickListener((view) -> {
            xianyin();
        });
    }

    /**
     * False means the password field is masked; each tap of the eye icon flips it.
     */
    private boolean mimaSel = false;

    /**
     * HideReturnsTransformationMethod shows the typed characters and PasswordTransformationMethod
     * masks them, so the icon and the field change together.
     */
    private void xianyin() {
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

    private void forget() {
        String phone = binding.edAdmin.getText().toString();
        String code = binding.edYzm.getText().toString();
        String password = binding.edPwd.getText().toString();

        // Fields are tested only for emptiness, in the order phone, code, password, and the first
        // empty one stops the request with its own message.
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

        showProgressDialog();
        // In the request map, username carries the phone and sms_code carries the code.
        Map<String, String> map = new HashMap<>();
        map.put("username", phone);
        map.put("password", password);
        map.put("sms_code", code);
        MyHttpUtil.forget(map, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                Y.t(msg);
                finish();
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

    private void sendCode() {
        String phone = binding.edAdmin.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Y.t("请输入正确格式的手机号");
            return;
        }
        showProgressDialog();
        MyHttpUtil.sendCode(phone, "2", new HttpCallback() {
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
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
