package com.raldetix.xingpanapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldetix.xingpanapp.server.Backend;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend stand-in runs on 127.0.0.1 and HOST points at it; each test
 * starts from an empty store (the seed only) and from the app's singletons as a fresh process has
 * them (Robolectric resets Android's state but not the app's own statics).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final Backend backend = Backend.start();

    /** Static singletons that a new process would not have yet: class name, field. */
    private static final String[][] SINGLETONS = {
            {"com.raldetix.xingpanapp.base.CommonAppConfig", "sInstance"},
            {"com.raldetix.xingpanapp.event.EventMainModel", "instance"},
            {"com.raldetix.xingpanapp.utils.SpUtil", "sInstance"},
            {"com.blankj.utilcode.util.SPStaticUtils", "sDefaultSPUtils"},
    };

    @Before
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void freshProcess() throws Exception {
        backend.reset();
        for (String[] s : SINGLETONS) {
            Field f = Class.forName(s[0]).getDeclaredField(s[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        ((Map<?, ?>) field(null, "com.blankj.utilcode.util.SPUtils", "SP_UTILS_MAP").get(null)).clear();
        // the double-tap guards' clocks (Robolectric's clock starts near 0 in every test)
        for (String f : new String[]{"lastClickTime", "lastClickTime2"}) {
            field(null, "io.rong.callkit.util.CallKitUtils", f).setLong(null, -100000L);
        }
        // the screens an earlier test left alive
        ((Map<?, ?>) field(null, "com.raldetix.xingpanapp.base.ActivityCollector", "activities").get(null)).clear();
        // the IM stand-in keeps its connection and messages in memory, as a new process would not
        Object im = field(null, "io.rong.imlib.RongCoreClient", "INSTANCE").get(null);
        ((Map<?, ?>) field(im, null, "stores").get(im)).clear();
        field(im, null, "currentUserId").set(im, null);
        Field status = field(im, null, "status");
        status.set(im, Enum.valueOf((Class<Enum>) status.getType(), "UNCONNECTED"));
        ((List<?>) field(null, "io.rong.imlib.RongCoreClient", "receiveListeners").get(null)).clear();
        Object users = field(null, "io.rong.imkit.userinfo.RongUserInfoManager", "INSTANCE").get(null);
        for (String f : new String[]{"cache", "asked", "observers"}) {
            Object c = field(users, null, f).get(users);
            if (c instanceof Map) {
                ((Map<?, ?>) c).clear();
            } else {
                ((java.util.Collection<?>) c).clear();
            }
        }
    }

    /** A field of the object (or a static field of the named class), made accessible. */
    private static Field field(Object owner, String className, String name) throws Exception {
        Field f = (owner != null ? owner.getClass() : Class.forName(className)).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Runs the main looper until the condition holds (answers from the backend come back on it). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The dialog shown last, or null. */
    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
