// Stand-in for TitleBar (com.hjq.bar.TitleBar): a title bar with a left view (back arrow by default, or an icon and
// text), a centred title and a right view, each clickable through OnTitleBarListener. Covers the calls the app makes:
// setTitle/getTitle, setRightTitle/getRightTitle, setTitleColor, setLeftIcon, setOnTitleBarListener. Layouts may set
// app:bar_title, bar_titleColor, bar_titleSize, bar_leftTitle, bar_leftIcon, bar_rightTitle, bar_rightIcon,
// bar_rightColor (stubs/res/values/titlebar.xml). Children: 0 = left, 1 = title, 2 = right (all TextViews).
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private static final String[] ATTRS = {"bar_title", "bar_titleColor", "bar_titleSize", "bar_leftTitle",
            "bar_leftIcon", "bar_rightTitle", "bar_rightIcon", "bar_rightColor"};

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        setMinimumHeight((int) (48 * density));

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(pad, 0, pad, 0);
        mLeftView.setCompoundDrawablePadding((int) (4 * density));
        mLeftView.setTextColor(0xFF333333);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setTextColor(0xFF222222);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setMaxWidth((int) (220 * density));
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setPadding(pad, 0, pad, 0);
        mRightView.setTextColor(0xFF666666);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        // The default back arrow comes from a drawable named titlebar_ic_back in the app's own
        // resources, so without one the left view has no icon, whereas TitleBar ships its own back
        // icon.
        int backId = getResources().getIdentifier("titlebar_ic_back", "drawable", context.getPackageName());
        if (backId != 0) {
            setLeftIcon(backId);
        }
        readAttributes(context, attrs);
        setRightTitle(mRightView.getText());

        mLeftView.setOnClickListener(v -> {
            if (mListener != null) mListener.onLeftClick(this);
        });
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) mListener.onTitleClick(this);
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) mListener.onRightClick(this);
        });
    }

    /** Reads the bar_* attributes by name, so the stand-in does not depend on the app's R class. */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            // If any of the eight attributes is not defined in the app package, this returns and
            // no bar_* value from the layout is applied, while TitleBar declares these attributes
            // itself and always reads them.
            if (ids[i] == 0) return;
        }
        // obtainStyledAttributes wants the ids sorted; keep each attribute's index in the sorted array
        int[] sorted = ids.clone();
        java.util.Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            int title = java.util.Arrays.binarySearch(sorted, ids[0]);
            int titleColor = java.util.Arrays.binarySearch(sorted, ids[1]);
            int titleSize = java.util.Arrays.binarySearch(sorted, ids[2]);
            int leftTitle = java.util.Arrays.binarySearch(sorted, ids[3]);
            int leftIcon = java.util.Arrays.binarySearch(sorted, ids[4]);
            int rightTitle = java.util.Arrays.binarySearch(sorted, ids[5]);
            int rightIcon = java.util.Arrays.binarySearch(sorted, ids[6]);
            int rightColor = java.util.Arrays.binarySearch(sorted, ids[7]);
            if (a.hasValue(title)) setTitle(a.getText(title));
            if (a.hasValue(titleColor)) setTitleColor(a.getColor(titleColor, Color.BLACK));
            if (a.hasValue(titleSize)) mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(titleSize, 0));
            if (a.hasValue(leftTitle)) mLeftView.setText(a.getText(leftTitle));
            if (a.hasValue(leftIcon)) setLeftIcon(a.getResourceId(leftIcon, 0));
            if (a.hasValue(rightTitle)) setRightTitle(a.getText(rightTitle));
            if (a.hasValue(rightIcon)) {
                Drawable d = a.getDrawable(rightIcon);
                mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, d, null);
            }
            if (a.hasValue(rightColor)) mRightView.setTextColor(a.getColor(rightColor, Color.BLACK));
        } finally {
            a.recycle();
        }
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    /** Sets the left view's icon; 0 removes it. */
    public void setLeftIcon(int drawableId) {
        Drawable d = drawableId == 0 ? null : getContext().getDrawable(drawableId);
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null);
    }

    public void setRightTitle(CharSequence text) {
        mRightView.setText(text);
        mRightView.setVisibility(TextUtils.isEmpty(text) && mRightView.getCompoundDrawablesRelative()[2] == null
                ? View.INVISIBLE : View.VISIBLE);
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }
}
