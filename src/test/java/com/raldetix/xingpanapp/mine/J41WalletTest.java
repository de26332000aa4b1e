/*
 * Tests recharging from the mine tab's wallet. Choosing a tier or typing an amount and picking a
 * payment button creates an unpaid recharge order. The balance changes only after
 * backend.markPaid, and the statement then lists the recharge, which a long press can delete.
 * Other tests check that a missing, leading-zero or zero amount is refused before any order, and
 * that a typed amount overrides a chosen tier.
 */
package com.raldetix.xingpanapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.wode.WalletActivity;
import com.raldetix.xingpanapp.aui.wode.WalletMingxiActivity;

import org.junit.Test;

import java.util.List;

/** J41: a recharge creates an unpaid order; once paid (backend.markPaid) the balance and the statement show it. */
public class J41WalletTest extends MineTest {

    /**
     * Opens the wallet from the mine tab and waits for its four tier rows.
     */
    private WalletActivity wallet(MainActivity main) {
        mineTab(main).binding.llQianbao.performClick();
        WalletActivity wallet = next(main, WalletActivity.class);
        await(() -> wallet.binding.rvContent.getAdapter().getItemCount() == 4);
        return wallet;
    }

    private List<JSONObject> recharges() {
        // Only this user's orders whose kind is recharge.
        return backend.store.where("orders", o -> uid.equals(o.getString("user_id")) && "recharge".equals(o.getString("kind")));
    }

    @Test
    public void rechargeIsUnpaidUntilPaidThenShowsInBalanceAndStatement() {
        loginUser("小星").put("zuan_integral", 0.56); // left from a question paid before
        MainActivity main = main();
        WalletActivity wallet = wallet(main);
        assertEquals("0.56", wallet.binding.tvXingzanNum.getText().toString());

        rowView(wallet.binding.rvContent, 0).performClick(); // the 6 yuan tier
        wallet.binding.btnWx.performClick();
        await(() -> recharges().size() == 1);
        JSONObject order = recharges().get(0);
        // Tier row 0 gives an order of 6.
        assertEquals(6, order.getIntValue("amount"));
        assertEquals(0, order.getIntValue("status"));
        // getIntValue truncates 0.56 to 0, so this shows the 6 was not credited before payment.
        assertEquals(0, user().getIntValue("zuan_integral"));

        backend.markPaid(order.getString("order_number"));
        WalletActivity again = wallet(main);
        assertEquals("7.56", again.binding.tvXingzanNum.getText().toString()); // 6 + 1 for the first recharge, kept to two places

        again.binding.include.tvTitleRight.performClick();
        WalletMingxiActivity statement = next(again, WalletMingxiActivity.class);
        await(() -> statement.binding.rvContent.getAdapter().getItemCount() == 1
                && texts(rowView(statement.binding.rvContent, 0)).contains("充值"));
        // A long press asks for confirmation, and the dialog's confirm button deletes the entry.
        rowView(statement.binding.rvContent, 0).findViewById(R.id.layout_main).performLongClick();
        latestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("删除成功");
        assertTrue(texts(rowView(statement.binding.rvContent, 0)).contains("暂无阳光值明细~"));
    }

    @Test
    public void customAmountIsCheckedBeforeAnOrder() {
        loginUser("小星");
        WalletActivity wallet = wallet(main());
        wallet.binding.btnZfb.performClick();
        // With no tier chosen and nothing typed, no amount exists.
        assertEquals("请选择充值金额", toast());
        // A leading zero is refused, and so is a plain zero below.
        wallet.binding.etCustom.setText("05");
        wallet.binding.btnZfb.performClick();
        assertEquals("输入错误", toast());
        wallet.binding.etCustom.setText("0");
        wallet.binding.btnZfb.performClick();
        assertEquals("输入错误", toast());
        assertTrue(recharges().isEmpty());

        // A valid typed amount creates an order for exactly that amount, still unpaid.
        wallet.binding.etCustom.setText("20");
        wallet.binding.btnWx.performClick();
        await(() -> recharges().size() == 1);
        assertEquals(20, recharges().get(0).getIntValue("amount"));
        assertEquals(0, recharges().get(0).getIntValue("status"));
    }

    @Test
    public void typedAmountAfterATierIsPaidThroughTheChosenWeChat() {
        loginUser("小星");
        WalletActivity wallet = wallet(main());
        rowView(wallet.binding.rvContent, 0).performClick(); // the 6 yuan tier
        wallet.binding.etCustom.requestFocus(); // the first tap on the field only focuses it
        wallet.binding.etCustom.setText("20");
        // Choosing the WeChat row and then the confirm button pays the typed 20, not the tier
        // chosen earlier.
        wallet.binding.rlPayWx.performClick();
        wallet.binding.btnSure.performClick();
        await(() -> recharges().size() == 1);
        assertEquals(20, recharges().get(0).getIntValue("amount"));
        awaitToast("充值失败"); // WeChat is not installed here
    }
}
