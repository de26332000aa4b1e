/*
 * Tests the daily mood check-in: from the home tab's sign-in entry to the month calendar, then to
 * the details screen, where a mood image and up to three reasons are picked and submitted. The
 * first test submits a mood and checks the stored sign row, keyed by user id, "@" and today's ISO
 * date. It then checks the reloaded calendar cell, and that reopening and resubmitting unchanged
 * only updates the entry. The second test checks the order of validation messages and that a
 * rejected submit stores nothing.
 */
package com.raldetix.xingpanapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.QiandaoActivity;
import com.raldetix.xingpanapp.aui.QiandaoDetailsActivity;
import com.raldetix.xingpanapp.aui.bean.QiandaoBean;
import com.raldetix.xingpanapp.databinding.ActQiandaoDetailsBinding;
import com.raldetix.xingpanapp.databinding.ItemQiandaoLogBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

/** J15: the daily mood check-in from the home tab. */
public class J15CheckInTest extends AppTest {

    /**
     * The rows the calendar adapter holds; the cast is unchecked and assumes the adapter is a
     * BaseQuickAdapter.
     */
    private static List<QiandaoBean.DataBean> days(QiandaoActivity a) {
        return ((BaseQuickAdapter<QiandaoBean.DataBean, ?>) a.binding.rvContent.getAdapter()).getData();
    }

    /**
     * Opens the details screen from the calendar button and returns it once all nine reasons have
     * loaded, so row clicks land on loaded items.
     */
    private QiandaoDetailsActivity openDetails(QiandaoActivity calendar) {
        calendar.binding.btnSure.performClick();
        QiandaoDetailsActivity details = Home.next(calendar, QiandaoDetailsActivity.class);
        await(() -> details.binding.rvReason.getAdapter().getItemCount() == 9);
        return details;
    }

    @Test
    public void moodCheckInFromHome() throws Exception {
        JSONObject u = Home.login(Home.user(backend, "小星"));
        MainActivity main = Home.main();
        await(() -> "未签到".contentEquals(Home.home(main).binding.tvSignIn.getText()));
        Home.home(main).binding.llQiandao.performClick();

        QiandaoActivity calendar = Home.next(main, QiandaoActivity.class);
        String month = YearMonth.now().toString();
        // The title is the current YearMonth with the dash replaced by 年 and 月 appended.
        assertEquals(month.replace("-", "年") + "月", calendar.binding.tvDate.getText().toString());
        // Waits for at least one row per day of the current month.
        await(() -> days(calendar).size() >= YearMonth.now().lengthOfMonth());
        assertEquals("记录今日心情", calendar.binding.btnSure.getText().toString());

        QiandaoDetailsActivity details = openDetails(calendar);
        ActQiandaoDetailsBinding d = details.binding;
        // Picks mood row 2 and reasons 0 and 2; the top strip lists each picked reason, so it
        // holds 2 items.
        Home.clickRow(d.rvImg, 2);
        Home.clickRow(d.rvReason, 0);
        Home.clickRow(d.rvReason, 2);
        assertEquals(2, d.rvTop.getAdapter().getItemCount());
        d.btnSure.performClick();
        await(details::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("签到成功"));

        JSONObject sign = backend.store.find("signs", "key", u.getString("user_id") + "@" + LocalDate.now());
        assertEquals(2, sign.getIntValue("img_id"));
        // The reasons are stored as a comma-joined list in the order they were picked.
        assertEquals("工作,感情", sign.getString("reason"));

        // the calendar reloads: today shows the mood, the button reads "查看"
        await(() -> "查看今日心情".contentEquals(calendar.binding.btnSure.getText()));
        // Finds the row whose date equals today's ISO date; the loop keeps the last match.
        int today = -1;
        for (int i = 0; i < days(calendar).size(); i++) {
            if (LocalDate.now().toString().equals(days(calendar).get(i).date)) {
                today = i;
            }
        }
        // Lays out before and after the scroll, because findViewHolderForAdapterPosition returns
        // null for a row that is not bound.
        Home.layout(calendar.binding.rvContent);
        calendar.binding.rvContent.scrollToPosition(today);
        Home.layout(calendar.binding.rvContent);
        ItemQiandaoLogBinding cell = ((BaseDataBindingHolder<ItemQiandaoLogBinding>)
                calendar.binding.rvContent.findViewHolderForAdapterPosition(today)).getDataBinding();
        assertEquals(View.VISIBLE, cell.llHave.getVisibility());

        // opening today's entry again shows the reasons picked
        QiandaoDetailsActivity again = openDetails(calendar);
        // The reopened entry comes back with its two saved reasons.
        assertEquals(2, again.binding.rvTop.getAdapter().getItemCount());
        // and submitting it untouched updates the entry with the saved mood
        again.binding.btnSure.performClick();
        await(again::isFinishing);
        assertEquals("心情已更新", ShadowToast.getTextOfLatestToast());
        // The update keeps mood 2, since nothing was changed.
        assertEquals(2, backend.store.find("signs", "key", u.getString("user_id") + "@" + LocalDate.now()).getIntValue("img_id"));
    }

    @Test
    public void moodAndOneToThreeReasonsAreNeeded() throws Exception {
        JSONObject u = Home.login(Home.user(backend, "小星"));
        // Started from the application context instead of the home tab, so the next-activity
        // lookup is given no source activity.
        QiandaoActivity.actionStart(org.robolectric.RuntimeEnvironment.getApplication());
        QiandaoActivity calendar = Home.next(null, QiandaoActivity.class);
        await(() -> days(calendar).size() > 0);
        ActQiandaoDetailsBinding d = openDetails(calendar).binding;

        // The mood is checked first, then the reasons, as the two messages show.
        d.btnSure.performClick();
        assertEquals("请选择今日心情", ShadowToast.getTextOfLatestToast());
        Home.clickRow(d.rvImg, 5);
        d.btnSure.performClick();
        assertEquals("请选择今日心情原因", ShadowToast.getTextOfLatestToast());
        // The fourth tap is refused with a toast and the strip stays at three.
        for (int i = 0; i < 4; i++) {
            Home.clickRow(d.rvReason, i);
        }
        assertEquals("只能选择3个原因", ShadowToast.getTextOfLatestToast());
        assertEquals(3, d.rvTop.getAdapter().getItemCount());
        Home.clickRow(d.rvReason, 0); // a second tap takes one back
        assertEquals(2, d.rvTop.getAdapter().getItemCount());
        // None of the submits passed validation, so no sign row exists for today.
        assertNull(backend.store.find("signs", "key", u.getString("user_id") + "@" + LocalDate.now()));
    }
}
