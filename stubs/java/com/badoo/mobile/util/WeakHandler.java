// Stand-in for android-weak-handler (com.badoo.mobile.util.WeakHandler) written from the app's
// callers: an android.os.Handler wrapper whose internal handler holds the callback only weakly
// (the WeakHandler keeps it), so queued messages do not keep the callback's owner alive.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class WeakHandler {

    private final Handler.Callback mCallback; // strong reference, held by this wrapper
    private final ExecHandler mExec;

    public WeakHandler() {
        // Without a Looper on this thread the stub uses the main Looper; the library's
        // WeakHandler, like android.os.Handler, throws there instead.
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), null);
    }

    public WeakHandler(@Nullable Handler.Callback callback) {
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), callback);
    }

    public WeakHandler(@NonNull Looper looper) {
        this(looper, null);
    }

    public WeakHandler(@NonNull Looper looper, @Nullable Handler.Callback callback) {
        mCallback = callback;
        mExec = new ExecHandler(looper, callback == null ? null : new WeakReference<>(callback));
    }

    /**
     * The message queue holds this Runnable strongly until it runs or is removed, unlike the
     * library's WeakHandler, which keeps the Runnable itself and queues only a weakly linked
     * wrapper.
     */
    public final boolean post(@NonNull Runnable r) {
        return mExec.post(r);
    }

    public final boolean postDelayed(@NonNull Runnable r, long delayMillis) {
        return mExec.postDelayed(r, delayMillis);
    }

    public final void removeCallbacks(@NonNull Runnable r) {
        mExec.removeCallbacks(r);
    }

    public final boolean sendMessage(@NonNull Message msg) {
        return mExec.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return mExec.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return mExec.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return mExec.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(@NonNull Message msg, long delayMillis) {
        return mExec.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendMessageAtTime(@NonNull Message msg, long uptimeMillis) {
        return mExec.sendMessageAtTime(msg, uptimeMillis);
    }

    public final void removeMessages(int what) {
        mExec.removeMessages(what);
    }

    public final boolean hasMessages(int what) {
        return mExec.hasMessages(what);
    }

    /** Removes the messages and callbacks whose obj is token; null removes all. */
    public final void removeCallbacksAndMessages(@Nullable Object token) {
        mExec.removeCallbacksAndMessages(token);
    }

    public final Looper getLooper() {
        return mExec.getLooper();
    }

    private static final class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> mCallback;

        ExecHandler(Looper looper, WeakReference<Handler.Callback> callback) {
            super(looper);
            mCallback = callback;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (mCallback == null) return;
            Handler.Callback callback = mCallback.get();
            if (callback != null) callback.handleMessage(msg);
        }
    }
}
