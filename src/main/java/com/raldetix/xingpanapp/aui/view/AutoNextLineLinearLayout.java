/*
 * Flows child views into rows in two passes. onMeasure walks the visible children to find how many
 * rows fit the available width and how tall they are. onLayout repeats the same walk with the
 * final width to place them. Both passes use the same wrap rule, so they must be changed together.
 * setSpacing changes the gaps and asks for a new layout. The layout-params overrides make every
 * child carry margins, which both passes cast to.
 */
package com.raldetix.xingpanapp.aui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new line when the next one does not fit, like
 * words in a paragraph (tag chips). Children's margins are honoured; besides them, children are
 * spaced by a horizontal and a vertical gap (8 dp by default).
 */
public class AutoNextLineLinearLayout extends ViewGroup {
    /**
     * Gap between neighbours in a row, in pixels. It is not added before the first child of a row.
     */
    private int mHorizontalSpacing;
    /**
     * Gap between rows, in pixels. It is not added above the first row.
     */
    private int mVerticalSpacing;

    public AutoNextLineLinearLayout(Context context) {
        this(context, null);
    }

    public AutoNextLineLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoNextLineLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels; for example, 24 px on a 3x screen.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mHorizontalSpacing = gap;
        mVerticalSpacing = gap;
    }

    public void setSpacing(int horizontalPx, int verticalPx) {
        mHorizontalSpacing = horizontalPx;
        mVerticalSpacing = verticalPx;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Width left for the children. With an unspecified width, lines never wrap.
        int maxLine = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full width, so one child may be as wide as a
            // whole row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int needed = lineEmpty ? cw : x + mHorizontalSpacing + cw;
            // The first child of a line is never wrapped, so a child wider than the line sits
            // alone on it. Example with 300 px available and a 24 px gap: widths 100, 100 and 100
            // give x = 100, then 224, then 348. Since 348 > 300, the third child starts a second
            // line.
            if (!lineEmpty && needed > maxLine) {
                height += lineHeight + mVerticalSpacing;
                x = cw;
                lineHeight = ch;
            } else {
                x = needed;
                lineHeight = Math.max(lineHeight, ch);
            }
            lineEmpty = false;
            // The widest line becomes the content width, which is 224 in that example.
            widest = Math.max(widest, x);
        }
        // Adds the last line. With no visible children, height stays 0 and only the padding
        // remains.
        height += lineHeight;
        // EXACTLY takes the given width. AT_MOST takes the content width, capped at the limit.
        // UNSPECIFIED takes the content width.
        int w = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(widest + getPaddingLeft() + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int h = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge of the content area in this view's own coordinates. x starts at the left
        // padding, so both are measured from the same origin.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int start = lineEmpty ? x : x + mHorizontalSpacing;
            // Same wrap test as in onMeasure, but against the width actually given.
            if (!lineEmpty && start + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
                start = x;
            }
            // Inside its slot of width cw, the child is offset by its own margins.
            child.layout(start + lp.leftMargin, y + lp.topMargin,
                    start + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x = start + cw;
            lineHeight = Math.max(lineHeight, ch);
            lineEmpty = false;
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Keeps the casts to MarginLayoutParams in both passes valid.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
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
        // Converts plain params, so children added in code still carry margins.
        return new MarginLayoutParams(p);
    }
}
