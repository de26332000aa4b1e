/*
 * Drives the tarot flow from end to end: a logged-in user starts the deal, taps three cards of the
 * dealt deck, and the reading page is checked against the draw the backend stored. A suggested
 * question from that page is then carried on to the price page. Each screen is built from the
 * intent the previous one started, so the steps must run in this order. The static helpers layout
 * and advance are shared with the other ask tests.
 */
package com.raldetix.xingpanapp.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.kapai.KapaiActivity;
import com.raldetix.xingpanapp.aui.kapai.TowerNextActivity;
import com.raldetix.xingpanapp.aui.kapai.TowerResultActivity;
import com.raldetix.xingpanapp.aui.wode.wenda.WendaSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J25: deal the tarot cards, pick three, read them, ask a suggested question. */
public class J25TarotTest extends AppTest {

    /**
     * Measures at an exact 1080-pixel width and at most 1920 pixels high, then lays out at the
     * measured height. This makes a RecyclerView create the child views and holders that
     * getChildAt and findViewHolderForAdapterPosition return.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** Lets the main looper's clock run on (dealing and card animations are timed). */
    static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void threeCardsAreReadAndASuggestedQuestionIsAsked() {
        Asker.login(backend, 0);
        KapaiActivity.actionStart(RuntimeEnvironment.getApplication());
        KapaiActivity kapai = Robolectric.buildActivity(KapaiActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        kapai.binding.btnStart.performClick();
        Intent deal = shadowOf(kapai).getNextStartedActivity();
        TowerNextActivity next = Robolectric.buildActivity(TowerNextActivity.class, deal).setup().get();
        RecyclerView deck = next.binding.recyclerView;
        // Two seconds of looper time let the timed deal finish before the deck is counted.
        advance(2000);
        assertEquals(19, deck.getAdapter().getItemCount());

        // Each position is scrolled to and laid out first so its holder exists; the order 18, 9, 0
        // taps the last, middle and first cards.
        for (int pos : new int[]{18, 9, 0}) {
            deck.scrollToPosition(pos);
            layout(deck);
            deck.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.parent).performClick();
        }
        // One-element arrays let the lambdas hand the started intent back out.
        Intent[] result = new Intent[1];
        // Each check of the condition advances the clock 500 ms, so the card animations can end
        // and the result page be started.
        await(() -> {
            advance(500);
            return (result[0] = shadowOf(next).getNextStartedActivity()) != null;
        });
        assertEquals(TowerResultActivity.class.getName(), result[0].getComponent().getClassName());
        JSONObject draw = backend.store.table("tarot_records").get(0);
        // The first picked card's title, looked up through the stored draw, is what the reading's
        // first title must begin with.
        String first = backend.store.find("tarot_cards", "id", draw.getString("card1_id")).getString("title");

        TowerResultActivity tower = Robolectric.buildActivity(TowerResultActivity.class, result[0]).setup().get();
        assertTrue(tower.binding.include2.card1TitleTv.getText().toString().startsWith(first));
        assertTrue(tower.binding.include2.resultTv.getText().toString().contains("关键词："));
        BaseQuickAdapter<?, ?> suggestions = (BaseQuickAdapter<?, ?>) tower.binding.include4.recyclerView.getAdapter();
        await(() -> suggestions.getData().size() > 0);
        layout(tower.binding.include4.recyclerView);
        View row = tower.binding.include4.recyclerView.getChildAt(0);
        // The row's first text is taken as the suggestion, and tapping the row must copy exactly
        // that text into the question box.
        String suggested = texts(row).get(0);
        row.performClick();
        assertEquals(suggested, tower.binding.include3.questionEt.getContentText());

        tower.binding.consulting.performClick();
        Intent[] ask = new Intent[1];
        await(() -> (ask[0] = shadowOf(tower).getNextStartedActivity()) != null);
        assertEquals(WendaSelectActivity.class.getName(), ask[0].getComponent().getClassName());
        assertEquals("2", ask[0].getStringExtra("ti_type"));
        // The price page's typeids extra is the stored question's all_id; that question must keep
        // the suggestion and the draw's tarot_id.
        JSONObject q = backend.store.find("questions", "all_id", ask[0].getStringExtra("typeids"));
        assertEquals(suggested, q.getString("question"));
        assertEquals(draw.getString("tarot_id"), q.getString("tarot_id"));
    }
}
