/*
 * Changes the account's phone number, which needs a verification code for both the old and the new
 * number. Each number has its own send button and countdown: the old number requests code type "3"
 * and the new one type "4". Each countdown starts only after its own send succeeds. editPhone
 * checks that all four fields are filled, submits them together in one changeMobile request and
 * closes the screen on success.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActEditPhoneBinding;
import com.raldetix.xingpanapp.utils.TimeCount;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

public class LoginEditPhoneActivity extends BaseVBActivity<ActEditPhoneBinding> {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginEditPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Countdown for the original number's button; timeCount2 serves the new number's button, so
     * the two run independently.
     */
    private TimeCount timeCount1;
    private TimeCount timeCount2;

    @Override
    protected void initView() {
        // Both run 60000 ms in 1000 ms steps.
        timeCount1 = new TimeCount(60000, 1000, binding.btnSendCodeYuan);
        timeCount2 = new TimeCount(60000, 1000, binding.btnSendCode);
        binding.include.tvTitle.setText("修改手机号");
        binding.include.rlBack.setOnClickListener(view -> finish());
        binding.btnSendCodeYuan.setOnClickListener(view -> sendCodeYuan());
        binding.btnSendCode.setOnClickListener(view -> sendCode());
        binding.btnSure.setOnClickListener(view -> editPhone());
    }

    //原手机号获取验证码
    private void sendCodeYuan() {
        String phone = binding.edPhoneYuan.getText().toString();
        // Only emptiness is checked; the number is not compared with the account's current one
        // here.
        if (TextUtils.isEmpty(phone)) {
            Y.t("请输入正确格式的手机号");
            return;
        }
        showProgressDialog();
        MyHttpUtil.sendCode(phone, "3", new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Starts only this button's countdown; the new-number button is unaffected.
                timeCount1.start();
                Y.t(msg);
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    //新手机号获取验证码
    private void sendCode() {
        String phone = binding.edPhone.getText().toString();
        // Same emptiness-only check as for the original number, but with code type "4" and the
        // second countdown.
        if (TextUtils.isEmpty(phone)) {
            Y.t("请输入正确格式的手机号");
            return;
        }
        showProgressDialog();
        MyHttpUtil.sendCode(phone, "4", new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                timeCount2.start();
                Y.t(msg);
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    //修改手机号
    private void editPhone() {
        String phoneYuan = binding.edPhoneYuan.getText().toString();
        String phone = binding.edPhone.getText().toString();
        String codeYuan = binding.edYzmYuan.getText().toString();
        String code = binding.edYzm.getText().toString();
        // Fields are checked in the order old number, old code, new number, new code, and only the
        // first empty one is reported; with everything blank the user sees the original-number
        // message.
        if (TextUtils.isEmpty(phoneYuan)) {
            Y.t("请输入原手机号");
            return;
        }
        if (TextUtils.isEmpty(codeYuan)) {
            Y.t("请输入原手机号验证码");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            Y.t("请输入新手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Y.t("请输入新手机号验证码");
            return;
        }
        showProgressDialog();
        // Both numbers and both codes go in one request. On error the screen stays open with
        // inputs intact, and onFinish closes the dialog either way.
        MyHttpUtil.changeMobile(phoneYuan, phone, codeYuan, code, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                Y.t(msg);
                finish();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Either timer may still be running, so both are cancelled before the activity is
        // destroyed.
        if (timeCount1 != null) {
            timeCount1.cancel();
        }
        if (timeCount2 != null) {
            timeCount2.cancel();
        }
        super.onDestroy();
    }
}
