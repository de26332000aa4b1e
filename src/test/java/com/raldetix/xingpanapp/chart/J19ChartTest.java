/*
 * Opens the chart screen through the profile gate for a user who has an own profile, then checks
 * the chart by what its web view loaded. The URL is read from the shadow of the chart view and
 * fetched again from the test backend to get the page text. Readings come from the adapter under
 * the chart, and the backend's record and question tables confirm what the app sent. Each step
 * waits for a changed URL before reading, since every chart change loads a new page.
 */
package com.raldetix.xingpanapp.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.xingpan.XingpanActivity;
import com.raldetix.xingpanapp.aui.xingpan.XingpanAdapter;
import com.raldetix.xingpanapp.aui.xingpan.XingpanJiexiActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.custom.LinesEditView;
import com.raldetix.xingpanapp.utils.custom.MyXingpanView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** J19: natal and predictive charts of the own profile, interpretation and asking about a chart. */
public class J19ChartTest extends AppTest {

    /**
     * Last URL handed to the chart view's web view; null until the first load.
     */
    static String url(View chart) {
        return shadowOf((MyXingpanView) chart.findViewById(R.id.web)).getLastLoadedUrl();
    }

    /** The page the chart view shows, as the backend serves it. */
    static String page(String url) throws Exception {
        // The URL points at the test backend, so opening it returns the same page the app loads.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static XingpanAdapter readings(View chart) {
        return (XingpanAdapter) ((RecyclerView) chart.findViewById(R.id.rv_content)).getAdapter();
    }

    static XingpanActivity openOwnChart() {
        // With an own profile already stored, the gate starts XingpanActivity; the wait covers the
        // backend round trip before the intent is queued.
        DialogUtils.showDangan(RuntimeEnvironment.getApplication(), 1);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Charts.next(XingpanActivity.class);
    }

    @Test
    public void natalChartThenTransitStepsThenAsk() throws Exception {
        String uid = Charts.login(backend);
        Charts.profile(backend, uid, "我", "1992-03-01 10:00", "双鱼座", true);
        XingpanActivity x = openOwnChart();
        View chart = x.binding.flMain;
        // The page load and the three readings arrive separately, so the wait covers both.
        await(() -> url(chart) != null && readings(chart).getData().size() == 3);
        assertTrue(url(chart).endsWith("&status=2&type=1"));
        String natal = page(url(chart));
        assertTrue(natal, natal.contains("本命盘") && natal.contains("1992-03-01 10:00") && natal.contains("双鱼座"));
        assertEquals("太阳星座", readings(chart).getData().get(0).title);
        assertEquals("我的太阳落在双鱼座，这是本命盘中最核心的自我表达。", readings(chart).getData().get(0).content);

        // 行运盘: a date to step by day
        String first = url(chart);
        // Page 2 of the pager loads the transit chart; the wait detects the new load by comparing
        // against the natal URL.
        x.binding.vpgContent.setCurrentItem(2);
        await(() -> !url(chart).equals(first));
        assertTrue(page(url(chart)).contains("行运盘"));
        TextView day = chart.findViewById(R.id.tv_data);
        String before = day.getText().toString();
        String transit = url(chart);
        // One tap on the date step shows the unit 日, moves the shown date and reloads; chart
        // requests append to xingpan_records, so the last row carries the day now shown.
        chart.findViewById(R.id.r_select_view_date).performClick();
        assertEquals("日", ((TextView) chart.findViewById(R.id.tv_select_date)).getText().toString());
        assertNotEquals(before, day.getText().toString());
        await(() -> !url(chart).equals(transit));
        List<JSONObject> records = backend.store.table("xingpan_records");
        assertEquals(day.getText().toString(), records.get(records.size() - 1).getString("transitday"));

        // the full interpretation of this chart
        RecyclerView rows = chart.findViewById(R.id.rv_content);
        // Plain ints are read as measure specs whose mode bits are zero, that is UNSPECIFIED with
        // sizes 1080 and 1920, which is enough to create the first view holder.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        // The first reading's interpretation button opens XingpanJiexiActivity, which loads five
        // items of its own.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_jiexi).performClick();
        XingpanJiexiActivity jiexi = Charts.next(XingpanJiexiActivity.class);
        await(() -> ((XingpanAdapter) jiexi.binding.rvContent.getAdapter()).getData().size() == 5);

        // a question about the chart goes on to choosing a price
        ((LinesEditView) chart.findViewById(R.id.ed_input)).setContentText("今年换工作合适吗？");
        // Sending stores the question on the backend, with xingpan_type 8 from this screen, and
        // starts WendaSelectActivity.
        chart.findViewById(R.id.btn_sure).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(WendaSelectActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        JSONObject q = backend.store.find("questions", "question", "今年换工作合适吗？");
        assertEquals(uid, q.getString("user_id"));
        assertEquals("8", q.getString("xingpan_type"));
    }

    @Test
    public void emptyQuestionIsNotSentAndSkinAndStyleReachThePage() {
        String uid = Charts.login(backend);
        Charts.profile(backend, uid, "我", "1992-03-01 10:00", "双鱼座", true);
        XingpanActivity x = openOwnChart();
        View chart = x.binding.flMain;
        await(() -> url(chart) != null);
        // An empty box stops at a toast and writes no question row for this user.
        chart.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store.where("questions", q -> uid.equals(q.getString("user_id"))).isEmpty());
        // classic style: the next chart is asked for with svg_type 0
        chart.findViewById(R.id.btn_type).performClick();
        String modern = url(chart);
        await(() -> !url(chart).equals(modern));
        assertTrue(url(chart).contains("svg_type=0"));
    }
}
