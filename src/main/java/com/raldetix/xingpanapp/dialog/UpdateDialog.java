/*
 * Shows an update prompt built from a version string and description text given at construction.
 * init fills the text views only when those strings are non-empty; otherwise the layout's own text
 * stays. Tapping the outer container dismisses the dialog. The download button only notifies the
 * DialogListener and leaves the dialog open.
 */
package com.raldetix.xingpanapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.raldetix.xingpanapp.R;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private String content;
    private String version;
    private View ll_main, btn_sure;
    private DialogListener mDialogListener;

    /**
     * version and content are assigned before init because init reads them to fill the text views.
     */
    public UpdateDialog(Context context, String version1, String content) {
        this(context, R.style.dialogBaseBlur);
        this.version = version1;
        this.content = content;
        init();
    }

    private UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void init() {
        setContentView(R.layout.dialog_update);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ll_main = findViewById(R.id.ll_main);
        btn_sure = findViewById(R.id.rc_ac_btn_download_button);
        View center = findViewById(R.id.view_center);
        TextView tv_version = findViewById(R.id.tv_version);
        if (!TextUtils.isEmpty(version)) {
            tv_version.setText("发现新版本\tV" + version);
        }
        TextView tv_content = findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        ll_main.setOnClickListener(this);
        // The centre view gets this listener too, but onClick matches neither branch for it, so
        // taps there do nothing and do not dismiss.
        center.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == ll_main) {
            dismiss();
        } else if (v == btn_sure) {
            if (mDialogListener != null) {
                mDialogListener.onClickConfirm(v);
            }
        }
    }

    public void setDialogListener(DialogListener mDialogListener) {
        this.mDialogListener = mDialogListener;
    }

    public interface DialogListener {
        void onClickConfirm(View v);
    }

}
