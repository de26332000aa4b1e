/*
 * Runs account deletion. The phone passed in the intent is shown through Y.setPhoneSerect, and a
 * code is requested for it. The user must tick the rules checkbox and enter the code before a
 * confirm dialog appears. Confirming calls removeUser with the stored code; on success the IM
 * session is logged out, local login info is cleared and LoginActivity is started. A web view
 * loads the deletion rules page, and the 60-second countdown on the send button is cancelled in
 * onDestroy.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.base.HtmlUrl;
import com.raldetix.xingpanapp.databinding.ActLoginOffBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.TimeCount;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import io.rong.imkit.RongIM;

public class LoginOffActivity extends BaseVBActivity<ActLoginOffBinding> {

    /**
     * Read once from the "phone" extra in initView. It may be null if the extra was not set, and
     * it is passed unchanged to sendCode.
     */
    private String phone;
    /**
     * Whether the rules checkbox is ticked; loginOff refuses to continue while it is false.
     */
    private boolean select = false;
    private TimeCount timeCount;

    public static void actionStart(Context context, String phone) {
        Intent intent = new Intent(context, LoginOffActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("注销当前账号");
        binding.include.rlBack.setOnClickListener((view) -> {
            finish();
        });

        // sendCode uses this field rather than an input field, so the code always goes to the
        // number passed in.
        phone = getIntent().getStringExtra("phone");
        binding.tvPhone.setText(Y.setPhoneSerect(phone));

        binding.btnSend.setOnClickListener((view) -> {
            sendCode();
        });
        binding.btnLoginOff.setOnClickListener((view) -> {
            loginOff();
        });
        binding.ivSelect.setOnClickListener((view) -> {
            select();
        });

        binding.web.loadUrl(HtmlUrl.LOGIN_OFF_URL);

        timeCount = new TimeCount(60 * 1000, 1000, binding.btnSend);
    }

    private void select() {
        select = !select;
        if (select) {
            binding.ivSelect.setImageResource(R.mipmap.danan_select_sel);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.danan_select_nor);
        }
    }

    private void sendCode() {
        // No progress dialog here: onError shows the message and onFinish does nothing, so a
        // failed request leaves the timer unstarted.
        MyHttpUtil.sendCode(phone, "8", new HttpCallback() {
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

            }
        });
    }

    /**
     * Kept in a field because loginOffSure runs later from the dialog's confirm callback and
     * cannot see loginOff's locals. It holds the value read at the last validation that passed.
     */
    private String code;

    private void loginOff() {
        if (!select) {
            Y.t("请阅读并同意以上注销规则");
            return;
        }

        code = binding.edCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Y.t("请输入验证码");
            return;
        }

        // Cancel and dismiss do nothing, so only confirm moves on to the deletion request.
        DialogUtils.showTsQuan(mContext, "是否注销该账号").setmListener(new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View view, TishiDialog dialog) {
                loginOffSure();
            }

            @Override
            public void onClickCancel(View view, TishiDialog dialog) {

            }

            @Override
            public void onDismiss(TishiDialog dialog) {

            }
        });
    }

    private void loginOffSure() {
        showProgressDialog();
        MyHttpUtil.removeUser(code, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                // The order is IM logout, then local login info cleared, then the login screen;
                // this activity itself is not finished here.
                RongIM.getInstance().logout();
                CommonAppConfig.getInstance().clearLoginInfo();
                LoginActivity.actionStart(mContext);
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
