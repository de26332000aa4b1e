/*
 * Lists the price options for asking a question, lets the user attach a coupon to one option, then
 * creates the order and opens WendaPayActivity. getData parses the same option list twice: data is
 * what the adapter shows and edits, and dataOld keeps the server's original prices for restoring.
 * Tapping a coupon label opens CouponActivity. onActivityResult then restores a previously
 * discounted row to its original price and writes the discounted price onto the chosen row. tijiao
 * submits the chosen option and coupon. A reported zero price completes at once; otherwise the
 * payment screen opens, whose success posts closeWenti and finishes this screen.
 */
package com.raldetix.xingpanapp.aui.wode.wenda;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.coupon.CouponActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.adapter.WendaPaySelectAdapter;
import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaPaySelectBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActWendaSelectBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.TextUtil;
import com.raldetix.xingpanapp.utils.ToastUtil;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import io.rong.callkit.util.CallKitUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class WendaSelectActivity extends BaseVBActivity<ActWendaSelectBinding> {

    /**
     * This is null unless the second actionStart supplied it. The order request sends it only when
     * it is set.
     */
    private String stargazer_id = null;
    /**
     * tijiao rewrites ti_type to "12" for a follow-up question. Coupon lookups opened after that
     * pass 12.
     */
    private String order_type, typeids, title, ti_type;
    private String zhuiId;
    private WendaPaySelectAdapter payAdapter;

    /**
     * The option being bought. It becomes the first option once the list loads and follows the
     * user's taps afterwards. While it is null, the submit button does nothing.
     */
    private WendaPaySelectBean selectBeen;
    private List<WendaPaySelectBean> data;
    /**
     * Parsed separately from data, so rewriting money on an item in data leaves the original price
     * intact here.
     */
    private List<WendaPaySelectBean> dataOld;


    public static void actionStart(Context context, String data1, String data2, String ti_type) {
        Intent intent = new Intent(context, WendaSelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_type", data1);
        intent.putExtra("typeids", data2);
        intent.putExtra("ti_type", ti_type);
        context.startActivity(intent);
    }

    /**
     * Follow-up launch. A title of "追问" together with a ti_type of "11" marks the question as a
     * follow-up to the order in zhuiId.
     */
    public static void actionStart(Context context, String data1, String data2, String data3, String title, String ti_type, String zhuiId) {
        Intent intent = new Intent(context, WendaSelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_type", data1);
        intent.putExtra("typeids", data2);
        intent.putExtra("stargazer_id", data3);
        intent.putExtra("title", title);
        intent.putExtra("ti_type", ti_type);
        intent.putExtra("zhui_id", zhuiId);


        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("提问");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnSure.setOnClickListener(v -> tijiao());
        order_type = getIntent().getStringExtra("order_type");
        typeids = getIntent().getStringExtra("typeids");

        stargazer_id = getIntent().getStringExtra("stargazer_id");
        ti_type = getIntent().getStringExtra("ti_type");
        zhuiId = getIntent().getStringExtra("zhui_id");
        title = getIntent().getStringExtra("title");
        getData();
        initAdapter();
        initEvent();
    }

    private void initEvent() {
        // closeWenti is posted by the payment screen on success, or by tijiao for an order that
        // costs nothing. Either way this screen closes.
        EventMainModel.getInstance().closeWenti.observe(this, value -> {
            finish();
        });
    }

    private void tijiao() {
        if (selectBeen == null) {
            return;
        }

        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("order_type", order_type);
        // A coupon cleared to "" is still non-null, so an empty user_coupon_id is sent in that
        // case.
        if (selectBeen.getCoupon_id() != null) {
            params.put("user_coupon_id", selectBeen.getCoupon_id());
        }
        params.put("typeids", typeids);
        params.put("quiz_price_id", selectBeen.quiz_price_id);
        LogUtils.e("提交问题的咨询师id:", stargazer_id, "|", title);

        if (stargazer_id != null) {
            params.put("stargazer_id", stargazer_id);
        }
        // This reads the launch extra rather than the field, so a second submit after ti_type
        // became "12" still enters this branch.
        if (Integer.parseInt(getIntent().getStringExtra("ti_type")) == 11 && !TextUtils.isEmpty(title)) {
            // 追问
            if (title.equals("追问")) {
                ti_type = "12";
                params.put("zhui_order_id", TextUtil.replaceEmptyNULL(zhuiId));
            }
            // 非追问
            else {
                // A titled type-11 question that is not a follow-up is sent with single_type 1.
                params.put("single_type", "1");
            }
        }
        showProgressDialog();
        MyHttpUtil.getOrder(params, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // If the response has no data object, nothing happens beyond dismissing the
                // dialog.
                String data_data = JSON.parseObject(data).getString("data");

                if (!TextUtils.isEmpty(data_data)) {

                    String order_number = JSON.parseObject(data_data).getString("order_number");
                    String order_id = JSON.parseObject(data_data).getString("order_id");
                    String single_type = JSON.parseObject(data_data).getString("single_type");
                    String money = JSON.parseObject(data_data).getString("money");
                    // zuan_integral is passed on as the wallet balance that the payment screen
                    // displays.
                    double zuan_integral = JSON.parseObject(data_data).getDouble("zuan_integral");

                    // A reported price of zero or less skips payment. It sets the paid flag and
                    // closeWenti exactly as WendaPayActivity does on success, for example after a
                    // "免费" coupon set the price to "0".
                    if (!TextUtils.isEmpty(money) && Double.parseDouble(money) <= 0) {
                        ToastUtil.show("支付成功");
                        SPUtils.getInstance().put("is_pay_status", true);
                        EventMainModel.getInstance().closeWenti.setValue("msg");
                        finish();
                        return;
                    }
                    // isCoupon is true only when selectBeen itself is the checked, couponed
                    // option.
                    List<WendaPaySelectBean> collect = payAdapter.getData().stream().filter(bean -> bean.isChecked()).collect(Collectors.toList());
                    boolean isCoupon = false;
                    if (collect.size() > 0) {
                        if (selectBeen.isChecked() && selectBeen.getCoupon_type() != 0) {
                            isCoupon = true;
                        }
                    }

                    // The labels carry a "元" suffix that WendaPayActivity strips. money "24" and
                    // old_money "30" become "限时优惠24元" and "原价：30元". total_amount is the
                    // coupon-adjusted price.
                    WendaPayActivity.actionStart(mContext, order_number, selectBeen.getMsg(), "限时优惠" + selectBeen.money + "元", "原价：" + selectBeen.old_money + "元", selectBeen.money, zuan_integral, isCoupon);
                }
            }

            @Override
            public void onError(String msg) {
                DialogUtils.showTs(mContext, msg);
                dismissProgressDialog();
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * Both lists come from the same JSON "data" array. An empty array leaves selectBeen null, so
     * submitting does nothing.
     */
    private void getData() {
        showProgressDialog();
        MyHttpUtil.getQuizPrice(stargazer_id, ti_type, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                dataOld = JSON.parseArray(JSON.parseObject(data).getString("data"), WendaPaySelectBean.class);
                WendaSelectActivity.this.data = JSON.parseArray(JSON.parseObject(data).getString("data"), WendaPaySelectBean.class);

                payAdapter.setNewInstance(WendaSelectActivity.this.data);
                if (WendaSelectActivity.this.data.size() > 0) {
                    selectBeen = WendaSelectActivity.this.data.get(0);
                }
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                DialogUtils.showTs(mContext, msg);
            }
        });
    }

    private void initAdapter() {
        payAdapter = new WendaPaySelectAdapter(R.layout.item_wenda_pay_select);
        // Only the coupon label tv_quan raises child clicks. A tap anywhere else on the row goes
        // to the item-click listener below.
        payAdapter.addChildClickViewIds(R.id.tv_quan);
        payAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WendaPaySelectBean item = payAdapter.getData().get(position);
                // Rapid double taps are ignored so that CouponActivity is not opened twice.
                if (!CallKitUtils.isFastDoubleClick()) {
                    // Choosing a coupon also selects that row, so it becomes the option that
                    // tijiao will submit.
                    selectBeen = data.get(position);
                    payAdapter.setCount(position);
                    Intent intent = new Intent(WendaSelectActivity.this, CouponActivity.class);
                    intent.putExtra("quiz_price_id", item.quiz_price_id);
                    intent.putExtra("ti_type", ti_type);
                    intent.putExtra("type", String.valueOf(item.type));
                    intent.putExtra("isMy", !TextUtils.isEmpty(zhuiId));
                    intent.putExtra("position", position);
                    // The position travels with the request. onActivityResult reads it back from
                    // the returned data to find the row to update.
                    startActivityForResult(intent, 6666);
                }
            }
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(payAdapter);
        // Selects the tapped row, then scans the rows against dataOld. If the tapped row already
        // carries a coupon, the scan stops when it reaches that row's own entry. Otherwise, the
        // first checked row whose money differs from its original is restored and uncoupled, and
        // the scan stops.
        payAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectBeen = data.get(position);
            payAdapter.setCount(position);

            for (int i = 0; i < adapter.getData().size(); i++) {
                WendaPaySelectBean item = payAdapter.getData().get(i);
                for (int j = 0; j < dataOld.size(); j++) {
                    WendaPaySelectBean oldItem = dataOld.get(j);
                    if (selectBeen.quiz_price_id.equals(oldItem.quiz_price_id)) {
                        if (selectBeen.isChecked()) {
                            return;
                        }
                    } else {
                        if (item.isChecked()) {
                            //选中时配对比较
                            if (item.quiz_price_id.equals(oldItem.quiz_price_id)) {
                                if (!item.money.equals(oldItem.money)) {
                                    item.money = oldItem.money;
                                    item.setChecked(false);
                                    item.setCoupon_id("");
                                    item.setCoupon_price("");
                                    adapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                        }
                    }

                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs only when the returning screen set result code 6666 and returned data.
        if (resultCode == 6666 && data != null) {
            String coupon_id = data.getStringExtra("coupon_id");
            String coupon_price = data.getStringExtra("coupon_price");
            int coupon_type = data.getIntExtra("coupon_type", -1);
            int position = data.getIntExtra("position", -1);
            WendaPaySelectBean item = payAdapter.getData().get(position);
            // A null coupon_price means no coupon came back, and every row is left as it was.
            if (item != null && coupon_price != null) {
                // Before applying the coupon, the first row found with a changed price is reset to
                // its dataOld price and uncoupled. This includes the target row itself. So
                // re-couponing a 30 row currently at 24 resets it to 30 before the new coupon
                // applies.
                for (int i = 0; i < payAdapter.getData().size(); i++) {
                    WendaPaySelectBean bean = payAdapter.getItem(i);
                    boolean notify = false;
                    for (int j = 0; j < dataOld.size(); j++) {
                        WendaPaySelectBean oldItem = dataOld.get(j);
                        if (bean.quiz_price_id.equals(oldItem.quiz_price_id)) {
                            if (!bean.money.equals(oldItem.money)) {
                                bean.money = oldItem.money;
                                bean.setChecked(false);
                                bean.setCoupon_type(0);
                                bean.setCoupon_id("");
                                bean.setCoupon_price("");
                                payAdapter.notifyItemChanged(i);
                                notify = true;
                                break;
                            }
                        }
                    }
                    if (notify) {
                        break;
                    }
                }
                // item.money is parsed only after the reset above, so the coupon is computed from
                // the restored price whenever the reset hit this row.
                BigDecimal bigDecimal = new BigDecimal(item.money);
                if (coupon_price.equals("免费")) {

                    item.money = "0";
                } else {
                    BigDecimal bigDecimal_coupon_price = new BigDecimal(coupon_price);
                    BigDecimal bigDecimal_sub = null;
                    double discountPrice = 0;
                    // coupon_type 2 is a discount counted in tenths: 30 with coupon_price "8"
                    // gives 30 × 0.8 = 24.00, rounded to two places HALF_UP. Type 3 subtracts a
                    // fixed amount: 30 − 5 = 25.00. A result at or below zero becomes "0".
                    if (coupon_type == 1) {
                        // Type 1 subtracts the price from itself, giving zero, which the branch
                        // below stores as "0".
                        bigDecimal_sub = new BigDecimal(bigDecimal.doubleValue() - bigDecimal.doubleValue());
                    } else if (coupon_type == 2) {
                        //折扣
                        bigDecimal_sub = new BigDecimal(bigDecimal.doubleValue() * (bigDecimal_coupon_price.doubleValue() / 10.0));
                        discountPrice = bigDecimal_sub.setScale(2, RoundingMode.HALF_UP).doubleValue();
                    } else if (coupon_type == 3) {
                        bigDecimal_sub = new BigDecimal(bigDecimal.doubleValue() - bigDecimal_coupon_price.doubleValue());
                    }
                    //折扣单独处理
                    if (coupon_type == 2) {
                        // Type 2 stores a double's text, not a two-place string. 30 with "8" gives
                        // "24.0", while type 3 with 30 − 5 gives "25.00".
                        item.money = String.valueOf(discountPrice);
                    } else {
                        item.money = bigDecimal_sub.doubleValue() > 0 ? bigDecimal_sub.setScale(2, RoundingMode.HALF_UP).toString() : "0";
                    }

                }

                // A checked row with coupon fields is what tijiao and the row-tap handler treat as
                // couponed, and tijiao sends its coupon_id.
                item.coupon_id = coupon_id;
                item.coupon_type = coupon_type;
                item.coupon_price = coupon_price;
                item.setChecked(true);
                payAdapter.notifyItemChanged(position);
            }
        }
    }
}
