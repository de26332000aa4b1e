/*
 * Shows the account screen: actionStart passes the phone and uid as extras, and initView reads
 * them back into the labels and wires the buttons. The buttons open password editing, phone
 * editing, a logout confirmation and LoginOffActivity. The phone extra is also kept in a field so
 * zhuxiao can forward it. When logout is confirmed, the RongIM session is ended, stored login info
 * is cleared through CommonAppConfig, and WelcomeActivity opens.
 */
package com.raldetix.xingpanapp.aui.wode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.raldetix.xingpanapp.aui.LoginEditPhoneActivity;
import com.raldetix.xingpanapp.aui.LoginEditPwdActivity;
import com.raldetix.xingpanapp.aui.LoginOffActivity;
import com.raldetix.xingpanapp.aui.WelcomeActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActMineAnquanBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;

import io.rong.imkit.RongIM;

public class AnquaActivity extends BaseVBActivity<ActMineAnquanBinding> {

    public static void actionStart(Context context, String phone, String uid) {
        Intent intent = new Intent(context, AnquaActivity.class);
        // NEW_TASK lets startActivity work when the caller passes a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("phone", phone);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        binding.include.tvTitle.setText("账号安全");
        binding.include.rlBack.setOnClickListener(view -> finish());
        binding.btnItemLoginOut.setOnClickListener(view -> loginOut());
        binding.btnEditPwd.setOnClickListener(view -> LoginEditPwdActivity.actionStart(mContext));
        binding.btnEditPhone.setOnClickListener(view -> LoginEditPhoneActivity.actionStart(mContext));
        binding.btnItemZhuxiao.setOnClickListener(view -> zhuxiao());
        // Stored in the field instead of a local variable because zhuxiao reads it later;
        // Y.setPhoneSerect formats only the displayed copy.
        phone = getIntent().getStringExtra("phone");
        binding.tvPhone.setText(Y.setPhoneSerect(phone));
        binding.tvUid.setText(getIntent().getStringExtra("uid"));
    }

    private void loginOut(){
        TishiDialog dialog = DialogUtils.showTsQuan(mContext,"是否退出登录？");
        // Only the confirm callback acts; cancel and dismiss leave the user signed in.
        dialog.setmListener(new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View view, TishiDialog dialog) {
                //退出融云IM：
                RongIM.getInstance().logout();
                CommonAppConfig.getInstance().clearLoginInfo();
                WelcomeActivity.actionStart(mContext);
            }

            @Override
            public void onClickCancel(View view, TishiDialog dialog) {

            }

            @Override
            public void onDismiss(TishiDialog dialog) {

            }
        });
    }

    /**
     * Stays null until initView runs.
     */
    private String phone;
    private void zhuxiao() {
        LoginOffActivity.actionStart(mContext,phone);
    }


}
