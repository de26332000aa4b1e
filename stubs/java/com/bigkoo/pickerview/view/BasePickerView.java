/*
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): what both pickers share. It inflates
 * the picker's layout (the caller's setLayoutRes layout, or the default pickerview_* one) into a
 * content container and shows it either in a Dialog (isDialog(true)) or as a sheet at the bottom of
 * the Activity's content view; show/dismiss/isShowing, getDialog, getDialogContainerLayout, outside
 * taps cancel when setOutSideCancelable(true). Resources of the stand-in (stubs/res) are compiled
 * into the app's R.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.raldetix.xingpanapp.R;

public class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    /** The container the picker layout is inflated into; its parent is a FrameLayout. */
    protected ViewGroup contentContainer;
    private ViewGroup rootView;
    private ViewGroup decorView;
    private Dialog mDialog;
    private boolean showing;
    /** The view handed to the select listeners (the picker's own layout). */
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    /** Builds the outer views and the dialog; returns the picker layout inflated into the container. */
    protected View initViews(int defaultLayout) {
        LayoutInflater inflater = LayoutInflater.from(context);
        Activity activity = findActivity(context);
        boolean dialogMode = mPickerOptions.isDialog || (mPickerOptions.decorView == null && activity == null);
        rootView = (ViewGroup) inflater.inflate(R.layout.pickerview_base, null, false);
        contentContainer = rootView.findViewById(R.id.content_container);
        contentContainer.setClickable(true); // taps on the picker itself never count as outside
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, dialogMode ? Gravity.CENTER : Gravity.BOTTOM);
        contentContainer.setLayoutParams(lp);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelable) dismiss();
            }
        });
        if (dialogMode) {
            rootView.setBackgroundColor(0);
            createDialog();
        } else {
            rootView.setBackgroundColor(context.getResources().getColor(R.color.pickerview_bgColor_overlay));
            decorView = mPickerOptions.decorView != null ? mPickerOptions.decorView
                    : (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }

        View layout;
        if (mPickerOptions.layoutRes != 0) {
            layout = inflater.inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(layout);
            clickView = layout;
            if (mPickerOptions.customListener != null) mPickerOptions.customListener.customLayout(layout);
        } else {
            layout = inflater.inflate(defaultLayout, contentContainer, false);
            contentContainer.addView(layout);
            clickView = layout;
            bindDefaultTopBar(layout);
        }
        return layout;
    }

    private void bindDefaultTopBar(View layout) {
        View submit = layout.findViewById(R.id.btnSubmit);
        View cancel = layout.findViewById(R.id.btnCancel);
        if (submit != null) {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData();
                    dismiss();
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /** Reports the current selection to the select listener; overridden by each picker. */
    public void returnData() {
    }

    private void createDialog() {
        mDialog = new Dialog(context, R.style.pickerview_custom_dialog);
        mDialog.setCancelable(mPickerOptions.cancelable);
        mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        mDialog.setContentView(rootView);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showing = false;
            }
        });
    }

    /** Styles a wheel with the builder's colours, size and spacing. */
    protected void styleWheel(WheelView wheel) {
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheel.isCenterLabel(mPickerOptions.isCenterLabel);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            showing = true;
        } else if (!showing && decorView != null) {
            decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            showing = true;
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            if (mDialog.isShowing()) mDialog.dismiss();
            showing = false;
        } else if (showing && decorView != null) {
            decorView.removeView(rootView);
            showing = false;
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : showing;
    }

    public boolean isDialog() {
        return mDialog != null;
    }

    /** The dialog the picker shows in, or null when it is shown inside the Activity. */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The container of the picker layout; its parent is a FrameLayout, so FrameLayout.LayoutParams fit. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
