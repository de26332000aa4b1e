/*
 * Stand-in for the wheelview library of Android-PickerView (com.contrarywind): WheelView, a vertical
 * wheel that lists the items of a WheelAdapter, scrolls by drag, fling and tap, snaps to an item and
 * tells an OnItemSelectedListener where it settled. Covers setAdapter/getAdapter, setCurrentItem/
 * getCurrentItem, setCyclic, setTextSize (sp), setLineSpacingMultiplier, colours, labels and the
 * number of visible items. Items implementing IPickerViewData show getPickerViewText(), others toString().
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Keeps the scroll position as a float counted in items and draws the items around it. A drag
 * moves that position directly. On release, a tap steps toward the touched row, a fast swipe
 * starts an OverScroller fling, and anything else snaps to the nearest item. The animationStep
 * runnable advances the fling or snap each frame until settle() rounds the position. The listener
 * is posted only when settle() lands on an index other than selectedItem, so setAdapter and
 * setCurrentItem, which overwrite selectedItem, never fire it.
 */
public class WheelView extends View {
    private static final int SNAP_DURATION = 220;
    private static final int STATE_IDLE = 0, STATE_DRAG = 1, STATE_FLING = 2, STATE_SNAP = 3;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private float textSizePx;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private int itemsVisible = 7;
    private String label;
    private boolean centerLabel = false;

