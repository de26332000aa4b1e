// Stand-in for mtjsoft ShapeView (cn.mtjsoft.www.shapeview.ShapeTextView): a TextView whose background is a rounded
// rectangle drawn from app:sv_radius, sv_solidColor, sv_strokeColor, sv_strokeWidth (stubs/res/values/shapeview.xml).
// Without any of them it keeps the background the layout gives. The app calls only TextView/View methods on it.
package cn.mtjsoft.www.shapeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

public class ShapeTextView extends AppCompatTextView {

    private static final String[] ATTRS = {"sv_radius", "sv_solidColor", "sv_strokeColor", "sv_strokeWidth"};

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyShape(context, attrs);
    }

    /** Reads the sv_* attributes by name, so the stand-in does not depend on the app's R class. */
    private void applyShape(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (ids[i] == 0) return;
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            int radius = Arrays.binarySearch(sorted, ids[0]);
            int solid = Arrays.binarySearch(sorted, ids[1]);
            int stroke = Arrays.binarySearch(sorted, ids[2]);
            int strokeWidth = Arrays.binarySearch(sorted, ids[3]);
            if (!a.hasValue(radius) && !a.hasValue(solid) && !a.hasValue(stroke) && !a.hasValue(strokeWidth)) {
                return;
            }
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(a.getDimension(radius, 0));
            shape.setColor(a.getColor(solid, Color.TRANSPARENT));
            int width = a.getDimensionPixelSize(strokeWidth, 0);
            if (width > 0 || a.hasValue(stroke)) {
                shape.setStroke(Math.max(width, 1), a.getColor(stroke, Color.TRANSPARENT));
            }
            setBackground(shape);
        } finally {
            a.recycle();
        }
    }
}
