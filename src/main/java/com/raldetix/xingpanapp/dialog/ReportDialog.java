/*
 * Text-input dialog whose title also serves as the input hint and as the toast shown when
 * confirming with blank input. Confirm passes the trimmed text to the listener and cancel notifies
 * it; both then dismiss unless setDismissAfterClick(false) was called. Every dismissal also
 * reaches the listener's onDismiss. The confirm button is blue when CommonAppConfig reports
 * shenfen "1" and green otherwise.
 */
package com.raldetix.xingpanapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.utils.Y;

public class ReportDialog extends Dialog implements View.OnClickListener {

    private TextView tv_confirm;
    private ImageView iv_close;
    private TextView tv_title;
    private EditText et_con;
    private String title;

    private TishiDialogListener mListener;

    public ReportDialog setmListener(TishiDialogListener mListener) {
        this.mListener = mListener;
        return this;
    }

    /**
     * When true, each button click ends with dismiss().
     */
    protected boolean dismissAfterClick = true;

    private ReportDialog(Context context, int theme) {
        super(context, theme);
    }

    public ReportDialog(Context context, String title, TishiDialogListener listener) {
        this(context, R.style.dialogBaseBlur);
        this.mListener = listener;
        this.title = title;
        init();
    }


    /**
     * Leaves title and listener null. setTitle later changes only the shown title, not the hint or
     * the blank-input toast text.
     */
    public ReportDialog(Context context) {
        this(context, R.style.dialogBaseBlur);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_report);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        tv_title = findViewById(R.id.tv_title);
        et_con = findViewById(R.id.et_con);
        iv_close = findViewById(R.id.iv_close);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_title.setText(title);
        et_con.setHint(title);
        iv_close.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        if (CommonAppConfig.getInstance().getShenfen().equals("1")) {
            tv_confirm.setBackgroundResource(R.drawable.bg_btn_sure_blue);
        } else {
            tv_confirm.setBackgroundResource(R.drawable.bg_btn_sure_green);
        }
    }

    public ReportDialog setTitle(String str) {
        this.tv_title.setText(str);
        return this;
    }

    @Override
    public void onClick(View v) {

        if (v == iv_close) {
            clickCancel(v);
        } else if (v == tv_confirm) {
            // Whitespace-only input counts as empty; the dialog stays open and the title is
            // toasted.
            if (et_con.getText().toString().trim().isEmpty()) {
                Y.t(title);
            } else {
                clickConfirm(et_con.getText().toString().trim(), v);
            }
        }
    }

    private void clickCancel(View v) {
        if (mListener != null) {
            mListener.onClickCancel(v, this);
        }
        dismissAfterClick();
    }

    private void clickConfirm(String cont, View v) {
        if (mListener != null) {
            mListener.onClickConfirm(v, cont, this);
        }
        dismissAfterClick();
    }


    protected void dismissAfterClick() {
        if (dismissAfterClick) {
            dismiss();
        }
    }

    /**
     * 设置按钮被点击过后弹窗是否消失
     */
    public ReportDialog setDismissAfterClick(boolean dismissAfterClick) {
        this.dismissAfterClick = dismissAfterClick;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mListener != null) {
            mListener.onDismiss(this);
        }
    }

    public interface TishiDialogListener {
        void onClickConfirm(View view, String s, ReportDialog dialog);

        void onClickCancel(View view, ReportDialog dialog);

        void onDismiss(ReportDialog dialog);
    }
}
