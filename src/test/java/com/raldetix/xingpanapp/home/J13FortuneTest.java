/*
 * Checks the home tab's fortune panel. Each test first asks the backend directly for the user's
 * fortune for a period, then waits for the panel to show the same scores and text. A day fortune
 * shows in full, with a more button that expands the text. For a plain user the week's text is
 * locked behind VIP, and the lock opens the VIP center, while a VIP's month shows unlocked.
 * Without an own profile the panel shows its no-data view, and for a guest the lock opens the
 * login screen.
 */
package com.raldetix.xingpanapp.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.aui.MainActivity;
import com.raldetix.xingpanapp.aui.wode.vip.VipCenterActivity;
import com.raldetix.xingpanapp.databinding.FragTabBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J13: the day / week / month fortune panel of the home tab. */
public class J13FortuneTest extends AppTest {

    /** What the backend answers the user for the period (the same all period long). */
    private JSONObject fortune(JSONObject user, String path) throws Exception {
        // Posts as the app would, so the expected values are the ones the panel receives for the
        // same user and period.
        return Home.post(backend, "xingpan_record/" + path, "user_id", user.getString("user_id")).getJSONObject("data");
    }

    /**
     * Advances the main looper 300 ms per poll so the scores' count-up and any delayed posts keep
     * running until cond holds.
     */
    private static void awaitTime(java.util.function.BooleanSupplier cond) {
        await(() -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return cond.getAsBoolean();
        });
    }

    @Test
    public void dayAndWeekFortunesWithTheVipLock() throws Exception {
        JSONObject u = Home.login(Home.user(backend, "小星"));
        Home.ownProfile(backend, u, "白羊座");
        JSONObject day = fortune(u, "luck_day_create");
        JSONObject week = fortune(u, "luck_weeks_create");

        MainActivity main = Home.main();
        FragTabBinding b = Home.home(main).binding;
        // the day's scores count up to the backend's values; the first line of its text shows
        awaitTime(() -> day.getJSONObject("score").getString("cf_score").contentEquals(b.tvYun4.getText()));
        assertEquals(day.getJSONObject("score").getString("zh_score"), b.tvYun1.getText().toString());
        assertEquals("心情：" + day.getJSONObject("score").getString("emo"), b.tvTitle.getText().toString());
        JSONArray lines = day.getJSONArray("content");
        assertEquals(lines.getString(0), b.tvMsg.getText().toString());
        b.btnMore.performClick();
        // Expanded, each content line is followed by a newline, so lines a, b and c read as
        // a\nb\nc\n.
        assertEquals(String.join("\n", lines.toJavaList(String.class)) + "\n", b.tvMsg.getText().toString());
        assertEquals(View.VISIBLE, b.btnCheckout.getVisibility());

        // the week: scores as they are, and the text locked behind VIP
        b.btnYunshi2.performClick();
        awaitTime(() -> week.getJSONObject("score").getString("zh_score").contentEquals(b.tvYun1.getText())
                && b.tvNodataloginYunshi.getVisibility() == View.VISIBLE);
        assertEquals(week.getJSONObject("score").getString("aq_score"), b.tvYun2.getText().toString());
        assertEquals("开通会员解锁", b.tvNodataloginYunshi.getText().toString());
        // With the text locked there is nothing to expand, so the more button is gone.
        assertEquals(View.GONE, b.btnMore.getVisibility());
        b.tvNodataloginYunshi.performClick();
        // The VIP center is started for a result, so it is read from the for-result queue.
        assertEquals(VipCenterActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void vipMonthHasNoLock() throws Exception {
        JSONObject u = Home.login(Home.user(backend, "小星"));
        Home.ownProfile(backend, u, "双鱼座");
        u.put("is_vip", 1);
        JSONObject month = fortune(u, "luck_moon_create");

        MainActivity main = Home.main();
        FragTabBinding b = Home.home(main).binding;
        // Waits until the VIP mark and the day scores have loaded before switching to the month.
        awaitTime(() -> b.ivHeadVip.getVisibility() == View.VISIBLE && b.tvYun4.getText().length() > 0);
        b.btnYunshi3.performClick();
        awaitTime(() -> month.getJSONObject("score").getString("sy_score").contentEquals(b.tvYun3.getText())
                && b.btnMore.getVisibility() == View.VISIBLE);
        // A VIP sees no lock over the month text.
        assertEquals(View.GONE, b.tvNodataloginYunshi.getVisibility());
        assertEquals(month.getJSONArray("content").getString(0), b.tvMsg.getText().toString());
    }

    @Test
    public void fortunesNeedALoginAndAnOwnProfile() throws Exception {
        // a user without an own profile: the backend refuses, the panel shows "no data"
        Home.login(Home.user(backend, "小星"));
        MainActivity main = Home.main();
        FragTabBinding b = Home.home(main).binding;
        awaitTime(() -> b.llWushuju.getVisibility() == View.VISIBLE);
        // Without an own profile the scores stay empty.
        assertEquals(0, b.tvYun1.getText().length());
        main.finish();

        // a guest: nothing is asked; the lock leads to the login screen
        com.raldetix.xingpanapp.base.CommonAppConfig.getInstance().clearLoginInfo();
        MainActivity guest = Home.main();
        FragTabBinding g = Home.home(guest).binding;
        awaitTime(() -> g.tvSignIn.getText().length() > 0);
        // For a guest the lock view shows with empty scores.
        assertEquals(View.VISIBLE, g.tvNodataloginYunshi.getVisibility());
        assertEquals(0, g.tvYun1.getText().length());
        g.tvNodataloginYunshi.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }
}
