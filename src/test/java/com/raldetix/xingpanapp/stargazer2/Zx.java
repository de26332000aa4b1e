package com.raldetix.xingpanapp.stargazer2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.server.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared setup of the stargazer tests: accounts in the backend stand-in and the app started as a stargazer. */
final class Zx {
    private Zx() {
    }

    /** A user account in the backend's store; returns its user_id. */
    static String user(Backend b, String mobile, String nickname) {
        JSONObject u = b.newUser(mobile, nickname);
        u.put("is_new", 0);
        u.put("create_time", "2024-01-01 10:00:00");
        return u.getString("user_id");
    }

    /** A user whose stargazer application the backend approved; returns {user_id, stargazer_id}. */
    static String[] stargazer(Backend b, String nickname) {
        String uid = user(b, "13900000001", "用户" + nickname);
        JSONObject a = new JSONObject(true);
        a.put("user_id", uid);
        a.put("nickname", nickname);
        a.put("sex", "1");
        a.put("picarr", "");
        a.put("truename", "张三");
        a.put("mobile", "13900000001");
        a.put("intro", "十年占星经验");
        a.put("state", 1);
        b.store.insert("star_auths", a);
        return new String[]{uid, b.approve(uid)};
    }

    /**
     * Stores what the app stores after a stargazer's login (role "2") and consent; the IM set-up
     * that CommonAppContext.onCreate does when consent was given before is done as it would be.
     */
    static void login(String[] ids) {
        SPStaticUtils.put("is_agree", true);
        ((com.raldetix.xingpanapp.base.CommonAppContext) RuntimeEnvironment.getApplication()).initRongyun();
        CommonAppConfig.getInstance().setLoginInfo(ids[0], "token_user_" + ids[0]);
        CommonAppConfig.getInstance().setStargazerLoginInfo(ids[1], "token_stargazer_" + ids[1]);
        CommonAppConfig.getInstance().setShenfen("2");
    }

    /** Starts the app from its launcher and follows it to the stargazer's main screen. */
    @SuppressWarnings("unchecked")
    static MainZXActivity start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(cls, intent).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainZXActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainZXActivity.class, next).setup().get();
    }

    /** The main screen's tab fragment of that class. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainZXActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** Waits for the activity the given one starts next and builds it (it must be of that class). */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        com.raldetix.xingpanapp.AppTest.await(() -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Lays a view out on a phone-sized screen so lists bind their rows. */
    static void layout(android.view.View v) {
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    static final String TODAY = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());

    /**
     * A question of the user (questions.type: 1 chart, 2 dice, 3 tarot, 4 quick) that the stargazer
     * answered at the given time and was paid for, as the backend keeps it; returns the answer id.
     */
    static String answered(Backend b, String sid, String uid, int type, String question, String money, String time) {
        String qid = String.valueOf(b.store.nextId());
        String aid = String.valueOf(b.store.nextId());
        JSONObject q = new JSONObject(true);
        q.put("all_id", qid);
        q.put("user_id", uid);
        q.put("type", type);
        q.put("question", question);
        q.put("create_time", time);
        q.put("paid", 1);
        q.put("status", 2);
        q.put("stargazer_id", sid);
        q.put("alnum", 1);
        q.put("num", 1);
        b.store.insert("questions", q);
        JSONObject a = new JSONObject(true);
        a.put("answer_id", aid);
        a.put("all_id", qid);
        a.put("stargazer_id", sid);
        a.put("voice_url", "http://127.0.0.1/voice.mp3");
        a.put("voice_second", 30);
        a.put("get_money", money);
        a.put("create_time", time);
        b.store.insert("answers", a);
        JSONObject e = new JSONObject(true);
        e.put("shouyi_id", String.valueOf(b.store.nextId()));
        e.put("stargazer_id", sid);
        e.put("kind", "answer");
        e.put("ref", aid);
        e.put("title", question);
        e.put("get_money", money);
        e.put("create_time", time);
        e.put("time", System.currentTimeMillis() / 1000);
        b.store.insert("earnings", e);
        return aid;
    }

    /** Taps "done" on the date picker the activity shows (as a dialog or a sheet). */
    static void pickShownDate(Activity a) {
        android.view.View done = a.getWindow().getDecorView().findViewById(com.raldetix.xingpanapp.R.id.dialog_datetime_complete_tv);
        if (done == null || !done.isShown()) {
            done = com.raldetix.xingpanapp.AppTest.latestDialog().findViewById(com.raldetix.xingpanapp.R.id.dialog_datetime_complete_tv);
        }
        done.performClick();
    }
}
