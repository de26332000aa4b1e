/*
 * Shows the order confirmation screen for a question order or a top-up, and charges it through
 * WeChat, Alipay or the wallet balance. initView reads the order from the launching intent, fills
 * the price labels and preselects balance payment. pay() then branches on payType. Alipay first
 * fetches a signed orderString from the server, runs PayTask.payV2 on a background thread and
 * posts the result map to PayHandler. WeChat fetches prepay fields and sends a PayReq through the
 * WeChat SDK, and its outcome arrives later through the wxPay event. Every success path ends in
 * chongzhichonggong, which stores the paid flag, posts closeWenti and finishes.
 */
package com.raldetix.xingpanapp.aui.wode.wenda;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.bean.BalancePaymentResponse;
import com.raldetix.xingpanapp.aui.bean.WxPayBean;
import com.raldetix.xingpanapp.aui.wode.a.bean.PayZhifubao;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActWendaPayBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.DialogExtKt;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.hjq.gson.factory.GsonFactory;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.ref.WeakReference;
import java.util.Map;

public class WendaPayActivity extends BaseVBActivity<ActWendaPayBinding> {


    private String order_number;
    /**
     * Holds "1" for WeChat, "2" for Alipay or "3" for balance. selectPay writes it and pay()
     * branches on it.
     */
    private String payType;
    /**
     * Signed Alipay order string from the getAlipay response. It must be set before payZfb starts
     * its thread.
     */
    private String orderString;
    /**
     * body is "2" for a top-up launch and "1" otherwise, and it is sent to every one of the three
     * payment endpoints.
     */
    private String msg, money, moneyYuan, total_amount, body;
    private boolean isCoupon;
    private PayHandler mPayHandler;
    /**
     * Only displayed here. A shortfall is reported by the user_order_pay response rather than
     * checked against this value.
     */
    private double balance;

