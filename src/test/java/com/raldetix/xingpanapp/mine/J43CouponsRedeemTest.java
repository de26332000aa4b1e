/*
 * Exercises redeem codes on the exchange screen, which is reached from the mine tab through
 * settings. The exchange helper walks that path, and redeem advances the clock before typing and
 * confirming a code. The first test redeems a code twice and counts the user's coupons in the
 * backend store after each try. It then checks the records list and the mine tab's coupon list.
 * The other tests cover codes that are refused and the records list loading a second page.
 */
package com.raldetix.xingpanapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ExchangeActivity;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.SettingActivity;
import com.raldetix.xingpanapp.aui.fragment.TabWdFragment2;
import com.raldetix.xingpanapp.aui.wode.coupon.CouponActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** J43: a seeded redeem code turns into coupons once; the coupon list and the records show them. */
public class J43CouponsRedeemTest extends MineTest {

    /**
     * Each next() builds the screen from the intent its predecessor started last, so the clicks
     * must happen in this order: settings icon, then the exchange entry.
     */
    private ExchangeActivity exchange(MainActivity main, TabWdFragment2 tab) {
        tab.binding.ivSet.performClick();
        SettingActivity settings = next(main, SettingActivity.class);
        settings.binding.tvEx.performClick();
        return next(settings, ExchangeActivity.class);
    }

    /**
     * The clock is moved on first so that a second redeem in the same test gets past the app's 500
     * ms double-tap guard instead of being dropped.
     */
    private static void redeem(ExchangeActivity ex, String code) {
        later();
        ex.binding.etInput.setText(code);
        ex.binding.btnSure.performClick();
    }

    @Test
    public void seededCodeGivesCouponsOnceAndTheyAreListed() {
        loginUser("小星");
        MainActivity main = main();
        TabWdFragment2 tab = mineTab(main);
        ExchangeActivity ex = exchange(main, tab);

        redeem(ex, "XP2026GIFT");
        await(() -> latestDialog() != null && latestDialog().isShowing()
                && texts(latestDialog().getWindow().getDecorView()).contains("兑换成功"));
        // On success the input is cleared; on an unknown code it is kept, as the refusal test
        // checks.
        assertEquals("", ex.binding.etInput.getText().toString());
        // Coupons are counted in the backend store by user_id, so coupons of other users would not
        // affect the count of 2.
        assertEquals(2, backend.store.where("coupons", c -> uid.equals(c.getString("user_id"))).size());

        // Same code again: the app reports it as used, and the count must still be 2, which shows
        // the code pays out only once.
        redeem(ex, "XP2026GIFT");
        awaitToast("该兑换码已被使用");
        assertEquals(2, backend.store.where("coupons", c -> uid.equals(c.getString("user_id"))).size());

        // the records
        later();
        // Records are opened by the title bar's text entry, found by clickRightTitle below.
        clickRightTitle(ex);
        // Only the first, successful redeem is recorded; the refused second try adds no row.
        await(() -> ex.binding.rvList.getAdapter().getItemCount() == 1);
        List<String> record = texts(rowView(ex.binding.rvList, 0));
        assertTrue(record.contains("XP2026GIFT"));
        // Both coupon names appear in one text, joined by ", ".
        assertTrue(record.contains("星盘免费券, 骰子5元抵扣券"));

        // the coupon list from the mine tab: unused tab
        tab.binding.layoutCoupon.performClick();
        CouponActivity coupons = next(main, CouponActivity.class);
        await(() -> coupons.binding.rvLayout.getAdapter().getItemCount() == 3); // two coupons and the end row
        // Texts of the first two rows are merged, so the check does not depend on which coupon is
        // listed first.
        List<String> rows = texts(rowView(coupons.binding.rvLayout, 0));
        rows.addAll(texts(rowView(coupons.binding.rvLayout, 1)));
        // The merged texts serve as the failure message, which shows everything the rows held.
        assertTrue(rows.toString(), rows.contains("骰子可用") && rows.contains("星盘可用") && rows.contains("去使用"));
    }

    @Test
    public void emptyOrUnknownCodeIsRefused() {
        loginUser("小星");
        MainActivity main = main();
        ExchangeActivity ex = exchange(main, mineTab(main));
        // An empty code is refused at once: the toast is read without waiting.
        redeem(ex, "");
        assertEquals("请输入兑换码", toast());
        redeem(ex, "NOSUCHCODE");
        awaitToast("兑换码不存在");
        // After an unknown code the typed text stays in the field.
        assertEquals("NOSUCHCODE", ex.binding.etInput.getText().toString());
        // Neither refused attempt created any coupon.
        assertTrue(backend.store.table("coupons").isEmpty());
    }

    @Test
    public void moreRecordsAreAddedBelowTheFirstPage() {
        loginUser("小星");
        // Eleven records are seeded, so exactly one falls on the second page.
        for (int i = 1; i <= 11; i++) { // a page holds 10
            backend.store.insert("exchange_cards", row("exchange_card_id", (int) backend.store.nextId(),
                    "user_id", uid, "card_number", "XPCODE" + i, "use_time", "2026-12-01 10:00:00"));
        }
        MainActivity main = main();
        ExchangeActivity ex = exchange(main, mineTab(main));
        await(() -> ex.binding.rvList.getAdapter().getItemCount() == 10); // loaded on opening
        later();
        clickRightTitle(ex);
        // The list is visible again after switching to records and still holds the first page of
        // 10.
        await(() -> ex.binding.smartRefresh.getVisibility() == View.VISIBLE && ex.binding.rvList.getAdapter().getItemCount() == 10);
        // The whole window is measured and laid out at 1080x1920, so the refresh layout and list
        // have real sizes before load-more is triggered.
        ex.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        ex.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        ex.binding.smartRefresh.autoLoadMore();
        // Each poll idles the main looper for a second, so posted and delayed work from the
        // load-more request can run.
        await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return ex.binding.rvList.getAdapter().getItemCount() == 11;
        });
        // Position 10 is the eleventh row, the one the second page added.
        assertTrue(texts(rowView(ex.binding.rvList, 10)).contains("XPCODE1")); // the oldest, last
    }

    /**
     * The entry is found among the title bar's children by its text 兑换记录, not by id; the test
     * fails if no child has that text.
     */
    private static void clickRightTitle(ExchangeActivity ex) {
        for (int i = 0; i < ex.binding.titleBar.getChildCount(); i++) {
            if (ex.binding.titleBar.getChildAt(i) instanceof TextView
                    && "兑换记录".contentEquals(((TextView) ex.binding.titleBar.getChildAt(i)).getText())) {
                ex.binding.titleBar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no 兑换记录 in the title bar");
    }
}
