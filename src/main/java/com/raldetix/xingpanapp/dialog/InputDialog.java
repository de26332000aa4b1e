/*
 * Text-input dialog with a title, an editable field and confirm and cancel buttons, which reports
 * to an optional TishiDialogListener. A button click goes to clickConfirm or clickCancel. Each of
 * these notifies the listener first, then closes the dialog when dismissAfterClick is set. The
 * overridden dismiss then sends onDismiss, so a listener receives the click callback before
 * onDismiss. Because the click callback runs before the dialog closes, getContent still reads the
 * typed text inside it.
 */
package com.raldetix.xingpanapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldetix.xingpanapp.R;

public class InputDialog extends Dialog implements View.OnClickListener {
    private TextView btn_confirm;
    private TextView btn_cancel;
    private View view_line;
    private TextView mTitle;
    private EditText mContent;
    /**
     * Protected so subclasses can keep the dialog open after a click; when it is false, neither
     * button dismisses the dialog.
     */
    protected boolean dismissAfterClick = true;

    /**
     * Returns this so calls can be chained. It can replace or clear the listener at any time,
     * because every callback checks for null first.
     */
    public InputDialog setmListener(TishiDialogListener mListener) {
        this.mListener = mListener;
        return this;
    }

    private TishiDialogListener mListener;
    private InputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public InputDialog(@NonNull Context context, TishiDialogListener listener) {
        this(context, R.style.dialogBaseBlur);
        mListener = listener;
        init();
    }

    /**
     * Without a listener, the buttons just dismiss until setmListener supplies one.
     */
    public InputDialog(@NonNull Context context) {
        this(context, R.style.dialogBaseBlur);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_input);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        mTitle = findViewById(R.id.title);
        mContent = findViewById(R.id.content);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_cancel = findViewById(R.id.btn_cancel);
        view_line = findViewById(R.id.view_line);
        btn_confirm.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    /**
     * Reads the field's current text at call time, so the value reflects edits made up to that
     * moment.
     */
    public String getContent() {
        return mContent.getText().toString();
    }

    @Override
    public void onClick(View v) {
        if (v == btn_cancel) {
            clickCancel(v);
        } else if (v == btn_confirm) {
            clickConfirm(v);
        }
    }

    private void clickCancel(View v) {
        if (mListener != null) {
            mListener.onClickCancel(v, this);
        }
        dismissAfterClick();
    }

    private void clickConfirm(View v) {
        if (mListener != null) {
            mListener.onClickConfirm(v, this);
        }
        dismissAfterClick();
    }

    protected void dismissAfterClick() {
        if (dismissAfterClick) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first, so onDismiss is reported after the dialog window has been
        // dismissed.
        super.dismiss();
        if (mListener != null) {
            mListener.onDismiss(this);
        }
    }


    public interface TishiDialogListener {
        void onDismiss(InputDialog InputDialog);

        void onClickCancel(View v, InputDialog dialog);

        void onClickConfirm(View v, InputDialog dialog);
    }
}
