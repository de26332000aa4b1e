/*
 * Drives the ordinary grab button on the stargazer's home tab against the in-process backend and
 * checks the dialog that each grab ends with. Setup logs in an approved stargazer and seeds one
 * paid question with an empty stargazer id, which leaves it open to any stargazer. The grab helper
 * waits past the "抢题中" state, so each test reads only the final outcome. One test follows the
 * success dialog to the answer screen. The other checks, in order, the too-fast tap refusal, the
 * one-unanswered-question rule and the senior-question permission.
 */
package com.raldetix.xingpanapp.stargazer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.dati.DatiActivity;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

/** J50: grabbing a question a user asked; it is the grabber's until answered. */
public class J50GrabTest extends AppTest {
    /**
     * Id returned when the backend approves the user as a stargazer; after a successful grab the
     * question row must carry it.
     */
    private String sid;
    /**
     * all_id of the open question that the first grab takes.
     */
    private String question;

    @Before
    public void fresh() throws Exception {
        // Resets the static tap times left by earlier tests, so the first grab here is not refused
        // as too fast.
        Stargazers.freshProcess();
        sid = Stargazers.loginStargazer(backend, Stargazers.newUser(backend, "13800000002", "星辰"));
        question = Stargazers.askQuestion(backend, Stargazers.newUser(backend, "13900000002", "小白"), "他还爱我吗？", "");
    }

    /**
     * Compares against the dialog showing before the tap, because latestDialog keeps returning the
     * old one until a new dialog appears. The wait also needs some text and no "抢题中", so the
     * caller gets the result dialog.
     */
    private Dialog grab(Workspace w) {
        Dialog before = latestDialog();
        w.home.binding.btnQiangtiPutong.performClick();
        await(() -> latestDialog() != before && latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).size() > 0
                && !texts(latestDialog().getWindow().getDecorView()).contains("抢题中"));
        return latestDialog();
    }

    @Test
    public void grabbedQuestionOpensTheAnswerScreen() throws Exception {
        Workspace w = Workspace.open("星辰");
        Dialog ok = grab(w);
        assertTrue(texts(ok.getWindow().getDecorView()).contains("抢题成功"));
        // The answer screen starts only when this dialog is confirmed; the intent is read from the
        // shadow and not launched.
        ok.findViewById(R.id.btn_confirm).performClick();
        Intent next = shadowOf(w.main).getNextStartedActivity();
        assertEquals(DatiActivity.class.getName(), next.getComponent().getClassName());
        // The screen is told which question to answer through the order_id extra, which holds its
        // all_id.
        assertEquals(question, next.getStringExtra("order_id"));
        assertEquals(sid, backend.store.find("questions", "all_id", question).getString("stargazer_id"));
    }

    @Test
    public void tapsTooFastAndASecondGrabAreRefused() throws Exception {
        Workspace w = Workspace.open("星辰");
        // This first grab succeeds and leaves the stargazer holding an unanswered question.
        grab(w).dismiss();
        // within qiang_check_sec no request goes out
        assertTrue(texts(grab(w).getWindow().getDecorView()).contains("未抢到"));
        // Advancing the main looper's clock by 4 s takes the next tap past the check window, so it
        // reaches the backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // the stargazer still holds an unanswered question: the backend refuses another
        Stargazers.askQuestion(backend, Stargazers.newUser(backend, "13900000003", "小黑"), "明年运势？", "");
        // A second open question is seeded first, so there is one to grab, and the refusal shown
        // comes from the held one.
        assertTrue(texts(grab(w).getWindow().getDecorView()).contains("您还有未回答的题目，请先回答"));
        // senior questions need the right the dashboard reports (is_can_zizhi 0 here)
        Dialog before = latestDialog();
        // Same new-dialog check as in grab: compare with the dialog captured just before the tap.
        w.home.binding.btnQiangtiZizhi.performClick();
        await(() -> latestDialog() != before);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("您没有回答资深题的权限"));
    }
}
