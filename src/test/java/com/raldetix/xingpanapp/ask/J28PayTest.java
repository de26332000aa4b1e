/*
 * Covers paying for a question. The price page lists prices, and the chosen row, with any coupon
 * on it, becomes an order on the pay page. Paying from the wallet, falling short, and using a free
 * coupon each leave their own marks in the backend store. diceQuestion and coupon insert rows
 * straight into the store, so a price page can be opened through actionStart alone. The amounts
 * tie together: a wallet of 15 paying 14.85 leaves 0.15, and the 9.95 price becomes 7.96 under an
 * 8 discount and 4.95 with 5 off.
 */
package com.raldetix.xingpanapp.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.WalletActivity;
import com.raldetix.xingpanapp.aui.wode.coupon.CouponActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.QuickQuestionActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaPayActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J28: choose an answer price (and a coupon), create the order, pay it. */
public class J28PayTest extends AppTest {

    static void layout(View v) {
        J25TarotTest.layout(v);
    }

    /** The price page opened by the intent, with its prices loaded and laid out. */
    static WendaSelectActivity prices(Intent intent) {
        // Waits until the price adapter holds data, then lays the list out so its rows exist as
        // children for taps and text checks.
        WendaSelectActivity a = Robolectric.buildActivity(WendaSelectActivity.class, intent).setup().get();
        await(() -> ((BaseQuickAdapter<?, ?>) a.binding.rvContent.getAdapter()).getData().size() > 0);
        layout(a.binding.rvContent);
        return a;
    }

    /** Taps the page's submit button and returns the pay page it opens. */
    static WendaPayActivity order(WendaSelectActivity select) {
        // Returns the pay page built from the intent the submit starts, and fails if the started
        // page is anything else.
        select.binding.btnSure.performClick();
        Intent[] pay = new Intent[1];
        await(() -> (pay[0] = shadowOf(select).getNextStartedActivity()) != null);
        assertEquals(WendaPayActivity.class.getName(), pay[0].getComponent().getClassName());
        return Robolectric.buildActivity(WendaPayActivity.class, pay[0]).setup().get();
    }

    /** A question of the user, as the dice page stores it, not yet ordered. */
    static JSONObject diceQuestion(JSONObject u) {
        // Type 2 and paid 0 make it an unpaid dice question; all_id comes from the store's id
        // counter, and its string form is passed to actionStart.
        JSONObject q = new JSONObject(true);
        q.put("all_id", backend.store.nextId());
        q.put("user_id", u.getString("user_id"));
        q.put("type", 2);
        q.put("question", "这次考试能过吗");
        q.put("create_time", "2026-12-01 10:00:00");
        q.put("paid", 0);
        q.put("status", 0);
        q.put("num", 1);
        return backend.store.insert("questions", q);
    }

