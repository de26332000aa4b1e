/*
 * Account screen that shows the app version and an ID, and links to the greeting settings, profile
 * setup and bank pages. The ID is the "cardId" extra when one is given, otherwise the stored
 * stargazer id. Logging out and switching identity both go through a confirm dialog, drop the
 * RongIM connection, set the stored identity value to "1" and open MainActivity. Switching also
 * reconnects with the stored token first and only goes on if that succeeds.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raldetix.xingpanapp.aui.BankActivity;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActMyAccountBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class MyAccountActivity extends BaseVBActivity<ActMyAccountBinding> {
    @Override
    protected void initView() {
        binding.top.rlBack.setOnClickListener((v)->finish());
        binding.top.tvTitle.setText("我的账户");
        binding.tvAppCode.setText("V"+ CommonAppConfig.getInstance().getVersion());

        binding.btnQiehuan.setOnClickListener((v)->{
            qiehuan();
        });
        binding.btnDazhaohu.setOnClickListener((v)-> HuifuActivity.actionStart(mContext));
        binding.btnLoginOut.setOnClickListener((v)->{
            DialogUtils.showTsQuan(mContext, "是否退出登录？").setmListener(new TishiDialog.TishiDialogListener() {
                @Override
                public void onClickConfirm(View v, TishiDialog dialog) {
                    // Login info is cleared before the IM logout and the identity reset, and then
                    // MainActivity opens.
                    CommonAppConfig.getInstance().clearLoginInfo();
                    RongIM.getInstance().logout();
                    CommonAppConfig.getInstance().setShenfen("1");
                    MainActivity.actionStart(mContext);
                }

                @Override
                public void onClickCancel(View v, TishiDialog dialog) {

                }

                @Override
                public void onDismiss(TishiDialog dialog) {

                }
            });
        });
        binding.btnZiliao.setOnClickListener((v)->{
            StargazerInfoSetActivity.actionStart(mContext);
        });
        String cardId = getIntent().getStringExtra("cardId");
        // A null or an empty cardId both fall back to the stored stargazer id.
        if (TextUtils.isEmpty(cardId)){
            binding.uid.setText(CommonAppConfig.getInstance().getStargazer_id());
        }else {
            binding.uid.setText(cardId);
        }
        binding.btnBank.setOnClickListener((v)->{
            BankActivity.actionStart(mContext);
        });

    }

    /**
     * cardId may be null or empty, in which case initView shows the stored id.
     */
    public static void actionStart(Context context, String cardId) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("cardId", cardId);
        context.startActivity(intent);
    }

    private void qiehuan() {
        DialogUtils.showTsQuan(mContext, "当前身份为达人，是否切换为普通用户").setmListener(new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View v, TishiDialog dialog) {
                // The progress dialog stays up until the reconnect reports success or error, and
                // each outcome dismisses it.
                showProgressDialog();
                // The current connection is dropped before loginRongyun reconnects with the stored
                // token.
                RongIM.getInstance().logout();
                loginRongyun();
            }

            @Override
            public void onClickCancel(View v, TishiDialog dialog) {

            }

            @Override
            public void onDismiss(TishiDialog dialog) {

            }
        });
    }

    private void loginRongyun() {
        // On success the identity value is set to "1", MainActivity opens and this screen closes.
        // On error the connection is dropped again and the error code is shown, leaving the
        // identity unchanged.
        RongIM.connect(CommonAppConfig.getInstance().getToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Y.t("切换成功");
                CommonAppConfig.getInstance().setShenfen("1");
                MainActivity.actionStart(mContext);
                dismissProgressDialog();
                finish();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                RongIM.getInstance().logout();
                dismissProgressDialog();
                Y.t("切换失败：" + errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {

            }
        });

    }
}
