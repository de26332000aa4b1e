/*
 * Checks the achievements tab, the level detail screen and the all-data report against answers and
 * reviews seeded into the test backend. The first test seeds two answers, one dated today and one
 * far in the past, plus a 2-star review on today's answer. It checks counts, earnings, levels and
 * scores on the tab, on the home tab and in the report, both before and after a start date is
 * picked. The other two tests cover the price-adjustment button of the level screen. It is offered
 * only once wenti_count reaches 20, and a tap made before the level reply arrives changes nothing.
 */
package com.raldetix.xingpanapp.stargazer2;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.azxs.AllDataActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.ChengjiuLevelActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxChengjiuFragment;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxHomeFragment;
import com.raldetix.xingpanapp.server.Backend;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** J56: achievements, level and price adjustment, data report. */
public class J56AchievementsTest extends AppTest {

    @Test
    public void J56_achievementsCountAnswersAndDataFiltersByDate() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        String asker = Zx.user(backend, "13800000002", "小明");
        // tarot holds the id of the answer with type 3, price 10.00 and today's time. Its all_id
        // links the review built below.
        String tarot = Zx.answered(backend, me[1], asker, 3, "他还爱我吗？", "10.00", Zx.TODAY + " 09:00:00");
        // The second answer has type 4 and price 5.00 and is dated far in the past. The report
        // counts it under 快问 until a start date of today leaves it out.
        Zx.answered(backend, me[1], asker, 4, "明天适合出行吗？", "5.00", "2024-03-10 09:00:00");
        JSONObject review = new JSONObject(true);
        review.put("stargazer_id", me[1]);
        review.put("all_id", backend.store.find("answers", "answer_id", tarot).getString("all_id"));
        // Score 2 is the only review. The tab shows it as 90 and LV2 on the third line and as 90分
        // safety points, while the first line keeps 100 and LV0.
        review.put("score", 2);
        backend.store.insert("reviews", review);
        Zx.login(me);
        MainZXActivity main = Zx.start();
        main.binding.btnTabWenda.performClick();
        TabZxChengjiuFragment tab = Zx.tab(main, TabZxChengjiuFragment.class);
        // Waits until both the answer count and the trial level label "试用" show before the other
        // fields are read.
        await(() -> "1题".equals(tab.binding.tvTi11.getText().toString()) && "试用".equals(tab.binding.tvLevelMain.getText().toString()));
        assertEquals("塔罗1题", tab.binding.tvTi13.getText().toString());
        assertEquals("10.00元", tab.binding.tvTi1Money.getText().toString());
        // stars, credit and safety points from the reviews: the tarot answer's 2 stars
        assertEquals("LV2", tab.binding.tvLevel3.getText().toString());
        assertEquals("90", tab.binding.tvFen3.getText().toString());
        assertEquals("LV0", tab.binding.tvLevel1.getText().toString());
        assertEquals("100", tab.binding.tvFen1.getText().toString());
        assertEquals("90分", tab.binding.tvSafetyPoints.getText().toString());
        assertEquals("90", Zx.tab(main, TabZxHomeFragment.class).binding.tvFenTaluo.getText().toString()); // the home agrees

        // The report opens from the same tab and must agree with it: one 快问 answer, one 塔罗 answer
        // and 10.00 of tarot earnings.
        tab.binding.btnAllData.performClick();
        AllDataActivity data = Zx.next(main, AllDataActivity.class);
        await(() -> "快问:1题".equals(data.binding.tvWendaKuaiwen1.getText().toString()));
        assertEquals("塔罗:1题", data.binding.tvWendaKapai1.getText().toString());
        assertEquals("塔罗收益:10.00元", data.binding.tvWendaKapai2.getText().toString());
        // Tapping the start-time row and picking the shown date sets the report's lower bound.
        // After that, only answers from that date on are counted.
        data.binding.llTimeStrat.performClick();
        Zx.pickShownDate(data);
        // from the date picked (today) on: the answer of 2024 drops out
        await(() -> "快问:0题".equals(data.binding.tvWendaKuaiwen1.getText().toString()));
    }

    /**
     * A fresh stargazer is on the trial level with a 5-yuan call price and cannot apply. Raising
     * wenti_count to 20 in the store and reopening the level screen enables the button. Tapping it
     * should change the label to "申请中" and set lian_state to 2.
     */
    @Test
    public void priceAdjustmentOnlyOnceTheNextLevelsAnswersAreReached() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        Zx.login(me);
        MainZXActivity main = Zx.start();
        TabZxChengjiuFragment tab = Zx.tab(main, TabZxChengjiuFragment.class);
        tab.binding.btChakanDetail.performClick();
        ChengjiuLevelActivity level = Zx.next(main, ChengjiuLevelActivity.class);
        await(() -> "不可申请调整连麦价格".equals(level.binding.btnTiaozheng.getText().toString()));
        assertEquals("您所处的等级为试用，连麦金额为5元", level.binding.tvZuan.getText().toString());
        assertEquals("需满足好评率100%（当前：100%）", level.binding.tvHaoping.getText().toString());

        JSONObject st = backend.store.find("stargazers", "stargazer_id", me[1]);
        st.put("wenti_count", 20); // the answers level 2 asks for
        // The level screen is opened a second time instead of being refreshed, so the new count is
        // read on its first load.
        tab.binding.btChakanDetail.performClick();
        ChengjiuLevelActivity again = Zx.next(main, ChengjiuLevelActivity.class);
        await(() -> "申请调整连麦价格".equals(again.binding.btnTiaozheng.getText().toString()));
        again.binding.btnTiaozheng.performClick();
        await(() -> "申请中".equals(again.binding.btnTiaozheng.getText().toString()));
        assertEquals(2, st.getIntValue("lian_state"));
    }

    /**
     * Holds the level request on a latch until after a tap on the second adjust button. The screen
     * must then still refuse, and lian_state must stay 0.
     */
    @Test
    public void tappingAdjustBeforeTheLevelArrivesDoesNothing() throws Exception {
        String[] me = Zx.stargazer(backend, "星语");
        Zx.login(me);
        MainZXActivity main = Zx.start();
        TabZxChengjiuFragment tab = Zx.tab(main, TabZxChengjiuFragment.class);
        // the level's answer is held until the tap is done
        Backend.Handler real = backend.handler("star_level/level_detail");
        // The latch has a count of one. It is released right after the tap, and again in finally,
        // so a failing assertion does not leave the handler waiting its full 15 seconds.
        CountDownLatch tapped = new CountDownLatch(1);
        backend.on("star_level/level_detail", req -> {
            // The wait is limited to 15 seconds, and its result is ignored, so the handler goes on
            // to the real reply even if the latch is never released.
            tapped.await(15, TimeUnit.SECONDS);
            return real.handle(req);
        });
        try {
            tab.binding.btChakanDetail.performClick();
            ChengjiuLevelActivity level = Zx.next(main, ChengjiuLevelActivity.class);
            level.binding.btnTiaozheng2.performClick();
            tapped.countDown();
            await(() -> "不可申请调整连麦价格".equals(level.binding.btnTiaozheng.getText().toString()));
            // lian_state stays 0, so the early tap sent no application.
            assertEquals(0, backend.store.find("stargazers", "stargazer_id", me[1]).getIntValue("lian_state"));
        } finally {
            tapped.countDown();
            // Restores the real level handler on the shared backend.
            backend.on("star_level/level_detail", real);
        }
    }
}
