/*
 * Base activity that subclasses inherit for status bar setup, a single loading dialog, keyboard
 * show and hide detection and lifecycle fan-out. onCreate sets mContext, configures the bar,
 * creates the listener list, starts the window size listener and registers with ActivityCollector.
 * onDestroy undoes the registration and releases the list. Objects added through
 * addLifeCycleListener receive each later lifecycle callback after the framework's own handling
 * has run.
 */
package com.raldetix.xingpanapp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.raldetix.xingpanapp.dialog.LordingDialog;
import com.raldetix.xingpanapp.utils.SDSizeListener;
import com.raldetix.xingpanapp.utils.SDWindowSizeListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ABaseActivity extends AppCompatActivity {
    protected Context mContext;
    private LordingDialog lordingDialog;
    protected ImmersionBar mImmersionBar;
    private SDWindowSizeListener windowSizeListener = new SDWindowSizeListener();
    protected List<LifeCycleListener> mLifeCycleListeners;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initBar();
        initLifeCycle();
        initWindowSizeListener();
        ActivityCollector.addActivity(this, getClass());
    }

    private void initLifeCycle() {
        // The list is created fresh here, so listeners can only be added once onCreate has run;
        // addLifeCycleListener ignores calls while it is null.
        mLifeCycleListeners = new ArrayList<>();
        for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
            lifeCycleListener.onCreate();
        }
    }

    /**
     * Subclasses override this to choose the bar style that initBar reads during onCreate.
     */
    public boolean isShowBar() {
        return false;
    }

    public void initBar() {
        // Both branches make the bar transparent and full screen with keyboard handling on; true
        // keeps light status bar text, while false switches to dark text.
        if (isShowBar()) {
            mImmersionBar = ImmersionBar.with(this).transparentStatusBar()
                    .statusBarDarkFont(false)
                    .navigationBarEnable(false)
                    .keyboardEnable(true)
                    .fullScreen(true);
            mImmersionBar.init();
        } else {
            mImmersionBar = ImmersionBar.with(this).transparentStatusBar()
                    .statusBarDarkFont(true)
                    .navigationBarEnable(false)
                    .keyboardEnable(true)
                    .fullScreen(true);
            mImmersionBar.init();
        }
    }

    public void showProgressDialog() {
        showProgressDialog("");
    }

    public void showProgressDialog(String msg) {
        // A dialog is built and shown only when none exists, so a second call while one is open
        // leaves its text unchanged.
        if (lordingDialog == null) {
            lordingDialog = new LordingDialog(mContext);
            lordingDialog.setTextMsg(msg);
            if (!lordingDialog.isShowing()) {
                lordingDialog.show();
            }
        }
    }

    public void dismissProgressDialog() {
        if (lordingDialog != null) {
            try {
                lordingDialog.dismiss();
                // Clearing the reference lets the next showProgressDialog build a new dialog; if
                // dismiss throws, the old reference is kept and the exception is only printed.
                lordingDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        // Listeners get onDestroy before the list is cleared and nulled, after which add and
        // remove calls are ignored; all of this runs before super.onDestroy.
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onDestroy();
            }
            mLifeCycleListeners.clear();
            mLifeCycleListeners = null;
        }
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onStart();
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onReStart();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onPause();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onStop();
            }
        }
    }

    private void initWindowSizeListener() {
        windowSizeListener.listen(this, new SDSizeListener<View>() {
            @Override
            public void onHeightChanged(int w, int h, int diff, View view) {
                // A height change of more than 400px is treated as the soft keyboard opening or closing
                if (h > 0 && w > 0) {
                    // Only a change of more than 400 px counts; a positive diff is reported as the
                    // keyboard hiding and a negative one as it showing. Example: diff -600 gives
                    // onKeyboardVisibilityChange(true, 600), while diff 300 is ignored.
                    if (Math.abs(diff) > 400) {
                        if (diff > 0) {
                            onKeyboardVisibilityChange(false, Math.abs(diff));
                        } else {
                            onKeyboardVisibilityChange(true, Math.abs(diff));
                        }
                    }
                }
            }

            @Override
            public void onWidthChanged(int w, int h, int diff, View view) {
            }
        });
    }

    /**
     * Empty by default; subclasses override it to react, receiving the absolute height change in
     * pixels.
     */
    protected void onKeyboardVisibilityChange(boolean isKeyboardVisbility, int diff) {
    }

    public void removeLifeCycleListener(LifeCycleListener l) {
        if (mLifeCycleListeners != null) {
            mLifeCycleListeners.remove(l);
        }
    }

    public void addLifeCycleListener(LifeCycleListener l) {
        // Null listeners are dropped; the same listener can be added twice and would then be
        // called twice per event.
        if (mLifeCycleListeners != null && l != null) {
            mLifeCycleListeners.add(l);
        }
    }

}
