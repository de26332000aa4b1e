/*
 * Walks the fate compatibility flow from start to question. The profile dialog helper opens the
 * compatibility screen, and the partner is added through the profile picker. The detail screen
 * then shows five radar scores and their average. A question is finally submitted against the fate
 * record the detail screen stored. Each step is checked both on screen and in the rows of the
 * backend store.
 */
package com.raldetix.xingpanapp.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.aui.home.activity.FateTripActivity;
import com.raldetix.xingpanapp.aui.home.activity.FateTripDetailActivity;
import com.raldetix.xingpanapp.aui.wode.danan.SelectHepanActivity;
import com.raldetix.xingpanapp.aui.wode.danan.adapter.DanganAdapter;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.custom.TitleList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J22: fate compatibility of the own profile and a partner, its scores and a question about it. */
public class J22FateTest extends AppTest {

    @Test
    public void pickPartnerSeeScoresAndAsk() {
        String uid = Charts.login(backend);
        Charts.profile(backend, uid, "我", "1992-03-01 10:00", "双鱼座", true);
        Charts.profile(backend, uid, "小红", "1990-08-08 08:00", "狮子座", false);
        // With argument 2 the dialog helper starts the fate screen, which the test takes as the
        // next started activity.
        DialogUtils.showDangan(RuntimeEnvironment.getApplication(), 2);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        FateTripActivity fate = Charts.next(FateTripActivity.class);
        await(() -> fate.binding.tvNameMine.getText().toString().equals("我"));
        assertEquals("选择两个档案，看看你们之间的缘分指数。", fate.binding.tvMsg.getText().toString());
        // Before a partner is chosen, starting the match is refused with a toast.
        fate.binding.btnHepan.performClick();
        assertEquals("请选择要合盘的人!", ShadowToast.getTextOfLatestToast());

        fate.binding.llAddFirsl.performClick();
        SelectHepanActivity pick = Charts.next(SelectHepanActivity.class);
        await(() -> ((DanganAdapter) pick.binding.rvContent.getAdapter()).getData().size() == 2);
        // the own profile comes ticked; the partner is added
        J18ManageProfilesTest.row(pick.binding.rvContent, 1).performClick();
        // Confirming sets the partner's name on the fate screen right away, so the assertion runs
        // without a wait.
        pick.binding.btnSure.performClick();
        assertEquals("小红", fate.binding.tvNameOther.getText().toString());

        fate.binding.btnHepan.performClick();
        FateTripDetailActivity detail = Charts.next(FateTripDetailActivity.class);
        await(() -> detail.binding.tvNameOther.getText().toString().equals("小红"));
        List<TitleList> scores = detail.binding.radarView.getDataList();
        assertEquals(5, scores.size());
        int sum = 0;
        for (TitleList t : scores) {
            // Each of the five scores must lie from 50 up to, but not including, 100.
            assertTrue(t.getAccuracy() >= 50 && t.getAccuracy() < 100);
            sum += t.getAccuracy();
        }
        // The progress label is the truncated integer average of the five scores: 61, 70, 80, 90
        // and 95 sum to 396, and 396 / 5 shows as 79.
        assertEquals(String.valueOf(sum / 5), detail.binding.tvCircularProgressBar.getText().toString());
        // The detail screen stores one fate record, the first row of its table, owned by the
        // logged-in user; its id is what the question below must carry.
        JSONObject rec = backend.store.table("yuanfen_records").get(0);
        assertEquals(uid, rec.getString("user_id"));

        // a question needs five characters
        detail.binding.edInput.setContentText("合适吗");
        detail.binding.btnSure.performClick();
        assertEquals("问题必须大于5个字符", ShadowToast.getTextOfLatestToast());
        // A ten-character question passes the length check and opens the question-type screen.
        detail.binding.edInput.setContentText("我们适合长久在一起吗");
        detail.binding.btnSure.performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(WendaSelectActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(rec.getString("yuanfen_record_id"),
                backend.store.find("questions", "question", "我们适合长久在一起吗").getString("yuanfen_record_id"));
    }
}
