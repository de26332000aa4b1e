/*
 * Shows and edits the payout account. initView puts up the empty state and starts getData. A
 * successful load parses the response into bean, and showBank turns bean into either the account
 * card or the empty state. The button opens showAddDialog, which pre-fills a fresh form from the
 * same bean. submit checks the fields and sends them; on success it posts the bankAdd event,
 * closes the form and runs getData again. bean is therefore the one state that the page and the
 * form share.
 */
package com.raldetix.xingpanapp.aui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.aui.bean.BankBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActBankAddBinding;
import com.raldetix.xingpanapp.databinding.ActBankBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

/**
 * 收款账户: the stargazer's payout account (check_bank/detail). With none on file the empty state is
 * shown; the button opens the add / change form (layout act_bank_add in a full-screen dialog), which
 * submits check_bank/index, posts EventMainModel.bankAdd and reloads the account.
 */
public class BankActivity extends BaseVBActivity<ActBankBinding> {

    /**
     * Last loaded account. It is null until a load succeeds, and both showBank and showAddDialog
     * read it.
     */
    private BankBean bean;
    /**
     * The form now open or last shown. It is replaced on every button tap, and dismissed after a
     * save and in onDestroy.
     */
    private Dialog addDialog;

    // 页面跳转
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BankActivity.class);
        // Needed because the caller may be a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.include.tvTitle.setText("收款账户");
        // Starts in the empty state, so a slow or failed load still leaves the add button on
        // screen.
        binding.llBank.setVisibility(View.GONE);
        binding.llNoBank.setVisibility(View.VISIBLE);
        binding.btnSure.setText("添加收款账户");
        binding.btnSure.setOnClickListener(v -> showAddDialog());
        getData();
    }

    private void getData() {
        showProgressDialog();
        MyHttpUtil.check_bank_detail(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // If parsing yields null, showBank treats it as no account on file.
                bean = JSON.parseObject(data, BankBean.class);
                showBank();
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }
        });
    }

    private void showBank() {
        BankBean.DataBean d = bean == null ? null : bean.data;
        // An account counts as present when either the Alipay account or the card number is
        // non-empty. For example, bank_account empty and bank_idcard set gives has = true, and the
        // card number is shown.
        boolean has = d != null && !(TextUtils.isEmpty(d.bank_account) && TextUtils.isEmpty(d.bank_idcard));
        binding.llBank.setVisibility(has ? View.VISIBLE : View.GONE);
        binding.llNoBank.setVisibility(has ? View.GONE : View.VISIBLE);
        binding.ivBank.setVisibility(has ? View.VISIBLE : View.GONE);
        binding.ivBankNo.setVisibility(has ? View.GONE : View.VISIBLE);
        if (has) {
            binding.tvBankName.setText(nonNull(d.bank_nickname));
            // With no bank name the account is taken to be Alipay, so that label is shown instead.
            binding.tvBank.setText(TextUtils.isEmpty(d.bank_name) ? "支付宝" : d.bank_name);
            // When both are set, the card number is shown rather than the Alipay account.
            binding.tvBankCard.setText(TextUtils.isEmpty(d.bank_idcard) ? nonNull(d.bank_account) : d.bank_idcard);
            // Once an account exists, the same button reads as change rather than add.
            binding.btnSure.setText("修改收款账户");
        } else {
            binding.tvBankName.setText("");
            binding.tvBank.setText("暂未添加收款账户");
            binding.tvBankCard.setText("");
            binding.btnSure.setText("添加收款账户");
        }
    }

    private void showAddDialog() {
        // Each tap inflates a new form, so edits made in a form that was closed are not kept.
        ActBankAddBinding add = ActBankAddBinding.inflate(getLayoutInflater());
        add.include.tvTitle.setText("添加收款账户");
        add.edName.setHint("收款人姓名");
        add.edPhone.setHint("手机号");
        add.edIdCard.setHint("支付宝账号");
        add.edBankCard.setHint("银行卡号");
        add.edBankName.setHint("开户银行");
        add.btnSure.setText("保存");
        BankBean.DataBean d = bean == null ? null : bean.data;
        // Pre-fills the form from the loaded account. edIdCard holds the Alipay account
        // (bank_account) and edBankCard holds the card number (bank_idcard), the same split that
        // submit sends back.
        if (d != null) {
            add.edName.setText(nonNull(d.bank_nickname));
            add.edPhone.setText(nonNull(d.bank_phone));
            add.edIdCard.setText(nonNull(d.bank_account));
            add.edBankCard.setText(nonNull(d.bank_idcard));
            add.edBankName.setText(nonNull(d.bank_name));
        }
        addDialog = new Dialog(this);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addDialog.setContentView(add.getRoot());
        Window window = addDialog.getWindow();
        if (window != null) {
            // Stretches the dialog over the whole screen; without this the form would get a
            // dialog's default size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        add.include.rlBack.setOnClickListener(v -> addDialog.dismiss());
        add.btnSure.setOnClickListener(v -> submit(add));
        addDialog.show();
    }

    private void submit(ActBankAddBinding add) {
        String name = add.edName.getText().toString().trim();
        String phone = add.edPhone.getText().toString().trim();
        String alipay = add.edIdCard.getText().toString().trim();
        String card = add.edBankCard.getText().toString().trim();
        String bankName = add.edBankName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Y.t("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            Y.t("请输入手机号");
            return;
        }
        // Either an Alipay account or a card is enough. A card also needs its bank: for example, a
        // filled card with an empty bank stops at the next check with a prompt.
        if (TextUtils.isEmpty(alipay) && TextUtils.isEmpty(card)) {
            Y.t("请输入支付宝账号或银行卡号");
            return;
        }
        if (!TextUtils.isEmpty(card) && TextUtils.isEmpty(bankName)) {
            Y.t("请输入开户银行");
            return;
        }
        showProgressDialog();
        MyHttpUtil.check_bank_index(name, phone, card, alipay, bankName, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                Y.t(TextUtils.isEmpty(msg) ? "保存成功" : msg);
                // Tells screens that observe bankAdd that the account has changed.
                EventMainModel.getInstance().bankAdd.setValue("1");
                if (addDialog != null) addDialog.dismiss();
                // Reloads so the page shows what the server now holds rather than the values typed
                // in.
                getData();
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }
        });
    }

    /**
     * Turns a missing server field into empty text for the views.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void onDestroy() {
        // Dismisses a form that is still open, so its window is not left attached to a destroyed
        // activity.
        if (addDialog != null && addDialog.isShowing()) addDialog.dismiss();
        super.onDestroy();
    }
}
