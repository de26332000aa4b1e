package com.raldetix.xingpanapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.DialogTishiBinding;

/**
 * Confirm dialog over dialog_tishi: a message with a cancel and a confirm button. Built like
 * InputDialog: the listener hears both buttons and the dismiss, and a tap closes the dialog.
 */
public class TishiDialog extends Dialog implements View.OnClickListener {
    private DialogTishiBinding binding;
    private TishiDialogListener mListener;

    /**
     * Replaces any listener set before. Returns this so the call can be chained.
     */
    public TishiDialog setmListener(TishiDialogListener mListener) {
        this.mListener = mListener;
        return this;
    }

    private TishiDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public TishiDialog(@NonNull Context context) {
        this(context, R.style.dialogBaseBlur);
        init();
    }

    private void init() {
        binding = DialogTishiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    public void setContent(String content) {
        binding.content.setText(content);
    }

    /**
     * An empty text leaves the dialog with the confirm button alone.
     */
    public void setCancel(String text) {
        if (TextUtils.isEmpty(text)) {
            setCancelGone(true);
        } else {
            setCancelGone(false);
            binding.btnCancel.setText(text);
        }
    }

    public void setConfirm(String text) {
        binding.btnConfirm.setText(text);
    }

    public void setCancelGone(boolean gone) {
        binding.btnCancel.setVisibility(gone ? View.GONE : View.VISIBLE);
        binding.viewLine.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnCancel) {
            if (mListener != null) {
                mListener.onClickCancel(v, this);
            }
        } else if (v == binding.btnConfirm) {
            if (mListener != null) {
                mListener.onClickConfirm(v, this);
            }
        }
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mListener != null) {
            mListener.onDismiss(this);
        }
    }

    public interface TishiDialogListener {
        void onClickConfirm(View v, TishiDialog dialog);

        void onClickCancel(View v, TishiDialog dialog);

        void onDismiss(TishiDialog dialog);
    }
}
