package com.raldetix.xingpanapp.utils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

/**
 * One shared countdown in whole seconds. startTimer(n, listener) replaces any running countdown,
 * calls onTick(n), onTick(n - 1) ... onTick(1) once a second on the main thread, then onFinish().
 * stopTimer() cancels it without calling onFinish().
 */
public class TimerManager {
    private static volatile TimerManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private CountDownTimer mTimer;

    private TimerManager() {
    }

    public static TimerManager getInstance() {
        if (sInstance == null) {
            synchronized (TimerManager.class) {
                if (sInstance == null) {
                    sInstance = new TimerManager();
                }
            }
        }
        return sInstance;
    }

    public void startTimer(long seconds, TimerListener listener) {
        runOnMain(() -> {
            cancel();
            final long total = Math.max(0, seconds);
            mTimer = new CountDownTimer(total * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (listener != null) {
                        // remaining whole seconds, rounded up: 5000..4001 ms show 5
                        listener.onTick((millisUntilFinished + 999) / 1000);
                    }
                }

                @Override
                public void onFinish() {
                    mTimer = null;
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
            };
            mTimer.start();
        });
    }

    public void stopTimer() {
        runOnMain(this::cancel);
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mMainHandler.post(r);
        }
    }

    private void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public interface TimerListener {
        /** Seconds left, from the start value down to 1. */
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
