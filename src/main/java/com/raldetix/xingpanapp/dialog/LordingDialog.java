/*
 * Shows a modal spinner dialog over dialog_progress with the R.style.dialog theme. Callers set its
 * text with setTextMsg and show or dismiss it themselves.
 */
package com.raldetix.xingpanapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.DialogProgressBinding;

/**
 * Loading dialog over dialog_progress: a spinner with an optional message.
 */
public class LordingDialog extends Dialog {
    private final DialogProgressBinding binding;

    public LordingDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        binding = DialogProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only outside taps are blocked; cancelable is left at the Dialog default, so back can
        // still close it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * An empty message hides the text line.
     */
    public void setTextMsg(String msg) {
        binding.dialogProgressTvMsg.setText(msg);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the line.
        binding.dialogProgressTvMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }
}
