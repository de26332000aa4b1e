package com.raldetix.xingpanapp.utils.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.raldetix.xingpanapp.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Line indicator drawn with a left-to-right gradient from the light blue to the main colour. The
 * gradient spans the line itself, so it is complete at any line position and width.
 */
public class MyLineGradientPagerIndicator extends LinePagerIndicator {
    private final int mStartColor;
    private final int mEndColor;

    public MyLineGradientPagerIndicator(Context context) {
        super(context);
        mStartColor = ContextCompat.getColor(context, R.color.color_5AC1FF);
        mEndColor = ContextCompat.getColor(context, R.color.color_main);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = getLineRect();
        if (rect.width() > 0) {
            getPaint().setShader(new LinearGradient(rect.left, 0, rect.right, 0,
                    mStartColor, mEndColor, Shader.TileMode.CLAMP));
        }
        super.onDraw(canvas);
    }
}
