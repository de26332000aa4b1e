package com.raldetix.xingpanapp.stargazer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.server.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** Shared steps of the stargazer tests: accounts, logins, questions, and taps the screens need. */
final class Stargazers {
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private Stargazers() {
    }

    /** What a fresh process has beyond AppTest's singletons: no recorder segments, no last grab tap. */
    static void freshProcess() throws Exception {
        set(null, "io.rong.callkit.util.CallKitUtils", "lastClickTime", 0L);
        set(null, "io.rong.callkit.util.CallKitUtils", "lastClickTime2", 0L);
        set(null, "com.raldetix.xingpanapp.utils.luyin.AudioRecorderEx", "sInstance", null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A registered user, as AccountApi keeps one. */
    static String newUser(Backend b, String mobile, String nickname) {
        JSONObject u = b.newUser(mobile, nickname);
        u.put("is_new", 0);
        u.put("create_time", "2026-12-01 08:00:00");
        return u.getString("user_id");
    }

    /** What the app stores after a user's login. */
    static void loginUser(String uid) {
        CommonAppConfig.getInstance().setLoginInfo(uid, "token_user_" + uid);
        CommonAppConfig.getInstance().setShenfen("1");
    }

    /** An approved stargazer logged in as the app stores it (shenfen "2"); returns the stargazer id. */
    static String loginStargazer(Backend b, String uid) {
        String sid = b.approve(uid);
        loginUser(uid);
        CommonAppConfig.getInstance().setStargazerLoginInfo(sid, "token_stargazer_" + sid);
        CommonAppConfig.getInstance().setShenfen("2");
        return sid;
    }

    /** A paid quick question of the user (as question_all/create + payment leave it), asked of sid or of all. */
    static String askQuestion(Backend b, String uid, String text, String sid) {
        String id = String.valueOf(b.store.nextId());
        JSONObject q = new JSONObject(true);
        q.put("all_id", id);
        q.put("user_id", uid);
        q.put("type", 4);
        q.put("question", text);
        q.put("create_time", "2026-12-10 10:00:00");
        q.put("alnum", 0);
        q.put("num", 1);
        q.put("is_privacy", "0");
        q.put("order_number", "Q" + id);
        q.put("amount", "20");
        q.put("paid", 1);
        q.put("stargazer_id", sid);
        q.put("status", 0);
        q.put("jie_type", 1);
        b.store.insert("questions", q);
        return id;
    }

    /** The launcher's activity through the consent dialog to the screen it opens next. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startApp(Class<T> expected) throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(cls, launch).setup().get();
        Dialog consent = AppTest.latestDialog();
        if (consent != null && consent.isShowing() && consent.findViewById(com.raldetix.xingpanapp.R.id.agreement_agreement) != null) {
            consent.findViewById(com.raldetix.xingpanapp.R.id.agreement_agreement).performClick();
        }
        return next(welcome, expected);
    }

    /** Builds the activity the given one started (waiting for it), checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        ShadowActivity sa = shadowOf(from);
        AppTest.await(() -> sa.peekNextStartedActivity() != null);
        Intent intent = sa.getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Lays the list out and returns the row's view. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view under root showing exactly this text. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppTest.texts(root));
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** In the 相册/拍照 menu just shown, picks the album and hands it a picture. */
    static void pickPicture(Activity activity) throws Exception {
        Dialog menu = AppTest.latestDialog();
        clickText(menu.getWindow().getDecorView(), activity.getString(com.raldetix.xingpanapp.R.string.alumb));
        ShadowActivity sa = shadowOf(activity);
        AppTest.await(() -> sa.peekNextStartedActivityForResult() != null);
        Intent request = sa.getNextStartedActivityForResult().intent;
        File png = File.createTempFile("pic", ".png");
        try (FileOutputStream os = new FileOutputStream(png)) {
            os.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        sa.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    static Object get(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static void set(Object owner, String cls, String name, Object value) throws Exception {
        Field f = Class.forName(cls).getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }
}
