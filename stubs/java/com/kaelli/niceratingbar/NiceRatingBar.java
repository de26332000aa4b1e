// Stand-in for NiceRatingBar (com.kaelli.niceratingbar): NiceRatingBar, a row of five stars drawn
// filled up to the rating (part-filled for fractions). A tap on the n-th star sets the rating to n
// and tells the OnRatingChangedListener. Touches go through the view's own onTouchEvent, so an
// OnTouchListener that consumes them makes the bar display-only. Inflates from XML.
package com.kaelli.niceratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NiceRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private float mRating;
    private OnRatingChangedListener mListener;
    private final float mStarSize;
    private final float mSpacing;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();

    public NiceRatingBar(Context context) {
        this(context, null);
    }

    public NiceRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Star size, spacing, count and colours are fixed here and no custom XML attribute is
        // read, while NiceRatingBar takes such settings from its own attributes.
        mStarSize = 16 * density;
        mSpacing = 4 * density;
        mPaint.setStyle(Paint.Style.FILL);
        setClickable(true);
    }

    public float getRating() {
        return mRating;
    }

    /** Shows rating stars (0..5); does not call the listener. */
    public void setRating(float rating) {
        mRating = Math.max(0f, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (getPaddingLeft() + getPaddingRight() + STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mSpacing + 0.5f);
        int h = (int) (getPaddingTop() + getPaddingBottom() + mStarSize + 0.5f);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private void starPath(float left, float top, float size) {
        mStar.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = -Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mSpacing);
            starPath(left, top, mStarSize);
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawPath(mStar, mPaint);
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                mPaint.setColor(FILLED_COLOR);
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    /** The rating a tap at x gives: the number of the star under it (1..5). */
    private int ratingAt(float x) {
        float pos = x - getPaddingLeft();
        int star = (int) (pos / (mStarSize + mSpacing)) + 1;
        return Math.max(1, Math.min(STAR_COUNT, star));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                int rating = ratingAt(event.getX());
                performClick();
                if (rating != mRating) {
                    setRating(rating);
                    if (mListener != null) {
                        mListener.onRatingChanged(mRating);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
