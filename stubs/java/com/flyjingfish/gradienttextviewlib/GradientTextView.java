// Stand-in for FlyJingFish GradientTextView (com.flyjingfish.gradienttextviewlib): GradientTextView,
// here a plain AppCompatTextView (the app's layouts set no gradient attributes and its code makes
// no calls). Inflates from XML.
package com.flyjingfish.gradienttextviewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
