// Stand-in for Layer 1.x (per.goweii.layer.dialog.DialogLayer) written from the app's callers: shows
// the content layout in a full-screen, transparent android.app.Dialog over the activity, placed by
// gravity (default centre) on an optional dimmed backdrop. A touch outside the content or the back
// key dismisses it when allowed (both allowed by default). Every setter returns the DialogLayer so
// the app's chains keep their type.
package per.goweii.layer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import per.goweii.layer.core.Layer;

/**
 * Unlike Layer, whose DialogLayer adds its content into the activity's decor view, this stub puts
 * the content in a separate full-screen android.app.Dialog window, so the layer has its own
 * window, focus and back-key handling.
 */
public class DialogLayer extends Layer {

    /** Dialog layers on screen, oldest first (PopupLayer shows above the newest one). */
    private static final List<DialogLayer> sShown = new ArrayList<>();

    private static final float DIM_DEFAULT = 0.5f;

    private float mDimAmount = 0f;
    private boolean mCancelableOnTouchOutside = true;
    private boolean mCancelableOnKeyBack = true;
    private int mGravity = Gravity.CENTER;
    private boolean mGravitySet = false;
    private FrameLayout mContainer;
    private Dialog mDialog;
    /** Set while the layer itself closes the dialog, so the dialog's dismiss callback is skipped. */
    private boolean mSelfDismiss = false;

    public DialogLayer(@NonNull Context context) {
        super(context);
    }

    public DialogLayer(@NonNull Activity activity) {
        super(activity);
    }

    // ---- DialogLayer settings -----------------------------------------------------------------

    /** Black backdrop at half opacity. */
    @NonNull
    public DialogLayer setBackgroundDimDefault() {
        return setBackgroundDimAmount(DIM_DEFAULT);
    }

    /** Black backdrop with this opacity (0 = none). */
    @NonNull
    public DialogLayer setBackgroundDimAmount(@FloatRange(from = 0, to = 1) float amount) {
        mDimAmount = Math.max(0f, Math.min(1f, amount));
        if (mContainer != null) applyBackdrop();
        return this;
    }

    @NonNull
    public DialogLayer setCancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    @NonNull
    public DialogLayer setCancelableOnKeyBack(boolean cancelable) {
        mCancelableOnKeyBack = cancelable;
        return this;
    }

    /** Where the content sits in the screen (android.view.Gravity flags). */
    @NonNull
    public DialogLayer setGravity(int gravity) {
        mGravity = gravity;
        mGravitySet = true;
        View content = getContentView();
        if (content != null && content.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
            content.requestLayout();
        }
        return this;
    }

    // ---- chain overrides of Layer -------------------------------------------------------------

    @NonNull
    @Override
    public DialogLayer setContentView(@LayoutRes int layoutId) {
        super.setContentView(layoutId);
        return this;
    }

    @NonNull
    @Override
    public DialogLayer setContentView(@NonNull View contentView) {
        super.setContentView(contentView);
        return this;
    }

    @NonNull
    @Override
    public DialogLayer setContentAnimator(@Nullable AnimatorCreator creator) {
        super.setContentAnimator(creator);
        return this;
    }

    @NonNull
    @Override
    public DialogLayer addOnShowListener(@NonNull OnShowListener listener) {
        super.addOnShowListener(listener);
        return this;
    }

    @NonNull
    @Override
    public DialogLayer addOnDismissListener(@NonNull OnDismissListener listener) {
        super.addOnDismissListener(listener);
        return this;
    }

    @NonNull
    @Override
    public DialogLayer addOnClickListener(@NonNull OnClickListener listener, @IdRes int... viewIds) {
        super.addOnClickListener(listener, viewIds);
        return this;
    }

    @NonNull
    @Override
    public DialogLayer addOnClickToDismissListener(@IdRes int... viewIds) {
        super.addOnClickToDismissListener(viewIds);
        return this;
    }

    @NonNull
    @Override
    public DialogLayer addOnClickToDismissListener(@NonNull OnClickListener listener, @IdRes int... viewIds) {
        super.addOnClickToDismissListener(listener, viewIds);
        return this;
    }

    // ---- window work --------------------------------------------------------------------------

    /** The dialog window's root view while shown (PopupLayer uses it as parent). */
    @Nullable
    public View getWindowDecorView() {
        if (mDialog == null || mDialog.getWindow() == null) return null;
        return mDialog.getWindow().getDecorView();
    }

    @Nullable
    public Activity getActivity() {
        return findActivity(mContext);
    }

    /** The newest dialog layer shown over this activity, or null. */
    @Nullable
    public static DialogLayer topShownOver(@Nullable Activity activity) {
        for (int i = sShown.size() - 1; i >= 0; i--) {
            DialogLayer l = sShown.get(i);
            if (activity == null || l.getActivity() == activity) return l;
        }
        return null;
    }

    @Nullable
    static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private FrameLayout container() {
        if (mContainer == null) {
            Activity activity = findActivity(mContext);
            mContainer = new FrameLayout(activity != null ? activity : mContext);
            mContainer.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mContainer.setOnTouchListener(new View.OnTouchListener() {
                private boolean downOutside;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    View content = getContentView();
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        downOutside = content == null || !isInside(content, event);
                        return downOutside;
                    }
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && downOutside) {
                        downOutside = false;
                        if (mCancelableOnTouchOutside) dismiss();
                        return true;
                    }
                    return downOutside;
                }
            });
        }
        return mContainer;
    }

    private static boolean isInside(View content, MotionEvent event) {
        Rect r = new Rect();
        content.getHitRect(r);
        return r.contains((int) event.getX(), (int) event.getY());
    }

    private void applyBackdrop() {
        int alpha = Math.round(mDimAmount * 255);
        mContainer.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
    }

    @Nullable
    @Override
    protected ViewGroup getContentParent() {
        return container();
    }

    @Override
    protected void onAttach(@NonNull View content) {
        FrameLayout container = container();
        applyBackdrop();
        if (content.getParent() != container) {
            if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            FrameLayout.LayoutParams flp = lp instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) lp
                    : lp != null ? new FrameLayout.LayoutParams(lp)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (mGravitySet || flp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) flp.gravity = mGravity;
            container.addView(content, flp);
        }
        if (mDialog == null) {
            Activity activity = findActivity(mContext);
            mDialog = new Dialog(activity != null ? activity : mContext,
                    android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                @SuppressWarnings("deprecation")
                public void onBackPressed() {
                    if (mCancelableOnKeyBack) DialogLayer.this.dismiss();
                }
            };
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(container);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            // A dialog closed from outside (e.g. its activity going away) still runs the listeners.
            mDialog.setOnDismissListener(d -> {
                if (mSelfDismiss) {
                    mSelfDismiss = false;
                    return;
                }
                if (isShown()) dismiss();
            });
        }
        sShown.add(this);
        mDialog.show();
    }

    @Override
    protected void onDetach() {
        sShown.remove(this);
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mSelfDismiss = true;
                mDialog.dismiss();
            } catch (RuntimeException ignored) {
                // window already gone with its activity
            }
        }
    }
}
