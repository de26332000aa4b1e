/*
 * The open amount is this view's own horizontal scroll: scrollX 0 shows the content, and scrollX
 * equal to mMenuWidth shows the whole menu, which is laid out past the right edge. While dragging,
 * touch moves become direct scrollTo calls. On release, OverScroller animates to the end position,
 * and computeScroll applies it frame by frame. A static weak reference shared by all instances
 * records the open row, so opening or touching one row closes another. Swiping is off while
 * mMenuWidth is zero, so it takes effect only after a measure pass.
 */
package com.raldetix.xingpanapp.utils.custom.swipe_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.lang.ref.WeakReference;

/**
 * A list row with a menu revealed by swiping left. The first child is the content and fills the
 * row; the other children are the menu, laid side by side to the right of it. Dragging left
 * slides the menu in; on release it opens when dragged past half its width or flung left, and
 * closes otherwise. Only one row is open at a time: opening one closes the last. A tap on the
 * content of an open row closes it.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Row last opened through smoothToOpenMenu, shared across all instances. The reference is
     * weak, so a row the list drops can still be collected. It is cleared when that row closes or
     * detaches.
     */
    private static WeakReference<SwipeMenuLayout> sOpened;

    private final OverScroller mScroller;
    private final int mTouchSlop;
    /**
     * Four times the platform's minimum fling speed, so only a clear flick overrides the
     * half-width rule.
     */
    private final int mMinFling;
    private VelocityTracker mVelocity;
    /**
     * mDownX and mDownY are the start of the gesture, used for the slop and direction test.
     */
    private float mDownX;
    private float mDownY;
    /**
     * X of the previous move, so each move scrolls by the distance since that move.
     */
    private float mLastX;
    /**
     * Set once the gesture is judged horizontal; from then on, moves scroll the row.
     */
    private boolean mDragging;
    /**
     * Total width of the visible menu children plus their margins, recomputed on each measure; it
     * is the largest allowed scrollX.
     */
    private int mMenuWidth;
    private boolean mSwipeEnable = true;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity() * 4;
        // Clickable, so the tap walk in onTouchEvent stops at this row and clicks it.
        setClickable(true);
    }

    public void setSwipeEnable(boolean enable) {
        mSwipeEnable = enable;
        if (!enable) {
            // Disabling closes the row at once without animation, so it cannot stay open while
            // swiping is off.
            quickClose();
        }
    }

    public boolean isSwipeEnable() {
        return mSwipeEnable;
    }

    public boolean isMenuOpen() {
        // Counts as open only when fully scrolled; a row midway through its animation counts as
        // closed.
        return mMenuWidth > 0 && getScrollX() >= mMenuWidth;
    }

    public void smoothToOpenMenu() {
        // Closes the previous row before recording this one; the order matters because closeOther
        // reads sOpened.
        closeOther();
        sOpened = new WeakReference<>(this);
        smoothTo(mMenuWidth);
    }

    public void smoothToCloseMenu() {
        smoothTo(0);
        // Clears the record only when it points at this row, so closing another row does not lose
        // track of the open one.
        if (sOpened != null && sOpened.get() == this) {
            sOpened = null;
        }
    }

    public void quickClose() {
        // Stops any running animation first; otherwise computeScroll would keep moving the row.
        mScroller.forceFinished(true);
        scrollTo(0, 0);
        if (sOpened != null && sOpened.get() == this) {
            sOpened = null;
        }
    }

    private void closeOther() {
        SwipeMenuLayout other = sOpened != null ? sOpened.get() : null;
        if (other != null && other != this) {
            other.smoothToCloseMenu();
        }
    }

    private void smoothTo(int x) {
        // For example, scrollX 40 and target 120 start a 250 ms scroll with dx 80. When the row is
        // already at the target, nothing starts.
        mScroller.forceFinished(true);
        int dx = x - getScrollX();
        if (dx != 0) {
            mScroller.startScroll(getScrollX(), 0, dx, 0, 250);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation has ended, which stops the redraw
        // loop.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset here, so menus that have become GONE no longer count.
        mMenuWidth = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // With an exact width the row takes the given width; otherwise it takes the content's
            // width plus margins.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        // Menus get the content's height so the buttons fill the row; with no content height they
        // get the parent's spec.
        int menuHeightSpec = height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            // A menu with a fixed layout width gets exactly that width; match_parent or
            // wrap_content lets it take its natural width.
            int ws = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (lp.width > 0) {
                ws = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
            }
            int hs = height > 0 ? MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY) : menuHeightSpec;
            menu.measure(ws, hs);
            mMenuWidth += menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // With no content height, the first visible menu sets the row's height.
            if (height == 0) {
                height = menu.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        // When the menu shrinks, the scroll is clamped so no blank space shows past it; for
        // example, a menu going from 200 to 120 with scrollX 200 moves the scroll to 120.
        if (getScrollX() > mMenuWidth) {
            scrollTo(mMenuWidth, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = getPaddingTop();
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            // The content spans the row's width minus its margins, so it fills the visible area at
            // scrollX 0.
            content.layout(lp.leftMargin, top + lp.topMargin, width - lp.rightMargin, top + lp.topMargin + content.getMeasuredHeight());
        }
        // Menus start at the right edge, out of view until scrolled. For example, width 1080 with
        // menus 120 and 160 wide and no margins places them at 1080–1200 and 1200–1360, so
        // mMenuWidth is 280.
        int x = width;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int left = x + lp.leftMargin;
            menu.layout(left, top + lp.topMargin, left + menu.getMeasuredWidth(), top + lp.topMargin + menu.getMeasuredHeight());
            x = left + menu.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off or no menu, the layout behaves as a plain ViewGroup.
        if (!mSwipeEnable || mMenuWidth == 0) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // A new touch stops a running animation wherever it has reached.
                mScroller.forceFinished(true);
                closeOther();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // A horizontal move past the slop takes the gesture from the children; vertical
                // moves stay with them and with any scrolling parent.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    // Stops an enclosing list from taking over the gesture once the row starts
                    // dragging.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the content of an open row closes it instead of clicking the content
                // (when open, the content shows left of getWidth() - mMenuWidth, the menu right of it)
                if (isMenuOpen() && ev.getX() < getWidth() - mMenuWidth) {
                    // Intercepting the up event sends CANCEL to the touched child, so its click
                    // does not fire.
                    smoothToCloseMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable || mMenuWidth == 0) {
            return super.onTouchEvent(ev);
        }
        // The tracker lives for one gesture: it is obtained at the first event handled here and
        // recycled at up or cancel.
        if (mVelocity == null) {
            mVelocity = VelocityTracker.obtain();
        }
        mVelocity.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // Consuming the down event is needed to receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                // Same slop and direction test as in onInterceptTouchEvent, for gestures that
                // reach here without being intercepted.
                if (!mDragging && Math.abs(x - mDownX) > mTouchSlop && Math.abs(x - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // A finger moving left raises scrollX: last x 300 and new x 280 add 20. The
                    // result is clamped to 0..mMenuWidth.
                    int target = (int) (getScrollX() + (mLastX - x));
                    scrollTo(Math.max(0, Math.min(mMenuWidth, target)), 0);
                }
                mLastX = x;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = mDragging;
                mDragging = false;
                mVelocity.computeCurrentVelocity(1000);
                float vx = mVelocity.getXVelocity();
                mVelocity.recycle();
                mVelocity = null;
                if (wasDragging) {
                    // A fling left faster than mMinFling opens the row and a fling right faster
                    // than it closes the row; otherwise the position decides. With a 280 menu, a
                    // slow release at scrollX 150 opens and one at 130 closes.
                    if (vx < -mMinFling || (vx <= mMinFling && getScrollX() > mMenuWidth / 2)) {
                        smoothToOpenMenu();
                    } else {
                        smoothToCloseMenu();
                    }
                    return true;
                }
                // A tap on an open row closes it instead of clicking it.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && isMenuOpen()) {
                    smoothToCloseMenu();
                    return true;
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a plain tap is the click of this row (or of the first clickable view holding it)
                    for (Object v = this; v instanceof View; v = ((View) v).getParent()) {
                        if (((View) v).isClickable()) {
                            return ((View) v).performClick();
                        }
                    }
                }
                // A cancel without a drag, or an up event where no clickable view was found, falls
                // through to the default handling.
                return super.onTouchEvent(ev);
            }
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached row is no longer the open one, and it is reset to closed so it shows shut
        // when attached again.
        if (sOpened != null && sOpened.get() == this) {
            sOpened = null;
        }
        mScroller.forceFinished(true);
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Measure and layout cast every child's params to MarginLayoutParams; these overrides make
        // sure children get that type.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        // Params of any other type keep their width and height and get zero margins.
        return new MarginLayoutParams(p);
    }
}
