/*
 * Opens the chart settings screen with the argument "3", changes the house system through its
 * wheel picker and the planet ticks through nested lists, then checks the row the backend saved
 * under the key of user id plus @3. Opening the screen again shows the saved choice, and the
 * title's right button restores the defaults and deletes the saved row. The second test shows that
 * cancelling the picker keeps the default P, which saving still writes.
 */
package com.raldetix.xingpanapp.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.xingpan.XingpanSetActivity;
import com.raldetix.xingpanapp.aui.xingpan.adapter.AyGongweiAdapter;
import com.raldetix.xingpanapp.aui.xingpan.bean.XingpanSetBean;
import com.raldetix.xingpanapp.event.EventMainModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J20: chart settings are loaded, changed, saved, shown again and reset. */
public class J20ChartSettingsTest extends AppTest {

    static XingpanSetActivity open() {
        XingpanSetActivity.actionStart(RuntimeEnvironment.getApplication(), "3", false);
        XingpanSetActivity set = Charts.next(XingpanSetActivity.class);
        // The settings come from the backend; two rows in the house adapter mark that the screen
        // is ready.
        await(() -> ((AyGongweiAdapter) set.binding.rvGongwei.getAdapter()).getData().size() == 2);
        return set;
    }

    static View row(RecyclerView rv, int pos) {
        // AT_MOST 4000 lets the outer list grow tall enough to lay out rows holding nested lists,
        // such as the planet list in row 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String chosenHouses(XingpanSetActivity set) {
        // Row 1 of the house adapter holds the house-system options; the first one flagged
        // is_choose 1 gives the result, and an empty string means none is flagged.
        for (XingpanSetBean.DataBean.AyGongweiBean.ListBean b : ((AyGongweiAdapter) set.binding.rvGongwei.getAdapter()).getData().get(1).list) {
            if (b.is_choose == 1) {
                return b.val;
            }
        }
        return "";
    }

    @Test
    public void changeSaveAndResetSettings() {
        String uid = Charts.login(backend);
        XingpanSetActivity set = open();
        assertEquals("P", chosenHouses(set));

        // house system: whole signs, from the picker
        row(set.binding.rvGongwei, 1).findViewById(R.id.btn_select).performClick();
        WheelView wheel = latestDialog().findViewById(R.id.options1);
        // Turning to item 1 and confirming picks W; the looper idles so the scroll settles before
        // the confirm click.
        wheel.smoothScrollTo(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        latestDialog().findViewById(R.id.dialog_time_complete_tv).performClick();
        // Mercury off; the Sun stays, it is required
        RecyclerView planets = row(set.binding.rvStar, 0).findViewById(R.id.rv_content);
        row(planets, 0).findViewById(R.id.iv_select).performClick();
        assertEquals("太阳为星盘设置必选项，不能取消勾选", ShadowToast.getTextOfLatestToast());
        // Position 0 refuses with a toast and stays ticked; position 2 is cleared.
        row(planets, 2).findViewById(R.id.iv_select).performClick();

        set.binding.btnSure.performClick();
        await(set::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Saving also posts xingpan to EventMainModel's setXingpan.
        assertEquals("xingpan", EventMainModel.getInstance().setXingpan.getValue());
        JSONObject saved = backend.store.find("chart_settings", "key", uid + "@3");
        assertEquals("W", saved.getString("h_sys"));
        assertTrue(saved.getString("planets").startsWith("0,1,"));
        // Wrapping in commas makes ,2, match only the whole id 2: for 0,1,3 the text ,0,1,3, has
        // no ,2, while 12 or 20 would not match either.
        assertTrue(!("," + saved.getString("planets") + ",").contains(",2,"));

        // shown again as saved, then back to the defaults
        XingpanSetActivity again = open();
        assertEquals("W", chosenHouses(again));
        // The title's right button resets: the house system returns to P and the saved row is
        // deleted.
        again.binding.include.tvTitleRight.performClick();
        await(() -> "P".equals(chosenHouses(again)));
        assertEquals(null, backend.store.find("chart_settings", "key", uid + "@3"));
    }

    @Test
    public void cancellingThePickerKeepsTheHouseSystem() {
        String uid = Charts.login(backend);
        XingpanSetActivity set = open();
        row(set.binding.rvGongwei, 1).findViewById(R.id.btn_select).performClick();
        // Cancel closes the picker without a choice, and saving afterwards still writes a row,
        // holding P.
        latestDialog().findViewById(R.id.dialog_time_cancle_tv).performClick();
        set.binding.btnSure.performClick();
        await(set::isFinishing);
        assertEquals("P", backend.store.find("chart_settings", "key", uid + "@3").getString("h_sys"));
    }
}
