package com.raldetix.xingpanapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldetix.xingpanapp.server.Backend;

import org.junit.After;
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
            {"io.rong.callkit.event.EventViewSingle", "instance"},
            {"com.raldetix.xingpanapp.utils.SpUtil", "sInstance"},
            {"com.blankj.utilcode.util.SPStaticUtils", "sDefaultSPUtils"},
            // players, recorders and timers that keep the screen (and the state) of the test that made them
            {"com.raldetix.xingpanapp.utils.luyin.PlayUtils", "instance"},
            {"com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil", "sInstance"},
            {"com.raldetix.xingpanapp.utils.luyin.AudioRecorderEx", "sInstance"},
            {"com.raldetix.xingpanapp.im.shiyan.MyAudioRecordManager", "instance"},
            {"com.raldetix.xingpanapp.utils.TimerManager", "sInstance"},
            {"com.raldetix.xingpanapp.utils.picker.PickerViewTool", "instance"},
            {"com.raldetix.xingpanapp.push.NotificationUtil", "instance"},
            {"com.raldetix.xingpanapp.utils.custom.swipe_menu.SwipeMenuLayout", "sOpened"},
    };

    @Before
    public void freshProcess() throws Exception {
        backend.reset();
        newProcess();
    }

    /** The app's singletons as a new process has them (a test's other phone starts with this too). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static void newProcess() throws Exception {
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
        // the call kit's event streams (one object per process) and the call stand-in's call
        Field observers = androidx.lifecycle.LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        for (Field f : io.rong.callkit.event.EventViewModel.class.getDeclaredFields()) {
            if (androidx.lifecycle.LiveData.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) f.get(null);
                List<androidx.lifecycle.Observer> registered = new ArrayList<>();
                for (Object e : (Iterable<?>) observers.get(data)) {
                    registered.add((androidx.lifecycle.Observer) ((Map.Entry<?, ?>) e).getKey());
                }
                registered.forEach(data::removeObserver);
            }
        }
        Object calls = field(null, "io.rong.calllib.RongCallClient", "INSTANCE").get(null);
        field(calls, null, "session").set(calls, null);
        Object hardware = field(null, "io.rong.imlib.IMLibExtensionModuleManager", "INSTANCE").get(null);
        field(hardware, null, "resourceBusy").setBoolean(hardware, false);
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

    /**
     * Lets the answers to this test's requests still on their way arrive, in this test: the next
     * test's sandbox would otherwise get them on its main looper (and its backend store the
     * requests), which a new process never does.
     */
    @After
    public void settle() throws InterruptedException {
        stopTimers();
        long end = System.currentTimeMillis() + 15000;
        answered(end);
        // Glide's image loads still on their way end here, and what they hand to the main looper
        // runs in this test: late, it would lay out this test's screens while the next one is set up
        com.bumptech.glide.Glide.tearDown();
        answered(end);
    }

    /**
     * Ends the RxJava timers the screens started (the auto-scrolling lists tick every millisecond
     * on a pool thread and post to the main looper): the test never closes its screens, so they
     * would tick on into the later tests, scrolling old windows and running frames in their
     * sandbox. The pools are started afresh for the next test once their threads have ended.
     */
    private static void stopTimers() throws InterruptedException {
        io.reactivex.schedulers.Schedulers.shutdown();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("RxComputationThreadPool") || t.getName().startsWith("RxCachedThreadScheduler")
                    || t.getName().startsWith("RxNewThreadScheduler") || t.getName().startsWith("RxSingleScheduler")) {
                t.join(15000);
            }
        }
        io.reactivex.schedulers.Schedulers.start();
    }

    /** Whether none of the app's requests (its API calls, its downloads) is on its way. */
    private static boolean quiet() {
        try {
            okhttp3.Dispatcher[] dispatchers = {
                    com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher(),
                    ((okhttp3.OkHttpClient) field(null, "com.raldetix.xingpanapp.utils.DownloadUtil", "CLIENT").get(null)).dispatcher(),
            };
            for (okhttp3.Dispatcher d : dispatchers) {
                if (d.runningCallsCount() + d.queuedCallsCount() > 0) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until every request the app made has been answered and the answer handled. */
    private static void answered(long end) {
        while (true) {
            ShadowLooper.idleMainLooper(); // an answer is handed to the main looper before its call ends
            if (quiet()) {
                ShadowLooper.idleMainLooper();
                if (quiet()) {
                    return; // (handling the answers asked nothing more)
                }
            }
            pause(end);
        }
    }

    private static void pause(long end) {
        if (System.currentTimeMillis() > end) {
            throw new AssertionError("timed out waiting");
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A field of the object (or a static field of the named class), made accessible. */
    private static Field field(Object owner, String className, String name) throws Exception {
        Field f = (owner != null ? owner.getClass() : Class.forName(className)).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Runs the main looper until the condition holds (answers from the backend come back on it),
     * then until the answers to all requests made so far have arrived, so that what follows does
     * not race with a late one.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                answered(end);
                return;
            }
            pause(end);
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
