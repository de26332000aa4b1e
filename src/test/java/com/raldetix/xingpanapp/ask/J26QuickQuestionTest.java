/*
 * Checks the quick question screen. A long enough question is stored as a type 4 question of the
 * user and leads on to the price page. Empty or short text is refused with a toast and kept as a
 * draft. The open and ask helpers are reused by the pay and follow-up tests, which pass through
 * the same screen.
 */
package com.raldetix.xingpanapp.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.QuickQuestionActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J26: a quick emotional question of at least 50 characters goes on to the price page. */
public class J26QuickQuestionTest extends AppTest {
    /**
     * Long enough to pass the 50-character minimum that the short question in the second test is
     * refused by.
     */
    static final String LONG_QUESTION = "我和男朋友在一起三年了，最近总是因为小事争吵，他说工作压力很大，"
            + "我想知道我们的关系该如何改善，明年是否适合谈婚论嫁呢？";

    /** Opens the quick question screen as the home screen does and waits for its texts. */
    static QuickQuestionActivity open() {
        QuickQuestionActivity.actionStart(RuntimeEnvironment.getApplication());
        QuickQuestionActivity a = Robolectric.buildActivity(QuickQuestionActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The top text is waited for as the sign that the screen's texts have loaded.
        await(() -> a.binding.tvTop.getText().toString().equals("说出你的困惑，达人为你快速解答。"));
        return a;
    }

    /** Asks the long question; returns the intent of the price page it opens. */
    static Intent ask(QuickQuestionActivity a) {
        a.binding.edInput.setContentText(LONG_QUESTION);
        a.binding.btnSure.performClick();
        Intent[] next = new Intent[1];
        // Returns the first intent the screen starts after the tap; the caller checks where it
        // goes.
        await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void quickQuestionIsStoredAndPricesAreNext() {
        JSONObject u = Asker.login(backend, 0);
        Robolectric.buildActivity(MainActivity.class).setup(); // the home tab stores the box's limit
        // The input box's limit must be stored before the screen opens, so the home screen is
        // built and this waits for a positive value.
        await(() -> CommonAppConfig.getInstance().getQqInputNum() > 0);
        Intent next = ask(open());
        assertEquals(WendaSelectActivity.class.getName(), next.getComponent().getClassName());
        // Quick questions reach the price page with ti_type "0", where the tarot path passes "2".
        assertEquals("0", next.getStringExtra("ti_type"));
        JSONObject q = backend.store.find("questions", "all_id", next.getStringExtra("typeids"));
        assertEquals(LONG_QUESTION, q.getString("question"));
        assertEquals(u.getString("user_id"), q.getString("user_id"));
        assertEquals(4, q.getIntValue("type"));
    }

    @Test
    public void emptyAndShortQuestionsAreRefusedAndTheDraftIsKept() {
        Asker.login(backend, 0);
        ActivityController<QuickQuestionActivity> c = Robolectric.buildActivity(QuickQuestionActivity.class).setup();
        QuickQuestionActivity a = c.get();
        // Submitting an empty box gives one toast and a short text another; neither starts a page
        // or stores a row.
        a.binding.btnSure.performClick();
        assertEquals("请输入当前遇到的问题", ShadowToast.getTextOfLatestToast());
        a.binding.edInput.setContentText("最近感情不顺怎么办");
        a.binding.btnSure.performClick();
        assertEquals("问题不能少于50个字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(backend.store.table("questions").stream().noneMatch(q -> q.getString("question").startsWith("最近感情")));

        // The first instance is torn down fully before a new one is built, so the typed text must
        // carry over from one instance to the next.
        c.pause().stop().destroy();
        QuickQuestionActivity again = Robolectric.buildActivity(QuickQuestionActivity.class).setup().get();
        assertEquals("最近感情不顺怎么办", again.binding.edInput.getContentText());
    }
}