    @Test
    public void quickQuestionIsPaidFromTheWallet() {
        // The login amount 15 is the wallet balance that the pay page shows as 15.0.
        JSONObject u = Asker.login(backend, 15);
        QuickQuestionActivity quick = J26QuickQuestionTest.open();
        WendaSelectActivity select = prices(J26QuickQuestionTest.ask(quick));
        RecyclerView rows = select.binding.rvContent;
        assertTrue(texts(rows).contains("普通解答（1位达人）"));
        assertTrue(texts(rows).contains("4.95"));
        // The second row is picked; its price 14.85 is what the order amount and the pay page's
        // offer text must show.
        rows.getChildAt(1).performClick();

        WendaPayActivity pay = order(select);
        JSONObject order = backend.store.table("orders").get(0);
        assertEquals(14.85, order.getDoubleValue("amount"), 0.001);
        assertTrue(texts(pay).contains("限时优惠14.85"));
        assertTrue(texts(pay).contains("钱包余额：15.0"));
        pay.binding.btnSure.performClick();
        // Paying from the wallet closes the pay page, which is waited for before the store is
        // read.
        await(pay::isFinishing);

        assertEquals(1, order.getIntValue("status"));
        // The wallet goes from 15 to 15 − 14.85 = 0.15 in the user's zuan_integral.
        assertEquals(0.15, u.getDoubleValue("zuan_integral"), 0.001);
        assertEquals(1, backend.store.find("questions", "all_id", order.getString("ref")).getIntValue("paid"));
        assertTrue(select.isFinishing());
        Dialog done = latestDialog();
        assertTrue(done.isShowing());
        done.findViewById(R.id.btn_sure).performClick();
        // Confirming the done dialog opens the question list, started from the quick question
        // screen that began the flow.
        assertEquals(WendaActivity.class.getName(), shadowOf(quick).getNextStartedActivity().getComponent().getClassName());

        // the next order's pay page shows what is left, kept to two places
        JSONObject q = diceQuestion(u);
        WendaSelectActivity.actionStart(RuntimeEnvironment.getApplication(), "2", q.getString("all_id"), "1");
        WendaPayActivity next = order(prices(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        // Plain double subtraction of 15 − 14.85 gives 0.15000000000000036, so this check holds
        // only if the shown balance is cut to two places; the first argument prints every text
        // when it fails.
        assertTrue(texts(next).toString(), texts(next).contains("钱包余额：0.15"));
    }

    @Test
    public void shortWalletShowsWhatIsDueAndLeadsToRecharge() {
        // A wallet of 3 is short of the 9.95 due, so paying shows a dialog with the amount due and
        // the balance instead of paying.
        JSONObject u = Asker.login(backend, 3);
        JSONObject q = diceQuestion(u);
        WendaSelectActivity.actionStart(RuntimeEnvironment.getApplication(), "2", q.getString("all_id"), "1");
        WendaPayActivity pay = order(prices(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        pay.binding.btnSure.performClick();
        await(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("您需要支付：9.95"));
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("钱包余额：3.00"));
        // The order stays at status 0, the balance stays at 3, and the pay page stays open for
        // another method.
        assertEquals(0, backend.store.table("orders").get(0).getIntValue("status"));
        assertEquals(3, u.getDoubleValue("zuan_integral"), 0.001);
        assertFalse(pay.isFinishing());
        latestDialog().findViewById(R.id.tv_recharge).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        // WeChat is not installed here: the order is prepared but stays unpaid until paid elsewhere
        pay.binding.rlPayWx.performClick();
        pay.binding.btnSure.performClick();
        // The other pay method (rlPayWx) ends in this toast, and the order must still be unpaid
        // afterwards.
        await(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.store.table("orders").get(0).getIntValue("status"));
    }

    @Test
    public void couponLowersThePriceAndAFreeCouponPaysAtOnce() throws Exception {
        JSONObject u = Asker.login(backend, 0);
        // Type 2 with price "8" shows as 折扣-8.0折 and takes the 9.95 price to 9.95 × 0.8 = 7.96.
        JSONObject discount = coupon(u, 2, "8");
        JSONObject q = diceQuestion(u);
        WendaSelectActivity.actionStart(RuntimeEnvironment.getApplication(), "2", q.getString("all_id"), "1");
        WendaSelectActivity select = prices(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        pickCoupon(select, discount);
        assertTrue(texts(select.binding.rvContent).contains("折扣-8.0折"));
        assertTrue(texts(select.binding.rvContent).contains("7.96"));
        WendaPayActivity pay = order(select);
        assertTrue(texts(pay).contains("限时优惠7.96(券后)"));
        // The order is created at the coupon price, and the pay page marks it 券后.
        assertEquals(7.96, backend.store.table("orders").get(0).getDoubleValue("amount"), 0.001);

        // Type 3 with price "5" takes 5 off the same 9.95, which leaves 4.95; this page is never
        // ordered.
        JSONObject less = coupon(u, 3, "5");
        WendaSelectActivity.actionStart(RuntimeEnvironment.getApplication(), "2", diceQuestion(u).getString("all_id"), "1");
        WendaSelectActivity lessened = prices(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        pickCoupon(lessened, less);
        assertTrue(texts(lessened.binding.rvContent).contains("4.95"));

        // Type 1, labelled 免费, pays at once on submit: no pay page opens, and the price page
        // closes with a success toast.
        JSONObject free = coupon(u, 1, "免费");
        JSONObject q2 = diceQuestion(u);
        WendaSelectActivity.actionStart(RuntimeEnvironment.getApplication(), "2", q2.getString("all_id"), "1");
        WendaSelectActivity select2 = prices(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        pickCoupon(select2, free);
        select2.binding.btnSure.performClick();
        await(select2::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, q2.getIntValue("paid"));
        // Only the free coupon is used up; the discount coupon stays at status 0 even though it
        // was applied to an unpaid order.
        assertEquals(1, free.getIntValue("status"));
        assertEquals(0, discount.getIntValue("status"));
    }

    /**
     * Builds a touzi coupon for the user with the given type and price text, unused (status 0) and
     * ending far in the future.
     */
    private static JSONObject coupon(JSONObject u, int type, String price) {
        JSONObject c = new JSONObject(true);
        c.put("coupon_id", String.valueOf(backend.store.nextId()));
        c.put("user_id", u.getString("user_id"));
        c.put("kind", "touzi");
        c.put("type", type);
        c.put("price", price);
        c.put("title", "骰子券");
        c.put("status", 0);
        c.put("end_time", "2099-12-31");
        return backend.store.insert("coupons", c);
    }

    /** Taps the first price's coupon label, picks the coupon on the coupon page, hands the result back. */
    private static void pickCoupon(WendaSelectActivity select, JSONObject c) throws Exception {
        Asker.nextTap();
        select.binding.rvContent.getChildAt(0).findViewById(R.id.tv_quan).performClick();
        // The coupon label must start the coupon page right away, so the intent is read without
        // waiting.
        Intent pick = shadowOf(select).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), pick.getComponent().getClassName());
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, pick).setup().get();
        RecyclerView list = coupons.binding.rvLayout;
        await(() -> { // the coupon page loads through its refresh layout's timed auto refresh
            J25TarotTest.advance(200);
            return list.getAdapter().getItemCount() > 0;
        });
        layout(list);
        View row = null;
        // Looks for the row whose texts contain NO. followed by the coupon id; if several match,
        // the last one is used.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("NO." + c.getString("coupon_id"))) {
                row = list.getChildAt(i);
            }
        }
        // Using the coupon must finish the coupon page with a result.
        row.findViewById(R.id.tv_qsy).performClick();
        assertTrue(coupons.isFinishing());
        // The two activities were built separately, so the coupon page's result code and intent
        // are handed to the price page by hand. The list is then laid out again so it shows the
        // new price.
        shadowOf(select).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        layout(select.binding.rvContent);
    }
}
