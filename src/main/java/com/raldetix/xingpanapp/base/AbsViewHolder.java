/*
 * Base for view holders that inflate a ViewBinding chosen by the subclass's generic type argument
 * and attach its root to a parent ViewGroup. The context constructors store context and parent,
 * inflate the binding by reflection and then call the subclass's init, so init can use binding and
 * mContentView. Holders can also show a loading dialog and finish their activity. When hosted by
 * an ABaseActivity they can subscribe to its lifecycle callbacks, which are empty here for
 * subclasses to override.
 */
package com.raldetix.xingpanapp.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewbinding.ViewBinding;

import com.raldetix.xingpanapp.dialog.LordingDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class AbsViewHolder<VB extends ViewBinding> implements LifeCycleListener {
    public Context mContext;
    public ViewGroup mParentView;
    protected View mContentView;
    protected String mTag;
    public VB binding;
    private LordingDialog lordingDialog;

    /**
     * Leaves context, parent and binding unset and never calls init.
     */
    public AbsViewHolder() {

    }

    public AbsViewHolder(Context context, ViewGroup parentView) {
        mTag = this.getClass().getSimpleName();
        mContext = context;
        mParentView = parentView;
        initBinding(mContext);

    }

    public AbsViewHolder(Context context, ViewGroup parentView, Object... args) {
        mTag = this.getClass().getSimpleName();
        // processArguments runs before mContext is set and before init, so it sees only args;
        // subclass fields with explicit initializers are assigned again after this constructor
        // returns.
        processArguments(args);
        mContext = context;
        mParentView = parentView;
        initBinding(mContext);
    }

    private void initBinding(Context context) {
        Type superType = getClass().getGenericSuperclass();
        // Requires the subclass to extend AbsViewHolder<SomeBinding> directly; otherwise a cast
        // here throws.
        Class<VB> vbClass = (Class<VB>) ((ParameterizedType) superType).getActualTypeArguments()[0];
        // 从而通过反射创建ViewBinding的实例
        try {
            Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) method.invoke(null, LayoutInflater.from(context));
            mContentView = binding.getRoot();


        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // init runs even when reflection failed, in which case binding and mContentView are still
        // null.
        init();
    }


    protected void processArguments(Object... args) {
    }

    public abstract void init();

    public void addToParent() {
        if (mParentView != null) {
            if (mContentView != null) {
                mParentView.addView(mContentView);
            }
        }
    }

    public void removeFromParent() {
        // Assumes mContentView was set by inflation; detaching is skipped when the view has no
        // parent.
        ViewParent parent = mContentView.getParent();
        if (parent != null) {
            ViewGroup vp = (ViewGroup) parent;
            vp.removeView(mContentView);
        }
    }


    public void loadData() {
    }

    public void loadXingData(String lon, String lat, String address) {
    }

    public void finishAcitivty() {
        if (mContext != null) {
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        }
    }

    public void showProgressDialog() {
        showProgressDialog("");
    }

    public void showProgressDialog(String msg) {
        if (lordingDialog == null) {
            lordingDialog = new LordingDialog(mContext);
        }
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
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onReStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }


    public void subscribeActivityLifeCycle() {
        // Only hosts that extend ABaseActivity can deliver callbacks; with any other context this
        // does nothing, and it must come after the activity's onCreate has created its listener
        // list.
        if (mContext instanceof ABaseActivity) {
            ((ABaseActivity) mContext).addLifeCycleListener(this);
        }
    }

    public void unSubscribeActivityLifeCycle() {
        if (mContext instanceof ABaseActivity) {
            ((ABaseActivity) mContext).removeLifeCycleListener(this);
        }
    }
}
