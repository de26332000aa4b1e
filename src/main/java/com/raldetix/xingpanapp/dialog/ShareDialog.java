/*
 * Bottom sheet with two share targets. Each button calls the matching ShareListener method, if a
 * listener is set, and then closes the dialog. The content and click handlers are set up in the
 * constructor. The full-width bottom window and the slide-up animation are applied in onCreate.
 */
package com.raldetix.xingpanapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.raldetix.xingpanapp.R;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private ShareListener mListener;
    private LinearLayout btn_wx;
    private LinearLayout btn_pyq;

    private ShareDialog(Context context, int theme) {
        super(context, theme);
    }

    public ShareDialog(Context context) {
        this(context, R.style.dialogBaseBlur);
        // The layout is set here, before onCreate, so the buttons are found and wired as soon as
        // the dialog is constructed.
        init();
    }

    public void setmListener(ShareListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full-width, content-height window at the bottom of the screen, entering with the
        // bottom-to-top animation.
        getWindow().setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void init() {
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        btn_wx = findViewById(R.id.btn_wx);
        btn_pyq = findViewById(R.id.btn_pyq);
        btn_wx.setOnClickListener(this);
        btn_pyq.setOnClickListener(this);
    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        if (v == btn_wx) {
            if (mListener != null) {
                mListener.shareWX();
            }
            dismiss();
        } else if (v == btn_pyq) {
            if (mListener != null) {
                mListener.sharePyq();
            }
            dismiss();
        }
    }

    private Bitmap mBitmap;

    public void setBitMap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public interface ShareListener {
        void shareWX();

        void sharePyq();
    }
}
