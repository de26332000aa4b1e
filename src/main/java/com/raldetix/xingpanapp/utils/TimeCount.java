/*
 * Drives a resend-code button: while counting it disables clicks and shows the seconds left, and
 * on finish re-enables it with the prompt text, using the same color in both states.
 */
package com.raldetix.xingpanapp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.CommonAppContext;

public class TimeCount extends CountDownTimer{

	private TextView view;
	private int colorId;
	public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
		super(millisInFuture, countDownInterval);
		view = textView;
		colorId = R.color.color_9;
	}

	@Override
	public void onFinish() {
		view.setClickable(true);
		view.setText("获取验证码");
		view.setTextColor(ContextCompat.getColor(CommonAppContext.getInstance().getApplicationContext(), colorId));
	}

	@Override
	public void onTick(long millisUntilFinished) {
		view.setClickable(false);
		// Integer division floors, so 59999 ms shows 59s.
		view.setText((millisUntilFinished / 1000)+"s后重新发送");
		view.setTextColor(ContextCompat.getColor(CommonAppContext.getInstance().getApplicationContext(), colorId));
	}
}
