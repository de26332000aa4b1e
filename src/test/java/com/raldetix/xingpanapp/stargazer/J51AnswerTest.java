/*
 * Runs the voice-answer flow for a question asked directly of the logged-in stargazer, from the
 * self-grab list to the answer screen. The Microphone shadow makes every stopped recording leave
 * bytes on disk, so the recorder has a file to hand on. Both tests start from answerScreen. They
 * differ in how far the main looper is advanced between record taps, and that gap sets the
 * recorded length. The first test checks the accepted answer from the asker's side over plain
 * HTTP; the second checks the two length limits and then gives the question up.
 */
package com.raldetix.xingpanapp.stargazer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.dati.DatiActivity;
import com.raldetix.xingpanapp.azxs.dati.QaingtiActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** J51: answering a question by voice from the pending list; the asker's list shows the answer. */
@Config(shadows = Microphone.class)
public class J51AnswerTest extends AppTest {
    /**
     * User id of the asker, used to read the asker's own question list after answering.
     */
    private String asker;
    private String question;

    @Before
    public void fresh() throws Exception {
        Stargazers.freshProcess();
        String sid = Stargazers.loginStargazer(backend, Stargazers.newUser(backend, "13800000003", "星辰"));
        asker = Stargazers.newUser(backend, "13900000004", "小白");
        // Passing sid targets the question at this stargazer, so it shows in the self-grab list
        // without a grab.
        question = Stargazers.askQuestion(backend, asker, "今年适合结婚吗？", sid);
    }

    /**
     * Opens the workspace, taps the self-grab button and waits for the single row. Then it taps
     * that row's answer button and waits until DatiActivity shows the question text, so callers
     * start on a loaded screen.
     */
    private DatiActivity answerScreen() throws Exception {
        Workspace w = Workspace.open("星辰");
        w.home.binding.btnQiangtiZizhu.performClick();
        QaingtiActivity list = Stargazers.next(w.main, QaingtiActivity.class);
        RecyclerView rv = list.binding.rvContent;
        await(() -> rv.getAdapter().getItemCount() == 1);
        // No reviews are seeded here, so the credit is the full 100. The two spaces are part of
        // the exact text.
        assertEquals("好评率100%  信用分100", list.binding.tvMsg1.getText().toString());
        assertTrue(texts(Stargazers.row(rv, 0)).contains("今年适合结婚吗？"));
        // Stargazers.row lays the list out first; without a layout the view holder for position 0
        // would not exist.
        Stargazers.row(rv, 0).findViewById(R.id.tv_answer).performClick();
        DatiActivity dati = Stargazers.next(list, DatiActivity.class);
        await(() -> "今年适合结婚吗？".contentEquals(dati.binding.tvWenti.getText()));
        return dati;
    }

    @Test
    public void recordedAnswerReachesTheAsker() throws Exception {
        DatiActivity dati = answerScreen();
        // iv_luzhi opens the recording controls. Each tap on btn_record then toggles recording on
        // or off.
        dati.binding.flLuyin.findViewById(R.id.iv_luzhi).performClick();
        dati.binding.root.findViewById(R.id.btn_record).performClick();
        // The 9 s of looper time is the recording's length. It is past the 8 s that the second
        // test shows an answer needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        dati.binding.root.findViewById(R.id.btn_record).performClick();
        dati.binding.root.findViewById(R.id.btn_confirm).performClick();
        // btn_confirm takes the recording and btn_next submits the answer. The screen finishing
        // and the toast mark success.
        dati.binding.flLuyin.findViewById(R.id.btn_next).performClick();
        await(dati::isFinishing);
        assertEquals("回答成功", ShadowToast.getTextOfLatestToast());

        // Reads the asker's list straight from the backend over HTTP rather than through a second
        // app screen.
        JSONObject mine = post("my/my_question_list", "user_id=" + asker + "&page=1");
        JSONObject row = mine.getJSONObject("data").getJSONArray("data").getJSONObject(0);
        assertEquals(1, row.getIntValue("yijie_count"));
        assertEquals(2, row.getIntValue("status"));
        JSONObject answer = backend.store.find("answers", "all_id", question);
        // Checked against the 8 s floor rather than the exact 9 s that was idled.
        assertTrue(answer.getIntValue("voice_second") >= 8);
        // The voice file went to the local test backend, whose host starts with 127.0.0.1.
        assertTrue(answer.getString("voice_url").startsWith("http://127.0.0.1"));
    }

    @Test
    public void tooShortRecordingIsNotUsedAndGivingUpReturnsTheQuestion() throws Exception {
        DatiActivity dati = answerScreen();
        dati.binding.flLuyin.findViewById(R.id.iv_luzhi).performClick();
        dati.binding.root.findViewById(R.id.btn_record).performClick();
        // Only 2 s of looper time pass, so confirm refuses the recording with a toast and nothing
        // is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dati.binding.root.findViewById(R.id.btn_record).performClick();
        dati.binding.root.findViewById(R.id.btn_confirm).performClick();
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast());
        assertNull(backend.store.find("answers", "all_id", question));
        // recorded on to 5 s, the dialog takes it, but the answer needs 8 s
        dati.binding.root.findViewById(R.id.btn_record).performClick();
        // These 3 s add to the earlier 2 s, making the 5 s the existing comment speaks of.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        dati.binding.root.findViewById(R.id.btn_record).performClick();
        dati.binding.root.findViewById(R.id.btn_confirm).performClick();
        dati.binding.flLuyin.findViewById(R.id.btn_next).performClick();
        await(() -> true);
        assertNull(backend.store.find("answers", "all_id", question));

        // 弃答: confirm, and the question is open to all stargazers again
        dati.binding.include.tvTitleRight.performClick();
        latestDialog().findViewById(R.id.btn_confirm).performClick();
        // An empty stargazer_id is the same state askQuestion gives a question open to all
        // stargazers.
        await(() -> backend.store.find("questions", "all_id", question).getString("stargazer_id").isEmpty());
        assertEquals(0, backend.store.find("questions", "all_id", question).getIntValue("status"));
    }

    /** What the asker's app reads (J29 list), straight from the backend. */
    static JSONObject post(String path, String form) throws Exception {
        // Sends the form body exactly as given, as UTF-8, with no encoding applied here, so the
        // values must already be URL-safe. An HTTP error status makes getInputStream throw instead
        // of returning a body.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.host() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Closing the output stream before reading finishes the request body.
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream is = c.getInputStream()) {
            return JSON.parseObject(new String(is.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