    /**
     * Question-order launch. The coupon flag adds a "(券后)" suffix to the discounted price.
     * FLAG_ACTIVITY_NEW_TASK lets callers start it from a non-Activity context.
     */
    public static void actionStart(Context context, String data1, String msg, String money, String moneyYuan, String total_amount, double balance, boolean coupon) {
        Intent intent = new Intent(context, WendaPayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_number", data1);
        intent.putExtra("msg", msg);
        intent.putExtra("money", money);
        intent.putExtra("moneyYuan", moneyYuan);
        intent.putExtra("total_amount", total_amount);
        intent.putExtra("balance", balance);
        intent.putExtra("coupon", coupon);
        context.startActivity(intent);
    }

    /**
     * Top-up launch. No balance extra is sent, so the wallet shows 0. isChongzhi hides the balance
     * row and switches body to "2".
     */
    public static void actionStart(Context context, String data1, String msg, String money, String moneyYuan, String total_amount, boolean isChongzhi) {
        Intent intent = new Intent(context, WendaPayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_number", data1);
        intent.putExtra("msg", msg);
        intent.putExtra("money", money);
        intent.putExtra("moneyYuan", moneyYuan);
        intent.putExtra("total_amount", total_amount);
        intent.putExtra("isChongzhi", isChongzhi);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("确认订单");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnSure.setOnClickListener(v -> pay());
        order_number = getIntent().getStringExtra("order_number");
        msg = getIntent().getStringExtra("msg");
        money = getIntent().getStringExtra("money");
        moneyYuan = getIntent().getStringExtra("moneyYuan");
        total_amount = getIntent().getStringExtra("total_amount");
        balance = getIntent().getDoubleExtra("balance", 0);
        isCoupon = getIntent().getBooleanExtra("coupon", false);
        binding.tvWalletBalance.setText(StringUtil.contact("钱包余额：", String.valueOf(balance)));
        if (getIntent().getBooleanExtra("isChongzhi", false)) {
            body = "2";
            binding.rlPayMoney.setVisibility(View.GONE);
        } else {
            body = "1";
        }
        binding.tvMsg.setText(msg);


        // moneyYuan and money must be non-null. Only "元" is stripped, so "原价：30元" from
        // WendaSelectActivity shows as "原价：30".
        binding.tvYuanjain.setText(moneyYuan.replace("元", ""));

        if (isCoupon) {
            binding.tvYouhui.setText(StringUtil.contact(money.replace("元", ""), "(券后)"));

        } else {
            binding.tvYouhui.setText(money.replace("元", ""));
        }
        // Balance is the default choice. It is set in this same initView call that registers the
        // button, so payType is never null when pay() runs.
        selectPay(3);
        binding.rlPayWx.setOnClickListener(view -> selectPay(1));
        binding.rlPayZfb.setOnClickListener(v -> selectPay(2));
        binding.rlPayMoney.setOnClickListener(v -> selectPay(3));
        // WeChat reports its result through this event rather than through a callback here. Any
        // value posted while this screen is alive is treated as a successful payment.
        EventMainModel.getInstance().wxPay.observe(this, s -> chongzhichonggong());
    }

    /**
     * 选择支付方式：1微信 2支付宝 3余额
     */
    private void selectPay(int type) {
        // Exactly one check icon ends up selected and the matching code is stored. Any other type
        // changes nothing.
        switch (type) {
            case 1:
                binding.ivSelectWx.setImageResource(R.mipmap.wallet_select_sel);
                binding.ivSelectZfb.setImageResource(R.mipmap.wallet_select_nor);
                binding.ivSelectYue.setImageResource(R.mipmap.wallet_select_nor);
                payType = "1";
                break;
            case 2:
                binding.ivSelectWx.setImageResource(R.mipmap.wallet_select_nor);
                binding.ivSelectZfb.setImageResource(R.mipmap.wallet_select_sel);
                binding.ivSelectYue.setImageResource(R.mipmap.wallet_select_nor);
                payType = "2";
                break;
            case 3:
                binding.ivSelectWx.setImageResource(R.mipmap.wallet_select_nor);
                binding.ivSelectZfb.setImageResource(R.mipmap.wallet_select_nor);
                binding.ivSelectYue.setImageResource(R.mipmap.wallet_select_sel);
                payType = "3";
                break;
        }
    }

    /**
     * 按所选方式支付
     */
    private void pay() {
        if (payType.equals("2")) {
            showProgressDialog();
            // The dialog stays up until onFinish, which dismisses it after both success and error.
            MyHttpUtil.getAlipay(order_number, total_amount, body, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    PayZhifubao payZhifubao = JSON.parseObject(data, PayZhifubao.class);
                    orderString = payZhifubao.data.orderString;
                    payZfb();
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
        } else if (payType.equals("1")) {
            payWx();
        } else {
            yuePay();
        }
    }

    /**
     * 微信支付
     */
    private void payWx() {
        showProgressDialog();
        MyHttpUtil.getWxPay(order_number, total_amount, body, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Each PayReq field is copied from the server's signed prepay data. "Sign=WXPay"
                // is the fixed package value the WeChat SDK uses for app payments.
                WxPayBean wxPayBean = JSON.parseObject(data, WxPayBean.class);
                WxPayBean.DataBean wxpayData = wxPayBean.data;
                PayReq req = new PayReq();
                req.appId = wxpayData.appid;
                req.partnerId = wxpayData.partnerid;
                req.prepayId = wxpayData.prepayid;
                req.packageValue = "Sign=WXPay";
                req.nonceStr = wxpayData.noncestr;
                req.timeStamp = wxpayData.timestamp;
                req.sign = wxpayData.sign;
                IWXAPI api;
                api = WxApiWrapper.getInstance().getWxApi();
                // A missing API instance or a rejected sendReq both show a failure toast. A
                // successful send only opens WeChat, and completion comes through the wxPay
                // observer.
                if (api == null) {
                    Y.t("充值失败");
                } else if (!api.sendReq(req)) {
                    Y.t("充值失败");
                }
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

    /**
     * 余额支付
     */
    private void yuePay() {
        showProgressDialog();
        // This request uses a raw StringCallback with no onFinish, so each branch dismisses the
        // dialog itself.
        MyHttpUtil.user_order_pay(order_number, total_amount, body, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dismissProgressDialog();
                BalancePaymentResponse baseResponse = GsonFactory.getSingletonGson().fromJson(response.body(), BalancePaymentResponse.class);
                // Only code 200 completes the order. Every other code opens the
                // insufficient-balance dialog with the response's data.
                if (baseResponse.getCode() == 200) {
                    chongzhichonggong();
                } else {
                    DialogExtKt.showInsufficientBalance(WendaPayActivity.this, baseResponse.getData());
                }
            }

            @Override
            public void onError(Response<String> response) {
                dismissProgressDialog();
                Y.t("支付失败");
            }

        });
    }

    /**
     * 支付宝支付
     */
    private void payZfb() {

        // The handler is created again once its callback has delivered a result.
        if (mPayHandler == null || mPayHandler.mPayCallback == null) {
            // onSuccess closes the whole flow. onFailed only toasts, leaving the screen open so
            // the user can try again.
            mPayHandler = new PayHandler(new PayHandler.PayCallback() {
                @Override
                public void onSuccess() {
                    chongzhichonggong();
                }

                @Override
                public void onFailed() {
                    Y.t("支付失败");
                }
            });
        }
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread. Its second
        // argument asks Alipay to show its own loading indicator.
        new Thread(() -> {

            PayTask alipay = new PayTask(WendaPayActivity.this);


            Log.e("handleMessage", alipay.getVersion());


            Map<String, String> result = alipay.payV2(orderString, true);
            Log.e("handleMessage", "" + result.get("resultStatus"));
            Y.e("支付宝返回结果----->" + result);
            // The result is posted as a Message so that the callbacks run on the handler's thread,
            // not on this worker thread.
            if (mPayHandler != null) {
                Message msg = Message.obtain();
                msg.obj = result;
                mPayHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * This is the shared completion path. It stores is_pay_status, and it posts closeWenti, which
     * WendaSelectActivity observes in order to finish as well.
     */
    private void chongzhichonggong() {
        SPUtils.getInstance().put("is_pay_status", true);
        EventMainModel.getInstance().closeWenti.setValue("msg");
        finish();
    }


    /**
     * Being static, the handler holds no implicit reference to the enclosing activity.
     */
    private static class PayHandler extends Handler {
        private PayCallback mPayCallback;

        public PayHandler(PayCallback payCallback) {
            mPayCallback = new WeakReference<>(payCallback).get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (mPayCallback != null) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = result.get("resultStatus");
                // "9000" is Alipay's success status. Any other status, or a missing one, is
                // reported as a failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    mPayCallback.onSuccess();
                } else {
                    mPayCallback.onFailed();
                }
            }
            // The callback is cleared after the first message, so any later message is ignored and
            // payZfb builds a new handler.
            mPayCallback = null;
            Log.e("mPayCallback", "" + msg.obj);
        }

        public interface PayCallback {
            void onSuccess();

            void onFailed();
        }
    }
}
