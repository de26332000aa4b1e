package com.raldetix.xingpanapp.stargazer;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.azxs.dati.QaingtiActivity;

import org.junit.Before;
import org.junit.Test;

/** J49: the stargazer's home tab: header, badges from what users did, rankings and their tabs, the grab switch. */
public class J49DashboardTest extends AppTest {
    @Before
    public void fresh() throws Exception {
        Stargazers.freshProcess();
    }

    @Test
    public void homeShowsCountsRankingsAndSwitchesGrabbing() throws Exception {
        String uid = Stargazers.newUser(backend, "13800000001", "星辰");
        String sid = Stargazers.loginStargazer(backend, uid);
        String asker = Stargazers.newUser(backend, "13900000001", "小白");
        String quick = Stargazers.askQuestion(backend, asker, "我该换工作吗？", "");
        backend.store.insert("reviews", row("id", "901", "user_id", asker, "stargazer_id", sid, "all_id", quick, "score", 2,
                "tags", "", "content", "很准", "reply", "", "hidden", 0, "create_time", "2026-12-10 10:00:00"));
        backend.store.insert("misses", row("user_id", asker, "stargazer_id", sid, "create_time", "2026-12-10 11:00:00", "seen", 0));

        Workspace w = Workspace.open("星辰");
        assertEquals("1", w.home.binding.tvDjdNum.getText().toString());
        assertEquals("1", w.home.binding.countPinglun.getText().toString());
        assertEquals("1", w.home.binding.countLainmai.getText().toString());
        await(() -> "星语老师".contentEquals(w.home.binding.tvBang1.getText()));
        // the low review of a quick question lowers that kind's credit alone
        assertEquals("90", w.home.binding.tvFenKuaiwen.getText().toString());
        assertEquals("100", w.home.binding.tvFenXingpan.getText().toString());

        // the rankings switch to connect-mic and back to answering, each tab underlined when picked
        w.home.binding.llLianmai.performClick();
        assertEquals(View.VISIBLE, w.home.binding.llLianmai.getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, w.home.binding.llDati.getChildAt(1).getVisibility());
        w.home.binding.llDati.performClick();
        assertEquals(View.VISIBLE, w.home.binding.llDati.getChildAt(1).getVisibility());
        assertEquals("星语老师", w.home.binding.tvBang1.getText().toString());

        // grabbing is on for a new stargazer; the switch turns it off on the backend
        assertEquals(View.VISIBLE, w.home.binding.ivSel.getVisibility());
        w.home.binding.btnQiehuanLine.performClick();
        await(() -> w.home.binding.ivNor.getVisibility() == View.VISIBLE);
        assertEquals(0, backend.store.find("stargazers", "stargazer_id", sid).getIntValue("qiang_type"));

        // the self-grab page's credit counts the same review
        w.home.binding.btnQiangtiZizhu.performClick();
        QaingtiActivity self = Stargazers.next(w.main, QaingtiActivity.class);
        await(() -> self.binding.tvMsg1.getText().toString().endsWith("信用分90"));
    }

    static JSONObject row(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }
}
