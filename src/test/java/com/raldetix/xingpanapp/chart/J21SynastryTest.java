/*
 * Drives the two-profile chart flow from the user's own chart. A helper opens the pair picker from
 * the chart's first indicator tab and waits for the three profiles each test creates. Another
 * helper taps a picker row by adapter position. The tests then check the picker's toasts, the
 * comparison and combination pages, and the records the backend stores. The picker lists the own
 * profile at position 0, the last-created profile at 1 and the one created before it at 2, so
 * tapping rows 0 and 2 pairs the own profile with the second-created one.
 */
package com.raldetix.xingpanapp.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.aui.wode.danan.SelectXingpanHeActivity;
import com.raldetix.xingpanapp.aui.wode.danan.adapter.DanganAdapter;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity;
import com.raldetix.xingpanapp.aui.xingpan.XingpanActivity;
import com.raldetix.xingpanapp.aui.xingpan.XingpanZuheActivity;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.LinesEditView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J21: two profiles picked from the chart screen give the synastry and combination charts. */
public class J21SynastryTest extends AppTest {

    /**
     * Opens the own chart through the chart test's helper and clicks the first title of its
     * indicator; that click must start the pair picker, which is taken as the next started
     * activity.
     */
    static SelectXingpanHeActivity pickerFromChart() {
        XingpanActivity x = J19ChartTest.openOwnChart();
        ((View) ((CommonNavigator) x.binding.indicator.getNavigator()).getPagerTitleView(0)).performClick();
        SelectXingpanHeActivity pick = Charts.next(SelectXingpanHeActivity.class);
        // The wait matches only when the picker holds exactly three rows, so callers must create
        // three profiles before calling this.
        await(() -> ((DanganAdapter) pick.binding.rvContent.getAdapter()).getData().size() == 3);
        return pick;
    }

    /**
     * Taps the laid-out row at an adapter position; each tap toggles that row, subject to the
     * picker's limit of two rows.
     */
    static void tap(SelectXingpanHeActivity pick, int pos) {
        J18ManageProfilesTest.row(pick.binding.rvContent, pos).performClick();
    }

