/*
 * Changes the account password using the old password and a new one typed twice. editMima checks
 * locally that all three fields are filled and the two new entries match. It then submits them
 * with changePassword and closes the screen on success. Each field has its own show/hide icon
 * backed by its own boolean, so toggling one never affects the others.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActEditPwdBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

public class LoginEditPwdActivity extends BaseVBActivity<ActEditPwdBinding> {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginEditPwdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Visibility flags for the old, new and confirm fields; each starts false, so the first tap on
     * an icon reveals its field.
     */
    private boolean mimaYuanSel;
    private boolean mimaSel;
    private boolean mima2Sel;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("修改密码");
        binding.include.rlBack.setOnClickListener(view -> finish());
        binding.btnSure.setOnClickListener(view -> editMima());
        binding.ivPwdXianyinYuan.setOnClickListener(view -> setMimaYuan());
        binding.ivPwdXianyin.setOnClickListener(view -> setMima());
        binding.ivPwdXianyin2.setOnClickListener(view -> setMima2());
    }

    private void editMima() {
        String pwdYuan = binding.edPwdYuan.getText().toString();
        String pwd = binding.edPwd.getText().toString();
        String pwd2 = binding.edPwd2.getText().toString();
        // Checks run old, new, confirm, then equality, and only the first failure is reported.
        // Equality is an exact string comparison, so "abc123" and "abc123 " count as different,
        // and no length or strength rule is applied here.
        if (TextUtils.isEmpty(pwdYuan)) {
            Y.t("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            Y.t("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            Y.t("请确认新密码");
            return;
        }
        if (!pwd.equals(pwd2)) {
            Y.t("两次密码不一致");
            return;
        }
        showProgressDialog();
        // The confirmation is sent too even though it was already matched locally; onFinish closes
        // the dialog on success and error alike.
        MyHttpUtil.changePassword(pwdYuan, pwd, pwd2, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Success shows the server's message and closes the screen; an error keeps it open
                // with the inputs intact.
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


    private void setMimaYuan() {
        // Each tap switches between plain text with the selected icon and masked text with the
        // normal icon; the typed text survives the switch.
        mimaYuanSel = !mimaYuanSel;
        if (mimaYuanSel) {
            binding.ivPwdXianyinYuan.setImageResource(R.mipmap.login_pwd_sel);
            HideReturnsTransformationMethod hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance();
            binding.edPwdYuan.setTransformationMethod(hideReturnsTransformationMethod);
        } else {
            binding.ivPwdXianyinYuan.setImageResource(R.mipmap.login_pwd_nor);
            PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
            binding.edPwdYuan.setTransformationMethod(passwordTransformationMethod);
        }
    }

    private void setMima() {
        // Same toggle for the new-password field, driven by its own flag.
        mimaSel = !mimaSel;
        if (mimaSel) {
            binding.ivPwdXianyin.setImageResource(R.mipmap.login_pwd_sel);
            HideReturnsTransformationMethod hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance();
            binding.edPwd.setTransformationMethod(hideReturnsTransformationMethod);
        } else {
            binding.ivPwdXianyin.setImageResource(R.mipmap.login_pwd_nor);
            PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
            binding.edPwd.setTransformationMethod(passwordTransformationMethod);
        }
    }

    private void setMima2() {
        // Same toggle for the confirmation field, driven by its own flag.
        mima2Sel = !mima2Sel;
        if (mima2Sel) {
            binding.ivPwdXianyin2.setImageResource(R.mipmap.login_pwd_sel);
            HideReturnsTransformationMethod hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance();
            binding.edPwd2.setTransformationMethod(hideReturnsTransformationMethod);
        } else {
            binding.ivPwdXianyin2.setImageResource(R.mipmap.login_pwd_nor);
            PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
            binding.edPwd2.setTransformationMethod(passwordTransformationMethod);
        }
    }
}
