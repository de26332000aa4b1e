package io.rong.callkit.util;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CallKitUtils {
    private static long lastClickTime;
    private static long lastClickTime2;

    /** True when called again within 500 ms of the last call that returned false. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Same as isFastDoubleClick, with its own clock and the given window in ms. */
    public static synchronized boolean isFastDoubleClick2(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime2 != 0 && now - lastClickTime2 < intervalMs) {
            return true;
        }
        lastClickTime2 = now;
        return false;
    }

    /** Hides the soft keyboard from the given view, or else from the activity's focused view. */
    public static void closeKeyBoard(Activity activity, View view) {
        if (activity == null) return;
        View target = view != null ? view : activity.getCurrentFocus();
        if (target == null) target = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }
}
