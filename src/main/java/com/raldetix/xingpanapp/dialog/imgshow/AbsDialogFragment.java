package com.raldetix.xingpanapp.dialog.imgshow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raldetix.xingpanapp.dialog.LordingDialog;

/**
 * Base of the app's dialog fragments. The subclass names its layout (getLayoutId), its dialog
 * theme (getDialogStyle), whether back and outside taps cancel it (canCancel), and sets up the
 * window (setWindowAttributes: size, gravity, animation). The layout is inflated into the dialog
 * before onActivityCreated, so subclasses find their views there with findViewById. mContext is
 * the hosting activity.
 */
public abstract class AbsDialogFragment extends DialogFragment {
    protected Context mContext;
    protected View mRootView;
    private LordingDialog mLordingDialog;

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mContext = requireActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        boolean cancel = canCancel();
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
        Window window = dialog.getWindow();
        if (window != null) {
            setWindowAttributes(window);
        }
        return dialog;
    }

    /** A view of the dialog's layout, or null before the dialog is created. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return mRootView != null ? (T) mRootView.findViewById(id) : null;
    }

    public void showProgressDialog() {
        showProgressDialog("");
    }

    public void showProgressDialog(String msg) {
        if (mContext == null) {
            return;
        }
        if (mLordingDialog == null) {
            mLordingDialog = new LordingDialog(mContext);
        }
        mLordingDialog.setTextMsg(msg);
        if (!mLordingDialog.isShowing()) {
            mLordingDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mLordingDialog != null && mLordingDialog.isShowing()) {
            try {
                mLordingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        super.onDestroyView();
    }
}
