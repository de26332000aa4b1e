/*
 * Checks the user's question list and a question's detail page. Answered and unanswered questions
 * are seeded through Asker and listed with their progress. An answered one opens into a detail
 * page whose voice answer can be played, and only answered ones can be deleted. myQuestions, row
 * and openDetail are reused by the follow-up and rating tests to reach a detail page.
 */
package com.raldetix.xingpanapp.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.QuestionActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaActivity;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** J29: my questions, a question's answers, playing an answer. */
public class J29MyQuestionsTest extends AppTest {

    /**
     * Opens the list the way the app does, then waits for rows and lays them out so they can be
     * found among the children.
     */
    static WendaActivity myQuestions() {
        WendaActivity.actionStart(RuntimeEnvironment.getApplication());
        WendaActivity a = Robolectric.buildActivity(WendaActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        await(() -> ((BaseQuickAdapter<?, ?>) a.binding.rvContent.getAdapter()).getData().size() > 0);
        J25TarotTest.layout(a.binding.rvContent);
        return a;
    }

    /** The row of the list whose texts include the text. */
    static View row(RecyclerView list, String text) {
        // Only laid-out children are searched, so a row outside the laid-out area is not found;
        // the first match is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every text of the list, to show what was there.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** Opens the answered question from my list; returns its detail page with the answers laid out. */
    static QuestionActivity openDetail(WendaActivity list, String question) {
        // The tap goes to the row's layout_main view, which is the view that opens the detail
        // page.
        row(list.binding.rvContent, question).findViewById(R.id.layout_main).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), detail.getComponent().getClassName());
        QuestionActivity q = Robolectric.buildActivity(QuestionActivity.class, detail).setup().get();
        await(() -> ((BaseQuickAdapter<?, ?>) q.binding.recyclerView.getAdapter()).getData().size() > 0);
        J25TarotTest.layout(q.binding.recyclerView);
        return q;
    }

    @Test
    public void answeredQuestionIsListedOpenedAndItsAnswerPlayed() throws Exception {
        JSONObject u = Asker.login(backend, 0);
        // The first question is seeded with one stargazer and lists 1/1; the second is seeded with
        // none and lists 未完成.
        Asker.answered(backend, u, "他还会回来吗？", "1");
        Asker.answered(backend, u, "下半年适合换工作吗？");
        WendaActivity list = myQuestions();
        assertTrue(texts(row(list.binding.rvContent, "他还会回来吗？")).contains("1/1"));
        assertTrue(texts(row(list.binding.rvContent, "下半年适合换工作吗？")).contains("未完成"));

        QuestionActivity detail = openDetail(list, "他还会回来吗？");
        assertEquals("他还会回来吗？", detail.binding.tvMsg.getText().toString());
        // An answered question that has not been rated shows 待评价, which the rating test later sees
        // change to 已评价.
        assertEquals("待评价", detail.binding.orderStatue.getText().toString());
        View answer = detail.binding.recyclerView.getChildAt(0);
        assertTrue(texts(answer).contains("星语老师"));
        assertTrue(texts(answer).contains("12S"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The provider gives every source 12000 ms of length and no preparation delay, so playback
        // can start under the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(12000, 0));
        answer.findViewById(R.id.ll_yuyin).performClick();
        // Each check lets 50 ms pass so the player's prepare and start callbacks can run.
        await(() -> {
            J25TarotTest.advance(50);
            return VoiceMediaPlayerUtil.getInstance().isPlaying();
        });
        // The player comes from a shared instance, so it is stopped here rather than left playing
        // into later tests.
        VoiceMediaPlayerUtil.getInstance().stopPlay();
    }

    @Test
    public void onlyAnsweredQuestionsCanBeDeleted() throws Exception {
        JSONObject u = Asker.login(backend, 0);
        JSONObject done = Asker.answered(backend, u, "他还会回来吗？", "1");
        Asker.answered(backend, u, "下半年适合换工作吗？");
        WendaActivity list = myQuestions();
        // A long press on the unanswered row must show no dialog, or none that is still showing.
        row(list.binding.rvContent, "下半年适合换工作吗？").findViewById(R.id.layout_main).performLongClick();
        assertTrue(latestDialog() == null || !latestDialog().isShowing());

        row(list.binding.rvContent, "他还会回来吗？").findViewById(R.id.layout_main).performLongClick();
        // Confirming on the answered row removes it from the list and marks the stored record
        // user_deleted instead of deleting it.
        latestDialog().findViewById(R.id.btn_confirm).performClick();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.binding.rvContent.getAdapter();
        await(() -> rows.getData().size() == 1);
        assertEquals(1, done.getIntValue("user_deleted"));
    }
}
