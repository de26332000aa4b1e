// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): LinePagerIndicator, a rounded
// line at the bottom of the CommonNavigator that sits under the selected title and slides between
// titles while a page scrolls. Modes: MODE_MATCH_EDGE (title width), MODE_WRAP_CONTENT (text width),
// MODE_EXACTLY (lineWidth, centred). xOffset insets the line at both ends; xOffset and roundRadius
// are whole pixels, as the app sets them from int dp conversions (also from Kotlin properties).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mYOffset;
    private int mXOffset;
    private int mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final List<PositionData> mPositions = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF333333);
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
        invalidate();
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public int getXOffset() {
        return mXOffset;
    }

    /**
     * xOffset and roundRadius are ints in this stub; the library's LinePagerIndicator takes floats
     * for both.
     */
    public void setXOffset(int xOffset) {
        mXOffset = xOffset;
        invalidate();
    }

    public int getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(int roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    /** The paint the line is drawn with (subclasses may give it a shader). */
    public Paint getPaint() {
        return mPaint;
    }

    /** Where the line is drawn now, in this view's coordinates. */
    public RectF getLineRect() {
        return mLineRect;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions.clear();
        mPositions.addAll(dataList);
    }

    private float left(PositionData d) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return d.mContentLeft + mXOffset;
            case MODE_EXACTLY:
                return d.mLeft + (d.width() - mLineWidth) / 2f;
            default:
                return d.mLeft + mXOffset;
        }
    }

    private float right(PositionData d) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return d.mContentRight - mXOffset;
            case MODE_EXACTLY:
                return d.mLeft + (d.width() + mLineWidth) / 2f;
            default:
                return d.mRight - mXOffset;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositions.isEmpty()) {
            return;
        }
        // Out-of-range positions are clamped to the first or last title here; the library
        // extrapolates imitative position data beyond the list instead.
        int from = Math.max(0, Math.min(position, mPositions.size() - 1));
        int to = Math.max(0, Math.min(position + 1, mPositions.size() - 1));
        PositionData a = mPositions.get(from);
        PositionData b = mPositions.get(to);
        float t = positionOffset;
        // The line moves linearly with the offset and keeps one colour; the library runs the two
        // ends through start and end interpolators and can blend a list of colours.
        mLineRect.left = left(a) + (left(b) - left(a)) * t;
        mLineRect.right = right(a) + (right(b) - right(a)) * t;
        mLineRect.bottom = getHeight() - mYOffset;
        mLineRect.top = mLineRect.bottom - mLineHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mLineRect.bottom = h - mYOffset;
        mLineRect.top = mLineRect.bottom - mLineHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLineRect.width() <= 0) {
            return;
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
