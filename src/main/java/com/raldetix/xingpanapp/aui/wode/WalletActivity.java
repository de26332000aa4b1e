/*
 * Lets the user top up a balance in one of two ways: picking a preset price from a three-column
 * grid, or typing a custom amount. Payment then goes through WeChat or Alipay. A charge runs in
 * three steps. First, chongzhi creates a server order and stores order_number. Next, wxPay or
 * zfbPay sends that number to the server to get payment parameters. Finally, the platform SDK is
 * called. The grid and input listeners make sure selectBeen and userInput are never both set, and
 * chongzhi uses whichever one is set to choose the order endpoint. Success from either channel
 * ends in chongzhichonggong, which reloads the wallet through getData once its dialog closes.
 */
package com.raldetix.xingpanapp.aui.wode;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.bean.WxPayBean;
import com.raldetix.xingpanapp.aui.wode.a.adapter.ChongzhiAdapter;
import com.raldetix.xingpanapp.aui.wode.a.bean.PayZhifubao;
import com.raldetix.xingpanapp.aui.wode.a.bean.WalletBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.WebActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.HtmlUrl;
import com.raldetix.xingpanapp.databinding.ActMineWalletBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class WalletActivity extends BaseVBActivity<ActMineWalletBinding> {
    private ChongzhiAdapter chongzhiAdapter;
    /**
     * Price list last loaded by getData; grid click positions index straight into this list.
     */
    private List<WalletBean.DataBean.XingPriceArrBean> xing_price_arr;
    /**
     * The checked preset, or null when no preset is chosen; null makes chongzhi treat the typed
     * amount as the charge.
     */
    private WalletBean.DataBean.XingPriceArrBean selectBeen;

    //支付宝支付签名
    private String orderString;
    /**
     * Created on the first Alipay payment and reused for every later one.
     */
    private PayHandler mPayHandler;
    /**
     * Sent as the body argument of both payment requests.
     */
    private final String body = "2";
    /**
     * Filled from the order response in chongzhi and read by wxPay and zfbPay, so those run only
     * after an order request succeeds.
     */
    private String order_number;
    private String order_id;
    /**
     * Chosen channel: true means WeChat, false means Alipay.
     */
    private boolean payWx;
    /**
     * Latest text of the custom amount field, kept current by the TextWatcher and emptied when a
     * preset is picked.
     */
    private String userInput = "";
    /**
     * Amount sent with the payment request. chongzhi sets it before ordering: the preset's money,
     * or the validated custom text.
     */
    private String money = "";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
     */
    public static void actionStart(Context context) {
        Intent starter = new Intent(context, WalletActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("钱包");
        binding.include.rlBack.setOnClickListener(view -> finish());
        binding.include.tvTitleRight.setText("阳光值明细");
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setOnClickListener(view -> WalletMingxiActivity.actionStart(mContext));

        initAdapter();
        //问题反馈
        binding.tvImmediateFeedback.setOnClickListener(view -> WentifankuiActivity.actionStart(this, "3"));
        binding.tvTopUpAgreement.setOnClickListener(view -> WebActivity.actionStart(this, "云帆充值服务协议", HtmlUrl.TOP_UP_AGREEMENT));
        // The channel rows only change the selection and icons, while the two buttons below also
        // start the charge at once.
        binding.rlPayWx.setOnClickListener(view -> {
            payWx = true;
            binding.ivSelectWx.setImageResource(R.mipmap.wallet_select_sel);
            binding.ivSelectZfb.setImageResource(R.mipmap.wallet_select_nor);
        });
        binding.rlPayZfb.setOnClickListener(view -> {
            payWx = false;
            binding.ivSelectWx.setImageResource(R.mipmap.wallet_select_nor);
            binding.ivSelectZfb.setImageResource(R.mipmap.wallet_select_sel);
        });
        binding.btnWx.setOnClickListener(view -> {
            payWx = true;
            chongzhi();
        });
        binding.btnZfb.setOnClickListener(view -> {
            payWx = false;
            chongzhi();
        });
        // Tapping the field drops any checked preset so the typed amount becomes the one charged.
        binding.etCustom.setOnClickListener(view -> {
            KeyboardUtils.showSoftInput(binding.etCustom);
            if (selectBeen != null) {
                selectBeen.setChecked(false);
                chongzhiAdapter.notifyDataSetChanged();
            }
            selectBeen = null;
        });
        // Covers focus reaching the field without a tap, with the same effect of clearing the
        // preset.
        binding.etCustom.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && selectBeen != null) {
                selectBeen.setChecked(false);
                chongzhiAdapter.notifyDataSetChanged();
                selectBeen = null;
            }
        });
        binding.etCustom.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userInput = s.toString();
                // Caps input while typing. For example, 12000 is replaced by "10000" and the
                // cursor goes to its end at index 5. That setText re-enters this method with
                // 10000, which is not above the cap, so the loop stops.
                if (Y.getInt(s.toString()) > 10000) {
                    Y.t("请输入最多10000");
                    binding.etCustom.setText("10000");
                    binding.etCustom.setSelection(5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Uses whatever payWx last held. It is false until WeChat is chosen, so this
        // goes to Alipay.
        binding.btnSure.setOnClickListener(view -> chongzhi());
        initEvent();
        getData();

        //充值成功
        EventMainModel.getInstance().wxPay.observe(this, o -> {
            chongzhichonggong();
        });
    }

    /**
     * 支付宝支付
     */
    private void zfbPay() {
        showProgressDialog();
        // Uses the preset's money when one is checked, otherwise the typed text; chongzhi sets
        // money to the same value in both cases.
        MyHttpUtil.getAlipay(order_number, selectBeen != null ? money : userInput, body, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                PayZhifubao payZhifubao = JSON.parseObject(json, PayZhifubao.class);
                // The signed order string that payV2 receives on the worker thread.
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
    }

    /**
     * 调取支付宝支付
     */
    private void payZfb() {
        // The callbacks capture this activity, and the handler keeps them for as long as it lives.
        if (mPayHandler == null) {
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
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
        // handed to mPayHandler as the message object to be handled on the handler's thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);

            Log.e("handleMessage", alipay.getVersion());
            Map<String, String> result = alipay.payV2(orderString, true);
            Log.e("handleMessage", result.get("resultStatus") + "");
            Y.e("支付宝返回结果----->" + result);
            if (mPayHandler != null) {
                Message msg = Message.obtain();
                msg.obj = result;
                mPayHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    private void chongzhichonggong() {
        // Tells observers of userUpData that the user's data changed.
        EventMainModel.getInstance().userUpData.setValue("upData");
        DialogUtils.showTsClose(this, "支付成功", new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickCancel(View v, TishiDialog dialog) {

            }

            @Override
            public void onClickConfirm(View v, TishiDialog dialog) {

            }

            // Reloading on dismiss refreshes the balance however the dialog is closed.
            @Override
            public void onDismiss(TishiDialog dialog) {
                getData();
            }
        });
    }

    /**
     * 微信支付
     */
    private void wxPay() {
        // Relies on money and order_number set by chongzhi. The progress dialog opened there stays
        // up until this request's onFinish closes it.
        MyHttpUtil.getWxPay(order_number, money, body, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                WxPayBean.DataBean bean = JSON.parseObject(json, WxPayBean.class).data;
                PayReq request = new PayReq();
                request.appId = bean.appid;
                request.partnerId = bean.partnerid;
                request.prepayId = bean.prepayid;
                // Fixed package value that the WeChat pay request expects.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = bean.noncestr;
                request.timeStamp = bean.timestamp;
                request.sign = bean.sign;

                IWXAPI api = WxApiWrapper.getInstance().getWxApi();
                // A missing API instance and a refused sendReq both end with the same failure
                // toast.
                if (api == null) {
                    Y.t("充值失败");
                    return;
                }
                boolean b = api.sendReq(request);
                if (!b) {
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
     * Turns an Alipay result map into onSuccess or onFailed. The callback is kept, so the
     * handler reports every result it receives.
     */
    private static class PayHandler extends Handler {
        private PayCallback mPayCallback;

        /**
         * The no-arg Handler constructor binds to the Looper of the creating thread, and
         * handleMessage runs on that thread.
         */
        public PayHandler(PayCallback payCallback) {
            WeakReference<PayCallback> weakReference = new WeakReference<>(payCallback);
            mPayCallback = weakReference.get();
        }

        public interface PayCallback {
            void onSuccess();

            void onFailed();
        }

        @Override
        public void handleMessage(Message msg) {
            if (mPayCallback != null) {
                Map map = (Map) msg.obj;
                Object resultStatus = map.get("resultStatus");
                // Only the status string "9000" counts as success. Any other value, including a
                // missing key, goes to onFailed.
                if ("9000".equals(resultStatus)) {
                    mPayCallback.onSuccess();
                } else {
                    mPayCallback.onFailed();
                }
            }
            Log.e("mPayCallback", msg.obj + "");
        }
    }

    private void initEvent() {
        // Any closeWenti event finishes this screen as well.
        EventMainModel.getInstance().closeWenti.observe(this, o -> finish());
    }

    /**
     * Loads balance, help text, first-recharge flag and price list, at start and after each
     * successful payment. Errors show nothing; only the progress dialog is closed.
     */
    private void getData() {
        showProgressDialog();
        MyHttpUtil.getWallet(new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                WalletBean.DataBean dataBean = JSON.parseObject(json, WalletBean.class).data;
                binding.tvXingzanNum.setText(dataBean.zuan_integral);
                binding.tvHelpl.setText(dataBean.chong_help);
                // The flag is set before the new list so rows are bound with the current value.
                chongzhiAdapter.setIsFirst(dataBean.is_first);
                // Replacing the list here is what later grid clicks index into.
                xing_price_arr = dataBean.xing_price_arr;
                chongzhiAdapter.setNewInstance(xing_price_arr);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Validates the amount, creates an order for a preset or a custom amount, then starts payment
     * on the channel in payWx.
     */
    private void chongzhi() {
        if (selectBeen == null && userInput.isEmpty()) {
            Y.t("请选择充值金额");
            return;
        }
        // Rejects leading zeros such as "05". A lone "0" passes this check but fails the range
        // check below.
        if (userInput.length() > 1 && userInput.charAt(0) == '0') {
            Y.t("输入错误");
            return;
        }
        // A checked preset takes priority; its order endpoint receives only the price id.
        if (selectBeen != null) {
            money = selectBeen.money;
            showProgressDialog();
            // On success the progress dialog stays open for the payment request, which closes it.
            // On error it is closed here, because onFinish does nothing.
            MyHttpUtil.chognzhiOrder(selectBeen.xing_price_id, new HttpCallback() {
                @Override
                public void onSuccess(String json, String msg) {
                    String data = JSON.parseObject(json).getString("data");
                    order_number = JSON.parseObject(data).getString("order_number");
                    order_id = JSON.parseObject(data).getString("order_id");
                    if (payWx) {
                        wxPay();
                    } else {
                        zfbPay();
                    }
                }

                @Override
                public void onError(String msg) {
                    Y.t(msg);
                    dismissProgressDialog();
                }

                @Override
                public void onFinish(String msg) {

                }
            });
        } else {
            // Custom amounts must be 1 to 10000, the same cap the TextWatcher applies while
            // typing.
            int num = Integer.parseInt(userInput);
            if (num <= 0 || num > 10000) {
                Y.t("输入错误");
                return;
            }
            money = userInput;
            showProgressDialog();
            MyHttpUtil.chognzhiOrderNum(userInput, new HttpCallback() {
                @Override
                public void onSuccess(String json, String msg) {
                    String data = JSON.parseObject(json).getString("data");
                    order_number = JSON.parseObject(data).getString("order_number");
                    order_id = JSON.parseObject(data).getString("order_id");
                    if (payWx) {
                        wxPay();
                    } else {
                        zfbPay();
                    }
                }

                @Override
                public void onError(String msg) {
                    Y.t(msg);
                    dismissProgressDialog();
                }

                @Override
                public void onFinish(String msg) {

                }
            });
        }

    }

    private void initAdapter() {
        chongzhiAdapter = new ChongzhiAdapter(R.layout.item_wallet_chongzhi);
        binding.rvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvContent.setAdapter(chongzhiAdapter);
        // Keeps a single preset checked: the old one is unchecked and the list redrawn before the
        // new one is marked.
        chongzhiAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectBeen != null) {
                selectBeen.setChecked(false);
                chongzhiAdapter.notifyDataSetChanged();
            }
            selectBeen = xing_price_arr.get(position);
            selectBeen.setChecked(true);
            chongzhiAdapter.notifyItemChanged(position);
            userInput = "";
            // Emptying the field also fires onTextChanged, which sets userInput to empty again.
            binding.etCustom.setText("");
            KeyboardUtils.hideSoftInput(binding.etCustom);
        });
    }
}