    /** Scroll position in items: 0 puts item 0 on the centre line; fractions lie between items. */
    private float position;
    /** Last index reported as selected (or set), to fire the listener only on a change. */
    private int selectedItem;
    private float itemHeight;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop, minFling, maxFling;
    private int state = STATE_IDLE;
    private float downY, lastY;
    private long downTime;
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        paintCenter.setTypeface(Typeface.DEFAULT);
        paintOut.setTypeface(Typeface.DEFAULT);
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setTextSize(18f);
        applyColors();
        setClickable(true);
    }

    // ------------------------------------------------------------------ data

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        if (count == 0) {
            position = 0;
            selectedItem = 0;
        } else if (!cyclic) {
            position = Math.max(0, Math.min(count - 1, Math.round(position)));
            selectedItem = Math.round(position);
        } else {
            position = Math.round(position);
            selectedItem = normalize(Math.round(position));
        }
        scroller.forceFinished(true);
        state = STATE_IDLE;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Shows item index on the centre line at once; the listener is not told. */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count > 0) index = Math.max(0, Math.min(count - 1, index));
        else index = 0;
        scroller.forceFinished(true);
        state = STATE_IDLE;
        position = index;
        selectedItem = index;
        invalidate();
    }

    /** The index of the item on the centre line (0 for an empty wheel). */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        int i = Math.round(position);
        return cyclic ? normalize(i) : Math.max(0, Math.min(count - 1, i));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    // ------------------------------------------------------------------ looks

    public void setCyclic(boolean cyclic) {
        if (this.cyclic == cyclic) return;
        this.cyclic = cyclic;
        if (!cyclic) {
            position = getCurrentItem();
        }
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        if (size <= 0) return;
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintCenter.setTextSize(textSizePx);
        paintOut.setTextSize(textSizePx);
        measureItemHeight();
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier <= 0) return;
        lineSpacingMultiplier = multiplier;
        measureItemHeight();
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        applyColors();
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        applyColors();
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        applyColors();
        invalidate();
    }

    /** Odd counts look best; the wheel is this many items tall when its height is wrap_content. */
    public void setItemsVisibleCount(int count) {
        if (count < 1) return;
        itemsVisible = count;
        requestLayout();
        invalidate();
    }

    /** Text after each item, or only once beside the centre item when isCenterLabel(true). */
    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        requestLayout();
        invalidate();
    }

    private void applyColors() {
        paintCenter.setColor(textColorCenter);
        paintOut.setColor(textColorOut);
        paintDivider.setColor(dividerColor);
    }

    private void measureItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        if (textHeight <= 0) textHeight = textSizePx;
        itemHeight = Math.max(1f, textHeight * lineSpacingMultiplier);
    }

    /** The text shown for the item at index (label excluded). */
    public String getContentText(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) return "";
        Object item = adapter.getItem(index);
        if (item == null) return "";
        if (item instanceof IPickerViewData) {
            String s = ((IPickerViewData) item).getPickerViewText();
            return s == null ? "" : s;
        }
        return item.toString();
    }

    private String itemText(int index) {
        String s = getContentText(index);
        if (!centerLabel && label != null) s = s + label;
        return s;
    }

    private int normalize(int index) {
        int count = getItemsCount();
        if (count == 0) return 0;
        int r = index % count;
        return r < 0 ? r + count : r;
    }

    // ------------------------------------------------------------------ measure and draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getItemsCount();
        float maxText = paintCenter.measureText("0000");
        for (int i = 0; i < count; i++) {
            maxText = Math.max(maxText, paintCenter.measureText(itemText(i)));
        }
        if (centerLabel && label != null) maxText += paintCenter.measureText(label) + textSizePx / 4;
        int wantW = (int) Math.ceil(maxText + textSizePx * 2) + getPaddingLeft() + getPaddingRight();
        int wantH = (int) Math.ceil(itemHeight * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantW, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantH, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /**
     * Items are drawn flat here, faded by their distance from the centre line, whereas the
     * library's WheelView projects them onto a curved wheel and scales them toward the edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float half = itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - half, getWidth() - getPaddingRight(), centerY - half, paintDivider);
        canvas.drawLine(getPaddingLeft(), centerY + half, getWidth() - getPaddingRight(), centerY + half, paintDivider);
        if (count == 0) return;
        int base = Math.round(position);
        int reach = itemsVisible / 2 + 1;
        for (int k = -reach; k <= reach; k++) {
            int idx = base + k;
            if (!cyclic && (idx < 0 || idx >= count)) continue;
            float itemCenter = centerY + (idx - position) * itemHeight;
            if (itemCenter < -itemHeight || itemCenter > getHeight() + itemHeight) continue;
            String text = itemText(cyclic ? normalize(idx) : idx);
            float distance = Math.abs(itemCenter - centerY);
            Paint p = distance < half ? paintCenter : paintOut;
            int alpha = (int) (255 * Math.max(0.25f, 1f - distance / (itemHeight * (reach + 0.5f))));
            p.setAlpha(distance < half ? 255 : alpha);
            float baseline = itemCenter - (p.descent() + p.ascent()) / 2f;
            float textW = p.measureText(text);
            canvas.drawText(text, centerX - textW / 2f, baseline, p);
            if (p == paintCenter && centerLabel && label != null && label.length() > 0) {
                canvas.drawText(label, centerX + textW / 2f + textSizePx / 4, baseline, paintCenter);
            }
        }
        paintOut.setAlpha(255);
        paintCenter.setAlpha(255);
    }

    // ------------------------------------------------------------------ touch and scrolling

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) return super.onTouchEvent(event);
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                state = STATE_DRAG;
                downY = lastY = event.getY();
                downTime = event.getEventTime();
                moved = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!moved && Math.abs(y - downY) > touchSlop) moved = true;
                if (moved) {
                    position += (lastY - y) / itemHeight;
                    clampPosition();
                    invalidate();
                }
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float vy = velocityTracker.getYVelocity();
                recycleTracker();
                if (!moved) {
                    if (event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout()) {
                        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                        int steps = Math.round((event.getY() - centerY) / itemHeight);
                        smoothScrollTo(Math.round(position) + steps);
                        performClick();
                    } else {
                        smoothScrollTo(Math.round(position));
                    }
                } else if (Math.abs(vy) > minFling) {
                    fling(vy);
                } else {
                    smoothScrollTo(Math.round(position));
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                smoothScrollTo(Math.round(position));
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void clampPosition() {
        if (cyclic) return;
        int count = getItemsCount();
        position = Math.max(0, Math.min(Math.max(0, count - 1), position));
    }

    private void fling(float velocityY) {
        int startY = Math.round(position * itemHeight);
        int minY, maxY;
        if (cyclic) {
            minY = Integer.MIN_VALUE / 4;
            maxY = Integer.MAX_VALUE / 4;
        } else {
            minY = 0;
            maxY = Math.round((getItemsCount() - 1) * itemHeight);
        }
        state = STATE_FLING;
        scroller.fling(0, startY, 0, Math.round(-velocityY), 0, 0, minY, maxY);
        removeCallbacks(animationStep);
        postOnAnimation(animationStep);
    }

    /** Scrolls to the item at index (unbounded for a cyclic wheel) and settles there. */
    public void smoothScrollTo(int index) {
        if (!cyclic) index = Math.max(0, Math.min(getItemsCount() - 1, index));
        int startY = Math.round(position * itemHeight);
        int endY = Math.round(index * itemHeight);
        scroller.forceFinished(true);
        if (startY == endY) {
            position = index;
            settle();
            return;
        }
        state = STATE_SNAP;
        scroller.startScroll(0, startY, 0, endY - startY, SNAP_DURATION);
        snapTarget = index;
        removeCallbacks(animationStep);
        postOnAnimation(animationStep);
    }

    private int snapTarget;

    /** Steps the fling or snap once per animation frame (not tied to drawing, so it also runs off screen). */
    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_FLING && state != STATE_SNAP) return;
            if (scroller.computeScrollOffset()) {
                position = scroller.getCurrY() / itemHeight;
                clampPosition();
                invalidate();
                if (!scroller.isFinished()) {
                    postOnAnimation(this);
                    return;
                }
            }
            if (state == STATE_FLING) {
                smoothScrollTo(Math.round(position));
            } else {
                position = snapTarget;
                settle();
            }
        }
    };

    private void settle() {
        state = STATE_IDLE;
        if (cyclic) {
            // keep the number small so that long use does not lose float precision
            position = normalize(Math.round(position));
        }
        int index = getCurrentItem();
        invalidate();
        if (index != selectedItem) {
            selectedItem = index;
            if (onItemSelectedListener != null) {
                final int chosen = index;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(chosen);
                    }
                });
            }
        }
    }
}
