/*
 * Counts down a fixed span and writes the remaining time into a TextView as hours, minutes and
 * seconds on each tick. When the timer ends it hides that view and then calls the optional finish
 * listener. The isNotTime flag chooses whether ledtStr is passed to StringUtil.contact together
 * with the time, and timeLeft keeps the last tick's value for callers.
 */
package com.raldetix.xingpanapp.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class ItemCountDownTimer extends CountDownTimer {
    private TextView textView;
    /**
     * Stays zero until the first onTick runs.
     */
    private long timeLeft;
    private String ledtStr = "失效时间:";
    private boolean isNotTime = false;


    public ItemCountDownTimer(long millisInFuture, long countDownInterval, TextView text) {
        super(millisInFuture, countDownInterval);
        this.textView = text;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timeLeft = millisUntilFinished;

        // Example: 3725000 ms gives 3725 s, hours 1, remainingMinutes 125, min 2, sec 5, shown as
        // 01:02:05; hours are not wrapped, so 100 hours prints three digits.
        long seconds = millisUntilFinished / 1000;
        long hours = seconds / 3600;
        long remainingMinutes = seconds % 3600;
        long sec = remainingMinutes % 60;
        long min = remainingMinutes / 60;
        textView.setText(isNotTime ? StringUtil.contact(ledtStr,
        String.format("%02d:%02d:%02d", hours, min,
                sec)) : String.format("%02d:%02d:%02d", hours, min,
                sec));
    }


    private onFinishListener mOnFinishListener;


    public void setOnFinishListener(onFinishListener onFinishListener){
        mOnFinishListener = onFinishListener;
    }

    public interface onFinishListener{
        void onFinish();
    }



    @Override
    public void onFinish() {
        textView.setVisibility(View.INVISIBLE);
        if (mOnFinishListener != null){
            mOnFinishListener.onFinish();
        }
    }


    public boolean isNotTime() {
        return isNotTime;
    }

    public void setNotTime(boolean notTime) {
        isNotTime = notTime;
    }

    public long getTimeLeft() {
        return timeLeft;
    }
}
