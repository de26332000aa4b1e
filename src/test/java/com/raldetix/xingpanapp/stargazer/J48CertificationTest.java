/*
 * Runs the three-step stargazer certification, with the Microphone shadow standing in for
 * recording. Before each test a user is created and logged in, and a basic application is stored
 * and approved. The first test fills step one with a picture, nickname, sex, intro and a recorded
 * voice, where a 1 s take is refused and a 5 s one kept. It then fills step two's personal,
 * education and ID pictures and submits step three, and checks the stored record and the uploaded
 * voice. The second test covers step one's required picture and the size limit on a picked mp3.
 */
package com.raldetix.xingpanapp.stargazer;

import static com.raldetix.xingpanapp.stargazer.J49DashboardTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.renzheng.LuyinActivity;
import com.raldetix.xingpanapp.azxs.renzheng.Renzheng1ViewHolder;
import com.raldetix.xingpanapp.azxs.renzheng.Renzheng2ViewHolder;
import com.raldetix.xingpanapp.azxs.renzheng.RenzhengActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import me.rosuh.filepicker.FilePickerActivity;

/** J48: certification in three steps, with a recorded voice introduction. */
@Config(shadows = Microphone.class)
public class J48CertificationTest extends AppTest {
    /**
     * Set anew before every test.
     */
    private String uid;

    /**
     * Stores an approved application so that the certification screen can be reached.
     */
    @Before
    public void fresh() throws Exception {
        Stargazers.freshProcess();
        uid = Stargazers.newUser(backend, "13700000002", "小星");
        Stargazers.loginUser(uid);
        // basic information submitted (J47) and passed
        backend.store.insert("star_applies", row("user_id", uid, "state", 1, "nickname", "李星", "mobile", "13700000002",
                "city", "杭州市", "picarr", "", "time", 0));
        backend.approve(uid);
    }

