/*
 * Closes open swipe menus in a list: on each touch-down it closes every open SwipeMenuLayout among
 * the attached rows except the one under the finger. When the user starts dragging the list, it
 * closes all of them. Rows are searched in depth, so the menu may sit anywhere inside a row's
 * layout. The touch is always passed on to RecyclerView's own interception unchanged, so closing a
 * menu never consumes it.
 */
package com.raldetix.xingpanapp.utils.custom.swipe_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for rows built on SwipeMenuLayout: a touch that starts outside the open row closes
 * it, and scrolling the list closes it too.
 */
public class SwipeRecycleView extends RecyclerView {

    public SwipeRecycleView(Context context) {
        super(context);
    }

    public SwipeRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Null when the touch lands on empty space; then no row is skipped and every open menu
            // closes.
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child == touched) {
                    continue;
                }
                SwipeMenuLayout menu = findMenu(child);
                if (menu != null && menu.isMenuOpen()) {
                    menu.smoothToCloseMenu();
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the move into the dragging state closes menus; settling or a programmatic scroll
        // leaves them as they are.
        if (state == SCROLL_STATE_DRAGGING) {
            for (int i = 0; i < getChildCount(); i++) {
                SwipeMenuLayout menu = findMenu(getChildAt(i));
                if (menu != null && menu.isMenuOpen()) {
                    menu.smoothToCloseMenu();
                }
            }
        }
    }

    /**
     * Pre-order search that returns the first SwipeMenuLayout found, the view itself included, or
     * null when the row holds none; a row with several menus has only its first one handled.
     */
    private static SwipeMenuLayout findMenu(View view) {
        if (view instanceof SwipeMenuLayout) {
            return (SwipeMenuLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeMenuLayout found = findMenu(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
