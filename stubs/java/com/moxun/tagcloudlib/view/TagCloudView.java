// Stand-in for TagCloud (com.moxun.tagcloudlib.view): TagCloudView, a view that shows the
// TagsAdapter's tag views spread over a sphere (evenly placed points, projected flat: tags at the
// back are smaller and fainter). Dragging turns the sphere; reset() turns it back to the start.
// A tap on a tag is reported to the OnTagClickListener. Inflates from XML.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagCloudView extends ViewGroup implements TagsAdapter.OnDataSetChangeListener {

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    private static final double GOLDEN_ANGLE = Math.PI * (3 - Math.sqrt(5));

    private TagsAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;
    /** Unit-sphere point of each child, before turning. */
    private final List<double[]> mPoints = new ArrayList<>();
    private double mYaw;
    private double mPitch;
    private float mLastX;
    private float mLastY;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to the superclass: none of TagCloud's own XML attributes (auto-scroll
     * mode, radius percent, scroll speed, light and dark colours) are read, so this cloud turns
     * only while dragged.
     */
    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(TagsAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.setOnDataSetChangeListener(null);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.setOnDataSetChangeListener(this);
        }
        rebuild();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /** Turns the cloud back to where it started and lays the tags out anew. */
    public void reset() {
        mYaw = 0;
        mPitch = 0;
        rebuild();
    }

    @Override
    public void onChange() {
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        mPoints.clear();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View child = mAdapter.getView(getContext(), i, this);
            if (child == null) {
                continue;
            }
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            final int position = i;
            child.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onItemClick(TagCloudView.this, v, position);
                }
            });
            // Evenly spread points on the unit sphere.
            double y = count == 1 ? 0 : 1 - 2 * (i + 0.5) / count;
            double r = Math.sqrt(Math.max(0, 1 - y * y));
            double theta = GOLDEN_ANGLE * i;
            mPoints.add(new double[]{Math.cos(theta) * r, y, Math.sin(theta) * r, mAdapter.getPopularity(i)});
            addView(child);
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int min = (int) (200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(min, widthMeasureSpec), resolveSize(min, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int maxChildW = 0;
        int maxChildH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            maxChildW = Math.max(maxChildW, getChildAt(i).getMeasuredWidth());
            maxChildH = Math.max(maxChildH, getChildAt(i).getMeasuredHeight());
        }
        float cx = width / 2f;
        float cy = height / 2f;
        double maxPopularity = 1;
        for (double[] p : mPoints) {
            maxPopularity = Math.max(maxPopularity, p[3]);
        }
        // Radius leaves room for the widest and tallest tag, e.g. a 600x400 view whose tags are at
        // most 100x40 gives min(500, 360) / 2 = 180; TagCloud instead takes a fraction
        // (radiusPercent) of the smaller side.
        float radius = Math.max(0, Math.min(width - maxChildW, height - maxChildH) / 2f);
        double cosY = Math.cos(mYaw), sinY = Math.sin(mYaw);
        double cosP = Math.cos(mPitch), sinP = Math.sin(mPitch);
        for (int i = 0; i < getChildCount() && i < mPoints.size(); i++) {
            View child = getChildAt(i);
            double[] p = mPoints.get(i);
            // Turn about the vertical axis, then about the horizontal one.
            double x1 = p[0] * cosY + p[2] * sinY;
            double z1 = -p[0] * sinY + p[2] * cosY;
            double y2 = p[1] * cosP - z1 * sinP;
            double z2 = p[1] * sinP + z1 * cosP;
            float depth = (float) ((z2 + 1) / 2); // 0 = back, 1 = front
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = (int) (cx + x1 * radius - w / 2f);
            int top = (int) (cy + y2 * radius - h / 2f);
            child.layout(left, top, left + w, top + h);
            float weight = (float) (0.8 + 0.2 * Math.max(0, p[3]) / maxPopularity);
            float scale = (0.6f + 0.4f * depth) * weight;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Depth shows only as alpha, scale and elevation here; TagCloud also gives each tag a
            // colour between its light and dark colours by depth.
            child.setAlpha(0.4f + 0.6f * depth);
            child.setTranslationZ(depth);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop || Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float size = Math.max(1, Math.min(getWidth(), getHeight()));
                mYaw += (ev.getX() - mLastX) / size * Math.PI;
                mPitch += (ev.getY() - mLastY) / size * Math.PI;
                mLastX = ev.getX();
                mLastY = ev.getY();
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
