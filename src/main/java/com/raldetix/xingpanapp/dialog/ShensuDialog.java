/*
 * Bottom input sheet that submits the entered text, together with the id given at construction,
 * through MyHttpUtil.shensu. Empty text is refused with a toast and the dialog stays open.
 * Otherwise the server's message or error is toasted. Once the request finishes, whatever the
 * outcome, the keyboard is hidden and the dialog closes.
 */
package com.raldetix.xingpanapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

public class ShensuDialog extends Dialog {

    public ShensuDialog(Context context,String id) {
        this(context, R.style.dialog);
        this.id = id;
        init();
    }

    private ShensuDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Read from the field only when submit is pressed, so a change to this public field before
     * then affects the request.
     */
    public String id;
    private EditText ed_input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void init() {
        setContentView(R.layout.dialog_bottom_input);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        View btn_cancel = findViewById(R.id.btn_cancel);
        View btn_sure = findViewById(R.id.btn_sure);
        ed_input = findViewById(R.id.ed_input);
        // Cancel hides the keyboard for ed_input, then closes the dialog without sending anything.
        btn_cancel.setOnClickListener(v -> {
            Y.hideInputMethod(ed_input,getContext());
            dismiss();
        });

        btn_sure.setOnClickListener(v -> {
            String str = ed_input.getText().toString();
            if (TextUtils.isEmpty(str)) {
                Y.t("请输入申诉内容");
                return;
            }
            MyHttpUtil.shensu(id, str, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    Y.t(msg);
                }

                @Override
                public void onError(String errNo) {
                    Y.t(errNo);
                }

                @Override
                public void onFinish(String data) {
                    Y.hideInputMethod(ed_input,getContext());
                    dismiss();
                }
            });
        });
    }
}
