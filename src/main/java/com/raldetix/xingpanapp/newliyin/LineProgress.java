/*
 * The view keeps two paints and one reusable rectangle; every setter stores its value and calls
 * invalidate, and onDraw paints the track over the padded area, then the filled part as wide as
 * mProgress / mMax of it. mMax bounds mProgress, so setMax should come before setProgress:
 * setProgress clamps against the max it sees, and a later, smaller max leaves the stored progress
 * as it was.
 */
package com.raldetix.xingpanapp.newliyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A thin horizontal progress line with round ends: a track and, over it, the part done
 * (progress / max, clamped to 0..1).
 */
public class LineProgress extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Always positive, since setMax replaces zero or a negative value with 1, so the division in
     * onDraw never divides by zero.
     */
    private float mMax = 100f;
    private float mProgress;

    public LineProgress(Context context) {
        this(context, null);
    }

    public LineProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackPaint.setColor(Color.parseColor("#1A000000"));
        mProgressPaint.setColor(Color.parseColor("#7588FC"));
    }

    public void setMax(float max) {
        mMax = max > 0 ? max : 1f;
        invalidate();
    }

    public float getMax() {
        return mMax;
    }

    public void setProgress(float progress) {
        // Clamped with the current max: with max 100, setProgress(150) stores 100 and
        // setProgress(-5) stores 0.
        mProgress = Math.max(0f, Math.min(progress, mMax));
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    public void setTrackColor(int color) {
        mTrackPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // When the padding leaves no width or height, nothing is drawn at all.
        if (right <= left || bottom <= top) {
            return;
        }
        // A radius of half the height turns both ends into full semicircles.
        float radius = (bottom - top) / 2f;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        // With 200 px between the paddings and progress 30 of max 100, the fraction is 0.3 and the
        // fill ends at left + 60.
        float fraction = mProgress / mMax;
        // At zero progress only the track is drawn.
        if (fraction > 0) {
            mRect.set(left, top, left + (right - left) * fraction, bottom);
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
    }
}
