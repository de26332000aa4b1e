// Stand-in for Layer 1.x (per.goweii.layer.core) written from the app's callers: the base of the
// app's dialogs and popups. It inflates the content layout, binds click listeners by view id
// (plain and click-to-dismiss), runs the show/dismiss listeners around the window work that the
// subclasses (DialogLayer on an android.app.Dialog, PopupLayer on a PopupWindow) do, and finds
// views inside the content.
package per.goweii.layer.core;

import android.animation.Animator;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class Layer {

    public interface OnShowListener {
        void onPreShow(@NonNull Layer layer);

        void onPostShow(@NonNull Layer layer);
    }

    public interface OnDismissListener {
        void onPreDismiss(@NonNull Layer layer);

        void onPostDismiss(@NonNull Layer layer);
    }

    public interface OnClickListener {
        void onClick(@NonNull Layer layer, @NonNull View v);
    }

    /** Makes the in and out animators of a view; a null animator means "no animation". */
    public interface AnimatorCreator {
        @Nullable
        Animator createInAnimator(@NonNull View target);

        @Nullable
        Animator createOutAnimator(@NonNull View target);
    }

    protected final Context mContext;
    private int mContentLayoutId = 0;
    private View mContentView;
    private AnimatorCreator mContentAnimatorCreator;
    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();
    /** Click listeners by view id, in the order they were added. */
    private final SparseArray<List<OnClickListener>> mClickListeners = new SparseArray<>();
    private boolean mShown = false;
    private boolean mDismissing = false;

    protected Layer(@NonNull Context context) {
        mContext = context;
    }

    // ---- configuration ------------------------------------------------------------------------

    @NonNull
    public Layer setContentView(@LayoutRes int layoutId) {
        mContentLayoutId = layoutId;
        mContentView = null;
        return this;
    }

    @NonNull
    public Layer setContentView(@NonNull View contentView) {
        mContentLayoutId = 0;
        mContentView = contentView;
        return this;
    }

    @NonNull
    public Layer setContentAnimator(@Nullable AnimatorCreator creator) {
        mContentAnimatorCreator = creator;
        return this;
    }

    @NonNull
    public Layer addOnShowListener(@NonNull OnShowListener listener) {
        mShowListeners.add(listener);
        return this;
    }

    @NonNull
    public Layer addOnDismissListener(@NonNull OnDismissListener listener) {
        mDismissListeners.add(listener);
        return this;
    }

    /** Calls the listener when any of the views with these ids is clicked. */
    @NonNull
    public Layer addOnClickListener(@NonNull OnClickListener listener, @IdRes int... viewIds) {
        if (viewIds != null) {
            for (int id : viewIds) {
                List<OnClickListener> list = mClickListeners.get(id);
                if (list == null) {
                    list = new ArrayList<>();
                    mClickListeners.put(id, list);
                }
                list.add(listener);
                if (mContentView != null) bindClick(id);
            }
        }
        return this;
    }

    /** Dismisses the layer when any of the views with these ids is clicked. */
    @NonNull
    public Layer addOnClickToDismissListener(@IdRes int... viewIds) {
        return addOnClickListener((layer, v) -> layer.dismiss(), viewIds);
    }

    /** Runs the listener, then dismisses the layer, when any of these views is clicked. */
    @NonNull
    public Layer addOnClickToDismissListener(@NonNull OnClickListener listener, @IdRes int... viewIds) {
        return addOnClickListener((layer, v) -> {
            listener.onClick(layer, v);
            layer.dismiss();
        }, viewIds);
    }

    // ---- queries ------------------------------------------------------------------------------

    /** The inflated content, or null before the first show (or setContentView(View)). */
    @Nullable
    public View getContentView() {
        return mContentView;
    }

    /** The view with this id inside the content (null when absent or not yet inflated). */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(@IdRes int id) {
        View content = mContentView;
        if (content == null) return null;
        if (content.getId() == id) return (V) content;
        return (V) content.findViewById(id);
    }

    public boolean isShown() {
        return mShown;
    }

    // ---- show / dismiss -----------------------------------------------------------------------

    public void show() {
        if (mShown) return;
        View content = ensureContentView();
        mShown = true;
        mDismissing = false;
        for (OnShowListener l : new ArrayList<>(mShowListeners)) l.onPreShow(this);
        onAttach(content);
        Animator in = mContentAnimatorCreator == null ? null : mContentAnimatorCreator.createInAnimator(content);
        if (in != null) {
            in.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mShown && !mDismissing) firePostShow();
                }
            });
            in.start();
        } else {
            firePostShow();
        }
    }

    public void dismiss() {
        if (!mShown || mDismissing) return;
        mDismissing = true;
        for (OnDismissListener l : new ArrayList<>(mDismissListeners)) l.onPreDismiss(this);
        View content = mContentView;
        Animator out = (mContentAnimatorCreator == null || content == null) ? null
                : mContentAnimatorCreator.createOutAnimator(content);
        if (out != null) {
            out.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    finishDismiss();
                }
            });
            out.start();
        } else {
            finishDismiss();
        }
    }

    private void firePostShow() {
        for (OnShowListener l : new ArrayList<>(mShowListeners)) l.onPostShow(this);
    }

    private void finishDismiss() {
        if (!mShown) return;
        onDetach();
        mShown = false;
        mDismissing = false;
        for (OnDismissListener l : new ArrayList<>(mDismissListeners)) l.onPostDismiss(this);
    }

    /** The container the content is inflated against (for its layout params); may be null. */
    @Nullable
    protected ViewGroup getContentParent() {
        return null;
    }

    /** Puts the content on screen (window work of the subclass). */
    protected abstract void onAttach(@NonNull View content);

    /** Takes the content off screen. */
    protected abstract void onDetach();

    @NonNull
    private View ensureContentView() {
        if (mContentView == null) {
            if (mContentLayoutId == 0) {
                throw new IllegalStateException("Layer has no content view: call setContentView first");
            }
            mContentView = LayoutInflater.from(mContext).inflate(mContentLayoutId, getContentParent(), false);
            for (int i = 0; i < mClickListeners.size(); i++) bindClick(mClickListeners.keyAt(i));
        }
        return mContentView;
    }

    private void bindClick(int id) {
        View v = findViewById(id);
        if (v == null) return;
        v.setOnClickListener(view -> {
            List<OnClickListener> list = mClickListeners.get(id);
            if (list == null) return;
            for (OnClickListener l : new ArrayList<>(list)) l.onClick(Layer.this, view);
        });
    }
}