    /**
     * Wraps the reflective read in AssertionError so it can be used inside await lambdas, which
     * cannot throw checked exceptions.
     */
    private static Object field(Object o, String name) {
        try {
            return Stargazers.get(o, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The tap opens a picture source, pickPicture answers it, and the wait ends once the holder's
     * named field is filled.
     */
    private static void picture(RenzhengActivity a, Runnable tap, Object holder, String field) throws Exception {
        tap.run();
        Stargazers.pickPicture(a);
        await(() -> {
            Object v = field(holder, field);
            // A list field must be non-empty; any other field must be non-null with a non-empty
            // string form.
            return v instanceof List ? !((List<?>) v).isEmpty() : v != null && !v.toString().isEmpty();
        });
    }

    @Test
    public void threeStepsWithARecordedVoiceAreSubmitted() throws Exception {
        RenzhengActivity a = Stargazers.next(J47ApplyTest.apply(uid), RenzhengActivity.class);
        // The step holders are private fields of the activity, read by name.
        Renzheng1ViewHolder s1 = (Renzheng1ViewHolder) field(a, "renzheng1ViewHolder");
        picture(a, () -> Stargazers.row(s1.binding.rvContent, 0).performClick(), s1, "files");
        s1.binding.edAddressName.setText("星辰");
        s1.binding.btnSexNv.performClick();
        s1.binding.edJieshao.setText("我从事占星十年，擅长本命盘、合盘与流年分析，帮助过上千位来访者理清情感与事业的方向。我相信星盘是认识自己的一面镜子，期待在这里与你相遇，陪你走过迷茫的时刻。");

        s1.binding.btnLuzhi.performClick();
        LuyinActivity rec = Stargazers.next(a, LuyinActivity.class);
        // Start, let 1 s pass on the main looper, stop: the take is too short, and next is
        // refused.
        rec.binding.flLuyin.findViewById(R.id.iv_luzhi).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rec.binding.flLuyin.findViewById(R.id.iv_luzhi).performClick();
        rec.binding.flLuyin.findViewById(R.id.btn_next).performClick();
        await(() -> "录音时间太短".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(rec.isFinishing()); // a 1 s intro is not uploaded
        // A second take runs 5 s and replaces the first.
        rec.binding.flLuyin.findViewById(R.id.iv_luzhi).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        rec.binding.flLuyin.findViewById(R.id.iv_luzhi).performClick();
        rec.binding.flLuyin.findViewById(R.id.btn_next).performClick();
        await(rec::isFinishing);
        String shown = s1.binding.tvYuyinTime.getText().toString();
        // Either 4S or 5S is accepted.
        assertTrue(shown, shown.matches("[45]S")); // half-second ticks over five seconds
        s1.binding.btnNext.performClick();
        // renzheng1Bean is set only when step one is accepted; otherwise the latest toast explains
        // the refusal.
        assertTrue("step 1 refused: " + ShadowToast.getTextOfLatestToast(), field(a, "renzheng1Bean") != null);

        Renzheng2ViewHolder s2 = (Renzheng2ViewHolder) field(a, "renzheng2ViewHolder");
        s2.binding.edName.setText("李星");
        s2.binding.edPhone.setText("13700000002");
        s2.binding.edIdCard.setText("330102199001011234");
        s2.binding.edYouxiang.setText("star@example.com");
        s2.binding.edAddressName.setText("杭州市西湖区");
        s2.binding.edWeixin.setText("lixing");
        s2.binding.btnXueli.performClick();
        // The education dialog appears asynchronously; confirming it without scrolling selects 高中.
        await(() -> latestDialog() != null && latestDialog().findViewById(R.id.dialog_time_complete_tv) != null && latestDialog().isShowing());
        latestDialog().findViewById(R.id.dialog_time_complete_tv).performClick();
        assertEquals("高中", s2.binding.edZuigaoxueli.getText().toString());
        s2.binding.edXuexiaoName.setText("星空大学");
        s2.binding.edXuexiaoZhuanye.setText("天文学");
        s2.binding.edJieshao.setText("占星工作室主理人");
        // The three ID pictures fill idcard_true, idcard_false and handIdCard in turn.
        picture(a, () -> s2.binding.ivShenfenzhengZheng.performClick(), s2, "idcard_true");
        picture(a, () -> s2.binding.ivShenfenzhengFan.performClick(), s2, "idcard_false");
        picture(a, () -> s2.binding.ivSsss.performClick(), s2, "handIdCard");
        s2.binding.btnNext.performClick();
        assertTrue("step 2 refused: " + ShadowToast.getTextOfLatestToast(), field(a, "renzheng2Bean") != null);

        ((com.raldetix.xingpanapp.azxs.renzheng.Renzheng3ViewHolder) field(a, "renzheng3ViewHolder")).binding.btnNext.performClick();
        // Submitting step three closes the screen.
        await(a::isFinishing);
        assertEquals("认证申请成功", ShadowToast.getTextOfLatestToast());
        JSONObject auth = backend.store.find("star_auths", "user_id", uid);
        assertEquals("星辰", auth.getString("nickname"));
        assertEquals("2", auth.getString("sex"));
        // The stored seconds match the length shown on step one.
        assertEquals(shown, auth.getString("voice_seconds") + "S");
        assertTrue(auth.getString("voice_url").startsWith("http://127.0.0.1"));
        // The voice is downloaded from the local backend by its stored address; 40 * 512 is 20480
        // bytes.
        try (InputStream in = new URL(auth.getString("voice_url")).openStream()) {
            assertEquals(40 * 512, in.readAllBytes().length); // the 5 s take alone (one segment's bytes), not the 1 s one too
        }
        assertEquals("高中", auth.getString("education"));
        // Submitting sets the user's stargazer_state to 1.
        assertEquals(1, backend.store.find("users", "user_id", uid).getIntValue("stargazer_state"));
    }

    @Test
    public void stepOneNeedsAPictureAndAPickedMp3MustBeUnderTenMegabytes() throws Exception {
        // The screen is opened directly, with no picture chosen.
        RenzhengActivity.actionStart(RuntimeEnvironment.getApplication());
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RenzhengActivity a = Robolectric.buildActivity(RenzhengActivity.class, start).setup().get();
        Renzheng1ViewHolder s1 = (Renzheng1ViewHolder) field(a, "renzheng1ViewHolder");
        // next with no picture is refused.
        s1.binding.btnNext.performClick();
        assertEquals("请上传个人主页图片", ShadowToast.getTextOfLatestToast());

        // setLength makes a file of the given size without writing data: 20 KB here, 11 MB below.
        File mp3 = new File(a.getExternalFilesDir(null), "intro.mp3");
        try (RandomAccessFile f = new RandomAccessFile(mp3, "rw")) {
            f.setLength(20 * 1024);
        }
        pick(a, s1, mp3);
        // A file under the limit goes on to the recording screen, started for a result.
        assertEquals(LuyinActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());

        try (RandomAccessFile f = new RandomAccessFile(mp3, "rw")) {
            f.setLength(11 * 1024 * 1024);
        }
        pick(a, s1, mp3);
        // 11 MB is over the 10 MB limit, so the file is refused with a toast.
        assertEquals("文件大小错误,只能选择10M以下的音频文件,请重新选择", ShadowToast.getTextOfLatestToast());
    }

    /**
     * btnFile opens a confirm dialog, which starts the file picker for a result. The picker is
     * built from that intent, and the list row equal to the mp3 is clicked. The picker then
     * finishes, and its result is delivered back.
     */
    private static void pick(RenzhengActivity a, Renzheng1ViewHolder s1, File mp3) {
        s1.binding.btnFile.performClick();
        latestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick).setup().get();
        // The file list is the second child of the content view's first child.
        ListView files = (ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if (mp3.equals(files.getAdapter().getItem(i))) {
                // The row is clicked by position with no view; the id passed is the position.
                files.performItemClick(null, i, i);
            }
        }
        assertTrue(picker.isFinishing());
        // The result is delivered with no data intent.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, null);
    }
}
