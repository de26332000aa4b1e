/*
 * Every point uses the same angle formula: axis i lies at i·2π/n clockwise from up, so x = cx +
 * r·sin and y = cy − r·cos. The radius is half the smaller padded side minus the room kept for
 * labels. Rings, spokes, the score polygon and the dots are drawn in that order, each over the
 * last, and the labels come after them. The setters change a paint and invalidate.
 */
package com.raldetix.xingpanapp.utils.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar chart of scores 0-100, one axis per TitleList in list order, the first pointing up and the
 * rest clockwise. Draws the grid rings and spokes, the filled area of the scores, a dot on each
 * score, and at each axis end the item's icon over its title and score.
 */
public class RadarView extends View {
    /**
     * Scores are clamped to 0..MAX_VALUE before scaling, so a score of 100 reaches the outer ring.
     */
    private static final int MAX_VALUE = 100;
    /**
     * Rings are evenly spaced: at a quarter, half, three quarters and the full radius.
     */
    private static final int RINGS = 4;

    /**
     * Own copy of the items: setDataList replaces the contents and getDataList returns a copy, so
     * callers change the drawing only through setDataList.
     */
    private final List<TitleList> mData = new ArrayList<>();
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One path is reused and reset before each shape, so drawing allocates no paths.
     */
    private final Path mPath = new Path();
    private final float mIconSize;
    private final float mLabelGap;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(Color.parseColor("#33FFFFFF"));
        mGridPaint.setStrokeWidth(dp(1));
        mAreaPaint.setStyle(Paint.Style.FILL);
        mAreaPaint.setColor(Color.parseColor("#66FD87A7"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.parseColor("#FD87A7"));
        mLinePaint.setStrokeWidth(dp(1.5f));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.parseColor("#FD87A7"));
        mTextPaint.setColor(Color.parseColor("#666666"));
        // Given in sp, so the labels follow the user's font scale.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mIconSize = dp(20);
        mLabelGap = dp(6);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setDataList(List<TitleList> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        invalidate();
    }

    public List<TitleList> getDataList() {
        return new ArrayList<>(mData);
    }

    public void setGridColor(int color) {
        mGridPaint.setColor(color);
        invalidate();
    }

    public void setAreaColor(int fillColor, int lineColor) {
        mAreaPaint.setColor(fillColor);
        mLinePaint.setColor(lineColor);
        mDotPaint.setColor(lineColor);
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width falls back to 260dp when the parent leaves it unspecified.
        int w = getDefaultSize((int) dp(260), widthMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // square unless the height is fixed
        int h = mode == MeasureSpec.EXACTLY ? size : mode == MeasureSpec.AT_MOST ? Math.min(w, size) : w;
        // For example, width 1080 with height AT_MOST 900 gives 1080×900; with an unspecified
        // height it gives 1080×1080.
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mData.size();
        // A polygon needs at least three axes; with fewer nothing is drawn.
        if (n < 3) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Room beyond each axis end for the label block: icon height plus two text sizes plus the
        // gap.
        float labelSpace = mIconSize + mTextPaint.getTextSize() * 2 + mLabelGap;
        // At density 1 with a 300×300 padded area: labelSpace = 20 + 12·2 + 6 = 50, so radius =
        // 150 − 50 = 100.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - labelSpace;
        // A view too small to fit the labels draws nothing.
        if (radius <= 0) {
            return;
        }
        // For example, n = 5 gives 72° steps: axis 1 points 72° clockwise from up.
        double step = 2 * Math.PI / n;
        // grid rings
        for (int r = 1; r <= RINGS; r++) {
            float rr = radius * r / RINGS;
            mPath.reset();
            for (int i = 0; i < n; i++) {
                float x = (float) (cx + rr * Math.sin(i * step));
                float y = (float) (cy - rr * Math.cos(i * step));
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPath.close();
            canvas.drawPath(mPath, mGridPaint);
        }
        // spokes
        for (int i = 0; i < n; i++) {
            canvas.drawLine(cx, cy, (float) (cx + radius * Math.sin(i * step)), (float) (cy - radius * Math.cos(i * step)), mGridPaint);
        }
        // score area
        mPath.reset();
        float[] px = new float[n];
        float[] py = new float[n];
        for (int i = 0; i < n; i++) {
            // A score of 130 is plotted as 100 and −5 as 0; v is the fraction of the radius.
            float v = Math.max(0, Math.min(MAX_VALUE, mData.get(i).getAccuracy())) / (float) MAX_VALUE;
            px[i] = (float) (cx + radius * v * Math.sin(i * step));
            py[i] = (float) (cy - radius * v * Math.cos(i * step));
            if (i == 0) {
                mPath.moveTo(px[i], py[i]);
            } else {
                mPath.lineTo(px[i], py[i]);
            }
        }
        mPath.close();
        canvas.drawPath(mPath, mAreaPaint);
        // The fill is drawn before the stroke on the same path, so the outline sits on top of the
        // translucent area.
        canvas.drawPath(mPath, mLinePaint);
        for (int i = 0; i < n; i++) {
            canvas.drawCircle(px[i], py[i], dp(3), mDotPaint);
        }
        // labels: icon, then "title score", centred on a point just beyond the axis end
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineH = fm.descent - fm.ascent;
        for (int i = 0; i < n; i++) {
            TitleList item = mData.get(i);
            // The label centre lies beyond the axis end by the gap plus half the label space; with
            // the numbers above, 100 + 6 + 25 = 131.
            float lr = radius + mLabelGap + labelSpace / 2f;
            float lx = (float) (cx + lr * Math.sin(i * step));
            float ly = (float) (cy - lr * Math.cos(i * step));
            float blockH = mIconSize + lineH;
            // The block is the icon over one text line, centred vertically on (lx, ly).
            float top = ly - blockH / 2f;
            Drawable icon = null;
            // An icon id of 0 means no icon. A drawable that fails to load is skipped, and only
            // the text is drawn.
            if (item.getIcon() != 0) {
                try {
                    icon = ContextCompat.getDrawable(getContext(), item.getIcon());
                } catch (Exception ignored) {
                }
            }
            if (icon != null) {
                icon.setBounds((int) (lx - mIconSize / 2), (int) top, (int) (lx + mIconSize / 2), (int) (top + mIconSize));
                icon.draw(canvas);
            }
            // Shows the raw score, not the clamped one.
            String label = (item.getTitle() == null ? "" : item.getTitle()) + " " + item.getAccuracy();
            // The baseline is the bottom of the icon minus the ascent (a negative value), so the
            // text begins just under the icon.
            canvas.drawText(label, lx, top + mIconSize - fm.ascent, mTextPaint);
        }
    }
}
