/*
 * Tests the dice flow. The tag cloud screen takes a question and submits it, and the backend
 * stores the question together with a dice record. The dice screen then shows the rolled faces,
 * with the planet face's title both in a text view and in its three-item list, and leads on to
 * choosing a stargazer. The expected title is looked up through the backend: the question row, its
 * dice_id, the dice record's planet_id, and that face's title. A second test checks that a blank
 * question is refused.
 */
package com.raldetix.xingpanapp.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.aui.qiu.TagCloudViewActivity;
import com.raldetix.xingpanapp.aui.qiu.TouziActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J24: roll the dice on a question, read the three faces, go on to ask a stargazer. */
public class J24DiceTest extends AppTest {

    @Test
    public void diceQuestionShowsFacesAndLeadsToPrices() {
        JSONObject u = Asker.login(backend, 0);
        // actionStart starts the screen from the application context, so its intent is taken from
        // the application's queue, not from an activity's.
        TagCloudViewActivity.actionStart(RuntimeEnvironment.getApplication());
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TagCloudViewActivity cloud = Robolectric.buildActivity(TagCloudViewActivity.class, start).setup().get();
        // Tags load asynchronously; typing starts only once some are shown.
        await(() -> cloud.binding.mTagCloudView.getChildCount() > 0);

        cloud.binding.contentEt.setContentText("我下个月能找到新工作吗");
        cloud.binding.bottomBtn.performClick();
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it took, because
        // getNextStartedActivity removes it from the queue.
        await(() -> (next[0] = shadowOf(cloud).getNextStartedActivity()) != null);
        assertEquals(TouziActivity.class.getName(), next[0].getComponent().getClassName());
        // Asker.login created a fresh user, so that user's first question is the one just asked.
        List<JSONObject> qs = backend.store.where("questions", q -> u.getString("user_id").equals(q.getString("user_id")));
        assertEquals("我下个月能找到新工作吗", qs.get(0).getString("question"));
        JSONObject dice = backend.store.find("dice_records", "dice_id", qs.get(0).getString("dice_id"));
        String planet = backend.store.find("dice_faces", "id", dice.getString("planet_id")).getString("title");

        TouziActivity touzi = Robolectric.buildActivity(TouziActivity.class, next[0]).setup().get();
        assertEquals(planet, touzi.binding.tv3.getText().toString());
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) touzi.binding.rvContent.getAdapter();
        await(() -> items.getData().size() == 3);
        // Measuring and laying out the list lets the RecyclerView create and bind its row views,
        // so texts can read the faces from them.
        touzi.binding.rvContent.measure(1080, 1920);
        touzi.binding.rvContent.layout(0, 0, 1080, 1920);
        assertTrue(texts(touzi.binding.rvContent).contains(planet));

        touzi.binding.bottomBtn.performClick();
        Intent ask = shadowOf(touzi).getNextStartedActivity();
        // The dice screen's bottom button leads on to choosing whom to ask.
        assertEquals(WendaSelectActivity.class.getName(), ask.getComponent().getClassName());
    }

    @Test
    public void emptyQuestionIsRefusedWithTheHint() {
        Asker.login(backend, 0);
        TagCloudViewActivity cloud = Robolectric.buildActivity(TagCloudViewActivity.class).setup().get();
        // Whitespace-only text counts as an empty question.
        cloud.binding.contentEt.setContentText("   ");
        cloud.binding.bottomBtn.performClick();
        // The refusal toast repeats the input's hint text.
        assertEquals(cloud.binding.contentEt.getHintText(), ShadowToast.getTextOfLatestToast());
        // No question with empty text reaches the backend.
        assertTrue(backend.store.table("questions").stream().noneMatch(q -> q.getString("question").isEmpty()));
    }
}
