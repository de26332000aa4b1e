/*
 * Follows up an answered question. The follow-up button on the detail page opens the ask page for
 * the same stargazer, a quick question is typed there, and the price and pay pages are walked
 * through with J28PayTest's helpers. The stored question must then name that stargazer and point
 * back to the first question. The ownProfile and chooseType helpers set up and drive that ask
 * page.
 */
package com.raldetix.xingpanapp.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.QuestionActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaPayActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity;
import com.raldetix.xingpanapp.aui.xingpan.SqActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J27: follow up an answer by asking the same stargazer again (SqActivity). */
public class J27AskStargazerTest extends AppTest {

    /**
     * Inserts straight into the store a profile marked as the user's own (is_my 1), with a full
     * birth time, place and coordinates, before the ask page opens.
     */
    static void ownProfile(JSONObject u) {
        JSONObject p = new JSONObject(true);
        p.put("profile_id", String.valueOf(backend.store.nextId()));
        p.put("user_id", u.getString("user_id"));
        p.put("is_my", 1);
        p.put("nickname", "我");
        p.put("avatar", "");
        p.put("sex", "1");
        p.put("people_id", "8");
        p.put("birthday", "1995-05-20 08:30");
        p.put("bd_type", "1");
        p.put("b_type", "1");
        p.put("b_prov", "北京市");
        p.put("b_city", "北京市");
        p.put("b_area", "东城区");
        p.put("longitude", "116.41");
        p.put("latitude", "39.91");
        p.put("tz_id", "1");
        p.put("constellation", "金牛座");
        backend.store.insert("profiles", p);
    }

    /** Taps a tile of the question-type chooser ("星盘", "卡牌", "骰子", "快问"). */
    static void chooseType(SqActivity sq, String title) {
        // The type list is laid out first, because row searches only the list's current child
        // views.
        RecyclerView types = sq.binding.rvType;
        J25TarotTest.layout(types);
        J29MyQuestionsTest.row(types, title).performClick();
    }

    @Test
    public void followUpQuestionIsOrderedFromTheSameStargazer() throws Exception {
        JSONObject u = Asker.login(backend, 0);
        ownProfile(u);
        // The trailing "1" is the stargazer id the follow-up intent is expected to carry.
        JSONObject first = Asker.answered(backend, u, "他还会回来吗？", "1");
        QuestionActivity detail = J29MyQuestionsTest.openDetail(J29MyQuestionsTest.myQuestions(), "他还会回来吗？");
        detail.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_zhuiwen).performClick();
        Intent[] ask = new Intent[1];
        await(() -> (ask[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(SqActivity.class.getName(), ask[0].getComponent().getClassName());
        assertEquals("1", ask[0].getStringExtra("stargazer_id"));

        SqActivity sq = Robolectric.buildActivity(SqActivity.class, ask[0]).setup().get();
        // A bottom text beginning with 例如 is waited for as the sign that the page has loaded.
        await(() -> ((android.widget.TextView) sq.findViewById(R.id.tv_btm)).getText().toString().startsWith("例如"));
        chooseType(sq, "快问");
        Asker.nextTap();
        sq.binding.etLines.setContentText("太短了");
        sq.binding.btnSure.performClick();
        // This page refuses short text with its own toast, which differs from the quick question
        // screen's.
        assertEquals("至少50字", ShadowToast.getTextOfLatestToast());
        Asker.nextTap();
        sq.binding.etLines.setContentText(J26QuickQuestionTest.LONG_QUESTION);
        sq.binding.btnSure.performClick();
        Intent[] prices = new Intent[1];
        await(() -> (prices[0] = shadowOf(sq).getNextStartedActivity()) != null);
        // The price page is opened with the title 追问 for a follow-up.
        assertEquals("追问", prices[0].getStringExtra("title"));

        WendaPayActivity pay = J28PayTest.order(J28PayTest.prices(prices[0]));
        JSONObject q = backend.store.find("questions", "all_id", prices[0].getStringExtra("typeids"));
        assertEquals(J26QuickQuestionTest.LONG_QUESTION, q.getString("question"));
        assertEquals("1", q.getString("stargazer_id"));
        // zhui_order_id links the new question to the first question's all_id.
        assertEquals(first.getString("all_id"), q.getString("zhui_order_id"));
        assertTrue(pay.binding.tvMsg.getText().length() > 0);
    }
}
