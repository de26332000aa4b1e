/*
 * Drives the home tab's random-consultant draw against the in-test backend. Each test logs a user
 * in, seeds backend rows, opens the main activity, waits for the home tab to load and clicks the
 * checkout button. The first test checks that the drawn dialog matches the stargazer row named in
 * it, plays the uploaded intro voice, redraws, and checks the intent the call button starts. The
 * second test blacklists every stargazer, so the draw finds nobody and only a backend toast
 * appears. The @Before step resets the player singletons so playback state cannot carry over
 * between tests.
 */
package com.raldetix.xingpanapp.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.databinding.FragTabBinding;
import com.raldetix.xingpanapp.utils.luyin.PlayUtils;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;

/** J14: the random consultant of the home tab, with their intro voice. */
public class J14RandomConsultantTest extends AppTest {

    @Before
    public void freshPlayers() throws Exception {
        // the players are singletons a new process would not have yet
        PlayUtils.setInstance(null);
        // The field is static, so the null target in the set call below is ignored and the shared
        // instance itself is cleared; otherwise a player left playing or holding a file from an
        // earlier test would affect the isPlaying checks.
        Field f = VoiceMediaPlayerUtil.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
        // Robolectric plays no audio: every file "lasts" 3 s and is ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView and with a NullPointerException
     * if the dialog lacks it.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Polls until the latest dialog is a different one from before, is showing and has a non-empty
     * tv_name; passing the guide dialog or the previous consultant lets the wait ignore dialogs
     * that were already open.
     */
    private static Dialog awaitConsultant(Dialog before) {
        await(() -> latestDialog() != before && latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.tv_name) != null && text(latestDialog(), R.id.tv_name).length() > 0);
        return latestDialog();
    }

    @Test
    public void randomConsultantShowsAndPlaysTheirVoice() throws Exception {
        Home.login(Home.user(backend, "小星"));
        byte[] voice = "intro voice".getBytes();
        // The returned URL is given to every stargazer below, so whichever one is drawn has a
        // downloadable voice.
        String url = Home.upload(backend, "intro.mp3", voice);
        for (JSONObject st : backend.store.table("stargazers")) {
            st.put("voice_url", url);
            // 3 seconds matches the 3000 ms duration the media shadow reports, so both the row and
            // playback give the same 3S label.
            st.put("voice_seconds", 3);
        }
        MainActivity main = Home.main();
        FragTabBinding b = Home.home(main).binding;
        // A non-empty sign-in label shows the home tab has loaded; the dialog captured next is the
        // guide, which awaitConsultant skips.
        await(() -> b.tvSignIn.getText().length() > 0);
        Dialog guide = latestDialog();
        b.btnCheckout.performClick();

        Dialog d = awaitConsultant(guide);
        // The drawn consultant is identified only by the nickname shown, so the expected values
        // come from the row with that nickname.
        JSONObject st = backend.store.find("stargazers", "nickname", text(d, R.id.tv_name));
        assertNotNull(st);
        assertEquals(st.getString("congye"), text(d, R.id.tv_cy_year));
        assertEquals(st.getString("good_lv"), text(d, R.id.tv_comments));
        assertEquals("3S", text(d, R.id.tv_audio_time));
        // With free_minute 0 the button reads the plain voice-call label; with 5 it reads the free
        // label built as 免费连麦(5)分钟.
        assertEquals(st.getIntValue("free_minute") == 0 ? "语音连麦" : "免费连麦(" + st.getIntValue("free_minute") + ")分钟",
                text(d, R.id.btn_right));

        // the voice is downloaded from the backend and played
        d.findViewById(R.id.ll_audio).performClick();
        // Playback starts only after the download, so reaching isPlaying means the file has been
        // fetched.
        await(() -> VoiceMediaPlayerUtil.getInstance().isPlaying());
        // The downloaded file must hold exactly the uploaded bytes.
        assertArrayEquals(voice, Files.readAllBytes(PlayUtils.getInstance(main).getVoiceFiel().toPath()));
        assertEquals("3S", text(d, R.id.tv_audio_time));

        // "换一个" closes this one (and its voice) and draws again
        d.findViewById(R.id.layout_huan).performClick();
        // Checked without waiting, so closing the dialog must stop the player before the click
        // returns.
        assertFalse(VoiceMediaPlayerUtil.getInstance().isPlaying());
        Dialog other = awaitConsultant(d);
        assertNotSame(d, other);
        String id = backend.store.find("stargazers", "nickname", text(other, R.id.tv_name)).getString("stargazer_id");

        // the call button opens the consultant's page set to start the call
        other.findViewById(R.id.btn_right).performClick();
        // The detail page is started for a result, so it appears in the shadow's for-result queue.
        Intent detail = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ZixunDetailActivity.class.getName(), detail.getComponent().getClassName());
        // String.valueOf compares the id whether the extra was stored as a number or a string.
        assertEquals(id, String.valueOf(detail.getExtras().get("stargazer_id")));
        // The default 0 makes a missing auto_type fail the check.
        assertEquals(1, detail.getIntExtra("auto_type", 0));
    }

    @Test
    public void noConsultantLeftShowsTheBackendsMessage() throws Exception {
        JSONObject u = Home.login(Home.user(backend, "小星"));
        for (JSONObject st : backend.store.table("stargazers")) {
            // Each blacklist row names the logged-in user and one stargazer, so every stargazer is
            // excluded from the draw.
            JSONObject black = new JSONObject(true);
            black.put("user_id", u.getString("user_id"));
            black.put("stargazer_id", st.getString("stargazer_id"));
            black.put("by", "user");
            backend.store.insert("blacks", black);
        }
        MainActivity main = Home.main();
        FragTabBinding b = Home.home(main).binding;
        await(() -> b.tvSignIn.getText().length() > 0);
        b.btnCheckout.performClick();
        // Waits for the exact message, since the toast arrives after the backend replies.
        await(() -> "暂无达人".equals(ShadowToast.getTextOfLatestToast()));
        // Passes when no dialog exists, or when the latest one is not a consultant dialog, such as
        // the guide.
        assertTrue(latestDialog() == null || latestDialog().findViewById(R.id.tv_name) == null);
    }
}