    @Test
    public void comparisonAndCompositeChartsOfTwoProfiles() throws Exception {
        String uid = Charts.login(backend);
        Charts.profile(backend, uid, "我", "1992-03-01 10:00", "双鱼座", true);
        Charts.profile(backend, uid, "小红", "1990-08-08 08:00", "狮子座", false);
        Charts.profile(backend, uid, "汤姆", "1998-12-01 20:00", "射手座", false);
        SelectXingpanHeActivity pick = pickerFromChart();
        tap(pick, 0);
        tap(pick, 2);
        pick.binding.btnSure.performClick();
        XingpanZuheActivity zuhe = Charts.next(XingpanZuheActivity.class);
        View chart = zuhe.binding.flMain;
        // Waiting for a non-null URL holds the assertions back until the chart view has a page to
        // read.
        await(() -> J19ChartTest.url(chart) != null);
        String page = J19ChartTest.page(J19ChartTest.url(chart));
        // The first tab is the comparison chart; the page must name both picked profiles with
        // their birth times, which shows rows 0 and 2 were the own profile and the second-created
        // one.
        assertTrue(page, page.contains("比较盘") && page.contains("我 · 1992-03-01 10:00") && page.contains("小红 · 1990-08-08 08:00"));

        // 组合盘
        String first = J19ChartTest.url(chart);
        // Pager index 2 is the combination chart; the same view is read again, so the wait
        // compares against the first URL until the address changes.
        zuhe.binding.vpgContent.setCurrentItem(2);
        await(() -> !J19ChartTest.url(chart).equals(first));
        assertTrue(J19ChartTest.page(J19ChartTest.url(chart)).contains("组合盘"));
        // The combination tab also loads five readings into the chart's list, and the question is
        // entered only after they arrive.
        await(() -> J19ChartTest.readings(chart).getData().size() == 5);

        ((LinesEditView) chart.findViewById(R.id.ed_input)).setContentText("我们的关系会怎样发展？");
        // Submitting from the combination tab opens the question-type screen, and the backend
        // stores the question linked through xingpan_record_id to the chart record the tab
        // created.
        chart.findViewById(R.id.btn_sure).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(WendaSelectActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        JSONObject q = backend.store.find("questions", "question", "我们的关系会怎样发展？");
        JSONObject rec = backend.store.find("xingpan_records", "xingpan_record_id", q.getString("xingpan_record_id"));
        assertEquals("15", rec.getString("type"));
    }

    @Test
    public void exactlyTwoProfilesArePicked() {
        String uid = Charts.login(backend);
        Charts.profile(backend, uid, "我", "1992-03-01 10:00", "双鱼座", true);
        Charts.profile(backend, uid, "小红", "1990-08-08 08:00", "狮子座", false);
        Charts.profile(backend, uid, "汤姆", "1998-12-01 20:00", "射手座", false);
        SelectXingpanHeActivity pick = pickerFromChart();
        tap(pick, 0);
        // With only the own profile picked, confirming is refused with a toast.
        pick.binding.btnSure.performClick();
        assertEquals("请选择要合盘的人！", ShadowToast.getTextOfLatestToast());
        tap(pick, 1);
        tap(pick, 2);
        // Rows 0 and 1 are already picked, so the tap on row 2 is refused and changes nothing; the
        // next two taps therefore turn row 1 off and row 2 on.
        assertEquals("最多可选两人！", ShadowToast.getTextOfLatestToast());
        // 汤姆 off again, 小红 on
        tap(pick, 1);
        tap(pick, 2);
        pick.binding.btnSure.performClick();
        XingpanZuheActivity zuhe = Charts.next(XingpanZuheActivity.class);
        await(() -> J19ChartTest.url(zuhe.binding.flMain) != null);
        // The newest xingpan_records row belongs to this confirmation; its profile_id and
        // fu_profile_id must map to the own profile and the second-created one, in that order.
        JSONObject rec = backend.store.table("xingpan_records").get(backend.store.table("xingpan_records").size() - 1);
        assertEquals(List.of("我", "小红"), List.of(
                backend.store.find("profiles", "profile_id", rec.getString("profile_id")).getString("nickname"),
                backend.store.find("profiles", "profile_id", rec.getString("fu_profile_id")).getString("nickname")));
    }

    @Test
    public void thePickerOfTheCombinationScreenComesBackWithTheSamePair() {
        String uid = Charts.login(backend);
        Charts.profile(backend, uid, "我", "1992-03-01 10:00", "双鱼座", true);
        Charts.profile(backend, uid, "小红", "1990-08-08 08:00", "狮子座", false);
        Charts.profile(backend, uid, "汤姆", "1998-12-01 20:00", "射手座", false);
        SelectXingpanHeActivity pick = pickerFromChart();
        tap(pick, 2); // 小红
        tap(pick, 0); // then 我
        // The rows were picked in reverse order, yet the combination screen opens; its first URL
        // and title are kept for comparison after re-picking.
        pick.binding.btnSure.performClick();
        XingpanZuheActivity zuhe = Charts.next(XingpanZuheActivity.class);
        View chart = zuhe.binding.flMain;
        await(() -> J19ChartTest.url(chart) != null);
        String first = J19ChartTest.url(chart);
        String title = zuhe.binding.include.tvTitle.getText().toString();

        // The select icon reopens the picker, which must come back with the same two rows already
        // ticked, so confirming it untouched is accepted.
        zuhe.binding.ivSelectDanan.performClick();
        SelectXingpanHeActivity again = Charts.next(SelectXingpanHeActivity.class);
        await(() -> ((DanganAdapter) again.binding.rvContent.getAdapter()).getData().size() == 3);
        again.binding.btnSure.performClick(); // the two preselected rows, as they are
        // The latest toast is the failure message, so a refusal shows its text rather than a bare
        // failure.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), again.isFinishing());
        // Accepting the unchanged pair reloads the chart under a new URL while the title stays the
        // same, which shows the pair was kept.
        await(() -> !J19ChartTest.url(chart).equals(first));
        assertEquals(title, zuhe.binding.include.tvTitle.getText().toString());
    }
}
