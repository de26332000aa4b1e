/*
 * Confirm dialog that either opens DanganAddActivity or just closes. init inflates dialog_dangan,
 * applies the two cancel flags and wires the confirm, cancel and rl_finish views. Only confirm
 * starts another screen, and every branch dismisses the dialog.
 */
package com.raldetix.xingpanapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.DanganAddActivity;

public class DananDialog extends Dialog implements View.OnClickListener {
    private TextView btn_confirm;
    private TextView btn_cancel;
    private View rl_finish;
    /**
     * Both flags default to true and are read once in init. Calling the setters after construction
     * only updates the fields.
     */
    private boolean isCancelOnTouch = true;
    private boolean isCancelable = true;

    private DananDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DananDialog(@NonNull Context context) {
        this(context, R.style.dialogBaseBlur);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_dangan);
        setCanceledOnTouchOutside(isCancelOnTouch());
        // This call goes to the override further down, which stores the value in isCancelable.
        setCancelable(isCancelable());
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_cancel = findViewById(R.id.btn_cancel);
        rl_finish = findViewById(R.id.rl_finish);
        btn_confirm.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        rl_finish.setOnClickListener(this);
    }

    public boolean isCancelOnTouch() {
        return isCancelOnTouch;
    }

    public void setCancelOnTouch(boolean cancelOnTouch) {
        isCancelOnTouch = cancelOnTouch;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    @Override
    public void onClick(View v) {
        if (v == btn_cancel) {
            dismiss();
        } else if (v == btn_confirm) {
            // Starts the add screen from the dialog's context with the flag true, then closes the
            // dialog.
            DanganAddActivity.actionStart(getContext(), true);
            dismiss();
        } else if (v == rl_finish) {
            dismiss();
        }
    }
}
