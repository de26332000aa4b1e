/*
 * Offers a route to WalletActivity: the confirm button opens that screen and then dismisses, while
 * a tap on ll_main only dismisses.
 */
package com.raldetix.xingpanapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.WalletActivity;

public class ChatNoDialog extends Dialog implements View.OnClickListener {
    private View ll_main;
    private View btn_sure;

    public ChatNoDialog(@NonNull Context context) {
        this(context, R.style.dialogBaseBlur);
        init();
    }

    private ChatNoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void init() {
        setContentView(R.layout.dialog_chat_no);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ll_main = findViewById(R.id.ll_main);
        View view_center = findViewById(R.id.view_center);
        View view_top = findViewById(R.id.view_top);
        btn_sure = findViewById(R.id.btn_sure);
        // view_center and view_top get this listener but match no branch in onClick. Taps on them
        // are therefore consumed by those views and do not reach ll_main, so the dialog stays
        // open.
        ll_main.setOnClickListener(this);
        view_center.setOnClickListener(this);
        view_top.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == ll_main) {
            dismiss();
        }else if (v == btn_sure) {
            // Starts the wallet screen from the dialog's own context, then dismisses so the dialog
            // is not left over that screen.
            WalletActivity.actionStart(getContext());
            dismiss();
        }
    }
}
