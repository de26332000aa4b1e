/*
 * Seeds two answered questions worth 10.00 and 5.00 and one gift record, then checks the income,
 * monthly settlement and gift record screens reached from the mine tab. The three screens are
 * opened one after another from the same tab without closing the earlier ones. Each wait keys on a
 * total or on the adapter data before any rows are read.
 */
package com.raldetix.xingpanapp.stargazer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxMineFragment;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyIncomeActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MySettlementActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.PresentRecordActivity;

import org.junit.Test;

/** J58: income, monthly settlement and gifts received. */
public class J58EarningsTest extends AppTest {

    /**
     * Counts the items in the list's adapter data, not its laid-out child views.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void J58_incomeSettlementAndGifts() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        String asker = Zx.user(backend, "13800000002", "小明");
        // The two answers fall in different months. So the settlement list has two rows, and the
        // income total is 10.00 + 5.00 = 15.00.
        Zx.answered(backend, me[1], asker, 3, "他还爱我吗？", "10.00", Zx.TODAY + " 09:00:00");
        Zx.answered(backend, me[1], asker, 4, "明天适合出行吗？", "5.00", "2024-03-10 09:00:00");
        JSONObject gift = new JSONObject(true);
        gift.put("gift_record_id", "7001");
        gift.put("user_id", asker);
        gift.put("stargazer_id", me[1]);
        gift.put("title", "玫瑰");
        // Price 2 times num 3 gives the stored total of 6, which the gift list shows as "6" next
        // to "3个玫瑰".
        gift.put("price", "2");
        gift.put("num", 3);
        gift.put("total", "6");
        gift.put("create_time", Zx.TODAY + " 10:00:00");
        backend.store.insert("gift_records", gift);
        Zx.login(me);
        MainZXActivity main = Zx.start();
        main.binding.btnTabMine.performClick();
        TabZxMineFragment mine = Zx.tab(main, TabZxMineFragment.class);

        mine.binding.llSouyi.performClick();
        MyIncomeActivity income = Zx.next(main, MyIncomeActivity.class);
        await(() -> "15.00".equals(income.binding.tvMoney.getText().toString()));
        // Both answers count as settled: "共2笔，已结算2笔".
        assertEquals("共2笔，已结算2笔", income.binding.tvBishu.getText().toString());
        Zx.layout(income.binding.recyclerView);
        assertTrue(texts(income.binding.recyclerView).contains("2024-03-10收益明细：5.00"));

        mine.binding.llJiesuan.performClick();
        MySettlementActivity settle = Zx.next(main, MySettlementActivity.class);
        // Waits for both monthly rows before the older month's texts are searched.
        await(() -> rows(settle.binding.recyclerView) == 2);
        Zx.layout(settle.binding.recyclerView);
        // The older answer's month appears with its 5.00 takings and the "待发放" label.
        assertTrue(texts(settle.binding.recyclerView).containsAll(java.util.List.of("2024年03月", "实收：5.00元", "待发放")));

        mine.binding.llLwjl.performClick();
        PresentRecordActivity gifts = Zx.next(main, PresentRecordActivity.class);
        await(() -> rows(gifts.binding.recyclerView) == 1);
        Zx.layout(gifts.binding.recyclerView);
        // The gift row shows the sender's name, the count with the gift title, and the total.
        assertTrue(texts(gifts.binding.recyclerView).containsAll(java.util.List.of("小明", "3个玫瑰", "6")));
    }
}
