// Stand-in for Layer 1.x (per.goweii.layer.popup.PopupLayer) written from the app's callers: shows
// the content layout in a PopupWindow, below a target view when one is set, otherwise at its
// gravity (default centre) over the newest DialogLayer of the same activity or over the activity.
// setOutsideInterceptTouchEvent(false) lets touches outside the popup reach what lies beneath;
// true makes the popup take them and close on a touch outside.
package per.goweii.layer.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

/**
 * Unlike Layer, whose PopupLayer extends DialogLayer and draws inside the activity's decor view,
 * this stub extends Layer directly and shows the content in a PopupWindow, so DialogLayer settings
 * such as the dimmed backdrop are not available on it.
 */
public class PopupLayer extends Layer {

    private boolean mOutsideInterceptTouchEvent = true;
    private View mTargetView;
    private int mGravity = Gravity.CENTER;
    private PopupWindow mPopup;
    private boolean mSelfDismiss = false;

    public PopupLayer(@NonNull Context context) {
        super(context);
    }

    public PopupLayer(@NonNull Activity activity) {
        super(activity);
    }

    /** The view the popup hangs below; without one it is placed by gravity. */
    @NonNull
    public PopupLayer setTargetView(@Nullable View targetView) {
        mTargetView = targetView;
        return this;
    }

    @NonNull
    public PopupLayer setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /** true: the popup takes touches outside it and closes on them; false: they pass through. */
    @NonNull
    public PopupLayer setOutsideInterceptTouchEvent(boolean intercept) {
        mOutsideInterceptTouchEvent = intercept;
        if (mPopup != null) applyTouchMode(mPopup);
        return this;
    }

    // ---- chain overrides of Layer -------------------------------------------------------------

    @NonNull
    @Override
    public PopupLayer setContentView(@LayoutRes int layoutId) {
        super.setContentView(layoutId);
        return this;
    }

    @NonNull
    @Override
    public PopupLayer setContentView(@NonNull View contentView) {
        super.setContentView(contentView);
        return this;
    }

    @NonNull
    @Override
    public PopupLayer setContentAnimator(@Nullable AnimatorCreator creator) {
        super.setContentAnimator(creator);
        return this;
    }

    @NonNull
    @Override
    public PopupLayer addOnShowListener(@NonNull OnShowListener listener) {
        super.addOnShowListener(listener);
        return this;
    }

    @NonNull
    @Override
    public PopupLayer addOnDismissListener(@NonNull OnDismissListener listener) {
        super.addOnDismissListener(listener);
        return this;
    }

    @NonNull
    @Override
    public PopupLayer addOnClickListener(@NonNull OnClickListener listener, @IdRes int... viewIds) {
        super.addOnClickListener(listener, viewIds);
        return this;
    }

    @NonNull
    @Override
    public PopupLayer addOnClickToDismissListener(@IdRes int... viewIds) {
        super.addOnClickToDismissListener(viewIds);
        return this;
    }

    @NonNull
    @Override
    public PopupLayer addOnClickToDismissListener(@NonNull OnClickListener listener, @IdRes int... viewIds) {
        super.addOnClickToDismissListener(listener, viewIds);
        return this;
    }

    // ---- window work --------------------------------------------------------------------------

    @Nullable
    @Override
    protected ViewGroup getContentParent() {
        // Inflating against a FrameLayout keeps the layout's own width/height.
        return new FrameLayout(mContext);
    }

    private void applyTouchMode(PopupWindow popup) {
        popup.setFocusable(mOutsideInterceptTouchEvent);
        popup.setOutsideTouchable(mOutsideInterceptTouchEvent);
        popup.setTouchable(true);
    }

    @Override
    protected void onAttach(@NonNull View content) {
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int w = lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        mPopup = new PopupWindow(content, w, h);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        applyTouchMode(mPopup);
        mPopup.setOnDismissListener(() -> {
            if (mSelfDismiss) {
                mSelfDismiss = false;
                return;
            }
            if (isShown()) dismiss();
        });
        if (mTargetView != null) {
            mPopup.showAsDropDown(mTargetView);
            return;
        }
        Activity activity = findActivity(mContext);
        View parent = null;
        DialogLayer top = DialogLayer.topShownOver(activity);
        if (top != null) parent = top.getWindowDecorView();
        if (parent == null && activity != null) parent = activity.getWindow().getDecorView();
        if (parent == null) throw new IllegalStateException("PopupLayer needs an Activity or a target view");
        mPopup.showAtLocation(parent, mGravity, 0, 0);
    }

    @Override
    protected void onDetach() {
        if (mPopup != null && mPopup.isShowing()) {
            mSelfDismiss = true;
            mPopup.dismiss();
        }
        mPopup = null;
    }

    @Nullable
    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof android.content.ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
