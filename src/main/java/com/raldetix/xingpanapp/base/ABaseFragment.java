/*
 * Base fragment that keeps one reusable loading dialog and turns visibility hints into onVisible
 * and onUnVisible calls for subclasses to override.
 */
package com.raldetix.xingpanapp.base;

import androidx.fragment.app.Fragment;

import com.raldetix.xingpanapp.dialog.LordingDialog;

public class ABaseFragment extends Fragment {
    private LordingDialog lordingDialog;
    public boolean isVisible;


    public void showProgressDialog() {
        showProgressDialog("");
    }

    public void showProgressDialog(String msg) {
        if (lordingDialog == null) {
            lordingDialog = new LordingDialog(getContext());
        }
        // The same dialog is reused across calls and its text updated each time;
        // dismissProgressDialog keeps the instance for the next show.
        lordingDialog.setTextMsg(msg);
        if (!lordingDialog.isShowing()) {
            lordingDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (lordingDialog != null) {
            try {
                lordingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is stored before the hook runs, so an override can read it.
        this.isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onUnVisible();
        }
    }


    public void onVisible() {
    }

    public void onUnVisible() {
    }
}
